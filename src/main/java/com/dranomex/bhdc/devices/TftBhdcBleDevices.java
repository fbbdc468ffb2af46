/*
 * Forwards BLE and smart-card calls to a BleTransport. Card commands go through transport.request
 * with a numeric code, a payload and a timeout, and HexAscByteUtil converts hex strings to and
 * from bytes. Timeouts and connection failures are caught and become false, an error status string
 * or an empty result. The MAC given to connect and the last VisualInfo are kept so that
 * getBleDeviceInfo and getTsmId can use them.
 */
package com.dranomex.bhdc.devices;

import android.content.Context;

import com.dranomex.bhdc.devices.exception.ConnectException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Ble 设备外部交互口
 */
public class TftBhdcBleDevices {

    // 单例
    private static volatile TftBhdcBleDevices instance = null;
	/**
	 * Last info reply; getTsmId reads it after getBleDeviceInfo.
	 */
	private VisualInfo lastInfo;

    /**
     * @see TftBhdcBleDevices#getTftBhdcBleDevices(Context, boolean)
     */
    private TftBhdcBleDevices(Context context) {
        transport = new BleTransport(context);
    }

    private TftBhdcBleDevices() {

    }

    /**
     * Ble Manager
     */
    private BleTransport transport;

    /**
     * 连接设备的MAC地址
     */
    private String deviceMac = null;

    /**
     * 获取TftBhdcBleDeviceManager实例
     *
     * @param context
     * @param isDebug 是否输出调试日志
     * @return
     */
    public static TftBhdcBleDevices getTftBhdcBleDevices(Context context, boolean isDebug) {
        // Double-checked locking on the volatile field; context and isDebug take effect only on
        // the call that creates the instance.
        if (instance == null) {
            synchronized (TftBhdcBleDevices.class) {
                if (instance == null) {
                    instance = new TftBhdcBleDevices(context);
                    TPSDeviceManager.setDebugEnabled(isDebug);
                }
            }
        }
        return instance;
    }

    /**
     * 确认配对<br>
     *
     * @param mac
     */
    public void confirmPair(String mac) {

    }

    /**
     * 设备注册对外回调<br>
     * 包含了一些对外通知 例如 配对/连接断开和连接状态<br>
     *
     * @param callback
     * @see BleDevice.Callback
     */
    public void registerCallback(BleDevice.Callback callback) {
        transport.getBleManager().registerCallback(callback);
    }

    /**
     * 断开当前连接
     */
    public void disconnect() {
        transport.getBleManager().disconnect();
    }
    
    public boolean openSmartCard(long time,CardType cardType){
    	byte[] iccType = null;
    	// Each card type becomes one payload byte: AUTO 0, TYPEA 1, TYPEB 2, M1 4, FELICA 8.
    	switch (cardType) {
		case AUTO:
			iccType = new byte[1];
			iccType[0] = 0;
			break;
		case TYPEA:
			iccType = new byte[1];
			iccType[0] = 1;
			break;
		case TYPEB:
			iccType = new byte[1];
			iccType[0] = 2;
			break;
		
		case M1:
			iccType = new byte[1];
			iccType[0] = 4;
			break;
			
		case FELICA:
			iccType = new byte[1];
			iccType[0] = 8;
			break;

		default:
			break;
		}
		byte[] response;
		try {
			// The wait is never below 3500: time 1000 gives 3500 and time 5000 gives 5000. Any
			// non-null reply counts as success.
			response = transport.request(1005, iccType, Math.max(3500L, time));
			return response != null;
		} catch (TimeoutException e) {
			e.printStackTrace();
			return false;
		} catch (ConnectException e) {
			e.printStackTrace();
			return false;
		}
    }
    
    public void closeSmartCard(){
    	try {
			// Failures are only printed, and the caller gets no result.
			transport.request(1006, null, 3500L);
		} catch (TimeoutException e) {
			e.printStackTrace();
		} catch (ConnectException e) {
			e.printStackTrace();
		}
    }
    
    /**
     * 与当前连接的智能卡进行一次命令通信<br>
     *
     * @param apdu
     * @return 超时返回 6a6a, 连接错误返回 6a6b
     */
    public String transmitAPDU(String apdu){
    	String apduResultStr = "";
    	byte[] apduResult = null ;
		try {
			apduResult = transport.request(1000, HexAscByteUtil.hexStr2ByteArr(apdu), 3500L);
			apduResultStr = HexAscByteUtil.byteArr2HexStr(apduResult);
		} catch (TimeoutException e) {
			e.printStackTrace();
			//超时
			apduResultStr= "6a6a";
		} catch (ConnectException e) {
			e.printStackTrace();
			//连接错误
			apduResultStr= "6a6b";
		}
    	return apduResultStr;
	}
    
    /**
     * 与当前连接的智能卡进行多次命令通信<br>
     * 某条命令状态字不为9000时停止, 其余位置以该条结果填充
     *
     * @param apduList
     * @return
     */
    public List transmitAPDUList(List apduList){
    	List<String> responseList = new ArrayList<String>();
    	int interruptLen = -1;
    	String interruptMsg = null;
    	if(apduList == null){
    		return responseList;
    	}
    	String responseStr = null;
    	String stateWord = null;
    	int listSize = apduList.size();
    	// Stops at the first response whose last four characters are not exactly 9000; the
    	// comparison is case-sensitive.
    	for(int i = 0; i < listSize; i++){
    		responseStr = transmitAPDU((String) apduList.get(i));
    		responseList.add(responseStr);
    		stateWord = responseStr.substring(responseStr.length() - 4);
    		if( ! stateWord.equals("9000")){
    			interruptMsg = responseStr;
    			interruptLen = listSize - i - 1;
    			break;
    		}else{
    			continue;
    		}
    	}
    	// For four commands where the second ends in 6a82, the result is r1, r2, r2, r2, the same
    	// length as the input.
    	if(interruptLen > 0){
    		for(int i = 0; i <interruptLen ; i++){
    			responseList.add(interruptMsg);
    		}
    	}
		return responseList;
	}
    
    /**
     * 与当前连接的IC卡进行一次M1通信<br>
     *
     * @param M1Cmd_str
     * @return
     */
    public String transmitM1Cmd(String M1Cmd_str){
    	String apduResultStr = "";
    	byte[] apduResult = null ;
		try {
			// Uses the same request code 1000 as transmitAPDU, so M1 commands take the same path
			// and return the same error strings.
			apduResult = transport.request(1000, HexAscByteUtil.hexStr2ByteArr(M1Cmd_str), 3500L);
			apduResultStr = HexAscByteUtil.byteArr2HexStr(apduResult);
			
		} catch (TimeoutException e) {
			e.printStackTrace();
			//超时
			apduResultStr= "6a6a";
		} catch (ConnectException e) {
			e.printStackTrace();
			//连接错误
			apduResultStr= "6a6b";
		}
    	return apduResultStr;
	}

    /**
     * 获取设备基本信息
     *
     * @return 基本内容信息
     * @see DeviceInfo
     */
    public DeviceInfo getBleDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        // Cleared first so that a failed request leaves null rather than an older reply.
        lastInfo = null;
		try {
			lastInfo = transport.requestInfo(1007, null, 3500L);
			deviceInfo.getInfoFromVisualINfo(lastInfo);
	        // Runs only after a successful copy, so on failure the returned object keeps its
	        // defaults and a null MAC. exceptionDes is never filled here.
	        deviceInfo.setDeviceMac(deviceMac);
		} catch (TimeoutException e) {
			e.printStackTrace();
		} catch (ConnectException e) {
			e.printStackTrace();
		}
        return deviceInfo;
    }

    /**
     * 获取TsmId
     *
     * @return
     */
    public String getTsmId() {
		// Called to refresh lastInfo; if that request fails, this returns null.
		getBleDeviceInfo();
		if(lastInfo != null){
			return HexAscByteUtil.byteArr2HexStr(lastInfo.getTsmId());
		}
       return null;
    }

    /**
     * 设备与特定MAC地址连接
     *
     * @param mac
     * @param timeout
     */
    public void connect(String mac, long timeout) {
        transport.getBleManager().connect(mac,timeout);
        // Recorded once connect returns; getBleDeviceInfo later copies it into DeviceInfo.
        deviceMac = mac;
    }


    /**
     * 设备配对<br>
     *
     * @param mac     需要配对的MAC地址
     * @param second  超时时间
     * @return 始终为 {@link BleBindType#NOT_PAIR}
     */
    public BleBindType pair(String mac, long second) {

        return BleBindType.NOT_PAIR;
    }

}
