/*
 * Bottom sheet where the user types a six-digit payment password to settle a parking order. It
 * shows the unpaid amount from the ParkOrderCheckData passed to newInstance. Typed input is handed
 * to the OnPasswordInputFinishListener, and closing the sheet reports to the OnCancelListener. The
 * views are bound in onCreateView and unbound in onDestroyView, so any code that runs after the
 * view is destroyed must check them for null.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.entity.ParkOrderCheckData;
import com.talvatro.tft.mvp.ui.widget.SixPwdEditTextV2;
import com.talvatro.tft.mvp.ui.widget.enterpassword.OnPasswordInputFinishListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ParkingOrderInputPayPasswordBottomDialogFragment extends BottomSheetDialogFragment {

    public static final String ARG_PARK_ORDER_CHECK_DATA = "ARG_PARK_ORDER_CHECK_DATA";

    @BindView(R.id.ibtn_close)
    public AppCompatImageButton mIbtnClose;
    @BindView(R.id.tv_title)
    public AppCompatTextView mTvTitle;
    @BindView(R.id.et_pwd_six)
    public SixPwdEditTextV2 mEtPwdSix;
    @BindView(R.id.btn_forget_password)
    public AppCompatButton mBtnForgetPassword;
    @BindView(R.id.tv_merchant_name)
    public AppCompatTextView mTvMerchantName;
    @BindView(R.id.tv_amount)
    public AppCompatTextView mTvAmount;

    public Unbinder unbinder;

    /**
     * Set through setOnFinishInput. While it is null, typed input is not forwarded anywhere.
     */
    public OnPasswordInputFinishListener mInputFinishListener;

    public OnCancelListener mOnCancelListener;

    /**
     * The order data travels as a Serializable argument, so it survives the fragment being
     * recreated and is read back in onViewCreated.
     */
    public static ParkingOrderInputPayPasswordBottomDialogFragment newInstance(ParkOrderCheckData data) {
        final Bundle args = new Bundle();
        args.putSerializable(ARG_PARK_ORDER_CHECK_DATA, data);
        final ParkingOrderInputPayPasswordBottomDialogFragment fragment = new ParkingOrderInputPayPasswordBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before dismissing. The null check covers a call after
        // onDestroyView, when unbind has already cleared the field.
        PwdEditText pwdEditText = this.mEtPwdSix;
        if (pwdEditText != null) {
            pwdEditText.hideKeyboard();
        }
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        PwdEditText pwdEditText = this.mEtPwdSix;
        if (pwdEditText != null) {
            pwdEditText.hideKeyboard();
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs when the sheet itself is cancelled, for example by back or an outside tap. A plain
        // dismiss does not pass through here.
        if (this.mOnCancelListener != null) {
            this.mOnCancelListener.onCancel();
        }

        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_dialog_input_pay_password, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field, which is why the dismiss overrides null-check the
        // password field.
        this.unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The merchant name row is always hidden in this parking-order flow.
        this.mTvMerchantName.setVisibility(View.GONE);
        if (getArguments() != null) {
            final ParkOrderCheckData parkOrderCheckData = (ParkOrderCheckData) getArguments().getSerializable(ARG_PARK_ORDER_CHECK_DATA);
            if (parkOrderCheckData != null) {
                // With no arguments or null data, the amount keeps whatever text the layout gives
                // it.
                this.mTvAmount.setText(TFTUtils.parseAmount(parkOrderCheckData.getUnfinishAmount()));
            }
        }
        this.mEtPwdSix.showKeyboard(true);
        // Closing by button is a dismiss, not a cancel, so onCancel would not fire. The listener
        // is therefore called here directly before the sheet is dismissed.
        this.mIbtnClose.setOnClickListener(v -> {
            if (this.mOnCancelListener != null) {
                this.mOnCancelListener.onCancel();
            }
            dismissAllowingStateLoss();
        });
        // Opens the password-reset screen by route path, marking it as reached through the
        // forgot-password flow.
        this.mBtnForgetPassword.setOnClickListener(v -> {
            ARouter.getInstance().build("/Tft/newSetTpGetCode")
                    .withString("activity_from_type", "activity_from_forget_tp").navigation();
        });
        this.mEtPwdSix.setInputListener((s, start, before, count) -> {
            // The finish listener gets start's string only when before equals count. Other
            // callbacks are ignored.
            if (before == count) {
                if (this.mInputFinishListener != null) {
                    this.mInputFinishListener.inputFinish(start.toString());
                }
            }
        });
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.mOnCancelListener = listener;
    }

    public void setOnFinishInput(OnPasswordInputFinishListener onFinishInputListener) {
        this.mInputFinishListener = onFinishInputListener;
    }

    @Override
    public int getTheme() {
        return R.style.InputPayPasswordBottomSheetDialogTheme;
    }
}
