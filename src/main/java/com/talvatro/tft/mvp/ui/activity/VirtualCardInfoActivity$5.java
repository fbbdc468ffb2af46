package com.talvatro.tft.mvp.ui.activity;

import com.mellebex.tft.vivopay.VivoKit;
import com.mellebex.tft.vivopay.bean.VivoCplc;

/**
 * Receives the CPLC request result: data on success, a failure to bind the service, or an error
 * code.
 */
public class VirtualCardInfoActivity$5 implements VivoKit.OnGetCplcCallback {
    public final VirtualCardInfoActivity activity;

    public VirtualCardInfoActivity$5(VirtualCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetSuccess(VivoCplc cplc) {
    }

    @Override
    public void onBindServiceFail() {
    }

    @Override
    public void onGetFailed(String errorCode) {
    }
}
