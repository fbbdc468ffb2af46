package com.jalbenex.pay.config

/**
 * 常量
 */
object TFConstants {

    /**
     * KEY - 密码最大输入位数
     */
    const val KEY_INPUT_COMPLETE = 6

    /**
     * KEY - 支付渠道 - 微信
     */
    const val WX_TRANS_CHANNEL = "wx"

    /**
     * KEY - 支付渠道 - 宝付银行卡
     */
    const val BANK_TRANS_CHANNEL = "quick_pay"

    /**
     * KEY - 支付渠道 - 钱包
     */
    const val WALLET_TRANS_CHANNEL = "wallet"

    /**
     * KEY - 支付渠道 - 银联
     */
    const val UNION_TRANS_CHANNEL = "unionpay_app"

    /**
     * Key - 支付渠道 - 零钱
     */
    const val PURSE_TRANS_CHANNEL = "coin_purse"

    /**
     * KEY - 支付渠道 - 支付宝
     */
    const val ALIPAY_TRANS_CHANNEL = "alipay"

    /**
     * KEY - 支付渠道 - 支付宝
     */
    const val ALIPAY_LITE = "alipay_lite"

    /**
     * KEY - 支付渠道 - 微信
     */
    const val KEY_WX_LITE = "wx_lite"

    /**
     * KEY - 支付渠道 - Bundle
     */
    const val KEY_TRANS_CHANNEL = "trans_channel"

    /**
     * KEY - 支付渠道 - BundleId
     */
    const val KEY_BUNDLE_ID = "bundle_id"

    /**
     * KEY - 交易方式 窗口内容 - Bundle
     */
    const val KEY_DIALOG_CONTENT = "dialog_content"

    /**
     * KEY - 支付渠道载体 - Bundle
     */
    const val KEY_ACCOUNT_TYPE = "account_type"

    /**
     * KEY - 支付渠道明细 - Bundle
     */
    const val KEY_CHANNEL_DETAILS = "channel_details"

    /**
     * KEY - 支付渠道参数 - Bundle
     */
    const val KEY_CHANNEL_PARAMS = "channel_params"

    /**
     * KEY - 支付渠道 - 钱包 - SP
     */
    const val KEY_WALLET = "0"

    /**
     * KEY - 支付渠道 - 零钱 - SP
     */
    const val KEY_COIN_PURSE = "1"

    /**
     * KEY - 数据类型 - 二维码
     */
    const val KEY_QR = 1

    /**
     * KEY - 数据类型 - 预约支付
     */
    const val KEY_PAY_APPOINTED = 2

    /**
     * KEY - 获取当前显示到第几个页面 - Bundle
     */
    const val KEY_PAY_TYPE = "KEY_PAY_TYPE"

    /**
     * KEY - 支付返回码 - Bundle
     */
    const val KEY_PAY_STATUS = "KEY_PAY_STATUS"

    /**
     * 结果常量 - 加密密码
     */
    const val KEY_ENCRYPTED_VALUE = "encryptedValue"

    /**
     * 结果常量 - 客户端随机数
     */
    const val KEY_CLIENT_RANDOM = "clientRandom"

    /**
     * 结果常量 - 服务端随机数
     */
    const val KEY_SERVER_RANDOM = "serverRandom"

    /**
     * 二维码固定参数 - 支付码
     */
    const val KEY_QR_NO = "qrno"

    /**
     * 二维码固定参数 - 第三方业务单号
     */
    const val KEY_OUT_MEMBER = "outmemberno"

    /**
     * 二维码固定参数 - 双跳业务类型
     */
    const val KEY_PARTNER = "partner"

    /**
     * 二维码固定参数 - 会员业务号-分配
     */
    const val KEY_PARTNER_NUMBER = "partnerno"

    /**
     * 二维码固定参数 - 流水号
     */
    const val KEY_SEQ_ID = "seqid"

    /**
     * SP - 权限保存
     */
    const val IS_PAY_FAILURE_UPDATE_INFO = "IS_PAY_FAILURE_UPDATE_INFO"

    /**
     * ERROR - 权限 - code
     */
    const val HTTP_CODE_3131 = "3131"

    /**
     * ERROR - 密码错误 - code
     */
    const val HTTP_CODE_3065 = "3065"

    /**
     * ERROR - 权限 - code
     */
    const val HTTP_CODE_3132 = "3132"

    /**
     * Result - status - 处理中
     */
    const val PAY_PROCESSING = "processing"

    /**
     * Result - status - 取消
     */
    const val PAY_CANCEL = "cancel"

    /**
     * Result - status - 失败
     */
    const val PAY_FAIL = "fail"

    /**
     * Result - status - 成功
     */
    const val PAY_SUCCESS = "success"

    /**
     * Result 自定义使用 - status - 未知
     */
    const val PAY_UNKNOWN = "unknown"

    /**
     * 交易状态
     */
    const val TF_NOT_PAY = "unpaid"

    /**
     * 卡片可用
     */
    const val CARD_AVAILABLE = "0"

    /**
     * HTTP - 成功 - CODE
     */
    const val HTTP_SUCCESS_TAG = "0000"

    /**
     * HTTP - 处理中/超时 - CODE
     */
    const val HTTP_CODE_TIMEOUT = "9999"

    /**
     * HTTP - 超时 - CODE
     */
    const val HTTP_CODE_QR_TIMEOUT = "6606"

    /**
     * 百分比 - 100%
     */
    const val PROGRESS_100 = 100

    /**
     * 交易状态 - 失败
     */
    const val TRADE_STATE_FAIL = 1

    /**
     * 交易状态 - 处理中
     */
    const val TRADE_STATE_PROCESSING = 3

    /**
     * 交易状态 - 成功状态0
     */
    const val TRADE_STATE_SUCCESS_0 = 0

    /**
     * 交易状态 - 成功状态4
     */
    const val TRADE_STATE_SUCCESS_4 = 4

    /**
     * 交易状态 - 成功状态5
     */
    const val TRADE_STATE_5 = 5

    /**
     * 交易状态 - 成功状态6
     */
    const val TRADE_STATE_6 = 6

    /**
     * 更新用户信息 - 成功 - ACTION
     */
    const val UPDATE_USER_INFO_SUCCESS = "android.intent.action.updateUserInfoSuccess"

    /**
     * 更新用户信息url
     */
    const val UPDATE_USER_INFO_URL = "UPDATE_USER_INFO_URL"

    /**
     * 退出 - 密码验证 - ACTION
     */
    const val EXIT_PAY_SDK = "android.intent.action.EXIT_PAY_SDK"

    /**
     * 添加卡片成功 广播
     */
    const val ADD_CARD_SUCCESS = "android.intent.action.ADD_CARD_SUCCESS"

    /**
     * item监听
     */
    const val ACTION_ITEM_CLICK = "ACTION_ITEM_CLICK"

    /**
     * 跳转初始页面对象
     */
    const val KEY_MAP = "map"

    /**
     * KEY - 支付状态返回 - ACTION
     */
    const val KEY_PAY_BACK = "KEY_PAY_BACK"

    /**
     * KEY - 加卡完成 -  ACTION
     */
    const val KEY_ADD_CARD = "KEY_ADD_CARD"

    /**
     * KEY - 卡片 - 选择 - ACTION
     */
    const val KEY_CARD_SELECTED = "KEY_CARD_SELECTED"

    /**
     * KEY - 卡片 - BUND
     */
    const val KEY_CARD_DATA = "KEY_CARD_DATA"

    /**
     * KEY - 卡片信息集合 - BUND
     */
    const val KEY_LIST_CARD_INFO = "KEY_LIST_CARD_INFO"

    /**
     * KEY - 密码验证 - ACTION
     */
    const val KEY_CHECK_PWD = "KEY_CHECK_PWD"

    /**
     * KEY - 剩余时间
     */
    const val KEY_REST_TIME = "KEY_REST_TIME"

    /**
     * KEY - 完成信息提示
     */
    const val KEY_ELEMENT_COMPLETE = "element_complete"

    /**
     * KEY - 完成跳转
     */
    const val KEY_ELEMENT_URL = "element_url"

    /**
     * KEY - 支付渠道集合
     */
    const val KEY_PAY_CHANNELS = "KEY_PAY_CHANNELS"

    /**
     * 结果常量
     */
    const val KEY_RET_CODE = "retCode"

    /**
     * 结果常量
     */
    const val KEY_RET_MSG = "retMsg"

    /**
     * KEY - 上个页面类型
     */
    const val KEY_PAGE_TYPE = "page_type"

    /**
     * KEY - 返回结果带参数 Bundle
     */
    const val KEY_SOURCE_IP = "source_ip"

    /**
     * KEY - 手机号
     */
    const val KEY_PARAM_PHONE = "KEY_PARAM_PHONE"

    /**
     * KEY - 签名参数
     */
    const val KEY_SIGN_PARAMS = "sign_params"

    /**
     * KEY - 传递交易流水号标识
     */
    const val KEY_TRANSACTION_ID = "transaction_id"

    /**
     * 商品名称
     */
    const val GOODS_NAME = "GOODS_NAME"

    /**
     * 总金额
     */
    const val TOTAL_FEE = "TOTAL_FEE"

    /**
     * C端的订单号
     */
    const val OUT_TRADE_NO = "OUT_TRADE_NO"

    /**
     * 微信 - 测试商品 ID
     */
    const val NO_WX_PAY = "120850741"

    /**
     * 短信验证 - 填写
     */
    const val KEY_SEND_SMS = 0

    /**
     * PAGE URL - 忘记密码
     */
    const val TYPE_FORGET_PWD_URL = "1"
}
