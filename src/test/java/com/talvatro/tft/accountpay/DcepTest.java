package com.talvatro.tft.accountpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.mvp.ui.activity.DcepConfirmAmountActivity;
import com.talvatro.tft.mvp.ui.activity.DcepSignActivity;
import com.talvatro.tft.mvp.ui.activity.QuickPaymentActivity;

import org.junit.Test;

/** L81 opening a digital-RMB wallet agreement, L83 paying a merchant's code with a wallet. */
public class DcepTest extends AppTest {

    static final String PHONE = "13900139000";

    /**
     * L81: from the withholding list, the bank wallet's agreement, then the SMS code that the
     * holder's phone gets signs it on the server.
     */
    @Test
    public void aWalletIsSignedWithTheSmsCode() throws Exception {
        logInToPay();
        QuickPaymentActivity quickPayment = open("/Tft/quickPayment");
        await(() -> shows(quickPayment, "天府通"));
        quickPayment.mRecyclerView.scrollToPosition(4); // the bank wallet's row, below the payment channels
        await(() -> shows(quickPayment, "工行数字钱包"));
        tap(quickPayment, "工行数字钱包");
        clickInDialog("同意并进入开通页面");
        DcepSignActivity sign = follow();

        sign.mEtPhoneNumber.setText(PHONE);
        await(() -> sign.mBtnGetVerificationCode.isEnabled());
        tap(sign.mBtnGetVerificationCode);
        await(() -> server().smsCode(PHONE) != null);
        sign.mEtVerificationCode.setText(smsCode(PHONE));
        await(() -> sign.mBtnOk.isEnabled());
        tap(sign.mBtnOk);
        await(() -> "SIGNED".equals(demo().paySigns.get("ICBC_DCEP_WALLET")));
    }

    /** L81: a wrong code signs nothing. */
    @Test
    public void aWrongCodeSignsNoWallet() throws Exception {
        logInToPay();
        Intent intent = new Intent(app(), DcepSignActivity.class).putExtra("EXTRA_QUICK_PAY_PAY_TYPE", "ICBC_DCEP_WALLET");
        DcepSignActivity sign = launch(DcepSignActivity.class, intent);
        sign.mEtPhoneNumber.setText(PHONE);
        await(() -> sign.mBtnGetVerificationCode.isEnabled());
        tap(sign.mBtnGetVerificationCode);
        await(() -> server().smsCode(PHONE) != null);
        sign.mEtVerificationCode.setText("000000".equals(smsCode(PHONE)) ? "111111" : "000000");
        tap(sign.mBtnOk);
        await(() -> sign.mBtnGetVerificationCode.isEnabled());
        assertTrue(!"SIGNED".equals(demo().paySigns.get("ICBC_DCEP_WALLET")));
    }

    /**
     * L83: a merchant's collection code shows the merchant; paying it with the signed wallet is
     * declined by the wallet's bank (an outside service), and nothing is charged.
     */
    @Test
    public void aMerchantCodeIsPaidWithTheWalletAndDeclined() throws Exception {
        demo().paySigns.put("ICBC_DCEP_WALLET", "SIGNED");
        logInToPay();
        Intent intent = new Intent(app(), DcepConfirmAmountActivity.class).putExtra("result", "tftp://pay/M0001");
        DcepConfirmAmountActivity confirm = launch(DcepConfirmAmountActivity.class, intent);
        await(() -> shows(confirm, "云中便利店") && confirm.payType != null);
        confirm.mTvAmount.setText("12.50");
        tap(confirm.mBtnPay);
        type(PAY_PASSWORD);
        await(() -> dialogWith("数字钱包支付失败") != null || shows(confirm, "数字钱包支付失败"));
        assertEquals(12_345, demo().balanceFen);
    }
}
