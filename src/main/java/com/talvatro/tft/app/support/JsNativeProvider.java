/*
 * Bridges a WebView page to native features. Each @JavascriptInterface method takes one JSON
 * string shaped like Params (callback name, data object and extra), runs its work through
 * ProcessTask, and answers by calling the named JavaScript function through
 * JsNativeProviderInterface.executeJs with a Gson-serialised Result. Work that leaves the page
 * (login, video recording, album, contacts and aggregate payment) first saves the request's Params
 * in a field. The answer is then sent from onActivityResult, which the constructor registers with
 * the host. The host interface supplies the Activity, the IView used for loading and Rx
 * scheduling, and setters for back handling, bar visibility and page lifecycle listeners.
 */
package com.talvatro.tft.app.support;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.GlobalConfig;
import com.talvatro.tft.app.listener.Func1;
import com.talvatro.tft.app.service.LocationService;
import com.talvatro.tft.app.utils.Camera2Utils;
import com.talvatro.tft.app.utils.ChooseImageUtils;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.FaceSDKUtils;
import com.talvatro.tft.app.utils.JumpPermissionManagement;
import com.talvatro.tft.app.utils.LoginHelper;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.NFCCardShopUtils;
import com.talvatro.tft.app.utils.PaySeqUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.WXMiniProgramLaunchUtils;
import com.talvatro.tft.app.utils.cgb.CgbUtil;
import com.talvatro.tft.app.utils.hepler.DealingDetailHelper;
import com.talvatro.tft.app.utils.hepler.DeviceIdUtil;
import com.talvatro.tft.app.utils.hepler.ShareUtils;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.di.component.DaggerEmptyComponent;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.http.IHttpEenDecEngine;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.ExportService;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.TftEntityCardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AggregatePaymentParameter;
import com.talvatro.tft.mvp.model.entity.AuthUserInfo;
import com.talvatro.tft.mvp.model.entity.DcTicketHallCard;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.action.Action;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.BwtUserIdParams;
import com.talvatro.tft.mvp.model.pojo.request.UserIdParams;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.fragment.AuthorizationDialogFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.talvatro.tft.mvp.ui.widget.password.InputPasswordBottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranomex.commonsdk.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import unnamed.CompressListener;
import unnamed.ImageCompressBuilder;

/**
 * H5与Native交互类
 */
public class JsNativeProvider implements ActivityResultListener {
	/**
	 * Host page that owns the WebView. Every reply, Activity lookup and back or bar setting goes
	 * through it.
	 */
	private JsNativeProviderInterface jsNativeProviderInterface;

	/**
	 * Filled by the Dagger injection at the end of the constructor and read by the network-backed
	 * handlers, so it is null until that injection has run.
	 */
	@Inject
	public IRepositoryManager repositoryManager;

	/**
	 * Error handler given to each ErrorHandleSubscriber. It is injected together with
	 * repositoryManager.
	 */
	@Inject
	public RxErrorHandler mErrorHandler;

	/**
	 * One static Gson serialises every Result and parses every Params. Gson instances are
	 * thread-safe, so the JS bridge thread, worker threads and the main thread can share it.
	 */
	private static Gson gson = new Gson();

	/**
	 * Set once openScanIdCard has initialised the face SDK, so later scans skip the
	 * storage-permission request and the initialisation. It is kept per provider instance.
	 */
	public boolean isInit = false;
	/**
	 * Params of the latest openScanIdCard call. Because the field is static, all provider
	 * instances share one slot and a newer call replaces it.
	 */
	public static Params scanParams;

	/**
	 * Params saved by openContacts, openAlbum, recordFace and openAggregatePayment.
	 * onActivityResult reads them to reply once the launched screen returns. A second call of the
	 * same method before then replaces the saved callback.
	 */
	public Params contactsParams, albumParams, recordFaceParams, paymentParams;

	/**
	 * Request codes link launches made in this class to branches of onActivityResult. The album
	 * branch matches the literal 222 instead of a constant.
	 */
	private static final int REQUEST_CODE_FOR_LOGIN = 10000;
	private static final int REQUEST_CODE_FOR_VIDEO_RECORD = 1638;

	private static final int REQUEST_CHOOSE_PHONE_FROM_ADDRESS_BOOK = 290;

	/**
	 * Params of a callLogin or startAuthorized call that is waiting for the login screen.
	 * onActivityResult clears it after one reply, so only the most recent pending request is
	 * answered.
	 */
	private Params currentLoginRequestParams;

	/**
	 * Used for the aggregate-payment launch and to recognise its result in onActivityResult.
	 */
	public static final int REQUEST_CODE_AGGREGATE_PAYMENT = 1365;

	/**
	 * The host must already have its Activity here, because requireActivity is called to observe
	 * its lifecycle.
	 */
	public JsNativeProvider(@NonNull JsNativeProviderInterface jsNativeProviderInterface) {
		this.jsNativeProviderInterface = jsNativeProviderInterface;

		// Destroying the Activity clears the login flag even when the login screen never returned
		// a result, so a true value cannot outlive this page.
		jsNativeProviderInterface.requireActivity().getLifecycle().addObserver(new LifecycleObserver() {
			@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
			public void onDestroy() {
				//清除TOP的标志位
				GlobalConfig.markLoginNotClearTopTemp = false;
			}
		});

		// Registering as the result listener is what lets onActivityResult receive the results of
		// screens launched by this class.
		this.jsNativeProviderInterface.setActivityResultListener(this);
		// Injects repositoryManager and mErrorHandler from the app-wide component. Both stay null
		// until this runs.
		DaggerEmptyComponent.builder().appComponent(
				ArmsUtils.obtainAppComponentFromContext(
						ContextUtils.obtainContext()))
				.build()
				.inject(this);
	}

	/**
	 * Runs call at once when CAMERA is not denied. Otherwise it first shows an explanation dialog
	 * and runs call only from that dialog's positive button, so if the user leaves the dialog
	 * another way, call never runs and the caller's page gets no reply. An empty title or message
	 * falls back to the default camera strings.
	 */
	private void checkCamera(String title, String message, Runnable call) {
		FragmentActivity activity = jsNativeProviderInterface.requireActivity();

		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
			CommonDialog.getInstance().setTitleText(TextUtils.isEmpty(title) ? activity.getString(R.string.camera_permiss_title) : title).setContentText(TextUtils.isEmpty(message) ? activity.getString(R.string.camera_permiss_gf_tip) : message)
					.setDefaultNegative().setPostiveText(activity.getString(R.string.camera_permiss_open), dialog -> {
				dialog.dismiss();
				call.run();
			}).show(activity.getSupportFragmentManager());
		} else {
			call.run();
		}
	}

	/**
	 * 验证必须存在的参数是否存在
	 *
	 * @param data   需要验证得jsonObject
	 * @param params 要验证的property name
	 * @return 是否验证通过
	 */
	private boolean checkExistParams(JsonObject data, String... params) {
		// Returns false at the first missing name. has() only checks that the key exists, so a key
		// whose value is JSON null still passes. When no names are given, the loop does nothing
		// and the result is true.
		for (String s : params) {
			if (!data.has(s)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Same flow as checkCamera, but for READ_EXTERNAL_STORAGE, with the photo-permission strings
	 * as defaults.
	 */
	private void checkStorage(String title, String message, Runnable call) {
		FragmentActivity activity = jsNativeProviderInterface.requireActivity();

		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			CommonDialog.getInstance()
					.setTitleText(TextUtils.isEmpty(title) ? activity.getString(R.string.photo_permiss_title) : title)
					.setContentText(TextUtils.isEmpty(message) ? activity.getString(R.string.photo_permiss_tip) : message)
					.setDefaultNegative()
					.setPostiveText(activity.getString(R.string.camera_permiss_open), dialog -> {
						dialog.dismiss();
						call.run();
					}).show(activity.getSupportFragmentManager());
		} else {
			call.run();
		}
	}

	@JavascriptInterface
	public void alipaySdkRequest(String params) {
		// The task runs on the main thread by default. The payment call is moved to a new Thread
		// because payV2 is synchronous, and its result is sent back from that worker thread.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			FragmentActivity activity = jsNativeProviderInterface.requireActivity();
			// If the aliPayData key is missing, the read throws inside the task and the error is
			// only logged, so the page gets no reply. A key that is present but empty gets the
			// error Result below instead.
			String aliPayData = params1.getData().get("aliPayData").getAsString();
			if (TextUtils.isEmpty(aliPayData)) {
				jsNativeProviderInterface.executeJs(
						params1.getCallback(),
						params1.getExtra(),
						gson.toJson(Result.error("aliPayData不能为空,请检查参数")));
				return;
			}
			new Thread() {
				@Override
				public void run() {
					PayTask alipay = new PayTask(activity);
					// The raw result map from payV2 is serialised as it is, not wrapped in a
					// Result.
					Map<String, String> result = alipay.payV2(aliPayData, true);

					jsNativeProviderInterface.executeJs(
							params1.getCallback(),
							params1.getExtra(),
							gson.toJson(result));
				}
			}.start();
		});
	}

	@JavascriptInterface
	public void back(String params) {
		// Passes null instead of params, so the handler receives null Params and sends no reply.
		// It only tells the host to go back.
		ProcessTask.run(jsNativeProviderInterface, null, null, params1 -> {
			jsNativeProviderInterface.onBack();
		});
	}

	/**
	 * 检查登录(登录校验)
	 */
	@JavascriptInterface
	public void callLogin(String params) {
		// A logged-in user gets {isLogin:true} at once. Otherwise the request is parked in
		// currentLoginRequestParams and the answer comes from onActivityResult after the login
		// screen closes.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			if (isLogin()) {
				HashMap<String, Object> map = new HashMap<>();
				map.put("isLogin", isLogin());
				Result result = Result.success(map);

				jsNativeProviderInterface.executeJs(
						params1.getCallback(),
						params1.getExtra(),
						gson.toJson(result));
			} else {
				currentLoginRequestParams = Params.parse(params);
				//标记位: 登录页不清空 REQUEST_CODE_FOR_LOGIN 的任务栈
				GlobalConfig.markLoginNotClearTopTemp = true;
				// Started for a result with REQUEST_CODE_FOR_LOGIN. onActivityResult resets the
				// flag and replies with the login state at that moment.
				ARouter.getInstance().build("/Tft/newLogin").navigation(jsNativeProviderInterface.requireActivity(), REQUEST_CODE_FOR_LOGIN);
			}
		});
	}

	/**
	 * 检测手机上是否安装了指定的软件
	 */
	@JavascriptInterface
	public void canOpen(String params) {
		// Runs on the JS bridge thread because isRunOnMainThread is false. The url is parsed with
		// URI_INTENT_SCHEME, and isCanOpen is true when the package manager finds a
		// default-category Activity for that intent. A malformed URI throws inside the task, so no
		// reply is sent.
		ProcessTask.run(jsNativeProviderInterface, params, false, null, params12 -> {
			String url = params12.getData().get("url").getAsString();
			Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
			ResolveInfo resolveInfo = jsNativeProviderInterface.requireActivity().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

			HashMap<String, Object> map = new HashMap<>();
			map.put("isCanOpen", resolveInfo != null);

			return Result.success(map);
		});
	}

	/**
	 * 网银通道请求
	 */
	@JavascriptInterface
	public void cgbRequest(String params) {
		// Uses the async form: the Result is handed to resultCallback when the Rx call emits or
		// fails, and ProcessTask forwards it to the page's callback.
		ProcessTask.run(jsNativeProviderInterface, params, false, null, (params12, resultCallback) -> {
			String productCode = params12.getData().get("productCode").getAsString();
			String tradeCode = params12.getData().get("tradeCode").getAsString();
			String url = params12.getData().get("url").getAsString();
			String paramsJson = params12.getData().get("paramsJson").getAsString();

			CgbUtil.cgbRequest(jsNativeProviderInterface.provideIView(), productCode, tradeCode, url, paramsJson)
					.compose(RxUtils.applySchedulers(jsNativeProviderInterface.provideIView(), false))
					.subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
						@Override public void onError(@io.reactivex.annotations.NonNull Throwable e) {
							e.printStackTrace();
							String errorMsg = e.getMessage();
							// Outside production, the error text is prefixed with the exception
							// class, so a message "timeout" from a SocketTimeoutException becomes
							// "SocketTimeoutException:timeout".
							if (!TFTUtils.isProductEnvironment()) {
								errorMsg = e.getClass().getSimpleName() + ":" + errorMsg;
							}
							// Concatenating with "" turns a null message into the text "null".
							resultCallback.run(Result.error("" + errorMsg));
						}

						@Override public void onNext(@io.reactivex.annotations.NonNull JsonElement response) {
							HashMap<String, Object> map = new HashMap<>();
							// The response is returned as its JSON text under resp, not as a
							// nested object.
							map.put("resp", response.toString());
							resultCallback.run(Result.success(map));
						}
					});
		});
	}

	/**
	 * 复制到剪贴板(内容为空时读取剪贴板)
	 *
	 * @param params 内容
	 */
	@JavascriptInterface
	public void clipboard(String params) {
		// An empty content reads the first clip item's text, or "" when the clipboard holds
		// nothing, and returns it. A non-empty content replaces the clipboard with a plain-text
		// clip and returns a fixed confirmation text.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			String content = params1.getData().get("content").getAsString();
			ClipboardManager clipboard = (ClipboardManager) jsNativeProviderInterface.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
			if (TextUtils.isEmpty(content)) {
				//取值
				ClipData data = clipboard.getPrimaryClip();
				if (data != null && data.getItemCount() > 0) {
					ClipData.Item item = data.getItemAt(0);
					content = item.getText().toString();
				} else {
					content = "";
				}
			} else {
				ClipData clip = ClipData.newPlainText(null, content);
				clipboard.setPrimaryClip(clip);
				content = "复制成功";
			}
			Result result = Result.success(content);

			jsNativeProviderInterface.executeJs(
					params1.getCallback(),
					params1.getExtra(),
					gson.toJson(result));
		});
	}

	/**
	 * 加密解密
	 */
	@JavascriptInterface
	public void crypt(String params) {
		// Missing src, cryptMode or platformCode gives code -1. An empty src skips the engines and
		// is echoed back as result. Code -2 rejects an unknown platformCode, -3 an unknown
		// cryptMode, and -4 means the engine returned an empty string.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			if (!checkExistParams(params1.getData(), "src", "cryptMode", "platformCode"))
				return Result.error(-1, "参数错误");
			String src = params1.getData().get("src").getAsString();
			int cryptMode = params1.getData().get("cryptMode").getAsInt();
			int platformCode = params1.getData().get("platformCode").getAsInt();
			if (!TextUtils.isEmpty(src)) {
				IHttpEenDecEngine.V1Engine engine;
				// 0, 1 - RSA
				// 2 - RSA服务于网关
				// 3 - 国密默认
				// 4 - 国密组件
				switch (platformCode) {
					case 0:
					case 1: {
						engine = (IHttpEenDecEngine.V1Engine) HttpCipher.Type.RSA_DEFAULT.getEngine();
						break;
					}
					case 2: {
						engine = (IHttpEenDecEngine.V1Engine) HttpCipher.Type.RSA_GATEWAY.getEngine();
						break;
					}
					case 3: {
						engine = (IHttpEenDecEngine.V1Engine) HttpCipher.Type.SM_DEFAULT.getEngine();
						break;
					}
					case 4: {
						engine = (IHttpEenDecEngine.V1Engine) HttpCipher.Type.SM_COMPONENT.getEngine();
						break;
					}
					default: {
						return Result.error(-2, "不支持的platformCode");
					}
				}
				// cryptMode 0 encrypts and 1 decrypts, using the engine chosen above.
				switch (cryptMode) {
					case 0: {
						src = engine.getEncryptData(src);
						break;
					}
					case 1: {
						src = engine.getDecryptData(src);
						break;
					}
					default: {
						return Result.error(-3, "不支持的cryptMode");
					}
				}
				if (TextUtils.isEmpty(src)) {
					return Result.error(-4, "操作失败");
				}
			}
			HashMap<String, Object> map = new HashMap<>();
			map.put("result", src);

			return Result.success(map);
		});
	}

	/**
	 * 压缩字符串
	 */
	@JavascriptInterface
	public void deflaterZip(String params) {
		// When isBase64 is true, the input is Base64-decoded first. Otherwise its bytes in the
		// default charset (UTF-8 on Android) are compressed. The output of
		// Camera2Utils.deflaterCompress is placed directly in Result.data.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			JsonObject data = params1.getData();

			String unzipStr = data.get("unzipStr").getAsString();
			// isBase64 must be present even when unzipStr is empty. Otherwise the task throws
			// before the empty check and no reply is sent.
			boolean isBase64 = data.get("isBase64").getAsBoolean();

			if (TextUtils.isEmpty(unzipStr)) {
				Result result = Result.error("请传入要压缩的字符串");
				jsNativeProviderInterface.executeJs(
						params1.getCallback(),
						params1.getExtra(),
						gson.toJson(result));

				return;
			}
			Result result = Result.success(Camera2Utils.deflaterCompress(isBase64 ? Base64.decode(unzipStr, Base64.DEFAULT) : unzipStr.getBytes()));

			jsNativeProviderInterface.executeJs(
					params1.getCallback(),
					params1.getExtra(),
					gson.toJson(result));
		});
	}

	/**
	 * 拨号
	 */
	@JavascriptInterface
	public void dial(String params) {
		// Opens the dialer prefilled with tel, formatted through the format_tel_no string. It
		// never replies, and any failure to start the dialer is swallowed.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			String tel = params1.getData().get("tel").getAsString();
			try {
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse(ContextUtils.obtainContext().getString(R.string.format_tel_no, tel)));
				// Android requires NEW_TASK when startActivity is called on a context that is not
				// an Activity, so the call works whatever kind of context obtainContext returns.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ContextUtils.obtainContext().startActivity(intent);
			} catch (Exception ignore) {
			}
		});
	}


	/**
	 * 获取App相关的信息.
	 * 请注意: 本函数是同步回调模式
	 */
	@JavascriptInterface
	public void getAppInfo(String params) {
		// Runs on the main thread and replies through ProcessImpl's automatic callback. lat and
		// lng fall back to 0 when LocationService has no last known fix, and no location
		// permission is requested here.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			HashMap<String, Object> map = new HashMap<>();
			map.put("appVersion", "6.3.0");
			map.put("appSystem", "Android");
			map.put("packageName", "com.talvatro.tft");
			map.put("phoneSystemVersion", String.valueOf(Build.VERSION.RELEASE));
			map.put("phoneModel", Build.MODEL);

			AMapLocation aMapLocation = LocationService.INSTANCE.getLastKnownLocation();
			map.put("lat", aMapLocation == null ? 0 : aMapLocation.getLatitude());
			map.put("lng", aMapLocation == null ? 0 : aMapLocation.getLongitude());
			map.put("deviceId", DeviceIdUtil.ensureDeviceId(jsNativeProviderInterface.requireActivity()));

			return Result.success(map);
		});
	}

	/**
	 * 获取明文用户信息(用户信息)
	 */
	@JavascriptInterface
	public void getClearTextUserInfo(String params) {
		// Reads the cached User and replies -1 when there is none. Otherwise it returns userId,
		// and tel taken from getMsisdn.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
			if (user == null) {
				return Result.error(-1, "用户未登录");
			}

			HashMap<String, Object> map = new HashMap<>();
			map.put("userId", user.getUserId());
			map.put("tel", user.getMsisdn());

			return Result.success(map);
		});
	}

	/**
	 * 获取加密领卡用户信息
	 */
	@JavascriptInterface
	public void getEncryptedBwtUserInfo(String params) {
		// Sends the user's QR user id as the request body and replies from the subscriber. Error
		// codes: -1 for no cached user, -2 for an ApiException (also used for a non-success or
		// empty server response), and -3 for any other error.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			IView iView = jsNativeProviderInterface.provideIView();
			User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
			if (user == null) {
				jsNativeProviderInterface.executeJs(
						params1.getCallback(),
						params1.getExtra(),
						gson.toJson(Result.error(-1, "用户未登录")));
				return;
			}
			repositoryManager.obtainRetrofitService(ExportService.class)
					.provideEncryptedBwtUserInfo(RequestServiceImpl.getInstance().getRequestBody(new BwtUserIdParams().setBwtUserId(user.getQrUserId())))
					.compose(RxUtils.applySchedulers(iView, false))
					.subscribe(new ErrorHandleSubscriber<BaseJson<HashMap<String, Object>>>(mErrorHandler) {
						@Override public void onError(Throwable t) {
							t.printStackTrace();
							Result result;
							if (t instanceof ApiException) {
								result = Result.error(-2, t.getMessage());
							} else {
								result = Result.error(-3, t.getMessage());
							}

							jsNativeProviderInterface.executeJs(
									params1.getCallback(),
									params1.getExtra(),
									gson.toJson(result));
						}

						@Override public void onNext(BaseJson<HashMap<String, Object>> response) {
							if (response.isSuccess() && response.hasData()) {
								Result result = Result.success(response.getData());
								jsNativeProviderInterface.executeJs(
										params1.getCallback(),
										params1.getExtra(),
										gson.toJson(result));
							} else {
								// Routing a failed response through onError gives it the same -2
								// reply as an ApiException from the call itself.
								onError(new ApiException(response.getStatus(), response.getMessage()));
							}
						}
					});
		});
	}

	/**
	 * 获取坐标
	 */
	@JavascriptInterface
	public void getLocation(String params) {
		// Requests coarse and fine location together; RxPermissions.request emits true only when
		// both are granted. The reply is -3 if the request errors, -2 if permission is denied, -1
		// with the locator's message on failure, and otherwise the address fields below.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
				new RxPermissions(jsNativeProviderInterface.requireActivity())
						.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
						.subscribe(new SimpleObserver<Boolean>() {
							@Override
							public void onError(Throwable e) {
								jsNativeProviderInterface.executeJs(
										params1.getCallback(),
										params1.getExtra(),
										gson.toJson(Result.error(-3, "请求定位权限出现异常")));
							}

							@Override
							public void onNext(Boolean hasLocationPermission) {
								if (hasLocationPermission) {
									LocationService.getOnceLocation(new LocationService.LocationListener() {
										@Override
										public void fail(String s) {
											jsNativeProviderInterface.executeJs(
													params1.getCallback(),
													params1.getExtra(),
													gson.toJson(Result.error(-1, s)));
										}

										@Override
										public void result(AMapLocation aMapLocation) {
											LocationService.INSTANCE.stopLocation();

											HashMap<String, Object> map = new HashMap<>();
											map.put("lat", aMapLocation.getLatitude());
											map.put("lng", aMapLocation.getLongitude());
											map.put("country", aMapLocation.getCountry());
											map.put("province", aMapLocation.getProvince());
											map.put("city", aMapLocation.getCity());
											map.put("district", aMapLocation.getDistrict());
											map.put("address", aMapLocation.getAddress());
											map.put("cityCode", aMapLocation.getCityCode());
											map.put("adCode", aMapLocation.getAdCode());

											jsNativeProviderInterface.executeJs(
													params1.getCallback(),
													params1.getExtra(),
													gson.toJson(Result.success(map)));
										}
									});
								} else {
									jsNativeProviderInterface.executeJs(
											params1.getCallback(),
											params1.getExtra(),
											gson.toJson(Result.error(-2, "请求定位权限被拒绝")));
								}
							}
						});
		});
	}

	/**
	 * 拦截返回行为, 返回时调用H5指定的方法
	 */
	@JavascriptInterface
	public void handleBackBehavior(String params) {
		// Installs an interceptor that calls the named JS function with no arguments on each back
		// press and returns true. It stays until resetBackBehavior sets null or a later call
		// replaces it. No reply is sent.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			String interceptorMethodName = params1.getData().get("interceptorMethodName").getAsString();
			jsNativeProviderInterface.setBackIntercept(() -> {
				jsNativeProviderInterface.executeJs(interceptorMethodName);
				return true;
			});
		});
	}

	/**
	 * 应用内通知
	 */
	@JavascriptInterface
	public void inAppNotification(String params) {
		// Maps two known values to EventBus tags. Any other value, or an empty one, is ignored,
		// and the page always gets success.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			String value = params1.getData().get("value").getAsString();
			if (!TextUtils.isEmpty(value)) {
				switch (value) {
					case "notifyWalletRechargeSuccess": { //钱包充值成功
						EventBus.getDefault().post(
								Message.obtain(),
								"event_tag_tft_wallet_recharge_success");
						break;
					}
					case "notifyWalletSwitchSuccess": { //钱包切换成功
						PaySeqUtils.clearDefaultPaySeq();
						EventBus.getDefault().post(
								Message.obtain(),
								"event_tag_tft_wallet_switch_success");
						break;
					}
				}
			}

			Result result = Result.success("success");
			jsNativeProviderInterface.executeJs(
					params1.getCallback(),
					params1.getExtra(),
					gson.toJson(result));
		});
	}

	/**
	 * 是否在应用根视图控制器(控制是否显示底部Tab(底部菜单))
	 */
	@JavascriptInterface
	public void isAtRootController(String params) {
		// Runs on the JS bridge thread. isRoot is true only when the host Activity is a
		// FinalFinalMainActivity.
		ProcessTask.run(jsNativeProviderInterface, params, false, null, params1 -> {
			boolean isRoot = jsNativeProviderInterface.requireActivity() instanceof FinalFinalMainActivity;

			HashMap<String, Object> map = new HashMap<>();
			map.put("isRoot", isRoot);
			return Result.success(map);
		});
	}

	/**
	 * 判断用户是否已经登录
	 */
	@JavascriptInterface
	public void isLogin(String params) {
		// Logged in here means a cached User exists; no server check is made.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			User user = UserCacheImpl.getInstance().getUser(jsNativeProviderInterface.requireActivity());

			HashMap<String, Object> map = new HashMap<>();
			map.put("isLogin", user != null);

			return Result.success(map);
		});
	}

	/**
	 * 强制关闭WEB并且回到主页
	 */
	@JavascriptInterface
	public void mandatoryCloseWeb(String params) {
		// Finishes the host Activity first. When data is the string "1" or the number 1, it also
		// posts event_tag_goto_home and routes to /Tft/home using the finishing Activity. Any
		// other value, or JSON null, only closes the page. No reply is sent.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			//关闭当前页面
			jsNativeProviderInterface.requireActivity().finish();
			//给交通主页发送消息回到首页
			JsonElement data = params1.getDataJsonElement();
			// When data is missing, getDataJsonElement returns null and the resulting exception is
			// caught here, after the page has already been asked to finish.
			try {
				if (!data.isJsonNull() && "1".equals(data.getAsString())) {
					EventBus.getDefault().post(
							Message.obtain(),
							"event_tag_goto_home");
					//跳转到首页
					ARouter.getInstance().build("/Tft/home").navigation(jsNativeProviderInterface.requireActivity());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}

	/**
	 * 对内容做count次MD5
	 */
	@JavascriptInterface
	public void md5WithSalt(String params) {
		// Runs on the JS bridge thread and hashes content count times, each pass taking the
		// previous result as input. count defaults to 1 and must be 1 to 9, otherwise the reply is
		// -1. For example, count 2 returns md5(md5(content)).
		ProcessTask.run(jsNativeProviderInterface, params, false, null, params1 -> {
			String content = params1.getData().get("content").getAsString();
			int count = 1;
			if (params1.getData().has("count")) {
				count = params1.getData().get("count").getAsInt();
				if (count <= 0 || count >= 10) {
					return Result.error(-1, "参数错误");
				}
			}

			for (int i = 0; i < count; i++) {
				content = Md5Util.encodeMd5(content);
			}
			HashMap<String, Object> map = new HashMap<>();
			map.put("result", content);
			return Result.success(map);
		});
	}

	/**
	 * 更新实名状态(并且返回服务器上的实名状态)
	 */
	@JavascriptInterface
	public void nativeUpdateRealName(String params) {
		// Uses the async form on the JS bridge thread. It asks the server for the user's auth info
		// and replies with isRealNamed. Error codes: -1 for no cached user, -2 for an ApiException
		// or a non-success response, and -3 for other errors.
		ProcessTask.run(jsNativeProviderInterface, params, false, null, (params1, resultCallback) -> {
			IView iView = jsNativeProviderInterface.provideIView();
			User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
			if (user == null) {
				resultCallback.run(Result.error(-1, "用户未登录"));
				return;
			}
			Map<String, String> stringStringMap = new HashMap<>();
			stringStringMap.put("userId", user.getUserId());
			repositoryManager.obtainRetrofitService(PersonalService.class)
					.getAuthUserInfo(RequestServiceImpl.getInstance().getRequestBody(stringStringMap))
					.compose(RxUtils.applySchedulers(iView, false))
					.subscribe(new ErrorHandleSubscriber<BaseJson<AuthUserInfo>>(mErrorHandler) {
						@Override public void onError(Throwable t) {
							t.printStackTrace();
							Result result;
							if (t instanceof ApiException) {
								result = Result.error(-2, t.getMessage());
							} else {
								result = Result.error(-3, t.getMessage());
							}
							resultCallback.run(result);
						}

						@Override public void onNext(@NonNull BaseJson<AuthUserInfo> response) {
							if (response.isSuccess() && response.hasData()) {
								HashMap<String, Object> map = new HashMap<>();

								if ("0".equals(response.getData().getIsCert())) { //已实名
									// Besides replying, passes the returned real name and ID card
									// number to LoginHelper.onRealNameCompleted.
									LoginHelper.onRealNameCompleted(response.getData().getRealName(), response.getData().getIdCard());
									map.put("isRealNamed", true);
								} else {
									map.put("isRealNamed", false);
								}
								resultCallback.run(Result.success(map));
							} else {
								onError(new ApiException(response.getStatus(), response.getMessage()));
							}
						}
					});
		});
	}

	/**
	 * 控制原生状态栏和导航栏是否显示
	 */
	@JavascriptInterface
	public void navigationBarControl(String params) {
		// Both booleans are required. The host applies them and no reply is sent.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			boolean statusBarVisible = params1.getData().get("statusBarVisible").getAsBoolean();
			boolean titleBarVisible = params1.getData().get("titleBarVisible").getAsBoolean();

			jsNativeProviderInterface.setBarMode(statusBarVisible, titleBarVisible);
		});
	}

	/**
	 * Dispatches on requestCode. Returns true when the code belongs to this class and was handled,
	 * and false for unknown codes and for album, contact or payment results that arrive without an
	 * Intent.
	 */
	@Override public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		if (requestCode == REQUEST_CODE_FOR_LOGIN) {
			// Cleared on every return from login, whether or not a request is pending.
			GlobalConfig.markLoginNotClearTopTemp = false;
			if (currentLoginRequestParams != null) {
				String callback = currentLoginRequestParams.getCallback();
				String extra = currentLoginRequestParams.getExtra();
				// Nulled before replying, so a repeated result for this code cannot answer the
				// page twice.
				currentLoginRequestParams = null;

				HashMap<String, Object> map = new HashMap<>();
				// Re-reads the user cache, so the page learns whether login actually succeeded and
				// not only that the screen closed.
				map.put("isLogin", isLogin());
				Result result = Result.success(map);

				jsNativeProviderInterface.executeJs(
						callback,
						extra,
						gson.toJson(result));
			}
			return true;
		}
		if (requestCode == REQUEST_CODE_FOR_VIDEO_RECORD) {
			// -1 is Activity.RESULT_OK, so a cancelled recording gets no reply. Zipping and Base64
			// encoding run on a new Thread while the loading indicator is shown, and the indicator
			// is hidden back on the UI thread.
			if (recordFaceParams != null && resultCode == -1) {
				jsNativeProviderInterface.provideIView().showLoading();
				new Thread() {
					@Override
					public void run() {
						String base64Str = Camera2Utils.zipEncodeBase64(),
								zipPath = Camera2Utils.getVideoCacheZipPath();
						File faceFile = new File(zipPath);
						HashMap<String, Object> map = new HashMap<>();
						map.put("faceBase64", base64Str);
						// faceFileSize is the zip's length in bytes, or 0 when the zip file does
						// not exist.
						map.put("faceFileSize", faceFile.exists() ? faceFile.length() : 0);

						com.talvatro.tft.app.support.JsNativeProvider.Result result = Result.success(map);

						jsNativeProviderInterface.executeJs(
								recordFaceParams.getCallback(),
								recordFaceParams.getExtra(),
								gson.toJson(result));

						jsNativeProviderInterface.requireActivity().runOnUiThread(() -> jsNativeProviderInterface.provideIView().hideLoading());
					}
				}.start();
			}

			return true;
		}
		// 相册选择图片的返回
		if (requestCode == 222) {
			// A null Intent returns false without sending any reply.
			if (data == null) {
				return false;
			}

			Activity activity = jsNativeProviderInterface.requireActivity();
			String path = ChooseImageUtils.getImagePathFromUri(activity, data.getData());
			// If the Uri cannot be turned into a file path, the reply is an error. Otherwise the
			// file is compressed into the external cache dir and the compressed file is sent back
			// Base64-encoded.
			if (TextUtils.isEmpty(path)) {
				jsNativeProviderInterface.executeJs(
						albumParams.getCallback(),
						albumParams.getExtra(),
						gson.toJson(Result.error("获取照片文件失败")));
			} else {
				File oldFile = new File(path);
				ImageCompressBuilder.with(activity)
						.load(oldFile)
						.ignoreBy(100)
						.setTargetDir(activity.getExternalCacheDir().getAbsolutePath())
						.filter(p -> !TextUtils.isEmpty(p) && !p.toLowerCase().endsWith(".gif"))
						.setCompressListener(new CompressListener() {
							@Override
							public void onError(Throwable e) {
								jsNativeProviderInterface.executeJs(
										albumParams.getCallback(),
										albumParams.getExtra(),
										gson.toJson(Result.error("压缩图片出错")));
							}

							@Override
							public void onStart() {
								LogUtils.logDebug("原图片大小：" + oldFile.length() / 1024 + "kb");
							}

							@Override
							public void onSuccess(File file) {
								LogUtils.logDebug("压缩后的图片大小：" + file.length() / 1024 + "kb");
								try {
									FileInputStream fis = new FileInputStream(file);
									// The buffer is sized from file.length(), cast to int.
									byte[] data = new byte[(int) file.length()];
									fis.read(data);
									fis.close();

									// Base64.DEFAULT wraps lines every 76 characters, so the
									// string the page receives contains newlines.
									String base64Str = Base64.encodeToString(data, Base64.DEFAULT);

									Result result = Result.success(base64Str);

									jsNativeProviderInterface.executeJs(
											albumParams.getCallback(),
											albumParams.getExtra(),
											gson.toJson(result));
								} catch (Exception e) {
									jsNativeProviderInterface.executeJs(
											albumParams.getCallback(),
											albumParams.getExtra(),
											gson.toJson(Result.error("照片文件转换失败")));
								}
							}
						}).launch();
			}

			return true;
		}
		// Reads the picked contact's _ID, then queries every phone row for that contact. The
		// page's callback is called once per number, so a contact with three numbers gets three
		// replies and one with none gets no reply.
		if (requestCode == REQUEST_CHOOSE_PHONE_FROM_ADDRESS_BOOK) {
			if (data == null) {
				return false;
			}

			FragmentActivity activity = jsNativeProviderInterface.requireActivity();
			ContentResolver reContentResolverol = activity.getContentResolver();
			Uri contactData = data.getData();
			Cursor cursor = reContentResolverol.query(contactData, null, null, null, null);
			// When the first query finds no row, the method returns true without replying.
			if (!cursor.moveToFirst()) {
				cursor.close();
				return true;
			}
			String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
			cursor.close();
			Cursor phones = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
			while (phones.moveToNext()) {
				String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
				Result result = Result.success(phoneNumber);

				jsNativeProviderInterface.executeJs(
						contactsParams.getCallback(),
						contactsParams.getExtra(),
						gson.toJson(result));
			}
			phones.close();

			return true;
		}
		if (requestCode == REQUEST_CODE_AGGREGATE_PAYMENT) {
			if (data == null) {
				return false;
			}
			// code defaults to 1 when the extra is absent. 0 means success, with the data string
			// and a fixed success message. Any other code becomes error(code, message).
			int code = data.getIntExtra("code", 1);
			String dataStr = data.getStringExtra("data");
			String msg = data.getStringExtra("message");

			Result result;
			if (code == 0) {
				result = Result.success(dataStr);
				result.setMsg("支付成功");
			} else {
				result = Result.error(code, msg);
			}
			jsNativeProviderInterface.executeJs(
					paymentParams.getCallback(),
					paymentParams.getExtra(),
					gson.toJson(result));

			return true;
		}

		return false;
	}

	/**
	 * 调聚合支付
	 */
	@JavascriptInterface
	public void openAggregatePayment(String params) {
		// paymentParams is saved before the login check, and a logged-out user is sent to login
		// without this call ever replying. Otherwise payData must be a JSON string with non-empty
		// nonce and payOrderNo. It is parsed with fastjson and passed as a Parcelable to the
		// payment screen, whose result is answered in onActivityResult.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			paymentParams = params1;

			if (!isLogin()) {
				LoginHelper loginHelper = new LoginHelper();
				loginHelper.jumpToLogin();
				return;
			}
			String data = params1.getData().get("payData").getAsString();
			if (TextUtils.isEmpty(data)) {
				jsNativeProviderInterface.executeJs(
						params1.getCallback(),
						params1.getExtra(),
						gson.toJson(Result.error("payData不能为空,请检查参数")));

				return;
			}
			AggregatePaymentParameter payData = JSON.parseObject(data, AggregatePaymentParameter.class);
			if (payData == null || TextUtils.isEmpty(payData.getNonce()) || TextUtils.isEmpty(payData.getPayOrderNo())) {
				jsNativeProviderInterface.executeJs(
						params1.getCallback(),
						params1.getExtra(),
						gson.toJson(Result.error("关键参数不能为空,请检查参数")));

				return;
			} else {
				ARouter.getInstance()
						.build("/Tft/aggregatePayment")
						.withString("extra", params1.getExtra())
						.withParcelable("payData", payData)
						.navigation(jsNativeProviderInterface.requireActivity(), REQUEST_CODE_AGGREGATE_PAYMENT);
			}
		});
	}

	/**
	 * 选择相册图片
	 */
	@JavascriptInterface
	public void openAlbum(String params) {
		// The Activity is fetched on the calling thread before the main-thread task runs.
		// albumParams is set before the picker opens so onActivityResult can reply later.
		FragmentActivity activity = jsNativeProviderInterface.requireActivity();
		ProcessTask.run(jsNativeProviderInterface, params, null, params12 -> {
			albumParams = params12;
			new ChooseImageUtils(activity).selectFromAlbum();
		});
	}

	/**
	 * 选择手机号
	 */
	@JavascriptInterface
	public void openContacts(String params) {
		// Granting READ_CONTACTS opens the system contact picker for
		// REQUEST_CHOOSE_PHONE_FROM_ADDRESS_BOOK. Refusing shows a dialog whose confirm button
		// opens permission settings, and in that case the page gets no reply.
		FragmentActivity activity = jsNativeProviderInterface.requireActivity();
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			contactsParams = params1;
			new RxPermissions(activity).requestEach(Manifest.permission.READ_CONTACTS).subscribe(permission -> {
				if (permission.granted) {
					Intent intentPhone = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
					activity.startActivityForResult(intentPhone, REQUEST_CHOOSE_PHONE_FROM_ADDRESS_BOOK);
				} else {
					CommonDialog.getInstance()
							.setDefaultPositive().setContentText("没有读取通讯录的权限，请手动开启").setDefaultNegative().setPostiveText("确定", dialog -> {
								dialog.dismiss();
								try {
									JumpPermissionManagement.GoToSetting(activity);
								} catch (Exception e) {

								}
							}).show(activity.getSupportFragmentManager());
				}
			});
		});
	}

	/**
	 * 进入折扣卡详情页面
	 */
	@JavascriptInterface
	public void openDiscountCardDetailPage(String params) {
		// dcBatchNo must be non-empty, and an empty dcCardName is replaced by a default card name.
		// The method opens the detail screen with a DcTicketHallCard and replies success right
		// after navigation is started.
		ProcessTask.run(jsNativeProviderInterface, params, null, params12 -> {
			JsonObject data = params12.getData();

			// Both keys must be present, even if empty; otherwise the task throws and no reply is
			// sent.
			String dcBatchNo = data.get("dcBatchNo").getAsString();
			String dcCardName = data.get("dcCardName").getAsString();

			if (TextUtils.isEmpty(dcBatchNo)) {
				Result result = Result.error("dcBatchNo 不能为空");
				jsNativeProviderInterface.executeJs(
						params12.getCallback(),
						params12.getExtra(),
						gson.toJson(result));

				return;
			}

			dcCardName = TextUtils.isEmpty(dcCardName) ? "折扣卡" : dcCardName;

			DcTicketHallCard card = new DcTicketHallCard();
			card.setBatchNo(dcBatchNo);
			card.setCardName(dcCardName);

			ARouter.getInstance()
					.build("/Tft/discountCardDetail")
					.withParcelable("EXTRA_DC_CARD_INFO", card)
					.navigation(jsNativeProviderInterface.requireActivity());

			Result result = Result.success("success");
			jsNativeProviderInterface.executeJs(
					params12.getCallback(),
					params12.getExtra(),
					gson.toJson(result));
		});
	}

	/**
	 * 弹出密码输入框
	 */
	@JavascriptInterface
	public void openInputPasswordDialing(String params) {
		// Shows the password sheet immediately with showNow. The page is answered only when the
		// max-input listener fires, with the entered text as data, so closing the sheet before
		// then sends nothing.
		FragmentActivity activity = jsNativeProviderInterface.requireActivity();
		ProcessTask.run(jsNativeProviderInterface, params, null, params12 -> {
			InputPasswordBottomSheetDialog inputPasswordBottomSheetDialog = new InputPasswordBottomSheetDialog();
			inputPasswordBottomSheetDialog.setMaxInputListener(s -> {
				inputPasswordBottomSheetDialog.dismiss();
				Result result = Result.success(s.toString());
				jsNativeProviderInterface.executeJs(
						params12.getCallback(),
						params12.getExtra(),
						gson.toJson(result));
			});
			inputPasswordBottomSheetDialog.showNow(activity.getSupportFragmentManager(), "openInputPasswordDialing");
		});
	}

	@JavascriptInterface
	public void openNativePath(String params) {
		// Wraps the path in an Action of type auto and hands it to Router.doAction. An empty path
		// is ignored, and no reply is sent in either case.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			String routePath = params1.getData().get("path").getAsString();
			if (TextUtils.isEmpty(routePath)) return;

			Action action = new Action() {
				@Override
				public String getActionType() {
					return "auto";
				}

				@Override
				public String getAction() {
					return routePath;
				}
			};

			Router.doAction(jsNativeProviderInterface.requireActivity(), action);
		});
	}

	/**
	 * 打开扫一扫身份识别界面
	 */
	@JavascriptInterface
	public void openScanIdCard(String params) {
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			FragmentActivity activity = jsNativeProviderInterface.requireActivity();
			scanParams = params1;
			// scanOptions is passed on unchanged as the idcard_side extra.
			int idcardSide = params1.getData().get("scanOptions").getAsInt();
			// 第一次使用时先检查存储权限并初始化SDK
			if (isInit) {
				openScanIdCardUI(activity, idcardSide);
			} else {
				// Until isInit is set, WRITE_EXTERNAL_STORAGE is requested and the face SDK is
				// initialised. Only the SDK's completion callback sets isInit and opens the
				// scanner. Refusing the permission shows a dialog leading to permission settings.
				new RxPermissions(activity).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
						.subscribe(permission -> {
							if (permission.granted) {
								FaceSDKUtils.initSDK(activity, () -> {
									isInit = true;
									openScanIdCardUI(activity, idcardSide);
								});
							} else {
								CommonDialog.getInstance().setDefaultPositive()
										.setContentText(activity.getString(R.string.not_have_write_storage_permission))
										.setDefaultNegative().setPostiveText(activity.getString(R.string.ensure), dialog -> {
									dialog.dismiss();
									PermissionUtils.gotoPermissionSettings(activity);

								}).show(activity.getSupportFragmentManager());
							}
						});
			}
		});
	}

	/**
	 * 微信打开小程序
	 */
	@JavascriptInterface
	public void openWeChatMiniProgram(String params) {
		// programId, path and type are all required and are passed to
		// WXMiniProgramLaunchUtils.launch. No reply is sent.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			JsonObject data = params1.getData();

			String programId = data.get("programId").getAsString();
			String path = data.get("path").getAsString();
			int type = data.get("type").getAsInt();
			WXMiniProgramLaunchUtils.launch(ContextUtils.obtainContext(), programId, path, type);
		});
	}

	@JavascriptInterface
	public void queryNFCInfo(String params) {
		// Shows a WaitDialog while NFCCardShopUtils reads the card. Both callbacks dismiss it with
		// dismissAllowingStateLoss before replying, so the dismissal does not throw if the
		// Activity state was already saved.
		ProcessTask.run(jsNativeProviderInterface, params, null, params12 -> {
			FragmentActivity activity = jsNativeProviderInterface.requireActivity();
			WaitDialog waitDialog = WaitDialog.newInstance(false);
			waitDialog.show(activity.getSupportFragmentManager());
			NFCCardShopUtils.getInstance().queryNFCCardInfo(new NFCCardShopUtils.OnNFCCardInfoCallback() {
				@Override
				public void error() {
					waitDialog.dismissAllowingStateLoss();
					jsNativeProviderInterface.executeJs(
							params12.getCallback(),
							params12.getExtra(),
							gson.toJson(Result.error("获取失败")));
				}

				@Override
				public void success(HashMap<String, String> data) {
					waitDialog.dismissAllowingStateLoss();
					Result result = Result.success(data);

					jsNativeProviderInterface.executeJs(
							params12.getCallback(),
							params12.getExtra(),
							gson.toJson(result));
				}
			});
		});
	}

	/**
	 * 通知申请铁路实体卡成功
	 */
	@JavascriptInterface
	public void railwayApply(String params) {
		// Sends a request with a null-parameter body, and success posts
		// event_tag_tft_qrcode_railway. Errors are dropped and the page is never answered.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			IView iView = jsNativeProviderInterface.provideIView();
			repositoryManager.obtainRetrofitService(TftEntityCardService.class)
					.railwayApply(RequestServiceImpl.getInstance().getRequestBody(null))
					.compose(RxUtils.applySchedulers(iView, false))
					.subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
						@Override
						public void onError(Throwable t) {
						}

						@Override public void onNext(BaseJson response) {
							if (response.isSuccess()) {
								EventBus.getDefault().post(new Message(), "event_tag_tft_qrcode_railway");
							}
						}
					});
		});
	}

	/**
	 * 录制人脸(录制3D建模视频)
	 */
	@JavascriptInterface
	public void recordFace(String params) {
		// picture must be non-empty and is saved through Camera2Utils.savePortraitPicture before
		// the camera opens. checkCamera explains the permission if it is denied, then
		// RxPermissions asks the system. If granted, the recording screen opens for
		// REQUEST_CODE_FOR_VIDEO_RECORD and the answer comes from onActivityResult.
		FragmentActivity activity = jsNativeProviderInterface.requireActivity();
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			// Stored before validation, so a call with an empty picture still replaces the saved
			// callback.
			recordFaceParams = params1;
			String faceImgBase64 = params1.getData().get("picture").getAsString();
			if (TextUtils.isEmpty(faceImgBase64)) {
				Result result = Result.error("请传入人像图片");
				jsNativeProviderInterface.executeJs(
						params1.getCallback(),
						params1.getExtra(),
						gson.toJson(result));
				return;
			}

			// 保存图片
			Camera2Utils.savePortraitPicture(faceImgBase64);


			// 打开摄像头
			checkCamera(null, null, () -> {
				// 这里需要再次动态申请权限的
				new RxPermissions(activity).requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
					if (permission.granted) {
						ARouter.getInstance().build("/Tft/videoRecord").navigation(activity, REQUEST_CODE_FOR_VIDEO_RECORD);
					} else {
						openPermissionDialog(R.string.camera_permiss_title, R.string.camera_permiss_gf_tip);
					}
				});
			});
		});
	}

	/**
	 * 记录PV统计
	 */
	@JavascriptInterface
	public void recordStatisticEvent(String params) {
		// Only click, pageStart and pageEnd are forwarded to StatisticsUtils; other eventType
		// values are ignored. No reply is sent.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			String eventType = params1.getData().get("eventType").getAsString();
			String eventId = params1.getData().get("eventId").getAsString();

			if ("click".equals(eventType)) {
				StatisticsUtils.clickEvent(eventId);
			} else if ("pageStart".equals(eventType)) {
				StatisticsUtils.pageStart(eventId);
			} else if ("pageEnd".equals(eventType)) {
				StatisticsUtils.pageEnd(eventId);
			}
		});
	}

	/**
	 * 请求相机权限
	 */
	@JavascriptInterface
	public void requestCameraPermission(String params) {
		// title and message are optional. Absent or JSON null values become null, and checkCamera
		// and the denial dialog then use the default camera strings. A grant replies success; a
		// refusal replies an error and then shows a dialog leading to settings.
		FragmentActivity activity = jsNativeProviderInterface.requireActivity();
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			JsonObject data = params1.getData();
			String title = null, message = null;
			if (data != null) {
				JsonElement titleJsonElement = data.get("title");
				JsonElement messageJsonElement = data.get("message");

				title = titleJsonElement == null || titleJsonElement.isJsonNull() ? null : titleJsonElement.getAsString();
				message = messageJsonElement == null || messageJsonElement.isJsonNull() ? null : messageJsonElement.getAsString();
			}
			// Copied into effectively final locals because the lambdas below capture them.
			String finalTitle = title;
			String finalMessage = message;

			checkCamera(title, message, () -> new RxPermissions(activity).requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
				if (permission.granted) {
					Result result = Result.success("申请摄像头权限成功");

					jsNativeProviderInterface.executeJs(
							params1.getCallback(),
							params1.getExtra(),
							gson.toJson(result));
				} else {
					Result result = Result.error("申请摄像头权限失败");

					jsNativeProviderInterface.executeJs(
							params1.getCallback(),
							params1.getExtra(),
							gson.toJson(result));

					openPermissionDialog(TextUtils.isEmpty(finalTitle) ? activity.getString(R.string.camera_permiss_title) : finalTitle,
							TextUtils.isEmpty(finalMessage) ? activity.getString(R.string.camera_permiss_gf_tip) : finalMessage);
				}
			}));
		});
	}

	/**
	 * 请求存储权限
	 */
	@JavascriptInterface
	public void requestStoragePermission(String params) {
		// Same flow as requestCameraPermission, but for READ_EXTERNAL_STORAGE, with the
		// photo-permission strings as defaults.
		FragmentActivity activity = jsNativeProviderInterface.requireActivity();
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			JsonObject data = params1.getData();
			String title = null, message = null;
			if (data != null) {
				JsonElement titleJsonElement = data.get("title");
				JsonElement messageJsonElement = data.get("message");

				title = titleJsonElement == null || titleJsonElement.isJsonNull() ? null : titleJsonElement.getAsString();
				message = messageJsonElement == null || messageJsonElement.isJsonNull() ? null : messageJsonElement.getAsString();
			}
			String finalTitle = title;
			String finalMessage = message;

			checkStorage(title, message, () -> new RxPermissions(activity).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
				if (permission.granted) {
					Result result = Result.success("申请存储权限成功");

					jsNativeProviderInterface.executeJs(
							params1.getCallback(),
							params1.getExtra(),
							gson.toJson(result));
				} else {
					Result result = Result.error("申请存储权限失败");

					jsNativeProviderInterface.executeJs(
							params1.getCallback(),
							params1.getExtra(),
							gson.toJson(result));

					openPermissionDialog(TextUtils.isEmpty(finalTitle) ? activity.getString(R.string.photo_permiss_title) : finalTitle,
							TextUtils.isEmpty(finalMessage) ? activity.getString(R.string.photo_permiss_tip) : finalMessage);
				}
			}));
		});
	}

	/**
	 * 重置返回行为
	 */
	@JavascriptInterface
	public void resetBackBehavior(String params) {
		// Passes null params, so nothing is parsed and no reply is sent. Clearing the interceptor
		// undoes handleBackBehavior.
		ProcessTask.run(jsNativeProviderInterface, null, null, params1 -> {
			jsNativeProviderInterface.setBackIntercept(null);
		});
	}

	/**
	 * 重置生命周期回调函数
	 */
	@JavascriptInterface
	public void resetLifecycleListener(String params) {
		// Removes the listener set by setLifecycleListener. No reply is sent.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			jsNativeProviderInterface.setLifecyleListener(null);
		});
	}

	/**
	 * 设置当前页面的返回事件
	 */
	@JavascriptInterface
	public void setCurrentPageCanBack(String params) {
		// type 1 disables back in the host and 2 enables it; any other value only shows a toast.
		// No reply is sent.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			int type = params1.getData().get("type").getAsInt();
			if (type == 1) {//不可点击
				jsNativeProviderInterface.setBackEnable(false);
			} else if (type == 2) {//可点击
				jsNativeProviderInterface.setBackEnable(true);
			} else {
				ToastUtils.showShort("不支持的参数类型[type]");
			}
		});
	}

	/**
	 * 设置生命周期回调函数
	 */
	@JavascriptInterface
	public void setLifecycleListener(String params) {
		// The named JS function is called with "10" when the page starts and "20" when it stops.
		// This lasts until resetLifecycleListener clears the listener or a later call replaces it.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			String listenMethodName = params1.getData().get("listenMethodName").getAsString();
			jsNativeProviderInterface.setLifecyleListener(new PageLifecycleChangeListener() {
				@Override
				public void onStart() {
					jsNativeProviderInterface.executeJs(listenMethodName, "10");
				}

				@Override
				public void onStop() {
					jsNativeProviderInterface.executeJs(listenMethodName, "20");
				}
			});
		});
	}

	/**
	 * 设置状态栏颜色及字体颜色, 返回设置前的样式
	 */
	@JavascriptInterface
	public void setStatusBarStyle(String params) {
		// Runs on the main thread. The reply holds the style read before any change is applied.
		ProcessTask.run(jsNativeProviderInterface, params, true, null, params1 -> {
			Window activityWindow = jsNativeProviderInterface.requireActivity().getWindow();

			// Formatted as upper-case hex of the ARGB int with no zero padding: opaque 0xFF1A2B3C
			// gives #FF1A2B3C, and fully transparent black gives #0.
			String oldColor = "#" + Integer.toHexString(activityWindow.getStatusBarColor()).toUpperCase();
			Integer oldFontColor = null;

			// The light-status-bar flag exists only from API 23 (M). There, fontColorStyle is 2
			// when the flag is set (dark text) and 1 otherwise; below M the key is left out of the
			// reply.
			int oldFlag = activityWindow.getDecorView().getSystemUiVisibility();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if ((oldFlag & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
					oldFontColor = 2;
				} else {
					oldFontColor = 1;
				}
			}

			JsonObject data = params1.getData();
			if (data != null) {
				if (data.has("color")) {
					// A string that Color.parseColor rejects returns an error before
					// fontColorStyle is read, so the font style is left unchanged.
					String color = data.get("color").getAsString();
					try {
						activityWindow.setStatusBarColor(Color.parseColor(color));
					} catch (Exception e) {
						return Result.error("Color parse failed:" + e.getMessage());
					}
				}

				if (data.has("fontColorStyle")) {
					int fontColorStyle = data.get("fontColorStyle").getAsInt();
					// The color is applied before fontColorStyle is checked, so an unsupported
					// style returns an error after the new color is already set.
					switch (fontColorStyle) {
						case 1: { //白色字
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
								int flag = activityWindow.getDecorView().getSystemUiVisibility();
								flag &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
								activityWindow.getDecorView().setSystemUiVisibility(flag);
							}
							break;
						}
						case 2: { //黑色字
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
								int flag = activityWindow.getDecorView().getSystemUiVisibility();
								flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
								activityWindow.getDecorView().setSystemUiVisibility(flag);
							}
							break;
						}
						default: {
							return Result.error("fontColorStyle " + fontColorStyle + " is not support");
						}
					}
				}
			}

			HashMap<String, Object> map = new HashMap<>();
			map.put("color", oldColor);
			if (oldFontColor != null) {
				map.put("fontColorStyle", oldFontColor);
			}

			return Result.success(map);
		});
	}

	/**
	 * 分享内容到第三方平台
	 */
	@JavascriptInterface
	public void shareContent(String params) {
		// tag is optional and becomes outTradeNo, and isAllowWechatMoments defaults to true.
		// title, text, imageUrl and shareUrl are required.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			JsonObject data = params1.getData();

			String outTradeNo = data.has("tag") ? data.get("tag").getAsString() : null;
			boolean allowWechatMoments = data.has("isAllowWechatMoments") ? data.get("isAllowWechatMoments").getAsBoolean() : true;

			ShareInfo item = new ShareInfo();
			item.title = data.get("title").getAsString();
			item.text = data.get("text").getAsString();
			item.image = data.get("imageUrl").getAsString();
			item.shareUrl = data.get("shareUrl").getAsString();

			// Without a callback, no listener is passed to ShareUtils. With one, cancel replies
			// -2, error replies -1 with the throwable's message, and completion replies success
			// with null data.
			PlatformActionListener platformActionListener = params1.getCallback() != null ? new PlatformActionListener() {
				@Override
				public void onCancel(Platform platform, int i) {
					jsNativeProviderInterface.executeJs(
							params1.getCallback(),
							params1.getExtra(),
							gson.toJson(Result.error(-2, "用户取消操作")));
				}

				@Override
				public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
					jsNativeProviderInterface.executeJs(
							params1.getCallback(),
							params1.getExtra(),
							gson.toJson(Result.success(null)));
				}

				@Override
				public void onError(Platform platform, int i, Throwable throwable) {
					jsNativeProviderInterface.executeJs(
							params1.getCallback(),
							params1.getExtra(),
							gson.toJson(Result.error(-1, throwable.getMessage())));
				}
			} : null;

			ShareUtils.getInstance().share(jsNativeProviderInterface.requireActivity(), item, outTradeNo, allowWechatMoments, platformActionListener);
		});
	}

	/**
	 * 申请授权
	 */
	@JavascriptInterface
	public void startAuthorized(String params) {
		// A logged-in user with real-name verification gets the authorization dialog for appid,
		// and its result is sent to the page as is, without a Result wrapper. A logged-in user
		// without it is sent to real-name auth with no reply. A logged-out user takes the same
		// pending-login path as callLogin.
		FragmentActivity activity = jsNativeProviderInterface.requireActivity();
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			if (isLogin()) {
				if (UserCacheImpl.getInstance().getUser(activity).hasRealNameComplected()) { //已实名
					AuthorizationDialogFragment.newInstance(params1.getData().get("appid").getAsString())
							.setOnAuthResultListener(result -> {
								jsNativeProviderInterface.executeJs(
										params1.getCallback(),
										params1.getExtra(),
										result);
							})
							.show(activity.getSupportFragmentManager(), AuthorizationDialogFragment.TAG);
				} else { //去实名
					ARouter.getInstance().build("/Tft/ToRealNameAuth").navigation(activity);
				}
			} else {
				currentLoginRequestParams = Params.parse(params);
				//标记位: 登录页不清空 REQUEST_CODE_FOR_LOGIN 的任务栈
				GlobalConfig.markLoginNotClearTopTemp = true;
				ARouter.getInstance().build("/Tft/newLogin").navigation(jsNativeProviderInterface.requireActivity(), REQUEST_CODE_FOR_LOGIN);
			}
		});
	}

	/**
	 * 查看交易详情
	 */
	@JavascriptInterface
	public void viewDealingDetail(String params) {
		// Both id and tradingSubType are required. The work runs on the main thread and no reply
		// is sent.
		ProcessTask.run(jsNativeProviderInterface, params, true, null, params1 -> {
			String id = params1.getData().get("id").getAsString();
			int tradingSubType = params1.getData().get("tradingSubType").getAsInt();

			DealingDetailHelper.toDealingDetail(tradingSubType, id);
		});
	}

	/**
	 * 查询用户信息
	 */
	@JavascriptInterface
	public void zyhQueryUserInfo(String params) {
		// Same flow and error codes as getEncryptedBwtUserInfo, but the request is UserIdParams
		// carrying the cached userId.
		ProcessTask.run(jsNativeProviderInterface, params, null, params1 -> {
			IView iView = jsNativeProviderInterface.provideIView();
			User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
			if (user == null) {
				jsNativeProviderInterface.executeJs(
						params1.getCallback(),
						params1.getExtra(),
						gson.toJson(Result.error(-1, "用户未登录")));
				return;
			}

			UserIdParams userIdParams = new UserIdParams().setUserId(user.getUserId());
			repositoryManager.obtainRetrofitService(ExportService.class)
					.provideUserInfo(userIdParams)
					.compose(RxUtils.applySchedulers(iView, false))
					.subscribe(new ErrorHandleSubscriber<BaseJson<HashMap<String, Object>>>(mErrorHandler) {
						@Override public void onError(Throwable t) {
							t.printStackTrace();
							Result result;
							if (t instanceof ApiException) {
								result = Result.error(-2, t.getMessage());
							} else {
								result = Result.error(-3, t.getMessage());
							}

							jsNativeProviderInterface.executeJs(
									params1.getCallback(),
									params1.getExtra(),
									gson.toJson(result));
						}

						@Override public void onNext(BaseJson<HashMap<String, Object>> response) {
							if (response.isSuccess() && response.hasData()) {
								Result result = Result.success(response.getData());
								jsNativeProviderInterface.executeJs(
										params1.getCallback(),
										params1.getExtra(),
										gson.toJson(result));
							} else {
								onError(new ApiException(response.getStatus(), response.getMessage()));
							}
						}
					});
		});
	}

	/**
	 * Shared login test for callLogin, openAggregatePayment, startAuthorized and onActivityResult:
	 * true when a cached User exists.
	 */
	private boolean isLogin() {
		User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
		return user != null;
	}

	/**
	 * The confirm button dismisses the dialog and opens the app's permission settings.
	 */
	private void openPermissionDialog(String title, String message) {
		FragmentActivity activity = jsNativeProviderInterface.requireActivity();

		CommonDialog.getInstance().setTitleText(title).setContentText(message).setDefaultNegative()
				.setPostiveText(activity.getString(R.string.camera_permiss_open), dialog -> {
					dialog.dismiss();
					PermissionUtils.gotoPermissionSettings(activity);
				}).show(activity.getSupportFragmentManager());
	}

	/**
	 * Navigates without an Activity or request code, so no scan result comes back through
	 * onActivityResult.
	 */
	private void openScanIdCardUI(FragmentActivity activity, int idcardSide) {
		checkCamera(null, null, () -> new RxPermissions(activity).requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
			if (permission.granted) {
				ARouter.getInstance().build("/Tft/scanIdCard")
						.withInt("idcard_side", idcardSide)
						.withBoolean("is_check_self", true)
						.navigation();
			} else {
				openPermissionDialog(R.string.camera_permiss_title, R.string.camera_permiss_gf_tip);
			}
		}));
	}

	private void openPermissionDialog(@StringRes int titleResId, @StringRes int messageResId) {
		Activity activity = jsNativeProviderInterface.requireActivity();
		openPermissionDialog(activity.getString(titleResId), activity.getString(messageResId));
	}

	/**
	 * Page start and stop hooks installed by setLifecycleListener and removed with null by
	 * resetLifecycleListener.
	 */
	public interface PageLifecycleChangeListener {
		void onStart();

		void onStop();
	}

	/**
	 * Installed by handleBackBehavior; resetBackBehavior passes null to remove it.
	 */
	public interface BackPressInterceptor {
		boolean back();
	}

	/**
	 * Services the host page supplies. executeJs takes the JS function name followed by its string
	 * arguments, which in this class are usually the request's extra and then the JSON Result.
	 */
	public interface JsNativeProviderInterface {
		void executeJs(String method, String... extra);

		FragmentActivity requireActivity();

		void setBackEnable(boolean backEnable);

		void setActivityResultListener(ActivityResultListener activityResultListener);

		IView provideIView();

		void setBarMode(boolean statusBarVisible, boolean titleBarVisible);

		void setBackIntercept(BackPressInterceptor lifecyleListener);

		void setLifecyleListener(@androidx.annotation.Nullable PageLifecycleChangeListener lifecyleListener);

		void onBack();
	}

	/**
	 * Reply envelope that Gson serialises as code, msg and data. Success is code 0 with msg
	 * "success", errors default to code 1, and handlers use negative codes for specific failures.
	 * data must be Serializable, which String and HashMap are.
	 */
	public static class Result implements Serializable {
		public static final int CODE_SUCCESS = 0;
		public static final int CODE_DEFAULT_ERROR = 1;

		private int code;
		private String msg;
		private Serializable data;

		public static Result error(int code, String msg) {
			return new Result().setCode(code).setMsg(msg);
		}

		public static Result error(String msg) {
			return error(CODE_DEFAULT_ERROR, msg);
		}

		/**
		 * msg is set after data, so a success Result says "success" unless setMsg later changes
		 * it, as the payment branch of onActivityResult does.
		 */
		public static Result success(Serializable data) {
			return new Result().setCode(CODE_SUCCESS).setData(data).setMsg("success");
		}

		public int getCode() {
			return code;
		}

		public Serializable getData() {
			return data;
		}

		public String getMsg() {
			return msg;
		}

		public Result setCode(int code) {
			this.code = code;
			return this;
		}

		public Result setData(Serializable data) {
			this.data = data;
			return this;
		}

		public Result setMsg(String msg) {
			this.msg = msg;
			return this;
		}
	}

	/**
	 * Request shape parsed from the JSON string: callback is the JS function to answer, data holds
	 * the arguments, and extra is an opaque value passed back unchanged as the callback's first
	 * argument.
	 */
	public static class Params {
		private String callback;
		private JsonElement data;
		private String extra;

		@androidx.annotation.Nullable
		public static Params parse(@androidx.annotation.Nullable String params) throws JsonSyntaxException {
			// A null string gives null Params. Malformed JSON throws JsonSyntaxException, which
			// ProcessTask catches.
			if (params == null) return null;
			return gson.fromJson(params, Params.class);
		}

		public String getCallback() {
			return callback;
		}

		public JsonObject getData() {
			// Returns null for JSON null and for a missing data key, since the field then stays
			// null. Any other non-object data throws ClassCastException inside the handler.
			if (data instanceof JsonNull) return null;
			return (JsonObject) data;
		}

		public JsonElement getDataJsonElement() {
			return data;
		}

		public String getExtra() {
			return extra;
		}

		public Params setCallback(String callback) {
			this.callback = callback;
			return this;
		}

		public Params setData(JsonElement data) {
			this.data = data;
			return this;
		}

		public Params setExtra(String extra) {
			this.extra = extra;
			return this;
		}
	}

	/**
	 * Marker type; execute picks the concrete kind with instanceof.
	 */
	public interface IProcessImpl {
	}

	/**
	 * Handler that sends its own reply, if it sends one at all.
	 */
	public interface ProcessVoidImpl extends IProcessImpl {
		void run(Params params) throws Exception;
	}

	/**
	 * Handler whose returned Result is sent automatically when a callback name is present.
	 */
	public interface ProcessImpl extends IProcessImpl {
		Result run(Params params) throws Exception;
	}

	/**
	 * Handler that calls callback later; ProcessTask forwards that Result to the named JS
	 * callback.
	 */
	public interface AsyncProcessImpl extends IProcessImpl {
		void run(Params params, Func1<Result> callback) throws Exception;
	}

	/**
	 * Parses the raw string and invokes the handler on the chosen thread. Every bridge method in
	 * this class enters through the static run overloads.
	 */
	public static class ProcessTask {
		private String params;

		private JsNativeProviderInterface jsNativeProviderInterface;

		public ProcessTask(@NonNull JsNativeProviderInterface jsNativeProviderInterface) {
			this.jsNativeProviderInterface = jsNativeProviderInterface;
			this.params = null;
		}

		public ProcessTask(@NonNull JsNativeProviderInterface jsNativeProviderInterface, @Nullable String params) {
			this.params = params;
			this.jsNativeProviderInterface = jsNativeProviderInterface;
		}

		public void execute(@NonNull IProcessImpl processImpl, boolean isRunOnMainThread) {
			execute(processImpl, null, isRunOnMainThread);
		}

		/**
		 * Parsing happens inside the runnable, so it runs on the same thread as the handler. Any
		 * exception from parsing or from the handler, such as get(...) on a missing key, is logged
		 * and only errorCallback is run. Every call in this class passes null, so the page gets no
		 * reply on failure.
		 */
		public void execute(@NonNull IProcessImpl processImpl, @Nullable Runnable errorCallback, boolean isRunOnMainThread) {
			Runnable runnable = () -> {
				try {
					Params parseParams = Params.parse(params);

					if (processImpl instanceof ProcessVoidImpl) {
						((ProcessVoidImpl) processImpl).run(parseParams);
					} else if (processImpl instanceof ProcessImpl) {
						Result result = ((ProcessImpl) processImpl).run(parseParams);

						// No reply is sent when Params is null or has no callback, although the
						// Result is still computed.
						if (parseParams != null && parseParams.getCallback() != null) {
							jsNativeProviderInterface.executeJs(
									parseParams.getCallback(),
									parseParams.getExtra(),
									gson.toJson(result));
						}
					} else if (processImpl instanceof AsyncProcessImpl) {
						((AsyncProcessImpl) processImpl).run(parseParams, asyncResult -> {
							if (parseParams != null && parseParams.getCallback() != null) {
								jsNativeProviderInterface.executeJs(
										parseParams.getCallback(),
										parseParams.getExtra(),
										gson.toJson(asyncResult));
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (errorCallback != null) {
						errorCallback.run();
					}
				}
			};

			// If isRunOnMainThread is false, or the caller is already on the main thread, the
			// handler runs inline on the current thread; for @JavascriptInterface calls that is
			// the WebView's bridge thread. Otherwise it is posted with runOnUiThread, and this
			// method returns before the handler runs.
			if (!isRunOnMainThread || Thread.currentThread() == Looper.getMainLooper().getThread()) {
				runnable.run();
			} else {
				jsNativeProviderInterface.requireActivity().runOnUiThread(runnable);
			}
		}

		/**
		 * Overloads without the boolean default to the main thread. The handler type follows the
		 * lambda's shape: a block returning a Result becomes ProcessImpl, a void block becomes
		 * ProcessVoidImpl, and a two-parameter lambda becomes AsyncProcessImpl.
		 */
		public static void run(@NonNull JsNativeProviderInterface jsNativeProviderInterface, @Nullable String params,
							   @Nullable Runnable errorCallback, @NonNull ProcessVoidImpl processImpl) {
			internalRun(jsNativeProviderInterface, params, true, errorCallback, processImpl);
		}

		public static void run(@NonNull JsNativeProviderInterface jsNativeProviderInterface, @Nullable String params, boolean isRunOnMainThread,
							   @Nullable Runnable errorCallback, @NonNull ProcessVoidImpl processImpl) {
			internalRun(jsNativeProviderInterface, params, isRunOnMainThread, errorCallback, processImpl);
		}

		public static void run(@NonNull JsNativeProviderInterface jsNativeProviderInterface, @Nullable String params,
							   @Nullable Runnable errorCallback, @NonNull ProcessImpl processImpl) {
			run(jsNativeProviderInterface, params, true, errorCallback, processImpl);
		}

		public static void run(@NonNull JsNativeProviderInterface jsNativeProviderInterface, @Nullable String params,
							   boolean isRunOnMainThread, @Nullable Runnable errorCallback, @NonNull ProcessImpl processImpl) {
			internalRun(jsNativeProviderInterface, params, isRunOnMainThread, errorCallback, processImpl);
		}

		public static void run(@NonNull JsNativeProviderInterface jsNativeProviderInterface, @Nullable String params,
							   boolean isRunOnMainThread, @Nullable Runnable errorCallback, @NonNull AsyncProcessImpl processImpl) {
			internalRun(jsNativeProviderInterface, params, isRunOnMainThread, errorCallback, processImpl);
		}

		private static void internalRun(@NonNull JsNativeProviderInterface jsNativeProviderInterface, @Nullable String params, boolean isRunOnMainThread,
										@Nullable Runnable errorCallback, @NonNull IProcessImpl processImpl) {
			// A new ProcessTask is created per call, so concurrent bridge calls share no parsing
			// state.
			ProcessTask processTask = new ProcessTask(jsNativeProviderInterface, params);
			processTask.execute(processImpl, errorCallback, isRunOnMainThread);
		}
	}
}
