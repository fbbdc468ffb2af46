package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.AccountRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.OpenLinesActivity;
import com.talvatro.tft.mvp.ui.activity.QuickPaymentActivity;
import com.talvatro.tft.mvp.ui.activity.TftQrcodeActivity;
import com.talvatro.tft.mvp.ui.fragment.CheckoutCenterFragment;

import org.junit.Test;

import stubserver.ServerState;

/** What the ride-code page offers: the interoperable code (job 48), the low-balance reminder (52), the lines (53). */
public class QrPageTest extends AreaTest {

    private static TftQrcodeActivity openQrPage(ServerState.UserRecord user) throws Exception {
        ARouter.getInstance().build("/Tft/TFTQR").navigation();
        TftQrcodeActivity page = openStarted(TftQrcodeActivity.class);
        await(() -> state().lastRideCode(user) != null, 20_000);
        return page;
    }

    @Test
    public void aLowBalanceIsRemindedAndLeadsToRecharge() throws Exception {
        // A user who has given the real name (a new one is led to real-name verification first).
        state().addUser("13900006001", "Pass1234").realNameStatus = "0";
        ServerState.UserRecord user = state().user("13900006001");
        login("13900006001", "Pass1234");
        user.balanceFen = 300;
        TftQrcodeActivity page = openQrPage(user);
        await(() -> dialogShows(R.id.btn_go_to_recharge), 10_000);
        assertTrue(textShown(page, "不足5元"));
        shoot(page, "52-balance-remind");
        clickInDialog(R.id.btn_go_to_recharge);
        nextOf(AccountRechargeActivity.class);
    }

    @Test
    public void theLinesTakingTheCodeAreListed() throws Exception {
        newUser("13900006002");
        ServerState.UserRecord user = state().user("13900006002");
        user.balanceFen = 2_000;
        TftQrcodeActivity page = openQrPage(user);
        await(() -> textShown(page, "开通线路"), 10_000);
        assertFalse(dialogShows(R.id.btn_go_to_recharge));
        clickText(page, "开通线路");
        OpenLinesActivity lines = nextOf(OpenLinesActivity.class);
        await(() -> textShown(lines, "地铁1号线"), 10_000);
        shoot(lines, "53-open-lines");
    }

    @Test
    public void theInteroperableCodeIsOpenedAfterTheAgreement() throws Exception {
        newUser("13900006003");
        ServerState.UserRecord user = state().user("13900006003");
        user.balanceFen = 2_000;
        TftQrcodeActivity page = openQrPage(user);
        page.findViewById(R.id.btn_interchange_qrcode).performClick();
        await(() -> textShown(page, "交通联合乘车码"), 10_000);
        shoot(page, "48-switch-ride-code");
        clickText(page, "交通联合乘车码");
        await(() -> textShown(page, page.getString(R.string.btn_txt_ok)), 5_000);
        clickText(page, page.getString(R.string.btn_txt_ok));
        await(() -> textShown(page, "同意并进入开通页面"), 5_000);
        clickText(page, "同意并进入开通页面");
        await(() -> user.jtbRegistered, 10_000);
        nextOf(QuickPaymentActivity.class);
    }

    @Test
    public void anUnpaidFareHoldsTheCodeBackAndOpensTheCheckout() throws Exception {
        newUser("13900006004");
        ServerState.UserRecord user = state().user("13900006004");
        user.balanceFen = 100;
        TripsTest.rideMetro(user, "M01", "M05");
        assertTrue(user.unpaidFen > 100);

        ARouter.getInstance().build("/Tft/TFTQR").navigation();
        TftQrcodeActivity page = openStarted(TftQrcodeActivity.class);
        await(() -> textShown(page, page.getString(R.string.qrcode_unfinish_order_content_format, 1)), 20_000);
        assertNull(state().lastRideCode(user));
        clickText(page, page.getString(R.string.sure));
        await(() -> page.getSupportFragmentManager().findFragmentByTag(CheckoutCenterFragment.TAG) != null
                && textShown(page, "3.00"), 10_000);
        shoot(page, "50-unpaid-fare");
    }

    @Test
    public void theCodeIsPaidWithASignedChannelChosenOnThePage() throws Exception {
        newUser("13900006005");
        ServerState.UserRecord user = state().user("13900006005");
        user.balanceFen = 2_000;
        user.paySigns.put("ALI_FAST", "SIGNED");
        TftQrcodeActivity page = openQrPage(user);
        page.findViewById(R.id.ll_tft_pay_channel_info).performClick();
        await(() -> textShown(page, "支付宝"), 10_000);
        shoot(page, "49-pay-channel");
        clickText(page, "支付宝");
        await(() -> "ALI_FAST".equals(user.payType), 10_000);
        await(() -> state().lastRideCode(user).contains("ALI_FAST"), 10_000);
    }

    @Test
    public void unionPayIsChosenWithABoundCardInItsGroup() throws Exception {
        newUser("13900006006");
        ServerState.UserRecord user = state().user("13900006006");
        user.balanceFen = 2_000;
        JsonObject card = new JsonObject();
        card.addProperty("cardNo", "6222020200112233445");
        card.addProperty("orderId", "BC0001");
        card.addProperty("credit_card_bankname", "中国工商银行");
        user.bankCards.add(card);
        TftQrcodeActivity page = openQrPage(user);
        page.findViewById(R.id.ll_tft_pay_channel_info).performClick();
        await(() -> textShown(page, "银联免密支付"), 10_000);
        clickText(page, "银联免密支付");
        await(() -> textShown(page, "中国工商银行(3445)"), 10_000);
        clickText(page, "中国工商银行(3445)");
        await(() -> "UNION_PAY".equals(user.payType) && "BC0001".equals(user.unionPayCard), 10_000);
        await(() -> state().lastRideCode(user).contains("UNION_PAY"), 10_000);
    }
}
