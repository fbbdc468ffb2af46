/*
 * Holds the int and String codes the app uses for card, channel, order, trade, coupon, message,
 * verification and password states, grouped under the Chinese headings. Every field is an
 * interface constant, implicitly public static final, so its value is inlined into each class
 * compiled against it, and those classes must be recompiled when a value changes. Values repeat
 * across groups (5, 19, 23 and 999 among them), so a number has meaning only together with the
 * field it is compared with.
 */
package com.talvatro.tft.mvp.model.api;

public interface ApiCode {
	//卡状态
	int CARD_STATUS_ACTIVATED = 1;//实体卡已激活

	//激活实体卡---绑定银行卡状态
	int BIND_BANK_CARD_STATUS_BIND = 0;//绑定
	int BIND_BANK_CARD_STATUS_UNBIND = 1;//未绑定

	//银行卡绑定
	String UNION_PAY_BIND_CARD_BY_IDCARD = "01";//通联卡绑卡-通过银行卡和身份证 绑卡模式（00直接绑卡，01先鉴权后绑卡）
	String UNION_PAY_MODE = "00";//通联卡模式

	//充值渠道
	int RECHARGE_CHANNEL_UNION_PAY = 0;//银联快捷支付
	int RECHARGE_CHANNEL_ALIBABA = 1;//支付宝
	int RECHARGE_CHANNEL_WECHAT = 2;//微信
	int RECHARGE_CHANNEL_BALANCE = 3;//余额
	int RECHARGE_CHANNEL_UNICON_FAST_PAY = 4;//联通快速支付
	int RECHARGE_CHANNEL_ICBC_DCEP_WALLET = 5;//工行数字货币钱包
	int RECHARGE_CHANNEL_NO = -1;//无金额
	int RECHARGE_CHANNEL_CMB_PAY = 19;//招行支付
	int RECHARGE_CHANNEL_DCEP = 24;//数字货币充值


	//交易支付渠道
	int PAY_CHANNEL_UNION = 0;//银联
	int PAY_CHANNEL_ALIPAY = 1;//支付宝
	int PAY_CHANNEL_WECHAT = 2;//微信
	int PAY_CHANNEL_TFT = 3;
	int PAY_CHANNEL_MYBANK_SUB_WALLET=18;//网商银行子钱包
	int PAY_CHANNEL_TFT_WALLET = 11;//钱包支付
	int PAY_CHANNEL_ABC_DCEP_WALLET=8;//农行数字货币钱包
	int PAY_CHANNEL_PSBC_DCEP_WALLET=10;//邮储数字货币钱包
	int PAY_CHANNEL_WEBANK_SUB_WALLET=19;//微众银行子钱包
	int PAY_CHANNEL_ICBC_DCEP_WALLET = 5;//工行数字货币钱包
	int PAY_CHANNEL_BOC_DCEP_WALLET = 6;//中行数字货币钱包
	int PAY_CHANNEL_CCB_DCEP_WALLET = 7;//建行数字货币钱包
	int PAY_CHANNEL_CMB_DCEP_WALLET = 21;//招行数字货币钱包
	int PAY_CHANNEL_ICBC_SUB_WALLET=12;//工商银行子钱包
	int PAY_CHANNEL_BCM_DCEP_WALLET=9;//交通银行数字货币钱包
	int PAY_CHANNEL_CCB_SUB_WALLET=14;//建设银行子钱包
	int PAY_CHANNEL_PSBC_SUB_WALLET=17;//邮储银行子钱包
	int PAY_CHANNEL_BCM_SUB_WALLET=16;//交通银行子钱包
	int PAY_CHANNEL_BOC_SUB_WALLET=13;//中行子钱包
	int PAY_CHANNEL_ABC_SUB_WALLET=15;//农行子钱包
	int PAY_CHANNEL_CMB_SUB_WALLET=20;//招行子钱包
	int PAY_CHANNEL_ALL=999;//全部渠道

	//订单交易子类型
	public static final int ORDER_SUB_TYPE_ENTITY_TFT_CARD_RECHARGE = 0;//实体卡充值
	public static final int ORDER_SUB_TYPE_TELECOM_TFT_CARD_RECHARGE = 1;//电信卡充值
	public static final int ORDER_SUB_TYPE_TFT_ACCOUNT_RECHARGE = 3;//帐户充值
	public static final int ORDER_SUB_TYPE_OPEN_CARD_DX = 4;//电信开卡


	/**
	 * Student and senior cards are 100 and 101 as order types but 42 and 43 as sub types, so
	 * mixing up the two fields gives a different order.
	 */
	public static final int ORDER_TYPE_RECHARGE_ENTITY_CARD = 0;//实体卡充值
	public static final int ORDER_TYPE_RECHARGE_VIRTUAL_CARD = 1;//虚拟卡充值
	public static final int ORDER_TYPE_RECHARGE_CARD_NUMBER = 2;//卡号充值
	public static final int ORDER_TYPE_RECHARGE_ONLINE_ACCOUNT = 3;//在线充值
	public static final int ORDER_TYPE_RECHARGE_REFUND = 23;//退款
	public static final int ORDER_TYPE_RECHARGE_PARKINGLOT = 25;//车位充值
	public static final int ORDER_TYPE_OLD_CARD_RECHARGE = 101;//老人卡
	public static final int ORDER_TYPE_STUDENT_CARD_RECHARGE = 100;//学生卡
	public static final int ORDER_TYPE_DISCOUNT_CARD_COUPON_BUS = 39;//公交折扣券
	public static final int ORDER_TYPE_DISCOUNT_CARD_COUPON_METRO = 40;//地铁折扣券

	//订单支付状态
	public static final int ORDER_IS_PAID = 0;//已支付
	public static final int ORDER_IS_NOT_PAID = 1;//未支付

	public static final int ORDER_SUB_TYPE_TFT_ACCOUNT_REFUND = 23;//余额退款
	public static final int ORDER_SUB_TYPE_TFT_ACCOUNT_REFUND_FAIL_PROCESS = 24;//余额退款失败情况（无法退款情况）
	public static final int ORDER_SUB_TYPE_PARK = 25;//车位充值
	public static final int ORDER_SUB_TYPE_OPEN_CARD_HW = 26;//华为开卡
	public static final int ORDER_SUB_TYPE_OPEN_CARD_YD = 27;//移动
	public static final int ORDER_SUB_TYPE_TEL_TFT_CARD_HW_RECHARGE = 28;//电信华为手机TSM渠道卡划款充值
	public static final int ORDER_SUB_TYPE_MOBILE_TFT_CARD_NFC_RECHARGE = 29;//移动手机银联NFC充值
	public static final int ORDER_SUB_TYPE_TEL_TFT_CARD_HW_DELETE_REFUND = 30;//电信华为手机TSM渠道卡撤销退款
	public static final int ORDER_SUB_TYPE_BUS_DISCOUNT_CARD = 39;//公交折扣券充值
	public static final int ORDER_SUB_TYPE_METRO_DISCOUNT_CARD = 40;//地铁折扣券充值
	public static final int ORDER_SUB_TYPE_TRAMCAR = 41;//有轨电车
	public static final int ORDER_SUB_TYPE_STUDENT_CARD = 42;//学生证
	public static final int ORDER_SUB_TYPE_OLDER_CARD = 43;//老年证
	/**
	 * The phone-vendor open-card, recharge and delete-refund codes below are out of numeric order
	 * (103 to 111, then 36 to 38), so look them up by value, not by position.
	 */
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_DY = 44;
	public static final int ORDER_SUB_TYPE_OPEN_CARD_UNICOM = 110;
	public static final int ORDER_SUB_TYPE_UNICOM_TFT_CARD_NFC_RECHARGE = 111;
	public static final int ORDER_SUB_TYPE_TEL_TFT_CARD_VIVO_DELETE_REFUND = 109;
	public static final int ORDER_SUB_TYPE_TEL_TFT_CARD_VIVO_RECHARGE = 108;
	public static final int ORDER_SUB_TYPE_TEL_TFT_CARD_OPPO_DELETE_REFUND = 105;
	public static final int ORDER_SUB_TYPE_TEL_TFT_CARD_OPPO_RECHARGE = 104;
	public static final int ORDER_SUB_TYPE_TEL_TFT_CARD_HLHT_RECHARGE = 106;
	public static final int ORDER_SUB_TYPE_OPEN_CARD_VIVO = 107;
	public static final int ORDER_SUB_TYPE_OPEN_CARD_OPPO = 103;
	public static final int ORDER_SUB_TYPE_TEL_TFT_CARD_MI_DELETE_REFUND = 38;
	public static final int ORDER_SUB_TYPE_OPEN_CARD_MI = 36;
	public static final int ORDER_SUB_TYPE_TEL_TFT_CARD_MI_RECHARGE = 37;
	public static final int ORDER_SUB_TYPE_CONVENIENCE_SERVICE = 6;//便民服务

	/**
	 * Ride-code sub types sit at 21, 22, 31 to 35, 44 to 49 and 54 to 68, interleaved with other
	 * kinds such as 50 to 53 and 98.
	 */
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_PZ = 34;//二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_ZY = 33;//二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_WJ = 32;//二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_LQ = 31;//二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_CD = 21;//成都二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_NO = 98;//刷卡
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_QL = 35;//二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_METRO = 22;//二维码地铁乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_CD_BRT = 45;//成都公交BRT乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_CD_BRT_FACE = 46;//成都公交BRT刷脸
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_AB = 47;//二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_PZH = 48;//二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_GH = 49;//二维码乘车码
	public static final int ORDER_SUB_TYPE_COUPONS_TICKETS = 50;//优惠券
	public static final int ORDER_SUB_TYPE_RAILWAY_PREPARE_DEDUCTION = 51;//铁路预扣款
	public static final int ORDER_SUB_TYPE_RAILWAY_DEDUCTION = 52;//铁路扣款
	public static final int ORDER_SUB_TYPE_DCEP_HARDWARE_WALLETT_BUS_XJ = 53;//数字货币硬件钱包乘车
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_XJ1 = 54;//二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_XJ2 = 55;//二维码乘车码

	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_LZ = 56;//二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_DJY = 57;//二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_DJY_GY = 58;//二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_MS = 59;//二维码乘车码

	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_XJJT = 60;//二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_CDKG = 61;//二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_YA = 62;//雅安二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_MY = 63;//绵阳二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_RS = 64;//二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_XD = 65;//市场活动码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_DYI = 66;//二维码乘车码


	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_CZ = 67;//二维码乘车码
	public static final int ORDER_SUB_TYPE_TRIP_QRCODE_BUS_JTGY = 68;//二维码乘车码
	/**
	 * Payment-code and wallet flows use 200 and above; 204 and 208 to 211 are not assigned here.
	 */
	public static final int ORDER_SUB_TYPE_PAYMENT_CODE_CONSUME = 200;//付款码消费
	public static final int ORDER_SUB_TYPE_TFT_WALLET_TOP_UP = 201;//钱包充值
	public static final int ORDER_SUB_TYPE_TFT_WALLET_WITHDRAWAL = 202;//钱包提现
	public static final int ORDER_SUB_TYPE_TFT_WALLET_CONSUMPTION = 203;//钱包消费
	public static final int ORDER_SUB_TYPE_TFT_WALLET_REFUND = 205;//钱包退款
	public static final int ORDER_SUB_TYPE_PAYMENT_CODE_REFUND = 206;//付款码退款
	public static final int ORDER_SUB_TYPE_MOVIE_TICKET = 207;//电影票
	public static final int ORDER_SUB_TYPE_PROPERTY_PAYMENT = 212;//物业缴费

	//交易状态
	int TRADING_STATUS_ALL = 999;//全部
	int TRADING_STATUS_PAYMENT_SUCCESS = 1;//交易成功
	int TRADING_STATUS_PAYING = 0;//支付中
	int TRADING_STATUS_PAYMENT_FAILURE = 2;//交易失败
	int TRADING_STATUS_PAYMENT_OVERTIME = 3;//订单状态为超时或关闭状态
	int TRADING_STATUS_SUCCESS = 13;//交易充值成功
	int TRADING_STATUS_FAIL = 14;//充值失败
	int TRADING_STATUS_CONSUME = 16;//消费成功
	int TRADING_STATUS_UNDO = 15; //撤销成功
	int TRADING_STATUS_REFUND = 18;//订单已退款状态
	int TRADING_STATUS_CLOSED = 22;//订单超时状态
	int TRADING_STATUS_UNCOMPLETE = 99;//充值未完成
	int TRADING_STATUS_UNPAID = 98;//未支付
	int TRADING_STATUS_TFT_WALLET_REFUND = 42;//钱包退款成功

	//卡平台充值状态
	int DEALING_STATUS_PAYING = 0;//支付中
	int DEALING_STATUS_PAY_SUCCESS = 1;//交易成功
	int DEALING_STATUS_PAY_FAIL = 2;//交易失败
	int DEALING_STATUS_PAY_OVERTIME = 3;//订单超时
	int DEALING_STATUS_ABNORMAL = 16;//寄存--异常
	int DEALING_STATUS_LOADING_SUCCESS = 13;//入账成功
	int DEALING_STATUS_LOADING_FAIL = 14;//入账失败
	int DEALING_STATUS_REFUNDED = 15;//已退款
	int DEALING_STATUS_REFUNDED_BY_CS = 18;//申请客服退款
	int DEALING_STATUS_LOADING_SUCCESS_BY_CS = 17;//客服退款入账成功

	int ORDER_CQ_SMT_TRIP_END = 114; //行程结束
	int ORDER_CQ_SMT_TRIP_NEED_APPLY = 115; //行程需申请

	public  static final String KEY_REAL_AUTH_PAGE="REAL_AUTH_PAGE";
	public  static final String GET_EARLY_PLANET_URL="GET_EARLY_PLANET_URL";

	//插件信息
	int PLUGIN_NEED_UPGRADE = 1;//需要更新
	int PLUGIN_NOT_INSTALLED = 2;//未安装



	String BANNER_TYPE_BANNER_1 = "1";//轮播图列表
	String BANNER_TYPE_BANNER_2 = "2";//轮播图列表_未登录
	String BANNER_TYPE_BANNER_5 = "5";//我的页面广告Banner
	String BANNER_TYPE_TFT_MALL_HOT_RECOMMAND = "5,6";//商城热销推荐

	//消息类型
	public static final int MESSAGE_TYPE_BULLETIN = 0;//公告
	public static final int MESSAGE_TYPE_MY_MESSAGE = 1;//我的消息

	//消息状态
	public static final String MESSAGE_HAS_NOT_READ_YET = "0";//未读
	public static final String MESSAGE_ALREADY_READ = "1";//已读

	//实名认证状态 0:认证通过,1:未认证,2:认证正在审核中,3:认证失败
	String HAS_REAL_NAME_AUTHENTICATION_COMPLETED="0";
	String HAS_REAL_NAME_AUTHENTICATION_UNCOMPLETED = "1";//未完成
	String HAS_REAL_NAME_AUTHENTICATION_AUDITING = "2";//审核中
	String HAS_REAL_NAME_AUTHENTICATION_AUDIT_FAILURE = "3";//审核失败

	//用于区分修改登录密码是的密码来源
	int TP_MODIFY_TYPE_BY_TP = 0;//通过交易密码修改登录密码
	int TP_MODIFY_TYPE_BY_VC = 1;//通过验证码修改登录密码
	int TP_MODIFY_TYPE_JUST_MODIFY = 2;//直接修改

	//获取验证码类型
	String GET_VERIFY_CODE_REGISTER = "0";//注册
	String GET_VERIFY_CODE_FORGET_LOGIN_PWD = "1";//忘记登录密码
	String GET_VERIFY_CODE_SET_TRADING_PWD = "2";//设置交易密码
	String GET_VERIFY_CODE_MODIFY_LOGIN_PWD = "4";//修改登录密码
	String GET_VERIFY_CODE_MODIFY_TRADING_PWD = "3";//修改交易密码
	String GET_VERIFY_CODE_LOGIN_BY_VC = "5";//登录时验证码登录
	String GET_VERIFY_CODE_UNBIND_CARD = "6";//解绑卡验证
	String GET_VERIFY_CODE_CHANGE_PHONE_NUMBER = "7";//修改手机号
	String GET_VERIFY_CODE_DISCOUNT_CARD_REGISTER ="8";//折扣卡注册
	String GET_VERIFY_CODE_DELETE_ACCOUNT ="9";//注销账号
	String GET_VERIFY_CODE_RAILWAY_BINDING_CARD ="10";//铁路绑定卡
	String GET_VERIFY_CODE_PAYMENT_CODE_RISK = "11";//支付码风险

	//校验验证码类型
	String CHECK_VERIFY_CODE_REGISTER = "0";//注册
	String CHECK_VERIFY_CODE_FORGOT_LOGIN_PWD = "1";//忘记登录密码时验证
	String CHECK_VERIFY_CODE_SET_TRADING_PWD = "2";//设置交易密码
	String CHECK_VERIFY_CODE_MODIFY_LOGIN_PWD = "4";//修改登录密码
	String CHECK_VERIFY_CODE_LOGIN_BY_VC = "5";//登录时验证码登录
	String CHECK_VERIFY_CODE_UNBIND_CARD = "6";//解绑卡验证
	String CHECK_VERIFY_CODE_CHANGE_PHONE_NUMBER = "7";//修改手机号

	//交易密码错误状态
	int STATUS_MODIFY_OLD_TP_ERROR1 = 1;//密码错误1，签约服务返回的错误信息
	int STATUS_MODIFY_OLD_TP_ERROR2 = 8;//密码错误2，卡平台返回的错误信息

	//优惠券状态
	int COUPON_STATUS_ALL= -1;//未登录时进入优惠券页面传此参数
	int COUPON_STATUS_VALIDATE = 1;//未过期，未使用
	int COUPON_STATUS_OVERDUE = 2;//已经过期
	int COUPON_STATUS_USED = 3;//已经使用

	//优惠券类型，是否需要判断优惠规则
	int COUPON_TYPE_NORMAL = 1;//不需要优惠规则（普通券）
	int COUPON_TYPE_PARTNER = 2;//需要优惠规则
	//优惠券触发类型
	int COUPON_TRIGGER_TYPE_ACTIVITY = 2;//活动
	int COUPON_TRIGGER_TYPE_COUPON = 3;//优惠券

	//分享，领取成功后，埋点的结果值
	String R_SUCCESS = "success";
	String R_FAIL = "fail";
	String R_CANCEL = "cancel";

	/**
	 * 是否标记了TP：0 没有 1 有
	 */
	int HAS_TP_HAS = 1;


}
