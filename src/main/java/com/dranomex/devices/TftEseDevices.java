/*
 * Extends EseDevice with a getter for the device's TSM identifier.
 */
package com.dranomex.devices;

import com.selnedor.ese.EseDevice;

public interface TftEseDevices extends EseDevice {
    /**
     * 获取TSMId号
     *
     * @return
     */
    public String getTSMId();
}
