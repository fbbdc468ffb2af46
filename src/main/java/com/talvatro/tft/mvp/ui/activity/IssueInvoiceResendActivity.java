/*
 * Lets the user resend an issued invoice to an email address. The order number and a starting
 * address come from the intent. The address is checked as the user types and again on submit, with
 * an error tip shown while it is invalid. Submit asks the presenter to resend only when the
 * address is valid, and getEmail and getOrderNo expose the address and order number. A successful
 * answer arrives in showResult, which shows a toast and closes the screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.RegexUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerIssueInvoiceResendComponent;
import com.talvatro.tft.mvp.contract.IssueInvoiceResendContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.IssueInvoiceResendPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@Route(path = "/Tft/IssueInvoiceResend")
public class IssueInvoiceResendActivity extends TFTBaseActivity<IssueInvoiceResendPresenter> implements IssueInvoiceResendContract.View {

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;

    @BindView(R.id.et_receiving_email)
    public EditText mEtReceivingEmail;

    @BindView(R.id.layout_receiving_method)
    public LinearLayout mLayoutReceivingMethod;

    @BindView(R.id.tv_label_invoice_detail)
    public TextView mTvLabelInvoiceDetail;

    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;

    @BindView(R.id.tv_error_tip_for_receiving_email)
    public TextView mTvErrorTipForReceivingEmail;

    /**
     * 发票流水号
     */
    private String mOrderNo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ActivityGroupUtils.addActivityToIssueInvoiceGroup(this);
        return R.layout.activity_issue_invoice_resend;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        handleIntent();

        //提交
        mBtnSubmit.setOnClickListener((View v) -> {
            // The tip is shown or hidden first, so a rejected submit always displays the error;
            // the check is then repeated to decide whether to go on.
            checkEmail();
            boolean isValidEmail = RegexUtils.checkEmail(getEmail());
            if (!isValidEmail) {
                //邮箱非法
                return;
            }

            // Called with no arguments; getEmail and getOrderNo below are the view methods that
            // supply the address and order number.
            mPresenter.submitInvoiceOrderReset();
        });

        // skipInitialValue drops the text present at subscription, so the address prefilled by
        // handleIntent does not show the tip before the user edits it.
        RxTextView
                .textChanges(mEtReceivingEmail)
                .skipInitialValue()
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        checkEmail();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIssueInvoiceResendComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 检验邮箱是否合法, 不合法, 显示错误提示
     */
    private void checkEmail() {
        boolean isValidEmail = RegexUtils.checkEmail(getEmail());
        mTvErrorTipForReceivingEmail.setVisibility(isValidEmail ? View.GONE : View.VISIBLE);
    }

    private void handleIntent() {
        // mOrderNo stays null when the extra is absent.
        mOrderNo = getIntent().getStringExtra("EXTRA_ORDER_NO");
        mEtReceivingEmail.setText(getIntent().getStringExtra("EXTRA_EMAIL"));
    }

    @Override
    public String getEmail() {
        // Trimmed, so spaces around the address are neither validated nor sent.
        return mEtReceivingEmail.getText().toString().trim();
    }

    @Override
    public String getOrderNo() {
        return mOrderNo;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showResult(BaseJson baseJson) {
        ToastUtils.showShort(R.string.issue_invoice_resend_success);
        // Closes the screen after success; the response body passed in is not read.
        finish();
    }


}
