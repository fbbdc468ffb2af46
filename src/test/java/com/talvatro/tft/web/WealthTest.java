package com.talvatro.tft.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import org.junit.Test;

import stubserver.StubServer;

/** The wealth tab (its functions, news and service pages), and what it asks of a visitor. */
public class WealthTest extends AppTest {

    static FinalFinalMainActivity wealthTab() throws Exception {
        FinalFinalMainActivity main = mainScreen();
        tap(main.findViewById(R.id.bbi_wealth));
        await(() -> shows(main, "贷款") && shows(main, "要闻资讯1"));
        return main;
    }

    /** The tab shows the server's functions and news; the loose change opens its service page. */
    @Test
    public void theWealthTabShowsItsFunctionsNewsAndServicePages() throws Exception {
        logIn();
        FinalFinalMainActivity main = wealthTab();
        assertTrue(shows(main, "零钱"));
        assertTrue(shows(main, "信用额度"));
        assertTrue(shows(main, "理财科普"));

        // The eye shows the assets and makes their rows open their pages.
        tap(main.findViewById(R.id.iv_eye_open));
        idle();
        shoot(main, "wealth-assets");
        tap(main.findViewById(R.id.ll_loose_change));
        WebActivity page = follow();
        assertEquals(StubServer.baseUrl() + "static/h5/wealth-money.html", shadowOf(webView(page)).getLastLoadedUrl());
    }

    /** With insurance served but no loan, the loan tile shows the insurance and a tap there opens its page. */
    @Test
    public void insuranceAloneOpensFromTheLoanTile() throws Exception {
        logIn();
        JsonArray top = server().content.wealthFunctions.getAsJsonArray("topAssetFunction");
        top.remove(1); // the loan
        FinalFinalMainActivity main = mainScreen();
        tap(main.findViewById(R.id.bbi_wealth));
        await(() -> shows(main, "出行保障"));
        tap(main.findViewById(R.id.iv_eye_open));
        idle();
        tap(main.findViewById(R.id.ll_loan));
        WebActivity page = follow();
        assertEquals(StubServer.baseUrl() + "static/h5/wealth-insurance.html", shadowOf(webView(page)).getLastLoadedUrl());
    }

    /** A visitor sees the tab, but its amounts ask for a login first. */
    @Test
    public void aVisitorIsAskedToLogInForTheAmounts() throws Exception {
        FinalFinalMainActivity main = wealthTab();
        drainStarted();
        tap(main.findViewById(R.id.iv_eye_open));
        Intent login = awaitStarted();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
