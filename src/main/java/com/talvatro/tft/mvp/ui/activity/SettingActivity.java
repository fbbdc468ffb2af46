/*
 * Runs the settings menu. initData reads the cached user once, registers the activity as a sticky
 * EventBus subscriber, joins two activity groups and labels the exit row as "log in now" or "log
 * out". Each click routes by view id to a settings route or a web page. Personal settings and exit
 * are gated by InterceptorHelper.checkLogin, and security settings by the cached mUser. Confirming
 * logout in the dialog calls the injected LoginPresenter, then LoginHelper, then closes the page.
 * The LoginContract.View callbacks have empty bodies.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.InterceptorHelper;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.LoginHelper;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerLoginComponent;
import com.talvatro.tft.di.module.LoginModule;
import com.talvatro.tft.mvp.contract.LoginContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.FaceResult;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.action.WebAction;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.presenter.LoginPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

@Route(path = "/Tft/settingMore")
public class SettingActivity extends BaseAppActivity<LoginPresenter> implements LoginContract.View{

    /**
     * Bound by SettingActivity_ViewBinding, which also routes its clicks to onViewClicked.
     */
    @BindView(R.id.tv_setting_exit)
    public TextView tvSettingExit;

    /**
     * Null means no user was cached when last read. It is set in initData and refreshed only by
     * the personal-settings click.
     */
    private User mUser;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cached user is read here and read again only when personal settings is opened.
        // Logging in or out while this page stays open does not change the exit label.
        mUser = UserCacheImpl.getInstance().getUser(this);
        EventBus.getDefault().registerSticky(this);
        ActivityGroupUtils.addActivityModeAssistGroup(this);
        ActivityGroupUtils.addActivityModeStandardGroup(this);
        // For example, with no cached user the row reads "立即登录" (log in now); with any cached user
        // it reads "退出登录" (log out).
        tvSettingExit.setText(mUser == null ? "立即登录" : "退出登录");
    }

    /**
     * Null or empty paths are ignored through TextUtils.isEmpty, so go never builds a route from
     * nothing.
     */
    private void go(String path) {
        if (!TextUtils.isEmpty(path)) {
            ARouter.getInstance().build(path).navigation();
        }
    }

    /**
     * The decision uses the cached mUser snapshot, not a fresh check. A user who logged in after
     * this page opened is still sent to /Tft/newLogin until mUser is re-read.
     */
    private void goAfterLogin(String path) {
        if (mUser != null) {
            go(path);
        } else {
            go("/Tft/newLogin");
        }
    }

    /**
     * The steps inside the positive button run in order: close the dialog, log out through the
     * presenter, log out through LoginHelper, then finish this page. The page therefore doesn't
     * stay open showing a label for the old login state.
     */
    private void logout() {
        CommonDialog.getInstance()
                    .setContentText("您确定要退出登录吗？")
                    .setDefaultNegative()
                    .setPostiveText("退出", dialog -> {
                        dialog.dismiss();
                        mPresenter.logout(); // P层退出
                        new LoginHelper().logout(true);
                        finish();
                    }).show(getSupportFragmentManager());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The white status bar is set before the layout id is returned, so it applies from the
        // first frame.
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_setting;
    }

    @OnClick({R.id.tv_about, R.id.personal_setting, R.id.push_setting, R.id.safe_setting,
            R.id.tv_switch_version, R.id.tv_faq, R.id.tv_personal_information_permissions, R.id.tv_checklist_personal_info_collect,
            R.id.tv_setting_exit, R.id.tv_general_setting, R.id.tv_checklist_third_part_shared_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_about:
                go("/Tft/aboutUs");
                break;
            case R.id.personal_setting:
                // When checkLogin reports no login, the click ends here without navigating.
                if (!InterceptorHelper.checkLogin()) return;
                // The cache is re-read so the nickname and gender sent to BasicInfo come from the
                // current user. This also updates mUser for later goAfterLogin calls.
                mUser = UserCacheImpl.getInstance().getUser(this);
                ARouter.getInstance()
                        .build("/Tft/BasicInfo")
                        .withString("nickname", mUser.getNickName())
                        .withInt("currentGender", mUser.getGender())
                        .navigation();
                break;
            case R.id.push_setting:
               go("/Tft/settingMessage");
                break;
            case R.id.safe_setting:
                // Security settings use goAfterLogin, so the gate is the cached mUser rather than
                // checkLogin.
                goAfterLogin("/Tft/settingSecurity");
                break;
            case R.id.tv_switch_version:
                go("/Tft/switchVersion");
                break;
            case R.id.tv_faq:
                go("/Tft/FAQ");
                break;
            case R.id.tv_personal_information_permissions:
                go("/Tft/settingPersonalInfoPermissions");
                break;
            case R.id.tv_checklist_personal_info_collect:
                // Both checklist rows open fixed web pages through Router with a WebAction, and no
                // login is required.
                Router.doAction(this, new WebAction("https://cdn.company.example/prod/agreement/personal_info_list.html"));
                break;
            case R.id.tv_checklist_third_part_shared_info:
                Router.doAction(this, new WebAction("https://cdn.company.example/prod/agreement/third_party_info.html"));
                break;
            case R.id.tv_setting_exit:
                // Logout goes through the same checkLogin gate as personal settings before the
                // confirmation dialog appears.
                if (!InterceptorHelper.checkLogin()) return;
                logout();
                break;
            case R.id.tv_general_setting:
                go("/Tft/settingGeneral");
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the login component around a LoginModule bound to this view and injects this
        // activity. mPresenter, which logout calls, comes from this step.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    /**
     * This screen uses the presenter only for logout, so this and the other LoginContract.View
     * callbacks below do nothing.
     */
    @Override
    public void noLoginDoubleCheck() {
        // 成功后不跳转
    }



    @Override
    public void sendSMSSuccess() {

    }

    @Override
    public void captchaSuccess(String captchaResult) {

    }

    @Override
    public void loginSuccess(BaseResult<User> result) {
        // 成功后不跳转
    }

    @Override
    public void sendSMSFail(String msg) {

    }

    @Override
    public void loginFail(String msg) {

    }

    @Override
    public void faceStatus(FaceResult result) {

    }

    @Override
    public void loginFail(String code, String message) {

    }

    @Override
    public void onHighFrequencyPreCheckPassed() {
        // 成功后不跳转
    }

    @Override
    public void loginDoubleCheck() {

    }
}
