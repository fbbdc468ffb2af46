/*
 * Runs the register and forgotten-password flows end to end against the stub server. Both flows
 * pass through the same verification-code screen and set-password screen. Registering ends with
 * the new number logged in and cached. Resetting ends back on the login screen with no cached
 * user, where the new password is then used to log in. Registering first tries the demo number,
 * which the server already holds, to see the refusal tip.
 */
package com.talvatro.tft.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.LoginSetPwdActivity;
import com.talvatro.tft.mvp.ui.activity.LoginVerifyCodeActivity;
import com.talvatro.tft.mvp.ui.activity.NewForgetPwdActivity;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity;
import com.talvatro.tft.mvp.ui.activity.NewRegisterActivity;

import org.junit.Test;

import stubserver.ServerState;

/** Registering a new number; resetting a forgotten login password. */
public class RegisterAndResetTest extends AppTest {

    /** A number already registered is refused; a new one gets its code, sets a password and is logged in. */
    @Test
    public void registerANewNumberAndBeLoggedIn() throws Exception {
        String phone = "13900000002";
        NewLoginActivity login = loginScreen();
        tap(login.findViewById(R.id.toolbar_more));
        NewRegisterActivity register = follow();
        register.mEtPhoneNewRegister.setText(ServerState.DEMO_PHONE);
        // typing shows the agreement row, its text ending above the button it enables
        idle();
        shoot(register, "register-agreement");
        // The agreement text must end at or above the get-code button: its top plus its height is
        // compared with the button's top.
        assertTrue(top(register.mTvProtocol) + register.mTvProtocol.getHeight() <= top(register.mBtGetCodeNewRegister));
        tap(register.mCbProtocolNewRegister);
        tap(register.mBtGetCodeNewRegister);
        // The refusal arrives later in the tip text, so the test waits for any text before
        // comparing it.
        await(() -> register.mTvTip.length() > 0);
        assertEquals("该手机号已注册", register.mTvTip.getText().toString());

        register.mEtPhoneNewRegister.setText(phone);
        tap(register.mBtGetCodeNewRegister);
        LoginVerifyCodeActivity code = follow();
        typeCode(code.mVeryfiedCodeEditText, smsCode(phone));
        LoginSetPwdActivity setPassword = follow();
        setPassword.mEtLoginPwd1.setText("Abc12345");
        setPassword.mEtLoginPwd2.setText("Abc12345");
        tap(setPassword.mBtConfirmSetLoginPwd);

        awaitLoggedIn();
        assertEquals(phone, cachedUser().getMsisdn());
        assertNotNull(server().user(phone));
        // A freshly registered number starts unverified, with realNameStatus "1".
        assertEquals("1", server().user(phone).realNameStatus);
    }

    @Test
    public void resetAForgottenPasswordAndLogInWithTheNewOne() throws Exception {
        String phone = "13900000003";
        // The number is put on the server with an old password, so the reset has an account to act
        // on.
        server().addUser(phone, "Old12345");
        NewLoginActivity login = loginScreen();
        tap(login.findViewById(R.id.tv_forget_pwd_new_login));
        NewForgetPwdActivity forget = follow();
        forget.mEtPhone.setText(phone);
        tap(forget.findViewById(R.id.bt_get_code_new_forget_pwd));

        LoginVerifyCodeActivity code = follow();
        typeCode(code.mVeryfiedCodeEditText, smsCode(phone));
        LoginSetPwdActivity setPassword = follow();
        // the two entries must match
        setPassword.mEtLoginPwd1.setText("New12345");
        setPassword.mEtLoginPwd2.setText("New54321");
        tap(setPassword.mBtConfirmSetLoginPwd);
        // The assertion runs right after the tap, without waiting, so the mismatch tip is set by
        // the screen at once.
        assertEquals("两次输入的密码不一致", setPassword.mTvTipSetLoginPwd.getText().toString());

        idle();
        setPassword.mEtLoginPwd2.setText("New12345");
        tap(setPassword.mBtConfirmSetLoginPwd);
        await(setPassword::isFinishing);
        // Finishing the set-password screen also closes the forget screen, and the reset logs no
        // one in.
        assertTrue(forget.isFinishing());
        assertNull(cachedUser());

        // back on the login screen, the new password logs in
        login.mEtPhoneNewLogin.setText(phone);
        login.mEtPwdNewLogin.setText("New12345");
        tap(login.cbProtocol);
        tap(login.mBtLoginNewLogin);
        awaitLoggedIn();
    }
}
