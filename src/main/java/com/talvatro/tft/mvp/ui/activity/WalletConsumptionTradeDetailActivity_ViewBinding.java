/*
 * Connects every @BindView field of the trade-detail activity to its view. The constructor
 * searches a source view for each id and assigns the cast result to the matching field. unbind
 * nulls those same fields again. findRequiredViewAsType throws when an id is missing or its view
 * has the wrong type, so the layout must hold all of these ids with matching classes. One instance
 * serves one activity, and unbind may run once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.BarcodeView;

public class WalletConsumptionTradeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null marks the bindings as cleared.
     */
    private WalletConsumptionTradeDetailActivity target;

    @UiThread
    public WalletConsumptionTradeDetailActivity_ViewBinding(WalletConsumptionTradeDetailActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletConsumptionTradeDetailActivity_ViewBinding(WalletConsumptionTradeDetailActivity target,
                                                            View source) {
        // Stored before the lookups so unbind can reach the same activity later.
        this.target = target;

        // The quoted string only names the field in the exception message if the lookup fails.
        target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", AppCompatImageView.class);
        target.mLabelPriceRandomReduce = Utils.findRequiredViewAsType(source, R.id.label_price_random_reduce, "field 'mLabelPriceRandomReduce'", AppCompatTextView.class);
        target.mTvPriceRandomReduce = Utils.findRequiredViewAsType(source, R.id.tv_price_random_reduce, "field 'mTvPriceRandomReduce'", AppCompatTextView.class);
        target.mGroupPriceRandomReduce = Utils.findRequiredViewAsType(source, R.id.group_price_random_reduce, "field 'mGroupPriceRandomReduce'", Group.class);
        target.mLabelPaymentMethod = Utils.findRequiredViewAsType(source, R.id.label_payment_method, "field 'mLabelPaymentMethod'", AppCompatTextView.class);
        target.mTvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'mTvPaymentMethod'", AppCompatTextView.class);
        target.mGroupPaymentMethod = Utils.findRequiredViewAsType(source, R.id.group_payment_method, "field 'mGroupPaymentMethod'", Group.class);
        target.mLabelMerchantName = Utils.findRequiredViewAsType(source, R.id.label_merchant_name, "field 'mLabelMerchantName'", AppCompatTextView.class);
        target.mTvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'mTvMerchantName'", AppCompatTextView.class);
        target.mGroupMerchantName = Utils.findRequiredViewAsType(source, R.id.group_merchant_name, "field 'mGroupMerchantName'", Group.class);
        target.mLabelTrideType = Utils.findRequiredViewAsType(source, R.id.label_tride_type, "field 'mLabelTrideType'", AppCompatTextView.class);
        target.mTvTrideType = Utils.findRequiredViewAsType(source, R.id.tv_tride_type, "field 'mTvTrideType'", AppCompatTextView.class);
        target.mGroupTrideType = Utils.findRequiredViewAsType(source, R.id.group_tride_type, "field 'mGroupTrideType'", Group.class);
        target.mLabelPaymentCardNumber = Utils.findRequiredViewAsType(source, R.id.label_payment_card_number, "field 'mLabelPaymentCardNumber'", AppCompatTextView.class);
        target.mTvPaymentCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_number, "field 'mTvPaymentCardNumber'", AppCompatTextView.class);
        target.mGroupPaymentCardNumber = Utils.findRequiredViewAsType(source, R.id.group_payment_card_number, "field 'mGroupPaymentCardNumber'", Group.class);
        target.mLabelOrderTime = Utils.findRequiredViewAsType(source, R.id.label_order_time, "field 'mLabelOrderTime'", AppCompatTextView.class);
        target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", AppCompatTextView.class);
        target.mGroupOrderTime = Utils.findRequiredViewAsType(source, R.id.group_order_time, "field 'mGroupOrderTime'", Group.class);
        target.mLabelTransactionSn = Utils.findRequiredViewAsType(source, R.id.label_transaction_sn, "field 'mLabelTransactionSn'", AppCompatTextView.class);
        target.mTvTransactionSn = Utils.findRequiredViewAsType(source, R.id.tv_transaction_sn, "field 'mTvTransactionSn'", AppCompatTextView.class);
        target.mGroupTransactionSn = Utils.findRequiredViewAsType(source, R.id.group_transaction_sn, "field 'mGroupTransactionSn'", Group.class);
        target.mLabelPaymentVoucherNumber = Utils.findRequiredViewAsType(source, R.id.label_payment_voucher_number, "field 'mLabelPaymentVoucherNumber'", AppCompatTextView.class);
        target.mTvPaymentVoucherNumber = Utils.findRequiredViewAsType(source, R.id.tv_payment_voucher_number, "field 'mTvPaymentVoucherNumber'", AppCompatTextView.class);
        target.mGroupPaymentVoucherNumber = Utils.findRequiredViewAsType(source, R.id.group_payment_voucher_number, "field 'mGroupPaymentVoucherNumber'", Group.class);
        // Uses findRequiredView with no cast, because mBarcodeDivider is declared as a plain View.
        target.mBarcodeDivider = Utils.findRequiredView(source, R.id.barcode_divider, "field 'mBarcodeDivider'");
        target.mLabelForBarcode = Utils.findRequiredViewAsType(source, R.id.label_for_barcode, "field 'mLabelForBarcode'", AppCompatTextView.class);
        // Casts to the custom BarcodeView, so a different view class under barcode_view fails here
        // rather than in showDealingInfo.
        target.mBarcodeView = Utils.findRequiredViewAsType(source, R.id.barcode_view, "field 'mBarcodeView'", BarcodeView.class);
        target.mTvTopMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_top_merchant_name, "field 'mTvTopMerchantName'", AppCompatTextView.class);
        target.mTvTopPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_top_payment_amount, "field 'mTvTopPaymentAmount'", AppCompatTextView.class);
        target.mTvTopPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_payment_status, "field 'mTvTopPaymentStatus'", AppCompatTextView.class);
        // The four guidelines are bound although the activity code shown only declares them.
        target.mGuidelineLeft = Utils.findRequiredViewAsType(source, R.id.guideline_left, "field 'mGuidelineLeft'", Guideline.class);
        target.mGuidelineRight = Utils.findRequiredViewAsType(source, R.id.guideline_right, "field 'mGuidelineRight'", Guideline.class);
        target.mGuidelineTop = Utils.findRequiredViewAsType(source, R.id.guideline_top, "field 'mGuidelineTop'", Guideline.class);
        target.mGuidelineBottom = Utils.findRequiredViewAsType(source, R.id.guideline_bottom, "field 'mGuidelineBottom'", Guideline.class);
        target.mLabelOrderAmount = Utils.findRequiredViewAsType(source, R.id.label_order_amount, "field 'mLabelOrderAmount'", AppCompatTextView.class);
        target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", AppCompatTextView.class);
        // Every field the activity declares with @BindView is assigned in this constructor, in an
        // order unrelated to the declarations.
        target.mGroupOrderAmount = Utils.findRequiredViewAsType(source, R.id.group_order_amount, "field 'mGroupOrderAmount'", Group.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local so the field can be cleared before the views are.
        WalletConsumptionTradeDetailActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail on the check above.
        this.target = null;

        // Releasing the views drops the activity's references to its hierarchy. showDealingInfo
        // called after this point would dereference null fields.
        target.mIvType = null;
        target.mLabelPriceRandomReduce = null;
        target.mTvPriceRandomReduce = null;
        target.mGroupPriceRandomReduce = null;
        target.mLabelPaymentMethod = null;
        target.mTvPaymentMethod = null;
        target.mGroupPaymentMethod = null;
        target.mLabelMerchantName = null;
        target.mTvMerchantName = null;
        target.mGroupMerchantName = null;
        target.mLabelTrideType = null;
        target.mTvTrideType = null;
        target.mGroupTrideType = null;
        target.mLabelPaymentCardNumber = null;
        target.mTvPaymentCardNumber = null;
        target.mGroupPaymentCardNumber = null;
        target.mLabelOrderTime = null;
        target.mTvOrderTime = null;
        target.mGroupOrderTime = null;
        target.mLabelTransactionSn = null;
        target.mTvTransactionSn = null;
        target.mGroupTransactionSn = null;
        target.mLabelPaymentVoucherNumber = null;
        target.mTvPaymentVoucherNumber = null;
        target.mGroupPaymentVoucherNumber = null;
        target.mBarcodeDivider = null;
        target.mLabelForBarcode = null;
        target.mBarcodeView = null;
        target.mTvTopMerchantName = null;
        target.mTvTopPaymentAmount = null;
        target.mTvTopPaymentStatus = null;
        target.mGuidelineLeft = null;
        target.mGuidelineRight = null;
        target.mGuidelineTop = null;
        target.mGuidelineBottom = null;
        target.mLabelOrderAmount = null;
        target.mTvOrderAmount = null;
        // This is the last bound field, so the activity then holds no view references from this
        // binding.
        target.mGroupOrderAmount = null;
    }
}
