/*
 * Implements SmartCard with every card operation disabled: transmitAPDU, findCardHuada and
 * findCardBeiSheng return a fixed message saying Bluetooth card reading is suspended.
 * transmitAPDUList returns null, and closeSmartCard, initDevices and disconnect do nothing.
 * getInstance lazily creates one shared object, and getHistoricalBytes delegates to
 * HistoricalBytesHelper with this instance.
 */
package com.talvatro.tft.mvp.model;

import com.selnedor.base.SmartCard;

import java.util.List;

import unnamed.HistoricalBytesHelper;

public class SmartCardBluetooth implements SmartCard {

    private final String TAG = "SmartCardBluetooth";

    private static SmartCardBluetooth mSmartCardBluetooth = null;

    public static final String BEISHENG_DEVICES   = "beisheng_devices";
    public static final String HUADAZHIBAO_DEVICES = "huadazhibao_devices";
    public static String DEVICES_TYPE = "";

    @Override
    public void closeSmartCard() {

    }

    @Override
    public String getHistoricalBytes() {
        return HistoricalBytesHelper.getHistoricalBytes(this);
    }

    @Override
    public String transmitAPDU(String apdu) {
        return "蓝牙读卡功能已暂停使用";
    }

    @Override
    public List<String> transmitAPDUList(List<String> apdu) {
        return null;
    }

    public static void initDevices() {
       return;
    }

    /**
     * The instance is created on the first call only, and initDevices runs right after that
     * creation; later calls return the stored object.
     */
    public static SmartCardBluetooth getInstance() {
        if (mSmartCardBluetooth == null) {
            mSmartCardBluetooth = new SmartCardBluetooth();
            initDevices();
        }
        return mSmartCardBluetooth;
    }

    public String findCardHuada() {
        return  "蓝牙读卡功能已暂停使用";
    }

    public String findCardBeiSheng() throws Exception {
        return "蓝牙读卡功能已暂停使用";
    }

    public void disconnect() {
        return;
    }

    public static final int TIME_OUT = 5000;
}
