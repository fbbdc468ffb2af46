package com.talvatro.tft.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.DigitCardBankListActivity;
import com.talvatro.tft.mvp.ui.activity.DigitCardDetailActivity;
import com.talvatro.tft.mvp.ui.activity.DigitCardListActivity;
import com.talvatro.tft.mvp.ui.activity.DigitCardNfcActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.UnbindDigitBankCardActivity;
import com.talvatro.tft.mvp.ui.activity.VerifyPayPwdActivity;
import com.talvatro.tft.nfccard.ShadowCardIsoDep;
import com.talvatro.tft.nfccard.SimulatedCard;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The co-branded hardware wallet cards, from the Mine list's tile (a route the
 * server lists); binding, reporting lost, reactivating and unbinding one, each waiting for the card
 * to be held to the phone.
 */
public class DigitCardTest extends AppTest {

    @Before
    public void loggedIn() throws Exception {
        logIn();
    }

    @Test
    public void aPhoneWithoutNfcIsTurnedAway() throws Exception {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, false);
        DigitCardListActivity list = fromMine();
        tap(awaitDialog("手机不支持NFC"), "取消");
        assertTrue(list.isFinishing());
    }

    /**
     * From the Mine tab: a card of a bank the server does not bind is refused, then the
     * right card held to the bind page passes the check, the payment password page it opens refuses
     * a wrong password and binds with the user's one; the card held again takes the bank's commands
     * and the list shows the card's wallet. The card's detail (设置) reports it lost, reactivates it
     * from the lost label and unbinds it, each with the card held; the password and the card's
     * commands unbind it and the list is empty again.
     */
    @Test
    @Config(shadows = ShadowCardIsoDep.class)
    public void theCardIsBoundReportedLostReactivatedAndUnbound() throws Exception {
        server().setPayPassword(demo(), PAY_PASSWORD);
        nfcOn();
        DigitCardListActivity list = fromMine();
        await(() -> shows(list, "暂无数字卡"));
        shoot(list, "digit-cards-empty");
        tap(list.tvBindDigitCard);
        DigitCardNfcActivity nfc = nextOf(DigitCardNfcActivity.class);
        SimulatedCard.load("other_bank_card").holdTo(nfc);
        tap(awaitDialog("暂不支持绑定该卡片"), "确定");

        SimulatedCard card = SimulatedCard.load("digit_card");
        card.holdTo(nfc);
        tap(awaitDialog("此为工行数币硬件钱包"), "绑定");
        VerifyPayPwdActivity password = nextOf(VerifyPayPwdActivity.class);
        password.mOldPwdInputEdittext.setText("000000");
        awaitDialog("支付密码错误").dismiss();
        password.mOldPwdInputEdittext.setText(PAY_PASSWORD);
        returns(password, nfc, password.getIntent());
        assertTrue(shows(nfc, "请贴卡进行卡片绑定"));
        card.holdTo(nfc);
        tap(awaitDialog("绑定成功"), "确定");
        DigitCardListActivity bound = nextOf(DigitCardListActivity.class);
        await(() -> shows(bound, "工行数币硬件钱包"));
        settle(500);
        shoot(bound, "digit-cards");

        tap(bound, "工行数币硬件钱包");
        DigitCardBankListActivity cards = nextOf(DigitCardBankListActivity.class);
        shoot(cards, "digit-card-bank-list");
        tap(cards, "87654321");
        DigitCardDetailActivity detail = nextOf(DigitCardDetailActivity.class);
        tap(detail, "设置");
        shoot(detail, "digit-card-settings");
        tap(awaitDialog("挂失"), "挂失");
        DigitCardNfcActivity lose = nextOf(DigitCardNfcActivity.class);
        card.holdTo(lose);
        password = nextOf(VerifyPayPwdActivity.class);
        password.mOldPwdInputEdittext.setText(PAY_PASSWORD);
        returns(password, detail, lose.getIntent());
        tap(awaitDialog("挂失成功"), "确定");
        assertEquals("2", bindStatus());

        tap(detail, "该卡已挂失");
        tap(awaitDialog("是否立即激活"), "立即激活");
        DigitCardNfcActivity activate = nextOf(DigitCardNfcActivity.class);
        card.holdTo(activate);
        tap(awaitDialog("确定激活"), "激活");
        tap(awaitDialog("激活成功"), "确定");
        assertEquals("1", bindStatus());

        tap(detail, "设置");
        tap(awaitDialog("解绑"), "解绑");
        tap(nextOf(UnbindDigitBankCardActivity.class), "确认解绑");
        DigitCardNfcActivity unbind = nextOf(DigitCardNfcActivity.class);
        card.holdTo(unbind);
        tap(awaitDialog("确定解绑"), "解绑");
        password = nextOf(VerifyPayPwdActivity.class);
        password.mOldPwdInputEdittext.setText(PAY_PASSWORD);
        returns(password, unbind, password.getIntent());
        card.holdTo(unbind);
        tap(awaitDialog("解绑成功"), "确定");
        DigitCardListActivity unbound = nextOf(DigitCardListActivity.class);
        await(() -> unbound.tvEmptyView.getVisibility() == View.VISIBLE);
        assertTrue(demo().digitCards.isEmpty());
    }

    /** The wallets' list, from the Mine tab's row. */
    private static DigitCardListActivity fromMine() throws Exception {
        FinalFinalMainActivity main = mainScreen();
        tap(main.findViewById(R.id.bbi_mine));
        View rows = main.findViewById(R.id.rv_services);
        await(() -> find(rows, "联名硬件钱包") != null);
        tap(rows, "联名硬件钱包");
        return nextOf(DigitCardListActivity.class);
    }

    /** The card's bindStatus on the server. */
    private static String bindStatus() {
        return demo().digitCards.get(0).get("bindStatus").getAsString();
    }

    /** The screen closes with its result, which the system hands to the screen that asked for it. */
    private static void returns(Activity done, Activity to, Intent asked) throws InterruptedException {
        await(done::isFinishing);
        shadowOf(to).receiveResult(asked, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }
}
