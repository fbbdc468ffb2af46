/*
 * Drives the payment-code screen: it opens a WebSocket to the wallet service, keeps the payment QR
 * code refreshed on a timer, and turns incoming socket messages into view updates. Control starts
 * at wsConnect, which calls openWebSocket to subscribe to the event stream and then connects. A
 * connection-OK message sets isWsConnected and starts autoRefreshPaymentCode, which sends an apply
 * message on each tick. The QR number and lifetime from each apply reply are stored, and later
 * confirm and result messages are acted on only when their QR number matches. REST calls through
 * the model handle the payment-method order and the verification code.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.contract.PaymentCodeContract;
import com.talvatro.tft.mvp.model.entity.PaymentMethod;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.websocket.RxWebSocket;
import com.talvatro.tft.websocket.WalletWebSocketService;
import com.talvatro.tft.websocket.WsRequestUtils;
import com.talvatro.tft.websocket.message.WsMessage;
import com.talvatro.tft.websocket.message.body.PayConfirmData;
import com.talvatro.tft.websocket.message.body.PayResultData;
import com.talvatro.tft.websocket.message.body.PaymentCodeData;
import com.talvatro.tft.websocket.message.body.RespBody;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public class PaymentCodePresenter extends BasePresenter<PaymentCodeContract.Model, PaymentCodeContract.View>
		implements PaymentCodeContract.Presenter {

	@Inject
	public RxErrorHandler mErrorHandler;
	@Inject
	public AppManager mAppManager;
	@Inject
	public ImageLoader mImageLoader;
	@Inject
	public Application mApplication;
	/**
	 * Replaced by every openWebSocket call and set to null in onDestroy. wsSend and wsDisconnect
	 * do nothing while it is null, so messages sent before the first wsConnect are dropped.
	 */
	public RxWebSocket mRxWebSocket;

	/**
	 * Set to true only when the server reports connection OK. autoRefreshPaymentCode does nothing
	 * until it is true.
	 */
	public boolean isWsConnected = false;

	/**
	 * QR lifetime in seconds, taken from the latest successful apply reply. It stays 0 until the
	 * first reply arrives.
	 */
	private long mQrValidTime = 0;
	/**
	 * QR number from the latest apply reply. Confirm and result messages carrying any other number
	 * are ignored.
	 */
	private String mQrNo;
	/**
	 * Handle for the running refresh timer, so that stopAutoRefreshPaymentCode can cancel it.
	 */
	private Disposable mAutoRefreshDisposable;

	@Inject
	public PaymentCodePresenter(PaymentCodeContract.Model model, PaymentCodeContract.View rootView) {
		super(model, rootView);
	}

	/**
	 * 获取付款码有效时间,以秒为单位
	 * 自动刷新付款码时,二维码的失效时间取0.66倍
	 *
	 * @return 返回过期时间
	 */
	private long getInvalidateTime() {
		// Refreshes before expiry. For example, a lifetime of 60 gives (long) 39.6 = 39 seconds,
		// and with no lifetime known yet the refresh period falls back to 30 seconds.
		if (mQrValidTime > 0) {
			return (long) (mQrValidTime * 0.66f);
		}
		return 30;
	}

	/**
	 * 处理交易确认数据
	 */
	private void handlePayConfirmData(PayConfirmData payConfirmData) {
		// A null body also goes to handleBussinessException, so the view must accept null.
		if (payConfirmData == null || !payConfirmData.isSuccess()) {
			mRootView.handleBussinessException(payConfirmData);
			return;
		}

		// A confirm for an older QR code is ignored. Only a match stops the refresh, so the code
		// shown does not change while the user is confirming.
		if (StringUtil.isNotEmpty(mQrNo) && mQrNo.equals(payConfirmData.getQrNo())) {
			// 二维码号一致的情况下才处理  停止自动刷新
			stopAutoRefreshPaymentCode();
			// 展示交易确认信息
			mRootView.showPayConfirmData(payConfirmData);
		}
	}

	private void handlePayData(RespBody respBody){
		// Loading is hidden first so that a failed reply leaves the screen idle. On success it is
		// shown again and stays until handlePayResultmData hides it when the result message
		// arrives.
		mRootView.hideLoading();
		if (respBody == null || !respBody.isSuccess()) {
			mRootView.handleBussinessException(respBody);
			return;
		}
		mRootView.showLoading();
	}

	/**
	 * 处理交易结果数据
	 */
	private void handlePayResultmData(PayResultData payResultData) {
		mRootView.hideLoading();
		if (payResultData == null || !payResultData.isSuccess()) {
			mRootView.handleBussinessException(payResultData);
			return;
		}

		// Loading was already hidden above, so a result for another QR number just ends the wait
		// without showing anything.
		if (StringUtil.isNotEmpty(mQrNo) && mQrNo.equals(payResultData.getQrNo())) {
			// 二维码号一致的情况下才处理
			// 展示交易结果信息
			mRootView.showPayResultData(payResultData);
		}
	}

	/**
	 * 处理付款码申请消息
	 */
	private void handlePaymentCodeData(PaymentCodeData paymentCodeData) {
		if (paymentCodeData == null || !paymentCodeData.isSuccess()) {
			mRootView.handleBussinessException(paymentCodeData);
			return;
		}
		mQrNo = paymentCodeData.getQrNo();
		// The lifetime arrives as a string. A value that is not a number makes Long.parseLong
		// throw NumberFormatException, and mQrNo has already been updated by then.
		mQrValidTime = Long.parseLong(paymentCodeData.getQrValidTime());
		mRootView.showPaymentCode(paymentCodeData.getQrNo(), mQrValidTime);
	}

	private void handleReceivedWsMessage(String json) {

		if (StringUtil.isEmpty(json)) {
			return;
		}

		// The message is parsed once without a body type to read its routing fields, then parsed
		// again with a TypeToken only for the branch that matches, so the body is built with the
		// right class.
		Gson gson = new Gson();
		WsMessage<?> wsMessage = gson.fromJson(json, WsMessage.class);

		// Application-channel messages other than connection OK or route error fall through to the
		// wallet API checks below. Messages that match neither group are dropped.
		if (wsMessage.isChannelApplication()) {

			if (wsMessage.isConnectionOK()) {
				isWsConnected = true;
				// 连接成功,自动刷新付款二维码
				autoRefreshPaymentCode();
				return;
			}

			if (wsMessage.isRouteError()) {
				mRootView.showMessage("error:" + wsMessage.getCommand());
				mRootView.hideLoading();
				return;
			}
		}

		// Each branch returns after handling, so at most one handler runs per message.
		if (wsMessage.isTftUnionWalletApi()) {

			if (wsMessage.isC2bApply()) {
				Type type = new TypeToken<WsMessage<PaymentCodeData>>() {
				}.getType();
				handlePaymentCodeData(gson.<WsMessage<PaymentCodeData>>fromJson(json, type).getBody());
				return;
			}

			if (wsMessage.isC2bPayConfirm()) {
				Type type = new TypeToken<WsMessage<PayConfirmData>>() {
				}.getType();
				handlePayConfirmData(gson.<WsMessage<PayConfirmData>>fromJson(json, type).getBody());
				return;
			}

			if (wsMessage.isC2bPay()) {
				Type type = new TypeToken<WsMessage<RespBody>>() {
				}.getType();
				handlePayData(gson.<WsMessage<RespBody>>fromJson(json, type).getBody());
				return;
			}

			if (wsMessage.isC2bPayResult()) {
				Type type = new TypeToken<WsMessage<PayResultData>>() {
				}.getType();
				handlePayResultmData(gson.<WsMessage<PayResultData>>fromJson(json, type).getBody());
				return;
			}

		}
	}

	private void openWebSocket() {
		// Clears every subscription added with addDispose, including the previous socket's event
		// stream and any pending send or connect Singles, before a new socket is created.
		unDispose();

		mRxWebSocket = WalletWebSocketService.Creator.create();

		// The event stream is subscribed before wsConnect calls connect, so handlers are attached
		// when the connection messages arrive. Handling runs on the main thread because it updates
		// the view, and stream errors go to handleWebSocketException.
		addDispose(mRxWebSocket.eventStream()
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(event -> {
					if (event instanceof RxWebSocket.Message) {
						String json = ((RxWebSocket.Message) event).data();
						LogUtils.logDebug("RxWebSocket", "[WS收到消息]:" + json);
						handleReceivedWsMessage(json);
					} else {
						LogUtils.logDebug("RxWebSocket", "[WS其他消息]:" + event.toString());
					}
				}).subscribeOn(Schedulers.io())
				.subscribe(
						Functions.emptyConsumer(),
						e -> mRootView.handleWebSocketException(e)
				));
	}

	/**
	 * 发送付款码申请消息
	 */
	public void sendPaymentCodeApplyMessage() {
		// The card number and account type come from whichever payment method the view currently
		// has selected, so switching methods changes the next refresh.
		PaymentMethod paymentMethod = mRootView.getCurrentPaymentMethod();
		wsSend(WsRequestUtils.applyMessage(paymentMethod.getCardNum(), paymentMethod.getAccountType()));
	}

	/**
	 * 发送付款消息
	 */
	public void sendPayMessage(String qrcode, String password) {
		wsSend(WsRequestUtils.payMessage(qrcode, password));
	}

	/**
	 * 付款码自动刷新
	 */
	public void autoRefreshPaymentCode() {
		// The period is read only once, when the timer is built. A new mQrValidTime from a later
		// apply reply takes effect only when this method is called again.
		final long invalidateTime = getInvalidateTime();
		if (isWsConnected) {
			stopAutoRefreshPaymentCode();
			// An initial delay of 0 sends the first apply message at once. Any earlier timer is
			// stopped first so that only one runs.
			Observable.interval(0, invalidateTime, TimeUnit.SECONDS)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<Long>() {
						@Override
						public void onSubscribe(Disposable disposable) {
							// Keeping the handle here is the only way the timer is cancelled,
							// because this subscription is not added with addDispose.
							mAutoRefreshDisposable = disposable;
						}

						@Override
						public void onNext(Long aLong) {
							sendPaymentCodeApplyMessage();
						}

						@Override
						public void onError(Throwable e) {

						}

						@Override
						public void onComplete() {

						}
					});
		}
	}

	/**
	 * 停止自动刷新二维码
	 */
	public void stopAutoRefreshPaymentCode() {
		if (mAutoRefreshDisposable != null) {
			mAutoRefreshDisposable.dispose();
		}
	}

	/**
	 * ws 连接
	 */
	@Override
	public void wsConnect() {
		// If already connected, the old socket is disconnected first. openWebSocket then clears
		// its subscriptions and builds a new one.
		if (isWsConnected) {
			wsDisconnect();
		}
		openWebSocket();
		if (mRxWebSocket != null) {
			doSubscribe(mRxWebSocket.connect());
		}
	}

	/**
	 * ws 连接断开
	 */
	@Override
	public void wsDisconnect() {
		if (mRxWebSocket != null) {
			doSubscribe(mRxWebSocket.disconnect(false));
		}
	}

	/**
	 * Send data on the WebSocket
	 *
	 * @param item the item to send
	 */
	@Override
	public <T> void wsSend(T item) {
		if (mRxWebSocket != null) {
			doSubscribe(mRxWebSocket.send(item));
		}
	}

	public void doSubscribe(Single<? extends RxWebSocket.Event> event) {
		// An error from connect, send or disconnect is passed to the view. The subscription is
		// kept so it is disposed with the presenter.
		addDispose(event
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						(data, e) -> {
							if (e != null && mRootView != null) {
								mRootView.handleWebSocketException(e);
							}
						}
				));
	}

	@Override
	public void savePaySort(PaymentMethod paymentMethod) {
		// Moves the chosen method to the front with sort 0 and numbers the rest from 1 in their
		// old order, skipping any entry with the same card number. For example, old [A,B,C] with B
		// chosen gives [B:0, A:1, C:2]. The sort values are set on the objects taken from the
		// view's list.
		List<PaymentMethod> oldList = mRootView.getPaySort();
		int sort = 1;
		List<PaymentMethod> newList = new ArrayList<>();
		paymentMethod.setAccountSort(0);
		newList.add(paymentMethod);
		for (PaymentMethod temp : oldList) {
			if(!temp.getCardNum().equals(paymentMethod.getCardNum())){
				temp.setAccountSort(sort);
				newList.add(temp);
				sort++;
			}
		}

		// The view is given the new order only when the server reports success. A server failure
		// shows its message, and an error from the request is passed to showSavePaySortFailed
		// after the error handler runs.
		mModel.savePaySort(newList)
				.compose(RxUtils.applySchedulers(mRootView, true))
				.subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
					@Override
					public void onError(Throwable t) {
						super.onError(t);
						mRootView.showSavePaySortFailed();
					}

					@Override
					public void onNext(@NotNull BaseJson<Void> baseJson) {
						if(baseJson.isSuccess()){
							mRootView.showPaySort(newList);
						}else {
							mRootView.showMessage(baseJson.getMessage());
							mRootView.showSavePaySortFailed();
						}
					}
				});
	}

	@Override
	public void getPaySort() {
		mModel.getPaySort()
				.compose(RxUtils.applySchedulers(mRootView, false))
				.subscribe(new ErrorHandleSubscriber<BaseJson<List<PaymentMethod>>>(mErrorHandler) {
					@Override
					public void onNext(@NotNull BaseJson<List<PaymentMethod>> listBaseJson) {
						// A successful reply with no data is treated like a failure, and its
						// message is shown.
						if (listBaseJson.isSuccess()&&listBaseJson.hasData()){
							mRootView.showPaySort(listBaseJson.getData());
						}else {
							mRootView.showMessage(listBaseJson.getMessage());
						}
					}
				});
	}

	/**
	 * 获取验证码
	 */
	public void getVerifyCode(){
		mModel.getVerifyCode()
				.compose(RxUtils.applySchedulers(mRootView,true))
				.subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
					@Override
					public void onNext(@NotNull BaseJson<Void> baseJson) {
						// On success the server's message is shown before the code input dialog
						// opens.
						if(baseJson.isSuccess()){
							mRootView.showMessage(baseJson.getMessage());
							mRootView.showInputVerifyCodeDialog();
						}else {
							mRootView.getVerifyCodeFailure(baseJson);
						}
					}
				});
	}

	/**
	 * 校验验证码
	 */
	public void checkVerifyCode(String code){
		mModel.checkVerifyCode(code)
				.compose(RxUtils.applySchedulers(mRootView,true))
				.subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
					@Override
					public void onNext(@NotNull BaseJson<Void> baseJson) {
						if(baseJson.isSuccess()){
							mRootView.checkVerifyCodeSuccess();
						}else {
							mRootView.checkVerifyCodeFailure(baseJson);
						}
					}
				});
	}

	@Override
	public void onDestroy() {
		// The timer is stopped and the socket disconnected while mRxWebSocket is still set,
		// because wsDisconnect skips a null socket and the field is cleared at the end.
		stopAutoRefreshPaymentCode();
		wsDisconnect();
		super.onDestroy();
		mErrorHandler = null;
		mAppManager = null;
		mImageLoader = null;
		mApplication = null;
		mRxWebSocket = null;
	}
}
