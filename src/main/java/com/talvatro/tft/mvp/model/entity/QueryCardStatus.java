package com.talvatro.tft.mvp.model.entity;

public class QueryCardStatus {
    /*  1注销
        2申请
        3注册
        4可用
        5已售
        6预售
        7挂失
        8冻结
        9回收
        10锁卡
        11休眠
        12止付
        13作废
        14未诚信，SAM卡发卡行未签到
        15参数错误*/
    public int cardStatus;

    /**
     * 交通卡是否申请
     *
     * @return true:已申请
     */
    public boolean isCardApplied() {
        // Only status 2 counts. Registered (3) and usable (4) cards, and the unset default 0, all
        // return false.
        return cardStatus == 2;
    }
}
