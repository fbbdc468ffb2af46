/*
 * Screen at /Main/UpdateNickname that reads a nickname from a text field and hands it to its
 * presenter when the save button is tapped. The view callbacks the presenter may call (success,
 * loading, messages, closing) have empty bodies here.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.presenter.ModifyNickNamePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Main/UpdateNickname")
public class ModifyNickNameActivity extends BaseActivity<ModifyNickNamePresenter> implements PersonalContract.ModifyNickNameView {

    @BindView(R.id.et_nick_name)
    public EditText mEtNickName;
    @BindView(R.id.btn_save)
    public Button mBtn;

    /**
     * Bound to the save button. Whitespace is trimmed from both ends before the presenter sees the
     * value, so a field holding only spaces arrives as an empty string; the string is passed on as
     * it is, empty or not.
     */
    @OnClick(R.id.btn_save)
    public void modifyNickName() {
        String nickName = mEtNickName.getText().toString().trim();
        mPresenter.modifyNickName(nickName);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void modifySuccess() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
