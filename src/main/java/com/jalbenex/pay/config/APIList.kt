/*
 * Holds the fixed address strings for the payment SDK's network calls: full base URLs for the
 * HTTPS and WebSocket servers in each environment, two service-name segments, and the request
 * paths of the SDK endpoints. Each base URL ends with a slash and each request path begins with
 * one, so anything that joins a base URL directly to a path gets a doubled slash unless it trims
 * one. The service segments have no slashes at either end.
 */
package com.jalbenex.pay.config

/**
 * Every member is a const val, so the compiler inlines each value where it is used; after changing
 * a string here, any separately compiled code that reads it must be rebuilt to see the new value.
 */
object APIList {
    /**
     * 主服务 - 生产（对外）
     */
    const val MAIN_URL_PRODUCT = "https://api.example/"

    /**
     * 主服务 - 生产仿真
     */
    const val MAIN_URL_RC = "https://rc.example/"

    /**
     * 主服务 - 测试（对外）
     */
    const val MAIN_URL_BETA = "https://test.example:4443/"

    /**
     * 主服务 - 测试（对内）
     */
    const val MAIN_URL_BETA_INTERNAL = "https://internal.test.example:9943/"

    /**
     * 主服务 - 开发
     */
    const val MAIN_URL_DEVELOP = "https://test.example:8943/"

    /**
     * WS主服务 - 生产
     */
    const val WS_MAIN_URL_PRODUCT = "wss://api.example/"

    /**
     * WS主服务 - 生产仿真
     */
    const val WS_MAIN_URL_RC = "wss://rc.example/"

    /**
     * WS主服务 - 测试
     */
    const val WS_MAIN_URL_BETA = "ws://test.example:30010/"


    /**
     * 支付服务
     */
    const val SUB_TFPAY = "payservice"

    /**
     * 支付默认网关服务
     */
    const val SUB_EPAY_GATE = "epaygate"

    /**
     * 获取随机数
     */
    const val GET_RANDOM = "/sdk/getRandom"

    /**
     * 获取sdk-token
     */
    const val GET_SDK_TOKEN = "/sdk/getSdkToken"

    /**
     * sdk获取公钥
     */
    const val GET_PUBLIC_KEY = "/sdk/getSdkPublicKey"

    /**
     * 获取内嵌连接
     */
    const val GET_INNER_PAGE_URL = "/sdk/queryInnerPageUrl"

    /**
     * 密码验证-短信下发
     */
    const val CHECK_PWD = "/sdk/handlePwdAndSms"

    /**
     * 短信验证-支付
     */
    const val PAY = "/sdk/reservatePay"

    /**
     * 查询支付状态
     */
    const val QUERY_PAY_RESULT = "/sdk/queryOrder"

    /**
     * 短信验证
     */
    const val HANDLE_CODE = "/sdk/handleCode"

    /**
     * 验证密码+短信码支付
     */
    const val HANDLE_PWD_AND_CODE_PAY = "/sdk/handlePwdAndCodePay"

    /**
     * 获取外链地址
     */
    const val GET_OUTER_PAGE_URL = "/sdk/queryOutPageUrl"

    /**
     * 获取支付渠道列表详细信息
     */
    const val GET_PAY_CHANNELS = "/sdk/signAuth"

    /**
     * 签约通知
     */
    const val SIGN_AUTH_APPOINTED = "/sdk/signAuthAppointed"

    /**
     * 上传文件
     */
    const val UPLOAD_FILE_URL = "/sdk/uploadFile"

    /**
     * 获取普通二维码
     */
    const val GET_QR_URL = "/sdk/getQRcode"

    /**
     * 开通会员支付码
     */
    const val OPEN_MEMBER_PAYMENT_CODE = "/sdk/openMemberPaymentCode"

}
