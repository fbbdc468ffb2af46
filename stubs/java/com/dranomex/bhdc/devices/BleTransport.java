// Stands in for the BHDC reader SDK's request channel to the reader. No reader is connected here, so
// every request fails with ConnectException, which the callers turn into their "connection error"
// answers.
package com.dranomex.bhdc.devices;

import android.content.Context;

import com.dranomex.bhdc.devices.exception.ConnectException;

import java.util.concurrent.TimeoutException;

public class BleTransport {

    private final BleManager bleManager = new BleManager();

    public BleTransport(Context context) {
    }

    public BleManager getBleManager() {
        return bleManager;
    }

    public byte[] request(int command, byte[] data, long timeout) throws TimeoutException, ConnectException {
        throw new ConnectException("reader not connected");
    }

    public VisualInfo requestInfo(int command, byte[] data, long timeout) throws TimeoutException, ConnectException {
        throw new ConnectException("reader not connected");
    }
}
