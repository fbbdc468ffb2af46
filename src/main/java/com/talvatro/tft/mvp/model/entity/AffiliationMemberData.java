/*
 * Holds one user's membership link to an enterprise: ids, card number, logo and display name, plus
 * two derived checks. isMemberUser needs both a non-zero enterprise id and a card number that
 * StringUtil.isNotEmpty accepts. isShowMemberName reads showName as an exact-match switch.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.app.utils.StringUtil;

public class AffiliationMemberData {

    private int enterpriseId;
    private String cardNo;
    private String userId;
    private String appId;
    private String logoUrl;
    /**
     * Starts as an empty string rather than null, so getName returns "" until it is set.
     * setName(null) still stores null.
     */
    private String name = "";
    private int showName;

    public String getAppId() {
        return appId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public int getShowName() {
        return showName;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isMemberUser() {
        // Both conditions must hold. For example, enterpriseId 12 with cardNo null gives false,
        // and so does enterpriseId 0 with any card number.
        return enterpriseId != 0 && StringUtil.isNotEmpty(cardNo);
    }

    public boolean isShowMemberName() {
        // Only the exact value 1 shows the name. 0, 2 or any other value hides it, and so does the
        // default of 0.
        return showName == 1;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowName(int showName) {
        this.showName = showName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
