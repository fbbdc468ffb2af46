package com.talvatro.tft.services;

import static com.talvatro.tft.services.Screens.app;
import static com.talvatro.tft.services.Screens.await;
import static com.talvatro.tft.services.Screens.demo;
import static com.talvatro.tft.services.Screens.follow;
import static com.talvatro.tft.services.Screens.textShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.google.gson.JsonObject;
import com.talvatro.tft.R;
import com.talvatro.tft.app.support.WhiteFunctionManager;
import com.talvatro.tft.mvp.ui.activity.CardApplyProgressActivity;
import com.talvatro.tft.mvp.ui.activity.CardApplyProgressDetailsActivity;
import com.talvatro.tft.mvp.ui.activity.CardServiceHomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.CardServiceState;
import stubserver.StubServer;

/**
 * The elderly and student card service: its home from the home tile, the progress of the
 * applications, and applying, which the face service's licence check stops.
 */
@RunWith(RobolectricTestRunner.class)
public class CardServiceTest {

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

    /** An application the user made before, with its first steps in its progress. */
    private static JsonObject application(String name) {
        CardServiceState cards = StubServer.state().cardService;
        JsonObject application = cards.newApplication(demo(), false);
        application.addProperty("cardUserName", name);
        application.addProperty("productName", "经典款");
        application.addProperty("status", "4");
        application.addProperty("progressStatus", "1");
        cards.addProgress(application, "证件已上传");
        cards.addProgress(application, "资料审核中");
        return application;
    }

    /**
     * Jobs 107 and 108: the home tile opens the card service; applying needs the face service,
     * whose licence check is refused, so the program says so and stays.
     */
    @Test
    public void applyingStopsAtTheFaceServicesRefusal() throws Exception {
        WhiteFunctionManager.jump(app(), "home/cardService", null);
        CardServiceHomeActivity home = follow(CardServiceHomeActivity.class);
        await(() -> home.mIvRedHint.getVisibility() == View.GONE);

        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.btn_apply).performClick();
        await(() -> Screens.lastToast() != null);
        assertTrue(home.isInit == false);
        assertEquals(null, Screens.nextStarted());
    }

    /** Job 109: the progress of an application is listed, its steps shown, and then read. */
    @Test
    public void theProgressOfAnApplicationIsShownAndRead() throws Exception {
        application("张老伯");
        WhiteFunctionManager.jump(app(), "home/cardService", null);
        CardServiceHomeActivity home = follow(CardServiceHomeActivity.class);
        await(() -> home.mIvRedHint.getVisibility() == View.VISIBLE);

        home.findViewById(R.id.btn_view_progress).performClick();
        CardApplyProgressActivity progress = follow(CardApplyProgressActivity.class);
        await(() -> textShown(progress, "经典款"));
        Screens.clickText(progress, "经典款");

        CardApplyProgressDetailsActivity details = follow(CardApplyProgressDetailsActivity.class);
        await(() -> textShown(details, "资料审核中"));
        assertTrue(textShown(details, "证件已上传"));
    }
}
