/*
 * Drives the merchant collection screens against the stub server: Mine's 商户收款 row leads to the
 * merchant login and SMS check when no merchant data is saved, and to the collection QR page when
 * it is. From that page the tests open the transaction history and an order's detail, and save the
 * card. Every test starts logged in with the saved merchant data cleared. merchantLoggedIn puts
 * one token into both the server's MerchantRecord and the saved MerchantData, so the row skips the
 * login. Tests also reach into server() to read issued SMS codes or swap a merchant's token.
 */
package com.talvatro.tft.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.app.utils.MerchantDataUtils;
import com.talvatro.tft.mvp.model.pojo.request.MerchantData;
import com.talvatro.tft.mvp.ui.activity.MerchantCollectOrderDetailActivity;
import com.talvatro.tft.mvp.ui.activity.MerchantCollectQrcodeActivity;
import com.talvatro.tft.mvp.ui.activity.MerchantLoginActivity;
import com.talvatro.tft.mvp.ui.activity.MerchantLoginVerifyActivity;
import com.talvatro.tft.mvp.ui.activity.MerchantTransactionHistoryActivity;

import org.junit.Before;
import org.junit.Test;

import stubserver.MerchantRecord;
import stubserver.ServerState;

/** Merchant collection: the merchant login, the collection QR code, today's collections. */
public class MerchantTest extends AppTest {

    private static final String MERCHANT_NO = "M202400001";

    @Before
    public void loggedIn() throws Exception {
        logIn();
        // Each test starts as a user with no merchant login, so a test that needs one must call
        // merchantLoggedIn before tapping the row.
        MerchantDataUtils.clear();
    }

    /** Mine's 商户收款 sends a user without merchant data to the merchant login; number, phone and the SMS code log in. */
    @Test
    public void aMerchantLogsInWithTheSmsCode() throws Exception {
        tapMineRow("商户收款");
        MerchantLoginActivity login = follow();
        login.mEtMerchantNumber.setText(MERCHANT_NO);
        login.mEtMerchantPhone.setText("13900000000");
        assertTrue(login.mBtnGetSmsVerifyCode.isEnabled());
        tap(login.mBtnGetSmsVerifyCode);
        await(() -> shows(login, "手机号与商户预留手机号不一致"));
        // A phone that doesn't match the merchant's gets no code from the server at all, not just
        // an error message.
        assertNull(server().smsCode("13900000000"));

        login.mEtMerchantPhone.setText(ServerState.DEMO_PHONE);
        tap(login.mBtnGetSmsVerifyCode);
        MerchantLoginVerifyActivity verify = follow();
        assertTrue(shows(verify, "验证码已发送至138****8000"));
        // Picks a code that always differs from the issued one: if the server issued 000000,
        // 111111 is typed, otherwise 000000.
        verify.mVeryfiedCodeEdittext.setText("000000".equals(server().smsCode(ServerState.DEMO_PHONE).code) ? "111111" : "000000");
        await(() -> verify.mTvErrorTipVeryfiedCode.getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", verify.mTvErrorTipVeryfiedCode.getText().toString());

        // No button is tapped after this, so the screen is expected to submit as soon as the
        // correct code is entered.
        verify.mVeryfiedCodeEdittext.setText(server().smsCode(ServerState.DEMO_PHONE).code);
        MerchantCollectQrcodeActivity qrcode = follow();
        MerchantRecord merchant = server().merchants.get(MERCHANT_NO);
        // The app must store the server's token for this merchant, because later requests are
        // checked against it (see the stale-token case below).
        assertEquals(merchant.loginToken, MerchantDataUtils.readToken());
        assertTrue(login.isFinishing() && verify.isFinishing());
        assertNotNull(qrcode);
    }

    /** A logged-in merchant's page shows the collection QR code the server applied for, and keeps it. */
    @Test
    public void theCollectionQrCodeIsShownAndKept() throws Exception {
        merchantLoggedIn();
        tapMineRow("商户收款");
        MerchantCollectQrcodeActivity qrcode = follow();
        // The QR string arrives asynchronously, so the test waits until a non-empty value has been
        // saved before checking its contents.
        await(() -> !MerchantDataUtils.readCollectQrcode().isEmpty());
        assertTrue(MerchantDataUtils.readCollectQrcode().contains("merchantNo=" + MERCHANT_NO));
        assertTrue(qrcode.mIvQrcode.getDrawable() instanceof BitmapDrawable);
    }

    /** Today's count and the collections, and one collection's detail; a stale merchant login gets none. */
    @Test
    public void todaysCollectionsAndOneOrder() throws Exception {
        merchantLoggedIn();
        tapMineRow("商户收款");
        MerchantCollectQrcodeActivity qrcode = follow();
        tap(qrcode.mBtnDcepTransactionHistory);
        MerchantTransactionHistoryActivity history = follow();
        // The count of 2 and the total of 50.50 are the stub server's collections for this
        // merchant.
        await(() -> shows(history, "今日收款2笔，共50.50元"));
        assertTrue(showsExactly(qrcode, "商户收款") && showsExactly(history, "数字人民币交易记录"));
        assertTrue(shows(history, "交易收款-137****2222"));
        tap(history, "交易收款-137****2222");
        MerchantCollectOrderDetailActivity detail = follow();
        await(() -> shows(detail, "+38.00"));
        assertTrue(shows(detail, "成功"));
        // the values are labelled, and a collection without a remark hides its remark row
        assertTrue(showsExactly(detail, "订单编号") && showsExactly(detail, "收款金额") && showsExactly(detail, "收款详情"));
        assertTrue(!shows(detail, "付款备注"));
        assertEquals(0, detail.mCommonToolbar.getLeft());

        // Changing the server's token leaves the saved one stale, so reopening the history shows
        // the retry error and no collections.
        server().merchants.get(MERCHANT_NO).loginToken = "another";
        tap(qrcode.mBtnDcepTransactionHistory);
        MerchantTransactionHistoryActivity stale = follow();
        await(() -> shows(stale, "服务器开小差了，请点击重试"));
        assertTrue(!shows(stale, "交易收款"));
    }

    /** The saved collection card is opened for viewing through a content uri the viewer may read. */
    @Test
    public void theSavedCardOpensThroughAContentUri() throws Exception {
        merchantLoggedIn();
        tapMineRow("商户收款");
        MerchantCollectQrcodeActivity qrcode = follow();
        await(() -> !MerchantDataUtils.readCollectQrcode().isEmpty());
        // Storage permissions are granted up front so that saving the card is not interrupted by a
        // permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(qrcode.mBtnSaveCollectQrcode);
        clickInDialog("查看");
        Intent[] view = new Intent[1];
        // Started intents are polled until a VIEW intent appears, because other intents may be
        // started before it.
        await(() -> (view[0] = nextStarted()) != null && Intent.ACTION_VIEW.equals(view[0].getAction()));
        assertEquals("content", view[0].getData().getScheme());
        // The viewer can read the card only through this grant flag on the content uri.
        assertTrue((view[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The merchant logged in before (a token of the server's, kept as the code check keeps it). */
    private static void merchantLoggedIn() {
        MerchantRecord merchant = server().merchants.get(MERCHANT_NO);
        // Any token value works here, as long as the server record and the saved data hold the
        // same one.
        merchant.loginToken = "token-" + MERCHANT_NO;
        MerchantData data = new MerchantData();
        data.setMerchantNumber(MERCHANT_NO);
        data.setMerchantPhone(ServerState.DEMO_PHONE);
        data.setToken(merchant.loginToken);
        MerchantDataUtils.save(data);
    }
}
