/*
 * Integer codes from 1001 to 1008 that tag handler messages reporting bind, card-info, recharge
 * and CPLC outcomes.
 */
package com.mellebex.tft.oppopay.bean;

/**
 * handler msg what define.
 */

public interface MessageWhat {
    int BIND_SERVICE_FAIL = 1001;
    int GET_CARDINFO_SUCCESS = 1002;
    int GET_CARDINFO_NOCARD = 1003;
    int RECHARGE_SUCCESS = 1004;
    int RECHARGE_FAILED = 1005;
    int GET_CPLC_SUCCESS = 1006;
    int GET_CPLC_FAILED = 1007;
    int GET_CARDINFO_FAILED = 1008;

}
