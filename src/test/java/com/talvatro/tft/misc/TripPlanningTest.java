package com.talvatro.tft.misc;

import static com.talvatro.tft.profileqr.TripTabTest.tripTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.mvp.model.entity.AddressBaseInfo;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.KeywordSearchActivity;
import com.talvatro.tft.mvp.ui.activity.RouteDetailsActivity;
import com.talvatro.tft.mvp.ui.activity.RouteQueryActivity;
import com.talvatro.tft.mvp.ui.activity.RouteStationDetailsActivity;
import com.talvatro.tft.mvp.ui.activity.TurnByTurnActivity;
import com.talvatro.tft.mvp.ui.activity.TurnByTurnMapActivity;

import org.junit.Test;

/** Trip planning and maps: place search, bus lines and stations, start-to-end planning. */
public class TripPlanningTest extends AppTest {

    /** A place found by name (the trip tab's 设置家的地址, no address set yet) becomes the home address; a name the city lacks finds nothing. */
    @Test
    public void aSearchedPlaceBecomesTheHomeAddress() throws Exception {
        logIn();
        tap(tripTab(), "设置家的地址");
        KeywordSearchActivity search = follow();
        search.keywordSearchEdit.setText("无此地点");
        await(() -> shows(search, "对不起，没有搜索到相关数据！"));
        tap(search, "确定");

        search.keywordSearchEdit.setText("图书馆");
        await(() -> shows(search, "文华路12号"));
        tap(search, "文华路12号");
        assertEquals("通云市图书馆", search.addressTxt.getText().toString());
        tap(search.addressSettingLayout);
        AddressBaseInfo home = new PreferencesManager(SPName.AddressPreferences).getObject("home_address_key", AddressBaseInfo.class);
        assertEquals("通云市图书馆", home.getTitle());
        tap(search, "确定");
        assertTrue(search.isFinishing());
    }

    /** A line found by name shows its stations; a station found by name shows where it is (only the unhosted TripFragment opens the screen). */
    @Test
    public void aLineShowsItsStationsAndAStationItsPlace() throws Exception {
        RouteQueryActivity query = open("/Tft/routeQuery");
        query.keywordSearchEdit.setText("1路");
        await(() -> shows(query, "通云火车站"));
        tap(query, "1路(通云火车站--河东客运站)");
        RouteDetailsActivity line = follow();
        assertTrue(shows(line, "通云火车站 → 河东客运站"));
        assertEquals(8, line.routeStationList.getAdapter().getItemCount());

        query.keywordSearchEdit.setText("人民广场");
        await(() -> shows(query, "人民广场(公交站)"));
        tap(query, "人民广场(公交站)");
        RouteStationDetailsActivity station = follow();
        assertTrue(showsExactly(station, "站点详情"));
        assertEquals("人民广场", station.addressTxt.getText().toString());
    }

    /** The trip tab's end row plans routes from here to an end found by name, and one of them on the map with its steps. */
    @Test
    public void routesFromStartToEndAndOneOnTheMap() throws Exception {
        logIn();
        FinalFinalMainActivity main = tripTab();
        drainStarted();
        tap(main.findViewById(R.id.layout_location_end));
        TurnByTurnActivity planning = follow();
        touch(planning.locationExchangeView.endLocationView);
        planning.locationExchangeView.endLocationView.setText("河东商场");
        await(() -> shows(planning, "河东大道66号"));
        tap(planning, "河东大道66号");
        await(() -> planning.turnByTurnList.getIAdapter().getItemCount() > 0);
        tap(planning, "步行");
        TurnByTurnMapActivity map = follow();
        assertTrue(map.turnViewPage.getAdapter().getCount() > 0);
        assertTrue(shows(map, map.getString(R.string.my_location)));
        assertTrue(shows(map, "河东商场"));
    }

    /** The end row, emptied after each pick, lists the places picked there, the latest first. */
    @Test
    public void pickedEndsAreListedLatestFirst() throws Exception {
        logIn();
        FinalFinalMainActivity main = tripTab();
        drainStarted();
        tap(main.findViewById(R.id.layout_location_end));
        TurnByTurnActivity planning = follow();
        touch(planning.locationExchangeView.endLocationView);
        for (String[] place : new String[][]{{"河东商场", "河东大道66号"}, {"图书馆", "文华路12号"}, {"北湖公园", "北湖路1号"}}) {
            planning.locationExchangeView.endLocationView.setText(place[0]);
            await(() -> shows(planning, place[1]));
            tap(planning, place[1]);
            planning.locationExchangeView.endLocationView.setText("");
            idle();
        }
        int park = top(find(planning.keywordSearchList, "北湖路1号"));
        int library = top(find(planning.keywordSearchList, "文华路12号"));
        int mall = top(find(planning.keywordSearchList, "河东大道66号"));
        assertTrue(park < library && library < mall);
    }
}
