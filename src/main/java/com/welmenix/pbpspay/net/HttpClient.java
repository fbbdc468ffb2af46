/*
 * Sends JSON POST requests through one shared OkHttp client and delivers results to a
 * ResponseListener on the main thread. A request is serialized and encrypted with AES under a key
 * that is the MD5 of "101" plus the HHmmss send time. RequestFactory adds headers carrying the
 * same client id and time. A response is decrypted with a key rebuilt the same way from its own
 * headers, then classified by its flag and resCode. Each call is tracked in pendingRequests, keyed
 * by its callback, until the listener calls removeRequest. That map decides whether the loading
 * dialog stays visible and which calls the back key cancels. A trust manager adds an issuer-name
 * check on top of the platform's standard certificate check.
 */
package com.welmenix.pbpspay.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.welmenix.pbpspay.R;
import com.welmenix.pbpspay.bean.BaseResponseBean;
import com.welmenix.pbpspay.common.AppConfig;
import com.welmenix.pbpspay.util.JsonUtils2;
import com.welmenix.pbpspay.util.NetworkUtil;
import com.welmenix.pbpspay.util.SpUtil;
import com.welmenix.pbpspay.util.StringUtils2;
import com.welmenix.pbpspay.log.Logger2;
import com.welmenix.pbpspay.view.DialogFactory;
import com.welmenix.pbpspay.view.OnViewClickListener;
import com.welmenix.pbpspay.view.dialog.LoadingDialog2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient implements DialogInterface.OnKeyListener {

    /**
     * Lazily created by getInstance; the client, tag, dialog state and pendingRequests all live on
     * this one object.
     */
    private static HttpClient instance;
    private OkHttpClient okHttpClient;
    /**
     * Attached to every request built after setTag, so cancelByTag can find those calls later.
     */
    private Object tag;
    private PinnedTrustManager trustManager;
    private LoadingDialog2 loadingDialog;
    /**
     * Keeps the two show methods from stacking a second loading dialog while one is up.
     */
    private boolean loadingShowing = false;
    private Dialog networkDialog;
    /**
     * Holds one entry per callback, so a second request with the same callback replaces the first
     * entry. An entry leaves only through removeRequest or cancelForegroundRequests.
     */
    private Map<ResponseListener, PendingCall> pendingRequests = new HashMap<>();

    private HttpClient() {

        // Arguments are evaluated left to right, so createSslSocketFactory assigns trustManager
        // before the next argument reads it.
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)//设置读取超时时间
                .connectTimeout(60, TimeUnit.SECONDS)//设置连接超时时间
                .writeTimeout(60, TimeUnit.SECONDS)//设置写的超时时间
                .retryOnConnectionFailure(true)
                .sslSocketFactory(createSslSocketFactory(), trustManager)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        Logger2.error("hostname======" + hostname);
                        //验证主机名和服务器证书是否匹配
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                .build();
    }

    /**
     * Returns null if TLS context setup throws; the exception is only printed.
     */
    private SSLSocketFactory createSslSocketFactory(){
        SSLSocketFactory ssl = null;

        trustManager = new PinnedTrustManager();

        try
        {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[] { trustManager }, new SecureRandom());
            ssl = sslContext.getSocketFactory();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return ssl;
    }

    public static HttpClient getInstance() {
        if (instance == null)
            instance = new HttpClient();
        return instance;
    }

    /**
     * Goes through requestWithCallbackFlag with flag false, which selects the non-cancelable
     * loading dialog.
     */
    public void request(Context context, String url, Object json, boolean cancalable, boolean saveCookie, ResponseListener callback) {
        requestWithCallbackFlag(context, url, json, cancalable, saveCookie, callback, false);
    }

    public void requestQuiet(Context context, String url, Object json, boolean cancalable, ResponseListener callback) {
        request(context, url, json, cancalable, false, callback);
    }

    /**
     * The cancelable argument is stored in PendingCall and decides whether a dialog is shown at
     * all and whether the back key cancels this call. The flag argument is passed on to
     * enqueueCall, where it picks which dialog is shown.
     */
    public void requestWithCallbackFlag(Context context, String url, Object json, boolean cancelable, boolean saveCookie, ResponseListener callback, boolean flag) {

        String jsonStr = "";

        // With no network, nothing is sent and the callback is never called; the dialog appears
        // only for an Activity that is not finishing.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (context instanceof Activity){
                if (!((Activity) context).isFinishing()){
                    showNetworkErrorDialog(context);
                }
            }
            return;
        } else {
            jsonStr = JsonUtils2.toJson(json);
            Logger2.debug("tag", "url--------- || " + AppConfig.host() + url);
        }

        // The HHmmss time, for example "093015", goes into the trantm header and is also the input
        // for the key, so both sides derive the same value.
        String trantm = new SimpleDateFormat("HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis()));

        Request.Builder requestBuilder = RequestFactory.newBuilder(context, trantm);

        String encryptedPlan = "";
        String otp = "";

        // An empty JSON string leaves encryptedPlan as "", so an empty body is posted.
        if (jsonStr.length() > 0) {
            otp = generateOtp(trantm);

            // If md5 yields no key, the JSON is sent unencrypted.
            if (!StringUtils2.isEmpty(otp)) {
                encryptedPlan = null;
                try {
                    Logger2.debug("!!!!!!!!!json!!!!"+jsonStr);
                    encryptedPlan = AesCipher.encrypt(jsonStr.getBytes(UTF_8), otp);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logger2.debug("==========上送报文加密后:"+encryptedPlan);
            } else {
                encryptedPlan = jsonStr;
            }
            Logger2.debug("tag", "request otp-------" + otp + "，json--------- || " + jsonStr);

        }

        RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), encryptedPlan);


        Request request = RequestFactory.build2(context, tag, AppConfig.host() + url, requestBody, requestBuilder);
        Call call = okHttpClient.newCall(request);
        enqueueCall(context, call, new PendingCall(call, cancelable), callback, saveCookie, flag);
    }

    /**
     * For example, trantm "093015" gives md5("101093015"). The "101" prefix matches the clentid
     * header that RequestFactory sends. A null trantm gives "", and an exception leaves "".
     */
    public static String generateOtp(String trantm){
        String otp = "";
        if(trantm == null){
            return "";
        }
        try {
            otp = md5("101"+trantm);
        } catch (Exception e) {

            Logger2.error("生成otp错误：" + e);
        }
        return otp;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }


    /**
     * Skips the dialog if one is already showing. The button opens the system Wi-Fi settings from
     * the given context.
     */
    private void showNetworkErrorDialog(final Context context) {
        if (networkDialog != null && networkDialog.isShowing())
            return;
        networkDialog = DialogFactory.createDialog(context, "提示", "当前网络不可用，是否设置网络？", "设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent wifiSetIntent = new Intent("android.settings.WIFI_SETTINGS");
                context.startActivity(wifiSetIntent);
            }
        });
        networkDialog.show();
    }

    /**
     * The parameter cancelAble only chooses between the cancel-button dialog and the plain dialog.
     * Whether a dialog appears at all comes from pendingCall.isCancelable through
     * hasForegroundRequest.
     */
    private void enqueueCall(Context context, Call call, PendingCall pendingCall, ResponseListener callback, boolean saveCookie, boolean cancelAble) {
        CallbackHandler handler = new CallbackHandler(callback);
        // 最多同时存在30个请求
        if (pendingRequests.size() < 30) {
            // The entry must be stored before the dialog step, because hasForegroundRequest scans
            // the map to decide whether to show anything.
            pendingRequests.put(callback, pendingCall);
            if (context instanceof Activity) {
                //如果activity已经关闭,拒绝弹出loadingDialog
                if (!((Activity) context).isFinishing()) {
                    if (cancelAble)
                        showCancelableLoadingDialog(context, call);
                    else
                        showLoadingDialog(context);
                }
            }
            // OkHttp runs these callbacks on a background thread, so results are posted to the
            // main-looper handler instead of calling the listener directly.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Message msg = new Message();
                    msg.what = 1;
                    if(e.getMessage()== null){
                        msg.obj = "网络错误, 请检查您的网络";
                    }else{
                        // Picks user-facing text by matching the exception message. A message
                        // containing "closed" produces an empty string, which
                        // ResponseHandler2.onError turns into onBaseError(null, "").
                        if (e.getMessage().contains("Permission denied")) {
                            msg.obj = "本应用访问网络权限关闭，请打开后重试！";
                        } else if(e.getMessage().contains("closed")){
                            msg.obj = "";
                        } else {
                            msg.obj = "网络错误, 请检查您的网络";
                        }
                    }

                    Logger2.debug("tag", "failure------- || " + msg.obj);
                    handler.sendMessage(msg);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Message msg = new Message();
                    if(response.isSuccessful()) {

                        Headers headers = response.headers();
                        // The decryption key comes from the response's headers, not the request's;
                        // it is empty unless the response has type "0".
                        String otp0   = otpFromHeaders(headers);

                        byte    [] rb = response.body().bytes();
                        String  responseResult  =  new String(rb,"UTF-8");

                        String decryptedPlan0 = "";
                        if (!StringUtils2.isEmpty(otp0)) {
                            try {
                                // If decrypt fails it returns null, new String then throws, and
                                // the catch leaves decryptedPlan0 as "".
                                decryptedPlan0 = new String(AesCipher.decrypt(responseResult, otp0));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Logger2.debug("tag", "response-----解密前 = " + responseResult);
                        } else {
                            decryptedPlan0 = responseResult;
                        }

                        Logger2.debug("tag", "response-----otp = " + otp0 + ", json------- && " + decryptedPlan0);

                        BaseResponseBean baseResponseBean =
                                JsonUtils2.fromJson(decryptedPlan0, BaseResponseBean.class);

                        if (baseResponseBean != null) {

                            // A response counts as success if either flag is "0000000" or
                            // h_resCode is "10001". Anything else, including unparseable JSON, is
                            // sent as what 1 with the decrypted body.
                            if (!("0000000".equals(baseResponseBean.getFlag()))
                                    && !("10001".equals(baseResponseBean.getH_resCode()))) {
                                msg.what = 1;
                                msg.obj = decryptedPlan0;
                            } else {
                                // The cookie is stored only for successful responses on requests
                                // that asked for it.
                                if (saveCookie) {
                                    saveCookie(response);
                                }
                                msg.what = 0;
                                msg.obj = decryptedPlan0;
                            }
                        } else {
                            msg.what = 1;
                            msg.obj = decryptedPlan0;
                        }
                        handler.sendMessage(msg);
                    }else{
                        Logger2.debug("tag","response------- || "+response.code()+response.message());
                        msg.what = 1;
                        // For a non-2xx status, the message is the code followed by the reason,
                        // for example "503Service Unavailable". ResponseHandler2.onError searches
                        // that text for "503" and "502".
                        msg.obj = response.code()+response.message();
                        // Closes only this branch's response; the success branch has already
                        // consumed the body through bytes().
                        response.close();
                        handler.sendMessage(msg);
                    }
                }
            });
        }

    }

    /**
     * Keeps only the part before the first ';', so "SID=abc; Path=/" is stored as "SID=abc".
     * RequestFactory reads it back from the "spInfo" store as the cookie header.
     */
    private void saveCookie(Response response) {
        String cookie = response.header("Set-Cookie");
        if (!StringUtils2.isNullOrEmpty(cookie)) {
            int end = cookie.indexOf(";");
            SpUtil.save("spInfo", "cookie", end >= 0 ? cookie.substring(0, end) : cookie);
        }
    }

    /**
     * Called by the listener after it handles a result. It also runs when the callback has no
     * entry, so the dialog can close once no cancelable calls remain.
     */
    public void removeRequest(ResponseListener callback) {
        if (pendingRequests.containsKey(callback)) {
            pendingRequests.remove(callback);
            Logger2.debug("tag", "notifyFinish");
        }

        dismissLoadingIfIdle();
    }

    private void showLoadingDialog(Context context) {
        // A dialog appears only if at least one pending entry is cancelable. Because the caller
        // stores the entry first, that can be this same call.
        if (!hasForegroundRequest())
            return;

        if (loadingShowing)
            return;

        loadingDialog = new LoadingDialog2.CustomDialogBuilder(context)
                .defaultWidth()
                .defaultHeight()
                .layout(R.layout.dialog_pay_loading)
                .defaultStyle()
                .build();

        loadingDialog.setText(R.id.tv_loading, "请稍候…");
        loadingDialog.getView(R.id.iv_cancel).setVisibility(View.GONE);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setDimAmount(0.3f);
        // Routes the back key to onKey, since the dialog itself is not cancelable.
        loadingDialog.setOnKeyListener(this);
        loadingDialog.show();
        loadingShowing = true;
    }

    private void showCancelableLoadingDialog(Context context, Call call) {
        if (!hasForegroundRequest())
            return;

        if (loadingShowing)
            return;

        loadingDialog = new LoadingDialog2.CustomDialogBuilder(context)
                .defaultWidth()
                .defaultHeight()
                .layout(R.layout.dialog_pay_loading)
                .defaultStyle()
                .build();

        loadingDialog.setText(R.id.tv_loading, "请稍候…");
        loadingDialog.getView(R.id.iv_cancel).setVisibility(View.VISIBLE);
        loadingDialog.getWindow().setDimAmount(0.3f);
        // The cancel button closes the dialog and cancels only the call that opened it.
        // loadingShowing and the map entry are left for the listener and removeRequest to clear.
        loadingDialog.getView(R.id.iv_cancel).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                loadingDialog.dismiss();
                if (call != null)
                    call.cancel();
            }
        });
        loadingDialog.setCancelable(false);
        loadingDialog.setOnKeyListener(this);
        loadingDialog.show();
        loadingShowing = true;
    }

    /**
     * True once any pending entry was created as cancelable; an empty map gives false.
     */
    private boolean hasForegroundRequest() {
        boolean hasForegroundCall = false;
        for (Map.Entry<ResponseListener, PendingCall> entry : pendingRequests.entrySet()) {
            if (entry.getValue().isCancelable()) {
                hasForegroundCall = true;
                break;
            }
        }
        return hasForegroundCall;
    }

    private void dismissLoadingIfIdle() {
        // Closes the dialog only when no cancelable entries remain. A dismiss that throws is
        // logged, and the state is cleared anyway.
        if (!hasForegroundRequest() && loadingShowing) {
            if(loadingDialog!=null){
                try {
                    loadingDialog.dismiss();
                }catch (Exception e){
                    Logger2.error("tag", "context 不是 activity--------");
                }

            }
            loadingDialog = null;
            loadingShowing = false;
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts on key release only, so each back press cancels once. Returning true consumes the
        // key so the dialog does not handle it again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (loadingDialog != null)
                loadingDialog.setCancelable(true);
            cancelForegroundRequests();
            dismissLoadingIfIdle();
            return true;
        }
        return false;
    }

    private void cancelForegroundRequests() {
        // Iterates over a copy because removing from pendingRequests while looping over it would
        // throw ConcurrentModificationException.
        Map<ResponseListener, PendingCall> pendingRequestsCopy = new HashMap<>();
        pendingRequestsCopy.putAll(pendingRequests);
        for (Map.Entry<ResponseListener, PendingCall> entry : pendingRequestsCopy.entrySet()) {
            PendingCall pendingCall = entry.getValue();
            if (pendingCall.isCancelable()) {
                Logger2.debug("tag", "cancelForegroundCancelableRequests");
                pendingCall.getCall().cancel();
                pendingRequests.remove(entry.getKey());
            }
        }
    }

    /**
     * 取消tag对应的请求
     */
    public void cancelByTag(Object tag) {

        // Checks both queued and running calls for a request tag equal to the given one, which
        // requests get from setTag. A null tag does nothing.
        if (tag != null) {
            List<Call> queuedLists = okHttpClient.dispatcher().queuedCalls();
            List<Call> runningLists = okHttpClient.dispatcher().runningCalls();
            Logger2.error("tag", "cancelTag tag===" + tag);
            Logger2.error("tag", "cancelTag queuedLists个数===" + queuedLists.size());
            Logger2.error("tag", "cancelTag runningLists个数===" + runningLists.size());

            for (Call call : queuedLists) {
                if (tag.equals(call.request().tag())) {
                    Logger2.error("tag", "cancel url---" + call.request().url());
                    call.cancel();
                }
            }

            for (Call call : runningLists) {
                if (tag.equals(call.request().tag())) {
                    Logger2.error("tag", "cancel url---" + call.request().url());
                    call.cancel();

                }
            }

        }
    }

    public static class PinnedTrustManager implements X509TrustManager {


        private PinnedTrustManager() {

        }

        public void checkClientTrusted(X509Certificate[] chain, String authType) {

        }

        /**
         * A null chain or empty array throws IllegalArgumentException, and an empty authType
         * throws CertificateException. The chain must then pass the platform default trust
         * managers, with any failure wrapped as CertificateException. It also needs at least one
         * certificate whose issuer DN contains the fixed root name.
         */
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

            if (chain == null)
            {
                throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
            }

            if (!(chain.length > 0))
            {
                throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
            }

            if (null == authType || authType.isEmpty())
            {
                throw new CertificateException("checkServerTrusted: AuthType is empty");
            }

            // Perform customary SSL/TLS checks
            try
            {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
                // A null KeyStore makes the factory use the platform's default trusted roots.
                tmf.init((KeyStore) null);

                for (TrustManager trustManager : tmf.getTrustManagers())
                {
                    ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
                }
            }
            catch (Exception e)
            {
                throw new CertificateException(e);
            }

            // the chain must be issued under the expected root CA
            Boolean isContainsRootCN = false;
            for (X509Certificate item: chain){
                Principal principal = item.getIssuerDN();
                String name = principal.getName();
                if(name.contains("DigiCert Global Root CA")){
                    isContainsRootCN = true;
                    break;
                }
            }

            if (!isContainsRootCN){

                throw new CertificateException("checkServerTrusted: not trusted cert root CN!");
            }
        }


        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Bound to the main looper, so listener methods always run on the UI thread. It holds the
     * listener only weakly, so a message arriving after the listener has been collected is
     * dropped.
     */
    public static class CallbackHandler extends Handler {
        private WeakReference<ResponseListener> listenerRef;

        private CallbackHandler(ResponseListener callback) {
            super(Looper.getMainLooper());
            this.listenerRef = new WeakReference<>(callback);//此处防止内存泄漏
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final ResponseListener callback = listenerRef.get();
            if (callback != null) {
                switch (msg.what) {
                    // Codes: 0 calls onSuccess, 1 calls onError, 2 calls onCancel; any other code
                    // is ignored.
                    case 0:
                        callback.onSuccess((String) msg.obj);
                        break;
                    case 1:
                        callback.onError((String) msg.obj);
                        break;
                    case 2:
                        callback.onCancel();
                        break;

                    default:
                        break;
                }
            }
        }
    }

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Returns the MD5 digest of the UTF-8 bytes as a hex string from StringUtils2.toHexString. An
     * empty input or a missing algorithm gives null.
     */
    public static String md5(String sStr){

        if(StringUtils2.isEmpty(sStr)){

            Log.i("md5","加密数据为空。");

            return null;
        }

        MessageDigest md5   = null;

        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
            return  null;
        }

        byte[] bs    = sStr.getBytes(UTF_8);
        byte[] bytes = md5.digest(bs);

        return StringUtils2.toHexString(bytes);
    }



    /**
     * Pairs an OkHttp call with whether the back key and dialog logic treat it as cancelable.
     */
    public class PendingCall {
        private Call call;
        private boolean cancelable;

        public PendingCall(Call call, boolean cancalable) {
            this.call = call;
            this.cancelable = cancalable;
        }

        public Call getCall() {
            return call;
        }

        public boolean isCancelable() {
            return cancelable;
        }
    }

    /**
     * Rebuilds the response key as md5 of the clentid header followed by the trantm header,
     * mirroring generateOtp. This is done only when the type header is "0"; otherwise, or with no
     * headers, the result is "".
     */
    public static String otpFromHeaders(Headers headers){
        String otp  = "";
        if(headers==null||headers.size()==0){
            return otp;
        }

        Map<String,String>   map = new HashMap<>();
        map.put("trantm",headers.get("trantm"));
        map.put("clentid",headers.get("clentid"));
        try {
            if(!StringUtils2.isNullOrEmpty(headers.get("type")) && "0".equals(headers.get("type")))
                otp = md5(map.get("clentid")+map.get("trantm"));
        } catch (Exception e) {

            Logger2.error("生成otp错误：" + e);
        }

        return otp;
    }
}
