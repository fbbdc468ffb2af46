package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.KeywordSearchActivity;
import com.talvatro.tft.mvp.ui.activity.TripWrapperActivity;

import org.junit.Test;

import stubserver.ServerState;

/** The trip page (job 54), as the ride-code page's "出行" opens it: its functions and the user's saved addresses. */
public class TripTabTest extends AppTest {

    @Test
    public void theTripPageShowsTheSavedHomeAddress() throws Exception {
        ServerState.UserRecord user = newUser("13900007001");
        JsonObject home = new JsonObject();
        home.addProperty("addressType", "HOME");
        home.addProperty("address", "河东区滨江大道88号");
        home.addProperty("lat", 28.488);
        home.addProperty("lon", 108.523);
        user.addresses.add(home);

        TripWrapperActivity trip = open("/Tft/Trip");
        await(() -> shows(trip, "河东区滨江大"));
        assertTrue(shows(trip, trip.getString(R.string.label_new_trip_set_company_or_school_address)));
        shoot(trip, "54-trip-page");
    }

    /** Job 132: a company address set from the trip page shows there and is kept on the server. */
    @Test
    public void aCompanyAddressSetFromTheTripPageShowsAndIsSaved() throws Exception {
        newUser("13900007002");
        TripWrapperActivity trip = open("/Tft/Trip");
        tap(trip, trip.getString(R.string.label_new_trip_set_company_or_school_address));
        KeywordSearchActivity search = follow(KeywordSearchActivity.class);
        search.keywordSearchEdit.setText("科技园");
        await(() -> shows(search, "创新路3号"));
        tap(search, "创新路3号");
        search.addressSettingLayout.performClick();
        idle();
        tap(search, "确定");

        await(() -> shows(trip, "通云科技园"));
        await(() -> server().user("13900007002").addresses.stream()
                .anyMatch(a -> "COMPANY".equals(a.get("addressType").getAsString()) && "通云科技园".equals(a.get("address").getAsString())));
    }
}
