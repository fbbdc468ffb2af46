/*
 * Adds local result codes (success 0, server error 500, wallet service bind states, card opened
 * but query failed) to the inherited SDK codes.
 */
package com.mellebex.tft.vivopay.bean;

public interface ErrorCode extends VivoErrorCode {
    public final static int RESPONSE_OK = 0;
    public final static int SERVER_ERROR = 500;
    public final static int BIND_VIVO_OPEN_SERVICE_SUCCESS=100;
    public final static int BIND_VIVO_OPEN_SERVICE_END=101;
    public final static int BIND_VIVO_OPEN_SERVICE_FAILED=102;
    public final static int APPLY_CARD_SUCCESS_QUERY_CARD_FAIL = 103;
}
