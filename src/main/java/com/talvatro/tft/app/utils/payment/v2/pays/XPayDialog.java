/*
 * Runs a checkout screen, styled as a dialog, for a caller that implements PayComponent. The
 * static startPay methods get a token for that caller from XPayManager and pack the title, amount,
 * payment methods and extra Bundle into the Intent. initData reads them back from saved state or
 * the Intent, then init shows the order, checks the TFT_PAY balance when needed and fills the
 * method list. The pay button hands the chosen method to XPayManager's pay interface. That flow
 * calls back here through SuperPayComponent: order creation and balance payment are forwarded to
 * the caller found by token, and onPayResult either keeps the dialog open or passes the result on
 * and closes.
 */
package com.talvatro.tft.app.utils.payment.v2.pays;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.payment.v2.common.InnerCancelException;
import com.talvatro.tft.app.utils.payment.v2.common.PayComponent;
import com.talvatro.tft.app.utils.payment.v2.common.PayException;
import com.talvatro.tft.app.utils.payment.v2.common.PayResultCode;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.app.utils.payment.v2.common.SuperPayComponent;
import com.talvatro.tft.app.utils.payment.v2.common.XPayManager;
import com.talvatro.tft.app.utils.payment.v2.common.XPayMethod;
import com.talvatro.tft.app.utils.payment.v2.common.XPayResult;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.pojo.request.AccountBalanceParams;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class XPayDialog extends BaseActivity<EmptyPresenter> implements SuperPayComponent, IView {
    @BindView(R.id.btn_close)
    public AppCompatImageButton mBtnClose;  //关闭窗口
    @BindView(R.id.tv_order_name)
    public AppCompatTextView mTvOrderName;   //订单主题
    @BindView(R.id.tv_payment_amount)
    public AppCompatTextView mTvPaymentAmount;  //支付金额
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;  //支付方式
    @BindView(R.id.tv_payment_desc)
    public AppCompatTextView mTvPaymentDesc;
    @BindView(R.id.layout_insufficient_amount)
    public LinearLayoutCompat mLayoutInsufficientAmount;
    @BindView(R.id.btn_pay_immediately)
    public AppCompatButton mBtnPayImmediately;  //立即支付
    @BindView(R.id.ll_content)
    public LinearLayoutCompat mLlContent;
    @BindView(R.id.progressBar)
    public ProgressBar mProgressBar;
    @BindView(R.id.ll_dialog_content)
    public View llDialogContent;

    private static final String KEY_CALL_TOKEN = "KEY_CALL_TOKEN"; //调用的唯一标示（用于对调用对象的验证）
    private static final String KEY_TITLE = "KEY_TITLE";    //支付标题
    private static final String KEY_AMOUNT = "KEY_AMOUNT";   //支付金额
    private static final String KEY_PAY_METHODS = "KEY_PAY_METHODS"; //支付方式
    private static final String KEY_DEBUG_MODE = "KEY_DEBUG_MODE"; //调试模式
    /**
     * Holds the caller's extra Bundle, which onSelectedPayMethod later hands to the pay interface.
     */
    private static final String KEY_EXTRA = "KEY_EXTRA";
    private static final String KEY_WX_ORDER = "KEY_WX_ORDER"; //微信支付订单
    private static final String KEY_UNION_ORDER = "KEY_UNION_ORDER"; //银联支付订单

    private String callToken;       //调用方的唯一标识
    private String title;           //支付标题
    /**
     * Shown through TFTUtils.parseAmount and compared directly against the account balance
     * returned by the API.
     */
    private long amount;            //支付金额
    private XPayMethod[] payMethods;    //支付方式
    private boolean debugMode = false;  //调试模式
    private Bundle extra;                 //其他参数

    /**
     * Restored in initData and written out in onSaveInstanceState, so it survives activity
     * recreation; it is not carried by the starting Intent.
     */
    private Order unionPayOrder = null; //银联支付订单
    private Order wxPayOrder = null;  //微信支付

    /**
     * Retrofit service fetched in initData; it must exist before init runs, because initTftBalance
     * calls it.
     */
    private PersonalService mApi;
    private WaitDialog mWaitDialog;

    /**
     * 启动窗口（启动支付）
     */
    public static void startPay(@NonNull FragmentActivity activity, String title, long amount, XPayMethod[] payMethods, Bundle extra) {
        // The caller is checked before asking for a token, because results are later routed back
        // to it through that token.
        if (!(activity instanceof PayComponent)) {
            throw new IllegalArgumentException("the activity muse be implement PayComponent");
        }
        PayComponent payComponent = (PayComponent) activity;
        String token = XPayManager.getInstance().getToken(payComponent);
        XPayDialog.start(activity, token, title, amount, payMethods, extra, false);
    }

    /**
     * 启动支付
     */
    public static void startPay(@NonNull Fragment fragment, String title, long amount, XPayMethod[] payMethods, Bundle extra) {
        if (!(fragment instanceof PayComponent)) {
            throw new IllegalArgumentException("the fragment muse be implement PayComponent");
        }
        PayComponent payComponent = (PayComponent) fragment;
        String token = XPayManager.getInstance().getToken(payComponent);
        // requireContext throws if the fragment is not attached; a context that is not an Activity
        // gets FLAG_ACTIVITY_NEW_TASK in start.
        XPayDialog.start(fragment.requireContext(), token, title, amount, payMethods, extra, false);
    }

    private static void start(@NonNull Context context, @NonNull String callToken, @NonNull String title, long amount, @NonNull XPayMethod[] payMethods, Bundle extra, boolean debugMode) {
        // An empty array is rejected here; a null array fails when its length is read.
        if (payMethods.length == 0) {
            throw new IllegalArgumentException("请至少选择一种支付方式");
        }
        Bundle bundle;

        bundle = new Bundle();
        bundle.putString(KEY_CALL_TOKEN, callToken);
        bundle.putString(KEY_TITLE, title);
        bundle.putLong(KEY_AMOUNT, amount);
        bundle.putSerializable(KEY_PAY_METHODS, payMethods);
        bundle.putBoolean(KEY_DEBUG_MODE, debugMode);
        bundle.putBundle(KEY_EXTRA, extra);

        Intent intent = new Intent(context, XPayDialog.class);
        intent.putExtras(bundle);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows errors, such as payment failures from onPayResult, in a modal dialog with a
        // default confirm button.
        CommonDialog.getInstance().setDefaultPositive().setContentText(message).show(getSupportFragmentManager());
    }

    @Override
    public void showLoading() {
        // One wait dialog is created lazily and then reused; the isAdded check keeps it from being
        // shown twice.
        if (mWaitDialog == null) {
            mWaitDialog = WaitDialog.newInstance(false);
        }
        // Posted to the UI thread because this may be called from an Rx callback running on
        // another thread.
        runOnUiThread(() -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (!mWaitDialog.isAdded() && fragmentManager != null) {
                mWaitDialog.showNow(fragmentManager, "waitDialog");
            }
        });
    }

    @Override
    public void hideLoading() {
        if (null != mWaitDialog) {
            runOnUiThread(() -> {
                mWaitDialog.dismiss();
            });
        }
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<T, T> providePayTransformer(boolean loading) {
        // This one-element flag is shared by every subscription to the returned transformer. It
        // makes hideLoading run at most once across onNext, onError and dispose, whichever happens
        // first.
        boolean[] loadingHidden = new boolean[]{false};
        // bindUntilEvent ends the stream when the activity is destroyed, which in turn triggers
        // the dispose branch below.
        return upstream ->
                upstream.compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .doOnSubscribe(disposable -> {
                            if (loading)
                                showLoading();
                        })
                        .doOnDispose(() -> {
                            if (loading && !loadingHidden[0]) {
                                loadingHidden[0] = true;
                                hideLoading();
                            }
                        })
                        .doOnNext(t -> {
                            if (loading && !loadingHidden[0]) {
                                loadingHidden[0] = true;
                                hideLoading();
                            }
                        })
                        .doOnError(e -> {
                            if (loading && !loadingHidden[0]) {
                                loadingHidden[0] = true;
                                hideLoading();
                            }
                        });
    }

    @Nullable
    @Override
    public Observable<Order> onRequestCreateOrder(@NonNull XPayMethod xPayMethod, @Nullable Bundle extra) {
        // Forwards the request to the caller's PayComponent looked up by callToken, so XPayManager
        // must still hold that component.
        return XPayManager.getInstance().getPayComponentByToken(callToken).onRequestCreateOrder(xPayMethod, extra);
    }

    @Nullable
    @Override
    public Observable<Object> onBalancePay(@NonNull XPayMethod xPayMethod, @NonNull Order order, @Nullable String password, @Nullable Bundle extra) {
        return XPayManager.getInstance().getPayComponentByToken(callToken).onBalancePay(xPayMethod, order, password, extra);
    }

    @Override
    public void onPayResult(@NonNull XPayResult xPayResult) {
        // Cancel and failure both undo what onSelectedPayMethod did, re-enabling the button and
        // showing the content again, so the user can retry.
        if (xPayResult.getPayResultCode() == PayResultCode.RESULT_PAY_CANCELED) {
            mBtnPayImmediately.setEnabled(true);     //用户点击了取消支付，不退出收银台
            llDialogContent.setVisibility(View.VISIBLE);
            // A cancel carrying InnerCancelException skips the toast; any other cancel shows one.
            if (!(xPayResult.getEx() instanceof InnerCancelException)) {
                ToastUtils.showShort(getResources().getString(R.string.pay_canceled));
            }
        } else if (xPayResult.getPayResultCode() == PayResultCode.RESULT_PAY_FAILED) {
            mBtnPayImmediately.setEnabled(true);     //支付失败，不退出收银台
            llDialogContent.setVisibility(View.VISIBLE);
            Throwable throwable = xPayResult.getEx();
            if (throwable != null) {
                throwable.printStackTrace();
            }
            String msg;
            // Only ApiException and PayException messages reach the user. Any other error, or a
            // null error, gets the default text.
            if (throwable instanceof ApiException || throwable instanceof PayException) {
                msg = throwable.getMessage();
            } else {
                msg = getResources().getString(R.string.pay_failed_default);
            }
            showMessage(msg);
        } else {
            // Any other result code is handed to the caller registered under callToken, and then
            // the checkout closes.
            XPayManager.getInstance().dispatchPayResultToTarget(callToken, xPayResult);
            this.finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_payment_v2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // After recreation the saved state wins over the Intent, because it also carries the two
        // Order fields.
        if (savedInstanceState != null) {
            this.callToken = savedInstanceState.getString(KEY_CALL_TOKEN);
            this.title = savedInstanceState.getString(KEY_TITLE);
            this.amount = savedInstanceState.getLong(KEY_AMOUNT);
            this.payMethods = (XPayMethod[]) savedInstanceState.getSerializable(KEY_PAY_METHODS);
            this.debugMode = savedInstanceState.getBoolean(KEY_DEBUG_MODE, false);
            this.extra = savedInstanceState.getBundle(KEY_EXTRA);
            this.wxPayOrder = (Order) savedInstanceState.getSerializable(KEY_WX_ORDER);
            this.unionPayOrder = (Order) savedInstanceState.getSerializable(KEY_UNION_ORDER);
        } else {
            loadParamsFromIntent(getIntent());
        }
        mApi = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(PersonalService.class);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The close button only finishes the activity; no result is dispatched to the caller.
        mBtnClose.setOnClickListener(v -> XPayDialog.this.finish());    //关闭窗口
        init();
    }

    /**
     * With no extras the method returns early, so fields keep their earlier values, which matters
     * when called from onNewIntent.
     */
    private void loadParamsFromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        this.callToken = bundle.getString(KEY_CALL_TOKEN);
        this.title = bundle.getString(KEY_TITLE);
        this.amount = bundle.getLong(KEY_AMOUNT);
        this.payMethods = (XPayMethod[]) bundle.getSerializable(KEY_PAY_METHODS);
        this.debugMode = bundle.getBoolean(KEY_DEBUG_MODE, false);
        this.extra = bundle.getBundle(KEY_EXTRA);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadParamsFromIntent(intent);
        // A new Intent resets the screen: init fetches the balance again and rebuilds the method
        // list.
        init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // super.onCreate.
        super.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    private void init() {
        //显示支付信息
        mTvOrderName.setText(title); //标题
        // The amount is prefixed with the yuan sign after TFTUtils.parseAmount formats it.
        mTvPaymentAmount.setText(String.format("￥%s", TFTUtils.parseAmount(amount)));

        // Content stays hidden and the pay button stays disabled until the balance check finishes.
        // initPayMethods enables the button only when a method is selected.
        mLlContent.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        mBtnPayImmediately.setEnabled(false);

        // subscribeOn and observeOn are repeated here, so onNext and onError run on the main
        // thread and may touch views.
        initTftBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Any failure in the balance check, including the ApiException thrown in
                        // initTftBalance, shows a toast and closes the checkout.
                        if (e instanceof ApiException) {
                            ToastUtils.showShort(e.getMessage() + "");
                        } else {
                            ToastUtils.showShort("账户余额获取失败");
                        }
                        XPayDialog.this.finish();
                    }

                    @Override
                    public void onNext(Boolean hasEnough) {
                        //初始化支付方式
                        initPayMethods(hasEnough);

                        mLlContent.setVisibility(View.VISIBLE);
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Worked example: with methods [TFT_PAY, M] and hasEnough false, the list becomes [M] and M is
     * preselected. With only [TFT_PAY] and not enough balance, the list is empty, nothing is
     * selected and the button stays disabled.
     */
    private void initPayMethods(boolean hasEnough) {
        List<XPayMethod> data = new ArrayList<>();
        Collections.addAll(data, payMethods);
        if (!hasEnough) {
            // remove(Object) drops only the first TFT_PAY entry, and does nothing when TFT_PAY is
            // not offered.
            data.remove(XPayMethod.TFT_PAY);
        }

        XPayMethodAdapter adapter = new XPayMethodAdapter(data);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (adapter.getSelectedPayMethod() != null) {
            mBtnPayImmediately.setEnabled(true);
            // The selection is read when the button is clicked, so a row the user taps later is
            // the one that gets paid.
            mBtnPayImmediately.setOnClickListener(v -> {
                onSelectedPayMethod(adapter.getSelectedPayMethod());
            });
        }
    }

    private Observable<Boolean> initTftBalance() {
        // The balance is fetched only when TFT_PAY is offered. Otherwise false is emitted, and
        // initPayMethods then has nothing to remove.
        if (Arrays.asList(payMethods).contains(XPayMethod.TFT_PAY)) {
            return mApi.getAccountBalance(AccountBalanceParams.TFT_PAY())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(result -> {
                        // An exception thrown inside doOnNext becomes onError, which the observer
                        // in init handles by closing the dialog.
                        if (!result.isSuccess() || !result.hasData()) {
                            throw new ApiException(result.getStatus(), result.getMessage());
                        }
                        //刷新账户余额
                        if (result.getData().getAcountBalance() >= amount) {
                            mLayoutInsufficientAmount.setVisibility(View.GONE);
                            mLayoutInsufficientAmount.setOnClickListener(null);
                        } else {
                            mLayoutInsufficientAmount.setVisibility(View.VISIBLE);
                            mTvPaymentDesc.setText(
                                    getString(R.string.tft_pay_balance_amount,
                                            TFTUtils.parseAmount(result.getData().getAcountBalance()))
                            );
                        }
                    })
                    .map(result -> result.getData().getAcountBalance() >= amount);
        } else {
            return Observable.just(false);
        }
    }

    private void onSelectedPayMethod(XPayMethod xPayMethod) {
        // The button is disabled and the content hidden while paying, which blocks a second tap;
        // onPayResult restores both on cancel or failure.
        mBtnPayImmediately.setEnabled(false);
        llDialogContent.setVisibility(View.INVISIBLE);
        // This activity is passed as the SuperPayComponent, so the pay interface calls back into
        // onRequestCreateOrder, onBalancePay and onPayResult here.
        XPayManager.getInstance().getPayInterface(this, xPayMethod).pay(this, this.amount, this.extra);
    }

    /**
     * Saves every field, including the orders, so that initData can rebuild the screen after the
     * system recreates it.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CALL_TOKEN, this.callToken);
        outState.putString(KEY_TITLE, this.title);
        outState.putLong(KEY_AMOUNT, this.amount);
        outState.putSerializable(KEY_PAY_METHODS, this.payMethods);
        outState.putBoolean(KEY_DEBUG_MODE, this.debugMode);
        outState.putSerializable(KEY_WX_ORDER, this.wxPayOrder);
        outState.putSerializable(KEY_UNION_ORDER, this.unionPayOrder);
        outState.putBundle(KEY_EXTRA, this.extra);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started during payment are handed to XPayManager, which routes
        // them to the active pay interface.
        XPayManager.getInstance().onStartActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with a slide-out to the bottom after finishing.
        overridePendingTransition(0, R.anim.push_bottom_out);
    }
}
