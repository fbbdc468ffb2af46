/*
 * Drives a consumption QR code page that pays through two channels, DCEP and TFT_WALLET.
 * checkConditions checks the cached user for login, real-name status and payment password. It then
 * asks the server whether the code is enabled and which pay channels exist, and either shows a
 * not-open or bind-channel state or opens the websocket and asks for a code for the chosen
 * channel. Outgoing commands go through sendCmd, which tags each with a random request id stored
 * in a static id-to-command map. handleReceivedWsMessage removes that id to learn which request a
 * reply or error answers, then routes the reply by qrcode type to the DCEP or wallet handler,
 * which update the view. initWebSocket must run before any ws method, since those use
 * mRxWebSocketManager without a null check. Opening, closing, verify codes and the wallet list go
 * over HTTP through the model instead.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.ConsumptionCodeType;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.hepler.DeviceIdUtil;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.ConsumptionQrcodeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.DcepPayFailMessage;
import com.talvatro.tft.mvp.model.entity.DcepPayMessage;
import com.talvatro.tft.mvp.model.entity.DcepPaySuccessMessage;
import com.talvatro.tft.mvp.model.entity.DcepQrcodeEnableResult;
import com.talvatro.tft.mvp.model.entity.DcepQrcodePayChannel;
import com.talvatro.tft.mvp.model.entity.DcepQrcodeRespParent;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.ConsumptionCodeCmdBody;
import com.talvatro.tft.mvp.model.pojo.request.ApplyQrcodeRequest;
import com.talvatro.tft.mvp.model.pojo.request.DcepQrcodePayRequest;
import com.talvatro.tft.mvp.model.pojo.request.DcepQrcodeReq;
import com.talvatro.tft.mvp.model.pojo.request.UpdateDcepQrcodePayTypeRequest;
import com.talvatro.tft.websocket.ConsumptionCodeWebSocketService;
import com.talvatro.tft.websocket.RxWebSocket;
import com.talvatro.tft.websocket.TftRxWebSocket;
import com.talvatro.tft.websocket.TftRxWebSocketManager;
import com.talvatro.tft.websocket.message.WsMessage;
import com.talvatro.tft.websocket.message.body.Pay;
import com.talvatro.tft.websocket.message.body.PayConfirmData;
import com.talvatro.tft.websocket.message.body.PayResultData;
import com.talvatro.tft.websocket.message.body.PaymentCodeApply;
import com.talvatro.tft.websocket.message.body.PaymentCodeData;
import com.talvatro.tft.websocket.message.body.RespBody;
import com.talvatro.tft.websocket.message.body.RespCode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dranomex.commonsdk.utils.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped to the activity; injected fields are released in onDestroy.
 */
@ActivityScope
public class ConsumptionQrcodePresenter extends BasePresenter<ConsumptionQrcodeContract.Model, ConsumptionQrcodeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;
    /**
     * Null until initWebSocket and again after destroyWebSocket or onDestroy; resume, pause and
     * the no-argument refreshQrcode check it, while wsSend, wsConnect and wsDisconnect do not.
     */
    public TftRxWebSocketManager mRxWebSocketManager;
    /**
     * Static and shared by all instances; here it only parses incoming frames, so the
     * serializeNulls setting has no effect on what this class reads.
     */
    private static final Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * requestId - cmd
     */
    private static final Map<String, String> requestIdCmdMapper = new HashMap<>();

    /**
     * Outer frame type; the body stays a raw JsonElement so it can be parsed a second time once
     * its type is known.
     */
    private static final Type cmdType = new TypeToken<WsMessage<JsonElement>>(){}.getType();
    /**
     * Inner command body, again with a raw body, because its shape depends on the qrcode type and
     * the command.
     */
    private static final Type consumptionCodeCmdBodyType = new TypeToken<ConsumptionCodeCmdBody<JsonElement>>(){}.getType();

    @Inject
    public ConsumptionQrcodePresenter(ConsumptionQrcodeContract.Model model, ConsumptionQrcodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Every full-page error offers a retry that runs reload(true), repeating the whole condition
     * check with the page loader.
     */
    private void showPageError(String message) {
        mRootView.showPageError(message, () -> reload(true));
    }

    /**
     * The checks run in a fixed order and stop at the first failure: login, then real-name status,
     * then payment password, then the server query. With absolutely set, the page loader is shown
     * when the query subscribes; with it false the query refreshes without a loader.
     */
    public void checkConditions(boolean absolutely) {
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        if (user == null) {
            showPageError("需要登录后才能进行操作");
            return;
        }

        if (!user.hasRealNameComplected()) {
            mRootView.showNeedRealName();
            return;
        }

        if (!user.hasSetTP()) {
            mRootView.onNeedSetupPayPassword();
            return;
        }

        //检测是否支持业务办理数字钱包功能
        mModel.queryEnableState()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new Observer<BaseResult<DcepQrcodeEnableResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (absolutely) {
                            mRootView.showPageLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResult<DcepQrcodeEnableResult> result) {
                        // Only a successful result that carries data counts; anything else shows
                        // the server's message as a page error.
                        if (result.isSuccess() && result.hasData()) {
                            boolean enabled = result.getData().isEnabled();
                            List<DcepQrcodeEnableResult.PayType> supportPayTypes = result.getData().getPayTypes();

                            // A null channel list is treated as empty, so an enabled code without
                            // channels ends in showNeedBindPaymentType.
                            if (supportPayTypes == null) {
                                supportPayTypes = new ArrayList<>();
                            }

                            if (!enabled) {
                                // The socket is closed before the not-open state is shown, so a
                                // disabled code keeps no live connection.
                                wsDisconnect(false, true);

                                String riorityChannel = result.getData().getPriorityChannel();
                                // Only TFT_WALLET and DCEP are handled. Any other priority channel
                                // shows the page error.
                                if ("TFT_WALLET".equals(riorityChannel)) {
                                    mRootView.showNotOpen(ConsumptionCodeType.WALLET);
                                } else if ("DCEP".equals(riorityChannel)) {
                                    mRootView.showNotOpen(ConsumptionCodeType.DCEP);
                                } else {
                                    showPageError("不支持的支付类型");
                                }
                            } else {
                                // Enabled with at least one channel: connect, pick the selection,
                                // hand the list to the view, then request a code for that
                                // selection.
                                if (supportPayTypes.size() > 0) {
                                    wsConnect();
                                    //默认选中支付方式
                                    DcepQrcodeEnableResult.PayType currentSelectType = result.getData().getDefaultPayType();
                                    if (currentSelectType == null) {
                                        // With no server default the first non-group channel is
                                        // taken; for [group{A, B}, C] that is A.
                                        currentSelectType = firstLeaf(supportPayTypes);
                                    }
                                    List<DcepQrcodeEnableResult.PayType> finalSupportPayTypes = supportPayTypes;
                                    mRootView.updatePayChannels(finalSupportPayTypes, currentSelectType);
                                    refreshQrcode(currentSelectType);
                                } else {
                                    wsDisconnect(false, true);
                                    mRootView.showNeedBindPaymentType();
                                }
                            }
                        } else {
                            showPageError(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ApiException messages come from the server and are shown as they are;
                        // any other error gets one of two fixed texts, chosen by whether NetUtils
                        // sees a client-side network fault.
                        String netReadableMessage;
                        if (NetUtils.isClientNetException(e)) {
                            netReadableMessage = "网络似乎出了点问题，请重试";
                        } else {
                            netReadableMessage = "系统服务好像在开小差，请稍后重试";
                        }
                        String message = (e instanceof ApiException) ? e.getMessage() : netReadableMessage;
                        showPageError(message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The password is MD5-hashed before it is sent. On success the whole check reruns with the
     * loader so the page rebuilds in its opened state. A refusal shows the server message, and
     * transport errors go to mErrorHandler.
     */
    public void open(String password) {
        mModel.open(Md5Util.encodeMd5(password))
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> result) {
                        if (result.isSuccess()) {
                            checkConditions(true);
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    public void initWebSocket() {
        // The view is cast to LifecycleProvider, so it must implement it. Only Message events are
        // parsed; the rest are logged. Any socket error shows a fixed server-error page.
        mRxWebSocketManager = new TftRxWebSocketManager((LifecycleProvider) mRootView, ConsumptionCodeWebSocketService.Creator::create, event -> {
            if (event instanceof RxWebSocket.Open) {
                LogUtils.logDebug("RxWebSocket", "[WS连接成功]");
            } else if (event instanceof RxWebSocket.Closed) {
                LogUtils.logDebug("RxWebSocket", "[WS连接已断开]");
            } else if (event instanceof TftRxWebSocket.Ready) {
                LogUtils.logDebug("RxWebSocket", "[WS连接已准备就绪]");
            } else if (event instanceof RxWebSocket.QueuedMessage) {
                // outgoing payloads can carry payment passwords, so only the event is logged
                LogUtils.logDebug("RxWebSocket", "[WS发送消息]");
            } else if (event instanceof RxWebSocket.Message) {
                String message = ((RxWebSocket.Message) event).data();
                // Incoming frames are logged in full before parsing.
                LogUtils.logDebug("RxWebSocket", "[WS收到消息]:" + message);
                handleReceivedWsMessage(message);
            } else {
                LogUtils.logDebug("RxWebSocket", "[WS其他消息]:" + event.toString());
            }
        }, e -> showPageError(getString(R.string.consumption_qrcode_server_error_1)));

    }

    /**
     * The socket lives only while the screen is started (the view calls this from onStart): a
     * full reload, which connects when the code is open.
     */
    public void resumeWebSocket() {
        // Does nothing before initWebSocket or after destroy. When it runs, the full reload
        // reconnects only if the server still reports the code enabled with channels.
        if (mRxWebSocketManager != null) {
            reload(true);
        }
    }

    /** Called from the view's onStop: the socket is closed until the page shows again. */
    public void pauseWebSocket() {
        if (mRxWebSocketManager != null) {
            // kill is false, so the manager is kept and the next resume can reconnect.
            wsDisconnect(false, false);
        }
    }

    /** Called from the view's onDestroy: the socket is ended for good. */
    public void destroyWebSocket() {
        if (mRxWebSocketManager != null) {
            // terminate ends the manager; nulling the field makes the later guarded calls and
            // onDestroy skip it.
            mRxWebSocketManager.terminate();
            mRxWebSocketManager = null;
        }
    }

    /** Whether the user has a payment password (wallet payments ask for it). */
    public boolean isPayPasswordSet() {
        // False when no user is cached.
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        return user != null && user.hasSetTP();
    }

    private String getDeviceId() {
        // The id goes into every wallet code request.
        return DeviceIdUtil.ensureDeviceId(ContextUtils.obtainContext());
    }

    private String getString(@StringRes int resId, Object... args) {
        return ContextUtils.obtainContext().getResources().getString(resId, args);
    }

    public <T> void wsSend(T message) {
        // Needs initWebSocket to have run; the result of the send is not inspected.
        doSubscribe(mRxWebSocketManager.getWebSocket().send(message));
    }

    public void wsConnect() {
        doSubscribe(mRxWebSocketManager.getWebSocket().connect());
    }

    public void wsDisconnect(boolean kill, boolean init) {
        // 1000 is the normal-closure code of the WebSocket standard; kill and init are passed
        // straight to the manager.
        doSubscribe(mRxWebSocketManager.disconnect(kill, 1000, "Disconnect", init));
    }

    public void doSubscribe(Single<? extends RxWebSocket.Event> single) {
        // The result and any error are ignored by the empty callback. addDispose registers the
        // subscription with the presenter so it can be disposed with it.
        addDispose(single.observeOn(AndroidSchedulers.mainThread()).subscribe((event, throwable) -> {
        }));
    }

    /**
     * A null channel shows a page error. The channel's belongToQrcode picks the route: DCEP sends
     * the pay type as the channel id, and TFT_WALLET also sends the account type and device id.
     * Any other value shows a page error.
     */
    public void refreshQrcode(DcepQrcodeEnableResult.PayType payType) {
        if (payType == null) {
            showPageError("不支持的支付类型");
            return;
        }
        // Stored before the request, so the code reply is shown against this channel.
        currentPayType = payType;
        if ("DCEP".equals(payType.getBelongToQrcode())) {
            requestDcepQrcode(payType.getPayType());
        } else if ("TFT_WALLET".equals(payType.getBelongToQrcode())) {
            requestWalletQrcode(payType.getPayType(), payType.getAccountType());
        } else {
            showPageError("不支持的支付类型");
        }
    }

    /** The channel the code is shown for, set when a code is asked for it. */
    private DcepQrcodeEnableResult.PayType currentPayType;

    /** A new code for the channel shown (the page refreshes it every 30 seconds); none before the first. */
    public void refreshQrcode() {
        // A no-op before the first code request or once the socket manager is gone.
        if (currentPayType != null && mRxWebSocketManager != null) {
            refreshQrcode(currentPayType);
        }
    }

    /** The first channel that is not a group, looking into groups, or null. */
    @Nullable
    static DcepQrcodeEnableResult.PayType firstLeaf(@Nullable List<DcepQrcodeEnableResult.PayType> payTypes) {
        // Depth-first search: a group is searched through its children, and one with null or no
        // children yields nothing, so the loop moves on. For [group{}, group{B}, C] the result is
        // B; for an empty list it is null.
        if (payTypes == null) {
            return null;
        }
        for (DcepQrcodeEnableResult.PayType payType : payTypes) {
            DcepQrcodeEnableResult.PayType leaf = payType.isGroup() ? firstLeaf(payType.getChild()) : payType;
            if (leaf != null) {
                return leaf;
            }
        }
        return null;
    }

    /**
     * Kept so callers and retry lambdas share one entry point.
     */
    public void reload(boolean absolutely) {
        checkConditions(absolutely);
    }

    public void updateDefaultPaymentType(DcepQrcodeEnableResult.PayType payType) {
        // The blocking loader stays up until the UPDATE_DEFAULT_PAYTYPE reply or an error hides
        // it. The command always goes on the DCEP channel, whatever channel the pay type belongs
        // to.
        mRootView.showLoading();
        sendCmd("DCEP", "UPDATE_DEFAULT_PAYTYPE", new DcepQrcodeReq()
                .setPayTypeReceiveVo(new UpdateDcepQrcodePayTypeRequest()
                        .setPayType(payType.getPayType())
                        .setPayTypeDesc(payType.getPayTypeDesc())));
    }

    private void requestDcepQrcode(String payType) {
        // The reply arrives as APPLY_QRCODE and is handled in handleDcepMessage.
        sendCmd("DCEP", "APPLY_QRCODE", new DcepQrcodeReq().setApplyQrCodeReceiveVo(new ApplyQrcodeRequest().setPayChannelId(payType)));
    }

    private void requestWalletQrcode(String payType, String accountType) {
        // The device id travels with the wallet code request; the reply is handled in
        // handleTftWalletMessage.
        sendCmd("TFT_WALLET", "APPLY_QRCODE", new PaymentCodeApply(payType, accountType, getDeviceId()));
    }

    public void dcepPay(DcepPayMessage message, String password) {
        // The paying dialog opens before sending. A result notice, a failure notice or a mapped
        // error closes it. The trade fields are copied from the DcepPayMessage, and the password
        // is MD5-hashed.
        mRootView.showPayingDialog(true);
        sendCmd("DCEP", "USER_CONFIRM_PAY", new DcepQrcodeReq()
                .setUserPayReceiveVo(new DcepQrcodePayRequest()
                        .setDeviceId(message.getDeviceId())
                        .setPayAmount(message.getPayAmount())
                        .setMerchantId(message.getMerchantId())
                        .setTradeNo(message.getTradeNo())
                        .setPassword(Md5Util.encodeMd5(password))
                        .setOrderNo(message.getOrderNo())));
    }

    public void walletPay(String orderNo, String password) {
        // Opens the paying dialog before sending the order number and password in a Pay body.
        mRootView.showPayingDialog(true);
        sendCmd("TFT_WALLET", "USER_CONFIRM_PAY", new Pay(orderNo, password));
    }

    public void cancelDcepPay(DcepPayMessage message) {
        // Sends the same trade fields as dcepPay but no password; errors reported for
        // USER_CANCEL_PAY are ignored by handleExceptionByRequestCmd.
        sendCmd("DCEP", "USER_CANCEL_PAY", new DcepQrcodeReq()
                .setUserPayReceiveVo(new DcepQrcodePayRequest()
                        .setDeviceId(message.getDeviceId())
                        .setPayAmount(message.getPayAmount())
                        .setMerchantId(message.getMerchantId())
                        .setTradeNo(message.getTradeNo())));
    }

    public void close(String payPassword) {
        // Same flow as open: on success the full check reruns, so the page shows its closed state.
        mModel.close(Md5Util.encodeMd5(payPassword))
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object> result) {
                        if (result.isSuccess()) {
                            checkConditions(true);
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    public void checkVerifyCode(String code) {
        // The server verdict goes to the view as success or failure with its message; transport
        // errors go to mErrorHandler.
        mModel.checkVerifyCode(code)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseJson result) {
                        if (result.isSuccess()) {
                            mRootView.checkVerifyCodeSuccess();
                        } else {
                            mRootView.checkVerifyCodeFailure(result.getMessage());
                        }
                    }
                });
    }

    public void getVerifyCode() {
        // On success the server message is shown as a toast and the code input dialog opens.
        mModel.getVerifyCode()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseJson<Void> result) {
                        if (result.isSuccess()) {
                            ToastUtils.showShort(result.getMessage());
                            mRootView.showInputVerifyCodeDialog();
                        } else {
                            mRootView.getVerifyCodeFailure(result.getMessage());
                        }
                    }
                });
    }


    public void queryOpenDcepWalletList() {
        // The list goes to the view as the server sent it, which may be null.
        mModel.queryOpenDcepWalletList()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<DcepQrcodePayChannel>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<DcepQrcodePayChannel>> result) {
                        if (result.isSuccess()) {
                            mRootView.showDcepWalletList(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * CONNECTION_OK needs no action. ROUTE_ERROR is reported against the request it answers, or as
     * a page error if that request is unknown.
     */
    private void handlePlatformMessage(String message, WsMessage<?> cmd, @Nullable String lastRequestCmd) {
        if ("CONNECTION_OK".equals(cmd.getCommand())) {
            //nothing
        } else if ("ROUTE_ERROR".equals(cmd.getCommand())) {
            handleExceptionByRequestCmd(lastRequestCmd, null);
        }
    }

    private void handleReceivedWsMessage(String message) {
        // Parsing happens in two stages: the outer frame here, and the inner body only after the
        // business type is known.
        WsMessage<?> cmd = gson.fromJson(message, cmdType);
        // remove rather than get, so each request id is matched at most once and answered ids
        // leave the map. Server pushes carry ids this client never sent and give null. For
        // example, APPLY_QRCODE sent under id X has a reply with id X, which yields
        // "APPLY_QRCODE".
        String lastRequestCmd = requestIdCmdMapper.remove(cmd.getRequestId());
        // Frames with any other business type are dropped.
        switch (cmd.getBusinessType()) {
            case "consume-qrcode-service": {
                //返回的嵌套json节点
                ConsumptionCodeCmdBody<JsonElement> body = gson.fromJson((JsonElement) cmd.getBody(), consumptionCodeCmdBodyType);
                String qrcodeType = body.getQrcodeType();
                JsonElement innerBody = body.getBody();

                // Bodies for any other qrcode type are ignored.
                if ("DCEP".equals(qrcodeType)) {
                    handleDcepMessage(innerBody, cmd.getCommand(), lastRequestCmd);
                } else if ("TFT_WALLET".equals(qrcodeType)) {
                    handleTftWalletMessage(innerBody, cmd.getCommand(), lastRequestCmd);
                }
                break;
            }
            case "CHANNEL_APPLATION": {
                handlePlatformMessage(message, cmd, lastRequestCmd);
                break;
            }
        }
    }

    /**
     * 处理数字钱包的ws消息
     * @param innerBody 内嵌json body
     * @param cmd 协议指令
     * @param lastRequestCmd 上一个请求指令
     */
    private void handleDcepMessage(JsonElement innerBody, String cmd, @Nullable String lastRequestCmd) {
        // A frame without a command is dropped.
        if (cmd == null) {
            return;
        }

        switch (cmd) {
            case "APPLY_QRCODE": {
                DcepQrcodeRespParent respParent = gson.fromJson(innerBody, DcepQrcodeRespParent.class);
                if (respParent.isSuccess()) {
                    // The second argument is always 0 here; the code is shown against the channel
                    // last requested.
                    mRootView.showQrcode(respParent.getApplyQrCodeResultVo().getQrCode(), 0, currentPayType);
                } else {
                    handleExceptionByRequestCmd(cmd, respParent.getMessage());
                }
                break;
            }
            case "UPDATE_DEFAULT_PAYTYPE": {
                DcepQrcodeRespParent respParent = gson.fromJson(innerBody, DcepQrcodeRespParent.class);
                if (respParent.isSuccess()) {
                    // A pay type flag of "0" counts as applied, and the page reloads to show the
                    // new default. Any other flag shows a fixed failure text.
                    if ("0".equals(respParent.getPayTypeResultVo().getPayTypeFlag())) {
                        mRootView.hideLoading();
                        reload(true);
                    } else {
                        handleExceptionByRequestCmd(cmd, getString(R.string.consumption_qrcode_modify_pay_type_fail));
                    }
                } else {
                    handleExceptionByRequestCmd(cmd, respParent.getMessage());
                }
                break;
            }
            case "PAY_RESULT_NOTIFY": {
                // The paying dialog is closed before the result goes to the view.
                mRootView.showPayingDialog(false);
                DcepPaySuccessMessage message = gson.fromJson(innerBody, DcepPaySuccessMessage.class);
                mRootView.onPaySuccess(message);
                break;
            }
            case "PAY_FAIL_NOTIFY": {
                mRootView.showPayingDialog(false);
                DcepPayFailMessage message = gson.fromJson(innerBody, DcepPayFailMessage.class);
                mRootView.onPayFailed(message);
                break;
            }
            case "SCAN_COMPLETE":
                // A scan by the other side only opens the paying dialog.
                DcepPayMessage message = gson.fromJson(innerBody, DcepPayMessage.class);
                mRootView.showPayingDialog(true);
                break;
            case "CHECK_PAY_PASS":
                // The view receives the DcepPayMessage, the type that dcepPay and cancelDcepPay
                // take.
                message = gson.fromJson(innerBody, DcepPayMessage.class);
                mRootView.onConfirmPassword(message);
                break;
            case "99":
                // "99" carries no text of its own, so the generic server error is shown for the
                // request it answers.
                handleExceptionByRequestCmd(lastRequestCmd, null);
                break;
            default: {
                //nothing
            }
        }
    }

    private void handleTftWalletException(RespBody respBody) {
        // The checks run in order, and the first match wins: retry-needed shows a retryable page
        // error, failure shows a plain message, and error branches on the code.
        if (respBody.isNeedShowRetry()) {
            mRootView.showPageError(respBody.getMsg(), () -> reload(true));
        } else if (respBody.isFailure()) {
            mRootView.showMessage(respBody.getMsg());
        } else if (respBody.isError()) {
            // Password and balance errors get their own view hooks, and the listed codes show the
            // server text. Any other error code does nothing.
            switch (respBody.getCode()) {
                case RespCode.ERROR_PAY_PASSWORD_ERROR:
                    mRootView.onWalletPayPasswordError(respBody.getMsg());
                    break;
                case RespCode.ERROR_MESSAGE_INSUFFICIENT_BALANCE:
                    mRootView.handleInsufficientBalance(respBody.getMsg());
                    break;
                case RespCode.ERROR_USER_INFO_NOT_EXISTS:
                case RespCode.ERROR_USER_DEVICE_INFO_NOT_EXISTS:
                case RespCode.ERROR_ACCOUNT_NOT_EXISTS:
                case RespCode.ERROR_ACCOUNT_IS_FROZEN:
                case RespCode.ERROR_INCORRECT_PASSWORD_EXCEEDS_THE_LIMIT:
                case RespCode.ERROR_E_ACCOUNT_INFO_NOT_EXISTS:
                case RespCode.ERROR_MESSAGE_AMOUNT_UPPER_LIMIT:
                case RespCode.ERROR_MESSAGE_CODE_CAN_NOT_BE_NULL:
                case RespCode.ERROR_MESSAGE_CODE_NOT_SUPPORT:
                case RespCode.ERROR_MESSAGE_BODY_CAN_NOT_BE_NULL:
                    mRootView.showMessage(respBody.getMsg());
                    break;
            }
        } else {
            LogUtils.logDebug("handleBussinessException", "Other exceptions occured!");
        }
    }

    private void handleTftWalletMessage(JsonElement innerBody, String cmd, @Nullable String lastRequestCmd) {
        // A frame without a command is dropped, as in the DCEP handler.
        if (cmd == null) {
            return;
        }

        switch (cmd) {
            case "PAY_RESULT_NOTIFY":
                // The dialog is closed first, whatever the result.
                mRootView.showPayingDialog(false);
                //支付结果
                PayResultData payResultData = gson.fromJson(innerBody, PayResultData.class);
                if (payResultData.isSuccess()) {
                    mRootView.onTftWalletPayResult(payResultData);
                } else {
                    handleTftWalletException(payResultData);
                }
                break;
            case "USER_CONFIRM_PAY":
                //支付确认结果
                RespBody respBody = gson.fromJson(innerBody, RespBody.class);
                // Accepted confirmation keeps the dialog open until PAY_RESULT_NOTIFY arrives; a
                // rejection closes it and maps the error.
                if (respBody.isSuccess()) {
                    mRootView.showPayingDialog(true);
                } else {
                    mRootView.showPayingDialog(false);
                    handleTftWalletException(respBody);
                }
                break;
            case "APPLY_QRCODE":
                //支付码
                PaymentCodeData data = gson.fromJson(innerBody, PaymentCodeData.class);
                if (data.isSuccess()) {
                    // The page renews the code every 30 seconds itself, so qrValidTime is not used.
                    mRootView.showQrcode(data.getQrNo(), 0, currentPayType);
                } else {
                    handleTftWalletException(data);
                }
                break;
            case "CHECK_PAY_PASS":
                //支付密码确认
                PayConfirmData payConfirmData = gson.fromJson(innerBody, PayConfirmData.class);
                if (payConfirmData.isSuccess()) {
                    // On success the parsed confirmation goes to the view; otherwise the shared
                    // wallet error handling applies.
                    mRootView.onTftWalletPayConfirm(payConfirmData);
                } else {
                    handleTftWalletException(payConfirmData);
                }
                break;
            case "99":
                // Same generic handling as DCEP "99", keyed on the request this frame answers.
                handleExceptionByRequestCmd(lastRequestCmd, null);
                break;
        }
    }

    public <T> void sendCmd(String channelType, String cmd, T body) {
        // The random id is stored with the command before sending, so the reply can be matched.
        // Entries stay in the static map until a frame with the same id arrives.
        String requestId = UUID.randomUUID().toString();
        requestIdCmdMapper.put(requestId, cmd);
        // The outer frame carries the business type, command and id; the inner body pairs the
        // channel type with the payload.
        wsSend(new WsMessage<>("consume-qrcode-service", cmd, requestId)
                .setBody(new ConsumptionCodeCmdBody<>(channelType, body)));
    }

    private void handleExceptionByRequestCmd(@Nullable String lastRequestCmd, @Nullable String message) {
        // A null or empty message is replaced with the generic server error string.
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.consumption_qrcode_server_error);
        }
        //上一次请求过程中出现的异常
        if (lastRequestCmd == null) {
            showPageError(message);
        } else {
            switch (lastRequestCmd) {
                case "APPLY_QRCODE": {
                    showPageError(message);
                    break;
                }
                case "UPDATE_DEFAULT_PAYTYPE": {
                    mRootView.hideLoading();
                    mRootView.showMessage(message);
                    break;
                }
                case "USER_CONFIRM_PAY": {
                    // A failed payment closes the dialog and reports a failure with operation code
                    // 2 and the message.
                    mRootView.showPayingDialog(false);
                    mRootView.onPayFailed(new DcepPayFailMessage()
                            .setOperationCode(2)
                            .setFailMsg(message));
                    break;
                }
                case "USER_CANCEL_PAY": {
                    // Errors from a cancel are dropped on purpose, with no message shown.
                    break;
                }
                default: {
                    showPageError(message);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same teardown as destroyWebSocket, so the socket ends even if the view never called it.
        if (mRxWebSocketManager != null) {
            mRxWebSocketManager.terminate();
            mRxWebSocketManager = null;
        }
        // Injected references are dropped when the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
