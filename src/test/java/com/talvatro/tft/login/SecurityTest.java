/*
 * Exercises the settings and account-security screens for a logged-in user against the stub
 * server. Most tests open a page through the settings helper, passing the titles of the rows to
 * follow. They then walk from screen to screen with follow and check what is shown and what was
 * stored, either in the stub server's user records or in SPUtils preferences. The app-lock mode is
 * kept in an SPUtils file named by the user id, under a key of the same id, as "is_fingerprint",
 * "is_pattern" or "is_no_protect". The draw helper turns dot numbers into touch events on a
 * gesture view, and the gesture-unlock test relaunches from the splash to meet the lock it set.
 */
package com.talvatro.tft.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.activity.AgreeHighFrequencySupplementActivity;
import com.talvatro.tft.mvp.ui.activity.AuthenticationActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.FingerSettingActivity;
import com.talvatro.tft.mvp.ui.activity.GestureLockActivityActivityActivity;
import com.talvatro.tft.mvp.ui.activity.GestureLockSettingActivity;
import com.talvatro.tft.mvp.ui.activity.GeneralSettingActivity;
import com.talvatro.tft.mvp.ui.activity.LoginSetPwdActivity;
import com.talvatro.tft.mvp.ui.activity.LoginVerifyCodeActivity;
import com.talvatro.tft.mvp.ui.activity.MessageSettingActivity;
import com.talvatro.tft.mvp.ui.activity.ModifyLoginPwdTipActivity;
import com.talvatro.tft.mvp.ui.activity.PhoneNumberChangeActivity;
import com.talvatro.tft.mvp.ui.activity.PhoneNumberChangeCheckActivity;
import com.talvatro.tft.mvp.ui.activity.SecurityCenterSettingActivity;
import com.talvatro.tft.mvp.ui.activity.SettingActivity;
import com.talvatro.tft.mvp.ui.activity.SettingSecurityActivity;
import com.talvatro.tft.mvp.ui.activity.SplashActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import stubserver.ServerState;

/**
 * The settings, changing the login password, changing the bound number (after the identity
 * check), the app lock (fingerprint, gesture, none), the high-frequency ride supplement.
 */
public class SecurityTest extends AppTest {

    @Test
    public void openTheSettings() throws Exception {
        logIn();
        SettingActivity settings = settings();
        tap(settings.findViewById(R.id.tv_general_setting));
        GeneralSettingActivity general = follow();
        // Only checks that some cache-size text is shown.
        assertTrue(general.mTvCacheSize.getText().length() > 0);

        tap(settings.findViewById(R.id.push_setting));
        MessageSettingActivity messages = follow();
        boolean stopped = JPushInterface.isPushStopped(app());
        // The push switch mirrors the JPush state and is checked while push is not stopped.
        // Tapping it flips that state, so afterwards isPushStopped equals the old !stopped.
        assertEquals(!stopped, messages.mSwPush.isChecked());
        tap(messages.mSwPush);
        assertEquals(!stopped, JPushInterface.isPushStopped(app()));
    }

    @Test
    public void changeTheLoginPassword() throws Exception {
        String phone = "13900000011";
        newUser(phone);
        SettingSecurityActivity security = settings("账户与安全");
        tap(security.tvModLoginPwd);
        ModifyLoginPwdTipActivity tip = follow();
        // The bound number is shown masked, keeping the first three and last four digits:
        // 13900000011 becomes 139****0011.
        assertEquals("139****0011", tip.mTvPhoneModifyLoginPwdTip.getText().toString());
        tap(tip.findViewById(R.id.tv_get_code_modify_pwd_tip));
        LoginVerifyCodeActivity code = follow();
        typeCode(code.mVeryfiedCodeEditText, smsCode(phone));
        LoginSetPwdActivity setPassword = follow();
        setPassword.mEtLoginPwd1.setText("abcdef");
        setPassword.mEtLoginPwd2.setText("abcdef");
        tap(setPassword.mBtConfirmSetLoginPwd);
        // "abcdef" breaks the password rule, and its message is the login_pwd_illegal string. Both
        // entries match, so this refusal is not the mismatch one.
        assertEquals(app().getString(R.string.login_pwd_illegal), setPassword.mTvTipSetLoginPwd.getText().toString());

        idle();
        setPassword.mEtLoginPwd1.setText("Xyz67890");
        setPassword.mEtLoginPwd2.setText("Xyz67890");
        tap(setPassword.mBtConfirmSetLoginPwd);
        await(setPassword::isFinishing);
        assertTrue(tip.isFinishing());
        // Clearing the cached user and logging in with the new password shows that the server took
        // the change.
        UserCacheImpl.getInstance().clearUser(app());
        assertNotNull(logIn(phone, "Xyz67890"));
    }

    @Test
    public void changeTheBoundNumberAfterTheIdentityCheck() throws Exception {
        String phone = "13900000012";
        String newPhone = "13900000013";
        // The user is registered with a name, so the identity check below has one to match.
        newUser(phone, "李四");
        SettingSecurityActivity security = settings("账户与安全");
        tap(security.findViewById(R.id.rl_change_phone));
        AuthenticationActivity identity = follow();
        identity.name.setText("李四");
        identity.idNumber.setText("110101199003072025");
        tap(identity.next);
        // The same name with a different ID number is refused with an error that stays on this
        // screen.
        await(() -> identity.error.getVisibility() == View.VISIBLE && identity.error.getText().toString().contains("不符"));

        identity.idNumber.setText("110101199003072017");
        tap(identity.next);
        PhoneNumberChangeActivity change = follow();
        change.inputPhoneNumber.setText(newPhone);
        tap(change.getCaptcha);
        PhoneNumberChangeCheckActivity check = follow();
        // Entering the code alone is enough to finish the check screen; no button is tapped.
        check.inputCode.setText(smsCode(newPhone));

        await(check::isFinishing);
        // The change moves the record: nothing remains under the old number, and the record under
        // the new one carries it.
        assertNull(server().user(phone));
        assertEquals(newPhone, server().user(newPhone).phone);
    }

    @Test
    public void theAppLockByFingerprintOrNone() throws Exception {
        User user = logIn();
        SettingSecurityActivity security = settings("账户与安全");
        tap(security.findViewById(R.id.rl_pwd_setting));
        FingerSettingActivity lock = follow();
        // A fresh user starts with no protection chosen.
        assertTrue(lock.cbNoProtect.isChecked());

        // no fingerprint sensor: the phone cannot
        tap(lock.findViewById(R.id.rl_fingerprint));
        // With no hardware reported yet, the first try ends in the unsupported-fingerprint dialog.
        clickInDialog("不支持指纹", R.id.tv_positive);

        ShadowFingerprintManager fingerprints = Shadow.extract(app().getSystemService(Context.FINGERPRINT_SERVICE));
        fingerprints.setIsHardwareDetected(true);
        // Detected hardware and one enrolled fingerprint let the second try reach an
        // authentication, which the test then makes succeed.
        fingerprints.setDefaultFingerprints(1);
        tap(lock.findViewById(R.id.rl_fingerprint));
        idle();
        fingerprints.authenticationSucceeds();
        idle();
        assertTrue(lock.cbFingerprint.isChecked());
        assertEquals("is_fingerprint", SPUtils.getInstance(user.getUserId()).getString(user.getUserId()));
        // The security page, still open behind, shows the lock as on.
        assertEquals("已开启", security.tvPwdType.getText().toString());

        // a gesture drawn twice the same way takes the fingerprint's place
        tap(lock.findViewById(R.id.rl_finger_pwd));
        clickInDialog("手势密码", R.id.tv_positive);
        GestureLockSettingActivity gesture = follow();
        // Two different patterns, 0,1,2,5 and then 0,1,2,4, do not confirm, so save stays
        // disabled. The same pattern drawn twice then enables it.
        draw(gesture.settingGestureView, 0, 1, 2, 5);
        draw(gesture.settingGestureView, 0, 1, 2, 4);
        assertFalse(gesture.tvSave.isEnabled());
        draw(gesture.settingGestureView, 0, 1, 2, 5);
        draw(gesture.settingGestureView, 0, 1, 2, 5);
        tap(gesture.tvSave);
        idle();
        assertTrue(lock.cbGesture.isChecked());
        // Only one lock mode holds at a time, so choosing the gesture unchecks the fingerprint.
        assertFalse(lock.cbFingerprint.isChecked());
        assertEquals("is_pattern", SPUtils.getInstance(user.getUserId()).getString(user.getUserId()));

        tap(lock.findViewById(R.id.rl_no_protect));
        idle();
        assertFalse(lock.cbFingerprint.isChecked());
        assertEquals("is_no_protect", SPUtils.getInstance(user.getUserId()).getString(user.getUserId()));
    }

    /** A gesture set in the settings locks the next start; a wrong one is refused, the right one goes on. */
    @Test
    public void aGestureSetInTheSettingsUnlocksTheNextStart() throws Exception {
        newUser("13900000014");
        // Goes through the settings rows 账户与安全 and then 应用锁 to reach the lock page, then picks the
        // gesture.
        tap(settings("账户与安全", "应用锁").findViewById(R.id.rl_finger_pwd));
        clickInDialog("手势密码", R.id.tv_positive);
        GestureLockSettingActivity setting = follow();
        draw(setting.settingGestureView, 3, 4, 5, 8);
        draw(setting.settingGestureView, 3, 4, 5, 8);
        tap(setting.tvSave);
        // Clears the record of started screens, so the checks after the splash look only at what
        // the splash starts.
        drainStarted();

        // Presets the privacy-policy consent and the root/emulator don't-remind flag, so the
        // splash goes on to the gesture lock that the next follow expects.
        SPUtils.getInstance().put("sp_agree_privacy_policy", true);
        SPUtils.getInstance("sp_root_emulator").put("sp_root_emulator_do_not_remind_again", true);
        launchSplash();
        GestureLockActivityActivityActivity unlock = follow();
        draw(unlock.gestureView, 3, 4, 5, 7);
        // A wrong pattern raises a dialog with the can_not_use_gesture_plase_use_other text, and
        // its negative button dismisses it. Half a second later nothing has been started, so the
        // lock still holds.
        clickInDialog(app().getString(R.string.can_not_use_gesture_plase_use_other), R.id.tv_negative);
        settle(500);
        assertNull(nextStarted());
        draw(unlock.gestureView, 3, 4, 5, 8);
        // The right pattern starts the main screen and finishes the lock.
        assertEquals(FinalFinalMainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(unlock.isFinishing());
    }

    /** Draws a gesture through the dots (0..8, row by row) with the finger. */
    private static void draw(View lock, int... dots) {
        // Cells are squares a third of the shorter side, and the 3x3 grid is centred, so left and
        // top are the spare margins. On a 300x400 view, cell is 100, left is 0 and top is 50.
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        float left = (lock.getWidth() - cell * 3) / 2;
        float top = (lock.getHeight() - cell * 3) / 2;
        for (int i = 0; i < dots.length; i++) {
            // Each dot's column is dots[i] % 3 and its row is dots[i] / 3, and the touch lands at
            // the cell's centre. On that view, dot 5 is column 2, row 1, so x = 250 and y = 50 +
            // 100 + 50 = 200.
            float x = left + (dots[i] % 3) * cell + cell / 2;
            float y = top + (dots[i] / 3) * cell + cell / 2;
            // The first dot goes down and each later one moves, so the path is one continuous
            // stroke. All event times are zero.
            lock.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == dots.length - 1) {
                // The finger lifts on the last dot, which ends the gesture. A single dot still
                // gets both down and up.
                lock.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Idles the looper so whatever the view does on the finished gesture has run before the
        // caller checks.
        idle();
    }

    @Test
    public void agreeToTheHighFrequencySupplement() throws Exception {
        logIn();
        SecurityCenterSettingActivity center = settings("账户与安全", "账户安全与隐私");
        tap(center.mRlUnfreezeAccount);
        // While the demo user is not restricted, the row only brings up a dialog saying there is
        // nothing to handle.
        clickInDialog("没有需要处理", R.id.tv_positive);

        // Marking the demo user restricted on the server makes the same row open the supplement
        // agreement instead.
        server().user(ServerState.DEMO_PHONE).highFrequencyRestricted = true;
        tap(center.mRlUnfreezeAccount);
        AgreeHighFrequencySupplementActivity agree = follow();
        tap(agree.findViewById(R.id.btn_agree_high_frequency_supplement));
        // Agreeing clears the restriction on the server, and the confirm dialog that follows
        // closes the agreement screen.
        await(() -> !server().user(ServerState.DEMO_PHONE).highFrequencyRestricted);
        clickInDialog("恢复使用", R.id.tv_positive);
        assertTrue(agree.isFinishing());
    }
}
