package com.talvatro.tft.services;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.DigitCardListActivity;
import com.talvatro.tft.mvp.ui.activity.DigitCardNfcActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.VerifyPayPwdActivity;
import com.talvatro.tft.nfccard.ShadowCardIsoDep;
import com.talvatro.tft.nfccard.SimulatedCard;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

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

    /**
     * Job 117, from the Mine tab: the card held to the bind page passes the check, the payment
     * password page it opens refuses a wrong password and binds with the user's one; the card held
     * again takes the bank's commands and the list shows the card's wallet.
     */
    @Test
    @Config(shadows = ShadowCardIsoDep.class)
    public void theCardIsBoundWithThePaymentPasswordOnly() throws Exception {
        server().setPayPassword(demo(), PAY_PASSWORD);
        nfcOn();
        FinalFinalMainActivity main = mainScreen();
        main.findViewById(R.id.bbi_mine).performClick();
        View rows = main.findViewById(R.id.rv_services);
        await(() -> find(rows, "联名硬件钱包") != null);
        tap(rows, "联名硬件钱包");
        DigitCardListActivity list = nextOf(DigitCardListActivity.class);
        await(() -> list.tvEmptyView.getVisibility() == View.VISIBLE);
        tap(list.tvBindDigitCard);
        DigitCardNfcActivity nfc = nextOf(DigitCardNfcActivity.class);

        SimulatedCard card = SimulatedCard.load("digit_card");
        card.holdTo(nfc);
        tap(awaitDialog("工行数币硬件钱包"), "绑定");
        VerifyPayPwdActivity password = nextOf(VerifyPayPwdActivity.class);
        password.mOldPwdInputEdittext.setText("000000");
        awaitDialog("支付密码错误").dismiss();
        password.mOldPwdInputEdittext.setText(PAY_PASSWORD);
        await(password::isFinishing);
        shadowOf(nfc).receiveResult(password.getIntent(), shadowOf(password).getResultCode(), shadowOf(password).getResultIntent());
        assertTrue(shows(nfc, "请贴卡进行卡片绑定"));

        card.holdTo(nfc);
        tap(awaitDialog("绑定成功"), "确定");
        DigitCardListActivity bound = nextOf(DigitCardListActivity.class);
        await(() -> shows(bound, "工行数币硬件钱包"));
    }
}
