// Stands in for the BHDC reader SDK's Bluetooth connection manager. No reader is found here: a
// connect attempt reports "not connected" to the registered callback on the main thread.
package com.dranomex.bhdc.devices;

import android.os.Handler;
import android.os.Looper;

public class BleManager {

    private BleDevice.Callback callback;

    BleManager() {
    }

    public void registerCallback(BleDevice.Callback callback) {
        this.callback = callback;
    }

    public void connect(String mac, long timeout) {
        final BleDevice.Callback target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.deviceConnectino(false, "device not found: " + mac));
        }
    }

    public boolean isConnected() {
        return false;
    }

    public void disconnect() {
    }
}
