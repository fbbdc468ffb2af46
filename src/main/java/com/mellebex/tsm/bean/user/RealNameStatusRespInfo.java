/*
 * Reply holding the real-name status as an int on top of BaseHeadRespInfo's fields; it reads 0
 * until set.
 */
package com.mellebex.tsm.bean.user;

import com.mellebex.tsm.bean.BaseHeadRespInfo;

public class RealNameStatusRespInfo extends BaseHeadRespInfo {
    private int realNameStatus;

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }
}
