/*
 * Collects a payment account number behind an agreement checkbox and routes to related pages
 * through ARouter. initData links the number field to its delete icon and ties the next button to
 * the checkbox. Unchecked leaves the button unclickable with the gray background, and checked
 * makes it clickable with the red one. Taps on the name, delete icon, help text and next button
 * all reach onViewClicked, which picks the action by view id. The contract methods shown forward
 * messages and intents to ArmsUtils or finish the page.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TextViewDelButtonHelper;
import com.talvatro.tft.di.component.DaggerAddPaymentAccountComponent;
import com.talvatro.tft.di.module.AddPaymentAccountModule;
import com.talvatro.tft.mvp.contract.AddPaymentAccountContract;
import com.talvatro.tft.mvp.presenter.AddPaymentAccountPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/Tft/addPaymentAccount")
public class AddPaymentAccountActivity extends BaseActivity<AddPaymentAccountPresenter> implements AddPaymentAccountContract.View {


    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.et_number)
    public EditText etNumber;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.tv_check)
    public TextView tvCheck;
    @BindView(R.id.cb_agree)
    public CheckBox cbAgree;
    @BindView(R.id.tv_pay_protocol)
    public TextView tvPayProtocol;
    @BindView(R.id.bt_next)
    public Button btNext;

    /**
     * Builds the component with this activity passed to the module as its view, then injects this
     * activity, which supplies the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddPaymentAccountComponent
                .builder()
                .appComponent(appComponent)
                .addPaymentAccountModule(new AddPaymentAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_payment_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passes the field and icon, looked up by id, to TextViewDelButtonHelper. These are the
        // same views held in etNumber and ivDelete.
        TextViewDelButtonHelper.bind(findViewById(R.id.et_number),findViewById(R.id.iv_delete));
        // Next starts unclickable, and only the checkbox listener below changes that.
        btNext.setClickable(false);
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // b is the new checked state. Clickability and background always change together,
                // so the button never looks active while it ignores taps.
                if (b) {
                    btNext.setClickable(true);
                    btNext.setBackgroundResource(R.drawable.red_bt);
                } else {
                    btNext.setClickable(false);
                    btNext.setBackgroundResource(R.drawable.gray_bt);
                }
            }
        });
    }

    @OnClick({R.id.tv_name, R.id.iv_delete, R.id.tv_check, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                ARouter.getInstance().build("/Tft/institutional").navigation();
                break;
            case R.id.iv_delete:
                etNumber.setText("");
                break;
            case R.id.tv_check:
                ARouter.getInstance().build("/Tft/paymentHelp").navigation();
                break;
            // The page finishes before navigating, so it does not stay behind the confirmation
            // page.
            case R.id.bt_next:
                finish();
                ARouter.getInstance().build("/Tft/comfirmPayment").navigation();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent fails here in Preconditions before reaching ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
