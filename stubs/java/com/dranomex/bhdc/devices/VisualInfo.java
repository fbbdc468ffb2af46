// Stands in for the BHDC reader SDK's device information record (what a connected reader reports).
package com.dranomex.bhdc.devices;

public class VisualInfo {

    private final String deviceName;
    private final String deviceModel;
    private final String deviceId;
    private final int firmwareVersion;
    private final int dumpEnergy;
    private final byte[] tsmId;

    public VisualInfo(String deviceName, String deviceModel, String deviceId, int firmwareVersion, int dumpEnergy, byte[] tsmId) {
        this.deviceName = deviceName;
        this.deviceModel = deviceModel;
        this.deviceId = deviceId;
        this.firmwareVersion = firmwareVersion;
        this.dumpEnergy = dumpEnergy;
        this.tsmId = tsmId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getFirmwareVersion() {
        return firmwareVersion;
    }

    /** Battery level in percent. */
    public int getDumpEnergy() {
        return dumpEnergy;
    }

    public byte[] getTsmId() {
        return tsmId;
    }
}
