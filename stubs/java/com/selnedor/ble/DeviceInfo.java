// Stands in for the BLE SDK's device information type that BleDevice.getBleDeviceInfo names; no
// reader is found here, so none is ever filled.
package com.selnedor.ble;

public class DeviceInfo {
}
