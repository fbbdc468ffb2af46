/*
 * Integer result codes for the Xiaomi wallet wrapper. The values 100 to 103 and 500 are the same
 * codes that ResponseHandler turns into fixed user-facing messages.
 */
package com.mellebex.tft.mipay.bean;

/**
 * 返回码
 */
public interface ErrorCode extends MiErrorCode {

    /**
     * Zero is the success code, which ResponseHandler maps to 调用成功.
     */
    int RESPONSE_OK = 0;
    /**
     * 服务器内部异常。错误信息返回【请检查小米钱包状态后重试】
     */
    int SERVER_ERROR = 500;
    /**
     * 绑定小米钱包服务成功
     */
    int BIND_XIAOMI_OPEN_SERVICE_SUCCESS = 100;
    /**
     * 已解绑小米钱包服务
     */
    int BIND_XIAOMI_OPEN_SERVICE_END = 101;
    /**
     * 绑定小米钱包服务失败，错误信息返回【请检查小米钱包状态后重试】
     */
    int BIND_XIAOMI_OPEN_SERVICE_FAILED = 102;
    /**
     * 开卡成功，请重新查询卡信息
     */
    int APPLY_CARD_SUCCESS_QUERY_CARD_FAIL = 103;
}
