/*
 * Gives callers one shared object that binds to BleService and forwards Bluetooth LE device
 * operations to it. Commands are hex strings that begin with 42 and a type byte; ByteUtil.hexStr
 * turns them into bytes. writeData sends a packet without waiting for a reply, and
 * writeDataIncludeReturn sends one and returns its response. An APDU longer than 15 bytes goes out
 * as a first packet with sequence 01, the total byte length and 15 bytes, then through sendDate in
 * 16-byte packets. When the service is not bound, most methods throw; disconnect, isConnect and
 * registerCallback return quietly instead.
 */
package com.dranomex.bledevices;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dranomex.bledevices.model.DeviceInfo;
import com.dranomex.bledevices.utils.ByteUtil;

import java.util.ArrayList;
import java.util.List;

public class TftongBleDevices {
	/**
	 * Set by conn when the bind completes and cleared when the service disconnects, so it can
	 * become null again after use.
	 */
	private BleService mService;
	/**
	 * Holds the application context rather than the caller's, so the shared instance does not keep
	 * a caller's Activity alive.
	 */
	private static Context mContext;
	private static TftongBleDevices mBleBusiness;

	/**
	 * BIND_AUTO_CREATE creates BleService if it is not already running; the result arrives later
	 * through conn.
	 */
	private TftongBleDevices() {
		if (mContext != null)
			mContext.bindService(new Intent(mContext, BleService.class), conn,
					Context.BIND_AUTO_CREATE);
	}

	public static synchronized TftongBleDevices getInstance(Context context) {
		// One instance, and one bind, is made on the first call. Binding is asynchronous, so
		// calls made right after the first getInstance still see mService null and throw.
		if (mBleBusiness == null) {
			mContext = context.getApplicationContext();
			mBleBusiness = new TftongBleDevices();
		}
		return mBleBusiness;
	}

	/**
	 * Its callbacks are the only code that writes mService.
	 */
	private ServiceConnection conn = new ServiceConnection() {
		@Override
		public void onServiceDisconnected(ComponentName name) {
			mService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mService = ((BleService.LocalBinder) service).getService();
		}
	};

	/**
	 * 分包发送剩余数据，最后一包等待返回
	 * 
	 * @param mtpye
	 *            11为普通指令
	 * @param hexData
	 *            剩余待发送的十六进制数据
	 * @param sequence
	 *            起始包序号
	 * @return 设备响应
	 * @throws Exception
	 */
	private String sendDate(String mtpye, String hexData, int sequence)
			throws Exception {
		// Each loop pass sends the next 32 hex characters (16 bytes) with writeData, raises
		// sequence and pauses 5 ms. The last 32 or fewer characters go in a final packet sent with
		// writeDataIncludeReturn, whose response is the result. Example: 70 characters from
		// sequence 2 go out as packets 2 and 3 of 32 characters and packet 4 of 6.
		Thread.sleep(5);
		String data = hexData;
		while (data.length() > 32) {
			try {
				mService.writeData(ByteUtil.hexStr("42" + mtpye + "B8"
						+ ByteUtil.appendLengthForMessage(
								Integer.toHexString(sequence++), 2)
						+ data.substring(0, 32)));
				data = data.substring(32);
				Thread.sleep(5);
			} catch (Exception e) {
				e.printStackTrace();
				// Rethrowing stops the loop, so the later packets are never sent.
				throw e;
			}
		}
		return mService.writeDataIncludeReturn(ByteUtil.hexStr("42" + mtpye
				+ "B8"
				+ ByteUtil.appendLengthForMessage(Integer.toHexString(sequence),
						2) + data));
	}

	/**
	 * 连接设备 此操作为阻塞式，该方法运行在子线程中
	 * 
	 * @param deviceAdress
	 *            连接low功耗设备蓝牙地址
	 * @param timeout
	 *            连接设备超时时间
	 * @throws Exception
	 */
	public void connect(String deviceAdress, long timeout) throws Exception {
		if (mService == null)
			throw new Exception("蓝牙服务绑定出错");

		try {
			mService.connectDeveice(deviceAdress, timeout);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 断开当前连接的设备
	 */
	public void disconnect() {
		if (mService == null)
			return;

		mService.disconnect();
	}

	/**
	 * 寻卡
	 * 
	 * @param seekCardType
	 *            寻卡类型，0为单次寻卡，1为重复寻卡
	 * @return 返回卡类型信息
	 * @throws Exception
	 */
	public String findCard(int seekCardType) throws Exception {
		if (mService == null)
			throw new Exception("蓝牙服务绑定出错");
		// seekCardType is appended as one decimal digit after "0", so 0 or 1 give the final byte
		// 00 or 01.
		return mService.writeDataIncludeReturn(ByteUtil.hexStr("4211B60"
				+ seekCardType));
	}

	/**
	 * 获取当前所连蓝牙设备信息
	 * 
	 * @return DeviceInfo
	 */
	public DeviceInfo getBleDeviceInfo() {
		DeviceInfo info = new DeviceInfo();
		try {
			// Fields are cut from fixed positions in the response. If mService is null or the
			// response is too short, the exception is only printed, and a partly filled DeviceInfo
			// is returned.
			String result = mService.writeDataIncludeReturn(ByteUtil
					.hexStr("4211c1"));
			info.setDeviceName(result.substring(0, 4));
			info.setDeviceMac(result.substring(4, 16));
			info.setDeviceModel(result.substring(16, 18));
			info.setDeviceFirmwareVersion(result.substring(18, 20));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return info;
	}

	/**
	 * 获取当前设备的蓝牙状态是否开启
	 * 
	 * @return <p>
	 *         2：已打开<br>
	 *         1：未打开<br>
	 *         -1：未找到蓝牙设备<br>
	 *         </p>
	 * 
	 * @throws Exception
	 */
	public int getBluetoothState() throws Exception {
		if (mService == null)
			throw new Exception("蓝牙服务绑定出错");
		try {
			return mService.checkBlueToothEnable();
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 * 获取当前设备的连接状态
	 * 
	 * @return int，出错时为-1
	 * @throws Exception
	 */
	public int getConnectState() throws Exception {
		if (mService == null)
			throw new Exception("蓝牙服务绑定出错");
		try {
			return mService.getConnectState();
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 * 此方法请在子线程执行，该方法为阻塞式，当前设备连接状态改变时，此方法才会返回
	 * 
	 * @return boolean
	 */
	public boolean isConnect() {
		if (mService == null)
			return false;
		try {
			// A throwing call also gives false, so false does not tell a disconnected device from
			// an error.
			return mService.isConnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 注册蓝牙连接状态回调，回调线程为子线程
	 * 
	 * @param callback
	 *            状态回调
	 */
	public void registerCallback(BleDevice.Callback callback) {
		if (mService == null)
			return;
		mService.registerCallback(callback);
	}

	/**
	 * 直接透传APDU指令到电信模块
	 * 
	 * @param apdu
	 *            十六进制APDU指令
	 * @return 提交指令总响应
	 * @throws Exception
	 */
	public String transmitAPDU(String apdu) throws Exception {
		if (mService == null)
			throw new Exception("蓝牙服务绑定出错");
		int length = apdu.length();
		if (length % 2 != 0)
			throw new Exception("指令长度有误");
		// This length is the whole APDU's byte count and is sent only in the first packet.
		String lengthHex = ByteUtil.appendLengthForMessage(
				Integer.toHexString(length / 2), 2);
		String data;
		String result;
		String tmp;
		// Example: a 40-character (20-byte) APDU sends "4211B8", sequence 01, length 14 and 30
		// characters. sendDate then sends the last 10 characters as packet 2 and waits for the
		// reply.
		if (length > 30) {
			tmp = ByteUtil.appendLengthForMessage(Integer.toHexString(1), 2);
			data = apdu.substring(0, 30);
			mService.writeData(ByteUtil.hexStr("4211B8" + tmp + lengthHex
					+ data));
			result = sendDate("11", apdu.substring(30), 2);
		} else
			result = mService.writeDataIncludeReturn(ByteUtil.hexStr("4211B801"
					+ lengthHex + apdu));
		return result;
	}

	/**
	 * 多条直接透传APDU指令到电信模块
	 * 
	 * @param apduList
	 *            十六进制APDU指令列表
	 * @return 提交指令总响应
	 * @throws Exception
	 */
	public List<String> transmitAPDUList(List<String> apduList) throws Exception {
		if (mService == null)
			throw new Exception("蓝牙服务绑定出错");
		List<String> result = new ArrayList<String>();
		for (String apdu : apduList) {
			int length = apdu.length();
			if (length % 2 != 0) {
				// An odd-length APDU ends the loop, so it and every later APDU go unsent, and only
				// the responses gathered so far are returned.
				break;
			}
			String lengthHex = ByteUtil.appendLengthForMessage(
					Integer.toHexString(length / 2), 2);
			String data;
			String retData;
			String tmp;
			if (length > 30) {
				tmp = ByteUtil.appendLengthForMessage(Integer.toHexString(1), 2);
				data = apdu.substring(0, 30);
				mService.writeData(ByteUtil.hexStr("4211B8" + tmp + lengthHex
						+ data));
				retData = sendDate("11", apdu.substring(30), 2);
			} else
				retData = mService
						.writeDataIncludeReturn(ByteUtil.hexStr("4211B801"
								+ lengthHex + apdu));
			result.add(retData);
		}
		return result;
	}

	/**
	 * 扫描低功耗设备
	 * 
	 * @param callback
	 *            异步回调
	 * @return boolean
	 * @throws Exception
	 */
	public boolean startScanBle(BluetoothAdapter.LeScanCallback callback) throws Exception {
		if (mService == null)
			throw new Exception("蓝牙服务绑定出错");
		try {
			return mService.scan(callback);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 停止扫描低功耗设备
	 * 
	 * @param callback
	 *            LeScanCallback
	 * @throws Exception
	 */
	public void stopScanBle(BluetoothAdapter.LeScanCallback callback) throws Exception {
		if (mService == null)
			throw new Exception("蓝牙服务绑定出错");
		try {
			mService.stopScan(callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getTsmId() {
		return "02";
	}
}
