/*
 * Lists the user's bound cars and lets them add or unbind a car, choose a default payment channel,
 * and pay unfinished parking orders. On start the presenter checks for unpaid orders and a
 * pull-to-refresh loads cars and payment channels; results return through getCarListSuccess/Fail
 * and showPayChlList. Adding a car opens the bind screen directly once authSuccess is true, and
 * otherwise only after a real-name status check. An unpaid order goes through a confirm dialog, a
 * pay-password check on the cached User, and a password sheet whose MD5 hash is sent to payOrder.
 * Event-bus subscribers set authSuccess after a recharge event and reload the lists after a car is
 * bound.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.di.component.DaggerMyCarComponent;
import com.talvatro.tft.di.module.MyCarModule;
import com.talvatro.tft.mvp.contract.MyCarContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.MyCarInfo;
import com.talvatro.tft.mvp.model.entity.ParkOrderCheckData;
import com.talvatro.tft.mvp.model.entity.PayChl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.MyCarPresenter;
import com.talvatro.tft.mvp.ui.adapter.MyCarListAdapter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.ChoosePaychlBottomDialogFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.ParkingOrderInputPayPasswordBottomDialogFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@NeedLogin
@Route(path = "/Tft/myCar")
public class MyCarActivity extends BaseStatusActivity<MyCarPresenter> implements MyCarContract.View, OnRefreshListener, ChoosePaychlBottomDialogFragment.OnPayChlSelectListener {

    @BindView(R.id.rv_car_list)
    public IRecyclerView mIRecyclerView;
    @BindView(R.id.toolbar_more)
    public TextView tbRight;

    private User mUser;
    /**
     * Cached real-name result; once it is true, the add actions skip the status request. It is set
     * by getRealNameAuthStatusSuccess and by the recharge event.
     */
    private boolean authSuccess;
    /**
     * Adapter index of the row being unbound, kept from cancelBind until cancelBindSuccess removes
     * that row.
     */
    private int position;
    private MyCarListAdapter mMyCarListAdapter;
    /**
     * Replaced only by a non-empty result, so an empty list leaves the previous value in place.
     */
    private List<MyCarInfo> myCarInfoList = new ArrayList<>();
    private WaitDialog mWaitDialog;
    /**
     * Created in initData and refilled in place by showPayChlList; it is the list given to the
     * channel picker.
     */
    private ArrayList<PayChl> mPayChlList;
    private boolean isEvent;
    /**
     * Holds the first channel flagged as default in the latest list, or the user's latest pick. It
     * keeps its old value when no channel is flagged.
     */
    private PayChl mDefaultPayChl;

    /**
     * Read from the is_from_parking extra and passed on to the bind screen.
     */
    public boolean isFromParking = false;
    /**
     * Set by showParkingUnfinishOrder; showPayDialog and the password handler read it, so they
     * rely on that call having happened first.
     */
    private ParkOrderCheckData mParkOrderCheckData;

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_account_recharge")
    public void authFinish(Message msg) {
        // Other message codes on this tag are ignored.
        if (msg.what == EventBusTags.SETTING_EVENT_ACCOUNT_RECHARGE_PAY_SUCCESS) {
            authSuccess = true;
        }
    }

    @Override
    public void getCarListSuccess(List<MyCarInfo> list) {
        // The refresh spinner is stopped in both branches.
        mIRecyclerView.setRefreshing(false);
        // An empty result hides the toolbar add action and shows the empty view; the empty view's
        // button leads to onEmpty.
        if (list.size() > 0) {
            myCarInfoList = list;
            tbRight.setVisibility(View.VISIBLE);
            tbRight.setText(getString(R.string.add));
            statusView.showContent();
            mMyCarListAdapter.setList(list);
        } else {
            tbRight.setVisibility(View.GONE);
            statusView.setEmptyHint(R.string.no_have_bind_card_tip).setEmptyButtonText(R.string.immediately_add).showEmpty();
        }
    }

    @Override
    public int getAttachViewId() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPayChlList = new ArrayList<>();
        // Defaults to false when the caller passes no extra.
        isFromParking = getIntent().getBooleanExtra("is_from_parking", false);
        // initRv must run before the refresh below is posted, so that the adapter and refresh
        // listener are in place when refreshing starts.
        initRv();
        // Cached once here; handleUnfinishOrderPay reads the user again instead of using this
        // field.
        mUser = UserCacheImpl.getInstance().getUser(this);
        isEvent = false;
        // Posted so the refresh starts after the view is attached; initData itself makes no other
        // list request, and onRetry uses the same setRefreshing call.
        mIRecyclerView.post(() -> mIRecyclerView.setRefreshing(true));
    }

    private void initRv() {
        mIRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMyCarListAdapter = new MyCarListAdapter();
        mIRecyclerView.setIAdapter(mMyCarListAdapter);
        mMyCarListAdapter.setOnPayChlClickListener(this::onPayChlClick);
        // Registers this activity so that its onRefresh performs the load.
        mIRecyclerView.setOnRefreshListener(this);
        // 有未支付的停车订单时先提示支付
        mPresenter.checkOrder();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // getColor(int, Theme) and the light status bar flag both need API 23, hence the version
        // guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.white, null), 0);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_my_car;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @OnClick({R.id.bt_add, R.id.toolbar_more})
    public void onViewClicked(View view) {
        // bt_add checks real-name status first, while toolbar_more, made visible only after a
        // non-empty result, goes straight to binding.
        switch (view.getId()) {
            case R.id.bt_add:
                if (authSuccess) {
                    toBindCard();
                } else {
                    goRNAuthentication();
                }
                break;
            case R.id.toolbar_more:
                toBindCard();
                break;
        }
    }

    private void goRNAuthentication() {
        // 绑定车辆需要先完成实名认证
        mPresenter.getRealNameAuthStatus();
    }

    private void toBindCard() {
        ARouter.getInstance().build("/Tft/bindCar")
                .withBoolean("is_from_parking", isFromParking)
                .navigation();
    }



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyCarComponent
                .builder()
                .appComponent(appComponent)
                .myCarModule(new MyCarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        TFTUtils.showErrorMessage(this, message);
    }

    @Override
    public void onEmpty(View view) {
        // Same rule as bt_add: without a confirmed real-name status, the check runs before
        // binding.
        if (authSuccess) {
            toBindCard();
        } else {
            goRNAuthentication();
        }
    }

    @Override
    public void onRefresh() {
        // Loads cars and payment channels together; results arrive through getCarListSuccess/Fail
        // and showPayChlList.
        mPresenter.getCarListAndPayChlList();
    }

    @Override
    public void onRetry(View view) {
        // Restarting the spinner sends the retry down the same path as the first load.
        mIRecyclerView.setRefreshing(true);
    }

    @Override
    public void showPayChlList(List<PayChl> channels) {
        // Cleared and refilled in place. The loop keeps only the first channel flagged as default,
        // and with none flagged mDefaultPayChl keeps its old value.
        mPayChlList.clear();
        mPayChlList.addAll(channels);
        for (PayChl payChl : channels) {
            if (payChl.isDefaultPay()) {
                mDefaultPayChl = payChl;
                break;
            }
        }
    }


    @Override
    public void getRealNameAuthStatusSuccess(boolean hasAuthenticated) {
        // Stored so that later add taps skip the check when it is true. When it is false, a dialog
        // offers navigation to real-name auth, and its negative button only closes it.
        authSuccess = hasAuthenticated;
        if (hasAuthenticated) {
            toBindCard();
        } else {
            CommonDialog.getInstance()
                    .setContentText(getString(R.string.my_car_need_real_name))
                    .setDefaultNegative()
                    .setPostiveText(getString(R.string.my_car_go_real_name), MyCarActivity::handleRealNameAuthConfirm)
                    .show(getSupportFragmentManager());
        }
    }

    @Override
    public void getRealNameAuthStatusFail(String error) {
        showMessage(error);
    }

    @Override
    public void getCarListFail(String error) {
        // Stops the spinner, shows the error and switches to the no-network view, whose retry goes
        // through onRetry.
        mIRecyclerView.setRefreshing(false);
        TFTUtils.showErrorMessage(this, error);
        statusView.showNoNetwork();
    }

    @Override
    public void showParkingUnfinishOrder(ParkOrderCheckData data) {
        mParkOrderCheckData = data;
        // The text is filled with the unfinished order count and the amount formatted by
        // parseAmount. Cancel closes this screen and confirm starts payment.
        CommonDialog.getInstance()
                .setContentText(getString(R.string.my_car_unfinish_order, data.getUnfinishNum(), TFTUtils.parseAmount(data.getUnfinishAmount())))
                .setNegativeText(getString(R.string.cancel), this::onUnfinishOrderCancel)
                .setPostiveText(getString(R.string.go_to_pay), this::onUnfinishOrderPayConfirm)
                .show(getSupportFragmentManager());
    }

    private void handlePayChlClick(View v) {
        showChoosePayChlDialog();
    }

    private void showChoosePayChlDialog() {
        ChoosePaychlBottomDialogFragment fragment = ChoosePaychlBottomDialogFragment.newInstance(mPayChlList);
        fragment.setOnPayChlSelectListener(this);
        fragment.show(getSupportFragmentManager(), "ChoosePaychlBottomDialogFragment");
    }

    /**
     * 选择支付渠道
     */
    @Override
    public void onPayChlSelected(PayChl payChl) {
        // Updated locally before the server call, so the field holds the pick even if the update
        // later fails.
        mDefaultPayChl = payChl;
        mPresenter.updateDefaultPayChl(payChl);
    }

    /**
     * 显示支付信息
     */
    private void showPayDialog() {
        // Needs mParkOrderCheckData from showParkingUnfinishOrder, which holds the order numbers
        // later passed to payOrder.
        ParkingOrderInputPayPasswordBottomDialogFragment fragment = ParkingOrderInputPayPasswordBottomDialogFragment.newInstance(mParkOrderCheckData);
        fragment.setOnFinishInput(password -> onPayPasswordInput(fragment, password));
        fragment.show(getSupportFragmentManager(), "ParkingOrderInputPayPasswordBottomDialogFragment");
    }

    private void showSetPayPasswordDialog() {
        CommonDialog.getInstance()
                .setContentText(getString(R.string.my_car_set_pay_password))
                .setDefaultNegative()
                .setPostiveText(getString(R.string.my_car_go_set_pay_password), MyCarActivity::handleSetPayPasswordConfirm)
                .show(getSupportFragmentManager());
    }

    /**
     * 处理支付密码输入
     */
    private void handlePayPasswordInput(ParkingOrderInputPayPasswordBottomDialogFragment fragment, String password) {
        // The sheet is closed before the request, and the typed password reaches the presenter
        // only as the MD5 hash from Md5Util.
        fragment.dismissAllowingStateLoss();
        mPresenter.payOrder(mParkOrderCheckData.getOnlineTNs(), Md5Util.encodeMd5(password));
    }

    /**
     * 支付订单成功
     */
    @Override
    public void showPayOrderSuccess(String status) {
        // Any success closes the screen; status is not inspected.
        finish();
    }

    /**
     * 支付订单失败
     */
    @Override
    public void showPayOrderFailed(BaseJson baseJson) {
        TFTUtils.showErrorMessage(this, baseJson.getMessage());
        // Shows the server message and reopens the password sheet for another try.
        showPayDialog();
    }

    /**
     * 解除绑定
     */
    public void cancelBind(String serialNo, int status) {
        // status is the row's position, removed once the server confirms
        position = status;
        // A new WaitDialog is made on each call, and cancelBindSuccess or cancelBindFail dismisses
        // the latest one.
        mWaitDialog = new WaitDialog(this);
        mWaitDialog.show();
        mPresenter.cancelBind(serialNo);
    }

    /**
     * 关闭绑卡成功
     */
    @Override
    public void cancelBindSuccess() {
        mWaitDialog.dismiss();
        ArmsUtils.makeText(this, getString(R.string.cancel_bind_success));
        // Removes by the index saved in cancelBind. For example, rows [car A, car B, pay channel]
        // with position 1 become [car A, pay channel]; removing car A next leaves the pay row
        // first, which turns on the empty state below.
        mMyCarListAdapter.remove(position);
        // The pay-channel row follows the cars, so a first row of that type means no car is left.
        if (mMyCarListAdapter.getItemCount() == 0
                || mMyCarListAdapter.getItemViewType(0) == MyCarListAdapter.TYPE_PAY_CHL) {
            // Hides the add action just as an empty list result does, so the empty view's button
            // is the only way to add a car.
            tbRight.setVisibility(View.GONE);
            statusView.setEmptyHint(R.string.no_have_bind_card_tip).setEmptyButtonText(R.string.immediately_add).showEmpty();
        }
    }

    /**
     * 关闭绑卡失败
     */
    @Override
    public void cancelBindFail() {
        mWaitDialog.dismiss();
        ArmsUtils.makeText(this, getString(R.string.cancel_bind_fail));
    }

    /**
     * 跳转开通电子钱包
     */
    private void toOpenDcepQuickPayment() {
    }

    /**
     * 绑定车辆成功后刷新列表
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event/tag/bind/car")
    public void updateCarList(Message m) {
        if (m.what == EventBusTags.EVENT_TAG_MESSAGE_BIND_CAR) {
            // Reloads cars and channels directly, without starting the refresh spinner.
            isEvent = true;
            mPresenter.getCarListAndPayChlList();
        }
    }

    public void onPayChlClick(View v) {
        handlePayChlClick(v);
    }

    public void onUnfinishOrderPayConfirm(final CommonDialog commonDialog) {
        handleUnfinishOrderPay(commonDialog);
    }

    /**
     * 提示是否设置支付密码
     */
    private void handleUnfinishOrderPay(CommonDialog commonDialog) {
        // Reads the cached user again instead of using mUser, so a pay password set after this
        // screen opened is counted.
        User user = UserCacheImpl.getInstance().getUser(this);
        // Only the paying branch dismisses the order dialog here.
        if (user != null && user.hasSetTP()) {
            commonDialog.dismissAllowingStateLoss();
            showPayDialog();
        } else {
            showSetPayPasswordDialog();
        }
    }

    public void onUnfinishOrderCancel(final CommonDialog commonDialog) {
        handleUnfinishOrderCancel(commonDialog);
    }

    private void handleUnfinishOrderCancel(CommonDialog commonDialig) {
        // Declining to pay closes this screen as well as the dialog.
        commonDialig.dismissAllowingStateLoss();
        finish();
    }

    public void onPayPasswordInput(final ParkingOrderInputPayPasswordBottomDialogFragment fragment, String password) {
        handlePayPasswordInput(fragment, password);
    }

    public void onPayOrderFailedConfirm(BaseJson baseJson, CommonDialog commonDialog) {
        handlePayOrderFailedConfirm(baseJson, commonDialog);
    }

    private void handlePayOrderFailedConfirm(BaseJson baseJson, CommonDialog commonDialog) {
        commonDialog.dismissAllowingStateLoss();
        // Service errors reopen the password sheet; any other failure closes the screen.
        if (baseJson.isServiceError()) {
            showPayDialog();
        } else {
            finish();
        }
    }

    /**
     * Static, so it holds no reference to the activity; it opens real-name auth with isFromMyCar
     * set.
     */
    private static void handleRealNameAuthConfirm(CommonDialog commonDialog) {
        ARouter.getInstance().build("/Tft/ToRealNameAuth").withBoolean("isFromMyCar", true).navigation();
        commonDialog.dismiss();
    }

    private static void handleSetPayPasswordConfirm(CommonDialog commonDialog) {
        commonDialog.dismiss();
        // Opens the code step of pay-password setup, with activity_from_type marking the
        // set-password flow.
        ARouter.getInstance().build("/Tft/newSetTpGetCode")
                .withString("activity_from_type", "activity_from_set_tp")
                .navigation();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void networkError(String message) {
        // Stops the spinner so that a network failure does not leave the list stuck refreshing.
        mIRecyclerView.setRefreshing(false);
        showMessage(message);
    }
}
