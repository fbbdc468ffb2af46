package com.talvatro.tft.accountpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.app.support.WhiteFunctionManager;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.app.utils.hepler.DZLManager;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.OpenPaymentCodeActivity;
import com.talvatro.tft.mvp.ui.activity.PaymentCodeDeductionSettingActivity;
import com.talvatro.tft.mvp.ui.activity.PaymentDeductionOrderActivity;
import com.talvatro.tft.mvp.ui.activity.QuickPaymentActivity;
import com.talvatro.tft.mvp.ui.activity.QuickPaymentFaqActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import stubserver.ServerState;

/**
 * Signing and unsigning the withholding channels, the deduction order, re-signing
 * WeChat withholding, opening the wallet's payment code, and the checks they rest on.
 */
public class QuickPaymentTest extends AppTest {

    /** Mine → 免密支付: the deduction order, its payment code entry there once the home's functions name it. */
    private static PaymentDeductionOrderActivity deductionOrder() throws Exception {
        FinalFinalMainActivity main = mainScreen();
        await(() -> WhiteListUtils.isFunctionEnable(WhiteFunctionManager.Function.HOME_PAYMENT_CODE));
        tap(main.findViewById(R.id.bbi_mine));
        await(() -> shows(main, "免密支付"));
        drainStarted();
        tap(main, "免密支付");
        return follow();
    }

    /** Mine → 免密支付 → 乘车码: the withholding channels. */
    private static QuickPaymentActivity quickPayment() throws Exception {
        tap(deductionOrder().mLayoutRideQrcode);
        return follow();
    }

    /** The channels are listed with their FAQ; WeChat is not installed, so signing it stops at that tip. */
    @Test
    public void signingWeChatStopsWhereWeChatIsMissing() throws Exception {
        logInToPay();
        QuickPaymentActivity quickPayment = quickPayment();
        await(() -> shows(quickPayment, "微信") && shows(quickPayment, "支付宝"));
        tap(quickPayment, "支付说明");
        QuickPaymentFaqActivity faq = follow();
        await(() -> shows(faq, "什么是免密支付？"));
        assertTrue(!shows(faq, "服务器开小差了"));
        tap(quickPayment, "微信");
        await(() -> dialogWith(quickPayment.getString(R.string.tips_for_not_install_wechat_app)) != null);
        assertEquals("EMPTY", demo().paySigns.getOrDefault("WX_FAST", "EMPTY"));
    }

    /** A question of 支付说明 opens its answer on the web screen. */
    @Test
    public void aPaymentQuestionShowsItsAnswer() throws Exception {
        logInToPay();
        QuickPaymentActivity quickPayment = quickPayment();
        await(() -> shows(quickPayment, "支付说明"));
        tap(quickPayment, "支付说明");
        QuickPaymentFaqActivity faq = follow();
        await(() -> shows(faq, "什么是免密支付？"));
        tap(faq, "什么是免密支付？");
        WebActivity answer = follow(WebActivity.class);
        String page = page(answer);
        assertTrue(page.contains("由您签约的支付渠道自动扣除车费"));
    }

    /** A signed channel is closed after the confirmation. */
    @Test
    public void aSignedChannelIsUnsigned() throws Exception {
        demo().paySigns.put("ALI_FAST", "SIGNED");
        logInToPay();
        QuickPaymentActivity quickPayment = quickPayment();
        await(() -> shows(quickPayment, "支付宝"));
        tap(quickPayment, "支付宝");
        clickInDialog(R.id.tv_close);
        await(() -> "UNSIGN".equals(demo().paySigns.get("ALI_FAST")));
    }

    /** The electronic account itself cannot be closed; tapping it says it is open. */
    @Test
    public void theAccountChannelStaysOpen() throws Exception {
        logInToPay();
        QuickPaymentActivity quickPayment = quickPayment();
        await(() -> shows(quickPayment, "天府通"));
        tap(quickPayment, "天府通");
        await(() -> dialogWith("电子天府通卡已开通") != null);
    }

    /**
     * The payment code's deduction order needs the wallet's e-account; without one the
     * app opens the page that offers to open it, which goes on to the wallet's page only once the
     * protocol is agreed.
     */
    @Test
    public void theDeductionOrderAsksToOpenTheWalletFirst() throws Exception {
        logInToPay();
        PaymentDeductionOrderActivity order = deductionOrder();
        tap(order.mLayoutPaymentCode);
        OpenPaymentCodeActivity open = follow();
        assertTrue(showsExactly(open, "开启付款码"));
        assertTrue(shows(open, open.getString(R.string.open_payment_code_protocol).substring(0, 2)));
        tap(open.mBtnOpenNow);
        settle(500);
        assertTrue(!open.isFinishing() && shadowOf(app()).peekNextStartedActivity() == null);
        open.mCbProtocol.setChecked(true);
        tap(open.mBtnOpenNow);
        await(open::isFinishing);
        Intent web = awaitStarted(WebActivity.class);
        assertTrue(String.valueOf(web.getExtras()).contains("eAccount"));
    }

    /** With an e-account, its methods are listed and a new order is saved on the server. */
    @Test
    public void aNewDeductionOrderIsSaved() throws Exception {
        AccountTest.bindCard();
        stubserver.WalletEndpoints.openEAccount(demo());
        logInToPay();
        PaymentDeductionOrderActivity order = deductionOrder();
        tap(order.mLayoutPaymentCode);
        PaymentCodeDeductionSettingActivity setting = follow();
        assertTrue(showsExactly(setting, "抵扣方式设置"));
        await(() -> setting.mPaymentMethods.size() == 2);
        assertEquals("零钱", setting.mPaymentMethods.get(0).getBankName());
        drag(setting.mRecyclerView.getChildAt(0), setting.mRecyclerView.getChildAt(1));
        await(() -> demo().paySort.size() == 2);
        assertEquals("BC0001", demo().paySort.get(0));
    }

    /** Long-presses the row and drags it onto the other, as a finger does. */
    private static void drag(View row, View onto) throws InterruptedException {
        ViewGroup list = (ViewGroup) row.getParent();
        long down = SystemClock.uptimeMillis();
        float x = row.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, row.getY() + row.getHeight() / 2f, 0));
        settle(ViewConfiguration.getLongPressTimeout() + 200);
        for (int action : new int[]{MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, onto.getY() + onto.getHeight() / 2f, 0));
        }
        idle();
    }

    /**
     * An H5 page (the Mine tab's wallet) asks the app through the JS bridge for the WeChat
     * re-sign path; re-signing through the mini program stops where WeChat is missing.
     */
    @Test
    public void reSigningWeChatStopsWhereWeChatIsMissing() throws Exception {
        logInToPay();
        tap(mine().findViewById(R.id.ll_tft_wallet));
        Activity wallet = follow();
        callBridge(wallet, "openNativePath", "{\"path\":\"Tft/QuickPayWechatResign\"}");
        await(() -> dialogWith(wallet.getString(R.string.tips_for_not_install_wechat_app)) != null);
    }

    /**
     * With the account as the only channel, the home's DZL check suggests WeChat; "update"
     * opens quick payment, which signs WeChat at once and stops where WeChat is missing.
     */
    @Test
    public void theHomeSuggestsSigningWeChat() throws Exception {
        logInToPay();
        SPUtils.getInstance().put("is_first_launch", false); // the home's popups come from the second start on
        // the home's coupons and campaign popup already seen, so its popups go on to the DZL check
        Set<String> seen = server().confirmedTasks.computeIfAbsent(ServerState.DEMO_PHONE, phone -> new HashSet<>());
        server().couponCampaigns.forEach(campaign -> seen.add(campaign.get("taskId").getAsString()));
        server().clickedMessages.put(ServerState.DEMO_PHONE, new HashSet<>(Set.of("P0001")));
        mainScreen();
        try {
            await(() -> dialogWith("免密支付") != null);
            drainStarted();
            clickInDialog("立即更新");
            QuickPaymentActivity quickPayment = follow();
            assertEquals("WX_FAST", quickPayment.getIntent().getStringExtra("agreementPayType"));
            await(() -> dialogWith(quickPayment.getString(R.string.tips_for_not_install_wechat_app)) != null);
            assertEquals("EMPTY", demo().paySigns.getOrDefault("WX_FAST", "EMPTY"));
        } finally {
            DZLManager.getInstance().clearCache(); // the home asks again in the next test
        }
    }
}
