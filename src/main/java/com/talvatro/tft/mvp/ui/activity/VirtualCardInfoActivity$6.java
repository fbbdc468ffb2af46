package com.talvatro.tft.mvp.ui.activity;

import com.mellebex.tft.mipay.MiKit;
import com.mellebex.tft.mipay.bean.XiaomiCplc;

/**
 * Callback for the CPLC request, with three outcomes: success with data, a service bind failure,
 * or a failure code.
 */
public class VirtualCardInfoActivity$6 implements MiKit.OnGetCplcCallback {
    public final VirtualCardInfoActivity activity;

    public VirtualCardInfoActivity$6(VirtualCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetSuccess(XiaomiCplc cplc) {
    }

    @Override
    public void onBindServiceFail() {
    }

    @Override
    public void onGetFailed(String errorCode) {
    }
}
