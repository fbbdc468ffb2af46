/*
 * A bottom-sheet payment confirmation that shows a purpose and price, asks a presenter for the
 * account balance, and then enables a button whose action depends on that balance. price and use
 * come from the arguments, or from saved state after recreation. Dagger injects mPresenter in
 * onViewCreated just before queryBalance runs. The presenter reports back through the View
 * callbacks, and each of them updates the balance, tips and button. When the balance is high
 * enough and a payment password is set, the password sheet's dismissal passes the entered password
 * to OnCreateOrderListener.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.custom.StrongReference;
import com.talvatro.tft.di.component.DaggerTftPayConfirmDialogComponent;
import com.talvatro.tft.di.module.TftPayConfirmDialogModule;
import com.talvatro.tft.mvp.contract.TftPayConfirmDialogContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.presenter.TftPayConfirmDialogPresenter;
import com.talvatro.tft.mvp.ui.widget.password.InputPasswordBottomSheetDialog;
import com.jess.arms.utils.ArmsUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

public class TftPayConfirmDialog extends RxBottomSheetDialogFragment implements TftPayConfirmDialogContract.View{

    private static final String KEY_USE = "use";
    private static final String KEY_PRICE = "price";

    /**
     * Amount in hundredths, shown with two decimals by formatPrice and compared directly against
     * the queried balance.
     */
    private long price;
    private String use;
    private TextView tvUseDesc;
    private TextView tvPrice;
    private TextView tvBalance;
    private TextView tvErrorTips;
    private ProgressBar pbLoading;
    private TextView btnPay;
    private OnCreateOrderListener onCreateOrderListener;



    @Inject
    public TftPayConfirmDialogPresenter mPresenter;


    /**
     * Divides by 100 with two decimal places. For example, 1234 gives "12.34" and 5 gives "0.05".
     */
    private String formatPrice(long sourcePrice) {
        BigDecimal sourceBigDecimal = new BigDecimal(String.valueOf(sourcePrice));
        return sourceBigDecimal.divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP)
                .setScale(2, RoundingMode.HALF_UP)
                .toString();
    }

    /**
     * Stores the values in arguments so that onViewCreated can read them even when the framework
     * recreates the dialog.
     */
    public static TftPayConfirmDialog newInstance(String use, long price) {

        TftPayConfirmDialog dialog = new TftPayConfirmDialog();

        Bundle bundle = new Bundle();
        bundle.putLong(KEY_PRICE, price);
        bundle.putString(KEY_USE, use);
        dialog.setArguments(bundle);

        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_dialog_pay_tft, container, false);
    }

    /**
     * These values take precedence over the arguments when the view is rebuilt in onViewCreated.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_USE, use);
        outState.putLong(KEY_PRICE, price);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Saved state wins over arguments. With neither present, the dialog shows a toast and
        // closes before injection and before any view is wired.
        if (savedInstanceState != null) {

            price = savedInstanceState.getLong(KEY_PRICE, 0);
            use = savedInstanceState.getString(KEY_USE, "");
        } else if (arguments == null) {
            Toast.makeText(requireContext(), "参数缺失", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        } else {
            price = arguments.getLong(KEY_PRICE, 0);
            use = arguments.getString(KEY_USE, "");
        }

        // Must run before the queryBalance call below, because mPresenter is null until this
        // inject call sets it.
        DaggerTftPayConfirmDialogComponent
                .builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()))
                .tftPayConfirmDialogModule(new TftPayConfirmDialogModule(this))
                .build()
                .inject(this);

        tvUseDesc = view.findViewById(R.id.tv_desc);
        tvPrice = view.findViewById(R.id.tv_price);
        tvBalance = view.findViewById(R.id.tv_balance);
        tvErrorTips = view.findViewById(R.id.tv_tips);
        pbLoading = view.findViewById(R.id.pb_loading);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        btnPay = view.findViewById(R.id.btn_pay);
        // Stays disabled until onBalanceQuerySuccess, and is disabled again by onAccountException
        // and onBalanceQueryFailed.
        btnPay.setEnabled(false);

        tvPrice.setText(formatPrice(price));
        tvUseDesc.setText(use);

        mPresenter.queryBalance();

    }

    public TftPayConfirmDialog setOnCreateOrderListener(OnCreateOrderListener onCreateOrderListener) {
        this.onCreateOrderListener = onCreateOrderListener;
        return this;
    }

    public OnCreateOrderListener getOnCreateOrderListener() {
        return onCreateOrderListener;
    }



    @Override
    public void showLoading() {
        tvBalance.setText("");
        tvErrorTips.setText("");
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        CommonDialog.getInstance()
                .setContentText(message)
                .setDefaultPositive()
                .show(getFragmentManager());
    }

    /**
     * Shows the account error in the tips line and blocks payment without touching the balance
     * text.
     */
    @Override
    public void onAccountException(String message) {
        tvErrorTips.setText(message);
        btnPay.setEnabled(false);
    }

    @Override
    public void onBalanceQueryFailed() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.nfc_pay_dialog_balance_query_failed));
        // 末尾四个字可点击，点击后重新查询余额
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mPresenter.queryBalance();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(requireContext().getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, spannableStringBuilder.length() - 4, spannableStringBuilder.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps, so the retry would
        // never fire.
        tvErrorTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvErrorTips.setText(spannableStringBuilder);
        btnPay.setEnabled(false);
    }

    @Override
    public void onBalanceQuerySuccess(long balance) {
        // The check is strict. With a price of 500, a balance of 499 leads to recharge, while a
        // balance of exactly 500 allows payment.
        if (balance < price) {
            tvBalance.setText(Html.fromHtml(getString(R.string.nfc_pay_dialog_balance_not_enough, formatPrice(balance))));
            btnPay.setEnabled(true);
            btnPay.setText(R.string.balance_not_enough_recharge);
            btnPay.setOnClickListener(v -> {
                ARouter.getInstance()
                        .build("/Tft/AccountRecharge")
                        .navigation(requireContext());
                dismiss();
            });
        } else {
            tvBalance.setText(getString(R.string.nfc_pay_dialog_balance, formatPrice(balance)));
            btnPay.setEnabled(true);
            btnPay.setText(R.string.immediate_payment);
            btnPay.setOnClickListener(v -> {
                if (UserCacheImpl.getInstance()
                        .getUser(requireContext())
                        .hasSetTP()) {
                    // A holder that lets the max-input lambda hand the password to the dismiss
                    // lambda. It starts as null, so closing the sheet early places no order.
                    StrongReference<String> password = new StrongReference<>(null);
                    InputPasswordBottomSheetDialog d = new InputPasswordBottomSheetDialog();
                    // Runs for every dismissal of the password sheet. An order is created only if
                    // a full password was captured first, and this dialog closes before the
                    // listener is called.
                    d.setOnDismissListener(dialog -> {
                        String pwd = password.value();
                        if (!TextUtils.isEmpty(pwd)) {
                            dismiss();
                            if (onCreateOrderListener != null) {
                                onCreateOrderListener.createOrder(pwd, price, use);
                            }
                        }
                    });
                    // The password is stored before d.dismiss(), so the dismiss listener above
                    // already sees it.
                    d.setMaxInputListener(s -> {
                        password.update(s.toString());
                        d.dismiss();
                    });
                    d.show(getFragmentManager(), "InputPayPasswordDialog");
                } else {
                    // With no payment password set, the user is offered a route to set one instead
                    // of the password sheet.
                    CommonDialog.getInstance()
                            .setDefaultNegative()
                            .setPostiveText("去设置", dialog -> {
                                dialog.dismiss();
                                ARouter.getInstance()
                                        .build("/Tft/newSetTpGetCode")
                                        .withString("activity_from_type",
                                                "activity_from_set_tp")
                                        .navigation();
                            })
                            .setContentText("您还未设置支付密码")
                            .show(getFragmentManager(), "TipsSettingPwdDialog");
                }
            });
        }
        // Clears any earlier account or query-failure message once a balance has arrived.
        tvErrorTips.setText("");
    }



    /**
     * Receives the entered password together with this dialog's price and its use string as
     * serviceFor.
     */
    public interface OnCreateOrderListener {
        void createOrder(String password, long price, String serviceFor);
    }

    @Override
    public int getTheme() {
        return R.style.SwitchRideCodeBottomSheetDialogTheme;
    }



    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
