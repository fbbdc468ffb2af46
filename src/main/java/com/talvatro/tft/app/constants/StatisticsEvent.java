/*
 * Catalogues the app's tracked UI events as enum constants. Each constant holds an event id
 * string, an optional value string and a Chinese description naming the screen and control.
 * Constants are grouped by screen, and many share one event id and differ only by value, so an
 * entry is found by the id and value pair rather than by either alone. Where the value is null,
 * the id is the only key, and some of those ids are shared too. Callers read the pair through
 * getEvenId and getValue.
 */
package com.talvatro.tft.app.constants;

public enum StatisticsEvent {
    //一级界面_底部导航栏点击
    NAVIGATION_BAR_HOME("P0001_A0006", "B0001", "主页-底部导航栏__首页"),
    NAVIGATION_BAR_TRIP("P0001_A0006", "B0002", "主页-底部导航栏__出行"),
    NAVIGATION_BAR_WEALTH("P0001_A0006", "B0003", "主页-底部导航栏__财富"),
    NAVIGATION_BAR_MINE("P0001_A0006", "B0004", "主页-底部导航栏__我的"),
    NAVIGATION_BAR_MESSAGE("P0001_A0006", "B0005", "主页-底部导航栏__消息"),

    //一级界面_首页
    HOME_TOP_BAR_REGION_SWITCH("P0001_A0001", "B0001", "首页-顶部工具栏__地区切换"),
    HOME_TOP_BAR_WEATHER("P0001_A0001", "B0002", "天气预报-首页-顶部工具栏__天气指数"),
    HOME_TOP_BAR_QA("P0001_A0001", "B0003", "首页-顶部工具栏__常见问题"),
    HOME_TOP_BAR_SCAN_QRCODE("P0001_A0001", "B0004", "首页-顶部工具栏__扫码"),
    HOME_TOP_BAR_SMART_SERVICE("P0001_A0001", "B0005", "首页-顶部工具栏__智能客服"),

    /**
     * Whole-region home entries carry a null value, so getValue returns null for them. This
     * entry's id uses the P0054 prefix also used by the NEW_HOME_RECOMMAND entries, not the P0001
     * prefix of the home entries around it.
     */
    HOME_CORE_FUNCTION("P0001_A0002", null, "首页-核心功能区"),
    HOME_MAIN_FUNCTION("P0054_A0002", null, "首页-主功能区"),

    /**
     * HOME_AD_BANNER and HOME_AD_CARDS have the same id P0001_A0004 and both have a null value.
     * Code that works only from getEvenId and getValue cannot tell them apart; only the enum
     * constant itself differs.
     */
    HOME_AD_BANNER("P0001_A0004", null, "首页-广告区-Banner"),
    HOME_AD_CARDS("P0001_A0004", null, "首页-广告区-瓷片x"),

    /**
     * HOME_MARKETING_CARDS and HOME_RECOMMAND likewise share P0001_A0005 with a null value, so
     * their id and value pair is identical.
     */
    HOME_MARKETING_CARDS("P0001_A0005", null, "首页-营销区-卡片x"),
    HOME_RECOMMAND("P0001_A0005", null, "首页-推荐区"),
    //一级界面_我的
    MINE_TOP_BAR_LOGIN("P0005_A0001", "B0001", "我的-首页_顶部工具条__立即登陆"),
    MINE_TOP_BAR_TRIP("P0005_A0001", "B0002", "我的-首页_顶部工具条__行程"),
    MINE_TOP_BAR_TRADE("P0005_A0001", "B0003", "我的-首页_顶部工具条__交易"),
    MINE_TOP_BAR_MONTH_BILL("P0005_A0001", "B0004", "我的-首页_顶部工具条__月账单"),
    MINE_TOP_BAR_SKIN("P0005_A0001", "B0005", "我的-首页_顶部工具条__换肤按钮"),
    MINE_TOP_BAR_MESSAGE("P0005_A0001", "B0006", "我的-首页_顶部工具条__消息按钮"),
    MINE_TOP_BAR_TO_REALNAME("P0005_A0001", "B0007", "我的-首页_顶部工具条__去实名"),
    MINE_TOP_BAR_COMPANY_USER_BURBLE("P0005_A0001", "B0008", "我的-首页_顶部工具条__川大教职工"),
    MINE_TOP_BAR_PROFILE("P0005_A0001", "B0009", "我的-首页_顶部工具条__个人资料"),
    /**
     * The account area has its own id, P0005_A0002, but its values start at B0005 rather than
     * B0001. Uniqueness here depends on the id and value pair, not on the value sequence.
     */
    MINE_ACCOUNT_MY_WALLET("P0005_A0002", "B0005", "我的-首页_账户区__小天钱包"),
    MINE_ACCOUNT_MY_COUPON_TICKETS("P0005_A0002", "B0006", "我的-首页_账户区__我的卡券包"),
    MINE_ACCOUNT_TFT_WALLET("P0005_A0002", "B0007", "我的-首页_账户区__零钱"),
    MINE_ACCOUNT_TFT_ELECTRIC_CARD("P0005_A0002", "B0008", "我的-首页_账户区__电子天府通卡"),
    MINE_ACCOUNT_NFC_CARD("P0005_A0002", "B0009", "我的-首页_账户区__NFC卡"),
    MINE_ACCOUNT_WELFARE("P0005_A0002", "B0010", "我的-首页_账户区__福利金"),
    /**
     * The ad banner on the "mine" page has no fixed value, so getValue returns null for it.
     */
    MINE_AD_BANNER("P0005_A0003", null, "我的-首页_广告区__详细广告名称"),
    /**
     * The "my services" entries share P0005_A0004, with values B0011 to B0022, one per service
     * button.
     */
    MINE_SERVICE_PARK_EPIDEMIC_PREVENTION("P0005_A0004", "B0011", "我的-首页_我的服务__园区防疫"),
    MINE_SERVICE_ELECTRONIC_INVOICE("P0005_A0004", "B0012", "我的-首页_我的服务__电子发票"),
    MINE_SERVICE_PAYMENT_SETTING("P0005_A0004", "B0013", "我的-首页_我的服务__扣款设置"),
    MINE_SERVICE_SMART_SERVICE("P0005_A0004", "B0014", "我的-首页_我的服务__智能客服"),
    MINE_SERVICE_MY_BANK_CARDS("P0005_A0004", "B0015", "我的-首页_我的服务__我的银行卡"),
    MINE_SERVICE_FEEDBACK("P0005_A0004", "B0016", "我的-首页_我的服务__意见反馈"),
    MINE_SERVICE_MY_CAR("P0005_A0004", "B0017", "我的-首页_我的服务__我的车辆"),
    MINE_SERVICE_TFT_LABORATORY("P0005_A0004", "B0018", "我的-首页_我的服务__小天实验室"),
    MINE_SERVICE_BUSINESS_COOPERATION("P0005_A0004", "B0019", "我的-首页_我的服务__商务合作"),
    MINE_SERVICE_SHARE_APP("P0005_A0004", "B0020", "我的-首页_我的服务__分享APP"),
    MINE_SERVICE_ABOUT_US("P0005_A0004", "B0021", "我的-首页_我的服务__关于我们"),
    MINE_SERVICE_SETTINGS("P0005_A0004", "B0022", "我的-首页_我的服务__设置"),
    /**
     * MINE_SERVICE reuses the services id P0005_A0004 with a null value. Its id matches every
     * entry above, and only the null value separates it from them.
     */
    MINE_SERVICE("P0005_A0004", null, "我的-首页_我的服务__??"),
    //一级界面_财富

    //资产区
    WEALTH_ASSET_INFORMATION("P0058_A0001", "B0001", "财富版块-首页_资产区__总资产"),
    WEALTH_CCED("P0058_A0001", "B0002", "财富_资产区_click_额度查询"),
    WEALTH_LOOSE_CHANGE("P0058_A0001", "B0003", "财富版块-首页_资产区__零钱"),
    WEALTH_ELECTRONIC_TFT_CARD("P0058_A0001", "B0004", "财富版块-首页_资产区__电子天府通卡"),
    WEALTH_LOAN("P0058_A0001", "B0005", "财富版块_资产区_click_贷款"),
    WEALTH_INSURANCE("P0058_A0001", "B0006", "财富版块_资产区_click_保险"),

    //功能区
    WEALTH_FUNCTION("P0058_A0002", null, "财富_功能区"),
    WEALTH_EXTENSION("P0058_A0003", null, "财富_推广区"),
    WEALTH_INFORMATION("P0058_A0004", null, "财富_资讯区"),

    /**
     * Both skin entry points use value B9001 but sit under different ids. The same value under a
     * different id is a different event.
     */
    NFC_SKIN_MINE("P0002_A0001", "B9001", "我的_顶部工具条__换肤入口"),
    NFC_SKIN_QRCODE("P0003_A0001", "B9001", "扫码页_底部工具栏__换肤入口"),

    /**
     * The two NFC card toolbar buttons share P0004_A0001 and differ by B9001 and B9002.
     */
    NFC_SKIN_CARD_INTRODUCE("P0004_A0001", "B9001", "NFC卡_底部工具栏__卡面商城介绍"),
    NFC_SKIN_CARD("P0004_A0001", "B9002", "NFC卡_底部工具栏__立即设置"),

    /**
     * The stick-card recharge entry has its own id, P0006_A0001. The next three share P0006_A0002,
     * and their values B0002 to B0004 continue the numbering rather than restarting at B0001.
     */
    ENTITY_CARD_CLICK_STICK_CARD_RECHARGE("P0006_A0001", "B0001", "实体卡_贴卡充值__贴卡充值"),
    ENTITY_CARD_CLICK_STICK_REAL_NAME("P0006_A0002", "B0002", "实体卡_实体卡服务__实体卡市域铁路实名"),
    STUDENT_CARD_CLICK_ENTITY_CARD_SERVICE("P0006_A0002", "B0003", "实体卡_实体卡服务__学生卡"),
    OLD_CARD_CLICK_ENTITY_CARD_SERVICE("P0006_A0002", "B0004", "实体卡_实体卡服务__老年卡"),

    //老年卡相关
    OLD_CARD_CLICK_ONLINE_APPLY("P0007_A0001", "B0001", "老年卡内页_老年卡内页__线上申办"),
    OLD_CARD_CLICK_ANNUAL_REVIEW("P0007_A0001", "B0002", "老年卡内页_老年卡内页__年审充次"),
    OLD_CARD_CLICK_WALLET_RECHARGE("P0007_A0001", "B0003", "老年卡内页_老年卡内页__钱包充值"),

    STUDENT_CARD_CLICK_ONLINE_APPLY("P0008_A0001", "B0001", "学生卡内页_学生卡内页__线上申办"),
    STUDENT_CARD_CLICK_TIME_RECHARGE("P0008_A0001", "B0002", "学生卡内页_学生卡内页__次卡充次"),
    STUDENT_CARD_CLICK_WALLET_RECHARGE("P0008_A0001", "B0003", "学生卡内页_学生卡内页__钱包充值"),

    /**
     * This is the only entry under P0009_A0001.
     */
    ASSIST_MODEL_ANNUAL_REVIEW_TIME_RECHARGE("P0009_A0001", "B0001", "APP老年版首页_APP老年版首页__老年卡线上年审充次"),

    /**
     * The card-reading prompt screen uses one id, P0010_A0001, for both card types. The old card
     * takes B0001 and B0002, and the student card takes B0003 and B0004.
     */
    OLD_CARD_VISIT_NFC_READER("P0010_A0001", "B0001", "贴卡提示界面(老年卡)_贴卡提示界面(老年卡)__访问贴卡提示界面(老年卡)"),
    OLD_CARD_NFC_READ("P0010_A0001", "B0002", "贴卡提示界面(老年卡)_贴卡提示界面(老年卡)__老年卡贴卡读卡数量"),
    STUDENT_CARD_VISIT_NFC_READER("P0010_A0001", "B0003", "贴卡提示界面(学生卡)_贴卡提示界面(学生卡)__访问贴卡提示界面(学生卡)"),
    STUDENT_CARD_NFC_READ("P0010_A0001", "B0004", "贴卡提示界面(学生卡)_贴卡提示界面(学生卡)__学生卡贴卡读卡数量"),

    /**
     * The old-card info screen lists values B0001, B0002, B0004 and B0005 under P0011_A0001.
     */
    OLD_CARD_VISIT_TIME_INFO("P0011_A0001", "B0001", "老年卡读卡信息反馈界面(卡面信息)_老年卡读卡信息反馈界面(卡面信息)__访问次数钱包的次数"),
    OLD_CARD_CLICK_TIME_INFO_ANNUAL_REVIEW("P0011_A0001", "B0002", "老年卡读卡信息反馈界面(卡面信息)_老年卡读卡信息反馈界面(卡面信息)__开始年审按钮"),
    OLD_CARD_CLICK_BILLING_RECORDS("P0011_A0001", "B0004", "老年卡读卡信息反馈界面(卡面信息)_老年卡读卡信息反馈界面(卡面信息)__账单记录标签"),
    OLD_CARD_CLICK_REMAINING_TIMES("P0011_A0001", "B0005", "老年卡读卡信息反馈界面(卡面信息)_老年卡读卡信息反馈界面(卡面信息)__剩余次数标签"),

    /**
     * The old-card consent dialog and the permission dialog below share P0012_A0001 and are
     * separated only by values B0001 to B0003 and B0004 to B0006.
     */
    OLD_CARD_VISIT_COLLECT_INFO_DIALOG("P0012_A0001", "B0001", "老年卡个人信息授权界面_老年卡个人信息授权界面__访问界面"),
    OLD_CARD_CLICK_COLLECT_INFO_DIALOG_AGREE("P0012_A0001", "B0002", "老年卡个人信息授权界面_老年卡个人信息授权界面__同意按钮"),
    OLD_CARD_CLICK_COLLECT_INFO_DIALOG_NO_AGREE("P0012_A0001", "B0003", "老年卡个人信息授权界面_老年卡个人信息授权界面__不同意按钮"),

    /**
     * These permission-dialog entries stay under P0012_A0001. The student versions are instead
     * split into P0021_A0001 and P0022_A0001, though they keep values B0004 to B0006.
     */
    OLD_CARD_VISIT_REQUEST_PERMISSION_DIALOG("P0012_A0001", "B0004", "老年卡设备使用授权界面_老年卡设备使用授权界面__访问设备使用授权界面"),
    OLD_CARD_CLICK_REQUEST_PERMISSION_AGREE("P0012_A0001", "B0005", "老年卡设备使用授权界面_老年卡设备使用授权界面__获取按钮"),
    OLD_CARD_CLICK_REQUEST_PERMISSION_NO_AGREE("P0012_A0001", "B0006", "老年卡设备使用授权界面_老年卡设备使用授权界面__拒绝按钮"),

    /**
     * ID-card scanning, OCR confirmation and face check for the old card each get their own id,
     * from P0013 to P0015. The student flow repeats this under P0023 to P0025.
     */
    OLD_CARD_VISIT_SCAN_ID_CARD_FRONT("P0013_A0001", "B0001", "身份证人像面扫描界面(老年卡)_身份证人像面扫描界面(老年卡)__访问身份证人像面扫描"),

    OLD_CARD_VISIT_ID_CARD_INFO_CONFORM_SUCCESS("P0014_A0001", "B0001", "身份证OCR信息确认界面(老年卡)_身份证OCR信息确认界面(老年卡)__访问身份证OCR信息确认界面(识别匹配)"),
    OLD_CARD_CLICK_ID_CARD_INFO_CONFORM_SURE("P0014_A0001", "B0002", "身份证OCR信息确认界面(老年卡)_身份证OCR信息确认界面(老年卡)__确认按钮"),
    OLD_CARD_VISIT_ID_CARD_INFO_CONFORM_FAIL("P0014_A0001", "B0003", "身份证OCR信息确认界面(老年卡)_身份证OCR信息确认界面(老年卡)__访问身份证OCR信息确认界面(识别不符)"),

    /**
     * The visit, fail and success face-check events for the old card are B0001, B0002 and B0003
     * under one id.
     */
    OLD_CARD_VISIT_FACE_CHECK("P0015_A0001", "B0001", "人脸识别界面(老年卡)_人脸识别界面(老年卡)__访问人脸识别界面"),
    OLD_CARD_FACE_CHECK_FAIL("P0015_A0001", "B0002", "人脸识别界面(老年卡)_人脸识别界面(老年卡)__人脸识别验证异常"),
    OLD_CARD_FACE_CHECK_SUCCESS("P0015_A0001", "B0003", "人脸识别界面(老年卡)_人脸识别界面(老年卡)__人脸识别验证通过"),

    /**
     * Success, failure and waiting outcomes share P0016_A0001. Success is B0001 and B0002, fail is
     * B0005 and waiting is B0006.
     */
    OLD_CARD_VISIT_ANNUAL_REVIEW_SUCCESS("P0016_A0001", "B0001", "年审结果/充次信息界面(老年卡成功)_年审结果/充次信息界面(老年卡成功)__访问界面"),
    OLD_CARD_CLICK_ANNUAL_REVIEW_SUCCESS_TIME_RECHARGE("P0016_A0001", "B0002", "年审结果/充次信息界面(老年卡成功)_年审结果/充次信息界面(老年卡成功)__开始充次按钮"),
    OLD_CARD_VISIT_ANNUAL_REVIEW_FAIL("P0016_A0001", "B0005", "年审结果/充次信息界面(老年卡失败)_年审结果/充次信息界面(老年卡失败)__访问界面"),
    OLD_CARD_VISIT_ANNUAL_REVIEW_WAITING("P0016_A0001", "B0006", "年审结果/充次信息界面(老年卡等待)_年审结果/充次信息界面(老年卡等待)__访问界面"),

    /**
     * A wrong-card prompt during writing is B0002 on the same id as the normal write prompt.
     */
    OLD_CARD_VISIT_STICK_CARD("P0017_A0001", "B0001", "贴卡写卡提示界面(老年卡)_贴卡写卡提示界面(老年卡)__访问贴卡写卡提示界面"),
    OLD_CARD_STICK_CARD_CARD_NOT_MATCH("P0017_A0001", "B0002", "贴卡写卡提示界面(老年卡)_贴卡写卡提示界面(老年卡)__访问错卡写卡提示界面"),

    /**
     * Success and failure of the old-card write share P0018_A0001. The retry click B0003 belongs
     * to the failure screen.
     */
    OLD_CARD_VISIT_TIME_RECHARGE_SUCCESS("P0018_A0001", "B0001", "充次写卡成功界面的次数(老年卡)_充次写卡成功界面的次数(老年卡)__访问充次写卡成功界面"),
    OLD_CARD_VISIT_TIME_RECHARGE_FAIL("P0018_A0001", "B0002", "充次写卡失败界面的次数(老年卡)_充次写卡失败界面的次数(老年卡)__访问充次写卡失败界面"),
    OLD_CARD_CLICK_TIME_RECHARGE_RETRY("P0018_A0001", "B0003", "充次写卡失败界面的次数(老年卡)_充次写卡失败界面的次数(老年卡)__点击请重试按钮"),

    /**
     * The wallet recharge screen P0019_A0001 serves both card types. B0001 is an old-card visit,
     * B0003 is a student-card visit, and the recharge click B0002 has no card-type prefix and
     * covers both.
     */
    OLD_CARD_VISIT_WALLET_INFO("P0019_A0001", "B0001", "电子钱包充值界面_电子钱包充值界面__持老年卡读卡访问电子钱包充值界面"),
    CARD_INFO_WALLET_INFO_CLICK_RECHARGE("P0019_A0001", "B0002", "电子钱包充值界面_电子钱包充值界面__点击充值按钮"),

    STUDENT_CARD_VISIT_WALLET_INFO("P0019_A0001", "B0003", "电子钱包充值界面_电子钱包充值界面__持学生卡读卡访问电子钱包充值界面"),

    /**
     * The student-card info screen is P0020_A0001 with values B0001 to B0004 and no gap, unlike
     * the old-card screen.
     */
    STUDENT_CARD_VISIT_TIME_INFO("P0020_A0001", "B0001", "学生卡读卡信息反馈界面(卡面信息)_学生卡读卡信息反馈界面(卡面信息)__访问次数钱包界面"),
    STUDENT_CARD_CLICK_ANNUAL_REVIEW("P0020_A0001", "B0002", "学生卡读卡信息反馈界面(卡面信息)_学生卡读卡信息反馈界面(卡面信息)__点击充次按钮"),
    STUDENT_CARD_CLICK_BILLING_RECORDS("P0020_A0001", "B0003", "学生卡读卡信息反馈界面(卡面信息)_学生卡读卡信息反馈界面(卡面信息)__点击账单记录标签"),
    STUDENT_CARD_CLICK_REMAINING_TIMES("P0020_A0001", "B0004", "学生卡读卡信息反馈界面(卡面信息)_学生卡读卡信息反馈界面(卡面信息)__点击剩余次数标签"),

    STUDENT_CARD_VISIT_COLLECT_INFO_DIALOG("P0021_A0001", "B0001", "学生卡个人信息授权界面_学生卡个人信息授权界面__访问界面"),
    STUDENT_CARD_CLICK_COLLECT_INFO_DIALOG_AGREE("P0021_A0001", "B0002", "学生卡个人信息授权界面_学生卡个人信息授权界面__点击同意按钮"),
    STUDENT_CARD_CLICK_COLLECT_INFO_DIALOG_NO_AGREE("P0021_A0001", "B0003", "学生卡个人信息授权界面_学生卡个人信息授权界面__点击不同意按钮"),

    STUDENT_CARD_VISIT_REQUEST_PERMISSION_DIALOG("P0022_A0001", "B0004", "学生卡设备使用授权界面_学生卡设备使用授权界面__访问设备使用授权界面"),
    STUDENT_CARD_CLICK_REQUEST_PERMISSION_AGREE("P0022_A0001", "B0005", "学生卡设备使用授权界面_学生卡设备使用授权界面__获取按钮"),
    STUDENT_CARD_CLICK_REQUEST_PERMISSION_NO_AGREE("P0022_A0001", "B0006", "学生卡设备使用授权界面_学生卡设备使用授权界面__拒绝按钮"),

    STUDENT_CARD_VISIT_SCAN_ID_CARD_FRONT("P0023_A0001", "B0001", "身份证人像面扫描界面(学生卡)_身份证人像面扫描界面(学生卡)__访问身份证人像面扫描"),

    STUDENT_CARD_VISIT_ID_CARD_INFO_CONFORM_SUCCESS("P0024_A0001", "B0001", "身份证OCR信息确认界面(学生卡)_身份证OCR信息确认界面(学生卡)__访问身份证OCR信息确认界面(识别匹配)"),
    STUDENT_CARD_CLICK_ID_CARD_INFO_CONFORM_SURE("P0024_A0001", "B0002", "身份证OCR信息确认界面(学生卡)_身份证OCR信息确认界面(学生卡)__确认按钮"),
    STUDENT_CARD_VISIT_ID_CARD_INFO_CONFORM_FAIL("P0024_A0001", "B0003", "身份证OCR信息确认界面(学生卡)_身份证OCR信息确认界面(学生卡)__访问身份证OCR信息确认界面(识别不符)"),

    STUDENT_CARD_VISIT_FACE_CHECK("P0025_A0001", "B0001", "人脸识别界面(学生卡)_人脸识别界面(学生卡)__访问人脸识别界面"),
    STUDENT_CARD_FACE_CHECK_FAIL("P0025_A0001", "B0002", "人脸识别界面(学生卡)_人脸识别界面(学生卡)__人脸识别验证异常"),
    STUDENT_CARD_FACE_CHECK_SUCCESS("P0025_A0001", "B0003", "人脸识别界面(学生卡)_人脸识别界面(学生卡)__人脸识别验证通过"),

    /**
     * The student result screen orders outcomes as fail B0001, waiting B0002 and success B0003.
     * The old-card screen uses different values for the same outcomes, so values cannot be matched
     * across card types.
     */
    STUDENT_CARD_VISIT_ANNUAL_REVIEW_FAIL("P0026_A0001", "B0001", "年审结果/充次信息界面(学生卡失败)_年审结果/充次信息界面(学生卡失败)__访问界面"),
    STUDENT_CARD_VISIT_ANNUAL_REVIEW_WAITING("P0026_A0001", "B0002", "年审结果/充次信息界面(学生卡等待)_年审结果/充次信息界面(学生卡等待)__访问界面"),
    STUDENT_CARD_VISIT_ANNUAL_REVIEW_SUCCESS("P0026_A0001", "B0003", "年审结果/充次信息界面(学生卡成功)_年审结果/充次信息界面(学生卡成功)__访问界面"),
    STUDENT_CARD_CLICK_ANNUAL_REVIEW_SUCCESS_TIME_RECHARGE("P0026_A0001", "B0004", "年审结果/充次信息界面(学生卡成功)_年审结果/充次信息界面(学生卡成功)__开始充次按钮"),

    /**
     * The student top-up payment screen has no old-card counterpart here.
     */
    STUDENT_CARD_VISIT_SELECT_TIME_COUNT("P0027_A0001", "B0001", "充次支付界面(学生卡)_充次支付界面(学生卡)__访问界面"),
    STUDENT_CARD_CLICK_SELECT_TIME_COUNT_CONFORM_CHARGE("P0027_A0001", "B0002", "充次支付界面(学生卡)_充次支付界面(学生卡)__确认充次按钮"),

    STUDENT_CARD_VISIT_STICK_CARD("P0028_A0001", "B0001", "贴卡写卡提示界面(学生卡)_贴卡写卡提示界面(学生卡)__访问贴卡写卡提示界面"),
    STUDENT_CARD_STICK_CARD_CARD_NOT_MATCH("P0028_A0001", "B0002", "贴卡写卡提示界面(学生卡)_贴卡写卡提示界面(学生卡)__访问错卡写卡提示界面"),

    /**
     * The student write-result screen P0029_A0001 holds both success (B0001, B0002) and failure
     * (B0003, B0004) events.
     */
    STUDENT_CARD_VISIT_TIME_RECHARGE_SUCCESS("P0029_A0001", "B0001", "学生卡充次(写卡)成功界面的次数_学生卡充次(写卡)成功界面的次数__访问充次(写卡)成功界面"),
    STUDENT_CARD_CLICK_CONTINUE_TIME_RECHARGE("P0029_A0001", "B0002", "学生卡充次(写卡)成功界面的次数_学生卡充次(写卡)成功界面的次数__点击继续充次按钮"),
    STUDENT_CARD_VISIT_TIME_RECHARGE_FAIL("P0029_A0001", "B0003", "学生卡充次(写卡)失败界面的次数_学生卡充次(写卡)失败界面的次数__访问充次(写卡)失败界面"),
    STUDENT_CARD_CLICK_TIME_RECHARGE_RETRY("P0029_A0001", "B0004", "学生卡充次(写卡)失败界面的次数_学生卡充次(写卡)失败界面的次数__请重试按钮"),

    //出行界面

    TRIP_HOME_MAP_REQUEST_LOCATION("P0030_A0001", "B0001", "出行-首页_信息展示区_click_点击获得当前位置"),
    /**
     * The trip grid uses a null value, so one event id stands for any grid cell.
     */
    TRIP_HOME_TOP_GRIP("P0030_A0002", null, "出行-首页_宫格区_click_xxx"),
    TRIP_HOME_AD_POSITION_1("P0030_A0003", "B0001", "出行-首页_广告区_click_广告位1"),
    TRIP_HOME_AD_POSITION_2("P0030_A0003", "B0002", "出行-首页_广告区_click_广告位2"),
    TRIP_HOME_NAVIGATION_POSITION_START("P0030_A0004", "B0001", "出行-首页_导航区_click_导航地图-起点"),
    TRIP_HOME_NAVIGATION_POSITION_END("P0030_A0004", "B0002", "出行-首页_导航区_click_导航地图-终点"),
    TRIP_HOME_NAVIGATION_HOME_ADRESS("P0030_A0004", "B0003", "出行-首页_导航区_click_设置家庭住址"),

    TRIP_HOME_NAVIGATION_COMPANY_ADRESS("P0030_A0004", "B0004", "出行-首页_导航区_click_设置公司学校"),
    /**
     * The activity area id P0030_A0005 mixes recommend slots and intercity routes. Values run
     * B0001 to B0010 across both kinds in declaration order, so recommend slot 4 is B0008, not
     * B0004.
     */
    TRIP_HOME_ACTIVITY_POSITION_1("P0030_A0005", "B0001", "出行-首页_活动区_click_推荐位1"),
    TRIP_HOME_ACTIVITY_POSITION_2("P0030_A0005", "B0002", "出行-首页_活动区_click_推荐位2"),
    TRIP_HOME_ACTIVITY_POSITION_3("P0030_A0005", "B0003", "出行-首页_活动区_click_推荐位3"),
    TRIP_HOME_INTERCITY_LINE_POSITION_1("P0030_A0005", "B0004", "出行-首页_活动区_click_精选城际线路1"),
    TRIP_HOME_INTERCITY_LINE_POSITION_2("P0030_A0005", "B0005", "出行-首页_活动区_click_精选城际线路2"),
    TRIP_HOME_INTERCITY_LINE_POSITION_3("P0030_A0005", "B0006", "出行-首页_活动区_click_精选城际线路3"),
    TRIP_HOME_INTERCITY_LINE_POSITION_MORE("P0030_A0005", "B0007", "出行-首页_活动区_click_精选城际线路（更多）"),

    TRIP_HOME_ACTIVITY_POSITION_4("P0030_A0005", "B0008", "出行-首页_活动区_click_推荐位4"),
    TRIP_HOME_ACTIVITY_POSITION_5("P0030_A0005", "B0009", "出行-首页_活动区_click_推荐位5"),
    TRIP_HOME_ACTIVITY_POSITION_6("P0030_A0005", "B0010", "出行-首页_活动区_click_推荐位6"),

    //更多服务

    MORE_SERVICES_FUNCTION("P0055_A0001", null, "更多服务_click_按钮"),

    //消息

    MESSAGE_BULLETIN("P0057_A0001", "B0001", "消息_click_公告消息"),
    MESSAGE_SYSTEM("P0057_A0001", "B0002", "消息_click_消息助手"),
    MESSAGE_ACTIVITY("P0057_A0001", "B0003", "消息_click_活动通知"),
    MESSAGE_ORDER("P0057_A0001", "B0004", "消息_click_订单动态"),
    MESSAGE_DEAL("P0057_A0001", "B0005", "消息_click_交易通知"),
    MESSAGE_ONLINE_SERVICE("P0057_A0001", "B0006", "消息_click_在线客服"),

    // 便民服务
    CONVENIENCE_SERVICE_FUNCTIONS("P0056_A0001", null, "便民服务_宫格区_click_ID"),
    CONVENIENCE_SERVICE_TFT_CARD("P0056_A0001", "B0006", "便民服务_服务区_click_天府通卡办理"),
    CONVENIENCE_SERVICE_VIEW_BALANCE("P0056_A0001", "B0007", "便民服务_服务区_click_余额查询"),
    CONVENIENCE_SERVICE_WALLET_RECHARGE("P0056_A0001", "B0008", "便民服务_服务区_click_钱包充值"),
    CONVENIENCE_SERVICE_STUDENT_CARD("P0056_A0001", "B0009", "便民服务_服务区_click_学生卡"),
    CONVENIENCE_SERVICE_ELDER_CARD("P0056_A0001", "B0010", "便民服务_服务区_click_老年卡"),
    CONVENIENCE_SERVICE_RIDING_GUIDE("P0056_A0001", "B0011", "便民服务_服务区_click_乘车指南"),
    CONVENIENCE_SERVICE_RIDING_GUIDE_MERTO_TIME("P0056_A0001", "B0012", "便民服务_服务区_click_地铁首末班车"),
    CONVENIENCE_SERVICE_RIDING_GUIDE_MERTO_LINE("P0056_A0001", "B0013", "便民服务_服务区_click_地铁路线查询"),
    CONVENIENCE_SERVICE_RIDING_GUIDE_BUS_LINE("P0056_A0001", "B0014", "便民服务_服务区_click_公交路线查询"),

    /**
     * In the news area, "more" has value B0001, while individual news items use a null value under
     * the same id.
     */
    CONVENIENCE_SERVICE_NEWS_MORE("P0056_A0002", "B0001", "便民服务_资讯区_click_更多"),
    CONVENIENCE_SERVICE_NEWS_ITEM("P0056_A0002", null, "便民服务_资讯区_click_资讯ID"),

    /**
     * These constants embed their value in the name, so renaming one or changing its value should
     * keep the two in step.
     */
    NEW_HOME_RECOMMAND_B0001("P0054_A0003", "B0001", "新首页-推荐区-卡片1"),
    NEW_HOME_RECOMMAND_B0002("P0054_A0003", "B0002", "新首页-推荐区-卡片2"),
    NEW_HOME_RECOMMAND_B0003("P0054_A0003", "B0003", "新首页-推荐区-卡片3"),
    NEW_HOME_RECOMMAND_B0004("P0054_A0003", "B0004", "新首页-推荐区-卡片4"),
    NEW_HOME_RECOMMAND_B0005("P0054_A0003", "B0005", "新首页-推荐区-卡片5"),
    NEW_HOME_RECOMMAND_B0006("P0054_A0003", "B0006", "新首页-推荐区-卡片6"),
    NEW_HOME_RECOMMAND_B0007("P0054_A0003", "B0007", "新首页-推荐区-卡片7"),


    /**
     * Ending the constant list with a lone semicolon lets every constant keep a trailing comma, so
     * new entries can be appended just above without editing the previous line.
     */
    ;
    /**
     * KEY_CLICK and KEY_VIEW are static single-letter strings shared by the whole type and are not
     * tied to any constant.
     */
    public final static String KEY_CLICK = "C";
    public final static String KEY_VIEW = "V";
    /**
     * The first constructor argument is non-null in every constant declared here.
     */
    private final String evenId;
    /**
     * The value is null for the region-level entries noted above and non-null elsewhere.
     */
    private final String value;
    /**
     * The description is human-readable text whose sections are joined by "-" or "_" separators.
     */
    private final String desc;

    /**
     * Enum constructors are implicitly private and run once per constant when the class
     * initialises. There is no null check, which is why null values are accepted.
     */
    StatisticsEvent(String evenId, String value, String desc) {
        this.evenId = evenId;
        this.value = value;
        this.desc = desc;
    }

    /**
     * Several constants return the same id, so this result alone does not identify one event.
     */
    public String getEvenId() {
        return evenId;
    }

    /**
     * This may return null, so callers that build keys or strings from it must handle the null
     * case.
     */
    public String getValue() {
        return value;
    }
}
