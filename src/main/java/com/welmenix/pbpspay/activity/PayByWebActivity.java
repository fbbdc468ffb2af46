/*
 * Runs a web payment inside a WebView and reports the outcome to the calling activity as result
 * code 100 with an activityType extra. initData builds a form-encoded body from the PayHtmlBean in
 * the launch bundle and POSTs it to the bean's action URL, and the WebViewClient treats a load of
 * the bean's orderUrl as completion. A countdown on the shared handler can also query the server
 * through the presenter. The presenter's callbacks cancel pending requests, stop the countdown and
 * finish with success, weiming, nopay or timeout. Back presses open a give-up dialog instead of
 * leaving directly.
 */
package com.welmenix.pbpspay.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.welmenix.pbpspay.R;
import com.welmenix.pbpspay.bean.PayHtmlBean;
import com.welmenix.pbpspay.bean.ProcessRequestResponse;
import com.welmenix.pbpspay.bean.QueryPayResultReqBean;
import com.welmenix.pbpspay.bean.QueryPayResultResBean;
import com.welmenix.pbpspay.core.presenter.PayResultPresenter;
import com.welmenix.pbpspay.util.StringUtils2;
import com.welmenix.pbpspay.log.Logger2;
import com.welmenix.pbpspay.mvp.view.PayView;
import com.welmenix.pbpspay.net.HttpClient;
import com.welmenix.pbpspay.view.OnViewClickListener;
import com.welmenix.pbpspay.view.dialog.LoadingDialog2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class PayByWebActivity extends DTBaseActivity<PayView, PayResultPresenter<PayView>> implements PayView {

    private String channelType;
    private String orderNo;
    private String orderUrl;
    private HashMap<String, String> params;
    private LoadingDialog2 dialog;
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Set only by the dialog's give-up button; it makes finishWithSuccess report nopay instead of
     * success.
     */
    private boolean giveUp = false;
    /**
     * Ticks remaining before the timeout result; each run of countdownTask removes one.
     */
    private int countdown = 10;
    private int countdownInterval = 1 * 1000;
    /**
     * Terminal result paths set this to null after removing countdownTask, so onDestroy checks for
     * null before removing callbacks again.
     */
    private Handler handler = new Handler();
    public Runnable countdownTask = new Runnable() {

        @Override
        public void run() {
            // Starting from 10, the first run leaves 9, the second leaves 8 and sends the query,
            // and the tenth run reaches 0 and ends with the timeout result.
            countdown--;
            Logger2.error("tag", "倒计时---" + countdown);
            if (countdown <= 0) {
                initTitlebar();
            } else {
                // Reschedules itself one interval later, so the ticks are about one second apart
                // until a result path removes the callback.
                handler.postDelayed(countdownTask,countdownInterval);
                // Countdown only decreases, so this fires at most once per activity and sends a
                // single pay-result query for the stored order.
                if(countdown==8){
                    Logger2.error("8");
                    QueryPayResultReqBean bean=new QueryPayResultReqBean();
                    bean.setOrderNo(orderNo);
                    presenter.queryPayResult(PayByWebActivity.this,bean);
                }
            }
        }
    };


    @Override
    public void initLayout() {
        setTitleLayout(R.layout.activity_pay_by_web);
    }

    @Override
    public void initView() {
        // 添加标题栏
        getTitlebar().setTitleText("党费交纳");
        progressBar = (ProgressBar) findViewById(R.id.pb);
        webView = (WebView) findViewById(R.id.pay_web);
        getTitlebar().getLeftBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                // orderUrl is filled in initData; while it is still null, equals returns false and
                // no resource counts as completion.
                if (url.equals(orderUrl)) {
                    Logger2.error("orderURL", orderUrl);
                    releaseWebView();
                    finishWithSuccess();
                }
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The WebView stays hidden behind the progress bar from onPageStarted until the
                // page finishes loading.
                webView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the WebView stop loading any page whose certificate fails
                // validation.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with a scheme other than http or https are handed to another app through
                // ACTION_VIEW, and true stops the WebView from loading them. Any exception from
                // startActivity is swallowed, for example when no app can open the scheme.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                }
                return false;
            }

        });
    }

    @Override
    public PayResultPresenter createPresenter() {
        return new PayResultPresenter<PayView>(this);
    }

    @Override
    public void onQueryPaySuccess(QueryPayResultResBean bean) {
        Logger2.error("queryResultIsPaySuc");
        // Cancels requests carrying the tag that onResume set.
        HttpClient.getInstance().cancelByTag(PayByWebActivity.class.getName());
        if (dialog != null) {
            dialog.dismiss();
        }
        handler.removeCallbacks(countdownTask);
        // Nulling marks the countdown as stopped for onDestroy.
        handler = null;
        Intent intent = new Intent();
        intent.putExtra("activityType","success");
        intent.putExtra("orderNo", orderNo);
        // Every outcome uses result code 100, and the caller tells them apart by the activityType
        // extra; success also carries orderNo.
        setResult(100,intent);
        finish();
    }

    @Override
    public void onQueryRefundSuccess() {
        Logger2.error("queryResultIsRefundSuc");
        HttpClient.getInstance().cancelByTag(PayByWebActivity.class.getName());
        if (dialog != null) {
            dialog.dismiss();
        }
        handler.removeCallbacks(countdownTask);
        handler = null;
        Intent intent = new Intent();
        intent.putExtra("activityType","success");
        intent.putExtra("orderNo", orderNo);
        setResult(100,intent);
        finish();
    }

    @Override
    public void onQueryWeiMing() {
        Logger2.error("queryResultIsWeiMing");
        HttpClient.getInstance().cancelByTag(PayByWebActivity.class.getName());
        if (dialog != null) {
            dialog.dismiss();
        }
        handler.removeCallbacks(countdownTask);
        handler = null;
        Intent intent = new Intent();
        intent.putExtra("activityType","weiming");
        setResult(100,intent);
        finish();
    }

    /**
     * Reached from the presenter and also from the give-up path through finishWithSuccess. It
     * reports nopay without an orderNo, and onDestroy removes the countdown later.
     */
    @Override
    public void onQueryNotResult() {
        Logger2.error("queryNotResult");
        if (dialog!=null){
            dialog.dismiss();
        }
        Intent intent = new Intent();
        intent.putExtra("activityType","nopay");
        setResult(100,intent);
        finish();
    }


    @Override
    public void initData() {
        // Expects the launch intent to carry a nested Bundle under "bundle" holding a serializable
        // ProcessRequestResponse under "processRequestResponse".
        Bundle bundle=getIntent().getExtras().getBundle("bundle");
        channelType=getIntent().getStringExtra("channelType");
        Logger2.error("channelType==============" + channelType);
        ProcessRequestResponse processRequestResponse= (ProcessRequestResponse) bundle.getSerializable("processRequestResponse");
        PayHtmlBean payHtmlBean=processRequestResponse.getOtherInfo();
        // Without the bean nothing is posted, and orderNo and orderUrl stay null.
        if (payHtmlBean== null){
                return;
        }
        String orderAction=payHtmlBean.getAction();
        String curCode=payHtmlBean.getCurCode();
        String merchantNo=payHtmlBean.getMerchantNo();
        String orderAmount=payHtmlBean.getOrderAmount();
        // This local shadows the field until it is copied into it below.
        String orderNo=payHtmlBean.getOrderNo();
        String orderNote = "";
        if (!StringUtils2.isEmpty(payHtmlBean.getOrderNote())){
            try {
                // Only the note is URL-encoded; the other values are appended to the body as they
                // are.
                orderNote = URLEncoder.encode(payHtmlBean.getOrderNote(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String orderTime=payHtmlBean.getOrderTime();
        String orderTimeoutDate=payHtmlBean.getOrderTimeoutDate();
        String orderURL=payHtmlBean.getOrderUrl();
        String signData=payHtmlBean.getSignData();
        String payType=payHtmlBean.getPayType();
        StringBuilder signDataSB=new StringBuilder();
        if (!StringUtils2.isEmpty(signData)){
            // split the signature into lines of 76 characters
            while (signData.length() > 76) {
                signDataSB.append(signData.substring(0,76));
                signDataSB.append("\r\n");
                signData = signData.substring(76);
            }
            if (signData.length() > 0) {
                signDataSB.append(signData);
            }
            signData=signDataSB.toString();
            // Plus signs are escaped after wrapping so that form decoding on the server does not
            // turn them into spaces.
            signData = signData.replaceAll("\\+", "%2B");
        }else {
            signData="";
        }
        StringBuilder builder=new StringBuilder();
        builder.append("curCode="+curCode)
               .append("&")
               .append("merchantNo="+merchantNo)
               .append("&")
               .append("orderAmount="+orderAmount)
               .append("&")
               .append("orderNo="+orderNo)
               .append("&")
               .append("orderNote="+orderNote)
               .append("&")
               .append("orderTime="+orderTime)
               .append("&")
               .append("orderTimeoutDate="+orderTimeoutDate)
               .append("&")
               .append("orderUrl="+orderURL)
               .append("&")
               .append("signData="+signData)
               .append("&")
         .append("payType="+payType);
        params=new HashMap<>();
        // Kept for the completion check in onLoadResource and for the result intents.
        this.orderNo=orderNo;
        this.orderUrl=orderURL;
        params.put("orderNo",orderNo);
        try {
            // postUrl sends the bytes as a form POST to the action URL, and any exception here is
            // ignored silently.
            byte[] postData=builder.toString().getBytes("utf-8");
            webView.postUrl(orderAction,postData);
        }catch (Exception e){

        }
    }

    private void releaseWebView() {
        if (webView != null) {
            // The WebView is removed from its parent before destroy.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            if (dialog!=null){
                dialog.dismiss();
            }
            webView.stopLoading();
            webView.clearFormData();
            webView.clearHistory();
            webView.clearSslPreferences();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * Shared by the page-completion path and the give-up button; giveUp decides whether the caller
     * sees success or nopay.
     */
    private void finishWithSuccess() {
        progressBar.setVisibility(View.GONE);
        if (dialog!=null){
            dialog.dismiss();
        }
        if (giveUp){
            onQueryNotResult();
        }else {
            Intent intent = new Intent();
            intent.putExtra("activityType","success");
            intent.putExtra("orderNo", orderNo);
            setResult(100,intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        showGiveUpDialog();
    }

    private void showGiveUpDialog() {
        // A new dialog is built on every back press and kept in the field, so any result path can
        // dismiss it.
        dialog = new LoadingDialog2.CustomDialogBuilder(this, R.style.Dialogconfirm_pay_maoney)
                .setContentLayout(R.layout.dialog_give_up_pay)
                .setWidthMatchParent()
                .setHeightWrapContent()
                .build();
        dialog.getView(R.id.tv_give_up).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                giveUp = true;
                finishWithSuccess();
            }
        });
        dialog.getView(R.id.tv_continue).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                dialog.dismiss();
            }
        });
        // Not cancelable, so the user must pick either give up or continue.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.error("onDestroy");
        releaseWebView();
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
            handler = null;
        }
    }

    /**
     * Timeout result, reached when countdownTask counts down to zero.
     */
    public void initTitlebar() {
        Logger2.error("queryResultIsTimeOut");
        if (dialog!=null){
            dialog.dismiss();
        }
        handler.removeCallbacks(countdownTask);
        handler = null;
        Intent intent = new Intent();
        intent.putExtra("activityType", "timeout");
        setResult(100, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tags later HTTP requests with this class name so the query callbacks can cancel them
        // with cancelByTag.
        HttpClient.getInstance().setTag(PayByWebActivity.class.getName());
    }
}
