/*
 * Token details carried inside GetTokenRes: an Authorization string and a token id, read and
 * written through getAuthorization/setAuthorization and getTokenId/setTokenId.
 */
package com.welmenix.pbpspay.bean;

public class TokenOtherInfo extends BaseBean {

	private String Authorization;
	private String tokenId;

	public String getAuthorization() {
		return Authorization;
	}

	public String getTokenId() {
		return tokenId;
	}

	public void setAuthorization(String authorization) {
		this.Authorization = authorization;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

}
