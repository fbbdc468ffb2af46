/*
 * Lets the user pick a recharge amount to pay together with a card-application fee, shows the
 * totals, and starts payment. initData reads the card type and seid from the intent and titles the
 * toolbar. It then asks the presenter for the fee and the recharge list, whose results come back
 * through getApplyCost and getRechargeListSuccess. The confirm button turns on only once an item
 * is picked and the fee has arrived. After paySuccess the screen closes and posts the payment
 * response on EventBus under a fixed tag.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.utils.DoubleUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.TftPayUtils;
import com.talvatro.tft.di.component.DaggerApplyCardRechargeComponent;
import com.talvatro.tft.di.module.ApplyCardRechargeModule;
import com.talvatro.tft.mvp.contract.ApplyCardRechargeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.ApplyCardCostResponse;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;
import com.talvatro.tft.mvp.presenter.ApplyCardRechargePresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.MultiRadioGroup;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.gcssloop.widget.RCRelativeLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * ARouter resolves this path string to the activity, so callers can navigate here without
 * referencing the class.
 */
@Route(path = "/Tft/applyCardRecharge")
public class ApplyCardRechargeActivity extends BaseAdBannerActivity<ApplyCardRechargePresenter> implements
        ApplyCardRechargeContract.View {

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.multi_radiogroup)
    public MultiRadioGroup mMultiRadioGroup;
    @BindView(R.id.tv_apply_card_cost)
    public TextView tvApplyCardCost;
    @BindView(R.id.tv_apply_card_origin_cost)
    public TextView tvApplyCardOriginCost;
    @BindView(R.id.tv_total_cost)
    public TextView tvTotalCost;
    @BindView(R.id.bt_confirm)
    public Button btConfirm;
    @BindView(R.id.ratio_banner)
    public RatioBanner mRatioBanner;
    @BindView(R.id.banner_wrapper)
    public RCRelativeLayout mBannerWrapper;

    /**
     * Holds only the most recently shown dialog, and that is the one hideLoading dismisses.
     */
    public WaitDialog mLoading;//等待框

    private String seid;//手机芯片seid
    private int applyCardType;//开卡类型
    private boolean hasGetApplyCost = false;//是否获取到申领费用
    private int originalApplyCardCost;//申卡原价
    private int discountApplyCardCost;//申卡优惠价
    private int chosenRechargeMoney;//选中的充值
    /**
     * Both addends are integers in the same hundredths unit. Both callbacks recompute this sum, so
     * whichever runs last leaves it correct.
     */
    private int totalCost;//总费用
    private String chosenPriceId;//选中的充值priceId
    /**
     * Kept in the same order as the radio group's entries so a click index picks its bean. Null
     * until getRechargeListSuccess runs.
     */
    private List<PhoneRechargeBean> mPhoneRechargeBeanList;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_card_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Defaults to type 1 when the extra is absent. The value chooses the toolbar title here
        // and the message what code in goBackApplyCard.
        applyCardType = getIntent().getIntExtra("intent_apply_card_type", 1);
        seid = getIntent().getStringExtra("intent_seid");

        //选中充值单选按钮的回调
        mMultiRadioGroup.setOnItemClickListener((index, text) -> {
            // The index comes from the radio group, which was filled from this same list, so it
            // stays within the list's range.
            chosenPriceId = mPhoneRechargeBeanList.get(index).priceId;
            // Scales the decimal price string by 100 and truncates to an int. For example, "30.5"
            // gives 3050, and with a 2000 fee the total becomes 5050. A non-numeric price makes
            // parseDouble throw NumberFormatException.
            chosenRechargeMoney = DoubleUtils.mul(Double.parseDouble(mPhoneRechargeBeanList.get(index).price), 100.0).intValue();
            totalCost = discountApplyCardCost + chosenRechargeMoney;
            tvTotalCost.setText(String.format("%s元", TFTUtils.parseAmount(totalCost)));
            // Paying needs both a chosen amount and a known fee. getApplyCost also enables the
            // button when the pick came first.
            if (hasGetApplyCost) {
                btConfirm.setEnabled(true);
            }
        });

        String title;
        // Each known type code selects its own string resource; any other code falls back to the
        // fixed title in default.
        switch (applyCardType) {
            case 1:
                title = getString(R.string.huaweipay_tftcard);
                break;
            case 6:
                title = getString(R.string.mipay_tftcard);
                break;
            case 7:
                title = getString(R.string.oppopay_tftcard);
                break;
            case 3:
                title = getString(R.string.mobile_nfc_card);
                break;
            case 2:
                title = getString(R.string.telecom_nfc_card);
                break;
            case 9:
                title = getString(R.string.unicom_nfc_card);
                break;
            case 10:
                title = getString(R.string.vivopay_tftcard);
                break;
            default:
                title = "手机天府通卡开卡";

        }
        //设置标题
        mCommonToolbar.setTitle(title);

        // Neither result handler assumes the other has already run: each recomputes totalCost and
        // checks its own half of the enable condition.
        mPresenter.getApplyCardCost(applyCardType);
        mPresenter.getRechargeList();

        super.initData(savedInstanceState);
    }

    /**
     * 获取到优惠申办费用
     */
    @Override
    public void getApplyCost(ApplyCardCostResponse respone) {
        hasGetApplyCost = true;//标明申领费用已获取到
        originalApplyCardCost = respone.originalAmt;
        discountApplyCardCost = respone.discountAmt;
        // If no item has been picked yet, chosenRechargeMoney is still 0, so the total shows the
        // fee alone.
        totalCost = chosenRechargeMoney + discountApplyCardCost;

        //设置申领费用文本
        if (originalApplyCardCost == discountApplyCardCost) {
            tvApplyCardOriginCost.setVisibility(View.GONE);
        } else {
            String htmlOriginalCost = "<span>( <del> " + TFTUtils.parseAmount(originalApplyCardCost) + "元 </del> )<span>";
            tvApplyCardOriginCost.setText(Html.fromHtml(htmlOriginalCost));
        }
        tvApplyCardCost.setText(String.format("%s元", TFTUtils.parseAmount(discountApplyCardCost)));

        //设置总计文本
        tvTotalCost.setText(String.format("%s元", TFTUtils.parseAmount(totalCost)));
        if (chosenPriceId != null) {
            btConfirm.setEnabled(true);
        }
    }

    @Override
    public RatioBanner injectRatioBannerView() {
        // Supplies the bound banner view to the BaseAdBannerActivity base class.
        return mRatioBanner;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the text in the shared CommonDialog instance with its default positive button;
        // payFailed routes its message through here.
        CommonDialog.getInstance().setContentText(message).setDefaultPositive()
                .show(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before ArmsUtils tries to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        if (mLoading != null) {
            mLoading = null;
        }
        // A new WaitDialog is built on every call and replaces the field.
        mLoading = new WaitDialog();
        mLoading.show(getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (mLoading != null) {
            // Skipped when showLoading has never run, since the field is then still null.
            mLoading.dismiss();
        }
    }

    @Override
    public void getRechargeListSuccess(List<PhoneRechargeBean> phoneRechargeBeanList) {
        // The list is stored before filling the radio group, so any click index resolves against
        // it.
        this.mPhoneRechargeBeanList = phoneRechargeBeanList;
        mMultiRadioGroup.setList(phoneRechargeBeanList);
    }

    @Override
    public void getRechargeListFailed(String failedMsg) {
    }

    @Override
    public void payFailed(String failedMsg) {
        showMessage(failedMsg);
    }

    @Override
    public void paySuccess(PayApplyCardResponse payApplyCardResponse) {
        goBackApplyCard(payApplyCardResponse);
    }

    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {
        /**
         * 跳转到实名认证界面
         */
        if (!UserCacheImpl.getInstance().getUser(this).hasRealNameComplected()) {
            ARouter.getInstance().build("/Tft/GuideToRealname").navigation();
            return;
        }

        TftPayUtils payUtils = new TftPayUtils();
        // Passes the order label, totalCost in its integer hundredths unit and the fee TextView to
        // TftPayUtils.
        payUtils.goPayTftPayment(this, "开卡充值支付", totalCost, tvApplyCardCost,
                new TftPayUtils.OnDialogClickListener() {
                    @Override
                    public void onTftPay() {

                    }

                    @Override
                    public void onMultiPay(PaymentChannel paymentChannel) {

                    }

                    @Override
                    public void onInputPwdFinished(String pwd) {
                    }
                }
        );
    }

    private void goBackApplyCard(PayApplyCardResponse payApplyCardResponse) {
        // finish() only schedules the close, so the message below is still built and posted.
        TUtils.showShort("支付成功，正在为您开卡");
        finish();
        //手动返回后通知上个界面进行数据的刷新
        Message message = Message.obtain();
        message.obj = payApplyCardResponse;
        switch (applyCardType) {
            case 1:
                message.what = EventBusTags.APPLY_HUAWEI_CARD;
                break;
            case 2:
                message.what = EventBusTags.APPLY_TELECOM_CARD;
                break;
            case 3:
                message.what = EventBusTags.APPLY_MOBILE_CARD;
                break;
            case 9:
                message.what = EventBusTags.APPLY_UNICOM_CARD;
                break;
        }
        // Subscribers registered for this tag receive the message, with the payment response in
        // obj.
        EventBus.getDefault().post(message, "event_tag_apply_card_recharge");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this view.
        // inject then fills mPresenter, as ApplyCardRechargeActivity_MembersInjector shows.
        DaggerApplyCardRechargeComponent
                .builder()
                .appComponent(appComponent)
                .applyCardRechargeModule(new ApplyCardRechargeModule(this))
                .build()
                .inject(this);
    }
}
