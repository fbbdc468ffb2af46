package com.talvatro.tft.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.mvp.ui.widget.dialog.ReceiveCouponActivityDialog;

import java.util.Set;

import org.junit.Test;

import stubserver.ServerState;

/** Y12: the coupons a campaign gives out on the home page. */
public class CouponCampaignTest extends AppTest {

    /** The home offers the campaign's coupons once; the user receives one. */
    @Test
    public void theHomeOffersTheCampaignsCoupons() throws Exception {
        logIn();
        SPUtils.getInstance().put("is_first_launch", false); // the home's popups come from the second start on
        mainScreen();
        Intent[] offer = new Intent[1];
        await(() -> {
            Intent next = nextStarted();
            if (next != null && next.getComponent().getClassName().equals(ReceiveCouponActivityDialog.class.getName())) {
                offer[0] = next;
            }
            return offer[0] != null;
        });
        ReceiveCouponActivityDialog dialog = start(offer[0]);
        assertTrue(shows(dialog, "新人乘车券"));
        await(() -> server().confirmedTasks.getOrDefault(ServerState.DEMO_PHONE, Set.of()).contains("T500"));

        tap(dialog, "立即领取");
        await(() -> shows(dialog, "已领取"));
        assertTrue(server().receivedCoupons.get(ServerState.DEMO_PHONE).contains("CT501"));
    }
}
