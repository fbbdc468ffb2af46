package com.talvatro.tft.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.accountpay.AccountTest;
import com.talvatro.tft.app.receiver.JpushReceiver;
import com.talvatro.tft.mvp.ui.activity.DealingRefundDetailActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.NewTFTQRJourneyDetailsActivity;
import com.talvatro.tft.mvp.ui.activity.RealNameAuthActivity;
import com.talvatro.tft.mvp.ui.activity.RefundDeleteCardDealDetailActivity;
import com.talvatro.tft.mvp.ui.activity.RefundForDeleteCardActivity;
import com.talvatro.tft.mvp.ui.activity.SplashActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Ledger;
import stubserver.ServerState;
import stubserver.StartContent;

/** A push the user opens while the app is closed starts the app, then the screen it names. */
public class PushTest extends AppTest {

    @Test
    public void anOpenedTripPushStartsTheAppThenTheTripDetails() {
        SPUtils.getInstance().put("sp_agree_privacy_policy", true);
        SPUtils.getInstance().put("sp_launch_request_permission", true);
        // The app has run and been closed.
        Robolectric.buildActivity(FinalFinalMainActivity.class).setup().destroy();
        drainStarted();

        openPush(3, "{\"tripNo\":\"T20261216001\"}");
        idle();
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Once the main screen runs, the push's screen opens with its trip.
        mainScreen();
        idle();
        Intent details = nextStarted();
        assertEquals(NewTFTQRJourneyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("T20261216001", details.getStringExtra("EXTRA_TRIP_DETAIL_TRIP_NO"));
    }

    /** A notification without extras, opened while the app runs, leaves the user where they are. */
    @Test
    public void anOpenedPushWithoutExtrasOpensNothing() {
        mainScreen();
        drainStarted();
        new JpushReceiver().onReceive(app(), new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", ""));
        idle();
        assertNull(nextStarted());
    }

    /** The push of a system message, opened, shows the message's title and content on the web screen. */
    @Test
    public void anOpenedSystemMessagePushShowsTheMessage() throws Exception {
        ServerState.UserRecord user = newUser("13900005803");
        user.messages.add(StartContent.message("S58", 2, "票价调整通知", "公交2路票价自下月起调整为1元", false));
        mainScreen();

        openPush(5, "{\"msgId\":\"S58\"}");
        WebActivity web = nextOf(WebActivity.class);
        String page = page(web);
        assertTrue(page, page.contains("<h3>票价调整通知</h3>") && page.contains("公交2路票价自下月起调整为1元"));
    }

    /**
     * The push of a refund (msgType 34), opened, shows the refund's detail with its status and type (without an original trade).
     * While the server doesn't know the number, only the error view and 点击重试 show; retried once it does, the detail.
     */
    @Test
    public void anOpenedRefundPushShowsTheRefundsStatus() throws Exception {
        ServerState.UserRecord user = newUser("13900006203");
        JsonObject trade = Ledger.addTrade(user, Ledger.TYPE_REFUND, Ledger.SUB_ACCOUNT_REFUND, "账户退款", Ledger.STATUS_SUCCESS,
                2_000, Ledger.CHANNEL_BANK_CARD, null);
        String refund = trade.get("onLineTN").getAsString();
        user.trades.remove(trade);
        mainScreen();

        openPush(34, "{\"onLineTN\":\"" + refund + "\",\"orderType\":206}");
        DealingRefundDetailActivity detail = nextOf(DealingRefundDetailActivity.class);
        await(() -> showsExactly(detail, "点击重试"));
        assertFalse(shows(detail, "查看原订单") || shows(detail, "退款方式"));
        shoot(detail, "push-refund-unknown");
        user.trades.add(trade);
        tap(detail, "点击重试");
        await(() -> shows(detail, "-20.00"));
        shoot(detail, "push-refund-detail");
        assertTrue(showsExactly(detail, "退款成功") && showsExactly(detail, "账户退款"));
        assertFalse(shows(detail, "查看原订单")); // no original trade, no 查看原订单
    }

    /** The push of a deleted card's refund (msgType 13) that can't go back the original way: its detail, opened. */
    private static RefundDeleteCardDealDetailActivity openDeletedCardRefundPush(String refund) throws Exception {
        mainScreen();
        openPush(13, "{\"cardNo\":\"" + refund + "\",\"tradingSubType\":30}");
        return nextOf(RefundDeleteCardDealDetailActivity.class);
    }

    /**
     * The detail shows the amount, its status and the 提示 to refund to a bank card; 去退款
     * shows the user's card and the amount, 确认退款 sends it there, and the detail then shows the
     * bank-transfer step.
     */
    @Test
    public void aDeletedCardsRefundGoesToTheUsersBankCard() throws Exception {
        ServerState.UserRecord user = newUser("13900006601");
        AccountTest.bindCard(user);
        JsonObject refund = Ledger.addDeleteCardRefund(user, 2_350, true);

        RefundDeleteCardDealDetailActivity detail = openDeletedCardRefundPush(refund.get("onLineTN").getAsString());
        awaitDialog("提示");
        assertTrue(showsExactly(detail, "23.50") && showsExactly(detail, "处理中"));
        shoot(detail, "deleted-card-refund-detail");
        clickInDialog("去退款");

        RefundForDeleteCardActivity transfer = nextOf(RefundForDeleteCardActivity.class);
        await(() -> showsExactly(transfer, "¥23.50") && showsExactly(transfer, "尾号3445借记卡"));
        assertTrue(showsExactly(transfer, "中国工商银行") && !shows(transfer, "添加银行卡"));
        shoot(transfer, "deleted-card-refund-transfer");
        tap(transfer, "确认退款");
        clickInDialog("提交成功", R.id.tv_positive);
        assertEquals(4, refund.get("refundState").getAsInt());
        assertEquals("BC0001", refund.get("bindBankOrderNo").getAsString());
        assertTrue(transfer.isFinishing());

        // the detail, reloaded, stands at the bank-transfer step, the money on its way to the card
        await(() -> showsExactly(detail, "中国工商银行尾号3445"));
        assertEquals(detail.mTvRefundStep2.getTextSize(), detail.mTvRefundStep21.getTextSize(), 0f);
        assertTrue(detail.mTvRefundStep21.getTextSize() > detail.mTvRefundStep3.getTextSize());
        assertTrue(dialogWith("提示") == null);
        shoot(detail, "deleted-card-refund-transferring");
    }

    /** With no bank card bound, 去退款 leads to 添加银行卡, and 确认退款 can't be pressed; 添加银行卡 asks for real-name first. */
    @Test
    public void withNoBankCardTheRefundAsksForOne() throws Exception {
        ServerState.UserRecord user = newUser("13900006602");
        openDeletedCardRefundPush(Ledger.addDeleteCardRefund(user, 1_200, true).get("onLineTN").getAsString());
        clickInDialog("去退款");
        RefundForDeleteCardActivity transfer = nextOf(RefundForDeleteCardActivity.class);
        await(() -> showsExactly(transfer, "¥12.00") && !transfer.mBtConfirmRefund.isEnabled());
        assertTrue(showsExactly(transfer, "添加银行卡"));
        assertFalse(transfer.mLlBankSelected.isShown());
        shoot(transfer, "deleted-card-refund-no-card");
        tap(transfer, "添加银行卡"); // not yet real-named: real-name comes before binding a card
        nextOf(RealNameAuthActivity.class);
    }
}
