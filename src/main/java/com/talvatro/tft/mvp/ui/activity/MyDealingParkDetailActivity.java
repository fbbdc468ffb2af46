/*
 * Shows one parking transaction and lets the user pay for it. initData asks the presenter for the
 * record whose key comes in the PARK_DEALING_DATA extra; setData fills the fields, and
 * updateDealing sets up the pay button from the record's flag. For flag 1 a password sheet opens,
 * and its input is sent as a hash with the order numbers; flag 2 instead asks the user to set a
 * pay password. The result returns through showPayOrderSuccess or showPayOrderFailed, and a
 * failure with a service error reopens the sheet.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.hepler.ShareUtils;
import com.talvatro.tft.di.component.DaggerMyDealingParkDetailComponent;
import com.talvatro.tft.di.module.MyDealingParkDetailModule;
import com.talvatro.tft.mvp.contract.MyDealingParkDetailContract;
import com.talvatro.tft.mvp.model.api.ApiCode;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.ParkOrderCheckData;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ShareInfoParam;
import com.talvatro.tft.mvp.presenter.MyDealingParkDetailPresenter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.ParkingOrderInputPayPasswordBottomDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Collections;
import java.util.List;

@Route(path = "/Tft/MyParkDealing")
public class MyDealingParkDetailActivity extends BaseStatusActivity<MyDealingParkDetailPresenter> implements MyDealingParkDetailContract.View {

    @BindView(R.id.tv_top_order_status)
    public TextView tv_top_order_status;
    @BindView(R.id.tv_trading_number)
    public TextView tv_trading_number;
    @BindView(R.id.tv_trading_licensePlateNumber)
    public TextView tv_trading_licensePlateNumber;
    @BindView(R.id.tv_trading_entertime)
    public TextView tv_trading_entertime;
    @BindView(R.id.tv_trading_outtime)
    public TextView tv_trading_outtime;
    @BindView(R.id.tv_amount)
    public TextView tv_amount;
    @BindView(R.id.tv_trading_time)
    public TextView tv_trading_time;
    @BindView(R.id.tv_funds_channel)
    public TextView tv_funds_channel;
    @BindView(R.id.btn_go_to_pay)
    public AppCompatButton mBtnGoToPay;

    /**
     * Set only in setData. handleUnpaidOrder and showPayDialog read it, so payment needs a record
     * that has already loaded.
     */
    private Dealing mDealingData;

    @Override
    public int getAttachViewId() {
        return 0;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_dealing_park_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getParkDealingDetail();
    }

    private void getParkDealingDetail() {
        // The extra's string identifies the record, and the parking sub-type constant goes with it
        // to the presenter.
        mPresenter.getparkdealing(getIntent().getStringExtra(MyDealingActivity.PARK_DEALING_DATA), ApiCode.ORDER_SUB_TYPE_PARK);
    }

    public void updateDealing(Dealing dealing) {
        int nStatus = dealing.getFlag();

        // Flags 1, 2 and 4 show the button and any other flag hides it. Flag 4 shows it disabled
        // with a no-payment-needed label, so only 1 and 2 can be tapped.
        if (nStatus != 1 && nStatus != 2 && nStatus != 4) {
            mBtnGoToPay.setVisibility(View.GONE);
        } else {
            mBtnGoToPay.setVisibility(View.VISIBLE);
            mBtnGoToPay.setEnabled(nStatus != 4);
            mBtnGoToPay.setText(nStatus == 4 ? R.string.do_not_need_to_pay : R.string.go_to_pay);
            mBtnGoToPay.setOnClickListener(this::onPayButtonClick);
        }
    }

    @OnClick(R.id.tv_about)
    public void click(View view) {
        // ACTION_DIAL opens the dialer with the number filled in, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:5550100");
        intent.setData(data);
        startActivity(intent);
    }

    public void onPayButtonClick(View view) {
        handleUnpaidOrder();
    }

    @OnClick(R.id.toolbar_share)
    public void onShareClick(View v) {
        ShareInfoParam param = new ShareInfoParam();
        param.serviceType = 2;
        // Request errors go to the app-wide error handler.
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(PersonalService.class)
                .getShareInfo(RequestServiceImpl.getInstance().getRequestBody(param))
                .compose(RxUtils.applySchedulers(this, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShareInfo>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ShareInfo> json) {
                        // Only a successful response opens the share sheet; any other response is
                        // dropped without a message.
                        if (json.isSuccess()) {
                            ShareUtils.getInstance().tradeShare(MyDealingParkDetailActivity.this, json.getData());
                        }
                    }
                });
    }

    @Override
    public void onEmpty(View v) {
        // Both the empty action and the retry action reload the detail.
        getParkDealingDetail();
    }

    @Override
    public void onServerError() {
        statusView.showError();
    }

    @Override
    public void onNoInternet() {
        statusView.showNoNetwork();
    }

    @Override
    public void onRetry(View v) {
        getParkDealingDetail();
    }

    private void handleUnpaidOrder() {
        int nState = mDealingData.getFlag();
        // Flag 1 goes straight to payment and flag 2 asks the user to set a pay password first;
        // any other flag does nothing.
        if (nState == 1) {
            showPayDialog();
        } else if (nState == 2) {
            showSetPayPasswordDialog();

        }
    }

    private void showSetPayPasswordDialog() {
        CommonDialog.getInstance()
                .setContentText(getString(R.string.my_car_set_pay_password))
                .setDefaultNegative()
                .setPostiveText(getString(R.string.my_car_go_set_pay_password), MyDealingParkDetailActivity::openSetPayPassword)
                .show(getSupportFragmentManager());
    }

    /**
     * Positive action of the set-pay-password dialog: opens the pay password setup page.
     */
    private static void openSetPayPassword(CommonDialog dialog) {
        dialog.dismiss();
        // Opens the pay-password setup route, with an extra naming the purpose it was opened for.
        ARouter
                .getInstance()
                .build("/Tft/newSetTpGetCode")
                .withString("activity_from_type", "activity_from_set_tp")
                .navigation();
    }

    private void showPayDialog() {
        // 该笔停车订单的待支付信息
        ParkOrderCheckData parkOrderCheckData = new ParkOrderCheckData();
        // When the list is null or empty it falls back to the record's single online number, so
        // the sheet always gets at least one order and a count of at least 1.
        List<String> onlineTNs = mDealingData.getOnlineTNs();
        if (onlineTNs == null || onlineTNs.isEmpty()) {
            onlineTNs = Collections.singletonList(mDealingData.getOnLineTN());
        }
        parkOrderCheckData.setOnlineTNs(onlineTNs);
        parkOrderCheckData.setUnfinishNum(onlineTNs.size());
        parkOrderCheckData.setUnfinishAmount(TFTUtils.convertAmount(mDealingData.getAmount()));
        ParkingOrderInputPayPasswordBottomDialogFragment fragment = ParkingOrderInputPayPasswordBottomDialogFragment.newInstance(parkOrderCheckData);
        // The callback captures this sheet and this data, so the password is paid against exactly
        // these orders.
        fragment.setOnFinishInput(password -> onPasswordEntered(fragment, parkOrderCheckData, password));
        fragment.show(getSupportFragmentManager(), "ParkingOrderInputPayPasswordBottomDialogFragment");
    }

    public void onPasswordEntered(ParkingOrderInputPayPasswordBottomDialogFragment fragment, ParkOrderCheckData parkOrderCheckData, String payPassword) {
        // Dismissing with state loss allowed lets the sheet close even after state has been saved;
        // the password leaves only as an MD5 hash.
        fragment.dismissAllowingStateLoss();
        mPresenter.payOrder(parkOrderCheckData.getOnlineTNs(), Md5Util.encodeMd5(payPassword));
    }

    public void onPayFailedDismissed(BaseJson response, CommonDialog failDialog) {
        failDialog.dismissAllowingStateLoss();
        // Only a service error reopens the password sheet for another try; other failures just
        // close the dialog.
        if (response.isServiceError()) {
            showPayDialog();
        }
    }

    @Override
    public void setData(Dealing dealing) {
        // A null record, or online state 3, leaves the screen and mDealingData unchanged.
        if (dealing == null || dealing.getOnlineState() == 3) {
            return;
        }
        mDealingData = dealing;
        tv_trading_time.setText(dealing.getTime());
        tv_trading_number.setText(dealing.getContent());
        tv_trading_licensePlateNumber.setText(dealing.getLicensePlateNumber());
        tv_trading_entertime.setText(dealing.getTime1());
        // The amount is shown as the string the record holds.
        tv_amount.setText(dealing.getAmount());
        updateDealing(dealing);
    }

    @Override
    public void showPayOrderSuccess(String tnCode) {
        // The returned code is shown as a toast and as the status line, and the pay button is
        // hidden after success.
        ToastUtils.showShort(tnCode);
        tv_top_order_status.setText(tnCode);
        mBtnGoToPay.setVisibility(View.GONE);
    }

    @Override
    public void showPayOrderFailed(BaseJson payOrderJson) {
        // Confirming the dialog passes the same response to onPayFailedDismissed.
        CommonDialog.getInstance()
                .setTitleText(getString(R.string.parking_pay_failed))
                .setContentText(payOrderJson.getMessage())
                .setPostiveText(getString(R.string.ensure), dialog -> onPayFailedDismissed(payOrderJson, dialog))
                .show(getSupportFragmentManager());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this activity as the view and fills mPresenter, which
        // initData needs.
        DaggerMyDealingParkDetailComponent.builder()
                .appComponent(appComponent)
                .myDealingParkDetailModule(new MyDealingParkDetailModule(this))
                .build()
                .inject(this);
    }
}
