package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.accountpay.TradeAndCardTest;
import com.talvatro.tft.app.utils.hepler.DealingDetailHelper;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.MyDealingActivity;
import com.talvatro.tft.mvp.ui.activity.RailwayPrepareDeductionDetailActivity;
import com.talvatro.tft.mvp.ui.activity.TftQrcodeActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import org.junit.Test;

import stubserver.ServerState;

/**
 * The city railway: its ride code applied for on its H5 page from the ride-code page, a
 * ride's pre-deduction trade listed and its detail.
 */
public class RailwayTest extends AppTest {

    @Test
    public void aRailwayRideIsPreDeductedAndItsTradeShown() throws Exception {
        // A user who has given the real name (the railway's page asks for it).
        ServerState.UserRecord user = newUser("13900060001", "钱七");
        user.balanceFen = 2_000;

        // The ride-code page's channel switch leads to the railway's page, which calls the JS
        // bridge as window.android.railwayApply(...); the page then shows the railway's code.
        FinalFinalMainActivity main = mainScreen();
        TftQrcodeActivity page = QrPageTest.qrPage(main);
        await(() -> server().lastRideCode(user) != null);
        tap(page.findViewById(R.id.btn_interchange_qrcode));
        await(() -> shows(page, "市域铁路"));
        tap(page, "市域铁路");
        WebActivity web = nextOf(WebActivity.class);
        callBridge(web, "railwayApply", "null");
        await(() -> user.railwayApplied && "市域铁路".contentEquals(page.mBtnInterchangeQrcode.getText()));

        assertNotNull(server().rideRailway(user, "天府站", "东部新城站", 600));
        assertEquals(1_400, user.balanceFen);

        MyDealingActivity trades = TradeAndCardTest.trades(main);
        await(() -> shows(trades, "市域铁路乘车"));
        tap(trades, "市域铁路乘车");
        RailwayPrepareDeductionDetailActivity detail = follow(RailwayPrepareDeductionDetailActivity.class);
        await(() -> shows(detail, "东部新城站出站"));
        assertTrue(shows(detail, "-6.00"));
        assertTrue(shows(detail, "交易成功"));
        await(() -> shows(detail, "天府站至东部新城站的票价从电子畅行卡预扣"));
        shoot(detail, "railway-detail");
    }

    @Test
    public void anUnknownRailwayTradeShowsTheErrorState() throws Exception {
        newUser("13900060002");
        DealingDetailHelper.toDealingDetail(51, "TN-NOT-MINE");
        RailwayPrepareDeductionDetailActivity detail = follow(RailwayPrepareDeductionDetailActivity.class);
        settle(2_000);
        assertFalse(detail.statusView.isShowContentView());
        assertFalse(shows(detail, "TN-NOT-MINE"));
    }
}
