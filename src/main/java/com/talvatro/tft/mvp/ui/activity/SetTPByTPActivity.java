/*
 * Changes the trading password: the user enters the old one and the new one twice. The three
 * trimmed raw values go to ModifyPwdPresenter.modifyTpByTp, and the presenter reports back through
 * the ModifyPwdView callbacks. A forgot-password link replaces this screen with the SMS-based
 * SetTP route. On success the screen returns RESULT_OK and closes.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerModifyPwdComponent;
import com.talvatro.tft.di.module.ModifyPwdModule;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.mvp.contract.ModifyPwdContract;
import com.talvatro.tft.mvp.presenter.ModifyPwdPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 用交易密码设置交易密码（修改交易密码）
 */
@Route(path = "/Tft/setTpByTp")
public class SetTPByTPActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdContract.ModifyPwdView {
    @BindView(R.id.et_old_tp)
    public PwdEditText mEtOldTp;
    @BindView(R.id.et_new_tp)
    public PwdEditText mEtNewTp;
    @BindView(R.id.et_confirm_tp)
    public PwdEditText mEtConfirmTp;
    @BindView(R.id.btn_modify_pwd)
    public Button mBtnModifyPwd;
    @BindView(R.id.tv_set_tp_by_tp_error)
    public TextView mTvError;
    @BindView(R.id.tv_forget_pwd)
    public TextView mTvForgetPwd;
    /**
     * Created lazily in showLoading and released in hideLoading.
     */
    public WaitDialog mLoading;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set_tp_by_tp;
    }

    /**
     * Nothing is preloaded; the fields start empty.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyPwdComponent.builder()
                .appComponent(appComponent)
                .modifyPwdModule(new ModifyPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        if (mLoading == null) {
            mLoading = new WaitDialog(this);
        }
        mLoading.show();
    }

    @Override
    public void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
            // The next showLoading builds a new dialog.
            mLoading = null;
        }
    }

    @Override
    public void showMessage(String message) {
        TUtils.showShort(message);
        // The error label is shown only here; each click hides it again.
        mTvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * These SMS callbacks are empty because this screen has no code button.
     */
    @Override
    public void getVerifyCodeSuccess() {

    }

    @Override
    public void modifySuccess() {
        setResult(RESULT_OK, new Intent());
        // The result intent is empty; only RESULT_OK carries meaning.
        finish();
    }

    @Override
    public void resetSendSMSBtn() {

    }

    @Override
    public void setSendSMSBtnText(String text) {

    }

    @OnClick({R.id.tv_forget_pwd, R.id.btn_modify_pwd})
    public void onViewClicked(View view) {
        mTvError.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                // Opens the SMS reset screen and finishes this one, so back does not return here.
                ARouter.getInstance().build("/Tft/SetTP")
                        .navigation();
                finish();
                break;
            case R.id.btn_modify_pwd:
                // getRawValue reads the secure keyboard fields; this activity sends all three
                // values without comparing them.
                String oldTp = mEtOldTp.getRawValue().trim();
                String newTp = mEtNewTp.getRawValue().trim();
                String confirmTp = mEtConfirmTp.getRawValue().trim();
                mPresenter.modifyTpByTp(oldTp, newTp, confirmTp);
                break;
            default:
                break;
        }
    }
}
