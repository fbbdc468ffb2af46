/*
 * Covers the dues entry of the Mine tab in three cases: a logged-in user's tap leads to the SDK's
 * home screen, whose web view has loaded the stub server's pbpspay page and whose bridge hands the
 * page login criteria; the fee screen, started directly with its extras, has every file-access
 * setting off; and a visitor's tap goes to the login screen instead. Only the first test calls
 * logIn before the tap, which is what sends it to the SDK rather than the login.
 */
package com.talvatro.tft.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity;
import com.welmenix.pbpspay.activity.CustomHomeWebActivity;
import com.welmenix.pbpspay.activity.ModuleHomeWebActivity;
import com.welmenix.pbpspay.activity.PayChannelWebActivity;

import org.junit.Test;

import stubserver.ServerState;
import stubserver.StubServer;

/**
 * The aggregate H5 pay SDK, reached by the Mine list's dues entry: the SDK gets its token
 * for the logged-in user from its backend and opens its H5 home with the user's criteria.
 */
public class DuesPayTest extends AppTest {

    @Test
    public void theDuesEntryOpensTheSdksHomeForTheUser() throws Exception {
        logIn();
        FinalFinalMainActivity main = mine();
        tap(main, "党费交纳");

        Intent home = awaitStarted(ModuleHomeWebActivity.class);
        ModuleHomeWebActivity sdk = start(home);
        WebView page = sdk.webView;
        assertEquals(StubServer.baseUrl() + "pbpspay/h5/", shadowOf(page).getLastLoadedUrl());
        // The object the page reaches as "android" is cast to the SDK's JsBridge; postLoginPrama
        // gives the criteria string, which must hold the demo phone and a tokenId.
        String criteria = ((CustomHomeWebActivity.JsBridge) shadowOf(page).getJavascriptInterface("android")).postLoginPrama();
        // The criteria string is the failure message, so a failing run shows what the bridge
        // returned.
        assertTrue(criteria, criteria.contains(ServerState.DEMO_PHONE) && criteria.contains("tokenId"));
    }

    /** The SDK's fee page, opened as its fee entry opens it: a network page, given no file access. */
    @Test
    public void theFeePageOpensWithoutFileAccess() throws Exception {
        // Built against the application context rather than reached through the Mine list, and
        // with no logIn, so only the page's address and settings are checked.
        Intent intent = new Intent(app(), PayChannelWebActivity.class);
        intent.putExtra("token", "sdk-token");
        intent.putExtra("payInfo", "{\"phoneNumber\":\"" + ServerState.DEMO_PHONE + "\",\"orderAmount\":\"12.00\"}");
        intent.putExtra("auth", "Bearer sdk-auth");
        PayChannelWebActivity fee = launch(PayChannelWebActivity.class, intent);
        // The web view is found by type in the decor view, as the screen exposes no field for it.
        WebView page = find(fee.getWindow().getDecorView(), WebView.class);
        assertEquals(StubServer.baseUrl() + "pbpspay/h5/", shadowOf(page).getLastLoadedUrl());
        WebSettings settings = page.getSettings();
        // All three file-access switches must be off.
        assertFalse(settings.getAllowFileAccess());
        assertFalse(settings.getAllowFileAccessFromFileURLs());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
    }

    @Test
    public void aVisitorIsSentToTheLoginFirst() throws Exception {
        // No logIn here, so the tap is made as a visitor.
        FinalFinalMainActivity main = mine();
        tap(main, "党费交纳");
        Intent login = awaitStarted(NewLoginActivity.class);
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
