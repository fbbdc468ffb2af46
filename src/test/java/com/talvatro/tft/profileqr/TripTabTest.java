package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.KeywordSearchActivity;
import com.talvatro.tft.mvp.ui.activity.MyTripsActivity;
import com.talvatro.tft.mvp.ui.activity.OpenLinesActivity;

import java.lang.reflect.Method;

import org.junit.Test;

import stubserver.ServerState;

/** The trip tab of the main screen: its functions and the user's saved addresses. */
public class TripTabTest extends AppTest {

    /** The main screen's trip tab, tapped in its tab bar, by a user who has allowed location. */
    public static FinalFinalMainActivity tripTab() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FinalFinalMainActivity main = mainScreen();
        tap(main.findViewById(R.id.bbi_trip));
        return main;
    }

    @Test
    public void theTripTabShowsTheSavedHomeAddress() throws Exception {
        ServerState.UserRecord user = newUser("13900007001");
        JsonObject home = new JsonObject();
        home.addProperty("addressType", "HOME");
        home.addProperty("address", "河东区滨江大道88号");
        home.addProperty("lat", 28.488);
        home.addProperty("lon", 108.523);
        user.addresses.add(home);

        FinalFinalMainActivity trip = tripTab();
        await(() -> shows(trip, "河东区滨江大"));
        assertTrue(shows(trip, trip.getString(R.string.label_new_trip_set_company_or_school_address)));
        // no edit pencil beside the company address not yet set
        assertNull(shown(trip.getWindow().getDecorView(), R.id.ibtn_company_or_school_address_edit));
        await(() -> shows(trip, "你将从 人民广场站 出发"));
        shoot(trip, "trip-page");
        // the bubble the map draws over the pin (TextureMapView.onDraw) is the address, no map box
        AMap map = ((TextureMapView) trip.findViewById(R.id.map_view)).getMap();
        Method bubbles = AMap.class.getDeclaredMethod("infoWindowAdapter");
        bubbles.setAccessible(true);
        Marker pin = map.getMapScreenMarkers().stream().filter(Marker::isInfoWindowShown).findFirst().get();
        View bubble = ((AMap.InfoWindowAdapter) bubbles.invoke(map)).getInfoWindow(pin);
        assertEquals("人民广场站", ((TextView) bubble.findViewById(R.id.tv_title)).getText().toString());
        assertNull(find(bubble, TextureMapView.class));
        // the served 乘车记录 opens My trips
        drainStarted();
        tap(trip, "乘车记录");
        follow(MyTripsActivity.class);
    }

    /** With no functions served, the trip tab shows its own, and they open their screens. */
    @Test
    public void theTripTabShowsItsDefaultFunctionsWhenNoneAreServed() throws Exception {
        server().content.tripFunctions.asList().clear();
        FinalFinalMainActivity trip = tripTab();
        await(() -> shows(trip, "开通线路"));
        shoot(trip, "trip-default-functions");
        drainStarted();
        tap(trip, "开通线路");
        nextOf(OpenLinesActivity.class);
    }

    /** A company address set from the trip tab shows there and is kept on the server. */
    @Test
    public void aCompanyAddressSetFromTheTripTabShowsAndIsSaved() throws Exception {
        newUser("13900007002");
        FinalFinalMainActivity trip = tripTab();
        tap(trip, trip.getString(R.string.label_new_trip_set_company_or_school_address));
        KeywordSearchActivity search = follow(KeywordSearchActivity.class);
        search.keywordSearchEdit.setText("科技园");
        await(() -> shows(search, "创新路3号"));
        tap(search, "创新路3号");
        shoot(search, "keyword-search");
        tap(search, "设为公司地址");
        tap(search, "确定");

        await(() -> shows(trip, "通云科技园"));
        await(() -> server().user("13900007002").addresses.stream()
                .anyMatch(a -> "COMPANY".equals(a.get("addressType").getAsString()) && "通云科技园".equals(a.get("address").getAsString())));
    }
}
