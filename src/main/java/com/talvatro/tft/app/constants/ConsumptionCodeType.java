package com.talvatro.tft.app.constants;

import androidx.annotation.StringRes;

import com.talvatro.tft.R;

/**
 * 付款码的渠道, with the label of the button that opens it
 */
public enum ConsumptionCodeType {
    WALLET(R.string.consumption_code_open_wallet),
    DCEP(R.string.consumption_code_enable_dcep);

    @StringRes
    public final int operateRequestId;

    ConsumptionCodeType(@StringRes int operateRequestId) {
        this.operateRequestId = operateRequestId;
    }
}
