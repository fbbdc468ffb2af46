package com.talvatro.tft.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.mvp.model.entity.BindDigitCardResp;
import com.talvatro.tft.mvp.ui.activity.DigitCardListActivity;
import com.talvatro.tft.mvp.ui.activity.DigitCardNfcActivity;
import com.talvatro.tft.mvp.ui.activity.VerifyPayPwdActivity;

import org.junit.Before;
import org.junit.Test;

/**
 * Jobs 116 and 117: the co-branded hardware wallet cards, from the Mine list's tile (a route the
 * server lists), and binding one, which waits for the card to be held to the phone.
 */
public class DigitCardTest extends AppTest {

    @Before
    public void loggedIn() throws Exception {
        logIn();
    }

    @Test
    public void aPhoneWithoutNfcIsTurnedAway() throws Exception {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, false);
        ARouter.getInstance().build("/Tft/digitCardList").navigation();
        DigitCardListActivity list = nextOf(DigitCardListActivity.class);
        tap(awaitDialog("手机不支持NFC"), "取消");
        assertTrue(list.isFinishing());
    }

    @Test
    public void noCardYetAndBindingWaitsForTheCard() throws Exception {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ARouter.getInstance().build("/Tft/digitCardList").navigation();
        DigitCardListActivity list = nextOf(DigitCardListActivity.class);
        await(() -> list.tvEmptyView.getVisibility() == View.VISIBLE);

        list.tvBindDigitCard.performClick();
        DigitCardNfcActivity nfc = nextOf(DigitCardNfcActivity.class);
        assertTrue(shows(nfc, "绑定联名硬件钱包"));
        assertTrue(shows(nfc, "请贴卡"));
        assertEquals(null, nextStarted());
    }

    /**
     * Job 117: the payment password page the card page opens once the card passed the check
     * binds it with the user's payment password, and refuses a wrong one.
     */
    @Test
    public void theCardIsBoundWithThePaymentPasswordOnly() throws Exception {
        server().setPayPassword(demo(), "135790");
        ARouter.getInstance().build("/Tft/newSetTpOldPwd")
                .withString("card_num", "6217000011112222")
                .withString("card_organ_code", "ICBC")
                .withSerializable("activity_from", VerifyPayPwdActivity.ActivityFrom.BIND_DIGIT_CARD)
                .navigation();
        VerifyPayPwdActivity password = nextOf(VerifyPayPwdActivity.class);
        password.mOldPwdInputEdittext.setText("000000");
        awaitDialog("支付密码错误").dismiss();
        assertTrue(!password.isFinishing());

        password.mOldPwdInputEdittext.setText("135790");
        await(password::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
        BindDigitCardResp apply = (BindDigitCardResp) shadowOf(password).getResultIntent().getSerializableExtra("bind_digit_card_resp");
        assertTrue(apply.orderId.startsWith("DGC"));
    }
}
