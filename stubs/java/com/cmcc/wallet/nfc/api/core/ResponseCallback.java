// Stands in for the China Mobile wallet SDK's result callback: code, message, command id and data.
package com.cmcc.wallet.nfc.api.core;

public interface ResponseCallback {
    void onResponse(int code, String msg, int commandId, String data);
}
