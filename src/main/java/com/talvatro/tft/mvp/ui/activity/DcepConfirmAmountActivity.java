/*
 * Confirms a digital-currency payment started from a scanned string passed as the "result" extra.
 * initData chooses the mode. A string starting with prefix is a merchant code, whose amount the
 * user can edit. Any other string is an existing order, whose amount and remark are filled and
 * then locked. Payment channels come from the intent or, if there are none, from the presenter
 * through showDcepWalletList, and the first channel is preselected. Pressing pay requires a
 * selected pay type and a transaction password on the cached user. It then opens a password sheet
 * whose result confirmPayment sends to payOrder or payHisOrder. paySuccess passes the result
 * fields to DcepPayResultActivity and closes this screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerDcepConfirmAmountComponent;
import com.talvatro.tft.mvp.contract.DcepConfirmAmountContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.DcepQrcodePayChannel;
import com.talvatro.tft.mvp.model.entity.HisPayInfo;
import com.talvatro.tft.mvp.model.entity.MerchantQrCodeInfo;
import com.talvatro.tft.mvp.model.entity.PaySuccessResult;
import com.talvatro.tft.mvp.presenter.DcepConfirmAmountPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.QrcodePayMethod;
import com.talvatro.tft.mvp.ui.widget.dialog.SwitchDcepQrcodePaymentDialogFragment;
import com.talvatro.tft.mvp.ui.widget.password.InputPasswordBottomSheetDialog;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数字货币确认展示金额页面
 */
@Route(path = "/Tft/DCEP_CONFIRM_AMOUNT")
public class DcepConfirmAmountActivity extends BaseAppActivity<DcepConfirmAmountPresenter> implements DcepConfirmAmountContract.View {
    /**
     * Filled by the matching view binding class. Amount and remark are edit texts so that each
     * mode can leave them editable or lock them.
     */
    @BindView(R.id.iv_payee_logo)
    public AppCompatImageView mIvPayeeLogo;
    @BindView(R.id.tv_payee)
    public AppCompatTextView mTvPayee;
    @BindView(R.id.tv_amount)
    public AppCompatEditText mTvAmount;
    @BindView(R.id.tv_order_info)
    public AppCompatTextView mTvOrderInfo;
    @BindView(R.id.iv_bank_logo)
    public AppCompatImageView mIvBankLogo;
    @BindView(R.id.tv_bank_name)
    public AppCompatTextView mTvBankName;
    @BindView(R.id.tv_remark)
    public AppCompatEditText mTvRemark;
    @BindView(R.id.btn_pay)
    public AppCompatButton mBtnPay;

    /**
     * The pay type string of the selected channel, written only by setPayType. While it is empty,
     * btn_pay only shows a prompt.
     */
    public String payType;

    /**
     * Taken first from the "dcep_pay_channel" extra and replaced only by a non-empty presenter
     * result. While it is null or empty, tv_bank_name refuses to open the picker.
     */
    public ArrayList<DcepQrcodePayChannel> channels;

    public SwitchDcepQrcodePaymentDialogFragment mPaymentDialogFragment;

    /**
     * Must be present in the intent: initData calls startsWith on it straight away, so a missing
     * extra throws NullPointerException.
     */
    public String result;
    public String prefix = "tftp://pay/";
    public boolean isMerchantQrCode = false;

    /**
     * Filled by showHisPayInfo in order mode. merchantQrCodeInfo below is filled by
     * showMerchantInfo in merchant mode. confirmPayment checks the one matching isMerchantQrCode.
     */
    public HisPayInfo mHisPayInfo;

    public MerchantQrCodeInfo merchantQrCodeInfo;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        channels = getIntent().getParcelableArrayListExtra("dcep_pay_channel");
        result = getIntent().getStringExtra("result");

        // One dialog instance is reused for every selection. The listener's cast to
        // PayMethodWrapper holds because adapt produces only that type.
        mPaymentDialogFragment = new SwitchDcepQrcodePaymentDialogFragment();
        mPaymentDialogFragment.setOnItemSelectedListener((position, item, view) -> {
            mPaymentDialogFragment.dismiss();
            PayMethodWrapper item1 = (PayMethodWrapper) item;
            setPayType(item1.getPayType());
        });

        if (result.startsWith(prefix)) {
            isMerchantQrCode = true;
            // Only merchant mode enables the amount field. In order mode, showHisPayInfo disables
            // it later.
            mTvAmount.setEnabled(true);
            mPresenter.checkMerchantQRCode(result);
        } else {
            mPresenter.queryHisPayInfo(result);
        }

        // With no channels in the intent, selection waits for showDcepWalletList. Until then
        // payType stays empty and paying is blocked.
        if (channels == null || channels.isEmpty()) {
            mPresenter.queryOpenDcepWalletList();
        } else {
            List<QrcodePayMethod.IPayMethodItem> adapt = adapt(channels);
            mPaymentDialogFragment.setData(adapt);
            // Preselects index 0 whatever the isZFDefault flags say. adapt keeps list order, so
            // the dialog and this choice agree.
            setPayType(channels.get(0));
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base activity to inflate, after switching the status bar
        // to the white style.
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_dcep_confirm_amount;
    }

    @OnClick({R.id.tv_bank_name, R.id.btn_pay})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_bank_name:
                // Also covers the period before the presenter's channel list arrives.
                if (channels == null || channels.isEmpty()) {
                    TUtils.showShort("没有支付方式可选择");
                    return;
                }
                // Skips showing when the fragment is already added, because adding the same
                // fragment instance twice throws.
                if (!mPaymentDialogFragment.isAdded()) {
                    mPaymentDialogFragment.showNow(getSupportFragmentManager(), "paymentTypeDialog");
                }
                break;
            case R.id.btn_pay:
                // The checks run in order: a pay type first, then the transaction password flag,
                // and only then the password sheet.
                if (TextUtils.isEmpty(payType)) {
                    TUtils.showShort("请先选择支付方式");
                    return;
                }

                boolean hasTP = UserCacheImpl.getInstance().getUser(this).hasSetTP();
                if (!hasTP) {
                    checkTpDialog();
                    return;
                }

                inputPasswordPay();
                break;
        }
    }

    /**
     * A null or empty list is ignored, so the earlier channels and selection stay as they were. A
     * non-empty list replaces the dialog data and resets the selection to its first entry.
     */
    @Override
    public void showDcepWalletList(ArrayList<DcepQrcodePayChannel> channelArrayList) {
        if (channelArrayList != null && !channelArrayList.isEmpty()) {
            this.channels = channelArrayList;
            List<QrcodePayMethod.IPayMethodItem> adapt = adapt(this.channels);
            mPaymentDialogFragment.setData(adapt);
            setPayType(channelArrayList.get(0));
        }
    }

    @Override
    public void showMerchantInfo(MerchantQrCodeInfo merchantInfo) {
        this.merchantQrCodeInfo = merchantInfo;
        mTvPayee.setText(merchantInfo.getMerchantName());
        mTvAmount.setText(merchantInfo.getAmount());
        // Moves the cursor to the end of the filled amount, so editing continues after the
        // existing digits.
        mTvAmount.setSelection(mTvAmount.getText().length());
    }

    @Override
    public void showHisPayInfo(HisPayInfo hisPayInfo) {
        this.mHisPayInfo = hisPayInfo;
        mTvPayee.setText(hisPayInfo.getMerchantName());
        mTvAmount.setText(hisPayInfo.getAmount());
        mTvAmount.setEnabled(false);
        // Shows the trade type and product name joined by a full-width colon, for example "消费：咖啡".
        mTvOrderInfo.setText(hisPayInfo.getTradeTypeName() + "：" + hisPayInfo.getProductName());
        mTvRemark.setText(hisPayInfo.getRemark());
        mTvRemark.setEnabled(false);
    }

    /**
     * Passes the create time under both transTime and transDate. finish stops Back from returning
     * to this screen once payment has succeeded.
     */
    @Override
    public void paySuccess(PaySuccessResult payResult) {
        Map<String, String> params = new HashMap<>();
        params.put("amount", payResult.getAmount());
        params.put("detail", payResult.getDetail());
        params.put("coinNum", payResult.getCoinNum());
        params.put("transTime", payResult.getCreateTime());
        params.put("transDate", payResult.getCreateTime());
        params.put("channelName", payResult.getBankName());
        params.put("merchant", payResult.getMerchantName());

        params.put("orderNo", payResult.getOrderNo());
        params.put("orderState", payResult.getOrderState());

        DcepPayResultActivity.start(this, params);
        finish();
    }

    /**
     * Adapts a channel to the picker's item interface while keeping the channel itself, so the
     * selection listener can recover it with getPayType. iconResId is never set by adaptToMethod
     * and stays 0. isAsDefault and isDefault return the same flag.
     */
    public static class PayMethodWrapper implements QrcodePayMethod.IPayMethod {

        private final DcepQrcodePayChannel payType;

        private String name;
        private boolean isDefault;
        private String iconUrl;
        private int iconResId;


        public PayMethodWrapper(DcepQrcodePayChannel payType) {
            this.payType = payType;
        }

        @Override
        public int getIconResId() {
            return iconResId;
        }

        public void setIconResId(int iconResId) {
            this.iconResId = iconResId;
        }

        @Override
        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        @Override
        public boolean isAsDefault() {
            return isDefault;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        @Override
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public DcepQrcodePayChannel getPayType() {
            return payType;
        }
    }

    /**
     * Copies the default flag, the logo URL and the name from the channel. The icon therefore
     * comes from the URL, not from a resource.
     */
    private static QrcodePayMethod.IPayMethod adaptToMethod(DcepQrcodePayChannel payChannel) {
        PayMethodWrapper payMethod = new PayMethodWrapper(payChannel);
        payMethod.setDefault(payChannel.isZFDefault());
        payMethod.setIconUrl(payChannel.getLogo());
        payMethod.setName(payChannel.getName());
        return payMethod;
    }

    /**
     * Wraps the channels one by one in order, so index i of the result matches index i of
     * payChannels.
     */
    private static List<QrcodePayMethod.IPayMethodItem> adapt(List<DcepQrcodePayChannel> payChannels) {
        List<QrcodePayMethod.IPayMethodItem> list = new ArrayList<>();
        for (DcepQrcodePayChannel entity : payChannels) {
            list.add(adaptToMethod(entity));
        }
        return list;
    }

    /**
     * Clears tv_bank_name's compound drawables, shows the channel name, and loads the channel logo
     * with Glide. payType is stored last, and it is the value confirmPayment sends.
     */
    private void setPayType(DcepQrcodePayChannel payChannel) {
        mTvBankName.setText(payChannel.getName());
        mTvBankName.setCompoundDrawables(null, null, null, null);
        mTvBankName.setText(payChannel.getName());
        Glide.with(this).load(payChannel.getLogo()).into(mIvBankLogo);
        this.payType = payChannel.getPayType();
    }

    /**
     * Passes the displayed bank name and the current amount text to the sheet. Its listener leads
     * to confirmPayment with the entered characters.
     */
    private void inputPasswordPay() {
        InputPasswordBottomSheetDialog fragment = InputPasswordBottomSheetDialog
                .newInstance(mTvBankName.getText(), mTvAmount.getText(), 0);
        fragment.setListener((dialog, randomKey, entered) -> confirmPayment(dialog, randomKey, entered));
        fragment.show(getSupportFragmentManager(), DcepConfirmAmountActivity.class.getSimpleName());
    }

    /**
     * Closes the sheet before sending. The merchant branch reads the amount from the field at this
     * moment and hands the entered text to payOrder. The order branch writes the pay type, the
     * remark and the MD5 of the password onto mHisPayInfo before payHisOrder. If the matching info
     * has not arrived yet, nothing is sent.
     */
    private void confirmPayment(InputPasswordBottomSheetDialog dialog, String randomKey, CharSequence password) {
        dialog.dismiss();
        String pwd = password.toString();
        String remark = mTvRemark.getText().toString();
        if (isMerchantQrCode && merchantQrCodeInfo != null) {
            mPresenter.payOrder(merchantQrCodeInfo.getMerchantName(), merchantQrCodeInfo.getMerchantId(), remark, mTvAmount.getText().toString(), this.payType, pwd);
        } else if (!isMerchantQrCode && mHisPayInfo != null) {
            mHisPayInfo.setPayType(this.payType);
            mHisPayInfo.setRemark(remark);
            mHisPayInfo.setPassword(Md5Util.encodeMd5(pwd));
            mPresenter.payHisOrder(mHisPayInfo);
        }
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects the
     * presenter. Because initData uses mPresenter, the injection must come first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDcepConfirmAmountComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * A closable prompt shown when the cached user has no transaction password set. The left
     * button leads to setting one, and the right button only cancels.
     */
    private void checkTpDialog() {
        CommonDialog dialog = new CommonDialog.Builder()
                .isStrongHint().setIsCloseable(true).setIconResId(R.mipmap.icon_dialog_question)
                .setMessage(getString(R.string.string_dialog_unset_tp_hint))
                .setLeftButton(getString(R.string.string_now_set)).setRightButton(getString(R.string.string_common_cancel))
                .setLeftAction(DcepConfirmAmountActivity::navigateToSetTp)
                .build();

        dialog.show(getSupportFragmentManager(), "set_tp");
    }

    /**
     * Static, so it receives the dialog and dismisses it itself before routing to the set-password
     * screen with the activity_from_set_tp marker.
     */
    private static void navigateToSetTp(CommonDialog action) {
        action.dismiss();
        ARouter.getInstance().build("/Tft/newSetTpGetCode")
                .withString("activity_from_type", "activity_from_set_tp").navigation();
    }

}
