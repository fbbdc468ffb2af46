package com.talvatro.tft.mvp.ui.activity;

import com.mellebex.tft.oppopay.OppoKit;
import com.mellebex.tft.oppopay.bean.OppoCplc;

/**
 * Result of a CPLC request: the CPLC on success, bind-service failure, or failure with its error
 * code.
 */
public class VirtualCardInfoActivity$7 implements OppoKit.OnGetCplcCallback {
    public final VirtualCardInfoActivity activity;

    public VirtualCardInfoActivity$7(VirtualCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetSuccess(OppoCplc cplc) {
    }

    @Override
    public void onBindServiceFail() {
    }

    @Override
    public void onGetFailed(String errorCode) {
    }
}
