/*
 * Walks account deletion from the security centre: apply, confirm with a reason, verify by ID
 * number and SMS code, then a freezing dialog. After that the server's user record holds status
 * "2" and the chosen reason. Tapping the same row while frozen leads to the progress screen, whose
 * undo sets the status back to "0". The second test logs in the demo user, whose balance shows on
 * the failure screen that the apply step leads to.
 */
package com.talvatro.tft.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountApplyActivity;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountConditionCheckFailActivity;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountConfirmActivity;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountProgressActivity;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountVerifyActivity;
import com.talvatro.tft.mvp.ui.activity.SecurityCenterSettingActivity;

import org.junit.Test;

import stubserver.ServerState;

/** Deleting the account, undoing it while frozen; an account with money cannot be deleted. */
public class DeleteAccountTest extends AppTest {

    @Test
    public void deleteTheAccountThenUndoItWhileFrozen() throws Exception {
        String phone = "13900000021";
        // The test reads this record's userStatus and deleteReason after the flow to see what the
        // server stored.
        ServerState.UserRecord record = newUser(phone, "赵六");

        SecurityCenterSettingActivity center = settings("账户与安全", "账户安全与隐私");
        tap(center.mRlLogoutAccount);
        DeleteAccountApplyActivity apply = follow();
        tap(apply.findViewById(R.id.btn_submit));
        DeleteAccountConfirmActivity confirm = follow();
        // The reasons load after the screen opens, so a reason can only be ticked once at least
        // one row exists.
        await(() -> confirm.llReasons.getChildCount() > 0);
        tap(confirm.findViewById(R.id.btn_submit));
        // Submitting with no reason ticked only raises a toast and stays on the confirm screen.
        assertEquals(app().getString(R.string.delete_account_confirm_remind_submit_when_empty_reason),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Runs the pending main-looper work before the next tap.
        idle();
        // each reason on a line of its own, a later one ticked
        tap(confirm, "担心个人信息安全");
        shoot(confirm, "delete-account-reasons");
        tap(confirm.findViewById(R.id.btn_submit));

        DeleteAccountVerifyActivity verify = follow();
        assertEquals(phone, verify.etPhone.getText().toString());
        verify.etIdCard.setText("110101199003072017");
        tap(verify.btnSendVerifyCode);
        await(() -> server().smsCode(phone) != null);
        verify.etVerifyCode.setText(smsCode(phone));
        tap(verify.findViewById(R.id.btn_submit));
        // The dialog is picked by its text, and its negative button goes on with the deletion, as
        // the status "2" below shows.
        clickInDialog("冻结9天", R.id.tv_negative);
        await(verify::isFinishing);
        assertEquals("2", record.userStatus);
        assertEquals("担心个人信息安全", record.deleteReason);

        // while frozen, the row's user-state check is answered with the deletion's progress (the row's
        // application, which the check opens after its failure, may be started before or after it)
        tap(center.mRlLogoutAccount);
        DeleteAccountProgressActivity progress = nextOf(DeleteAccountProgressActivity.class);
        // Waits for the progress view to load, with its first node current.
        await(() -> progress.nodeProgressView.getCurrentIndex() == 0);
        tap(progress.findViewById(R.id.btn_undo));
        // The negative button of this dialog carries out the undo, after which the status returns
        // to "0".
        clickInDialog("注销申请随之取消", R.id.tv_negative);
        await(progress::isFinishing);
        assertEquals("0", record.userStatus);
    }

    @Test
    public void anAccountWithMoneyCannotBeDeleted() throws Exception {
        logIn();
        tap(settings("账户与安全", "账户安全与隐私").findViewById(R.id.rl_logout_account));
        DeleteAccountApplyActivity apply = follow();
        tap(apply.findViewById(R.id.btn_submit));
        // The demo user has money, so the apply step's check leads here instead of to the confirm
        // screen.
        DeleteAccountConditionCheckFailActivity failed = follow();
        assertTrue(shows(failed, "尚有余额123.45元"));
    }
}
