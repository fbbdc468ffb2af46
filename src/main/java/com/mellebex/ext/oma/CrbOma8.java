/*
 * Reaches a SIM secure element through the SIMalliance Open Mobile API as one shared object. init
 * binds an SEService whose serviceConnected callback starts a worker thread running
 * initSIMSession, which picks the first reader named sim or sim1, opens a session and reports
 * through sendInitResult to the caller's callback on the main thread. transmitAPDU then sends
 * SELECT-by-AID commands to a newly opened logical channel and other commands over the current
 * one. release closes channel, session and service in that order.
 */
package com.mellebex.ext.oma;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.selnedor.base.ApduCommonUtils;
import com.selnedor.base.DataConvertUtil;
import com.selnedor.oma.TftOma;
import com.dranomex.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.simalliance.openmobileapi.Channel;
import org.simalliance.openmobileapi.Reader;
import org.simalliance.openmobileapi.SEService;
import org.simalliance.openmobileapi.Session;

/**
 * org.simalliance.openmobileapi.SEService 读取NFC版本
 */
public class CrbOma8 extends CrbOmaImpl implements SEService.CallBack {

    private static CrbOma8 sCrbOma8;
    private Context mContext;
    private SEService seService;
    private Session session;
    private Channel channel;
    private TftOma.OmaInitCallback mCallback;
    private final String TAG = "CrbOmaImpl";

    private CrbOma8(Context context) {
        mContext = context;
    }


    /**
     * Only the first Context is kept; later calls return the existing object whatever they pass.
     */
    public synchronized static CrbOmaImpl getInstance(Context context) {
        if (sCrbOma8 == null) {
            sCrbOma8 = new CrbOma8(context);
        }
        return sCrbOma8;
    }

    /**
     * Runs on the thread started by serviceConnected; each failure path calls sendInitResult with
     * false, which also shuts the service down.
     */
    private void initSIMSession() {
        if (!seService.isConnected()) {
            sendInitResult(false, "SEService 绑定失败，请稍后重试");
            return;
        }
        Reader[] readers = null;
        try {
            // An exception here is only logged; readers stays null and is reported just below.
            readers = seService.getReaders();
        } catch (Exception e) {
            LogUtil.d(TAG, "当前设备获取Reader出错" + e.getMessage());
        }
        if (readers == null) {
            sendInitResult(false, "当前设备获取Reader出错，请稍后重试或更换设备后重试");
            return;
        }
        if (readers.length < 1) {
            sendInitResult(false, "当前设备无安全模块访问权限，请更换设备后重试");
            return;
        }
        int getReader = -1;
        // The first matching reader wins, so readers named eSE, SIM1, SIM2 select index 1.
        for (int i = 0; i < readers.length; i++) {
            LogUtil.d(TAG, "===readers name:" + readers[i].getName());
            if (isSIMReader(readers[i])) {//优先获取SIM通道
                getReader = i;
                break;
            }
        }
        if (getReader == -1) {
            sendInitResult(false, "当前设备无SIM卡安全模块访问权限，请更换设备后重试");
            return;
        }

        if (!readers[getReader].isSecureElementPresent()) {
            LogUtil.d(TAG, "===isSecureElementPresent is false");

            sendInitResult(false, "请检查NFC-SIM卡是否放置在卡槽1，请检查后重试");
        } else {
            try {
                // The session is kept for later openChannel calls; success is reported only after
                // it opens.
                session = readers[getReader].openSession();
                sendInitResult(true, "OMA初始化成功");
            } catch (Exception e) {
                sendInitResult(false, "OMA初始化异常：" + e.toString() + "\n" + "请稍后重试");
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the hex SELECT response on success, null when opening throws, and a fixed message
     * text when the API returns no channel.
     */
    private String openChannel(String aid) {
        try {
            channel = session.openLogicalChannel(DataConvertUtil.hexStringToBytes(aid));
        } catch (Exception e) {
            return null;
        }
        if (channel == null) {
            return "openLogicalChannel failed, channel is null";
        }
        byte[] selectAppResponse = channel.getSelectResponse();
        return DataConvertUtil.bytesToHexString(selectAppResponse);
    }

    /**
     * 关闭当前的通道
     */
    @Override
    public void closeSmartCard() {
        if (isCanChannelClose()) {
            channel.close();
        }
    }


    /**
     * With a connected service the callback is answered at once on the calling thread; otherwise
     * any stale service is shut down and a new one is bound, and the result arrives later through
     * serviceConnected.
     */
    @Override
    public synchronized void init(TftOma.OmaInitCallback callback) {
        LogUtil.d(TAG, "===start bind:" + Process.myTid());
        mCallback = callback;
        if (seService == null || !seService.isConnected()) {
            if (seService != null) {
                try {
                    seService.shutdown();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            seService = new SEService(mContext, this);
        } else {
            if (mCallback != null) {
                mCallback.result(true, "已经初始化");
            }
        }
    }
    /**
     * Walks channel to session to reader to service and allows closing only while that service
     * exists and is connected.
     */
    public boolean isCanChannelClose() {
        if (channel == null) {
            return false;
        } else if (channel.getSession().getReader().getSEService() == null) {
            return false;
        } else if (!channel.getSession().getReader().getSEService().isConnected()) {
            return false;
        }
        return true;
    }
    public boolean isESeReader(Reader reader) {
        String readerName = reader.getName().toLowerCase();
        return "ese".equals(readerName) || "ese1".equals(readerName);
    }
    /**
     * Names are compared after lowercasing, so SIM1 matches while SIM2 does not.
     */
    public boolean isSIMReader(Reader reader) {
        String readerName = reader.getName().toLowerCase();
        return "sim".equals(readerName) || "sim1".equals(readerName);
    }
    /**
     * Each close has its own catch so one failure does not skip later steps; seService is cleared
     * only if shutdown returns normally.
     */
    @Override
    public void release() {
        if (channel != null && !channel.isClosed()) {
            try {
                channel.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (session != null && !session.isClosed()) {
            try {
                session.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (seService != null && seService.isConnected()) {
            try {
                seService.shutdown();
                seService = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A failed result also shuts down and clears the service, so the next init binds afresh. The
     * outcome travels in a Bundle under the keys result and msg.
     */
    public void sendInitResult(boolean result, String msg) {
        if (!result && seService != null) {
            seService.shutdown();
            seService = null;
        }
        if (mCallback != null) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putBoolean("result", result);
            bundle.putString("msg", msg);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * Bound to the main looper, so the callback runs on the UI thread even when the result came
     * from the worker thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            mCallback.result(bundle.getBoolean("result"), bundle.getString("msg"));
        }
    };

    /**
     * Reader and session setup is moved off this callback onto a new thread.
     */
    @Override
    public void serviceConnected(SEService service) {
        LogUtil.d(TAG, "===serviceConnected:" + Process.myTid());
        seService = service;
        new Thread(new Runnable() {
            @Override
            public void run() {
                initSIMSession();
            }
        }).start();
    }


    /**
     * Converts hex to bytes, transmits over the current channel and returns the reply as hex; any
     * exception, including no channel opened yet, gives null.
     */
    public synchronized String transmissionAPDU(String comm) {
        try {
            return DataConvertUtil.bytesToHexString(channel.transmit(DataConvertUtil.hexStringToBytes(comm)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 发送指令
     */
    @Override
    public synchronized String transmitAPDU(String capdu) {
        if (capdu == null) {
            return null;
        }
        LogUtil.d(TAG, "=========capdu====>" + capdu);
        String rapdu;
        // SELECT is detected by the prefix 00A404 in all upper or all lower case; the previous
        // channel is closed first, and the reply is the new channel's select response.
        if (capdu.startsWith("00A404") || capdu.startsWith("00a404")) {
            String aid = ApduCommonUtils.apduToAID(capdu);
            closeSmartCard();
            rapdu = openChannel(aid);
        } else {
            rapdu = transmissionAPDU(capdu);
        }
        LogUtil.d(TAG, "<=========rapdu====" + rapdu);
        return rapdu;
    }

    /**
     * 发送指令
     */
    @Override
    public synchronized List<String> transmitAPDUList(List<String> capdu) {
        List<String> rapduList = new ArrayList<>();
        // Responses keep the order of the commands; a failed command adds null instead of stopping
        // the loop.
        for (String str : capdu) {
            rapduList.add(transmitAPDU(str));
        }
        return rapduList;
    }
}
