package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.hepler.DealingDetailHelper;
import com.talvatro.tft.mvp.ui.activity.MyDealingActivity;
import com.talvatro.tft.mvp.ui.activity.RailwayPrepareDeductionDetailActivity;
import com.talvatro.tft.mvp.ui.activity.TftQrcodeActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import org.junit.Test;

import stubserver.ServerState;

/**
 * The city railway (job 60): its ride code applied for on its H5 page from the ride-code page, a
 * ride's pre-deduction trade listed and its detail.
 */
public class RailwayTest extends AreaTest {

    @Test
    public void aRailwayRideIsPreDeductedAndItsTradeShown() throws Exception {
        // A user who has given the real name (the railway's page asks for it).
        state().addUser("13900060001", "Pass1234").realNameStatus = "0";
        ServerState.UserRecord user = state().user("13900060001");
        login("13900060001", "Pass1234");
        user.balanceFen = 2_000;

        // The ride-code page's channel switch leads to the railway's page, which calls the JS
        // bridge as window.android.railwayApply(...); the page then shows the railway's code.
        ARouter.getInstance().build("/Tft/TFTQR").navigation();
        TftQrcodeActivity page = openStarted(TftQrcodeActivity.class);
        await(() -> state().lastRideCode(user) != null, 20_000);
        page.findViewById(R.id.btn_interchange_qrcode).performClick();
        await(() -> textShown(page, "市域铁路"), 10_000);
        clickText(page, "市域铁路");
        WebActivity web = nextOf(WebActivity.class);
        Object bridge = shadowOf(findWebView(web.getWindow().getDecorView())).getJavascriptInterface("android");
        bridge.getClass().getMethod("railwayApply", String.class)
                .invoke(bridge, "{\"callback\":\"cb\",\"extra\":\"railwayApply\",\"data\":null}");
        await(() -> user.railwayApplied && "市域铁路".contentEquals(page.mBtnInterchangeQrcode.getText()), 10_000);

        assertNotNull(state().rideRailway(user, "天府站", "东部新城站", 600));
        assertEquals(1_400, user.balanceFen);

        ARouter.getInstance().build("/Tft/MyDealing").navigation();
        MyDealingActivity trades = nextOf(MyDealingActivity.class);
        await(() -> textShown(trades, "市域铁路乘车"), 10_000);
        clickText(trades, "市域铁路乘车");
        RailwayPrepareDeductionDetailActivity detail = openStarted(RailwayPrepareDeductionDetailActivity.class);
        await(() -> textShown(detail, "东部新城站出站"), 10_000);
        assertTrue(textShown(detail, "-6.00"));
        assertTrue(textShown(detail, "交易成功"));
        await(() -> textShown(detail, "天府站至东部新城站的票价从电子畅行卡预扣"), 10_000);
        shoot(detail, "60-railway-detail");
    }

    @Test
    public void anUnknownRailwayTradeShowsTheErrorState() throws Exception {
        newUser("13900060002");
        DealingDetailHelper.toDealingDetail(51, "TN-NOT-MINE");
        RailwayPrepareDeductionDetailActivity detail = openStarted(RailwayPrepareDeductionDetailActivity.class);
        settle(2_000);
        assertFalse(detail.statusView.isShowContentView());
        assertFalse(textShown(detail, "TN-NOT-MINE"));
    }

    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
