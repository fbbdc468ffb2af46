/*
 * Sets and changes the payment password through the settings screens, typing every password on the
 * secure keyboard's keys with touch and type. enterNewPassword follows onto the new-password
 * screen and types the first entry. It then follows onto a second instance of that screen for the
 * confirmation and returns that instance. The first test sets a password after an SMS code and
 * recovers from a confirmation that does not match. The second fails the old password once,
 * dismisses the error dialog and types it again. The third uses the older screens, where a new
 * password equal to the old one is refused and the forgotten-password path sets one by SMS. Each
 * test ends by asking the server whether the new password matches.
 */
package com.talvatro.tft.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.NewSetTpInputNewPwdActivity;
import com.talvatro.tft.mvp.ui.activity.SetTPActivity;
import com.talvatro.tft.mvp.ui.activity.SetTPByTPActivity;
import com.talvatro.tft.mvp.ui.activity.SetTpGetCodeActivity;
import com.talvatro.tft.mvp.ui.activity.SetTpRemindActivity;
import com.talvatro.tft.mvp.ui.activity.SettingSecurityActivity;
import com.talvatro.tft.mvp.ui.activity.VerifyPayPwdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/**
 * Setting the payment password by SMS code, changing it after the old one, the old screens;
 * the passwords are typed on the secure keyboard's keys.
 */
public class PayPasswordTest extends AppTest {

    /** Touches the field, which opens its keyboard on the digits, and then the digits on the keys. */
    private static void tapKeys(PwdEditText field, String digits) throws InterruptedException {
        // The keyboard opens on the touch, so type has no keys to press until after it.
        touch(field);
        type(digits);
    }

    /** Enters the new password twice on the new-password screens; returns the second one. */
    private static NewSetTpInputNewPwdActivity enterNewPassword(String first, String second) throws Exception {
        NewSetTpInputNewPwdActivity entry = follow();
        assertTrue(shows(entry, "设置支付密码"));
        // The screenshot is taken with the keyboard open and no digit typed yet.
        touch(entry.mPwdInputEditText);
        shoot(entry, "new-pay-password");
        type(first);
        // Six digits on the first screen move on to a second instance of the same activity, which
        // takes the confirmation.
        NewSetTpInputNewPwdActivity confirm = follow();
        tapKeys(confirm.mPwdInputEditText, second);
        return confirm;
    }

    @Test
    public void setThePaymentPasswordWithTheSmsCode() throws Exception {
        // With no payment password on the server, the settings row leads to the SMS-code screen
        // instead of the remind screen.
        server().setPayPassword(demo(), null);
        logIn();
        SettingSecurityActivity security = settings("账户与安全");
        tap(security.tvModPayPwd);
        SetTpGetCodeActivity code = follow();
        await(() -> server().smsCode(ServerState.DEMO_PHONE) != null);
        // The code is read only after the server has issued it, which the await above ensures.
        typeCode(code.mVeryfiedCodeEdittext, smsCode(ServerState.DEMO_PHONE));

        NewSetTpInputNewPwdActivity confirm = enterNewPassword("509137", "509173");
        // "509173" swaps the last two digits of "509137", so the entries differ. The tip shows,
        // and the same screen takes the retry below without a new touch.
        assertTrue(shows(confirm, "两次输入的密码不一致，请重新输入"));
        type("509137");
        await(confirm::isFinishing);
        assertTrue(server().isPayPassword(demo(), "509137"));
        // The cached user is updated as well, not only the server.
        assertTrue(cachedUser().hasSetTP());
    }

    @Test
    public void changeItAfterTheOldOne() throws Exception {
        // With a password already set, the settings row opens the remind screen first.
        server().setPayPassword(demo(), "135790");
        logIn();
        SettingSecurityActivity security = settings("账户与安全");
        tap(security.tvModPayPwd);
        SetTpRemindActivity remind = follow();
        tap(remind.findViewById(R.id.tv_remember_set_tp_remind));
        VerifyPayPwdActivity old = follow();

        tapKeys(old.mOldPwdInputEdittext, "000000");
        // A wrong old password brings a dialog instead of moving on, so the test waits for the
        // dialog's content view.
        await(() -> dialogWith(R.id.tv_content_dialog_tp_error) != null);
        assertTrue(((android.widget.TextView) dialogWith(R.id.tv_content_dialog_tp_error).findViewById(R.id.tv_content_dialog_tp_error))
                .getText().toString().startsWith("支付密码错误"));
        // The reinput button closes the dialog, and the digits typed next go into the old-password
        // field again.
        clickInDialog(R.id.bt_reinput_dialog_tp_error);

        type("135790");
        NewSetTpInputNewPwdActivity confirm = enterNewPassword("271828", "271828");
        await(confirm::isFinishing);
        assertTrue(server().isPayPassword(demo(), "271828"));
    }

    @Test
    public void theOldScreens() throws Exception {
        server().setPayPassword(demo(), "135790");
        logIn();
        SetTPByTPActivity byOld = open("/Tft/setTpByTp");
        tapKeys(byOld.mEtOldTp, "135790");
        tapKeys(byOld.mEtNewTp, "135790");
        tapKeys(byOld.mEtConfirmTp, "135790");
        // The field shows one dot for each of the six digits and never the digits themselves.
        assertEquals("••••••", byOld.mEtOldTp.getText().toString());
        tap(byOld.mBtnModifyPwd);
        idle();
        // An equal old and new password is refused on the device with both a toast and the error
        // line, so no request is made.
        assertEquals("新旧密码不能相同", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, byOld.mTvError.getVisibility());

        tap(byOld.mTvForgetPwd);
        SetTPActivity bySms = follow();
        // The SMS screen is filled in with the logged-in user's number.
        assertEquals(ServerState.DEMO_PHONE, bySms.mEtPhoneNumber.getText().toString());
        tap(bySms.mBtnSendSms);
        // The send button turns disabled once the send has taken effect, so the code is read only
        // after that.
        await(() -> !bySms.mBtnSendSms.isEnabled());
        bySms.mEtVerifyCode.setText(smsCode(ServerState.DEMO_PHONE));
        tapKeys(bySms.mEtTradingPassword, "864209");
        tapKeys(bySms.mEtConfirmTradingPassword, "864209");
        tap(bySms.mBtnModifyPwd);
        await(bySms::isFinishing);
        assertTrue(server().isPayPassword(demo(), "864209"));
    }
}
