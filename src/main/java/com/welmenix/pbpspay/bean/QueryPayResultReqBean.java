/*
 * Request for querying a payment result: product number, attached info, item id, order number,
 * signature value and type, and channel type, all strings stored without checks.
 */
package com.welmenix.pbpspay.bean;

public class QueryPayResultReqBean extends BaseBean {

	private String prodNo;
	private String attchInfo;
	private String itemId;
	/**
	 * Capitalised field name, as with ChannelType; the accessors still use the getOrderNo and
	 * getChannelType spelling.
	 */
	private String OrderNo;
	/**
	 * Stored alongside signType; nothing here computes or verifies the signature.
	 */
	private String signValue;
	private String signType;
	private String ChannelType;

	public String getAttchInfo() {
		return attchInfo;
	}

	public String getChannelType() {
		return ChannelType;
	}

	public String getItemId() {
		return itemId;
	}

	public String getOrderNo() {
		return OrderNo;
	}

	public String getProdNo() {
		return prodNo;
	}

	public String getSignType() {
		return signType;
	}

	public String getSignValue() {
		return signValue;
	}

	public void setAttchInfo(String attchInfo) {
		this.attchInfo = attchInfo;
	}

	public void setChannelType(String channelType) {
		ChannelType = channelType;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}

	public void setProdNo(String prodNo) {
		this.prodNo = prodNo;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public void setSignValue(String signValue) {
		this.signValue = signValue;
	}

}
