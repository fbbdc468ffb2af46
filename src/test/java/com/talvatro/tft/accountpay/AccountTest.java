package com.talvatro.tft.accountpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.AccountRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.AmazedAccountActivity;
import com.talvatro.tft.mvp.ui.activity.MyAccountFinalActivity;
import com.talvatro.tft.mvp.ui.activity.RechargesActivity;
import com.talvatro.tft.mvp.ui.activity.RefundDetailActivity;
import com.talvatro.tft.mvp.ui.activity.RefundForAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Ledger;
import stubserver.ServerState;

/**
 * The electronic account, recharging it, the recharge hub, refunding it to a
 * bank card, paying with it inside another flow (owed ride fares), and the checks they rest on.
 */
public class AccountTest extends AppTest {

    /** A bound card of the demo user (BankCardInfo as the server keeps it). */
    static JsonObject bindCard() {
        return bindCard(demo());
    }

    /** A bound card of the user's. */
    public static JsonObject bindCard(ServerState.UserRecord user) {
        JsonObject card = new JsonObject();
        card.addProperty("cardNo", "6222020200112233445");
        card.addProperty("orderId", "BC0001");
        card.addProperty("creditCardNo", "**** **** **** 3445");
        card.addProperty("credit_card_bankname", "中国工商银行");
        card.addProperty("credit_card_type", "借记卡");
        card.addProperty("bankCode", "102");
        card.addProperty("bankCardSendStatus", "0");
        user.bankCards.add(card);
        return card;
    }

    /** Mine → the wallet's TFT卡: the account screen, once its balance shows. */
    static AmazedAccountActivity account() throws Exception {
        tap(mine().findViewById(R.id.ll_electric_card));
        AmazedAccountActivity account = follow();
        await(() -> shows(account, "123.45"));
        return account;
    }

    /** The Mine tab's electronic card shows the account's balance and card number. */
    @Test
    public void myAccountShowsItsBalance() throws Exception {
        logInToPay();
        AmazedAccountActivity account = account();
        await(() -> shows(account, "51010000" + demo().userId));
        // the toolbar stands at the screen's edge, outside the content's padding
        assertEquals(0, account.mCommonToolbar.getLeft());
        assertEquals(View.VISIBLE, account.mGroupTftAccountButtons.getVisibility());
    }

    /** The recharge hub shows the account's balance and leads to the account screen. */
    @Test
    public void theRechargeHubShowsTheBalance() throws Exception {
        logInToPay();
        RechargesActivity hub = open("/Tft/recharges");
        await(() -> hub.tvBalanceTft.getText().toString().contains("123.45"));
        // a phone without NFC: the NFC card's section hides with its 刷新余额 and 充值
        assertFalse(shows(hub, "刷新余额"));
        tap(hub.findViewById(R.id.vg_electric_card));
        MyAccountFinalActivity account = follow();
        await(() -> shows(account, "123.45"));
    }

    /**
     * A recharge by UnionPay makes an order on the server; the payment control (a
     * stand-in) answers unpaid, so the screen says so and the balance stays.
     */
    @Test
    public void aRechargeByUnionPayEndsUnpaid() throws Exception {
        logInToPay();
        AmazedAccountActivity account = account();
        tap(account.mBtnTftAccountRecharge);
        AccountRechargeActivity recharge = follow();
        tap(recharge.mTv50);
        shoot(recharge, "recharge-amount");
        idle();
        tap(recharge.mBtnRecharge);
        await(() -> popup() != null && popup().findViewById(R.id.bt_go_pay_popup_pay) != null);
        tap(popup().findViewById(R.id.bt_go_pay_popup_pay));
        await(() -> demo().orders.size() == 1);
        // The control's answer (pay_result "fail") goes back through createPendingResult, which
        // Robolectric does not route to the activity: it is handed over as the framework would.
        idle();
        recharge.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("pay_result", "fail"));

        await(() -> dialogWith("支付失败") != null);
        assertEquals(1, demo().orders.size());
        assertEquals(5000, demo().orders.get(0).get("amountFen").getAsInt());
        assertFalse(demo().orders.get(0).get("paid").getAsBoolean());
        assertEquals(12_345, demo().balanceFen);
    }

    /** A recharge by 招行一网通 fails, and no loading box stays over its 支付失败! */
    @Test
    public void aFailedCmbRechargeLeavesNoLoadingBox() throws Exception {
        logInToPay();
        tapHomeTile("充值");
        AccountRechargeActivity recharge = follow();
        tap(recharge.mTv100);
        tap(recharge.mBtnRecharge);
        await(() -> popup() != null && find(popup(), "招行一网通") != null);
        tap(popup(), "招行一网通");
        tap(popup(), "去支付");
        await(() -> dialogWith("支付失败") != null);
        settle(500);
        shoot(recharge, "cmb-failed");
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    /**
     * A recharge that is not whole tens of yuan is refused before any order; 30 yuan by
     * 支付宝 makes the order, and the unpaid answer ends in 支付失败.
     */
    @Test
    public void aRechargeOfOddYuanIsRefused() throws Exception {
        logInToPay();
        tapHomeTile("充值");
        AccountRechargeActivity recharge = follow();
        // the amount field opens the digit keypad, on which the amount is typed
        tap(recharge.mEtRecharge);
        type("15");
        assertEquals("15", recharge.mEtRecharge.getText().toString());
        tap(recharge.mBtnRecharge);
        await(() -> "请输入10的整数倍".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(demo().orders.isEmpty());
        recharge.mEtRecharge.setText("30");
        tap(recharge.mBtnRecharge);
        await(() -> popup() != null && find(popup(), "支付宝支付") != null);
        tap(popup(), "支付宝支付");
        tap(popup(), "去支付");
        await(() -> dialogWith("支付失败") != null);
        assertEquals(3000, demo().orders.get(0).get("amountFen").getAsInt());
        assertEquals(12_345, demo().balanceFen);
    }

    /** The refund of the whole balance to the bound card, asked for from the account with that payment password. */
    private static void refundWith(String password) throws Exception {
        bindCard();
        logInToPay();
        tap(account().mBtnTftAccountRefund);
        RefundForAccountActivity refund = follow();
        await(() -> refund.reConfirm.isEnabled());
        assertTrue(shows(refund, "123.45"));
        tap(refund.reConfirm);
        clickInDialog(refund.getString(R.string.continue_refund));
        type(password);
    }

    /**
     * The whole balance goes back to the bound card after the payment password; the refund
     * detail shows, the account is empty and frozen until the refund is done.
     */
    @Test
    public void theBalanceIsRefundedToTheBankCard() throws Exception {
        refundWith(PAY_PASSWORD);

        RefundDetailActivity detail = follow();
        assertNotNull(detail);
        // the steps name their last one while the bank still processes
        await(() -> showsExactly(detail, "银行处理中") && showsExactly(detail, "退款成功"));
        assertEquals(0, demo().balanceFen);
        assertEquals(View.GONE, detail.refundFailExplainText.getVisibility());
        assertNotNull(demo().refundInProgress);
        assertEquals(12_345, demo().refundInProgress.get("amountFen").getAsInt());
    }

    /** A wrong payment password refunds nothing and offers another try. */
    @Test
    public void aWrongPasswordRefundsNothing() throws Exception {
        refundWith("000000");

        await(() -> dialogWith("支付密码错误") != null);
        assertEquals(12_345, demo().balanceFen);
        assertNull(demo().refundInProgress);
    }

    /**
     * Owed ride fares are paid first: the refund asks to pay them, the pay sheet takes the
     * account with its password, and the server takes the fare from the balance.
     */
    @Test
    public void owedFaresArePaidWithTheAccount() throws Exception {
        Ledger.addUnpaidRide(demo(), 200, false);
        logInToPay();
        AmazedAccountActivity account = account();
        tap(account.mBtnTftAccountRefund);
        clickInDialog(account.getString(R.string.immediate_payment));
        clickInDialog(R.id.btn_pay_immediately);
        type(PAY_PASSWORD);

        await(() -> demo().unpaidOrders.isEmpty());
        assertEquals(12_145, demo().balanceFen);
        await(() -> shows(account, "121.45"));
    }

    /** Forgot-password on the wrong-password box closes the box as it leaves for the reset. */
    @Test
    public void forgotPasswordClosesTheWrongPasswordBox() throws Exception {
        Ledger.addUnpaidRide(demo(), 200, false);
        logInToPay();
        AmazedAccountActivity account = account();
        tap(account.mBtnTftAccountRefund);
        clickInDialog(account.getString(R.string.immediate_payment));
        clickInDialog(R.id.btn_pay_immediately);
        type("000000");

        tap(awaitDialog("支付密码错误"), "忘记密码");
        assertNull(dialogWith("支付密码错误"));
    }
}
