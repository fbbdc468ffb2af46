package com.cmcc.wallet.nfc.api.core.operate;

public interface ResultListener2 {
    void onFinish(String str);

    void onProgress(String str);
}
