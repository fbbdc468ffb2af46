package com.welmenix.pbpspay.common;

/*******************************************************
 * 专用于公共费用的接口回调
 * 
 ********************************************************/
public interface IBPayResListener {

    /**
     * 检测是否支付成功-------业务方实现用来查询公共费用接口是否支付成功
     */
    public void checkBPay(String queryInfo);

}
