/*
 * A screen with no layout that handles a link carrying a route. A logged-in user with real-name
 * verification gets the route run through Router once the main screen is running. Everyone else,
 * and any link with no data, only gets the app started. The activity finishes in onCreate in both
 * cases.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.hepler.LauncherHelper;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.action.Action;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import unnamed.ActionTypeChecker;

public class WakeUpActivity extends BaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns 0, so there is no content view. The screen never draws before it finishes.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 唤起：data 为要打开的路由；未登录或未实名时只启动应用，主页未运行时先启动再执行
        Uri data = getIntent() == null ? null : getIntent().getData();
        String routePath = data == null ? null : data.toString();
        if (TextUtils.isEmpty(routePath) || !isLogin() || !isRealNamed()) {
            startApp();
        } else {
            LauncherHelper.launchTaskAfterMainRunning(this, () -> performAction(routePath));
        }
        // Called in both branches, so this activity never stays on the back stack.
        finish();
    }

    private boolean isRealNamed() {
        User user = UserCacheImpl.getInstance().getUser(this);
        // Reads the user from the cache again. A missing user counts as not verified.
        return user != null && user.hasRealNameComplected();
    }

    private boolean isLogin() {
        // A cached user counts as logged in.
        return UserCacheImpl.getInstance().getUser(this) != null;
    }

    private void startApp() {
        // 主页未运行时打开启动页，已运行时回到应用即可
        LauncherHelper.launchTaskAfterMainRunning(this, null);
    }

    public void performAction(String routePath) {
        routeAction(routePath);
    }

    private void routeAction(String routePath) {
        // Uses a context from ContextUtils rather than this activity, which calls finish() right
        // after scheduling the action.
        Router.doAction(ContextUtils.obtainContext(), new Action() {
            @Override
            public boolean IS_AUTO() {
                // Inside the anonymous Action, this is the Action itself. Each type check passes
                // it to ActionTypeChecker.
                return ActionTypeChecker.isAuto(this);
            }

            @Override
            public boolean IS_NOT_SUPPORT() {
                return ActionTypeChecker.isNotSupport(this);
            }

            @Override
            public boolean IS_SUPPORT() {
                return ActionTypeChecker.isSupport(this);
            }

            @Override
            public boolean IS_DEEP_LINKS() {
                return ActionTypeChecker.isDeepLinks(this);
            }

            @Override
            public boolean IS_MINI_PROGRAM() {
                return ActionTypeChecker.isMiniProgram(this);
            }

            @Override
            public boolean IS_WEB() {
                return ActionTypeChecker.isWeb(this);
            }

            @Override
            public boolean IS_ROUTE_PATH() {
                return ActionTypeChecker.isRoutePath(this);
            }

            @Override
            public String getAction() {
                return routePath;
            }

            @Override
            public String getActionType() {
                // Always marks the action as a route path, so Router reads the link string as a
                // route.
                return Action.ROUTE_PATH;
            }
        });
    }
}
