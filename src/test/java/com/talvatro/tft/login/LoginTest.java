package com.talvatro.tft.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** Logging in with password (+ picture captcha), and the secure keyboard that takes the password. */
public class LoginTest extends AppTest {

    /**
     * A user logs in with his number and password; the session is open on the server, and Mine
     * shows his number at once.
     */
    @Test
    public void logInWithPassword() throws Exception {
        server().addUser("13900001414", "Pwd14login");
        FinalFinalMainActivity main = mine();
        tap(main, "登录/注册");
        NewLoginActivity login = follow();
        login.mEtPhoneNewLogin.setText("13900001414");
        login.mEtPwdNewLogin.setText("Pwd14login");
        tap(login.cbProtocol);
        tap(login.mBtLoginNewLogin);

        awaitLoggedIn();
        assertEquals("13900001414", cachedUser().getMsisdn());
        String token = cachedUser().getToken();
        assertTrue(server().sessions(server().user("13900001414")).stream().anyMatch(s -> s.token.equals(token)));
        assertTrue(login.isFinishing());
        await(() -> shows(main, "139****1414") && !shows(main, "登录/注册"));
    }

    /** A wrong password is refused and brings the picture captcha, which the next try must carry. */
    @Test
    public void aWrongPasswordAsksForThePictureCaptcha() throws Exception {
        NewLoginActivity login = loginScreen();
        login.mEtPhoneNewLogin.setText(ServerState.DEMO_PHONE);
        login.mEtPwdNewLogin.setText("Wrong1234");
        tap(login.cbProtocol);
        tap(login.mBtLoginNewLogin);

        await(() -> login.llCaptcha.getVisibility() == View.VISIBLE);
        assertTrue(shows(login, "手机号或密码错误"));
        assertNull(cachedUser());
        String captcha = server().captcha(ServerState.DEMO_PHONE);
        assertNotNull(captcha);

        login.mEtPwdNewLogin.setText(ServerState.DEMO_PASSWORD);
        login.etCaptcha.setText(captcha);
        tap(login.mBtLoginNewLogin);
        awaitLoggedIn();
    }

    /** The checks before any request: an empty number, an unticked agreement. */
    @Test
    public void emptyNumberAndUntickedAgreementSendNothing() throws Exception {
        NewLoginActivity login = loginScreen();
        tap(login.mBtLoginNewLogin);
        idle();
        assertTrue(shows(login, "请输入手机号"));

        login.mEtPhoneNewLogin.setText(ServerState.DEMO_PHONE);
        login.mEtPwdNewLogin.setText(ServerState.DEMO_PASSWORD);
        tap(login.mBtLoginNewLogin);
        idle();
        assertEquals(app().getString(R.string.tips_check_protocol), ShadowToast.getTextOfLatestToast());
        assertNull(cachedUser());
        assertFalse(login.isFinishing());
    }

    /** The password typed on the secure keyboard's keys (shift, letters, digits) logs in. */
    @Test
    public void thePasswordTypedOnTheSecureKeyboard() throws Exception {
        NewLoginActivity login = loginScreen();
        login.mEtPhoneNewLogin.setText(ServerState.DEMO_PHONE);
        touch(login.mEtPwdNewLogin);
        for (String key : new String[]{"⇧", "t", "f", "t", "123", "1", "2", "3", "4", "5", "6", "ABC", "完成"}) {
            press(key);
        }
        // the field shows a dot for each character; the keyboard gives the text back
        assertEquals("•••••••••", login.mEtPwdNewLogin.getText().toString());
        assertEquals(ServerState.DEMO_PASSWORD, login.mEtPwdNewLogin.getRawValue());

        tap(login.cbProtocol);
        tap(login.mBtLoginNewLogin);
        awaitLoggedIn();
    }

    /** 《用户协议》 under the login button, tapped, opens the agreement's page with its name and text. */
    @Test
    public void theUserAgreementLinkShowsTheAgreement() throws Exception {
        NewLoginActivity login = loginScreen();
        TextView terms = login.mTvTermsTips;
        Layout layout = terms.getLayout();
        int at = terms.getText().toString().indexOf("《用户协议》") + 1;
        int line = layout.getLineForOffset(at);
        float x = terms.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at) + 1;
        float y = terms.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        terms.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        terms.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));

        WebActivity web = nextOf(WebActivity.class);
        shoot(web, "user-agreement");
        String page = page(web);
        assertTrue(page, page.contains("<h3>用户协议</h3>") && page.contains("即表示同意本协议的各项条款"));
    }
}
