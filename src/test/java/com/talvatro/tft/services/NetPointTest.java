package com.talvatro.tft.services;

import static com.talvatro.tft.services.Screens.await;
import static com.talvatro.tft.services.Screens.awaitText;
import static com.talvatro.tft.services.Screens.follow;
import static com.talvatro.tft.services.Screens.textShown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.mvp.ui.activity.NetPointActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 115: the service outlets on the map, as the assist home's "站点查询" opens them, and by type. */
@RunWith(RobolectricTestRunner.class)
public class NetPointTest {

    @BeforeClass
    public static void startServer() {
        Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Screens.stopServer();
    }

    @Test
    public void theOutletsAreListedAndFilteredByType() throws Exception {
        ARouter.getInstance().build("/Tft/NP").navigation();
        NetPointActivity map = follow(NetPointActivity.class);
        awaitText(map, "河东办卡中心");
        assertTrue(textShown(map, "火车站充值点"));

        // The type picker's third entry (after "all types") is 充值网点.
        await(() -> "全部类型".contentEquals(map.spinnerNpType.getText()));
        map.onItemSelected(2);
        await(() -> !textShown(map, "河东办卡中心"));
        assertTrue(textShown(map, "新桥地铁站充值点"));
        assertFalse(textShown(map, "云中区客服中心"));
    }
}
