package com.talvatro.tft.mvp.ui.activity;

import com.mellebex.tft.huaweipay.HuaweiKit;
import com.mellebex.tft.huaweipay.bean.HuaweiCplc;

/**
 * Receives the outcome of the CPLC request: the data, a failure to bind the service, or an error
 * code string.
 */
public class VirtualCardInfoActivity$8 implements HuaweiKit.OnGetCplcCallback {
    public final VirtualCardInfoActivity activity;

    public VirtualCardInfoActivity$8(VirtualCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetSuccess(HuaweiCplc cplc) {
    }

    @Override
    public void onBindServiceFail() {
    }

    @Override
    public void onGetFailed(String errorCode) {
    }
}
