/*
 * Response bean for one transaction: the two serial numbers, the time and the card number are
 * strings, while type, status, amount and payment channel are ints; toString lists all eight.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseRespInfo;

public class MyDealingRespInfo extends BaseRespInfo {

	/**
	 * 交易流水
	 */
	private String tradingNumber;
	/**
	 * 在线交易流水
	 */
	private String LoadingTN;
	/**
	 * 交易时间
	 */
	private String tradingTime;
	/**
	 * 交易类型
	 */
	private int tradingType;
	/**
	 * 交易状态
	 */
	private int tradingStatus;
	/**
	 * 交易金额
	 */
	private int amount;
	/**
	 * 卡号
	 */
	private String cardNumber;
	/**
	 * 支付渠道
	 */
	private int paymentChannel;
	/**
	 * Unset int fields such as amount, tradingType and paymentChannel read 0, so a 0 cannot be
	 * told apart from a value that was never set.
	 */
	public int getAmount() {
		return amount;
	}
	public String getCardNumber() {
		return cardNumber;
	}
	/**
	 * Under the JavaBeans Introspector rule, a name whose first two letters are capitals keeps its
	 * case, so this getter gives the property LoadingTN, not loadingTN.
	 */
	public String getLoadingTN() {
		return LoadingTN;
	}
	public int getPaymentChannel() {
		return paymentChannel;
	}
	public String getTradingNumber() {
		return tradingNumber;
	}
	public int getTradingStatus() {
		return tradingStatus;
	}
	public String getTradingTime() {
		return tradingTime;
	}
	public int getTradingType() {
		return tradingType;
	}
	public void setAmount(int amount) {
		this.amount = amount;
	}
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
	/**
	 * The parameter differs from the field only in its first letter, so the plain assignment
	 * reaches the field without needing this.
	 */
	public void setLoadingTN(String loadingTN) {
		LoadingTN = loadingTN;
	}
	public void setPaymentChannel(int paymentChannel) {
		this.paymentChannel = paymentChannel;
	}
	public void setTradingNumber(String tradingNumber) {
		this.tradingNumber = tradingNumber;
	}
	public void setTradingStatus(int tradingStatus) {
		this.tradingStatus = tradingStatus;
	}
	public void setTradingTime(String tradingTime) {
		this.tradingTime = tradingTime;
	}
	public void setTradingType(int tradingType) {
		this.tradingType = tradingType;
	}
	/**
	 * Strings are quoted and ints are not, so a fresh record prints cardNumber='null' and
	 * amount=0.
	 */
	@Override
	public String toString() {
		return "MyDealingRespInfo{" +
				"tradingNumber='" + tradingNumber + '\'' +
				", LoadingTN='" + LoadingTN + '\'' +
				", tradingTime='" + tradingTime + '\'' +
				", tradingType=" + tradingType +
				", tradingStatus=" + tradingStatus +
				", amount=" + amount +
				", cardNumber='" + cardNumber + '\'' +
				", paymentChannel=" + paymentChannel +
				'}';
	}
}
