/*
 * Presents a bottom-sheet checkout for one unfinished order. It reads the order and trip type from
 * its arguments, places a to-be-paid child fragment in its container and asks the presenter for
 * payment sequences. Presenter callbacks fill shared state: the pay-sequence list, the chosen
 * default sequence and the last queried amount. Picking a method swaps a selector into the same
 * container and swaps back on pick or back, re-querying the amount each time. Paying opens a
 * password popup whose finished input calls the presenter, and every lifecycle step is pushed into
 * an Rx subject used for stream binding.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.amalgam.widget.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.utils.PaySeqUtils;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.di.component.DaggerCheckoutCenterComponent;
import com.talvatro.tft.mvp.contract.CheckoutCenterContract;
import com.talvatro.tft.mvp.model.LockPromotionData;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.UnfinishOrder;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.talvatro.tft.mvp.presenter.CheckoutCenterPresenter;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.TftQrcodeActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.SelectPaymentMethodDialogFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.ToBePaidDialogFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.talvatro.tft.mvp.ui.widget.enterpassword.PopEnterPassword;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.component.AppComponent;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 结账中心
 */
public class CheckoutCenterFragment extends BottomSheetDialogFragment implements CheckoutCenterContract.View, IFragment, LifecycleProvider<FragmentEvent>, ToBePaidDialogFragment.ActionListener, SelectPaymentMethodDialogFragment.PaySeqClickListener, SelectPaymentMethodDialogFragment.ActionBackClickListener {

    public static final String TAG = CheckoutCenterFragment.class.getSimpleName();
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_UNPAID_ORDER_DATA = "ARG_UNPAID_ORDER_DATA";
    private static final String ARG_RIDE_QRCODE_TYPE = "ARG_RIDE_QRCODE_TYPE";

    /**
     * Set in onCreate; setUserVisibleHint ignores visibility changes until then.
     */
    public boolean isCreated = false;

    /**
     * Filled by setupFragmentComponent and set to null in onDestroy.
     */
    @Inject
    public CheckoutCenterPresenter mPresenter;

    @BindView(R.id.container)
    public FrameLayout mContainer;

    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;

    /**
     * Created in onCreate and refilled in place by showPaySeqInfo; the same list instance is
     * handed to the selector dialog.
     */
    private ArrayList<PaySeq> mPaySeqList;
    /**
     * Created in onViewCreated; the presenter callbacks use it without a null check, so they must
     * arrive after the view exists.
     */
    private ToBePaidDialogFragment mToBePaidFragment;

    private UnfinishOrder mUnfinishOrder;
    /**
     * Null until a queryOrderAmount callback stores it; onImmedatePay refuses to pay while it is
     * null.
     */
    private Long mOrderAmount;

    /**
     * Replaced by a new popup on each showPwdInputPopup call; null before the first.
     */
    private PopEnterPassword mPopEnterPassword;
    private WaitDialog mWaitDialog;

    public Unbinder unbinder;
    private String mTripType;

    /**
     * Shown when the user has no pay password; the positive button routes to the set-password
     * flow, the negative one uses the dialog's default.
     */
    private void checkTpDialog() {
        CommonDialog.getInstance()
                .setDefaultNegative()
                .setPostiveText("去设置", dialog -> {
                    dialog.dismiss();
                    ARouter.getInstance().build("/Tft/newSetTpGetCode")
                            .withString("activity_from_type", "activity_from_set_tp")
                            .navigation();
                })
                .setContentText("您还未设置支付密码")
                .show(getChildFragmentManager());
    }

    /**
     * May be implemented by the parent fragment, the host activity, or both;
     * callHandleUnpaidOrderSuccess notifies each that does.
     */
    public interface CheckoutCenterCallback {
        void handleUnpaidOrderSuccess(Long amount);
    }

    /**
     * A null trip type ends up as "TFT", because Bundle.getString with a default returns the
     * default for a null value.
     */
    public static CheckoutCenterFragment newInstance(UnfinishOrder unfinishOrder, String rideQrcodeTypeTypeArg) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_UNPAID_ORDER_DATA, unfinishOrder);
        args.putString(ARG_RIDE_QRCODE_TYPE, rideQrcodeTypeTypeArg);
        CheckoutCenterFragment fragment = new CheckoutCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears typed digits and reshows the popup only if hidden; it dereferences mPopEnterPassword,
     * which is set once a payment has been attempted.
     */
    private void reInputPassword() {
        mPopEnterPassword.clearData();
        if (!mPopEnterPassword.isShowing()) {
            mPopEnterPassword.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * The retry button keeps the popup and only clears its digits; the forgot-password button
     * routes to the reset flow and closes both the dialog and this sheet.
     */
    private void showError1Dialog(FragmentActivity mActivity, String errorMessage) {
        CommonDialog.getInstance()
                .setContentText(errorMessage)
                .setPostiveText("重新输入", dialog -> {
                    mPopEnterPassword.clearData();
                    dialog.dismiss();
                })
                .setNegativeText("忘记密码", dialog -> {
                    ARouter.getInstance().build("/Tft/newSetTpGetCode")
                            .withString("activity_from_type", "activity_from_forget_tp")
                            .navigation();
                    dialog.dismiss();
                    dismiss();
                })
                .show(mActivity);
    }

    private void showError2Dialog(FragmentActivity mActivity, String errorMessage) {
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(errorMessage)
                .show(mActivity);
    }

    /**
     * Users without real-name verification are sent to the guide; otherwise the wallet pay type
     * opens a web recharge page and any other type opens the native recharge screen.
     * mDefaultPaySeq is still readable here after dismissal because nothing clears it.
     */
    private void tryToRecharge() {
        if (UserCacheImpl.getInstance().getUser(getContext()).hasRealNameComplected()) {
            if (mDefaultPaySeq != null && "TFT_WALLET".equals(mDefaultPaySeq.getPayType())) {
                ARouter.getInstance().build("/Tft/Web")
                        .withString("web_view_url", "https://ams-cdn.transit-pay.example/prod/eAccount/index.html#/recharge?openAccountType=3")
                        .navigation();
            } else {
                ARouter.getInstance().build("/Tft/AccountRecharge").navigation();
            }
        } else {
            ARouter.getInstance().build("/Tft/GuideToRealname").navigation();
        }
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Streams composed with this complete at the lifecycle event opposite to the one current
        // when they subscribed.
        return RxLifecycleAndroid.bindFragment(this.lifecycleSubject);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_checkout_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Delivered on the main thread only while registered, between onStart and onStop; only the
     * clear-user code closes the sheet, and other codes are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_final_final_home")
    public void clearUser(final Message message) {

        switch (message.what) {

            case EventBusTags.SETTING_EVENT_FINAL_FINAL_HOME_CLEAR_USER: {
                this.dismissAllowingStateLoss();
            }
            break;
        }
    }

    /**
     * Closes without paying; the analytics event fires only when hosted by the main activity.
     */
    @Override
    public void onCloseDialog() {
        dismissAllowingStateLoss();
        if (getActivity() instanceof FinalFinalMainActivity) {
            StatisticsUtils.clickEvent("ms_unpaid_trigger_no_travel");
        }
    }

    @Override
    public void onImmedatePay() {
        // Without a queried amount there is nothing to show in the password popup, so the sheet
        // closes instead.
        if (mOrderAmount == null) {
            ToastUtils.showOnUiThread(getContext(), "查询订单金额出错,请稍后重试", 0);
            this.dismissAllowingStateLoss();
            return;
        }
        if (getActivity() instanceof FinalFinalMainActivity) {
            StatisticsUtils.clickEvent("ms_unpaid_board_trigger_no_travel");
        } else if (getActivity() instanceof TftQrcodeActivity) {
            StatisticsUtils.clickEvent("qr_unpaid_board_trigger_pay_direct");
        }
        // A password must be set before the popup can be used, so users without one get the setup
        // prompt.
        if (!UserCacheImpl.getInstance().getUser(getContext()).hasSetTP()) {
            checkTpDialog();
        } else {
            showPwdInputPopup();
        }
    }

    @Override
    public void onRechargeAndPay() {
        if (getActivity() instanceof FinalFinalMainActivity) {
            StatisticsUtils.clickEvent("ms_unpaid_board_trigger_no_travel");
        } else if (getActivity() instanceof TftQrcodeActivity) {
            StatisticsUtils.clickEvent("qr_unpaid_board_trigger_recharge_and_pay");
        }
        // The sheet is dismissed first, then routing to recharge runs.
        this.dismissAllowingStateLoss();
        tryToRecharge();
    }

    /**
     * Current payment method; set by showPaySeqInfo, selectPaySeq and
     * queryOrderAmountCanNotChange, read by the pay call and recharge routing.
     */
    private PaySeq mDefaultPaySeq;

    @Override
    public void clickPaySeq() {
        // Nothing to choose from before showPaySeqInfo has run.
        if (CollectionUtils.isEmpty(mPaySeqList)) {
            return;
        }
        // Default flags are cleared on every top-level and nested sequence; the current choice
        // goes to the selector separately as mDefaultPaySeq.
        for (PaySeq paySeq : mPaySeqList) {
            paySeq.setDefaultPayType(false);
            if (!CollectionUtils.isEmpty(paySeq.getSubPaySeqList())) {
                for (PaySeq subData : paySeq.getSubPaySeqList()) {
                    subData.setDefaultPayType(false);
                }
            }
        }
        SelectPaymentMethodDialogFragment fragment = SelectPaymentMethodDialogFragment.newInstance(mPaySeqList, mDefaultPaySeq);
        FragmentTransaction fragmentTransaction = this.getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        // Replaced without a back-stack entry, so returning relies on onBack or selectPaySeq
        // swapping the to-be-paid fragment back in.
        fragmentTransaction.replace(R.id.container, fragment)
                .commit();
    }

    @Override
    public PaySeq getDefaultPaySeq() {
        return mDefaultPaySeq;
    }

    @Override
    public void payFailed(BaseJson baseJson) {

        FragmentActivity mActivity = getActivity();
        // Password errors keep the popup open for another try; any other failure closes it and
        // toasts the server message.
        if (handleResponseIfPwdError(mActivity, baseJson)) return;
        if (mPopEnterPassword != null && mPopEnterPassword.isShowing()) mPopEnterPassword.dismiss();
        ToastUtils.showOnUiThread(getContext(), baseJson.getMessage(), 0);
    }

    /**
     * Returns true when the status was handled: 1 reopens input with a retry or forgot-password
     * dialog, 8 reopens input with a plain dialog, any other status returns false.
     */
    public boolean handleResponseIfPwdError(FragmentActivity mActivity, BaseJson baseJson) {
        switch (baseJson.getStatus()) {
            case 1: {
                reInputPassword();
                showError1Dialog(mActivity, baseJson.getMessage());
                return true;
            }

            case 8: {
                reInputPassword();
                showError2Dialog(mActivity, baseJson.getMessage());
                return true;
            }

            default:
                return false;
        }
    }

    @Override
    public void paySuccess(final BaseJson baseResponse) {
        // Listeners get the last queried amount before the popup and sheet are dismissed.
        callHandleUnpaidOrderSuccess(mOrderAmount);
        if (mPopEnterPassword != null && mPopEnterPassword.isShowing())
            mPopEnterPassword.dismiss();
        this.dismissAllowingStateLoss();
    }

    public void callHandleUnpaidOrderSuccess(Long orderAmount) {
        // Both checks run independently, so a parent fragment and an activity that both implement
        // the callback are each notified.
        if (getParentFragment() instanceof CheckoutCenterCallback) {
            ((CheckoutCenterCallback) getParentFragment()).handleUnpaidOrderSuccess(orderAmount);
        }
        if (getActivity() instanceof CheckoutCenterCallback) {
            ((CheckoutCenterCallback) getActivity()).handleUnpaidOrderSuccess(orderAmount);
        }
    }

    @Override
    public String getOrderNo() {
        // Requires the order to have at least one online transaction number.
        return mUnfinishOrder.getOnlineTNs().get(0);
    }

    @Override
    public String getTripType() {
        return mTripType;
    }

    /**
     * The amount shown is the queried mOrderAmount, but payOrder sends the order's own unfinished
     * amount along with every online transaction number, the typed password and the selected type
     * and subtype.
     */
    public void showPwdInputPopup() {
        mPopEnterPassword = new PopEnterPassword(getActivity(), null);
        mPopEnterPassword.getPwdView().setTvInputTitle("请输入电子天府通卡支付密码");
        mPopEnterPassword.setAmount("￥" + TFTUtils.parseAmount(mOrderAmount));
        mPopEnterPassword.setOnPasswordInputFinishListener(pwd -> {
            mPresenter.payOrder(mDefaultPaySeq.getPayType(), mDefaultPaySeq.getSubPayType(), mUnfinishOrder.getOnlineTNs(), pwd, mUnfinishOrder.getUnfinishAmount());
        });
        mPopEnterPassword.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showLoading() {
        // One wait dialog is created lazily and reused across loads.
        if (mWaitDialog == null)
            mWaitDialog = WaitDialog.newInstance(false);
        mWaitDialog.showFix(getChildFragmentManager(), "waitDialog");
    }

    @Override
    public void hideLoading() {
        if (mWaitDialog != null) mWaitDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(getChildFragmentManager());
    }

    @Override
    public void launchActivity(Intent intent) {
        // requireActivity throws when the fragment is not attached.
        requireActivity().startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void showDcepNeedResign(String message) {
        // The activity is read before dismissing, so the dialog still has a host once this sheet
        // is gone.
        FragmentActivity activity = getActivity();
        this.dismissAllowingStateLoss();
        CommonDialog.getInstance()
                .setTitleText("提示")
                .setPostiveText("去绑定", dialog -> {
                    dialog.dismiss();
                    jumpDcepSign();
                })
                .setNegativeText("取消", dialog -> {
                    dialog.dismiss();
                    // Cancelling routes to the home screen rather than back to checkout.
                    ARouter.getInstance().build("/Tft/home").navigation();
                })
                .setContentText(message)
                .show(activity);
    }

    public void jumpDcepSign() {
        // Reads the stored default sequence from PaySeqUtils rather than mDefaultPaySeq, and does
        // nothing unless it is a DCEP type or a DCEP subtype.
        PaySeq paySeqInfo = PaySeqUtils.readDefaultPaySeq();
        if (paySeqInfo == null || !paySeqInfo.isDcepOrSub(paySeqInfo.getDataType())) {
            return;
        }
        String payType = paySeqInfo.getPayType();
        ARouter.getInstance().build("/Tft/dcepSign")
                .withString("EXTRA_QUICK_PAY_PAY_TYPE", payType)
                .withBoolean("EXTRA_DCEP_WALLET_CANCEL_RESIGN", true)
                .navigation(getActivity());
    }

    @Override
    public void showPaySeqInfo(List<PaySeq> payModelInfos) {
        mPaySeqList.clear();
        mPaySeqList.addAll(payModelInfos);
        // Requires a non-empty list. If the first entry is a DCEP subgroup with children, e.g. a
        // group holding two sub-wallets, its first child becomes the default instead of the group.
        PaySeq paySeq = payModelInfos.get(0);
        if (paySeq.isDcepSubGroup(paySeq.getDataType()) && !CollectionUtils.isEmpty(paySeq.getSubPaySeqList())) {
            paySeq = paySeq.getSubPaySeqList().get(0);
        }
        mDefaultPaySeq = paySeq;
        mToBePaidFragment.setPaySeq(paySeq);
    }

    @Override
    public void showBalance(AccountBalanceData accountBalanceData) {
        mToBePaidFragment.setAccountBalanceData(accountBalanceData);
    }

    @Override
    public void onBack() {
        // Restores the to-be-paid fragment with the unchanged default and re-queries the amount.
        mToBePaidFragment.setPaySeq(mDefaultPaySeq);
        FragmentTransaction fragmentTransaction = this.getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
        fragmentTransaction.replace(R.id.container, mToBePaidFragment).commit();
        mPresenter.queryOrderAmount();
    }

    @Override
    public void selectPaySeq(PaySeq paySeq) {
        // The picked method becomes the default and the amount is queried again for it.
        mDefaultPaySeq = paySeq;
        mToBePaidFragment.setPaySeq(paySeq);
        FragmentTransaction fragmentTransaction = this.getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
        fragmentTransaction.replace(R.id.container, mToBePaidFragment)
                .commit();
        mPresenter.queryOrderAmount();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        isCreated = true;
        // Reset before reading arguments; a missing order dismisses the sheet, since getOrderNo
        // and payment dereference it.
        mUnfinishOrder = null;
        mPaySeqList = new ArrayList<>();
        if (getArguments() != null) {
            mUnfinishOrder = (UnfinishOrder) getArguments().getSerializable(ARG_UNPAID_ORDER_DATA);
            mTripType = getArguments().getString(ARG_RIDE_QRCODE_TYPE, "TFT");
        }
        if (mUnfinishOrder == null) {
            this.dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        View view = initView(inflater, container, savedInstanceState);
        // Binds the container and progress bar; the unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
        // Registration is paired with the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Teardown events are emitted before super and setup events after it, so bound streams end
        // before the fragment leaves each state.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // 解除绑定
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        // The presenter is destroyed and dropped here, so presenter calls after onDestroy would
        // fail.
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void queryOrderAmountSuccess(LockPromotionData amount) {
        // Stores the amount so that pay and success callbacks use the latest value, then displays
        // it.
        mOrderAmount = amount.getAmount();
        mToBePaidFragment.showOrderAmount(amount.getAmount());
    }

    @Override
    public void queryOrderAmountCanNotChange(LockPromotionData amount) {
        mOrderAmount = amount.getAmount();
        mToBePaidFragment.showOrderAmount(amount.getAmount());
        // When the server supplies a fixed method, it overrides the user's current choice.
        if (amount.getPaySeqItem() != null) {
            PaySeq paySeq = amount.getPaySeqItem();
            mDefaultPaySeq = paySeq;
            mToBePaidFragment.setPaySeq(paySeq);
        }

    }

    @Override
    public void queryOrderAmountFailed(String message) {
        // Only a toast; mOrderAmount keeps its previous value, possibly null.
        ToastUtils.showOnUiThread(getContext(), message, 0);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // commitAllowingStateLoss lets the sheet be shown even after the host saved its state,
        // where a plain commit would throw.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Behavior subject replays the latest event to new subscribers; field initializers run before
     * any lifecycle callback, so it exists when onAttach fires.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        // hide stops callers from casting back to the subject and pushing events.
        return lifecycleSubject.hide();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public int getTheme() {
        return R.style.SwitchRideCodeBottomSheetDialogTheme;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Analytics page start and end are keyed by this class name.
        if (!isCreated) return;
        if (isVisibleToUser) {
            MobclickAgent.onPageStart(getClass().getName());
        } else {
            MobclickAgent.onPageEnd(getClass().getName());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The to-be-paid fragment must exist before pay sequences are fetched, because
        // showPaySeqInfo writes into it.
        mToBePaidFragment = ToBePaidDialogFragment.newInstance(mUnfinishOrder);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, mToBePaidFragment)
                .addToBackStack("ToBePaidFragment")
                .commit();
        mPresenter.fetchingPaySeqInfo();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter.
        DaggerCheckoutCenterComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
