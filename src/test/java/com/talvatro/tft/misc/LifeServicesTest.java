package com.talvatro.tft.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.accountpay.TradeAndCardTest;
import com.talvatro.tft.mvp.model.DynamicHomeModel;
import com.talvatro.tft.mvp.model.entity.WeatherHealthIndex;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.ui.activity.AddPaymentAccountActivity;
import com.talvatro.tft.mvp.ui.activity.ConfirmPaymentActivity;
import com.talvatro.tft.mvp.ui.activity.ConvenienceServicesActivity;
import com.talvatro.tft.mvp.ui.activity.CooperationActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.InstitutionalChoiceActivity;
import com.talvatro.tft.mvp.ui.activity.MyDealingActivity;
import com.talvatro.tft.mvp.ui.activity.PayCostActivity;
import com.talvatro.tft.mvp.ui.activity.PaymentProcessingActivity;
import com.talvatro.tft.mvp.ui.activity.PhoneRechargeActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.TftReadyPayPopup;
import com.talvatro.tft.mvp.ui.widget.enterpassword.PopEnterPassword;
import com.jess.arms.utils.ArmsUtils;
import com.welmenix.pbpspay.activity.ModuleHomeWebActivity;

import org.junit.Before;
import org.junit.Test;

/** Life services: weather, news and convenience services, phone top-up, the library, partner recruitment. */
public class LifeServicesTest extends AppTest {

    @Before
    public void loggedIn() throws Exception {
        logInToPay();
    }

    /** The home page's weather and life index is the city's current weather. */
    @Test
    public void theWeatherIsTheCitysCurrentWeather() {
        DynamicHomeModel model = new DynamicHomeModel(ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager());
        BaseJson<WeatherHealthIndex> weather = model.queryWeather().blockingFirst();
        assertTrue(weather.isSuccess());
        assertEquals("多云", weather.getData().getState());
        assertEquals("风力3级", weather.getData().getWindGradeDesc());
    }

    /** Mine's 实验室 row: the library, its entries served. */
    private static Activity library() throws Exception {
        tapMineRow("实验室");
        Activity library = follow();
        await(() -> shows(library, "便民服务") && shows(library, "党费缴纳"));
        return library;
    }

    /** The library's convenience entry opens the page with its functions and local news. */
    @Test
    public void theLibraryOpensConvenienceServicesWithTheNews() throws Exception {
        Activity library = library();
        assertTrue(shows(library, "合作伙伴招募"));
        tap(library, "便民服务");
        ConvenienceServicesActivity convenience = follow();
        await(() -> shows(convenience, "地铁2号线延长线本周末开通试运营") && shows(convenience, "话费充值"));
        assertTrue(shows(convenience, "通云交通卡"));
    }

    /** Utility bills lead from the water tile to the payment unit, the confirmation and, past its agreement and password, the processing screen (the screen's model calls no backend); dues (the library's entry) open the pay SDK's home with the token its backend gives the user. */
    @Test
    public void utilityBillsAndDuesAreReachedFromConvenienceServices() throws Exception {
        Activity library = library();
        tap(library, "党费缴纳");
        assertEquals(ModuleHomeWebActivity.class.getName(), awaitStarted().getComponent().getClassName());

        tap(library, "便民服务");
        ConvenienceServicesActivity convenience = follow();
        await(() -> shows(convenience, "生活缴费"));
        tap(convenience, "生活缴费");
        PayCostActivity payCost = follow();
        tap(payCost.tv_water_go);
        AddPaymentAccountActivity account = follow();
        tap(account.tvName);
        assertTrue(follow() instanceof InstitutionalChoiceActivity);
        account.etNumber.setText("0123456789");
        account.cbAgree.setChecked(true);
        tap(account.btNext);
        assertTrue(account.isFinishing());
        ConfirmPaymentActivity confirm = follow();
        // the payment popup pays only once its agreement is ticked; then the account pay dialog asks the password
        tap(confirm.btNext);
        PopupWindow agreement = shadowOf(app()).getLatestPopupWindow();
        tap(confirm.tv_pay);
        assertTrue(agreement.isShowing());
        confirm.cb_agree.setChecked(true);
        tap(confirm.tv_pay);
        assertTrue(!agreement.isShowing());
        await(() -> shadowOf(app()).getLatestPopupWindow() instanceof TftReadyPayPopup && popup().findViewById(R.id.bt_go_pay_popup_pay).isEnabled());
        tap(popup(), "去支付");
        PopupWindow[] password = new PopupWindow[1];
        await(() -> (password[0] = shadowOf(app()).getLatestPopupWindow()) instanceof PopEnterPassword && password[0].isShowing());
        type("135790");
        assertTrue(follow() instanceof PaymentProcessingActivity);
        // agreed once, the next payment goes straight to processing
        tap(confirm.btNext);
        assertTrue(follow() instanceof PaymentProcessingActivity);
    }

    /**
     * The home tile 话费充值; an amount can't be picked for an incomplete number, a wrong
     * number is flagged; a number's carrier is shown above the amounts, the amount picked is marked
     * and its pay sheet stands at the bottom; a top-up is paid from the account (a wrong
     * password pays nothing and is answered with another try on a cleared pad), then listed in Mine's
     * 交易记录.
     */
    @Test
    public void aPhoneIsToppedUpFromTheAccount() throws Exception {
        long balance = demo().balanceFen;
        FinalFinalMainActivity main = tapHomeTile("话费充值");
        PhoneRechargeActivity recharge = follow();
        await(() -> shows(recharge, "50元"));
        // the contacts refused for good in the system's ask, the picker offers the settings instead
        tap(recharge.findViewById(R.id.iv_choose_address_book));
        shadowOf(recharge).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.READ_CONTACTS})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        clickInDialog("通讯录权限", R.id.tv_negative);
        recharge.mEtPhoneRecharge.setText("1862345");
        tap(recharge.mRvPhoneRecharge, "50元");
        // not picked, so no pay sheet on its way (a picked amount is selected at once)
        assertFalse(find(recharge.mRvPhoneRecharge, "50元").isSelected());
        recharge.mEtPhoneRecharge.setText("23456789012");
        assertTrue(shows(recharge, "请输入正确的手机号"));

        recharge.mEtPhoneRecharge.setText("13900139000");
        await(() -> shows(recharge, "云岭中国移动"));
        // the number and its carrier come first, the amounts after them
        assertTrue(top(recharge.mTvQcellcore) < top(find(recharge.mRvPhoneRecharge, "10元")));
        shoot(recharge, "phone-top-up");
        tap(recharge.mRvPhoneRecharge, "10元");
        await(() -> popup() != null && popup().findViewById(R.id.bt_go_pay_popup_pay).isEnabled());
        assertFalse(shows(recharge, "余额不足"));
        // the picked amount reads white on the selected fill; the pay sheet stands below the amounts, read down to 去支付
        assertEquals(Color.WHITE, find(recharge.mRvPhoneRecharge, "10元").getCurrentTextColor());
        View sheet = popup();
        assertTrue(top(find(recharge.mRvPhoneRecharge, "200元")) < top(find(sheet, "话费充值"))
                && top(find(sheet, "话费充值")) < top(find(sheet, "账户余额"))
                && top(find(sheet, "账户余额")) < top(find(sheet, "余额支付"))
                && top(find(sheet, "余额支付")) < top(find(sheet, "去支付")));
        tap(popup(), "去支付");
        PopEnterPassword[] password = new PopEnterPassword[1];
        await(() -> shadowOf(app()).getLatestPopupWindow() instanceof PopEnterPassword
                && (password[0] = (PopEnterPassword) shadowOf(app()).getLatestPopupWindow()).isShowing());
        type("246810");
        await(() -> shows(recharge, "重新输入") && shows(recharge, "忘记密码"));
        assertEquals("", password[0].getPwdView().getPassword());
        assertEquals(balance, demo().balanceFen);
        tap(recharge, "重新输入");
        assertTrue(password[0].isShowing());
        type(PAY_PASSWORD);
        await(recharge::isFinishing);
        assertEquals(balance - 998, demo().balanceFen);

        MyDealingActivity trades = TradeAndCardTest.trades(main);
        await(() -> shows(trades, "话费充值10元") && shows(trades, "-9.98"));
    }

    /** Partner recruitment (Mine's 商务合作) dials the number of the chosen kind of partnership. */
    @Test
    public void partnerRecruitmentDialsTheNumber() throws Exception {
        tapMineRow("商务合作");
        CooperationActivity cooperation = follow();
        tap(cooperation.findViewById(R.id.btn_cooperation_company));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550101", dial.getData().toString());
    }

}
