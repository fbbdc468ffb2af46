/*
 * Opens the mall through the home tab's 商城 tile and checks the page under the stub server's
 * tft-mall path together with its cookie: a logged-in user must have a yz_open_session cookie for
 * that page, while a visitor must have none.
 */
package com.talvatro.tft.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.mvp.ui.activity.YouzanWebActivity;

import org.junit.Test;

import stubserver.StubServer;

/** The home tab's mall tile opens the Youzan mall screen, logged into the mall when the user is. */
public class MallTest extends AppTest {

    /** The home tab's 商城 tile. */
    static YouzanWebActivity openMall() throws Exception {
        tapHomeTile("商城");
        return follow();
    }

    @Test
    public void aLoggedInUserShopsWithTheMallsLogin() throws Exception {
        logIn();
        YouzanWebActivity mall = openMall();
        String page = StubServer.baseUrl() + "tft-mall/index.html";
        // The logged-in case polls until the mall page is the last loaded URL, and only then reads
        // the cookie.
        await(() -> page.equals(shadowOf(mall.mWebView).getLastLoadedUrl()));
        String cookie = CookieManager.getInstance().getCookie(page);
        assertTrue(cookie, cookie.startsWith("yz_open_session="));
    }

    @Test
    public void aVisitorBrowsesTheMallAsAGuest() throws Exception {
        // Every cookie is cleared first, so a session left by another test cannot count.
        CookieManager.getInstance().removeAllCookies(null);
        YouzanWebActivity mall = openMall();
        assertEquals(StubServer.baseUrl() + "tft-mall/index.html", shadowOf(mall.mWebView).getLastLoadedUrl());
        // CookieManager gives null when no cookie is set for the URL.
        assertNull(CookieManager.getInstance().getCookie(StubServer.baseUrl() + "tft-mall/index.html"));
    }
}
