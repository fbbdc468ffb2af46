package com.selnedor.ble;

import com.selnedor.base.SmartCard;

/**
 * Because it extends SmartCard, a BLE device carries APDUs through the same transmitAPDU path.
 * connect and pair take their own timeouts.
 */
public interface BleDevice extends SmartCard {

    /**
     * Connection and pairing outcomes are reported here, set through registerCallback.
     */
    interface Callback {

        /**
         * BLE设备连接状态回调
         *
         * @param isConnected
         * @param message
         */
        void deviceConnection(boolean isConnected, String message);

        /**
         * 设备配对状态回调
         *
         * @param isSuccess
         * @param message
         */
        void pair(boolean isSuccess, String message);
    }

    /**
     * 获取BLE设备信息
     *
     * @return
     */
    DeviceInfo getBleDeviceInfo();

    /**
     * BLE设备连接
     *
     * @param macAddr
     * @param timeout 超时
     */
    void connect(String macAddr, long timeout);

    /**
     * 断开BLE连接
     */
    void disconnect();

    /**
     * 配对BLE设备
     *
     * @param pair    配对码
     * @param timeout 超时
     */
    BleBindType pair(String pair, long timeout);

    /**
     * 确认配对
     *
     * @param pairCode
     */
    void confirmPair(String pairCode);

    /**
     * 注册指令回调监听
     *
     * @param callback
     */
    void registerCallback(Callback callback);

}
