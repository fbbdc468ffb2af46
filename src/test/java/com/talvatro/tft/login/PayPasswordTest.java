package com.talvatro.tft.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.NewSetTpInputNewPwdActivity;
import com.talvatro.tft.mvp.ui.activity.SetTPActivity;
import com.talvatro.tft.mvp.ui.activity.SetTPByTPActivity;
import com.talvatro.tft.mvp.ui.activity.SetTpGetCodeActivity;
import com.talvatro.tft.mvp.ui.activity.SetTpRemindActivity;
import com.talvatro.tft.mvp.ui.activity.SettingSecurityActivity;
import com.talvatro.tft.mvp.ui.activity.VerifyPayPwdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** J70 set the payment password by SMS code, J71 change it after the old one, J72/J73 the old screens. */
public class PayPasswordTest extends LoginAreaTest {

    private static ServerState.UserRecord demo() {
        return server().user(ServerState.DEMO_PHONE);
    }

    /** Enters the new password twice on the new-password screens; returns the second one. */
    private static NewSetTpInputNewPwdActivity enterNewPassword(String first, String second) throws Exception {
        NewSetTpInputNewPwdActivity entry = follow();
        entry.mPwdInputEditText.setText(first);
        NewSetTpInputNewPwdActivity confirm = follow();
        confirm.mPwdInputEditText.setText(second);
        idle();
        return confirm;
    }

    @Test
    public void setThePaymentPasswordWithTheSmsCode() throws Exception {
        server().setPayPassword(demo(), null);
        logIn(ServerState.DEMO_PHONE, ServerState.DEMO_PASSWORD);
        SettingSecurityActivity security = open("/Tft/settingSecurity");
        security.tvModPayPwd.performClick();
        SetTpGetCodeActivity code = follow();
        await(() -> server().smsCode(ServerState.DEMO_PHONE) != null);
        typeCode(code.mVeryfiedCodeEdittext, smsCode(ServerState.DEMO_PHONE));

        NewSetTpInputNewPwdActivity confirm = enterNewPassword("135790", "135791");
        assertEquals(app().getString(R.string.new_set_input_tp_error_not_match_message), confirm.mTvErrorTip.getText().toString());
        confirm.mPwdInputEditText.setText("135790");
        await(confirm::isFinishing);
        assertTrue(server().isPayPassword(demo(), "135790"));
        assertTrue(cachedUser().hasSetTP());
    }

    @Test
    public void changeItAfterTheOldOne() throws Exception {
        server().setPayPassword(demo(), "135790");
        logIn(ServerState.DEMO_PHONE, ServerState.DEMO_PASSWORD);
        SettingSecurityActivity security = open("/Tft/settingSecurity");
        security.tvModPayPwd.performClick();
        SetTpRemindActivity remind = follow();
        remind.findViewById(R.id.tv_remember_set_tp_remind).performClick();
        VerifyPayPwdActivity old = follow();

        old.mOldPwdInputEdittext.setText("000000");
        await(() -> tpErrorDialog() != null);
        assertTrue(((android.widget.TextView) tpErrorDialog().findViewById(R.id.tv_content_dialog_tp_error))
                .getText().toString().startsWith("支付密码错误"));
        tpErrorDialog().findViewById(R.id.bt_reinput_dialog_tp_error).performClick();
        idle();

        old.mOldPwdInputEdittext.setText("135790");
        NewSetTpInputNewPwdActivity confirm = enterNewPassword("246801", "246801");
        await(confirm::isFinishing);
        assertTrue(server().isPayPassword(demo(), "246801"));
    }

    private static android.app.Dialog tpErrorDialog() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_content_dialog_tp_error) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void theOldScreens() throws Exception {
        server().setPayPassword(demo(), "135790");
        logIn(ServerState.DEMO_PHONE, ServerState.DEMO_PASSWORD);
        SetTPByTPActivity byOld = open("/Tft/setTpByTp");
        byOld.mEtOldTp.setText("135790");
        byOld.mEtNewTp.setText("135790");
        byOld.mEtConfirmTp.setText("135790");
        byOld.mBtnModifyPwd.performClick();
        idle();
        assertEquals("新旧密码不能相同", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, byOld.mTvError.getVisibility());

        byOld.mTvForgetPwd.performClick();
        SetTPActivity bySms = follow();
        assertEquals(ServerState.DEMO_PHONE, bySms.mEtPhoneNumber.getText().toString());
        bySms.mBtnSendSms.performClick();
        await(() -> !bySms.mBtnSendSms.isEnabled());
        bySms.mEtVerifyCode.setText(smsCode(ServerState.DEMO_PHONE));
        bySms.mEtTradingPassword.setText("864200");
        bySms.mEtConfirmTradingPassword.setText("864200");
        bySms.mBtnModifyPwd.performClick();
        await(bySms::isFinishing);
        assertTrue(server().isPayPassword(demo(), "864200"));
    }
}
