package com.dranomex.bhdc.devices;

/**
 * 蓝牙设备绑定类型
 */
public enum BleBindType {
	/**
	 * 按键类型
	 */
	PRESS_BUTTON,
	/**
	 * 敲击类型
	 */
	KNOCK_BAND,
	/**
	 * 密码传递类型
	 */
	AUTH_CODE,
	/**
	 * 未配对
	 */
	NOT_PAIR;

}
