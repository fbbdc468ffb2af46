package com.talvatro.tft.mvp.model.pojo.request;

/**
 * DCEP银行卡申请签约的签约类型
 **/
public interface DcepApplySignType {
    /*
     *签约
     */
    int SIGN = 0;
    /**
     * 重签
     */
    int RESIGN = 1;
}
