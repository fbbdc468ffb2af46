package com.talvatro.tft.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.mvp.ui.activity.NetPointActivity;

import org.junit.Test;

/** Job 115: the service outlets on the map, as the assist home's "站点查询" opens them, and by type. */
public class NetPointTest extends AppTest {

    @Test
    public void theOutletsAreListedAndFilteredByType() throws Exception {
        ARouter.getInstance().build("/Tft/NP").navigation();
        NetPointActivity map = nextOf(NetPointActivity.class);
        await(() -> shows(map, "河东办卡中心"));
        assertTrue(shows(map, "火车站充值点"));

        // The type picker's third entry (after "all types") is 充值网点.
        await(() -> "全部类型".contentEquals(map.spinnerNpType.getText()));
        map.onItemSelected(2);
        await(() -> !shows(map, "河东办卡中心"));
        assertTrue(shows(map, "新桥地铁站充值点"));
        assertFalse(shows(map, "云中区客服中心"));
    }
}
