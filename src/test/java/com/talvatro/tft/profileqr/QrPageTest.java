package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.JtbOrcodeUtils;
import com.talvatro.tft.accountpay.TradeAndCardTest;
import com.talvatro.tft.mvp.ui.activity.AccountRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.BindBankCardActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.OpenLinesActivity;
import com.talvatro.tft.mvp.ui.activity.QuickPaymentActivity;
import com.talvatro.tft.mvp.ui.activity.TftQrcodeActivity;
import com.talvatro.tft.mvp.ui.fragment.CheckoutCenterFragment;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.TimeZone;

import org.junit.Test;

import stubserver.ServerState;

/** What the ride-code page offers: the interoperable code, the low-balance reminder, the lines. */
public class QrPageTest extends AppTest {

    /** The home's 乘车码 tile tapped: the ride-code page. */
    static TftQrcodeActivity qrPage(FinalFinalMainActivity main) throws Exception {
        tap(main.findViewById(R.id.bbi_home));
        await(() -> showsExactly(main, "乘车码"));
        drainStarted();
        tap(main, "乘车码");
        return nextOf(TftQrcodeActivity.class);
    }

    private static TftQrcodeActivity openQrPage(ServerState.UserRecord user) throws Exception {
        return awaitCode(qrPage(mainScreen()), user);
    }

    private static TftQrcodeActivity awaitCode(TftQrcodeActivity page, ServerState.UserRecord user) throws InterruptedException {
        await(() -> server().lastRideCode(user) != null);
        return page;
    }

    @Test
    public void aLowBalanceIsRemindedAndLeadsToRecharge() throws Exception {
        // A user who has given the real name (a new one is led to real-name verification first).
        ServerState.UserRecord user = newUser("13900006001", "钱七");
        user.balanceFen = 300;
        TftQrcodeActivity page = openQrPage(user);
        await(() -> dialogWith(R.id.btn_go_to_recharge) != null);
        assertTrue(shows(page, "不足5元"));
        shoot(page, "balance-remind");
        clickInDialog(R.id.btn_go_to_recharge);
        nextOf(AccountRechargeActivity.class);
    }

    /** A new real-named user with no balance is asked to recharge, under the page's default functions. */
    @Test
    public void aNewUserWithNoBalanceSeesTheDefaultFunctionsAndIsAskedToRecharge() throws Exception {
        newUser("13900006007", "钱九");
        TftQrcodeActivity page = qrPage(mainScreen());
        await(() -> shows(page, "账户余额不足"));
        shoot(page, "new-user-ride-code");
        // 出行 with the bus icon bundled in the default row (the server's row serves its icons)
        View travel = (View) find(page.findViewById(R.id.rv_extra_functions), "出行").getParent();
        ImageView icon = travel.findViewById(R.id.iv_icon);
        assertEquals(R.drawable.icon_bus, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theLinesTakingTheCodeAreListed() throws Exception {
        ServerState.UserRecord user = newUser("13900006002");
        user.balanceFen = 2_000;
        TftQrcodeActivity page = openQrPage(user);
        await(() -> shows(page, "开通线路"));
        assertNull(dialogWith(R.id.btn_go_to_recharge));
        tap(page, "开通线路");
        OpenLinesActivity lines = nextOf(OpenLinesActivity.class);
        await(() -> shows(lines, "地铁1号线"));
        assertFalse(shows(lines, "没有找到相关线路"));
        shoot(lines, "open-lines");
    }

    @Test
    public void theInteroperableCodeIsOpenedAfterTheAgreement() throws Exception {
        ServerState.UserRecord user = newUser("13900006003");
        user.balanceFen = 2_000;
        TftQrcodeActivity page = openQrPage(user);
        tap(page.findViewById(R.id.btn_interchange_qrcode));
        await(() -> shows(page, "交通联合乘车码"));
        settle(500);
        shoot(page, "switch-ride-code");
        assertTrue(showsExactly(page, "开通"));
        // the sheet dims the page behind it, which stays in sight
        assertEquals(0.6f, dialogWith("交通联合乘车码").getWindow().getAttributes().dimAmount, 0.01f);
        tap(page, "交通联合乘车码");
        await(() -> shows(page, page.getString(R.string.btn_txt_ok)));
        tap(page, page.getString(R.string.btn_txt_ok));
        await(() -> shows(page, "同意并进入开通页面"));
        tap(page, "同意并进入开通页面");
        await(() -> user.jtbRegistered);
        nextOf(QuickPaymentActivity.class);
    }

    /** The interoperable code carries the second it is made, as epoch seconds, on a phone in UTC+8 too. */
    @Test
    public void theInteroperableCodeCarriesTheEpochSecondItIsMade() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            long before = Instant.now().getEpochSecond();
            String code = JtbOrcodeUtils.generate("0123456789ABCDEF",
                    "3945208F7B2144B13F36E38AC6D39F95889393692860B51A42FB81EF4DF7C5B8");
            long after = Instant.now().getEpochSecond();
            // "80", the two-byte length and the 8-byte uid, then the four-byte time
            long made = ByteBuffer.wrap(code.getBytes(StandardCharsets.ISO_8859_1), 11, 4).getInt() & 0xFFFFFFFFL;
            assertTrue(made + " not in " + before + ".." + after, made >= before && made <= after);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void anUnpaidFareHoldsTheCodeBackAndOpensTheCheckout() throws Exception {
        ServerState.UserRecord user = newUser("13900006004");
        user.balanceFen = 100;
        user.paySigns.put("ALI_FAST", "SIGNED");
        TripsTest.rideMetro(user, "M01", "M05");
        assertTrue(user.unpaidFen > 100);

        TftQrcodeActivity page = qrPage(mainScreen());
        // the page's balance is in while the prompt stands, so its low-balance reminder stays off the sheet
        await(() -> shows(page, page.getString(R.string.qrcode_unfinish_order_content_format, 1)) && shows(page, "余额1.00元"));
        assertNull(server().lastRideCode(user));
        tap(page, page.getString(R.string.sure));
        await(() -> page.getSupportFragmentManager().findFragmentByTag(CheckoutCenterFragment.TAG) != null
                && shows(page, "3.00"));
        // 天府通 short of the fare, its balance line lies whole inside the channel row
        await(() -> shows(page, "余额不足，剩余：¥1.00"));
        shoot(page, "unpaid-fare");
        View channel = dialogWith(R.id.ll_tft_pay_channel_info).findViewById(R.id.ll_tft_pay_channel_info);
        View balance = find(channel, "余额不足，剩余：¥1.00");
        assertTrue(top(balance) + balance.getHeight() <= top(channel) + channel.getHeight());
        // the channel row opens the channel sheet, and the channel chosen there is the one to pay by
        tap(channel);
        await(() -> dialogWith("支付宝") != null);
        settle(1500); // the page's loading shade goes
        shoot(page, "pay-channels");
        tap(page, "支付宝");
        // the row itself names the chosen channel, and stands above 支付
        await(() -> dialogWith(R.id.ll_tft_pay_channel_info) != null
                && find(dialogWith(R.id.ll_tft_pay_channel_info).findViewById(R.id.ll_tft_pay_channel_info), "支付宝") != null);
        View row = dialogWith(R.id.ll_tft_pay_channel_info).findViewById(R.id.ll_tft_pay_channel_info);
        assertTrue(top(row) < top(row.getRootView().findViewById(R.id.btn_pay)));
        shoot(page, "checkout-alipay");
    }

    @Test
    public void theCodeIsPaidWithASignedChannelChosenOnThePage() throws Exception {
        ServerState.UserRecord user = newUser("13900006005");
        user.balanceFen = 2_000;
        user.paySigns.put("ALI_FAST", "SIGNED");
        TftQrcodeActivity page = openQrPage(user);
        tap(page.findViewById(R.id.ll_tft_pay_channel_info));
        await(() -> shows(page, "支付宝"));
        shoot(page, "pay-channel");
        tap(page, "支付宝");
        await(() -> "ALI_FAST".equals(user.payType));
        await(() -> server().lastRideCode(user).contains("ALI_FAST"));
    }

    @Test
    public void unionPayIsChosenWithABoundCardInItsGroup() throws Exception {
        ServerState.UserRecord user = newUser("13900006006", "钱八");
        user.balanceFen = 2_000;
        FinalFinalMainActivity main = mainScreen();
        BindBankCardActivity bind = TradeAndCardTest.addCard(TradeAndCardTest.myBankCards(main));
        bind.mEtVerifyCode.setText(smsCode("13900139000"));
        tap(bind, "下一步");
        await(() -> !user.bankCards.isEmpty());
        TftQrcodeActivity page = awaitCode(qrPage(main), user);
        tap(page.findViewById(R.id.ll_tft_pay_channel_info));
        await(() -> shows(page, "银联免密支付"));
        tap(page, "银联免密支付");
        await(() -> shows(page, "银联卡(3446)"));
        tap(page, "银联卡(3446)");
        String orderId = user.bankCards.get(0).get("orderId").getAsString();
        await(() -> "UNION_PAY".equals(user.payType) && orderId.equals(user.unionPayCard));
        await(() -> server().lastRideCode(user).contains("UNION_PAY"));
    }
}
