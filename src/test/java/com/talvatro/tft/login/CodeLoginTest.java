/*
 * Drives SMS-code login through its screens. askForCode goes from the password login to the code
 * login, enters a number, ticks the agreement, asks for a code and returns the verify-code screen.
 * Each test reads the code the server issued and types it. The right code logs in and uses the
 * code up. A wrong code shows the error tip and caches no user. A number registered without a
 * password is led to ModifyPwdActivity to set one with a second code.
 */
package com.talvatro.tft.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.mvp.ui.activity.LoginVerifyCodeActivity;
import com.talvatro.tft.mvp.ui.activity.ModifyPwdActivity;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity;
import com.talvatro.tft.mvp.ui.activity.NewLoginByVCActivity;

import org.junit.Test;

import stubserver.ServerState;

/** Logging in with an SMS code; the prompt to set a login password (ModifyPwdActivity). */
public class CodeLoginTest extends AppTest {

    private static LoginVerifyCodeActivity askForCode(String phone) throws Exception {
        NewLoginActivity login = loginScreen();
        // The code-login link sits on the password login screen, so every code login starts there.
        tap(login.findViewById(com.talvatro.tft.R.id.tv_vc_login_new_login));
        NewLoginByVCActivity byCode = follow();
        assertTrue(showsExactly(byCode, "验证码登录"));
        byCode.mEtPhoneNewVcLogin.setText(phone);
        tap(byCode.cbProtocol);
        tap(byCode.mBtGetCodeNewVcLogin);
        return follow();
    }

    @Test
    public void logInWithTheSmsCode() throws Exception {
        LoginVerifyCodeActivity code = askForCode(ServerState.DEMO_PHONE);
        typeCode(code.mVeryfiedCodeEditText, smsCode(ServerState.DEMO_PHONE));

        awaitLoggedIn();
        assertEquals(ServerState.DEMO_PHONE, cachedUser().getMsisdn());
        assertNull("the code is used up", server().smsCode(ServerState.DEMO_PHONE));
    }

    @Test
    public void aWrongCodeIsShownAndNothingLogsIn() throws Exception {
        LoginVerifyCodeActivity code = askForCode(ServerState.DEMO_PHONE);
        String right = smsCode(ServerState.DEMO_PHONE);
        // The wrong code always differs from the right one: it is "000000", or "111111" when the
        // right code is itself "000000".
        typeCode(code.mVeryfiedCodeEditText, right.equals("000000") ? "111111" : "000000");

        // The check is answered asynchronously, so the test waits for the tip to show before
        // reading its text.
        await(() -> code.mTvErrorTip.getVisibility() == View.VISIBLE);
        assertTrue(code.mTvErrorTip.getText().toString().contains("验证码错误"));
        // With no cached user, nothing was logged in by the failed try.
        assertNull(cachedUser());
    }

    /** A number without a login password: after the code the user is asked to set one. */
    @Test
    public void aUserWithoutPasswordSetsOneAfterTheCode() throws Exception {
        String phone = "13900000001";
        // A null password registers the number without a login password, which brings the
        // set-password dialog after the code.
        server().addUser(phone, null);
        LoginVerifyCodeActivity code = askForCode(phone);
        typeCode(code.mVeryfiedCodeEditText, smsCode(phone));
        // Taps the positive button of the dialog that shows this text.
        clickInDialog("设置登录密码", com.talvatro.tft.R.id.tv_positive);

        ModifyPwdActivity setPassword = follow();
        tap(setPassword.mBtSendCode);
        // A second code is issued for the password change; it must exist before smsCode reads it.
        await(() -> server().smsCode(phone) != null);
        setPassword.mEtCode.setText(smsCode(phone));
        setPassword.mEtPwd.setText("Abc12345");
        setPassword.mEtPwdConfirm.setText("Abc12345");
        tap(setPassword.findViewById(com.talvatro.tft.R.id.bt_confirm_modify_pwd));

        // The screen finishes only once the change has been sent, so the server is checked after
        // that.
        await(setPassword::isFinishing);
        assertTrue(server().user(phone).hasLoginPassword());
    }
}
