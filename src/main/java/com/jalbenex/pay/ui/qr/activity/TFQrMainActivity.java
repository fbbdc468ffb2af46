/*
 * Shows a payment code as a QR image and a barcode, and handles the payment steps around it. The
 * JSON request string from the start intent goes to TFQrCodePresenter, whose callbacks switch
 * between three layouts that are never visible together. Payment results arrive by three routes: a
 * web socket keyed by the outmemberno and partner fields, a local broadcast carrying a
 * confirmation text, and the presenter's result query. Each route can open the keyboard fragment,
 * a dialog or the result screen. The code is requested again 60 seconds after a resume, after an
 * account change, after a password check and on refresh taps. Leaving without a result reports a
 * cancel to the SDK callback.
 */
package com.jalbenex.pay.ui.qr.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jalbenex.pay.R;
import com.jalbenex.pay.api.imp.TFPayFactory;
import com.jalbenex.pay.base.TFBaseActivity;
import com.jalbenex.pay.broadcast.LocalBroadcastReceiver;
import com.jalbenex.pay.view.CallbackAdapter;
import com.jalbenex.pay.view.QrCodeCallback;
import com.jalbenex.pay.view.QueryPayResultCallback;
import com.jalbenex.pay.presenter.entity.TFCheckPwdBackBean;
import com.jalbenex.pay.presenter.entity.TFPayBackBean;
import com.jalbenex.pay.presenter.entity.TFQrCodeBean;
import com.jalbenex.pay.presenter.entity.TFQueryPayResultBackBean;
import com.jalbenex.pay.presenter.imp.TFQrCodePresenter;
import com.jalbenex.pay.ui.activity.TFPayResultActivity;
import com.jalbenex.pay.websocket.PayWebSocketManager;
import com.jalbenex.pay.ui.fragment.TFPayKeyboardFragment;
import com.jalbenex.pay.ui.qr.fragment.QrCodeFragment;
import com.jalbenex.pay.utils.ClickUtil;
import com.jalbenex.pay.utils.DialogManager;
import com.jalbenex.pay.utils.DialogUtils;
import com.jalbenex.pay.utils.FragmentUtils;
import com.jalbenex.pay.utils.Logger;
import com.jalbenex.pay.utils.QRCodeUtil;
import com.jalbenex.pay.utils.TFCardStringUtil;
import com.jalbenex.pay.widget.AccountSelectPopup;
import com.jalbenex.pay.widget.notice.NoticeDialog;
import com.jalbenex.pay.widget.notice.NoticeListener;
import com.jalbenex.pay.widget.web.WebActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TFQrMainActivity extends TFBaseActivity implements QueryPayResultCallback, QrCodeCallback {
    private AppCompatActivity hostActivity;
    private TFQrCodePresenter presenter;
    private ConstraintLayout contentLayout, notOpenLayout, networkFailLayout;
    private TextView bankNumView;
    private ImageView qrCodeImage;
    private ImageView barCodeImage;
    private TFQrCodeBean qrCodeBean;
    private ImageView walletLogo;

    /**
     * This stays empty until a load returns a number, and the QR and barcode taps do nothing while
     * it is empty.
     */
    private String qrNo = "";
    private String qrRequestParam;
    /**
     * It is built in onCreate as outmemberno + "-" + partner, so "M1" and "P2" give "M1-P2", and
     * it is appended to the socket URL.
     */
    private String memberKey;
    /**
     * It is set after the first account is applied, so later reloads keep the user's choice
     * instead of resetting to item 0.
     */
    private boolean firstAccountApplied;
    /**
     * It becomes true once the result screen is started, and onDestroy then skips the cancel
     * report.
     */
    private boolean resultShown;
    /**
     * This holds the position last chosen in AccountSelectPopup and is handed back to the popup
     * when it reopens; it is 0 until the user makes a choice.
     */
    private int selectedType;

    private LocalBroadcastReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window, and so the payment code, out of screenshots, screen
        // recordings and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        hostActivity = this;

        Intent intent = getIntent();

        qrRequestParam = intent.getStringExtra("KEY_QR_EXTRA");
        Logger.d("TFQrMainActivity", "mQrRequestParam " + qrRequestParam);
        // initViews and initPresenters must run before the first request, because its callbacks
        // use the layouts and the presenter field.
        initViews();
        initPresenters();

        // This static field is also written by updateAccountInfo; it is cleared here so the first
        // request carries no value left over from an earlier instance.
        TFQrCodePresenter.accountType = null;
        presenter.requestQrCode(qrRequestParam);

        String outmemberno = "", partner = "";

        // getString throws when a key is missing, so fields already read keep their values and the
        // rest stay empty; if partner is missing, both stay empty and memberKey becomes "-".
        try {
            JSONObject jsonObject = new JSONObject(qrRequestParam);
            partner = jsonObject.getString("partner");
            outmemberno = jsonObject.getString("outmemberno");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        memberKey = outmemberno + "-" + partner;

        // The receiver and the socket are set up last, once memberKey is known.
        registerPaymentReceiver();
        connectSocket();
    }

    @Override
    public void onDestroy() {
        // A cancel is reported only when no result screen was opened; the handler is then emptied
        // so no delayed refresh runs after destruction.
        if (!resultShown) sendCancelResult();
        handler.removeCallbacksAndMessages(null);
        PayWebSocketManager.getInstance().disconnect();
        LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onNetWorkError() {
        showLayout(networkFailLayout);
    }

    /**
     * Exactly one of the three layouts is VISIBLE and the other two are GONE; passing any other
     * view hides all three.
     */
    private void showLayout(ConstraintLayout layout) {
        contentLayout.setVisibility(layout == contentLayout ? View.VISIBLE : View.GONE);
        notOpenLayout.setVisibility(layout == notOpenLayout ? View.VISIBLE : View.GONE);
        networkFailLayout.setVisibility(layout == networkFailLayout ? View.VISIBLE : View.GONE);
    }

    /**
     * On confirm, a keyboard fragment on top is first removed with onBackPressed, and then a fresh
     * code is requested.
     */
    private void showPayConfirm(String body) {
        new NoticeDialog.Builder2(this, new NoticeListener() {
            @Override
            public void onConfirmClick() {
                super.onConfirmClick();
                Fragment topShowFragment = FragmentUtils.getTopShowFragment(getHostActivity(TFQrMainActivity.this).getSupportFragmentManager());
                if (topShowFragment instanceof TFPayKeyboardFragment) {
                    getHostActivity(TFQrMainActivity.this).onBackPressed();
                }
                getPresenter(TFQrMainActivity.this).requestQrCode(getQrRequestParam(TFQrMainActivity.this));
            }
        }).setBody(body).setConfirmText(getString(R.string.main_confirm)).build().show();
    }

    /**
     * Only message 0 is used, and it is a one-shot refresh of the code.
     */
    private Handler handler = new Handler(this::handleMessage);

    private boolean handleMessage(Message msg) {
        int what = msg.what;
        if (what == 0) {
            presenter.requestQrCode(qrRequestParam);
            return true;
        }
        // Returning false for any other code lets Handler fall back to its own handleMessage.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // All messages are dropped so no refresh runs in the background; onResume queues the next
        // one.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.removeMessages(0);
        // The delay is 60 * 1000 = 60000 ms, and removeMessages(0) keeps at most one refresh
        // pending; handleMessage does not queue another, so the next timed refresh needs another
        // resume.
        handler.sendEmptyMessageDelayed(0, 60 * 1000);
    }

    public void openUnionPay(View view) {
        // The tap is ignored when isFastDoubleClick reports it as a repeat.
        if (!ClickUtil.isFastDoubleClick()) {
            openPayKeyboard("/sdk/openMemberPaymentCode");
        }
    }

    public void refreshNetwork(View view) {
        presenter.requestQrCode(qrRequestParam);
    }

    public void initViews() {
        setContentView(R.layout.tf_activity_main_qr_code);
        contentLayout = findViewById(R.id.cl_content);
        notOpenLayout = findViewById(R.id.cl_content_not_open);
        networkFailLayout = findViewById(R.id.cl_content_network_fail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onBackClick);

        findViewById(R.id.ib_help).setOnClickListener(this::onInstructionsClick);
        findViewById(R.id.cl_bank).setOnClickListener(this::onBankClick);
        findViewById(R.id.tv_code_update).setOnClickListener(this::onRefreshClick);
        barCodeImage = findViewById(R.id.iv_bar_code);
        barCodeImage.setOnClickListener(this::onBarCodeClick);
        qrCodeImage = findViewById(R.id.iv_qr_code);
        qrCodeImage.setOnClickListener(this::onQrCodeClick);
        walletLogo = findViewById(R.id.iv_wallet_logo);
        bankNumView = findViewById(R.id.tv_bank_num);
    }

    private void onQrCodeClick(View view) {
        showQrFragment(1);
    }

    private void onRefreshClick(View view) {
        presenter.requestQrCode(qrRequestParam);
    }

    private void registerPaymentReceiver() {
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(hostActivity);
        IntentFilter intentFilter = new IntentFilter();
        // The same string is both the action and the extra key read in onBroadcastReceived.
        intentFilter.addAction("6606");
        receiver = new LocalBroadcastReceiver(this::onBroadcastReceived);
        instance.registerReceiver(receiver, intentFilter);
    }

    private void connectSocket() {
        // Each pay bean from the socket goes to handlePayResult, and the URL ends with memberKey.
        PayWebSocketManager.getInstance().connect2(this, PayWebSocketManager.CONNECT_URL + memberKey,
                this::handlePayResult);
    }

    private void onBroadcastReceived(Intent intent) {
        String action = intent.getAction();
        if ("6606".equals(action)) {
            String payInfo = intent.getStringExtra("6606");
            showPayConfirm(payInfo);
        }
    }

    private void handlePayResult(TFPayBackBean payBean) {
        int tradeState = payBean.getTrade_state();
        // State 6 only shows the message and state 5 opens the keyboard fragment; both leave the
        // screen open. Any other value ends the screen.
        if (tradeState == 6) {
            DialogUtils.showDialog(TFQrMainActivity.this, payBean.getTrade_message());
        } else if (tradeState == 5) {
            openPayKeyboard("/sdk/handlePwdAndCodePay");
        } else {
            // The same two cache keys are also written by onQueryPayResult.
            CacheMemoryStaticUtils.put("android.intent.action.updateUserInfoSuccess", payBean.isElement_complete());
            CacheMemoryStaticUtils.put("UPDATE_USER_INFO_URL", payBean.getElement_url());
            handler.removeCallbacksAndMessages(null);
            TFPayResultActivity.start(hostActivity, payBean);
            // This is set before finish() leads to onDestroy, so no cancel is reported after a
            // result.
            resultShown = true;
            finish();
        }
    }

    private void onBarCodeClick(View view) {
        showNotShowOtherDialog();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void sendCancelResult() {
        // Nothing is sent when no SDK callback is set.
        if (TFPayFactory.getInstance().getCallback() != null) {
            Intent intent = new Intent();
            intent.putExtra("retCode", "cancel");
            intent.putExtra("retMsg", StringUtils.getString(R.string.sdk_pay_cancel));
            TFPayFactory.getInstance().getCallback().onPayResult(intent);
        }
    }

    private void showNotShowOtherDialog() {
        if (TextUtils.isEmpty(qrNo)) return;
        new NoticeDialog.Builder2(this, new NoticeListener() {
            @Override
            public void onConfirmClick() {
                super.onConfirmClick();
                // Type 2 is the value used for the barcode tap, and type 1 is used for the QR tap.
                openQrFragment(TFQrMainActivity.this, 2);
            }
        }).setBody(getString(R.string.not_show_other)).setConfirmText(getString(R.string.i_know)).build().show();
    }

    /**
     * This static helper is called from the dialog listener above and forwards to showQrFragment.
     */
    public static void openQrFragment(TFQrMainActivity activity, int fragmentType) {
        activity.showQrFragment(fragmentType);
    }

    private void showQrFragment(int fragmentType) {
        if (TextUtils.isEmpty(qrNo)) return;
        // Each call builds a new fragment with the current qrNo; later reloads reach it through
        // notifyFragmentQrNo.
        Fragment qrCodeFragment = QrCodeFragment.newInstance(fragmentType, qrNo);
        FragmentUtils.replaceFragment(hostActivity.getSupportFragmentManager(),
                R.id.tf_fragment_qr_container, qrCodeFragment, true);
    }

    private void onInstructionsClick(View view) {
        TFInstructionsActivity.start(this);
    }

    private void onBankClick(View view) {
        // Until onQrCodeLoaded stores a bean with a non-empty number, the tap does nothing.
        if (qrCodeBean == null) return;
        new AccountSelectPopup(this, selectedType, qrCodeBean, this::selectAccount)
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void selectAccount(int position, TFQrCodeBean.AccountItem item) {
        // The position is stored so it is passed back the next time the popup opens.
        selectedType = position;

        updateAccountInfo(item);
        // A new code is requested right after updateAccountInfo has written the chosen account to
        // TFQrCodePresenter.accountType.
        presenter.requestQrCode(qrRequestParam);
    }

    /**
     * Precondition: getAccountType() must hold an integer string, or parseInt throws. Account
     * numbers other than "0" and "1" leave the logo unchanged.
     */
    private void updateAccountInfo(TFQrCodeBean.AccountItem item) {
        String accountNo = item.getAccountNo();
        TFQrCodePresenter.accountType = accountNo;
        if ("0".equals(accountNo)) {
            walletLogo.setImageResource(R.drawable.wallet);
        } else if ("1".equals(accountNo)) {
            walletLogo.setImageResource(R.drawable.change_wallet);
        }
        String bankNo = TFCardStringUtil.getCardTitle(item.getBankName(), Integer.parseInt(item.getAccountType()), item.getAccountSuffix());
        bankNumView.setText(bankNo);
    }

    /**
     * payType is "/sdk/openMemberPaymentCode" from openUnionPay or "/sdk/handlePwdAndCodePay" for
     * trade state 5.
     */
    private void openPayKeyboard(String payType) {

        Bundle extras = new Bundle();

        String outmemberno = "", partner = "";

        // This repeats the parsing from onCreate on every call, and any missing field is passed on
        // as an empty string.
        try {
            JSONObject jsonObject = new JSONObject(qrRequestParam);
            partner = jsonObject.getString("partner");
            outmemberno = jsonObject.getString("outmemberno");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        extras.putString("KEY_PAY_TYPE", payType);
        extras.putString("partner", partner);
        extras.putString("outmemberno", outmemberno);
        // qrNo may still be empty here if the keyboard opens before any code has loaded.
        extras.putString("qrno", qrNo);
        TFPayKeyboardFragment fragment = new TFPayKeyboardFragment();
        fragment.setArguments(extras);
        // After each password check the code is reloaded.
        fragment.setCheckPwdCallback(new CallbackAdapter() {
            @Override
            public void onPwdCheck(TFCheckPwdBackBean bean) {
                super.onPwdCheck(bean);
                presenter.requestQrCode(qrRequestParam);
            }
        });
        FragmentUtils.replaceFragment(hostActivity.getSupportFragmentManager(),
                R.id.tf_fragment_qr_container, fragment, true);
    }

    private void showQrImages() {
        Bitmap mainLogo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_union_logo);
        // The QR bitmap is 650x650 and gets the decoded logo bitmap, and the barcode is 350x100.
        Bitmap qrBitmap = QRCodeUtil.createQRCodeBitmap(qrNo, 650, 650, mainLogo);
        qrCodeImage.setImageBitmap(qrBitmap);
        Bitmap barcode = QRCodeUtil.createBarcode(this, qrNo, 350, 100, false);
        barCodeImage.setImageBitmap(barcode);
    }

    /**
     * These static accessors are used by the anonymous listeners in showPayConfirm,
     * onQrCodeNotOpened and onQrCodeLoaded.
     */
    public static TFQrCodePresenter getPresenter(TFQrMainActivity activity) {
        return activity.presenter;
    }

    public static String getQrRequestParam(TFQrMainActivity activity) {
        return activity.qrRequestParam;
    }

    /**
     * The extra should be a JSON string with partner and outmemberno fields, which onCreate and
     * openPayKeyboard parse.
     */
    public static void startQrActivity(Context context, String extra) {
        Intent starter = new Intent(context, TFQrMainActivity.class);
        starter.putExtra("KEY_QR_EXTRA", extra);
        context.startActivity(starter);
    }

    public static AppCompatActivity getHostActivity(TFQrMainActivity activity) {
        return activity.hostActivity;
    }

    private void initPresenters() {
        presenter = new TFQrCodePresenter(this, this);
        bindPresenters(presenter);
    }

    @Override
    public void onQueryPayResult(TFQueryPayResultBackBean bean) {
        // Only total_fee, custname and trade_state are copied into the result bean.
        TFPayBackBean payBackBean = new TFPayBackBean();
        payBackBean.setTotal_fee(bean.getTotal_fee());
        payBackBean.setCustname(bean.getCustname());

        // Both cache entries are written for every state, including 3.
        CacheMemoryStaticUtils.put("android.intent.action.updateUserInfoSuccess", bean.isElement_complete());
        CacheMemoryStaticUtils.put("UPDATE_USER_INFO_URL", bean.getElement_url());

        int tradeState = bean.getTrade_state();

        // State 3 keeps the screen open; any other value stops the refresh and opens the result
        // screen, so state 2 reaches TFPayResultActivity with trade_state 2.
        if (tradeState != 3) {
            handler.removeCallbacksAndMessages(null);
            payBackBean.setTrade_state(tradeState);
            TFPayResultActivity.start(hostActivity, payBackBean);
            resultShown = true;
            finish();
        }
    }

    @Override
    public void onQrCode(TFQrCodeBean bean) {
        // The not-open layout is shown with no dialog.
        showLayout(notOpenLayout);
    }

    @Override
    public void onQrCodeNotOpened(TFQrCodeBean bean) {
        String openUrl = bean.getOpen_url();
        showLayout(notOpenLayout);

        // Confirm opens open_url in WebActivity and keeps this screen open, while closing the
        // dialog finishes the activity.
        new NoticeDialog.Builder2(this, new NoticeListener() {
            @Override
            public void onConfirmClick() {
                super.onConfirmClick();
                WebActivity.start(getHostActivity(TFQrMainActivity.this), openUrl);
            }

            @Override
            public void onDialogClose() {
                super.onDialogClose();
                finish();
            }
        }).setBody(bean.getShow_msg()).setConfirmText(getString(R.string.open)).setCancelText(getString(R.string.quit)).build().show();
    }

    @Override
    public void onQrCodeLoaded(TFQrCodeBean bean) {
        // The notice appears whenever the elements are incomplete, even when the number below
        // turns out empty, and cancel does nothing.
        if (!bean.isElement_complete()) {
            String element_data = bean.getElement_data();
            String elementUrl = bean.getElement_url();
            DialogManager.getInstance().showNotification(hostActivity, element_data, new DialogManager.Callback() {
                @Override
                public void onConfirm() {
                    WebActivity.start(getHostActivity(TFQrMainActivity.this), elementUrl);
                }

                @Override
                public void onCancel() {

                }
            });
        }
        showLayout(contentLayout);
        // qrNo is overwritten even with an empty value; the method then returns before the bean,
        // the images and the account are updated, so the previous images stay on screen.
        this.qrNo = bean.getQrno();
        if (TextUtils.isEmpty(qrNo)) return;
        this.qrCodeBean = bean;

        findViewById(R.id.ll_num).setVisibility(View.VISIBLE);
        findViewById(R.id.cl_tag).setVisibility(View.VISIBLE);

        TextView barTextView = findViewById(R.id.tv_bar);
        barTextView.setText(TFCardStringUtil.getCardHintNum(qrNo));

        showQrImages();

        List<TFQrCodeBean.AccountItem> list = bean.getAccount_list();

        // With no accounts the method returns here, and an open QR fragment is not given the new
        // number.
        if (list == null || list.size() == 0) return;

        TFQrCodeBean.AccountItem accountItem = list.get(0);

        // Only item 0 of the first successful load is applied; for example, after the user picks
        // item 2, later loads leave the title and logo unchanged.
        if (!firstAccountApplied) {
            updateAccountInfo(accountItem);
            firstAccountApplied = true;
        }

        notifyFragmentQrNo();
    }

    @Override
    public void onQrCodeScanned(TFQrCodeBean bean) {
        showLayout(contentLayout);

        // The only button finishes the activity, and onDestroy then reports a cancel because
        // resultShown is still false.
        new NoticeDialog.Builder2(this, new NoticeListener() {
            @Override
            public void onConfirmClick() {
                super.onConfirmClick();
                finish();
            }
        }).setBody(bean.getRetMsg()).setConfirmText(getString(R.string.i_know)).build().show();
    }

    private void notifyFragmentQrNo() {
        // Only a QrCodeFragment on top receives the new number, and other fragments are left
        // alone.
        Fragment topShowFragment = FragmentUtils.getTopShowFragment(hostActivity.getSupportFragmentManager());
        if (topShowFragment instanceof QrCodeFragment) {
            ((QrCodeFragment) topShowFragment).setQrNo(qrNo);
        }
    }
}
