/*
 * Shows one refund record. The record comes either from the presenter, looked up by the onLineTN
 * intent extra, or straight from a serialized Dealing passed as the refundDetail extra. Both paths
 * end in assignView, which stores the record in the dealing field and then chooses between a
 * wallet layout and a bank-card layout. tradingStatus sets the status text, and changeShowStyle
 * colours a three-step progress track from bankRefundState. changeShowStyle's failure case reads
 * dealing, so it must run after that field is set. The presenter reports back through
 * refundDetailSuccess, getShareInfoSuccess and the error hooks, which switch statusView between
 * loading, content, error and no-network states.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.TelephoneUtils;
import com.talvatro.tft.app.utils.hepler.ShareUtils;
import com.talvatro.tft.di.component.DaggerRefundDetailComponent;
import com.talvatro.tft.di.module.RefundDetailModule;
import com.talvatro.tft.mvp.contract.RefundDetailContract;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.presenter.RefundDetailPresenter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.di.component.AppComponent;

import java.util.Locale;

/**
 * The screen is opened by this route path. It expects either a non-empty onLineTN string extra or
 * a Dealing under refundDetail; with neither it closes itself.
 */
@Route(path = "/Tft/refundDetail")
public class RefundDetailActivity extends BaseStatusActivity<RefundDetailPresenter> implements RefundDetailContract.View {
    
    
    /**
     * 订单号
     */
    @BindView(R.id.order_id)
    public TextView orderId;
    /**
     * 银行退款标示
     */
    @BindView(R.id.re_de_bank_icon)
    public ImageView reDeBankIcon;
    /**
     * 银行卡名称
     */
    @BindView(R.id.re_de_bank_name)
    public TextView reDeBankName;
    /**
     * 银行卡号尾号
     */
    @BindView(R.id.re_de_bank_num)
    public TextView reDeBankNum;
    /**
     * 线上退款金额
     */
    @BindView(R.id.re_money)
    public TextView reMoney;
    /**
     * 预计审核时间
     */
    @BindView(R.id.audit_time_txt)
    public TextView auditTimeTxt;
    /**
     * 线上退款状态
     */
    @BindView(R.id.re_state)
    public TextView reState;
    /**
     * 申请退款时间
     */
    @BindView(R.id.create_time_txt)
    public TextView createTimeTxt;
    /**
     * refundDetail
     */
    private Dealing dealing;
    
    /**
     * 退款到的账号信息
     */
    @BindView(R.id.refund_to_the)
    public TextView refundToThe;
    /**
     * 退款进度
     */
    @BindView(R.id.layout_refund_progress)
    public LinearLayout layoutRefundProgress;
    /**
     * 退款到账RL
     */
    @BindView(R.id.layout_refund_to_the)
    public RelativeLayout layoutRefundToThe;
    /**
     * 线上
     */
    @BindView(R.id.online_layout)
    public LinearLayout onlineLayout;
    @BindView(R.id.refund_in_txt)
    public TextView refundInTxt;
    @BindView(R.id.refund_review_line)
    public ImageView refundReviewLine;
    @BindView(R.id.bank_in_processing_line_top)
    public ImageView bankInProcessingLineTop;
    @BindView(R.id.bank_in_processing_bot)
    public ImageView bankInProcessingBot;
    @BindView(R.id.bank_in_processing_line_bottom)
    public ImageView bankInProcessingLineBottom;
    @BindView(R.id.refund_state_img)
    public ImageView refundStateImg;
    @BindView(R.id.refund_state_text)
    public TextView refundStateText;
    @BindView(R.id.bank_in_processing)
    public TextView bankInProcessing;
    @BindView(R.id.refund_fail_explain_text)
    public TextView refundFailExplainText;
    @BindView(R.id.contact_service)
    public RelativeLayout contactService;
    @BindView(R.id.contact_service_right)
    public ImageView contactServiceRight;
    /**
     * Holds only the most recent wait dialog, so hideLoading can dismiss that one alone.
     */
    private WaitDialog mLoading;
    /**
     * A non-empty value means the record was fetched remotely, and onRetry repeats the same
     * request with it.
     */
    private String onLineTN;
    
    @OnClick(R.id.contact_service)
    public void callOnClick() {
        callService();
    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        onLineTN = getIntent().getStringExtra("onLineTN");
        // The transaction number wins over any serialized record. The screen shows loading and
        // waits for refundDetailSuccess or an error hook. The second argument, 23, is passed
        // unchanged here and in onRetry.
        if (!TextUtils.isEmpty(onLineTN)) {
            statusView.showLoading();
            mPresenter.requestRefundDetail(onLineTN, 23);
        } else {
            // Without a transaction number, the whole Dealing must arrive in the intent. If it is
            // missing too, a short toast appears and the screen finishes rather than showing empty
            // fields.
            Dealing dealingDetailByO = (Dealing) getIntent().getSerializableExtra("refundDetail");
            dealing = dealingDetailByO;
            if (dealingDetailByO != null) {
                assignView(dealingDetailByO);
            } else {
                Toast.makeText(RefundDetailActivity.this, "参数不足", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
    
    private void assignView(Dealing dealingDetailByO) {
        // The record is stored before anything is drawn, because changeShowStyle's failure case
        // reads dealing itself instead of taking it as an argument.
        this.dealing = dealingDetailByO;
        if (this.dealing != null) {
            statusView.showContent();
            // A bank name starting with either prefix checked by isAlipay or isWxpay selects the
            // wallet layout. That layout hides the card number, the progress track and the payee
            // row. A null or empty name falls through to the card layout.
            if (isWxpayOrAlipay(dealingDetailByO.getRefundBankName())) {
                onlineLayout.setVisibility(View.VISIBLE);
                layoutRefundProgress.setVisibility(View.GONE);
                // The placeholder is kept only if neither prefix matches. The prefix checks run in
                // the same order as in isWxpayOrAlipay.
                int resId = R.drawable.img_default_place_holder;
                if (isAlipay(dealingDetailByO.getRefundBankName())) {
                    resId = R.drawable.icon_qp_ali_pay;
                } else if (isWxpay(dealingDetailByO.getRefundBankName())) {
                    resId = R.drawable.icon_qp_wx_pay;
                }
                reDeBankIcon.setImageResource(resId);
                reDeBankName.setText(dealingDetailByO.getRefundBankName());
                reDeBankNum.setVisibility(View.GONE);
                // Minus signs are stripped so an amount stored as "-12.50" shows as "¥12.50".
                String amount = dealingDetailByO.getAmount().replace("-", "");
                reMoney.setText(String.format(Locale.CHINESE, "¥%s", amount));
                // Status text is set before the style, so changeShowStyle's failure case can still
                // override the step label.
                tradingStatus(dealingDetailByO.getTradingStatus());
                changeShowStyle(dealingDetailByO.getBankRefundState());
                createTimeTxt.setText(dealingDetailByO.getTradingTime());
                orderId.setText(dealingDetailByO.getOnLineTN());
                layoutRefundToThe.setVisibility(View.GONE);
            } else {
                onlineLayout.setVisibility(View.VISIBLE);
                layoutRefundProgress.setVisibility(View.VISIBLE);
                // Card refunds load the bank logo from the record through GlideImageLoader instead
                // of a bundled drawable.
                GlideImageLoader.loadImage(this, dealingDetailByO.getRefundBankLogo(), reDeBankIcon);
                reDeBankName.setText(dealingDetailByO.getRefundBankName());
                // The last digits of the card come first, then the card type with no separator.
                // For example, card number 1234 and type X give 尾号1234X.
                reDeBankNum.setText(String.format(Locale.CHINESE, "尾号%s%s", dealingDetailByO.getBankCardNo(), dealingDetailByO.getBankCardType()));
                String amount = dealingDetailByO.getAmount().replace("-", "");
                reMoney.setText(String.format(Locale.CHINESE, "¥%s", amount));
                // %d needs an integral audit time. It shows the expected review duration in hours.
                auditTimeTxt.setText(String.format(Locale.CHINESE, "审核时间预计%d个小时", dealingDetailByO.getAuditTime()));
                tradingStatus(dealingDetailByO.getTradingStatus());
                changeShowStyle(dealingDetailByO.getBankRefundState());
                createTimeTxt.setText(dealingDetailByO.getTradingTime());
                orderId.setText(dealingDetailByO.getOnLineTN());
                // The payee line puts the bank name first, the card number in parentheses, then
                // the holder name, as in Bank(1234)Name.
                refundToThe.setText(String.format(Locale.CHINESE, "%s(%s)%s", dealingDetailByO.getRefundBankName(), dealingDetailByO.getBankCardNo(), dealingDetailByO.getRefundUserName()));
                layoutRefundToThe.setVisibility(View.VISIBLE);
            }
        } else {
            // Reached only when refundDetailSuccess delivers null. The intent path has already
            // rejected a null record before calling here.
            onServerError();
        }
    }
    
    private boolean isWxpayOrAlipay(String refundBankName) {
        // The empty check has to come first, because isWxpay and isAlipay call startsWith directly
        // and would fail on null.
        if (StringUtil.isEmpty(refundBankName)) {
            return false;
        }
        return isWxpay(refundBankName) || isAlipay(refundBankName);
    }
    
    /**
     * This is a prefix match, so any bank name that merely begins with these characters also takes
     * the wallet layout.
     */
    private boolean isAlipay(String refundBankName) {
        return refundBankName.startsWith("支付宝");
    }
    
    private boolean isWxpay(String refundBankName) {
        return refundBankName.startsWith("微信");
    }
    
    /**
     * 拨打客服电话
     */
    private void callService() {
        TelephoneUtils.callService(this);
    }

    
    @Override
    public void killMyself() {
        finish();
    }
    
    @Override
    public void onNoInternet() {
        statusView.showNoNetwork();
    }
    
    /**
     * Retries by showing loading again and resending the request with the stored transaction
     * number.
     */
    @Override
    public void onRetry(View v) {
        statusView.showLoading();
        mPresenter.requestRefundDetail(onLineTN, 23);
    }
    
    @Override
    public void onServerError() {
        statusView.showError();
    }
    
    @Override
    public void onEmpty(View v) {
    
    }
    
    /**
     * 改变显示样式
     *
     * @param bankRefundState 申请退款状态：(0:等待银行退款 1:银行处理中 2:完成 3:失败)
     */
    private void changeShowStyle(int bankRefundState) {
        // Each case recolours the whole track: the status text, the three step labels, the
        // connector lines and the step icons. Codes outside 0 to 3 leave the layout's defaults
        // untouched. Only cases 1 to 3 enlarge an icon and a label to mark the current step.
        switch (bankRefundState) {
            case 0://等待银行退款
                reState.setTextColor(getResources().getColor(R.color.emphasize_orange));
                refundInTxt.setTextColor(getResources().getColor(R.color.text_black_1));
                bankInProcessing.setTextColor(getResources().getColor(R.color.text_black_3));
                refundStateText.setTextColor(getResources().getColor(R.color.text_black_3));
                refundReviewLine.setBackgroundColor(getResources().getColor(R.color.bot_gray));
                bankInProcessingLineTop.setBackgroundColor(getResources().getColor(R.color.bot_gray));
                bankInProcessingBot.setImageResource(R.drawable.shape_gray_bot);
                bankInProcessingLineBottom.setBackgroundColor(getResources().getColor(R.color.bot_gray));
                refundStateImg.setImageResource(R.drawable.shape_gray_bot);
                break;
            case 1://银行处理中
                reState.setTextColor(getResources().getColor(R.color.emphasize_orange));
                refundInTxt.setTextColor(getResources().getColor(R.color.text_black_1));
                bankInProcessing.setTextColor(getResources().getColor(R.color.black));
                refundStateText.setTextColor(getResources().getColor(R.color.text_black_3));
                refundReviewLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                bankInProcessingLineTop.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                bankInProcessingLineBottom.setBackgroundColor(getResources().getColor(R.color.bot_gray));
                refundStateImg.setImageResource(R.drawable.shape_gray_bot);
                // The active step gets 18dp text and a 100 by 100 icon. The icon size is in raw
                // pixels, because LayoutParams sizes are not scaled from dp.
                bankInProcessing.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                ViewGroup.LayoutParams layoutParams = bankInProcessingBot.getLayoutParams();
                layoutParams.height = 100;
                layoutParams.width = 100;
                bankInProcessingBot.setLayoutParams(layoutParams);
                bankInProcessingBot.setImageResource(R.drawable.refund_in);
                break;
            case 2://完成
                reState.setTextColor(getResources().getColor(R.color.colorPrimary));
                refundInTxt.setTextColor(getResources().getColor(R.color.text_black_1));
                bankInProcessing.setTextColor(getResources().getColor(R.color.text_black_1));
                refundStateText.setTextColor(getResources().getColor(R.color.colorPrimary));
                refundReviewLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                bankInProcessingLineTop.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                bankInProcessingBot.setImageResource(R.drawable.refund_in);
                bankInProcessingLineBottom.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                refundStateImg.setImageResource(R.drawable.refund_success);
                // On completion the enlarged icon moves to the final step and the middle icon
                // keeps its normal size.
                refundStateText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                ViewGroup.LayoutParams layoutParams2 = refundStateImg.getLayoutParams();
                layoutParams2.height = 100;
                layoutParams2.width = 100;
                refundStateImg.setLayoutParams(layoutParams2);
                break;
            case 3://失败
                reState.setTextColor(getResources().getColor(R.color.error_tip));
                refundInTxt.setTextColor(getResources().getColor(R.color.text_black_1));
                bankInProcessing.setTextColor(getResources().getColor(R.color.text_black_1));
                refundStateText.setTextColor(getResources().getColor(R.color.error_tip));
                refundReviewLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                bankInProcessingLineTop.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                bankInProcessingBot.setImageResource(R.drawable.refund_in);
                bankInProcessingLineBottom.setBackgroundColor(getResources().getColor(R.color.error_tip));
                refundStateImg.setImageResource(R.drawable.refund_fail);
                refundStateText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                // The step label is forced to the failure text, whatever tradingStatus wrote to
                // the header.
                refundStateText.setText(R.string.refund_fail);
                // When the server sends no failure message, the explanation view keeps the
                // layout's own text but is still made visible.
                if (StringUtil.isNotEmpty(dealing.getBankRefundStateMsg())) {
                    refundFailExplainText.setText(dealing.getBankRefundStateMsg());
                }
                refundFailExplainText.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams1 = refundStateImg.getLayoutParams();
                layoutParams1.height = 100;
                layoutParams1.width = 100;
                refundStateImg.setLayoutParams(layoutParams1);
                break;
        }
    }
    
    /**
     * 99:执行中，13:执行成功，14:执行失败
     */
    private void tradingStatus(int tradingStatus) {
        // Unlisted codes leave reState's text unchanged. Its colour is set separately by
        // changeShowStyle from a different field.
        switch (tradingStatus) {
            case 99://执行中
                reState.setText(R.string.in_processing);
                break;
            case 13://执行成功
                reState.setText(R.string.refund_succeed);
                break;
            case 14://执行失败
                reState.setText(R.string.refund_fail);
                break;
            default:
                break;
        }
    }
    
    @Override
    public int getAttachViewId() {
        return R.id.sl_refund_detail;
    }
    
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_refund_detail;
    }
    
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and a module that holds this
        // activity as the view. It then injects fields such as mPresenter.
        DaggerRefundDetailComponent
                .builder()
                .appComponent(appComponent)
                .refundDetailModule(new RefundDetailModule(this))
                .build()
                .inject(this);
    }
    
    @Override
    public void launchActivity(@NonNull Intent intent) {

    }
    
    @Override
    public void showLoading() {
        if (mLoading != null) {
            mLoading = null;
        }
        // Each call creates and shows a new dialog; the earlier reference is simply replaced.
        mLoading = new WaitDialog();
        mLoading.show(getSupportFragmentManager());
    }
    
    @Override
    public void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }
    
    @Override
    public void showMessage(@NonNull String message) {
        // Null or empty messages are ignored, so no blank dialog appears.
        if (!TextUtils.isEmpty(message)) {
            CommonDialog.getInstance().setContentText(message).setDefaultPositive().show(getSupportFragmentManager());
        }
    }
    
    @OnClick(R.id.toolbar_more)
    public void rightClick() {
        getShareInfo();
    }
    
    private void getShareInfo() {
        mPresenter.getShareInfo();
    }
    
    @Override
    public void refundDetailSuccess(Dealing dealing) {
        // Remote results go through the same assignView as the intent path, including its null
        // handling.
        assignView(dealing);
    }
    
    @Override
    public void getShareInfoSuccess(ShareInfo shareInfo) {
        // Hands the presenter's share data to ShareUtils, with this activity as the host of the
        // share sheet.
        ShareUtils.getInstance().tradeShare(this, shareInfo);
    }
}
