package com.talvatro.tft.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.AggregatePaymentActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;
import com.jalbenex.pay.ui.activity.TFPayMainActivity;
import com.jalbenex.pay.ui.activity.TFPayStartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.CashierState;
import stubserver.StubServer;

/**
 * An H5 order paid through the aggregate cashier, and the checkout SDK it opens for the
 * cashier way: the merchant's order page calls openAggregatePayment, the cashier screen shows the
 * order's ways, and the outcome goes back to the page. Nothing is paid: Alipay answers failed,
 * WeChat is not installed.
 */
public class CashierTest extends AppTest {

    /** The merchant's order page (static/h5/order.html, which places the order when it loads). */
    static WebActivity orderPage() throws Exception {
        return openWeb(StubServer.baseUrl() + "static/h5/order.html");
    }

    static String payData(CashierState.Order order, boolean withNonce) {
        JsonObject payData = new JsonObject();
        if (withNonce) {
            payData.addProperty("nonce", order.nonce);
        }
        payData.addProperty("payOrderNo", order.payOrderNo);
        payData.addProperty("amount", order.amount);
        payData.addProperty("subject", order.subject);
        JsonObject data = new JsonObject();
        data.addProperty("payData", payData.toString());
        return data.toString();
    }

    /** The page's pay call opens the cashier screen for a result; it shows the order's ways. */
    static AggregatePaymentActivity openCashier(WebActivity web, CashierState.Order order) throws Exception {
        callBridge(web, "openAggregatePayment", payData(order, true));
        awaitStarted(AggregatePaymentActivity.class); // the same start, as the application saw it
        ShadowActivity.IntentForResult forResult = shadowOf(web).getNextStartedActivityForResult();
        AggregatePaymentActivity cashier = start(forResult.intent);
        await(() -> shows(cashier, "支付宝"));
        return cashier;
    }

    /** The cashier's outcome, handed back to the page as the web screen receives it. */
    static JsonObject outcome(WebActivity web, Activity cashier) throws InterruptedException {
        await(cashier::isFinishing);
        shadowOf(web).receiveResult(new Intent(web, AggregatePaymentActivity.class),
                shadowOf(cashier).getResultCode(), shadowOf(cashier).getResultIntent());
        return awaitCallback(web);
    }

    @Test
    public void anOrderPaidWithAlipayIsReportedUnpaidToThePage() throws Exception {
        logIn();
        CashierState.Order order = server().cashier.placeOrder(1250, "商户订单");
        WebActivity web = orderPage();
        AggregatePaymentActivity cashier = openCashier(web, order);
        assertTrue(shows(cashier, "¥12.50"));

        tap(cashier, "支付宝");
        tap(cashier.findViewById(R.id.btn_payment));

        JsonObject result = outcome(web, cashier);
        assertEquals(AggregatePaymentActivity.TFT_ERROR, result.get("code").getAsInt());
        assertEquals("支付失败", result.get("msg").getAsString());
        assertEquals("alipay/ALI_APP", order.lastWay);
        assertEquals("unpaid", order.status);
    }

    /** The cashier way opens the checkout SDK: its channels come from its backend; WeChat is missing; closing it cancels. */
    @Test
    public void theCashierWayOpensTheCheckoutSdk() throws Exception {
        logIn();
        CashierState.Order order = server().cashier.placeOrder(100, "商户订单");
        WebActivity web = orderPage();
        AggregatePaymentActivity cashier = openCashier(web, order);
        tap(cashier.findViewById(R.id.btn_payment));

        TFPayStartActivity start = follow();
        Intent main = awaitStarted(TFPayMainActivity.class);
        TFPayMainActivity checkout = start(main);
        await(() -> shows(checkout, order.payOrderNo));
        tap(checkout.findViewById(com.jalbenex.pay.R.id.button_pay));
        await(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("tfpay/wx", order.lastWay);

        checkout.onBackPressed();
        JsonObject result = outcome(web, cashier);
        assertEquals(AggregatePaymentActivity.TFT_CANCEL, result.get("code").getAsInt());
        assertTrue(start.isFinishing());
    }

    /** The checkout shows the payer's first card that can pay, though the server lists a card that cannot first. */
    @Test
    public void theCheckoutShowsAUsableCard() throws Exception {
        logIn();
        CashierState.Order order = server().cashier.placeOrder(100, "商户订单");
        order.cards.add(card(1, "6222000011112222", "工商银行", 1));
        order.cards.add(card(2, "6228000033334444", "农业银行", 0));
        TFPayMainActivity checkout = checkoutOf(order);
        TextView card = checkout.findViewById(com.jalbenex.pay.R.id.tv_card_num);
        assertEquals("农业银行储蓄卡(4444)", card.getText().toString());
    }

    /** The purse, short of money, opens its recharge page; the page's bar follows the load and goes when it is done. */
    @Test
    public void theRechargePagesProgressBarGoesWhenTheLoadIsDone() throws Exception {
        logIn();
        CashierState.Order order = server().cashier.placeOrder(100, "商户订单");
        TFPayMainActivity checkout = checkoutOf(order);
        tap(checkout.findViewById(com.jalbenex.pay.R.id.cl_change_pay));
        com.jalbenex.pay.widget.web.WebActivity recharge = start(awaitStarted(com.jalbenex.pay.widget.web.WebActivity.class));
        WebView page = recharge.findViewById(com.jalbenex.pay.R.id.web);
        ProgressBar bar = find(page, ProgressBar.class);
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        chrome.onProgressChanged(page, 40);
        assertEquals(40, bar.getProgress());
        chrome.onProgressChanged(page, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** Pays the order from its page through the cashier way and returns the checkout once it shows the order. */
    private TFPayMainActivity checkoutOf(CashierState.Order order) throws Exception {
        WebActivity web = orderPage();
        AggregatePaymentActivity cashier = openCashier(web, order);
        tap(cashier.findViewById(R.id.btn_payment));

        follow();
        TFPayMainActivity checkout = start(awaitStarted(TFPayMainActivity.class));
        await(() -> shows(checkout, order.payOrderNo));
        return checkout;
    }

    /** A bank card of the checkout SDK; useable 0 can pay, 1 cannot. */
    static JsonObject card(long seqid, String cardno, String bankName, int useable) {
        JsonObject card = new JsonObject();
        card.addProperty("seqid", seqid);
        card.addProperty("cardno", cardno);
        card.addProperty("bank_name", bankName);
        card.addProperty("card_type", 1);
        card.addProperty("useable", useable);
        card.addProperty("trans_channel", "quick_pay");
        return card;
    }

    /** A page's pay data without its nonce is refused; leaving the cashier cancels. */
    @Test
    public void aPayCallWithoutTheNonceIsRefusedAndLeavingCancels() throws Exception {
        logIn();
        CashierState.Order order = server().cashier.placeOrder(100, "商户订单");
        WebActivity web = orderPage();
        callBridge(web, "openAggregatePayment", payData(order, false));
        JsonObject refused = awaitCallback(web);
        assertEquals(1, refused.get("code").getAsInt());
        assertEquals("关键参数不能为空,请检查参数", refused.get("msg").getAsString());

        AggregatePaymentActivity cashier = openCashier(web, order);
        tap(cashier, "云闪付");
        assertFalse(cashier.findViewById(R.id.btn_payment).isEnabled());
        cashier.onBackPressed();
        idle();
        clickInDialog("确定放弃本次支付吗", R.id.tv_negative);
        JsonObject cancelled = outcome(web, cashier);
        assertEquals(AggregatePaymentActivity.TFT_CANCEL, cancelled.get("code").getAsInt());
    }
}
