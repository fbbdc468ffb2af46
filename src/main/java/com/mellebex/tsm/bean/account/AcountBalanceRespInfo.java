/*
 * Response bean carrying one account balance as an int.
 */
package com.mellebex.tsm.bean.account;

import com.mellebex.tsm.bean.BaseRespInfo;

public class AcountBalanceRespInfo extends BaseRespInfo {

    /**
     * The field reads 0 until it is set, so a zero balance cannot be told apart from an unset one.
     */
    private int acountBalance;

    public int getAcountBalance() {
        return acountBalance;
    }

    public void setAcountBalance(int acountBalance) {
        this.acountBalance = acountBalance;
    }
}
