package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.KeywordSearchActivity;
import com.talvatro.tft.mvp.ui.activity.TripWrapperActivity;

import org.junit.Test;

import stubserver.ServerState;

/** The trip page (job 54), as the ride-code page's "出行" opens it: its functions and the user's saved addresses. */
public class TripTabTest extends AreaTest {

    @Test
    public void theTripPageShowsTheSavedHomeAddress() throws Exception {
        newUser("13900007001");
        ServerState.UserRecord user = state().user("13900007001");
        JsonObject home = new JsonObject();
        home.addProperty("addressType", "HOME");
        home.addProperty("address", "河东区滨江大道88号");
        home.addProperty("lat", 28.488);
        home.addProperty("lon", 108.523);
        user.addresses.add(home);

        ARouter.getInstance().build("/Tft/Trip").navigation();
        TripWrapperActivity trip = openStarted(TripWrapperActivity.class);
        await(() -> textShown(trip, "河东区滨江大"), 10_000);
        assertTrue(textShown(trip, trip.getString(R.string.label_new_trip_set_company_or_school_address)));
        shoot(trip, "54-trip-page");
    }

    /** Job 132: a company address set from the trip page shows there and is kept on the server. */
    @Test
    public void aCompanyAddressSetFromTheTripPageShowsAndIsSaved() throws Exception {
        newUser("13900007002");
        ARouter.getInstance().build("/Tft/Trip").navigation();
        TripWrapperActivity trip = openStarted(TripWrapperActivity.class);
        clickText(trip, trip.getString(R.string.label_new_trip_set_company_or_school_address));
        KeywordSearchActivity search = openStarted(KeywordSearchActivity.class);
        search.keywordSearchEdit.setText("科技园");
        await(() -> textShown(search, "创新路3号"), 10_000);
        clickText(search, "创新路3号");
        search.addressSettingLayout.performClick();
        idle();
        clickText(search, "确定");

        await(() -> textShown(trip, "通云科技园"), 10_000);
        await(() -> state().user("13900007002").addresses.stream()
                .anyMatch(a -> "COMPANY".equals(a.get("addressType").getAsString()) && "通云科技园".equals(a.get("address").getAsString())), 10_000);
    }
}
