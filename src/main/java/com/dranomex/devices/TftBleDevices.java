/*
 * Extends BleDevice with a getter for the device's TSM identifier.
 */
package com.dranomex.devices;

import com.selnedor.ble.BleDevice;

public interface TftBleDevices extends BleDevice {
    /**
     * 获取TSMId号
     *
     * @return
     */
    public String getTSMId();
}
