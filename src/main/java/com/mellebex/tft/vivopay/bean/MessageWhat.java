/*
 * Eight distinct identifiers, 1001 to 1008, for bind, card info, recharge and CPLC outcomes;
 * VivoErrorCode uses the same numbers, so the two sets must not be mixed.
 */
package com.mellebex.tft.vivopay.bean;

public interface MessageWhat {
    public final static int BIND_SERVICE_FAIL = 1001;
    public final static int GET_CARDINFO_SUCCESS = 1002;
    public final static int GET_CARDINFO_NOCARD = 1003;
    public final static int RECHARGE_SUCCESS = 1004;
    public final static int RECHARGE_FAILED = 1005;
    public final static int GET_CPLC_SUCCESS = 1006;
    public final static int GET_CPLC_FAILED = 1007;
    public final static int GET_CARDINFO_FAILED = 1008;
}
