/*
 * Intermediate screen before changing the login password: it shows the cached user's phone number
 * masked and asks for a verification code. initData reads the number into phoneNumber, which the
 * click handler and the success callback both use later. Tapping the get-code text asks the
 * presenter to send a code. When the presenter reports success, the screen opens
 * LoginVerifyCodeActivity with the same number. A single lazily created WaitDialog backs
 * showLoading and hideLoading.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerModifyLoginPwdTipComponent;
import com.talvatro.tft.di.module.ModifyLoginPwdTipModule;
import com.talvatro.tft.mvp.contract.ModifyLoginPwdTipContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.presenter.ModifyLoginPwdTipPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/Tft/modifyLoginPwdTip")
public class ModifyLoginPwdTipActivity extends BaseActivity<ModifyLoginPwdTipPresenter> implements ModifyLoginPwdTipContract.View {

    @BindView(R.id.tv_phone_modify_login_pwd_tip)
    public TextView mTvPhoneModifyLoginPwdTip;
    /**
     * Created on the first showLoading and reused afterwards; null means no dialog has been shown
     * yet.
     */
    public WaitDialog mLoading;
    /**
     * Set in initData and read by onViewClicked and sendVcCodeSuccess, so both rely on initData
     * having run.
     */
    private String phoneNumber;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Unlike an injector that only takes the view, this builder receives a module constructed
        // with this activity; inject then sets mPresenter, which onViewClicked calls.
        DaggerModifyLoginPwdTipComponent
                .builder()
                .appComponent(appComponent)
                .modifyLoginPwdTipModule(new ModifyLoginPwdTipModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        phoneNumber = UserCacheImpl.getInstance().getUser(this).getMsisdn();
        // Keeps the first three and the characters at index 7 to 10, and replaces the middle with
        // four asterisks. For example, "12345678901" becomes "123****8901". A number shorter than
        // eleven characters makes substring throw, and characters past the eleventh are dropped.
        String tmpString = new StringBuilder().append(phoneNumber.substring(0, 3)).append("****").append(phoneNumber.substring(7, 11)).toString();

        mTvPhoneModifyLoginPwdTip.setText(tmpString);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        return R.layout.activity_modify_login_pwd_tip;
    }

    @Override
    public void sendVcCodeSuccess() {
        // The extra string tells the verify-code screen which flow started it.
        LoginVerifyCodeActivity.start(this, phoneNumber, "activity_verify_code_from_modify_pwd");
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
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

    @OnClick(R.id.tv_get_code_modify_pwd_tip)
    public void onViewClicked() {
        // The request uses the unmasked number kept in phoneNumber, not the masked text on screen.
        mPresenter.getVerifyCode(phoneNumber, "1");
    }

    @Override
    public void showLoading() {
        // Lazy creation means repeated loading calls reuse one dialog instead of stacking new
        // ones.
        if (mLoading == null) {
            mLoading = new WaitDialog(this);
        }
        mLoading.show();
    }

    @Override
    public void hideLoading() {
        // If loading was never shown there is no dialog, and nothing happens.
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

}
