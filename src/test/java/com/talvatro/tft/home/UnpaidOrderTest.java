package com.talvatro.tft.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.MyTripsActivity;
import com.talvatro.tft.mvp.ui.fragment.MyTripsBusFragment;

import org.junit.Test;

import stubserver.Ledger;

/** An unpaid ride fare, shown on the home page and paid from its card. */
public class UnpaidOrderTest extends AppTest {

    /** The home's card names the owed rides; its pay button opens the checkout, where the fare is paid. */
    @Test
    public void theHomesUnpaidOrderCardIsPaidThroughTheCheckout() throws Exception {
        logInToPay();
        Ledger.addUnpaidRide(demo(), 350, false);
        demo().balanceFen = 2_000;
        FinalFinalMainActivity main = homeWithUnpaidCard();
        int owed = demo().unpaidOrders.size();
        assertTrue(showsExactly(main, "您有未支付的乘车订单"));
        assertTrue(showsExactly(main, app().getString(R.string.qrcode_unfinish_order_content_format, owed)));
        shoot(main, "unpaid-card");

        tap(payButton(main));
        await(() -> dialogWith("3.50") != null);
        // paid with 天府通, the account's balance, on the sheet's keyboard
        await(() -> dialogWith("天府通") != null && dialogWith(main.getString(R.string.btn_text_immediate_pay)) != null);
        settle(500); // the sheet's loading shade stays 300 ms at least
        shoot(main, "unpaid-checkout");
        clickInDialog(main.getString(R.string.btn_text_immediate_pay));
        type("111111");
        tap(awaitDialog("支付密码错误"), "重新输入");
        assertEquals(350, demo().unpaidFen);
        type(PAY_PASSWORD);
        await(() -> demo().unpaidOrders.isEmpty());
        assertEquals(0, demo().unpaidFen);
        assertEquals(2_000 - 350, demo().balanceFen);
        await(() -> payButton(main) == null);
    }

    /** Two owed rides, a bus ride first: the card's pay button opens My Trips on 公交, where that ride is. */
    @Test
    public void twoOwedRidesOpenMyTripsOnTheFirstRidesTab() throws Exception {
        logIn();
        Ledger.addUnpaidRide(demo(), 100, false);
        Ledger.addUnpaidRide(demo(), 200, true);
        tap(payButton(homeWithUnpaidCard()));
        MyTripsActivity trips = nextOf(MyTripsActivity.class);
        assertEquals(1, trips.mTabLayout.getSelectedTabPosition());
        assertEquals(1, trips.mViewPager.getCurrentItem());
        View busPage = trips.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof MyTripsBusFragment).findFirst().get().getView();
        await(() -> find(busPage, "1.00") != null);
        shoot(trips, "unpaid-two-rides");
        tap(trips, "地铁"); // looked on the wrong tab, then back
        tap(trips, "公交");
        assertEquals(1, trips.mViewPager.getCurrentItem());
        assertTrue(find(busPage, "1.00").isShown());
    }

    /** The card's line may hold a percent sign besides its count: the home shows it as written. */
    @Test
    public void aPercentSignInTheCardsLineIsShownAsWritten() throws Exception {
        logIn();
        Ledger.addUnpaidRide(demo(), 350, false);
        server().unpaidOrderTemplate = "您有%s笔乘车订单未支付，支付后返还5%";
        FinalFinalMainActivity main = homeWithUnpaidCard();
        assertTrue(showsExactly(main, "您有1笔乘车订单未支付，支付后返还5%"));
    }

    /** The home from its second start on, when its checks come, once the unpaid-order card's 去支付 shows. */
    private static FinalFinalMainActivity homeWithUnpaidCard() throws Exception {
        SPUtils.getInstance().put("is_first_launch", false);
        FinalFinalMainActivity main = mainScreen();
        await(() -> payButton(main) != null);
        return main;
    }

    /** The unpaid-order card's 去支付, or null while it isn't shown. */
    private static View payButton(FinalFinalMainActivity main) {
        return shown(main.getWindow().getDecorView(), R.id.btn_go_to_pay);
    }
}
