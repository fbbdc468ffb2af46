/*
 * Base class for presenters that receive QR-code scan pushes over a WebSocket. A subclass supplies
 * a Lifecycle and calls initRxWebSocket. That creates the socket manager with a message callback
 * and an error callback, and registers an observer that connects on ON_START and disconnects on
 * ON_DESTROY. Incoming text frames are parsed into a WsMessage of QrcodeScanPushInfo, and only
 * scan-complete pushes reach the subclass through onFoundQrcodePushInfo. The connect and
 * disconnect subscribers update the isConnect flag on the main thread, and that flag decides
 * whether the lifecycle events act. onDestroy terminates the manager before the base teardown.
 */
package com.talvatro.tft.mvp.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.mvp.model.entity.QrcodeScanPushInfo;
import com.talvatro.tft.websocket.BaseWebSocketService;
import com.talvatro.tft.websocket.QrcodeWebSocketService;
import com.talvatro.tft.websocket.RxWebSocket;
import com.talvatro.tft.websocket.TftQrcodeRxWebSocketManager;
import com.talvatro.tft.websocket.message.WsMessage;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.LogHelper;

/**
 * 含有Qrcode Websocket的Presenter父类
 */
public abstract class BaseQrcodeWebSocketPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
    // Qrcode Websocket连接标识
    private boolean isConnect = false;
    // Qrcode Websocket连接实例
    public TftQrcodeRxWebSocketManager mRxWebSocketManager;

    /**
     * Creating the presenter opens no socket; initRxWebSocket must be called, with getLifecycle
     * already returning a usable Lifecycle, before the connect and disconnect paths can work.
     */
    public BaseQrcodeWebSocketPresenter(M model, V rootView) {
        super(model, rootView);
    }

    /**
     * ### 处理接收到的wsMessage
     */
    private void handleReceivedWsMessage(String text) {
        //***************************
        // 定义wsMessage的消息体类型
        //***************************
        WsMessage<QrcodeScanPushInfo> wsMessage = BaseWebSocketService.gson.fromJson(text, new TypeToken<WsMessage<QrcodeScanPushInfo>>() {
        }.getType());
        // equals is called on the literals, so a message with a null business type or command is
        // ignored rather than throwing; any other pair of values is also dropped without notice.
        if ("qrcode".equals(wsMessage.getBusinessType()) && "scan-code-push-complete".equals(wsMessage.getCommand())) {
            onFoundQrcodePushInfo(wsMessage.getBody());
        }
    }

    /**
     * # 子类自行实现 onFoundQrcodePushInfo(body) 方法
     *
     * @param qrcodeScanPushInfo 可在子类中自行处理Qrcode_ScanPush信息
     */
    public abstract void onFoundQrcodePushInfo(QrcodeScanPushInfo qrcodeScanPushInfo);

    /**
     * ## 初始化 Qrcode Websocket服务
     * <p>
     * 1. 创建RxWebSocket实例 {@link TftQrcodeRxWebSocketManager}
     * 2. ON_START时连接websocket服务端，ON_DESTROY时断开连接
     * </p>
     */
    public void initRxWebSocket() {
        //***********************************
        // 创建Qrcode Websocket实例
        //***********************************
        mRxWebSocketManager = new TftQrcodeRxWebSocketManager(
                QrcodeWebSocketService.Creator::create,
                event -> {
                    // Only Message events are parsed; other event kinds from the manager are
                    // ignored here, and stream errors go to LogHelper.handleError instead of this
                    // callback.
                    if (event instanceof RxWebSocket.Message) {
                        final String data = ((RxWebSocket.Message) event).data();
                        LogUtils.logDebug("QrcodeRxWebSocket[WS收到消息]:", data);
                        handleReceivedWsMessage(data);
                    }
                },
                e -> LogHelper.handleError(e)
        );

        //**********************************
        // 设置 QrcodeRxWebSocket 连接监听
        //***********************************
        getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onStart() {
                // The flag changes only when the connect subscription emits or fails, so it
                // reflects the last reported state rather than an attempt still in progress.
                if (!isConnect) {
                    wsConnect();
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDesctroy() {
                // Disconnecting is skipped when no connection was reported, for example after a
                // failed connect attempt.
                if (isConnect) {
                    wsDisconnect();
                }
            }
        });
    }

    /**
     * # 提供用于监听连接状态的Lifecycle
     */
    public abstract Lifecycle getLifecycle();


    /**
     * ## 终止 Qrcode WebSocket连接
     */
    @Override
    public void onDestroy() {
        // The manager is terminated and nulled here, and wsConnect and wsDisconnect dereference
        // it, so neither may run after this point.
        if (mRxWebSocketManager != null) {
            mRxWebSocketManager.terminate();
            mRxWebSocketManager = null;
        }
        super.onDestroy();
    }

    /**
     * ## WebSocket连接
     */
    public void wsConnect() {
        // The manager must already exist, as created by initRxWebSocket; the subscription is
        // handed to the base presenter through addDispose.
        addDispose(mRxWebSocketManager
                .getWebSocket()
                .connect()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        event -> {
                            LogUtils.logDebug("QrcodeRxWebSocket[连接成功]:", event.toString());
                            // Any emitted event marks the socket connected, which lets a later
                            // ON_DESTROY disconnect it.
                            isConnect = true;
                        },
                        e -> {
                            // A failed connect clears the flag, so the next ON_START tries again,
                            // and it records a qrcode_socket_error statistics event.
                            isConnect = false;
                            LogUtils.logError("QrcodeRxWebSocket[连接失败]:", e.getMessage());
                            StatisticsUtils.onEvent(ContextUtils.obtainContext(), "qrcode_socket_error");
                        }
                )
        );
    }

    /**
     * ## WebSocket断开连接
     */
    public void wsDisconnect() {
        // 1000 is the standard WebSocket normal-closure code, paired with its reason text.
        addDispose(mRxWebSocketManager
                .disconnect(true, 1000, "Normal Disconnect", true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        event -> {
                            LogUtils.logDebug("QrcodeRxWebSocket[断开成功]:", event.toString());
                            isConnect = false;
                        },
                        e -> {
                            LogUtils.logError("QrcodeRxWebSocket[断开失败]:", e.getMessage());
                            // The flag is cleared even when disconnecting fails, so a later
                            // ON_START will connect again.
                            isConnect = false;
                        }
                )
        );
    }
}
