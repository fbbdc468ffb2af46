package com.talvatro.tft.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;

import org.simple.eventbus.EventBus;

/**
 * Where a session starts and ends: the login page, what a successful login leaves behind, the
 * real-name data of the cached user, and logout.
 */
public class LoginHelper {

    /**
     * Extra set when the login page was opened from the fingerprint or gesture unlock at start:
     * there is no page behind it to go back to.
     */
    private static final String EXTRA_COME_FINGERPRINT_OR_PATTERN = "comeFingerprintOrPattern";

    public void jumpToLogin() {
        ARouter.getInstance().build("/Tft/newLogin").navigation();
    }

    /**
     * Ends the session on this phone: push alias and customer service login are dropped, the
     * cached user, merchant login and default pay order are cleared, and the tabs are told so
     * (they empty their user data). With jumpToLogin the login page opens afterwards.
     */
    public void logout(boolean jumpToLogin) {
        Context context = ContextUtils.obtainContext();
        JPushH.getInstance().unBindAlias(context);
        SmartServiceHelper.getInstance().logout();
        UserCacheImpl.getInstance().clearUser(context);
        MerchantDataUtils.clear();
        PaySeqUtils.clearAll();
        EventBus.getDefault().post(Message.obtain(), "event_main_fragment_my");
        EventBus.getDefault().post(Message.obtain(), "event_main_fragment_trip");
        if (jumpToLogin) {
            jumpToLogin();
        }
    }

    /**
     * Keeps the logged-in user, binds the push alias to it and tells the screens, then leaves the
     * login page: back to the page that asked for the login, or to the main screen when the login
     * page was the start of the task (unlock at start, login after a cleared task).
     */
    public static void onLoginSuccessWithJumpPage(Activity activity, User user) {
        UserCacheImpl.getInstance().saveUser(activity, user);
        JPushH.getInstance().delayBindAliasAndTags(activity);
        EventBus.getDefault().post(Message.obtain(), "event_tag_login_success");
        Message saveUser = Message.obtain();
        saveUser.what = EventBusTags.SETTING_EVENT_FINAL_FINAL_MY_SAVE_USER;
        EventBus.getDefault().post(saveUser, "event_tag_final_final_my");
        boolean fromUnlock = activity.getIntent() != null
                && activity.getIntent().getBooleanExtra(EXTRA_COME_FINGERPRINT_OR_PATTERN, false);
        if (fromUnlock || activity.isTaskRoot()) {
            TFTUtils.jumpMain(activity);
        }
        activity.finish();
    }

    /**
     * The server says the user is now verified: the cached user takes the name and ID number and
     * the verified status ("0"), and the screens waiting for it are told.
     */
    public static void onRealNameCompleted(String realName, String idCard) {
        Context context = ContextUtils.obtainContext();
        User user = UserCacheImpl.getInstance().getUser(context);
        if (user == null) {
            return;
        }
        user.setRealNameStatus("0");
        user.setRealName(realName);
        user.setIdCardNO(idCard);
        UserCacheImpl.getInstance().saveUser(context, user);
        EventBus.getDefault().post(Message.obtain(), "event_tag_realname_success");
    }
}
