/*
 * Account security screen with two rows. The unfreeze row starts a pre-check through
 * LoginPresenter, and when the view is told it passed, it opens the supplement agreement route.
 * The delete row logs an analytics event and opens the account-deletion route only if
 * UserStateCheckHelper runs its callback. Dagger injects the presenter and the helper in
 * setupActivityComponent, which both click paths rely on.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.support.WhiteFunctionManager;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.di.component.DaggerLoginComponent;
import com.talvatro.tft.di.module.LoginModule;
import com.talvatro.tft.mvp.contract.LoginContract;
import com.talvatro.tft.mvp.model.entity.FaceResult;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.presenter.LoginPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

/**
 * 账户安全与隐私
 */
@Route(path = "/Tft/settingSecurityCenter")
public class SecurityCenterSettingActivity extends BaseAppActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.rl_unfreeze_account)
    public RelativeLayout mRlUnfreezeAccount;
    @BindView(R.id.rl_logout_account)
    public RelativeLayout mRlLogoutAccount;
    /**
     * Filled by injection; used only for the delete-account row.
     */
    @Inject
    public UserStateCheckHelper mUserStateCheckHelper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The LoginModule is built around this view, so presenter callbacks land in this activity.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_security_center_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The delete row is made visible only when the whitelist enables that function; otherwise
        // it keeps the visibility the layout gives it.
        if (WhiteListUtils.isFunctionEnable(WhiteFunctionManager.Function.MY_ACCOUNT_DELETE)) {
            mRlLogoutAccount.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_unfreeze_account, R.id.rl_logout_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_unfreeze_account:
                // No navigation happens here; it waits for onHighFrequencyPreCheckPassed.
                mPresenter.tripHighFrequencySupplementPreCheck();
                break;
            case R.id.rl_logout_account:
                // The event is recorded on every tap, even if the state check later stops the
                // flow.
                MobclickAgent.onEvent(this,"click_account_destory_begin");
                // Passes true and a callback; the deletion route opens only if the helper invokes
                // that callback.
                mUserStateCheckHelper.checkUserState(this, true, () -> {
                    ARouter.getInstance().build("/Tft/DeleteAccountApply").navigation(this);
                });
                break;
        }
    }

    @Override
    public void onHighFrequencyPreCheckPassed() {
        // Navigates using this activity as the context.
        ARouter.getInstance().build("/Tft/agreeHighFrequencySupplement").navigation(this);
    }

    /**
     * The remaining LoginContract.View callbacks are empty; this screen does nothing on login,
     * face or SMS results.
     */
    @Override
    public void loginFail(String message) {

    }

    @Override
    public void loginFail(String code, String message) {

    }

    @Override
    public void loginSuccess(BaseResult<User> resultEntity) {

    }

    @Override
    public void loginDoubleCheck() {

    }

    @Override
    public void noLoginDoubleCheck() {

    }

    @Override
    public void faceStatus(FaceResult faceResult) {

    }

    @Override
    public void sendSMSFail(String message) {

    }

    @Override
    public void sendSMSSuccess() {

    }

    @Override
    public void captchaSuccess(String captchaUrl) {

    }
}
