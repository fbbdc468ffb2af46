/*
 * Shows a payment confirmation screen and starts payment from its next button. While the stored
 * agreement flag is false, the button opens an agreement popup whose views
 * PaymentPopupViewListener copies into the activity's popup fields. Ticking the box enables the
 * pay button, and paying saves the flag, closes the popup and opens the pay dialog through
 * TftPayUtils. Once the flag is true, the button routes straight to /Tft/paymentPro.
 * PayDialogListener turns the dialog's callbacks into the password prompt and the same route,
 * reading the activity's tftPayUtils, so showPayDialog must set that field before the dialog can
 * call back.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TftPayUtils;
import com.talvatro.tft.di.component.DaggerConfirmPaymentComponent;
import com.talvatro.tft.di.module.ConfirmPaymentModule;
import com.talvatro.tft.mvp.contract.ConfirmPaymentContract;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.presenter.ConfirmPaymentPresenter;
import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/Tft/comfirmPayment")
public class ConfirmPaymentActivity extends BaseActivity<ConfirmPaymentPresenter> implements ConfirmPaymentContract.View {
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_available_amount)
    public TextView tvAvailableAmount;
    /**
     * Its text is the amount sent to the pay dialog in showPayDialog.
     */
    @BindView(R.id.tv_owe_amount)
    public TextView tvOweAmount;
    @BindView(R.id.bt_next)
    public Button btNext;
    /**
     * Anchor view the popup is centred on in onViewClicked.
     */
    @BindView(R.id.ll_content)
    public LinearLayout Llcontent;
    @BindView(R.id.iv_error)
    public ImageView ivError;
    @BindView(R.id.tv_des1)
    public TextView tvDes1;
    @BindView(R.id.tv_des2)
    public TextView tvDes2;
    @BindView(R.id.ll_error)
    public LinearLayout llError;
    /**
     * Boxed flag read in initData from preference file tft_agree, key is_agree, false when absent;
     * PayClickListener sets it true. onViewClicked unboxes it, so initData must have run first.
     */
    public Boolean isAgree;

    /**
     * Replaced each time onViewClicked opens the popup; the popup's listeners dismiss it through
     * this field.
     */
    CommonPopupWindow commonPopupWindow;
    /**
     * These fields are set from the popup's layout by PaymentPopupViewListener each time the popup
     * is built; they are null until then, and null for any id the layout lacks.
     */
    public TextView tv_name;
    public TextView tv_number;
    public TextView tv_address;
    public TextView tv_pay;
    public TextView tv_amount;
    public ImageView iv_close;
    public CheckBox cb_agree;
    /**
     * Assigned in showPayDialog before goPayTftPayment, so PayDialogListener finds it when the
     * dialog calls back.
     */
    TftPayUtils tftPayUtils;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_payment; //这里返回的布局文件
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read on every start of the activity, so a saved agreement skips the popup on later
        // visits.
        isAgree = SPUtils.getInstance("tft_agree").getBoolean("is_agree", false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConfirmPaymentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .confirmPaymentModule(new ConfirmPaymentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        CommonDialog.getInstance()
                .setContentText(message)
                .setDefaultPositive()
                .show(getSupportFragmentManager());
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.bt_next)
    public void onViewClicked() {
        // True means the agreement was given before, so payment processing opens directly.
        if (isAgree) {
            ARouter.getInstance().build("/Tft/paymentPro").navigation();
        } else {
            // Popup settings: full width, height wrapping its content, background dimmed at level
            // 0.5, and touches outside enabled.
            commonPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.popup_payment)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //设置宽高
                    .setBackGroundLevel(0.5f) //背景阴影值
                    .setOutsideTouchable(true) //点击其余地方是否响应
                    //绑定视图关联绑定控件的操作
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            // A new PaymentPopupViewListener per build fills the activity's popup
                            // fields and wires its buttons.
                            new PaymentPopupViewListener(ConfirmPaymentActivity.this).getChildView(view, layoutResId);
                        }
                    })
                    .create();
            // The popup is shown centred over Llcontent with no offset. By now commonPopupWindow
            // holds this popup, which PayClickListener and CloseClickListener dismiss through.
            commonPopupWindow.showAtLocation(Llcontent, Gravity.CENTER, 0, 0);
        }
    }

    public void showPayDialog() {
        // Each call builds a new TftPayUtils, replacing the one PayDialogListener reads.
        tftPayUtils = new TftPayUtils();
        tftPayUtils.setUseTFTFastPay(false);
        // Title from month_bill_hlife, amount from the owed-amount text as TFTUtils.convertAmount
        // turns it, and btNext as the view passed in.
        tftPayUtils.goPayTftPayment(this, getString(R.string.month_bill_hlife),
                TFTUtils.convertAmount(tvOweAmount.getText().toString()), btNext, new PayDialogListener(this));
    }

    /**
     * The view listener of the payment agreement popup (popup_payment) of ConfirmPaymentActivity:
     * it hands the popup's views to the activity's popup fields and wires the agree box
     * (AgreeCheckedListener), the pay button (PayClickListener) and the close button (CloseClickListener).
     */
    public static class PaymentPopupViewListener implements CommonPopupWindow.ViewInterface {
        public final ConfirmPaymentActivity activity;

        public PaymentPopupViewListener(ConfirmPaymentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void getChildView(View view, int layoutResId) {
            // Each lookup may return null if popup_payment lacks the id; the three listeners below
            // are attached only to views that were found.
            activity.tv_name = view.findViewById(R.id.tv_name);
            activity.tv_number = view.findViewById(R.id.tv_number);
            activity.tv_address = view.findViewById(R.id.tv_address);
            activity.tv_pay = view.findViewById(R.id.tv_pay);
            activity.tv_amount = view.findViewById(R.id.tv_amount);
            activity.iv_close = view.findViewById(R.id.iv_close);
            activity.cb_agree = view.findViewById(R.id.cb_agree);
            if (activity.cb_agree != null) {
                activity.cb_agree.setOnCheckedChangeListener(new AgreeCheckedListener(this));
            }
            if (activity.tv_pay != null) {
                activity.tv_pay.setOnClickListener(new PayClickListener(this));
            }
            if (activity.iv_close != null) {
                activity.iv_close.setOnClickListener(new CloseClickListener(this));
            }
        }

        /**
         * A checked-state listener created inside the popup's view listener PaymentPopupViewListener. It
         * reaches that listener through popupViewListener.
         */
        public static class AgreeCheckedListener implements CompoundButton.OnCheckedChangeListener {
            public final PaymentPopupViewListener popupViewListener;

            public AgreeCheckedListener(PaymentPopupViewListener outer) {
                this.popupViewListener = outer;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // As on the account screen: the pay button is red and responds only while the box is ticked.
                popupViewListener.activity.tv_pay.setClickable(isChecked);
                // PayClickListener checks the box again on each click.
                popupViewListener.activity.tv_pay.setBackgroundResource(isChecked ? R.drawable.red_bt : R.drawable.gray_bt);
            }
        }

        /**
         * A click listener created inside PaymentPopupViewListener, which it holds in popupViewListener.
         */
        public static class PayClickListener implements View.OnClickListener {
            public final PaymentPopupViewListener popupViewListener;

            public PayClickListener(PaymentPopupViewListener outer) {
                this.popupViewListener = outer;
            }

            @Override
            public void onClick(View v) {
                // Without the tick nothing happens, whatever the button's clickable state.
                if (!popupViewListener.activity.cb_agree.isChecked()) {
                    return;
                }
                // The agreement is kept, so later payments go straight to processing (onViewClicked).
                SPUtils.getInstance("tft_agree").put("is_agree", true);
                popupViewListener.activity.isAgree = true;
                // Dismissed before showPayDialog, so the popup and the pay dialog are not open
                // together.
                popupViewListener.activity.commonPopupWindow.dismiss();
                popupViewListener.activity.showPayDialog();
            }
        }

        /**
         * A second click listener from PaymentPopupViewListener, separate from PayClickListener.
         */
        public static class CloseClickListener implements View.OnClickListener {
            public final PaymentPopupViewListener popupViewListener;

            public CloseClickListener(PaymentPopupViewListener outer) {
                this.popupViewListener = outer;
            }

            @Override
            public void onClick(View v) {
                // Only closes the popup; the agreement flag stays as it was.
                popupViewListener.activity.commonPopupWindow.dismiss();
            }
        }
    }

    /**
     * Receives the pay dialog's callbacks: the finished password, the Tft pay choice, or another
     * payment channel, each acting on the activity it holds.
     */
    public static class PayDialogListener implements TftPayUtils.OnDialogClickListener {
        public final ConfirmPaymentActivity activity;

        public PayDialogListener(ConfirmPaymentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onInputPwdFinished(String pwd) {
            // The pay dialog closes before the route to processing opens.
            activity.tftPayUtils.dismiss();
            ARouter.getInstance().build("/Tft/paymentPro").navigation();
        }

        @Override
        public void onTftPay() {
            // Choosing account pay moves on to the password prompt of the same TftPayUtils.
            activity.tftPayUtils.showPwdInputPopup();
        }

        @Override
        public void onMultiPay(PaymentChannel paymentChannel) {
            // The dialog offers the account alone (goPayTftPayment), so no other channel comes here.
        }
    }
}
