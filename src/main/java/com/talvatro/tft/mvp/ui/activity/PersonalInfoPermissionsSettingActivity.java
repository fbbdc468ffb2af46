/*
 * Settings hub for personal information and permissions: each row's click is mapped by view id to
 * an ARouter route, a terms screen, or a web page. Only the personal-info browse entry checks
 * login first, and it stops silently when that check fails. The authorization manager opens the
 * web route with an address chosen by environment. No data is loaded and no injection is set up,
 * so the class holds no state of its own.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.custom.TermsProvider;
import com.talvatro.tft.app.interceptors.InterceptorHelper;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/settingPersonalInfoPermissions")
public class PersonalInfoPermissionsSettingActivity extends BaseAppActivity {

    @OnClick({R.id.tv_personal_info_browse, R.id.tv_system_permissions_manager, R.id.tv_ad_manager,
            R.id.tv_privacy_policy, R.id.tv_user_protocol, R.id.tv_auth_manager})
    public void onViewClicked(View view) {
        // Assigned only in the authorization manager branch.
        String url;
        switch (view.getId()) {
            case R.id.tv_ad_manager:
                ARouter.getInstance().build("/Tft/adManager").navigation();
                break;
            case R.id.tv_system_permissions_manager:
                ARouter.getInstance().build("/Tft/systemPermissionsManager").navigation();
                break;
            case R.id.tv_personal_info_browse:
                // Returns without navigating when checkLogin is false.
                if (!InterceptorHelper.checkLogin()) return;
                ARouter.getInstance().build("/Tft/personalInfoBrowse").navigation();
                break;
            case R.id.tv_privacy_policy:
                TermsProvider.showPrivacyPolicyDetail();
                break;
            case R.id.tv_user_protocol:
                TermsProvider.showUserProtocolDetail();
                break;
            case R.id.tv_auth_manager:
                // 生产环境与测试环境使用不同的授权管理页面地址
                url = TFTUtils.isProductEnvironment() ? "https://ams-cdn.service.example/prod/personal-authorization-h5/index.html?tftDefaultTitleBarMode=none"
                        : "https://zlgl-test.service.example/test/personal-authorization-h5/index.html?tftDefaultTitleBarMode=none";
                // The chosen address is passed as the web_view_url string extra; both addresses
                // carry a query parameter that asks for no default title bar.
                ARouter.getInstance().build("/Tft/Web").withString("web_view_url", url).navigation();
                break;
            default:
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets a white status bar, then returns the layout resource for this screen.
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_personal_info_permissions_setting;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
