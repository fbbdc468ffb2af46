package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.app.utils.hepler.DealingDetailHelper;
import com.talvatro.tft.mvp.ui.activity.MyDealingActivity;
import com.talvatro.tft.mvp.ui.activity.RailwayPrepareDeductionDetailActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import org.junit.Test;

import stubserver.ServerState;
import stubserver.StubServer;

/** The city railway (job 60): applying on its H5 page, a ride's pre-deduction trade listed and its detail. */
public class RailwayTest extends AreaTest {

    @Test
    public void aRailwayRideIsPreDeductedAndItsTradeShown() throws Exception {
        newUser("13900006001");
        ServerState.UserRecord user = state().user("13900006001");
        user.balanceFen = 2_000;

        // The railway's page calls the JS bridge: window.android.railwayApply(...).
        ARouter.getInstance().build("/Tft/Web").withString("web_view_url", StubServer.baseUrl() + "static/h5/railway.html").navigation();
        WebActivity web = openStarted(WebActivity.class);
        Object bridge = shadowOf(findWebView(web.getWindow().getDecorView())).getJavascriptInterface("android");
        bridge.getClass().getMethod("railwayApply", String.class)
                .invoke(bridge, "{\"callback\":\"cb\",\"extra\":\"railwayApply\",\"data\":null}");
        await(() -> user.railwayApplied, 10_000);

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
        newUser("13900006002");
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
