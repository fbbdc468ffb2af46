/*
 * Hosts a payment web page in a WebView and connects it to native payment channels. The page pulls
 * order parameters through the "android" JavaScript interface, then calls toPay, which stores the
 * type and order info and dispatches on the UI thread to one launcher: bank app or bank web page,
 * Alipay, WeChat, electronic pay, or digital wallet app or scheme. Results return by different
 * paths: a Handler message for Alipay, onActivityResult for request codes 101 and 110 and result
 * code 2019, onWXPaySuccess for WeChat, and a broadcast for the wallet. Most paths end in
 * updatePayResult, which serializes an Info object and calls
 * window.AgentHandler.callAgentHandler('PayResult', ...) in the page. The page reports its final
 * code through updatePayRes, and initTitlebar forwards that code to BPayFeeHlper.payResListener
 * before finishing.
 */
package com.welmenix.pbpspay.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.welmenix.pbpspay.R;
import com.welmenix.pbpspay.bean.BankInfoBean;
import com.welmenix.pbpspay.bean.BaseBean;
import com.welmenix.pbpspay.bean.PayHtmlBean;
import com.welmenix.pbpspay.bean.PayInfoCriteria;
import com.welmenix.pbpspay.bean.PayResult;
import com.welmenix.pbpspay.bean.ProcessRequestResponse;
import com.welmenix.pbpspay.bean.WXPayResponse;
import com.welmenix.pbpspay.bean.XPayBean;
import com.welmenix.pbpspay.common.AppConfig;
import com.welmenix.pbpspay.common.BPayFeeHlper;
import com.welmenix.pbpspay.common.Environment2;
import com.welmenix.pbpspay.presenter.impl.PayPresenter2;
import com.welmenix.pbpspay.util.JsonUtils2;
import com.welmenix.pbpspay.util.SpUtil;
import com.welmenix.pbpspay.util.StringUtils2;
import com.welmenix.pbpspay.util.ToastUtil;
import com.welmenix.pbpspay.log.Logger2;
import com.welmenix.pbpspay.mvp.view.PayCallbackView;
import com.welmenix.pbpspay.mvp.view.PayView2;
import com.welmenix.pbpspay.mvp.view.WXPayBroadCast;
import com.welmenix.pbpspay.view.DialogFactory;
import com.welmenix.pbpspay.view.dialog.LoadingDialog2;
import com.example.elecpaysdk.ElecPay;
import com.example.elecpaysdk.PaySuccessCallback;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聚合支付 WebView activity
 */
public class PayChannelWebActivity extends DTBaseActivity<PayView2, PayPresenter2<PayView2>> implements PayView2, PayCallbackView {

    /**
     * Built in code rather than inflated from a layout. releaseWebView sets it to null in
     * onDestroy, so nothing here may touch it after the activity is destroyed.
     */
    private WebView webView;
    /**
     * Read from the intent extras in initFields. It is copied into payInfoCriteria as the thdid
     * value each time the page asks for parameters.
     */
    private String token;
    /**
     * Raw JSON extra. It is parsed into payInfoCriteria only when it is not blank.
     */
    private String payInfo;
    /**
     * Read from the intent extras. postLoginPrama copies it into payInfoCriteria on every call.
     */
    private String auth;
    /**
     * Stays null when the payInfo extra is blank. postLoginPrama writes into it without a check,
     * so the activity must be started with a non-blank payInfo.
     */
    private PayInfoCriteria payInfoCriteria;
    /**
     * Set by toPay before dispatch. updatePayResult copies it into every Info sent to the page,
     * and payWithBankApp sends it as the channelType extra.
     */
    private String payType;
    /**
     * Kept because startAlipayPay reads the order string from this field on its worker thread, not
     * from a parameter.
     */
    private String payOrderInfo;

    /**
     * Registered in initView for action "afterWXPaySuccess" and unregistered in onDestroy.
     */
    private WXPayBroadCast wxBroadcast;
    /**
     * Created only when a wallet pay type is dispatched. Each wallet dispatch replaces it with a
     * new receiver, and onDestroy unregisters only the one held here.
     */
    private UniWalletReceiver uniWalletReceiver;
    //H5页面返回的支付结果
    private String payResultCode = "-1";
    /**
     * Created and registered with AppConfig.payAppId in initView. Both the pay request and the
     * mini program launch are sent through it.
     */
    public IWXAPI wxApi;
    //loadingView
    private LoadingDialog2 loadingDialog;

    /**
     * Created in initView. It must exist before startAlipayPay's thread posts its result.
     */
    private PayResultHandler handler;

    /**
     * Built on the first showDownloadDialog call and reused for later calls.
     */
    private LoadingDialog2 downloadDialog;

    /**
     * 支付宝支付结果获取成功的Handler
     */
    public class PayResultHandler extends Handler {
        /**
         * Weak reference, so a pending message does not keep a finished activity alive.
         * handleMessage drops the message once the reference is cleared.
         */
        public WeakReference<PayChannelWebActivity> activityRef;

        /**
         * Uses the no-Looper constructor and is built on the main thread in initView. Messages are
         * therefore handled on the main thread, where the WebView and dialogs may be used.
         */
        public PayResultHandler(PayChannelWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // Drops the result silently if the activity was already collected.
            final PayChannelWebActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // 1 is the what value set by startAlipayPay for its payV2 result map.
                case 1:
                    @SuppressWarnings("unchecked")
                    //获取并解析返回的支付结果
                    final PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    Logger2.error("resultInfo==" + resultInfo + "\nresultStatus==" + resultStatus);

                    // 判断resultStatus 为 9000 则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (AppConfig.isProduction()) {
                            // Production path. It builds an object literal with payType 'B' and
                            // payResult 'YES', puts the raw Alipay result string in otherInfo, and
                            // passes the literal straight to the page's AgentHandler.
                            String payResultInfo = "{payType:'B',payResult:'YES',otherInfo:" + payResult.getResult() + "}";
                            Logger2.error("" + payResultInfo);
                            webView.loadUrl("javascript:window.AgentHandler.callAgentHandler('PayResult'," + payResultInfo + ")");
                        } else {
                            // Non-production path. A confirmation dialog is shown first, and the
                            // page hears about the success only after the button is clicked.
                            DialogFactory.createDialog(activity, "", "", "", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    String payResultInfo = "" + payResult.getResult() + "}";
                                    Logger2.error("" + payResultInfo);
                                    webView.loadUrl("javascript:window.AgentHandler.callAgentHandler('PayResult'," + payResultInfo + ")");
                                }
                            }).show();
                        }
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "4000") || TextUtils.equals(resultStatus, "6001")) {
                            // "4000" and "6001" are forwarded as-is, so updatePayResult puts them
                            // into otherInfo. Any other non-9000 status, for example "8000",
                            // becomes "", which updatePayResult reports as an empty payResult with
                            // empty otherInfo.
                            updatePayResult(resultStatus);
                        } else {
                            updatePayResult("");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initFields() {
        // All three values come from the launching intent. Missing extras leave the fields null.
        token = getIntent().getStringExtra("token");
        payInfo = getIntent().getStringExtra("payInfo");
        auth = getIntent().getStringExtra("auth");
        Logger2.error("userinfo" + ":feeInfo==" + !StringUtils2.isBlank(payInfo));
        if (!StringUtils2.isBlank(payInfo)) {
            payInfoCriteria = JsonUtils2.fromJson(payInfo, PayInfoCriteria.class);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Logger2.error("initView====================");
        // Must run before any Alipay payment starts, because the pay thread posts to this handler.
        handler = new PayResultHandler(PayChannelWebActivity.this);

        // Registered here for the whole life of the activity. onDestroy undoes the registration.
        registerWxBroadcast();

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(PayChannelWebActivity.this, AppConfig.payAppId, false);
        // 将该app注册到微信
        wxApi.registerApp(AppConfig.payAppId);
    }

    @Override
    public void initLayout() {
        Logger2.error("loadXml====================");
        //自定义布局
        webView = new WebView(this);
        // The WebView itself is the content view. configureWebView then starts loading the page,
        // so loading begins during initLayout.
        setContentView(webView);
        // The clients and the JavaScript bridge are attached inside configureWebView before the
        // first loadUrl. This lets onPageStarted show the loading dialog and lets the first page
        // call "android" methods.
        configureWebView();
    }

    /**
     * Enables JavaScript, DOM storage and the database, and turns off all file access and zoom.
     * Content debugging is on only outside production. Installs the chrome client, the page client
     * and the JsBridge, then loads the start URL.
     */
    private void configureWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        //支付页面来自网络，不允许访问文件数据
        webView.getSettings().setAllowFileAccess(false);

        //启用数据库
        webView.getSettings().setDatabaseEnabled(true);

        webView.getSettings().setSaveFormData(true);

        //关闭缩放
        webView.getSettings().setBuiltInZoomControls(false);

        webView.getSettings().setSupportZoom(false);

        webView.getSettings().setDisplayZoomControls(false);

        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setJavaScriptEnabled(true);

        //测试环境启用调试
        WebView.setWebContentsDebuggingEnabled(!AppConfig.isProduction());

        webView.setWebChromeClient(new PayWebChromeClient());

        webView.setWebViewClient(new PayWebViewClient());

        //添加js交互接口类，并起别名 android
        webView.addJavascriptInterface(new JsBridge(), "android");

        // The start URL comes from buildUrl called with an empty argument.
        webView.loadUrl(buildUrl(""));
    }

    private void registerWxBroadcast() {
        // The receiver is handed this activity. The filter matches only the "afterWXPaySuccess"
        // action.
        wxBroadcast = new WXPayBroadCast(this);
        Logger2.error("wxBroadCast==" + wxBroadcast);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("afterWXPaySuccess");
        registerAppReceiver(wxBroadcast, intentFilter);
    }

    /**
     * On Android 13 and later the receiver is registered as not exported, so only broadcasts from
     * within this app reach it. Older versions use the two-argument form, which has no such flag.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * Js调用Android本地端接口封装类
     */
    public class JsBridge {

        /**
         * Private constructor. The only instance is the one configureWebView adds under the name
         * "android".
         */
        private JsBridge() {
        }

        //获取h5参数接口
        @JavascriptInterface
        public String postLoginPrama() {
            Logger2.error("postLoginPrama()");
            // Refreshes token, auth, a new random UUID as macIP and the app version on every call,
            // so two calls never return the same macIP. The criteria object is then returned to
            // the page as a JSON string.
            payInfoCriteria.setThdid(token);
            payInfoCriteria.setAuth(auth);
            payInfoCriteria.setMacIP(UUID.randomUUID().toString());
            payInfoCriteria.setVersion(AppConfig.getVersion());

            String jsonObj = JsonUtils2.toJson(payInfoCriteria);
            return jsonObj;
        }

        //跳转发现小程序
        @JavascriptInterface
        public void jumpFXMiniProgram() {
            // Opens the WeChat mini program through wxApi. See launchWeChatMiniProgram for the
            // path and type.
            launchWeChatMiniProgram();
        }

        //执行缴费
        @JavascriptInterface
        public void toPay(String type, String orderInfo) {
            Logger2.error("toPay");
            Logger2.error("payType=====" + type);
            Logger2.error("" + orderInfo);
            // Stored before dispatch because the Alipay thread and every later updatePayResult
            // read these fields, not the arguments.
            payType = type;
            payOrderInfo = orderInfo;
            // JavaScript interface calls arrive on a WebView background thread. Dialogs and
            // activity starts inside the launchers need the UI thread.
            runOnUiThread(() -> dispatchPayType(type, orderInfo));
        }

        //更新缴费结果
        @JavascriptInterface
        public void updatePayRes(String payResult) {
            Logger2.error("updatePayRes====" + payResult);
            // Saves the page's final code. initTitlebar then passes it to payResListener and
            // closes the activity.
            payResultCode = payResult;
            initTitlebar();
        }

        //点击退出
        @JavascriptInterface
        public void exitAction() {
            Logger2.error("exitClick()");
            // Closes the activity the same way as the back key. It uses whatever code updatePayRes
            // last stored, or "-1" if none was stored.
            initTitlebar();
        }

        @JavascriptInterface
        public void forceLogout(String msg) {
            Logger2.error("forceLogout()");
            // Shows the message and finishes without going through initTitlebar, so payResListener
            // is not called.
            ToastUtil.show(PayChannelWebActivity.this, msg);
            finish();
        }

        @JavascriptInterface
        public String postEnv() {
            return AppConfig.environment.equals(Environment2.PRO) ? "" : "";
        }
    }

    /**
     * WebChromeClient
     */
    public class PayWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger2.error("onReceivedTitle()");
        }
    }

    /**
     * WebViewClient
     */
    public class PayWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            Logger2.error("onPageFinished()");
            // Dismisses the loading dialog only if it is still showing and the activity is alive.
            // The field is not reset to null.
            if (loadingDialog != null && loadingDialog.isShowing() && !isDestroyed()) {
                loadingDialog.dismiss();
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger2.error("onPageStarted()");
            // Builds and shows the dialog only when the field is null. Because onPageFinished
            // never clears it, the loading dialog appears for the first page load only.
            if (loadingDialog == null && !isFinishing()) {
                //自定义加载中 view
                loadingDialog = new LoadingDialog2.CustomDialogBuilder(PayChannelWebActivity.this)
                        .matchWidth().center().setLayout(R.layout.dialog_pay_loading)
                        .cancelOnTouchOutside()
                        .build();

                // The label is cleared, the cancel icon is hidden and back cannot cancel. Only
                // onPageFinished or onDestroy removes the dialog.
                loadingDialog.setText(R.id.tv_loading, "");
                loadingDialog.getView(R.id.iv_cancel).setVisibility(View.GONE);
                loadingDialog.setCancelable(false);
                // Dims the screen behind the dialog to 30 percent.
                loadingDialog.getWindow().setDimAmount(0.3f);
                loadingDialog.show();
            }
            super.onPageStarted(view, url, favicon);
        }

    }

    /**
     * With the initial "-1" code it just finishes. Otherwise it calls checkBPay with the stored
     * code when a listener is set, then finishes. Both branches close the activity.
     */
    public void initTitlebar() {
        Logger2.error("安装手机银行+++++++" + BPayFeeHlper.payResListener);
        Logger2.error(payResultCode);
        if (payResultCode == "-1") {
            finish();
        } else {
            //支付完成或者取消支付
            if (BPayFeeHlper.payResListener != null) {
                BPayFeeHlper.payResListener.checkBPay(payResultCode);
            }
            finish();
        }
    }

    /**
     * 按键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger2.error("onKeyDown");
        // With history: a URL containing "PayFessVoucher" asks the page to handle 'goToBack', one
        // containing "PayPartyFee" closes through initTitlebar, and any other URL steps back.
        // Without history the activity closes through initTitlebar. The back key is always
        // consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            String url = webView.getUrl();
            Logger2.error("url:" + url);
            if (webView.canGoBack()) {
                if (url.contains("PayFessVoucher")) {
                    webView.loadUrl("javascript:window.AgentHandler.callAgentHandler('goToBack')");
                } else if (url.contains("PayPartyFee")) {
                    initTitlebar();
                } else {
                    webView.goBack();
                }
                return true;
            } else {
                initTitlebar();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public PayPresenter2<PayView2> createPresenter() {
        return new PayPresenter2<>(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)  //此方法处理银行web版、银行app版和银联电子支付的返回结果
    {
        super.onActivityResult(requestCode, resultCode, data);

        //银行web版支付
        if (requestCode == 101 && resultCode == 100) {
            Logger2.error("bank web pay result");

            String result = data
                    .getStringExtra("activityType");
            if (!StringUtils2.isBlank(result)) {
                updatePayResult(result);
            }
        } else if (requestCode == 110 && resultCode != 111) {
            Logger2.error("bank app pay result");
            handleBankPayResult();
        } else if (requestCode == 110 && resultCode == 111) {
            Logger2.error("pay cancel");
            handleBankPayResult();
        } else if (resultCode == 2019) {
            Logger2.error("tag", "");
            ElecPay.getInstance().handleIntentAndCallBack(data, new PaySuccessCallback() {
                @Override
                public void onComplete(String resultStatus) {
                    if (resultStatus.equals("03")) {
                        updatePayResult("success");
                    } else {
                        updatePayResult("");
                    }
                }
            });
        }
    }

    /**
     * 处理BOCM应用版返回结果
     */
    private void handleBankPayResult()  //银行支付
    {
        // Reads "bocmobileResult" from the "spInfo" preferences and acts only on a non-empty
        // value. The value is cleared before it is reported, so the same result is not delivered
        // twice.
        String result = SpUtil.getString(PayChannelWebActivity.this, "spInfo",
                "bocmobileResult");
        if (!result.equals("")) {
            SpUtil.clearBocMobileResult(PayChannelWebActivity.this);
            if (result.equals("")) {
                updatePayResult("success");
            } else if (result.equals("")) {
                updatePayResult("timeout");
            } else if (result.equals("")) {
                updatePayResult("weiming");
            } else {
                updatePayResult("");
            }
        }
    }

    /**
     * 检查数字钱包返回结果
     */
    private void checkUniWalletResult() {
        // Same read-clear-report pattern for "UniWalletResult". "0001" and "0002" are reported as
        // "". Any other non-empty value, for example "0000", is reported as "success". An empty
        // value does nothing.
        String getUniWalletresult = SpUtil.getString(PayChannelWebActivity.this, "spInfo",
                "UniWalletResult");
        Logger2.error("getUniWalletresult===" + getUniWalletresult);
        if (!getUniWalletresult.equals("")) {
            Logger2.error("" + getUniWalletresult);
            SpUtil.clearUniWalletResult(PayChannelWebActivity.this);
            if (!getUniWalletresult.equals("0001") && !getUniWalletresult.equals("0002")) {
                updatePayResult("success");
            } else {
                updatePayResult("");
            }
        }
    }

    /**
     * 数字钱包广播，支付完成后通知缴费
     */
    public class UniWalletReceiver extends BroadcastReceiver {

        private UniWalletReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is ignored. Only the "PayUniWalletReturn" action triggers the
            // preference check.
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if ("PayUniWalletReturn".equals(action)) {
                checkUniWalletResult();
            }
        }
    }

    /**
     * 通知前端的支付结果
     */
    public class Info extends BaseBean {
        /**
         * The three fields of the object that updatePayResult serializes with JsonUtils2.toJson
         * and passes to the page's PayResult handler.
         */
        private String payType;     //支付方式
        private String payResult;    //支付结果
        private String otherInfo;   //支付异常信息

        public String getOtherInfo() {
            return otherInfo;
        }

        public String getPayResult() {
            return payResult;
        }

        public String getPayType() {
            return payType;
        }

        public void setOtherInfo(String otherInfo) {
            this.otherInfo = otherInfo;
        }

        public void setPayResult(String payResult) {
            this.payResult = payResult;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

    }

    /**
     * 调用HTML完成支付结果通知前端
     */
    private void updatePayResult(String result) {
        // Maps the result onto an Info: "nopay" gives "GiveUp", "success" gives "YES", "4000" and
        // "6001" give an empty payResult with the code in otherInfo, and anything else gives empty
        // payResult and otherInfo. Anything else includes "weiming", "timeout" and "". The
        // argument must not be null, because equals is called on it.
        Logger2.error("updatePayResult===" + result);
        if (result.equals("nopay")) {
            Info info = new Info();
            info.setPayType(payType);
            info.setPayResult("GiveUp");
            info.setOtherInfo("");
            String infoJson = JsonUtils2.toJson(info);
            webView.loadUrl("javascript:window.AgentHandler.callAgentHandler('PayResult'," + infoJson + ")");
        } else if (!result.equals("weiming") && !result.equals("timeout")) {
            if (result.equals("success")) {
                Info info = new Info();
                info.setPayType(payType);
                info.setPayResult("YES");
                info.setOtherInfo("");
                String infoJson = JsonUtils2.toJson(info);
                webView.loadUrl("javascript:window.AgentHandler.callAgentHandler('PayResult'," + infoJson + ")");
            } else if (!TextUtils.equals(result, "4000") && !TextUtils.equals(result, "6001")) {
                Info info = new Info();
                info.setPayType(payType);
                info.setPayResult("");
                info.setOtherInfo("");
                String infoJson = JsonUtils2.toJson(info);
                webView.loadUrl("javascript:window.AgentHandler.callAgentHandler('PayResult'," + infoJson + ")");
            } else {
                Info info = new Info();
                info.setPayType(payType);
                info.setPayResult("");
                info.setOtherInfo(result);
                String infoJson = JsonUtils2.toJson(info);
                webView.loadUrl("javascript:window.AgentHandler.callAgentHandler('PayResult'," + infoJson + ")");
            }
        } else {
            Info info = new Info();
            info.setPayType(payType);
            info.setPayResult("");
            info.setOtherInfo("");
            String infoJson = JsonUtils2.toJson(info);
            webView.loadUrl("javascript:window.AgentHandler.callAgentHandler('PayResult'," + infoJson + ")");
        }
    }

    /**
     * 启动第三方应用支付
     *
     * @param payType
     * @param orderInfo
     */
    private void dispatchPayType(String payType, String orderInfo) {
        // Compares payType against each branch literal in order, so only the first matching branch
        // runs. A type that matches none is dropped without a message.
        Logger2.error("obj===" + orderInfo);
        if ("".equals(payType)) {//银行移动端支付
            payWithBankApp(orderInfo);
        } else if ("".equals(payType)) {//支付宝
            payWithAlipay(orderInfo);
        } else if ("".equals(payType)) {//微信
            payWithWeChat(orderInfo);
        } else if ("".equals(payType)) {//银联电子支付
            payWithElecPay(orderInfo);
        } else if ("".equals(payType)) {//数字货币app
            // The wallet receiver is registered before the wallet is launched, so the return
            // broadcast can reach it.
            uniWalletReceiver = new UniWalletReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("PayUniWalletReturn");
            registerAppReceiver(uniWalletReceiver, intentFilter);
            // Outside production a confirmation dialog is shown first, and the wallet starts only
            // after the click.
            if (AppConfig.isProduction()) {
                payWithUniWalletApp(orderInfo);
            } else {
                DialogFactory.createDialog(this,
                        "", "", "", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                payWithUniWalletApp(orderInfo);
                            }
                        }).show();
            }
        } else if ("".equals(payType)) {//数字货币scheme
            // Registered the same way as the app branch. Repeated dispatches overwrite the field
            // without unregistering the receiver it held before.
            uniWalletReceiver = new UniWalletReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("PayUniWalletReturn");
            registerAppReceiver(uniWalletReceiver, intentFilter);
            if (AppConfig.isProduction()) {
                payWithUniWalletScheme(orderInfo);
            } else {
                DialogFactory.createDialog(this,
                        "", "", "", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                payWithUniWalletScheme(orderInfo);
                            }
                        }).show();
            }
        }
    }

    /**
     * The parameter is not used. startAlipayPay takes the order string from the payOrderInfo field
     * that toPay stored.
     */
    private void payWithAlipay(String orderInfo) {
        if (AppConfig.isProduction()) {
            startAlipayPay();
        } else {
            DialogFactory.createDialog(this,
                    "", "", "", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startAlipayPay();
                        }
                    }).show();
        }
    }

    /**
     * 启动支付宝支付
     */
    private void startAlipayPay() {
        // payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayChannelWebActivity.this);
                Logger2.error("payInfo=========" + payOrderInfo);
                // Double quotes are removed from the order string before it is passed to payV2.
                // The true argument lets payV2 show its loading UI.
                final Map<String, String> result = alipay.payV2(payOrderInfo.replaceAll("\"", ""), true);
                Logger2.info("", result.toString());

                // The result map is posted as what 1 so that PayResultHandler handles it on the
                // main thread.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void initListener() {

    }

    private void payWithWeChat(String orderInfo) {
        // The order JSON is parsed as the WeChat OtherInfo and wrapped in a response, so that
        // sendWeChatPay reads it through the same getters.
        final WXPayResponse.OtherInfo otherInfo = JsonUtils2.fromJson(orderInfo, WXPayResponse.OtherInfo.class);
        final WXPayResponse response = new WXPayResponse();
        response.setOtherInfo(otherInfo);

        if (AppConfig.isProduction()) {
            // WeChat must be installed before the request is sent. Otherwise only a toast is
            // shown.
            if (isWeChatInstalled()) {
                Logger2.error("");
                sendWeChatPay(response);
            } else {
                Logger2.error("");
                showToast(getString(R.string.str_weixin_not_install));
            }
        } else {
            DialogFactory.createDialog(this,
                    "", "", "", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            if (!isWeChatInstalled()) {
                                Logger2.error("");
                                showToast(getString(R.string.str_weixin_not_install));
                            } else {
                                Logger2.error("");
                                sendWeChatPay(response);
                            }
                        }
                    }).show();
        }
    }

    @Override
    public void onWXPaySuccess() {
        // Reports "success" through updatePayResult. Outside production a confirmation dialog is
        // shown first.
        Logger2.error("微信支付成功checkWXPay===");
        if (AppConfig.isProduction()) {
            updatePayResult("success");
        } else {
            DialogFactory.createDialog(this,
                    "", "", "", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            updatePayResult("success");
                        }
                    }).show();
        }
    }

    //微信支付
    private void sendWeChatPay(WXPayResponse response) {
        // The pay request is filled from the server-signed order fields. packageValue is the fixed
        // "Sign=WXPay" value and appId is the app-wide payAppId.
        PayReq request = new PayReq();
        Logger2.error("WXAPPID=====" + AppConfig.payAppId);
        request.appId = AppConfig.payAppId;
        request.partnerId = response.getOtherInfo().getPartnerid();
        request.prepayId = response.getOtherInfo().getPrepayid();
        request.nonceStr = response.getOtherInfo().getNoncestr();
        request.timeStamp = response.getOtherInfo().getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = response.getOtherInfo().getSign();

        wxApi.sendReq(request);

        ((PayPresenter2) presenter).queryOrder(response.getOtherInfo().getOut_trade_no());
        Logger2.debug("发起微信支付申请");
    }

    //启动数字货币应用版
    private void payWithUniWalletApp(String orderInfo) {
        // Requires the wallet to be installed, a non-empty order, a parsed bean and a non-empty
        // xvalue. Any missing step returns silently. The URL is started in PayUniWalletActivity
        // with request 120.
        if (isUniWalletInstalled()) {
            if (!StringUtils2.isEmpty(orderInfo)) {
                XPayBean bean = JsonUtils2.fromJson(orderInfo, XPayBean.class);
                if (bean == null) {
                    return;
                }
                String url = bean.getXvalue();
                if (StringUtils2.isEmpty(url)) {
                    return;
                }
                String startUrl = "" + url;
                Intent intent = new Intent(this, PayUniWalletActivity.class);
                intent.putExtra("Url", startUrl);
                startActivityForResult(intent, 120);
            }
        } else {
            // Not installed: only a short toast is shown. The scheme branch shows the download
            // dialog instead.
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
    }


    //启动银联电子生活
    private void payWithElecPay(String orderInfo) {
        if (AppConfig.isProduction()) {
            startElecPay(orderInfo);
        } else {
            DialogFactory.createDialog(this,
                    "", "", "", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            startElecPay(orderInfo);
                        }
                    }).show();
        }
    }

    /**
     * 启动银联电子支付
     *
     * @param orderInfo
     */
    private void startElecPay(String orderInfo) {
        // Empty order info does nothing. The bean's xvalue goes to ElecPay together with the app's
        // return scheme and 2019. onActivityResult recognises the answer by that 2019 result code.
        if (!StringUtils2.isEmpty(orderInfo)) {
            XPayBean bean = JsonUtils2.fromJson(orderInfo, XPayBean.class);
            String xValue = bean.getXvalue();
            // 调用此方法来处理请求银联电子支付控件的跳转，2019是在onActivityResult中分流的标示符
            ElecPay.getInstance().payOrder(PayChannelWebActivity.this, xValue, "pbpsmad://pull.pbpsd.elecpay/mobile?", 2019);
        }
    }


    private void payWithUniWalletScheme(String orderInfo) {
        //启动数字货币scheme版
        if (isUniWalletInstalled()) {
            if (!StringUtils2.isEmpty(orderInfo)) {
                XPayBean bean = JsonUtils2.fromJson(orderInfo, XPayBean.class);
                String xValue = bean.getXvalue();
                // The return scheme and the xvalue are URL-encoded separately, joined with
                // "&context=", and appended to the dcep unipay URL. The single-argument encode
                // uses the platform default charset.
                String callbackUrl = "" + URLEncoder.encode("pbpsmad://pull.pbpsd.uniwallet/mobile")
                        + "&" + "context=" + URLEncoder.encode(xValue);
                String uniWallletUrl = "dcep://uniwallet/unipay?" + callbackUrl;
                Logger2.error("" + uniWallletUrl);
                Intent intent = new Intent(PayChannelWebActivity.this,
                        PayUniWalletActivity.class);
                intent.putExtra("Url", uniWallletUrl);
                startActivityForResult(intent, 120);
            }
        } else {
            // Not installed: offers the download dialog instead of a toast.
            showDownloadDialog();
        }
    }

    /**
     * 启动银行移动版
     *
     * @param orderInfo
     */
    private void payWithBankApp(String orderInfo) {
        // If the bank app is installed, its param is opened in PayBocMobActivity with request 110.
        // If not, the signing fields are copied into a PayHtmlBean and PayByWebActivity is started
        // with request 101. Both request codes are handled in onActivityResult.
        BankInfoBean bean = JsonUtils2.fromJson(orderInfo, BankInfoBean.class);
        if (isBankAppInstalled()) {
            Logger2.error("安装手机银行");
            openBocMobileBankApp(bean.getParam());
        } else {
            Logger2.error("未安装手机银行");
            PayHtmlBean signData = new PayHtmlBean();
            signData.setSignData(bean.getSignData());
            signData.setOrderNo(bean.getOrderNo());
            signData.setOrderNote(bean.getOrderNote());
            signData.setOrderTimeoutDate(bean.getOrderTimeoutDate());
            signData.setOrderUrl(bean.getOrderUrl());
            signData.setOrderAmount(bean.getOrderAmount());
            signData.setOrderTime(bean.getOrderTime());
            signData.setPayType(bean.getPayType());
            signData.setparam(bean.getParam());
            signData.setAction(bean.getAction());
            signData.setCurCode(bean.getCurCode());
            signData.setMerchantNo(bean.getMerchantNo());

            ProcessRequestResponse processRequestResponse = new ProcessRequestResponse();
            processRequestResponse.setOtherInfo(signData);

            Bundle bundle = new Bundle();
            bundle.putSerializable("processRequestResponse", processRequestResponse);
            Intent intent = new Intent(this, PayByWebActivity.class);
            intent.putExtra("bundle", bundle);
            intent.putExtra("", bean.getID());
            intent.putExtra("", bean.getPayType());
            intent.putExtra("orderNo", bean.getOrderNo());
            // channelType is the stored payType field, not the bean's pay type.
            intent.putExtra("channelType", payType);
            startActivityForResult(intent, 101);
        }
    }

    /**
     * Runs after super.onDestroy. It clears form data, history and SSL choices, then drops the
     * field so the WebView is not referenced afterwards.
     */
    private void releaseWebView() {
        webView.stopLoading();
        //清空数据
        webView.clearFormData();
        //清除历史数据
        webView.clearHistory();
        webView.clearSslPreferences();
        webView.removeAllViews();
        webView = null;
    }

    //启动银行移动版
    private void openBocMobileBankApp(String param) {
        // The param is passed on as the "Url" extra. PayBocMobActivity's result comes back under
        // request code 110.
        String startUrl = "" + param;
        Intent intent = new Intent();
        intent.setClass(PayChannelWebActivity.this, PayBocMobActivity.class);
        intent.putExtra("Url", startUrl);
        startActivityForResult(intent, 110);
    }

    private boolean isBankAppInstalled() {
        // The bank app counts as installed when at least one activity resolves this bocmobile view
        // intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bocmobile://www.boc.cn/mobile?param="));
        List<ResolveInfo> list =
                getPackageManager().queryIntentActivities(intent,
                        64);
        return list != null && list.size() > 0;
    }

    /**
     * The dialog is built once and reused. Confirm opens the presenter's download URL with a view
     * intent, and cancel only dismisses the dialog.
     */
    public void showDownloadDialog() {
        if (downloadDialog == null) {
            downloadDialog = new LoadingDialog2.CustomDialogBuilder(this)
                    .setLayout(R.layout.dialog_pay_download)
                    .matchWidth().center().build();
            downloadDialog.setCancelable(false);
            downloadDialog.getView(R.id.ui_bocop_dialog_btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadDialog.dismiss();
                    Uri marketUri = Uri.parse(((PayPresenter2) presenter).getDownloadUrl());
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(marketUri);
                    startActivity(intent);
                }
            });
            downloadDialog.getView(R.id.ui_bocop_dialog_btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadDialog.dismiss();
                }
            });
        }
        downloadDialog.show();
    }

    /**
     * The wallet counts as installed when some activity resolves the dcep pay scheme.
     */
    private boolean isUniWalletInstalled() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "dcep://uniwallet/pay?"));
        List<ResolveInfo> list =
                getPackageManager().queryIntentActivities(intent, 0);
        return !(list.isEmpty());
    }

    //判断是否安装微信
    private boolean isWeChatInstalled() {
        // Scans every installed package for the WeChat package name and stops at the first match.
        // A null list counts as not installed.
        PackageManager pm = getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the router JSON {"routerPage":"partyHome"}, serializes it again with JsonUtils2, and
     * appends it unencoded to the page path as routerInfo. The mini program type is 0 in
     * production and 2 otherwise.
     */
    private void launchWeChatMiniProgram() {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "";  // 小程序原始id

        JSONObject routerJson = new JSONObject();
        try {
            try {
                routerJson.put("routerPage", "partyHome");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
        String routerInfo = JsonUtils2.toJson(routerJson);

        boolean isProd = AppConfig.isProduction();
        req.path = "pages/index/index?" + "routerInfo=" + routerInfo;      // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = isProd ? 0 : 2;    // 正式版:0，测试版:1，体验版:2
        wxApi.sendReq(req);
    }

    @Override
    public void onDestroy() {
        // Unregisters only the receivers held in the fields, dismisses a showing loading dialog,
        // and then releases the WebView.
        super.onDestroy();
        Logger2.error("pay onDestroy");
        if (wxBroadcast != null) {
            unregisterReceiver(wxBroadcast);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (uniWalletReceiver != null) {
            unregisterReceiver(uniWalletReceiver);
        }
        //释放WebView
        releaseWebView();
    }
}
