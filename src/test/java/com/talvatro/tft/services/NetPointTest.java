/*
 * Opens the outlet map from the assist-mode home and checks that picking a type from the spinner's
 * popup narrows the listed outlets.
 */
package com.talvatro.tft.services;

import static com.talvatro.tft.home.AssistModeTest.assistModeChosen;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.AssistMainActivity;
import com.talvatro.tft.mvp.ui.activity.NetPointActivity;

import org.junit.Test;

/** The service outlets on the map, as the assist home's 网点查询 opens them, and by type. */
public class NetPointTest extends AppTest {

    @Test
    public void theOutletsAreListedAndFilteredByType() throws Exception {
        assistModeChosen();
        // Confirming assist mode is what brings up the assist home.
        clickInDialog("是否设置为辅助模式", R.id.tv_positive);
        AssistMainActivity home = nextOf(AssistMainActivity.class);
        // The permissions prompt is dismissed before the home's tiles are tapped.
        tap(awaitDialog("有权限未授权"), "取消");
        tap(home, "网点查询");
        NetPointActivity map = nextOf(NetPointActivity.class);
        await(() -> shows(map, "河东办卡中心"));
        assertTrue(shows(map, "火车站充值点"));

        // The spinner must show all types before it is opened, so the filter starts unfiltered.
        await(() -> "全部类型".contentEquals(map.spinnerNpType.getText()));
        tap(map.spinnerNpType);
        tap(popup(), "充值网点");
        // Waiting for this outlet to disappear shows the filter has taken effect before the
        // remaining outlets are checked.
        await(() -> !shows(map, "河东办卡中心"));
        assertTrue(shows(map, "新桥地铁站充值点"));
        assertFalse(shows(map, "云中区客服中心"));
    }
}
