// Stands in for the Tftong reader SDK's device callbacks.
package com.dranomex.bledevices;

public class BleDevice {

    private BleDevice() {
    }

    public interface Callback {
        /** The reader's connection changed (or a connect attempt ended). */
        void deviceConnection(boolean connected, String message);
    }
}
