package com.cmcc.wallet.nfc.api.core.operate;

import android.content.Context;

public interface MocamRequester {
    void sendRequestToMocam(Context context, String data);
}
