package com.talvatro.tft.mvp.model.entity.action;

/**
 * 添加数字人民币支付渠道: the quick payment page limited to DCEP channels (filterOnlyDcep)
 */
public class DcepAction implements Action {

    @Override
    public String getAction() {
        return RoutePath._PREFIX + "/Tft/quickPayment?params=%7B%22filterOnlyDcep%22%3Atrue%7D";
    }

    @Override
    public String getActionType() {
        return Action.ROUTE_PATH;
    }
}
