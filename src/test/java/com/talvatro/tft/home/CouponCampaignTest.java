package com.talvatro.tft.home;

import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.mvp.ui.widget.dialog.ReceiveCouponActivityDialog;

import java.util.Set;

import org.junit.Test;

import stubserver.ServerState;

/** The coupons a campaign gives out on the home page. */
public class CouponCampaignTest extends AppTest {

    /** The home offers the campaign's coupons once; the user receives one. */
    @Test
    public void theHomeOffersTheCampaignsCoupons() throws Exception {
        logIn();
        SPUtils.getInstance().put("is_first_launch", false); // the home's popups come from the second start on
        mainScreen();
        ReceiveCouponActivityDialog dialog = nextOf(ReceiveCouponActivityDialog.class);
        assertTrue(shows(dialog, "新人乘车券"));
        await(() -> server().confirmedTasks.getOrDefault(ServerState.DEMO_PHONE, Set.of()).contains("T500"));

        tap(dialog, "立即领取");
        await(() -> shows(dialog, "已领取"));
        assertTrue(server().receivedCoupons.get(ServerState.DEMO_PHONE).contains("CT501"));
    }
}
