package com.talvatro.tft.accountpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.DcepConfirmAmountActivity;
import com.talvatro.tft.mvp.ui.activity.DcepSignActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.QuickPaymentActivity;
import com.talvatro.tft.mvp.ui.activity.ScanQrCodeActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.TransitDialog;

import org.junit.Test;

/** Opening a digital-RMB wallet agreement, paying a merchant's code with a wallet. */
public class DcepTest extends AppTest {

    static final String PHONE = "13900139000";

    /** The home's 扫一扫, past the loading that asks the server for the wallets open. */
    static void scanFromHome() throws Exception {
        FinalFinalMainActivity main = mainScreen();
        await(() -> shown(main.getWindow().getDecorView(), R.id.ibtn_scan_qrcode) != null);
        drainStarted();
        tap(main.findViewById(R.id.ibtn_scan_qrcode));
        follow(TransitDialog.class);
    }

    /**
     * The home's scan with no wallet open offers to bind one; the digital wallets listed, the
     * bank wallet's agreement, then its sign page: a wrong SMS code signs nothing, the code the
     * holder's phone got signs it on the server.
     */
    @Test
    public void aWalletIsSignedWithTheSmsCode() throws Exception {
        logInToPay();
        scanFromHome();
        follow(TransitDialog.class);
        clickInDialog("去绑定");
        QuickPaymentActivity quickPayment = follow();
        await(() -> shows(quickPayment, "工行数字钱包"));
        tap(quickPayment, "工行数字钱包");
        clickInDialog("同意并进入开通页面");
        DcepSignActivity sign = follow();
        assertTrue(showsExactly(sign, "开通数字人民币"));

        sign.mEtPhoneNumber.setText(PHONE);
        await(() -> sign.mBtnGetVerificationCode.isEnabled());
        tap(sign.mBtnGetVerificationCode);
        await(() -> server().smsCode(PHONE) != null);
        sign.mEtVerificationCode.setText("000000".equals(smsCode(PHONE)) ? "111111" : "000000");
        tap(sign.mBtnOk);
        await(() -> sign.mBtnGetVerificationCode.isEnabled());
        assertTrue(!"SIGNED".equals(demo().paySigns.get("ICBC_DCEP_WALLET")));

        sign.mEtVerificationCode.setText(smsCode(PHONE));
        tap(sign.mBtnOk);
        await(() -> "SIGNED".equals(demo().paySigns.get("ICBC_DCEP_WALLET")));
    }

    /**
     * The home's scan, with a wallet signed, opens the scanner; the merchant's collection
     * code it reads shows the merchant; paying it with the wallet is declined by the wallet's
     * bank (an outside service), and nothing is charged.
     */
    @Test
    public void aMerchantCodeIsPaidWithTheWalletAndDeclined() throws Exception {
        demo().paySigns.put("ICBC_DCEP_WALLET", "SIGNED");
        logInToPay();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        scanFromHome();
        ScanQrCodeActivity scanner = follow();
        // the code the camera reads (no camera here gives frames), handed over as the decoder does
        scanner.onResultCallback("tftp://pay/M0001");
        DcepConfirmAmountActivity confirm = follow();
        await(() -> shows(confirm, "云中便利店") && confirm.payType != null);
        confirm.mTvAmount.setText("12.50");
        tap(confirm.mBtnPay);
        type(PAY_PASSWORD);
        await(() -> dialogWith("数字钱包支付失败") != null || shows(confirm, "数字钱包支付失败"));
        assertEquals(12_345, demo().balanceFen);
    }
}
