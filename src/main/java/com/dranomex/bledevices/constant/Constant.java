/*
 * Holds the action string broadcast when the connection state changes, and integer codes for
 * received responses.
 */
package com.dranomex.bledevices.constant;

public class Constant {
	
	public static final String BLE_CONNECTSTATE_CHANGE="action.ble.connect.change";//蓝牙连接状态变化
	
	/**
	 * Callers compare response codes against these values.
	 */
	public static final int BLE_RECIVE_CODE_DEVICEERROR=0xff;
	
	public static final int BLE_RECIVE_CODE_SUCCESS=0xc8;
	
	public static final int BLE_RECIVE_CODE_DELAY=0x12c;
	
	public static final int BLE_RECIVE_CODE_OPERERROR=0x194;
	
	public static final int BLE_RECIVE_CODE_COMMERRER=0x1F7;

}
