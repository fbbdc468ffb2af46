package com.mellebex.tft.oppopay.bean;

/**
 * some error about crb server.
 *
 */
public interface ErrorCode extends OppoErrorCode {
    /**
     * return ok.
     */
    int RESPONSE_OK = 0;
    /**
     * return error.
     */
    int SERVER_ERROR = 500;

    /**
     * send finish after bind the oppo service.
     */
    int BIND_OPPO_OPEN_SERVICE_SUCCESS = 100;
    /**
     * send finish after the action of the bindService axe completed.
     */
    int BIND_OPPO_OPEN_SERVICE_END = 101;
    /**
     * Bind failed.
     */
    int BIND_OPPO_OPEN_SERVICE_FAILED = 102;
    /**
     * 申请卡成功，查询卡信息失败.
     */
    int APPLY_CARD_SUCCESS_QUERY_CARD_FAIL = 103;
}
