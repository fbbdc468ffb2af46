package com.talvatro.tft.services;

import static com.talvatro.tft.services.Screens.app;
import static com.talvatro.tft.services.Screens.await;
import static com.talvatro.tft.services.Screens.awaitDialogWith;
import static com.talvatro.tft.services.Screens.follow;
import static com.talvatro.tft.services.Screens.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.mvp.ui.activity.DigitCardListActivity;
import com.talvatro.tft.mvp.ui.activity.DigitCardNfcActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 116 and 117: the co-branded hardware wallet cards, from the Mine list's tile (a route the
 * server lists), and binding one, which waits for the card to be held to the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitCardTest {

    @BeforeClass
    public static void startServer() {
        Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Screens.stopServer();
    }

    @Before
    public void logIn() throws Exception {
        Screens.login();
    }

    @Test
    public void aPhoneWithoutNfcIsTurnedAway() throws Exception {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, false);
        ARouter.getInstance().build("/Tft/digitCardList").navigation();
        DigitCardListActivity list = follow(DigitCardListActivity.class);
        Screens.click(awaitDialogWith("手机不支持NFC"), "取消");
        assertTrue(list.isFinishing());
    }

    @Test
    public void noCardYetAndBindingWaitsForTheCard() throws Exception {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ARouter.getInstance().build("/Tft/digitCardList").navigation();
        DigitCardListActivity list = follow(DigitCardListActivity.class);
        await(() -> list.tvEmptyView.getVisibility() == View.VISIBLE);

        list.tvBindDigitCard.performClick();
        DigitCardNfcActivity nfc = follow(DigitCardNfcActivity.class);
        assertTrue(textShown(nfc, "绑定联名硬件钱包"));
        assertTrue(textShown(nfc, "请贴卡"));
        assertEquals(null, Screens.nextStarted());
    }
}
