/*
 * A bottom sheet that asks for a payment password for a pending payment. newInstance stores the
 * PayConfirmData in the arguments, and onViewCreated reads it back to show the merchant name and
 * amount. onViewCreated also opens the keyboard and wires the close button, the forget-password
 * button and the input callback. Entered text goes to mInputFinishListener when the widget reports
 * count equal to after. Closing with the button or by cancelling reaches mOnCancelListener. The
 * view fields are bound by ButterKnife in onCreateView and cleared in onDestroyView.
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
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.SixPwdEditTextV2;
import com.talvatro.tft.mvp.ui.widget.enterpassword.OnPasswordInputFinishListener;
import com.talvatro.tft.websocket.message.body.PayConfirmData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class InputPayPasswordBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * The Bundle key that newInstance writes and onViewCreated reads back.
     */
    public static final String ARG_PAY_CONFIRM_DATA = "ARG_PAY_CONFIRM_DATA";
    public OnCancelListener mOnCancelListener;
    public OnPasswordInputFinishListener mInputFinishListener;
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

    public static InputPayPasswordBottomDialogFragment newInstance(PayConfirmData data) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PAY_CONFIRM_DATA, data);
        InputPayPasswordBottomDialogFragment fragment = new InputPayPasswordBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        // Hides the keyboard before dismissing. mEtPwdSix must still be bound, so a call after
        // onDestroyView has unbound the views throws NullPointerException.
        mEtPwdSix.hideKeyboard();
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        mEtPwdSix.hideKeyboard();
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Cancel by back press or outside tap notifies the listener before the base handling runs.
        // The close button notifies separately because dismissing does not go through onCancel.
        if (null != mOnCancelListener) {
            mOnCancelListener.onCancel();
        }
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dialog_input_pay_password, container, false);
        // Binds the @BindView fields and keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view after the base teardown; dismiss and dismissAllowingStateLoss
        // then need the views and fail.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments or missing data leave the merchant and amount texts from the layout
        // unchanged.
        if (null != getArguments()) {
            final PayConfirmData confirmData = (PayConfirmData) getArguments().getSerializable(ARG_PAY_CONFIRM_DATA);
            if (null != confirmData) {
                mTvMerchantName.setText(confirmData.getMerName());
                mTvAmount.setText(confirmData.getParsePayAmtCNY());
            }
        }

        mEtPwdSix.showKeyboard(true);
        mIbtnClose.setOnClickListener(v -> {
            if (null != mOnCancelListener) {
                mOnCancelListener.onCancel();
            }
            dismissAllowingStateLoss();
        });
        // Navigates with ARouter to the given route and passes the activity_from_type extra. The
        // sheet itself is not dismissed here.
        mBtnForgetPassword.setOnClickListener(view12 -> ARouter.getInstance().build("/Tft/newSetTpGetCode").withString("activity_from_type", "activity_from_forget_tp").navigation());
        mEtPwdSix.setInputListener((s, text, count, after) -> {
            // Reports only when count equals after and a finish listener is set, converting the
            // text to a String.
            if (count == after && null != mInputFinishListener) {
                mInputFinishListener.inputFinish(text.toString());
            }
        });
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
    }

    public void setOnFinishInput(OnPasswordInputFinishListener onFinishInput) {
        mInputFinishListener = onFinishInput;
    }

    @Override
    public int getTheme() {
        // Uses the same style as InputVerifyCodeBottomDialog.
        return R.style.InputPayPasswordBottomSheetDialogTheme;
    }
}
