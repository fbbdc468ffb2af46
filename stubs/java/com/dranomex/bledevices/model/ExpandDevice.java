// Stands in for the Tftong reader SDK's scanned device: the Bluetooth device with its signal
// strength and advertisement, equal to another when the device addresses match.
package com.dranomex.bledevices.model;

import android.bluetooth.BluetoothDevice;

import java.util.Arrays;

public class ExpandDevice {

    private final BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;

    public ExpandDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord == null ? null : Arrays.copyOf(scanRecord, scanRecord.length);
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getDeviceName() {
        try {
            return device == null ? null : device.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The address the device advertises from. */
    public String getBroadcastMac() {
        return device == null ? null : device.getAddress();
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord == null ? null : Arrays.copyOf(scanRecord, scanRecord.length);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExpandDevice)) {
            return false;
        }
        ExpandDevice other = (ExpandDevice) o;
        return device == null ? other.device == null
                : other.device != null && device.getAddress().equals(other.device.getAddress());
    }

    @Override
    public int hashCode() {
        return device == null ? 0 : device.getAddress().hashCode();
    }
}
