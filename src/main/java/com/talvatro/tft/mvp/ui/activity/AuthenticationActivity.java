/*
 * Runs an identity check screen. The user enters a name and an ID number, and Next passes the
 * trimmed values to the presenter's check. The presenter then drives the view through showMessage,
 * the loading methods and goPhoneNumberChangeActivity once the check passes. A shared text watcher
 * keeps Next enabled only while both fields hold text, hides the error on any edit and toggles the
 * clear icons. The presenter is injected in setupActivityComponent through an AuthenticationModule
 * built on this view.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.support.SimpleTextWatcher;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerAuthenticationComponent;
import com.talvatro.tft.di.module.AuthenticationModule;
import com.talvatro.tft.mvp.contract.AuthenticationContract;
import com.talvatro.tft.mvp.presenter.AuthenticationPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/Authentication")
public class AuthenticationActivity extends BaseActivity<AuthenticationPresenter> implements AuthenticationContract.View{

    @BindView(R.id.name) public EditText name;
    @BindView(R.id.id_number) public EditText idNumber;
    @BindView(R.id.error) public TextView error;
    @BindView(R.id.next) public Button next;
    @BindView(R.id.iv_clear_name) public ImageView ivClearName;
    @BindView(R.id.iv_clear_number) public ImageView ivClearNumber;

    private WaitDialog waitDialog;


    @Override public void initData(@Nullable Bundle savedInstanceState) {
        // Wiring the listeners here depends on the bound view fields already being non-null.
        setEvent();
    }

    @Override public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar is styled before the layout id is returned.
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_authentication;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuthenticationComponent
                .builder()
                .appComponent(appComponent)
                .authenticationModule(new AuthenticationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages appear inline in the error view and stay visible until the next edit
        // in either field hides them.
        error.setVisibility(View.VISIBLE);
        error.setText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {finish();}

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused by later calls.
        if(waitDialog == null){
            waitDialog = new WaitDialog(this);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran.
        if(waitDialog != null){
            waitDialog.dismiss();
        }
    }

    private void setEvent(){
        next.setOnClickListener(this::onNextClick);
        ivClearName.setOnClickListener(this::onClearNameClick);
        ivClearNumber.setOnClickListener(this::onClearNumberClick);

        name.addTextChangedListener(textWatcher);
        idNumber.addTextChangedListener(textWatcher);
    }

    /**
     * One watcher serves both fields, so each edit recomputes all three controls from both fields.
     * Example: name "A" and an empty ID number leave Next disabled, show the name clear icon and
     * hide the number clear icon. The field is set at construction, so it already exists when
     * setEvent attaches it.
     */
    private TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            error.setVisibility(View.INVISIBLE);
            next.setEnabled(!TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(idNumber.getText()));
            ivClearName.setVisibility(TextUtils.isEmpty(name.getText())?View.INVISIBLE:View.VISIBLE);
            ivClearNumber.setVisibility(TextUtils.isEmpty(idNumber.getText())?View.INVISIBLE:View.VISIBLE);
        }
    };

    public void onClearNameClick(View view) {
        // Setting empty text fires the watcher, which disables Next and hides this icon.
        name.setText("");
    }
    public void onClearNumberClick(View view) {
        idNumber.setText("");
    }


    public void onNextClick(View view) {
        // The values are trimmed, so "  x " becomes "x". Next checks only that the raw text is
        // non-empty, so input made only of spaces reaches the presenter as empty strings.
        mPresenter.check(name.getText().toString().trim(), idNumber.getText().toString().trim());
    }

    /**
     * 身份核验通过：去更换手机号
     */
    @Override
    public void goPhoneNumberChangeActivity() {
        // finish runs after navigation, so Back from the phone change screen does not return here.
        ARouter.getInstance().build("/Tft/PhoneNumberChange").navigation();
        finish();
    }

}
