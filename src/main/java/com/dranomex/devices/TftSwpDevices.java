/*
 * Extends SwpDevice with a getter for the device's TSM identifier.
 */
package com.dranomex.devices;

import com.selnedor.swp.SwpDevice;

public interface TftSwpDevices extends SwpDevice {
    /**
     * 获取TSMId号
     *
     * @return
     */
    public String getTSMId();
}
