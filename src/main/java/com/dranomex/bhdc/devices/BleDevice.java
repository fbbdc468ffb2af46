package com.dranomex.bhdc.devices;

public class BleDevice {

	public interface Callback {

		/**
		 * 配对完成
		 * 
		 * @param result
		 *            true or false
		 */
		void pair(boolean result, String reason);

		/**
		 * 连接状态
		 * 
		 * @param connected
		 */
		void deviceConnectino(boolean connected, String reason);

	}

}
