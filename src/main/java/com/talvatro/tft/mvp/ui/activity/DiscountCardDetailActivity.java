/*
 * Shows one discount card passed in the intent, lets the user buy it and carries the purchase
 * through WeChat, Alipay or account-balance payment. initData fills the header, the prices and a
 * face list that starts with the card's own face, and it leaves the buy button off. onResume asks
 * the presenter for the card detail the first time and afterwards only for the faces in use;
 * showCardDetail fills the prompt and feature tags and decides whether buying is allowed. A buy
 * tap opens a confirmation dialog, then the payment sheet, whose listener records the channel and
 * asks the presenter to create an order. The presenter passes that order to payOrder, which
 * dispatches it by funds channel. On success the result page opens, and its OK result closes this
 * screen; mOrder is also what a back press uses to ask whether the order was paid.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.Constant;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.RouterHub;
import com.talvatro.tft.app.itemdecoration.MyTripsItemDecoration;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.payment.NewTftPayUtils;
import com.talvatro.tft.di.component.DaggerDiscountCardDetailComponent;
import com.talvatro.tft.mvp.contract.DiscountCardDetailContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.DcFeatureDetail;
import com.talvatro.tft.mvp.model.entity.DcRule;
import com.talvatro.tft.mvp.model.entity.DcSellCardDetail;
import com.talvatro.tft.mvp.model.entity.DcTicketHallCard;
import com.talvatro.tft.mvp.model.entity.DcUrlConfig;
import com.talvatro.tft.mvp.model.entity.DcUsingResult;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.DiscountCardDetailPresenter;
import com.talvatro.tft.mvp.ui.adapter.DiscountCardCommodityAdapter;
import com.talvatro.tft.mvp.ui.widget.ArcBlurImageView;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 折扣卡详情-item下的详情
 */
@Route(path = "/Tft/discountCardDetail")
public class DiscountCardDetailActivity extends TFTBaseActivity<DiscountCardDetailPresenter> implements DiscountCardDetailContract.View {

    /**
     * Request code for the success page; onActivityResult closes this screen only when this code
     * returns with RESULT_OK.
     */
    private final static int REQUEST_CODE_FOR_SUCCESS = 1001;

    @BindView(R.id.header_view)
    public ArcBlurImageView      mArcBlurImageView;
    @BindView(R.id.common_toolbar)
    public CommonToolbar         mCommonToolbar;
    @BindView(R.id.recycler_view)
    public RecyclerView          mRecyclerView;
    @BindView(R.id.tv_card_name)
    public TextView              mTvCardName;
    @BindView(R.id.tv_card_original_price)
    public TextView              mTvCardOriginalPrice;
    @BindView(R.id.tv_card_price)
    public TextView              mTvCardPrice;
    @BindView(R.id.ll_card_price)
    public LinearLayout          mLlCardPrice;
    @BindView(R.id.flow_layout)
    public TagFlowLayout         mFlowLayout;
    @BindView(R.id.btn_buy)
    public AppCompatButton       mBtnBuy;
    @BindView(R.id.tv_prompt)
    public TextView              mTvPrompt;
    @BindView(R.id.btn_regulation)
    public TextView              mBtnRegulation;
    /**
     * Created by the first showPaymentDialog call and reused afterwards; the balance-pay callbacks
     * use it to show, check and dismiss the password popup.
     */
    private   NewTftPayUtils               tftPayUtils;
    private   DcTicketHallCard             mCardInfo;
    private   DcSellCardDetail             mCardDetail;
    /**
     * Set by payOrder and null before it, which decides whether a back press just finishes or
     * first checks payment.
     */
    private   Order                        mOrder;
    /**
     * Replaced by the id of the channel picked in the payment sheet; the presenter reads it
     * through getFundsChannel.
     */
    private   int                          mFundsChannel       = 3;  //默认折扣卡走余额支付
    private   PaymentChannel               mPaymentChannel;
    /**
     * Index 0 always holds the card's own face from initData; onCheckUsingResult replaces only the
     * entries after it.
     */
    private   List<DcUrlConfig>            mCardFaceList;
    private   DiscountCardCommodityAdapter mAdapter;
    private   IWXAPI                       mWxApi;                    //微信支付
    private   User                         mUser;
    private   static final int             SDK_PAY_FLAG        = 1;   //支付宝支付标志位
    private   boolean                      firstLoading        = true; //是否刚进来加载数据
    /**
     * 支付宝支付回调
     */
    @SuppressLint("All") private Handler mHandler = new Handler() {

        // The handler is created with the activity, so the Alipay result posted from
        // payAlipayOrder is handled on that thread.
        @Override
        public void handleMessage(Message msg) {
            // Hides the spinner that doStartAlipay showed, whatever the outcome.
            TUtils.disLoading();
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // 打开支付宝支付页后返回的支付结果信息
                    Map<String, String> payResult = (Map<String, String>) msg.obj;

                    // 获取交易状态码
                    String resCode = String.valueOf(payResult.get("resultStatus"));
                    // A result with no resultStatus becomes the string "null" through
                    // String.valueOf and falls to the failure toast; a user cancel ("6001") closes
                    // silently.
                    switch (resCode) {
                        case "9000": // 支付成功
                            TFTUtils.showFancyCustomToast(DiscountCardDetailActivity.this, getString(R.string.pay_success));
                            paySuccess();
                            break;
                        case "6001":// 用户中途取消支付操作
                            break;
                        default:
                            TFTUtils.showFancyErrorToast(DiscountCardDetailActivity.this, getString(R.string.pay_failed));
                            break;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Channel 2 goes to Alipay and 3 to balance; any other value, for example 1, is treated as
     * WeChat.
     */
    @Override
    public void payOrder(Order order) {
        TUtils.disLoading();
        mOrder = order;
        /**
         * 走支付宝支付
         */
        if (order.getFundsChannel() == 2) {
            doStartAlipay(order);
        } else if (order.getFundsChannel() == 3) {
            /**
             * 走余额支付
             */
            doStartTftBalancePay(order);
        } else {
            /**
             * 走微信支付
             */
            doStartWxPay(order);
        }
    }

    /**
     * Pays only when WeChat is installed and its supported API level is at least the pay level,
     * otherwise shows a hint; either way the spinner is hidden first.
     */
    private void doStartWxPay(Order order) {
        if (mWxApi.isWXAppInstalled()
                && mWxApi.isWXAppSupportAPI() &&
                mWxApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {
            TUtils.disLoading();
            PayReq payReq = new PayReq();
            payReq.appId = order.getAppId();
            payReq.partnerId = order.getPartnerId();
            payReq.prepayId = order.getPrepayId();
            payReq.nonceStr = order.getNonceStr();
            payReq.timeStamp = order.getTimeStamp();
            // WeChat pay requests take this fixed package value; the other fields come from the
            // order the server prepared.
            payReq.packageValue = "Sign=WXPay";
            payReq.sign = order.getPaySign();
            mWxApi.sendReq(payReq);
        } else {
            TUtils.disLoading();
            TUtils.showLong(R.string.hint_no_install_wx);
        }
    }

    /**
     * Balance payment needs a payment password: with one the password popup opens and its input
     * comes back through onInputPwdFinished, and without one the set-password page opens with
     * which_pwd set to 1.
     */
    private void doStartTftBalancePay(Order order) {
        if (mUser.isHavePayPwd()) {
            tftPayUtils.showPwdInputPopup();
        } else {
            ARouter.getInstance().build(RouterHub.TFT_SETPAYPASSWORD).withInt("which_pwd", 1).navigation();
        }
    }

    /**
     * The spinner stays up until mHandler reports the Alipay result or the empty-data branch of
     * payAlipayOrder hides it.
     */
    private void doStartAlipay(Order order) {
        /**
         * 获取支付宝支付参数
         */
        TUtils.showLoading(this);
        // payV2 returns only after the Alipay page finishes, and the result then reaches the user
        // through mHandler.
        startAlipayPayment(order.getAliPayData());
    }

    /**
     * With no order yet the screen just closes; otherwise the presenter checks the order, and
     * orderPaid, orderNotPaid or getOrderStatusFail decides what follows.
     */
    @Override
    public void onBackPressed() {
        if (mOrder == null) {
            finish();
            return;
        }
        TUtils.showLoading(this);
        mPresenter.orderIsPaid(mOrder.getTransNo(), mOrder.getFundsChannel());
    }

    @Override
    public void orderPaid() {
        TUtils.disLoading();
        paySuccess();
    }

    private void paySuccess() {
        //跳转支付成功页面
        ARouter.getInstance()
                .build(RouterHub.TFT_REFRESHCARDACTION)
                .withString("state", "succeed")
                .navigation(this, REQUEST_CODE_FOR_SUCCESS);
    }

    @Override
    public void orderNotPaid() {
        TUtils.disLoading();
        finish();
    }

    @Override
    public void getOrderStatusFail(String msg) {
        TUtils.disLoading();
        showMessage(msg);
    }

    /**
     * Only the success page's OK result closes the screen; a cancelled return leaves it open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FOR_SUCCESS) {
                finish();//返回时关闭本界面
            }
        }
    }

    /**
     * The first resume loads the full card detail; later resumes, such as returning from a payment
     * app or the set-password page, only refresh the faces in use for this card's face id.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (firstLoading) {
            mPresenter.fetchingCardDetail(false);
        } else {
            mPresenter.checkUsingDiscountCard(getUrlId());
        }
        firstLoading = false;
    }

    @Override
    public void tftBalancePayFailed(BaseJson baseJson) {
        TUtils.disLoading();
        // A wrong or locked payment password is handled by the pay utils; other failures close
        // the password popup and show the server's text.
        if (!tftPayUtils.handleResponseIfPwdError(this, baseJson)) {
            tftPayUtils.dismiss();
            showMessage(baseJson.getMsg());
        }
    }


    @Override
    public void tftBalancePaySuccess(BaseJson baseJson) {
        TUtils.disLoading();
        // "9997" asks for a dynamic code, which this payment popup cannot take, so it is handled
        // as a failure; "0000" counts as paid, and any other code shows the returned message.
        tftPayUtils.dismiss();
        if ("9997".equals(baseJson.getRetCode())) {
            tftBalancePayFailed(baseJson);
        } else if ("0000".equals(baseJson.getRetCode())) {
            /***
             * 支付成功
             */
            paySuccess();
        } else {
            //提示 支付失败
            TUtils.showLong(baseJson.getRetMsg());
        }
    }


    /**
     * Runs on the main thread for the recharge event tag, and only the recharge-success message
     * opens the success page.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_account_recharge")
    public void paySuccessConfirmation(Message message) {
        if (message.what == EventBusTags.SETTING_EVENT_ACCOUNT_RECHARGE_PAY_SUCCESS) paySuccess();
    }


    /**
     * An empty or absent face list leaves the faces unchanged. Otherwise the card's own face is
     * kept and the rest are replaced: with 3 faces and a result of 2, the list becomes 1 + 2 = 3
     * entries.
     */
    @Override
    public void onCheckUsingResult(DcUsingResult result) {
        if (CollectionUtils.isEmpty(result.getFaceList())) return;
        // subList(1, size) never fails here because initData always puts the card's own face at
        // index 0.
        mCardFaceList.subList(1, mCardFaceList.size()).clear();
        mCardFaceList.addAll(result.getFaceList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getTradeType() {
        return 5;//折扣卡服务
    }

    /**
     * An empty rule list does nothing; otherwise only the first rule's URL opens in the web page.
     */
    @Override
    public void showRuleDetail(List<DcRule> mRuleList) {
        if (CollectionUtils.isEmpty(mRuleList)) return;
        ARouter.getInstance()
                .build("/Tft/Web")
                .withString("web_view_url", mRuleList.get(0).getUrl())
                .navigation();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the presenter
        // into it.
        DaggerDiscountCardDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Makes the status bar translucent over the header image; the returned layout id is the
        // content the base activity shows.
        StatusBarUtils.setTranslucentForImageView(this, null);
        return R.layout.activity_discount_card_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cached user is read once here; doStartTftBalancePay uses it later to check for a
        // payment password.
        mUser = UserCacheImpl.getInstance().getUser(this);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mWxApi = WXAPIFactory.createWXAPI(this, null);

        // The card must be passed as the EXTRA_DC_CARD_INFO parcelable, because every line below
        // and the getters read it.
        mCardInfo = getIntent().getParcelableExtra("EXTRA_DC_CARD_INFO");
        mCommonToolbar.setTitle(mCardInfo.getCardName());
        // Shows the remaining count in the button label only when the card asks for it.
        if (mCardInfo.isShowRemainCount()) {
            mBtnBuy.setText(getString(R.string.discount_card_btn_buy, mCardInfo.getRemainingNum()));
        } else {
            mBtnBuy.setText(R.string.discount_card_btn_buy_none_remain_count);
        }
        // Buying stays off until showCardDetail confirms the card can be bought and is not sold
        // out.
        mBtnBuy.setEnabled(false);
        mTvCardName.setText(mCardInfo.getCardName());
        mTvCardOriginalPrice.setText(getString(R.string.discount_card_original_price_format, TFTUtils.parseAmount(mCardInfo.getOrgPrice())));
        mTvCardPrice.setText(TFTUtils.parseAmount(mCardInfo.getActPrice()));
        // The list starts with the card's own face so the header and the first item show it before
        // any usage check.
        mCardFaceList = new ArrayList<>();
        DcUrlConfig mainFace = new DcUrlConfig();
        mainFace.setName(mCardInfo.getCardName());
        mainFace.setUrl(mCardInfo.getUrl());
        mCardFaceList.add(mainFace);
        mAdapter = new DiscountCardCommodityAdapter(this, mCardFaceList, mArcBlurImageView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new MyTripsItemDecoration(10));
        // Selects the card's own face, matching the header image set just below.
        mAdapter.setSelect(0);
        mArcBlurImageView.setImageUrl(mCardInfo.getUrl());
        // Both clicks go through onClick, which tells the two views apart by id.
        mBtnBuy.setOnClickListener(v -> onClick(v));
        mBtnRegulation.setOnClickListener(v -> onClick(v));
    }

    /**
     * A null detail leaves the prompt empty and the buy button off.
     */
    @Override
    public void showCardDetail(DcSellCardDetail detail) {
        if (detail == null) return;
        int[] textRes = new int[3];
        // isShowInvalidTime picks the date-based texts for the first two prompt lines and the
        // count-based ones otherwise; the third line is always the same.
        textRes[0] = detail.isShowInvalidTime() ? R.string.discount_card_validate_time_detail : R.string.discount_card_validate_num_detail;
        textRes[1] = detail.isShowInvalidTime() ? R.string.discount_card_expire_prompt : R.string.discount_card_expire_prompt_2;
        textRes[2] = R.string.discount_card_expire_prompt_3;
        String[] promptString = new String[3];
        promptString[0] = getString(textRes[0], detail.getValidDate());
        promptString[1] = getString(textRes[1], detail.getRemainValue());
        promptString[2] = getString(textRes[2]);
        mTvPrompt.setText(TFTUtils.buildString(promptString));
        mCardDetail = detail;
        mBtnBuy.setEnabled(detail.isBuyAvailable() && !detail.isSellOut());
        // The tag layout inflates one text tag per feature and sizes it with AutoUtils.
        mFlowLayout.setAdapter(new TagAdapter<DcFeatureDetail>(mCardDetail.getFeatureDetail()) {
            @Override
            public View getView(FlowLayout parent, int position, DcFeatureDetail o) {
                TextView view = (TextView) LayoutInflater.from(DiscountCardDetailActivity.this).inflate(R.layout.tag_item_discount_card_feature, parent, false);
                view.setText(o.getFeatureDes());
                com.zhy.autolayout.utils.AutoUtils.autoSize(view);
                return view;
            }
        });
    }


    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    /**
     * Passes the payment sheet's callbacks to the activity's presenter: onPay creates the order,
     * which then arrives in payOrder, and onInputPwdFinished pays it with the balance.
     */
    public static class DiscountCardDetailPaymentListener implements NewTftPayUtils.OnDialogClickListener {
        private final DiscountCardDetailActivity activity;

        public DiscountCardDetailPaymentListener(DiscountCardDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPay(PaymentChannel paymentChannel) {
            // The spinner stays up until payOrder or a payment callback hides it.
            TUtils.showLoading(activity);
            activity.mFundsChannel = paymentChannel.getId();
            activity.mPaymentChannel = paymentChannel;
            activity.mPresenter.buyDiscountCard();
        }

        /**
         * mOrder is set by then, because the password popup opens only from doStartTftBalancePay,
         * which payOrder calls after storing the order.
         */
        @Override
        public void onInputPwdFinished(String pwd) {
            // The password's digest pays the order created for this card's batch and face.
            activity.mPresenter.tftBalancePaid(activity.mOrder.getTransNo(), Md5Util.encodeMd5(pwd));
        }
    }


    /**
     * Batch number of the card, used for ordering and for the rule lookup in onClick.
     */
    @Override
    public String getBatchNo(){
        return mCardInfo.getBatchNo();
    }

    /**
     * Face id that the usage check in onResume sends to the presenter.
     */
    @Override
    public String getUrlId(){
        return mCardInfo.getFaceUrlId();
    }

    @Override
    public String getCardName(){
        return mCardInfo.getCardName();
    }

    /**
     * The card's actual price as text; it is the same amount the payment sheet shows.
     */
    @Override
    public String getAmount(){
        return String.valueOf(mCardInfo.getActPrice());
    }

    @Override
    public int getFundsChannel(){
        return mFundsChannel;
    }



    /**
     * Buy opens a confirmation dialog whose positive button leads to the payment sheet; the
     * regulation view asks the presenter for rules by batch number.
     */
    private void onClick(View view) {
        if (view.getId() == R.id.btn_buy) {
            CommonDialog.getInstance()
                    .setContentText(getString(R.string.discount_card_btn_dialog_text))
                    .setDefaultNegative()
                    .setPostiveText(getString(R.string.discount_card_btn_to_buy), this::dismissDialogAndShowPayment)
                    .show(this);
        } else if (view.getId() == R.id.btn_regulation) {
            mPresenter.getRuleDetail(getBatchNo());
        }
    }

    /**
     * Public so it can be passed as the dialog's positive-button callback; it closes the dialog
     * before the payment sheet opens.
     */
    public void dismissDialogAndShowPayment(CommonDialog dialog) {
        dismissAndShowPayment(dialog);
    }

    private void dismissAndShowPayment(CommonDialog dialog) {
        dialog.dismiss();
        showPaymentDialog();
    }

    /**
     * Reuses a single pay helper. enableBuyButton is passed as the callback that takes a
     * DialogInterface and switches the buy button back on.
     */
    private void showPaymentDialog() {
        if (tftPayUtils == null) {
            tftPayUtils = new NewTftPayUtils();
        }
        // The buy button stays off while the payment sheet is up, so one tap makes one order.
        mBtnBuy.setEnabled(false);
        tftPayUtils.goPayment(this, getCardName(), mCardInfo.getActPrice(), mBtnBuy,
                new DiscountCardDetailPaymentListener(this), this::enableBuyButton);
    }

    public void startAlipayPayment(String signature) {
        payAlipayOrder(signature);
    }


    /**
     * Empty signed data hides the spinner and shows an order-fetch failure toast instead of
     * starting Alipay.
     */
    private void payAlipayOrder(String signedData) {
        if (!TextUtils.isEmpty(signedData)) {
            PayTask alipay = new PayTask(DiscountCardDetailActivity.this);
            // The true argument lets the Alipay SDK show its own loading indicator while it pays.
            Map<String, String> result = alipay.payV2(signedData, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        } else {
            TUtils.disLoading();
            TUtils.showLong("订单获取失败");
        }
    }

    /**
     * Public so it fits the callback that takes a DialogInterface; the dialog argument is not
     * used.
     */
    public void enableBuyButton(DialogInterface dialog) {
        enableBuyButtonNow(dialog);
    }

    private void enableBuyButtonNow(DialogInterface dialog) {
        mBtnBuy.setEnabled(true);
    }

}
