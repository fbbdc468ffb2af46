/*
 * Holds one snapshot of a connected device's name, MAC, model, firmware, battery, COS version, ID
 * and free space in public fields, each also reachable through a getter and setter.
 * getInfoFromVisualINfo fills part of it from a VisualInfo reply, and callers set the rest, such
 * as the MAC, one by one. exceptionDes stays null unless a caller records a failure.
 */
package com.dranomex.bhdc.devices;

public class DeviceInfo {

    /**
     * 设备模块名
     */
    public String deviceName;
    /**
     * 设备Mac地址
     */
    public String deviceMac;

    /**
     * 设备型号
     */
    public String deviceModel;
    /**
     * 设备固件版本
     */
    public String deviceFirmwareVersion;
    /**
     * 设备剩余电量
     */
    public int dumpEnergy;
    /**
     * 设备Cos版本
     */
    public String deviceCosVersion;
    /**
     * 设备ID号
     */
    public String deviceId;
    /**
     * 设备剩余空间
     */
    public long freeSpace;

    /**
     * 当获取失败 填写异常信息
     */
    public String exceptionDes = null;

    /**
     * @return 当获取失败 返回错误信息, 否则为null
     */
    public String getExceptionDes() {
        return exceptionDes;
    }

    public void setExceptionDes(String exceptionDes) {
        this.exceptionDes = exceptionDes;
    }

    /**
     * Copies only firmware version, ID, energy, model and name, so deviceMac, deviceCosVersion,
     * freeSpace and exceptionDes keep their earlier values, which on a fresh instance are null or
     * 0. The firmware version becomes text through String.valueOf. A null visualInfo throws
     * NullPointerException on the first line.
     */
    public void getInfoFromVisualINfo(VisualInfo visualInfo) {
        this.deviceFirmwareVersion = String.valueOf(visualInfo.getFirmwareVersion());
        this.deviceId = visualInfo.getDeviceId();
        this.dumpEnergy = visualInfo.getDumpEnergy();
        this.deviceModel = visualInfo.getDeviceModel();
        this.deviceName = visualInfo.getDeviceName();
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceFirmwareVersion() {
        return deviceFirmwareVersion;
    }

    public void setDeviceFirmwareVersion(String deviceFirmwareVersion) {
        this.deviceFirmwareVersion = deviceFirmwareVersion;
    }

    public int getDumpEnergy() {
        return dumpEnergy;
    }

    public void setDumpEnergy(int dumpEnergy) {
        this.dumpEnergy = dumpEnergy;
    }

    public String getDeviceCosVersion() {
        return deviceCosVersion;
    }

    public void setDeviceCosVersion(String deviceCosVersion) {
        this.deviceCosVersion = deviceCosVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
    }

    @Override
    public String toString() {
        // Puts exceptionDes before the device fields; unset string fields print as the text null
        // and unset numbers as 0.
        return "DeviceInfo{" +
                "exceptionDes='" + exceptionDes + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", deviceFirmwareVersion='" + deviceFirmwareVersion + '\'' +
                ", dumpEnergy=" + dumpEnergy +
                ", deviceCosVersion='" + deviceCosVersion + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", freeSpace=" + freeSpace +
                '}';
    }
}
