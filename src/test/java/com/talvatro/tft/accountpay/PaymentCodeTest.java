package com.talvatro.tft.accountpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.ConsumptionCodeMerchantListActivity;
import com.talvatro.tft.mvp.ui.activity.ConsumptionQrcodeActivity;
import com.talvatro.tft.mvp.ui.activity.DcepBusinessMapActivity;
import com.talvatro.tft.mvp.ui.activity.MainMoreActivity;
import com.talvatro.tft.mvp.ui.activity.PaymentCodeActivity;
import com.talvatro.tft.mvp.ui.activity.PaymentCodePayResultActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.InputPayPasswordBottomDialogFragment;

import org.junit.Test;

import stubserver.PaymentCodes;
import stubserver.WalletEndpoints;

/**
 * The consumption (payment) code on the platform's websocket: a till scanning it, the payment
 * password, the TFT wallet's e-account paying for real and a digital-RMB wallet declining;
 * opening and closing the code; the merchants that take it; the older wallet code page.
 */
public class PaymentCodeTest extends AppTest {

    /** The e-account (零钱) opened with a balance, in fen. */
    static JsonObject eAccountWith(long fen) {
        JsonObject account = WalletEndpoints.openEAccount(demo());
        account.addProperty("balanceFen", fen);
        return account;
    }

    /** The home's 更多, then its 付款码: the code page. */
    static ConsumptionQrcodeActivity paymentCodePage() throws Exception {
        tapHomeTile("更多");
        MainMoreActivity more = follow();
        await(() -> shows(more, "付款码"));
        tap(more, "付款码");
        return follow();
    }

    /** Opens the code page and waits for a code from the platform. */
    static ConsumptionQrcodeActivity codePage() throws Exception {
        ConsumptionQrcodeActivity page = paymentCodePage();
        await(() -> page.mLlQrcode.getVisibility() == View.VISIBLE && page.mTvCode.getText().length() > 0);
        return page;
    }

    /** The e-account pays the till's amount, scanned off the enlarged barcode, after the payment password. */
    @Test
    public void aTillScanIsPaidFromTheEAccountWithThePassword() throws Exception {
        JsonObject account = eAccountWith(5_000);
        logInToPay();
        ConsumptionQrcodeActivity page = codePage();
        assertTrue(page.mTvPaymentChannelName.getText().toString().contains("零钱"));

        String code = page.mTvCode.getText().toString();
        tap(page.mIvBarcode);
        await(() -> popup() != null);
        ImageView bigCode = popup().findViewById(R.id.iv_code);
        await(() -> bigCode.getDrawable() != null);
        assertNotNull(PaymentCodes.scan(server(), code, 1_280, "云中便利店"));
        type(PAY_PASSWORD);
        await(() -> dialogWith(page.getString(R.string.pay_success)) != null);
        assertEquals(3_720, account.get("balanceFen").getAsLong());
        assertEquals("02", demo().paymentOrders.get(0).get("payStatus").getAsString());
    }

    /** A wrong password pays nothing and offers another try. */
    @Test
    public void aWrongPasswordPaysNothing() throws Exception {
        JsonObject account = eAccountWith(5_000);
        logInToPay();
        ConsumptionQrcodeActivity page = codePage();
        PaymentCodes.scan(server(), page.mTvCode.getText().toString(), 1_280, "云中便利店");
        type("000000");
        await(() -> dialogWith("支付密码错误") != null);
        assertEquals(5_000, account.get("balanceFen").getAsLong());
        assertEquals("", demo().paymentOrders.get(0).get("payStatus").getAsString());
    }

    /** A digital-RMB wallet's payment goes to its bank, which declines; the failure is shown. */
    @Test
    public void aDigitalRmbWalletPaymentIsDeclined() throws Exception {
        demo().paySigns.put("ICBC_DCEP_WALLET", "SIGNED");
        logInToPay();
        ConsumptionQrcodeActivity page = codePage();
        assertTrue(page.mTvPaymentChannelName.getText().toString().contains("工行数字钱包"));
        PaymentCodes.scan(server(), page.mTvCode.getText().toString(), 800, "河东面馆");
        type(PAY_PASSWORD);
        await(() -> dialogWith("数字钱包支付失败") != null);
        assertEquals("00", demo().paymentOrders.get(0).get("payStatus").getAsString());
    }

    /** A closed code is opened from its page; with no channel the page asks to add one. */
    @Test
    public void aClosedCodeIsOpenedFromItsPage() throws Exception {
        demo().consumptionCodeOpen = false;
        logInToPay();
        ConsumptionQrcodeActivity page = paymentCodePage();
        await(() -> shows(page, page.getString(R.string.payment_code_not_open)));
        tap(page.mBtnStateOperate);
        clickInDialog(page.getString(R.string.open_payment_code));
        await(() -> demo().consumptionCodeOpen);
        await(() -> shows(page, page.getString(R.string.please_bind_your_payment_type)));
    }

    /** The code is closed from the page's menu with the payment password. */
    @Test
    public void theCodeIsClosedWithThePassword() throws Exception {
        eAccountWith(0);
        demo().paySigns.put("ICBC_DCEP_WALLET", "SIGNED");
        logInToPay();
        ConsumptionQrcodeActivity page = codePage();
        tap(page.mBtnMore);
        await(() -> popup() != null);
        tap(popup(), page.getString(R.string.payment_code_close_format, "数字人民币"));
        clickInDialog(page.getString(R.string.close_payment_code));
        type(PAY_PASSWORD);
        await(() -> !demo().consumptionCodeOpen);
        await(() -> shows(page, page.getString(R.string.payment_code_not_open)));
    }

    /** The merchants that take the code, listed, then searched on the map page the code page opens; one is called. */
    @Test
    public void aMerchantIsFoundOnTheMapAndCalled() throws Exception {
        logInToPay();
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        ConsumptionQrcodeActivity page = paymentCodePage();
        tap(page.btnViewAllShops);
        ConsumptionCodeMerchantListActivity list = follow();
        await(() -> shows(list, "云中便利店"));
        tap(page.mRlBusinessMap);
        DcepBusinessMapActivity map = follow();
        map.mEtBusinessName.setText("云中");
        map.mEtBusinessName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shows(map, "云中便利店"));
        tap(map.mRvBusiness, "云中便利店");
        await(() -> showsExactly(map, "商户名称"));
        tap(map.findViewById(R.id.tv_business_tel));
        Intent[] call = new Intent[1];
        await(() -> (call[0] = nextStarted()) != null
                && Intent.ACTION_CALL.equals(call[0].getAction()));
        assertEquals("tel:55500001", call[0].getDataString());
    }

    /** The older wallet code page gets its code on the wallet's socket and a scan is paid. */
    @Test
    public void theOlderWalletCodePageIsPaid() throws Exception {
        JsonObject account = eAccountWith(2_000);
        logInToPay();
        PaymentCodeActivity page = open("/Tft/payment_code");
        String[] code = new String[1];
        await(() -> (code[0] = lastCode()) != null);
        assertNotNull(PaymentCodes.scan(server(), code[0], 500, "新桥书店"));
        InputPayPasswordBottomDialogFragment[] sheet = new InputPayPasswordBottomDialogFragment[1];
        await(() -> (sheet[0] = passwordSheet(page)) != null && sheet[0].mEtPwdSix != null);
        sheet[0].mEtPwdSix.setText(PAY_PASSWORD);
        await(() -> account.get("balanceFen").getAsLong() == 1_500);
        PaymentCodePayResultActivity result = follow();
        assertTrue(showsExactly(result, "支付结果"));
    }

    /** The code last handed out to the demo user. */
    private static String lastCode() {
        return PaymentCodes.lastCode(server(), demo());
    }

    private static InputPayPasswordBottomDialogFragment passwordSheet(PaymentCodeActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InputPayPasswordBottomDialogFragment && fragment.isAdded()) {
                return (InputPayPasswordBottomDialogFragment) fragment;
            }
        }
        return null;
    }
}
