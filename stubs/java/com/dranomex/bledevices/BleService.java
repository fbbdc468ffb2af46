// Stands in for the Tftong reader SDK's Bluetooth service. The Bluetooth state and LE scans go to
// the framework's BluetoothAdapter; no reader is ever found, so connecting fails and nothing can be
// written or read.
package com.dranomex.bledevices;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class BleService extends Service {

    /** Connection states of getConnectState. */
    private static final int STATE_DISCONNECTED = 0;

    private final IBinder binder = new LocalBinder();
    private BleDevice.Callback callback;

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /** 2 Bluetooth on, 1 off, -1 no Bluetooth. */
    public int checkBlueToothEnable() {
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            return -1;
        }
        try {
            return adapter.isEnabled() ? 2 : 1;
        } catch (SecurityException e) {
            return 1;
        }
    }

    public boolean scan(BluetoothAdapter.LeScanCallback callback) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null || checkBlueToothEnable() != 2) {
            return false;
        }
        try {
            return adapter.startLeScan(callback);
        } catch (SecurityException e) {
            return false;
        }
    }

    public void stopScan(BluetoothAdapter.LeScanCallback callback) {
        BluetoothAdapter adapter = adapter();
        if (adapter != null) {
            try {
                adapter.stopLeScan(callback);
            } catch (SecurityException e) {
                // nothing was scanning
            }
        }
    }

    public void connectDeveice(String address, long timeout) throws Exception {
        String reason = BluetoothAdapter.checkBluetoothAddress(address) ? "reader not found: " + address
                : "invalid address: " + address;
        BleDevice.Callback target = callback;
        if (target != null) {
            target.deviceConnection(false, reason);
        }
        throw new Exception(reason);
    }

    public void disconnect() {
    }

    public int getConnectState() {
        return STATE_DISCONNECTED;
    }

    public boolean isConnect() {
        return false;
    }

    public void registerCallback(BleDevice.Callback callback) {
        this.callback = callback;
    }

    public void writeData(byte[] data) throws Exception {
        throw new Exception("reader not connected");
    }

    public String writeDataIncludeReturn(byte[] data) throws Exception {
        throw new Exception("reader not connected");
    }
}
