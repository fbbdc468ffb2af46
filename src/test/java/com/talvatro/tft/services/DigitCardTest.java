package com.talvatro.tft.services;

import static com.talvatro.tft.services.Screens.app;
import static com.talvatro.tft.services.Screens.await;
import static com.talvatro.tft.services.Screens.demo;
import static com.talvatro.tft.services.Screens.awaitDialogWith;
import static com.talvatro.tft.services.Screens.follow;
import static com.talvatro.tft.services.Screens.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.mvp.model.entity.BindDigitCardResp;
import com.talvatro.tft.mvp.ui.activity.DigitCardListActivity;
import com.talvatro.tft.mvp.ui.activity.DigitCardNfcActivity;
import com.talvatro.tft.mvp.ui.activity.VerifyPayPwdActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Jobs 116 and 117: the co-branded hardware wallet cards, from the Mine list's tile (a route the
 * server lists), and binding one, which waits for the card to be held to the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitCardTest {

    @BeforeClass
    public static void startServer() {
        Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Screens.stopServer();
    }

    @Before
    public void logIn() throws Exception {
        Screens.login();
    }

    @Test
    public void aPhoneWithoutNfcIsTurnedAway() throws Exception {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, false);
        ARouter.getInstance().build("/Tft/digitCardList").navigation();
        DigitCardListActivity list = follow(DigitCardListActivity.class);
        Screens.click(awaitDialogWith("手机不支持NFC"), "取消");
        assertTrue(list.isFinishing());
    }

    @Test
    public void noCardYetAndBindingWaitsForTheCard() throws Exception {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ARouter.getInstance().build("/Tft/digitCardList").navigation();
        DigitCardListActivity list = follow(DigitCardListActivity.class);
        await(() -> list.tvEmptyView.getVisibility() == View.VISIBLE);

        list.tvBindDigitCard.performClick();
        DigitCardNfcActivity nfc = follow(DigitCardNfcActivity.class);
        assertTrue(textShown(nfc, "绑定联名硬件钱包"));
        assertTrue(textShown(nfc, "请贴卡"));
        assertEquals(null, Screens.nextStarted());
    }

    /**
     * Job 117: the payment password page the card page opens once the card passed the check
     * binds it with the user's payment password, and refuses a wrong one.
     */
    @Test
    public void theCardIsBoundWithThePaymentPasswordOnly() throws Exception {
        StubServer.state().setPayPassword(demo(), "135790");
        ARouter.getInstance().build("/Tft/newSetTpOldPwd")
                .withString("card_num", "6217000011112222")
                .withString("card_organ_code", "ICBC")
                .withSerializable("activity_from", VerifyPayPwdActivity.ActivityFrom.BIND_DIGIT_CARD)
                .navigation();
        VerifyPayPwdActivity password = follow(VerifyPayPwdActivity.class);
        password.mOldPwdInputEdittext.setText("000000");
        awaitDialogWith("支付密码错误").dismiss();
        assertTrue(!password.isFinishing());

        password.mOldPwdInputEdittext.setText("135790");
        await(password::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
        BindDigitCardResp apply = (BindDigitCardResp) shadowOf(password).getResultIntent().getSerializableExtra("bind_digit_card_resp");
        assertTrue(apply.orderId.startsWith("DGC"));
    }
}
