package com.cmcc.wallet.nfc.api.core.operate;

import android.content.Context;

public interface CardOperation extends MocamRequester {
    void doChangeDefaultCard(Context context, String cardNo, boolean forceSet);

    void doInitSE(Context context, String packageName);

    void doInstallCard(Context context, String applet, boolean isUpdate);

    int doTransmit(String to, String data);

    void doUninstallCard(Context context, String applet);
}
