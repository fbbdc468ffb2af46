/*
 * Covers logging out, logging in again on an expired token, fingerprint unlock at start, password
 * verification and the list of logged-in devices, all against the stub server. Most tests begin
 * with logIn as the demo user. They check the outcome through the cached user, the screens
 * followed next, or the screens recorded as started. The expired-login and fingerprint tests first
 * change state the app reads, the saved token or the lock mode in SPUtils, and then reopen the
 * main screen or the splash.
 */
package com.talvatro.tft.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.activity.FingerprintLoginActivity;
import com.talvatro.tft.mvp.ui.activity.LoginDeviceInfoActivity;
import com.talvatro.tft.mvp.ui.activity.LoginDeviceManagerActivity;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity;
import com.talvatro.tft.mvp.ui.activity.SettingActivity;
import com.talvatro.tft.mvp.ui.activity.SettingSecurityActivity;
import com.talvatro.tft.mvp.ui.activity.VerifyPasswordActivity;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import stubserver.ServerState;

/** Logging out, unlocking by fingerprint, verifying the login password, the logged-in devices. */
public class SessionTest extends AppTest {

    @Test
    public void logOutFromTheSettings() throws Exception {
        logIn();
        SettingActivity settings = settings();
        assertTrue(shows(settings, "退出登录"));
        tap(settings.tvSettingExit);
        clickInDialog("您确定要退出登录吗", R.id.tv_positive);

        // The cached user is cleared later, not at once. Once it is gone, the settings screen is
        // finishing and the login screen opens.
        await(() -> cachedUser() == null);
        assertTrue(settings.isFinishing());
        NewLoginActivity login = follow();
        assertTrue(shows(login, "密码登录"));
    }

    @Test
    public void logInAgainWhenTheLoginHasExpired() throws Exception {
        User user = logIn();
        // A token the server does not accept is saved into the user cache, and opening the main
        // screen then brings up the expired-login dialog.
        user.setToken("expired");
        UserCacheImpl.getInstance().saveUser(app(), user);
        mainScreen();
        tap(awaitDialog("登录已失效"), "重新登录");
        assertEquals(NewLoginActivity.class.getName(), awaitStarted(NewLoginActivity.class).getComponent().getClassName());
    }

    @Test
    public void unlockWithTheFingerprint() throws Exception {
        User user = logIn();
        // Sets the lock mode the way the lock settings store it: an SPUtils file named by the user
        // id holding "is_fingerprint" under that id.
        SPUtils.getInstance(user.getUserId()).put(user.getUserId(), "is_fingerprint");
        ShadowFingerprintManager fingerprints = Shadow.extract(app().getSystemService(Context.FINGERPRINT_SERVICE));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);

        // the launcher opens this screen for a user who chose fingerprint protection
        drainStarted();
        // Presets the root/emulator don't-remind flag so the splash goes on to the fingerprint
        // screen.
        SPUtils.getInstance("sp_root_emulator").put("sp_root_emulator_do_not_remind_again", true);
        launchSplash();
        FingerprintLoginActivity unlock = follow();
        assertEquals("138****8000", unlock.tvTel.getText().toString());
        // the fingerprint popup opens, and starts listening, a moment after the screen
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        fingerprints.authenticationFails();
        idle();
        // A failed read keeps the screen and shows a retry message. A success then finishes it and
        // starts the main screen.
        assertEquals("指纹不匹配，请再试一次", unlock.tvState.getText().toString());

        fingerprints.authenticationSucceeds();
        idle();
        assertTrue(unlock.isFinishing());
        assertEquals("com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity",
                awaitStarted().getComponent().getClassName());
    }

    @Test
    public void verifyTheLoginPasswordToGoOn() throws Exception {
        // Opens the password screen by its ARouter path, with the demo number as the phone extra
        // and no one logged in.
        ARouter.getInstance().build("/Tft/verifyPassword").withString("phone", ServerState.DEMO_PHONE).navigation();
        VerifyPasswordActivity verify = follow();
        verify.mEtPassword.setText("Wrong1234");
        tap(verify.mBtnLogin);
        clickInDialog("手机号或密码错误", R.id.tv_positive);
        // The wrong password shows the error dialog and caches no user.
        assertNull(cachedUser());

        verify.mEtPassword.setText(ServerState.DEMO_PASSWORD);
        tap(verify.mBtnLogin);
        awaitLoggedIn();
        assertTrue(verify.isFinishing());
    }

    @Test
    public void seeTheDevicesLoggedIn() throws Exception {
        logIn();
        SettingSecurityActivity security = settings("账户与安全");
        tap(security.findViewById(R.id.tv_login_device_manager));
        LoginDeviceManagerActivity devices = follow();
        await(() -> devices.mRecyclerView.getAdapter() != null && devices.mRecyclerView.getChildCount() > 0);
        // The list must hold one row for each session the server keeps for the demo user, this
        // device's row marked 本机 among them.
        assertEquals(server().sessions(server().user(ServerState.DEMO_PHONE)).size(),
                devices.mRecyclerView.getAdapter().getItemCount());
        assertTrue(shows(devices, "最近登录时间"));
        assertTrue(shows(devices, "本机"));

        // Tapping the first row opens its details, where only a non-empty login time is checked.
        tap(devices.mRecyclerView.getChildAt(0));
        LoginDeviceInfoActivity info = follow();
        assertTrue(info.mTvLoginTime.getText().length() > 0);
    }
}
