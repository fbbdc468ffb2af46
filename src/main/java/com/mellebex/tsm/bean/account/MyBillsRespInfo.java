/*
 * Response bean holding four amounts as strings, with a toString that quotes each value.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseRespInfo;

public class MyBillsRespInfo extends BaseRespInfo {

	/**
	 * The amounts are strings, so arithmetic needs parsing first; compared as strings, "10" sorts
	 * before "9" because '1' comes before '9'.
	 */
	private String totalConsume;//交易总消费
	private String totalRecharge;//交易总充值
	private String consumeAmount;//交易消费
	private String rechargeAmount;//交易充值

	public String getConsumeAmount() {
		return consumeAmount;
	}

	public String getRechargeAmount() {
		return rechargeAmount;
	}

	public String getTotalConsume() {
		return totalConsume;
	}

	public String getTotalRecharge() {
		return totalRecharge;
	}

	public void setConsumeAmount(String consumeAmount) {
		this.consumeAmount = consumeAmount;
	}

	public void setRechargeAmount(String rechargeAmount) {
		this.rechargeAmount = rechargeAmount;
	}

	public void setTotalConsume(String totalConsume) {
		this.totalConsume = totalConsume;
	}

	public void setTotalRecharge(String totalRecharge) {
		this.totalRecharge = totalRecharge;
	}

    /**
     * Each field is wrapped in single quotes, so an unset field prints as totalConsume='null'
     * rather than being left out.
     */
    @Override
    public String toString() {
        return "MyBillsRespInfo{" +
                "totalConsume='" + totalConsume + '\'' +
                ", totalRecharge='" + totalRecharge + '\'' +
                ", consumeAmount='" + consumeAmount + '\'' +
                ", rechargeAmount='" + rechargeAmount + '\'' +
                '}';
    }
}
