/*
 * Checked exception that carries an int code. The nested Code interface lists the values 1001 to
 * 1006, covering order polling and card status or SEID lookup failures.
 */
package com.talvatro.tft.http;

/**
 * 通用异常，如查询所有SEID 失败，也接待你那统一映射 在此类中
 */
public class CommonException extends Exception {
    /**
     * Public and not final, so handlers read it directly. It is normally one of the Code
     * constants.
     */
    public int code;


    public CommonException(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * The constants are implicitly public static final, so callers compare against them by name.
     */
    public interface Code {
        //        # 订单轮询未定义
        int CHECK_ORDER_NOT_DEFINE = 1001;
        //        # 轮询订单 onError回调
        int CHECK_ORDER_ONERROR = 1002;
        //        # 查询所有的SEID失败
        int QUERY_ALL_SEID_FAILED = 1003;
        //        # 轮询华为卡状态 onError回调
        int QUERY_HUAWEI_CARD_STATUS_ONERROR = 1004;
        //        # 华为卡状态未定义
        int QUERY_HUAWEI_STATUS_NOT_DEFINE = 1005;
        //        # 未查询到华为卡信息
        int NOT_QUERY_HUAWEI_CARDINFO = 1006;
    }

}
