package com.talvatro.tft.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvatro.tft.AppTest;
import com.google.gson.JsonObject;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import org.junit.Test;

import stubserver.ServerState;
import stubserver.StubServer;

/** The Mine tab's wallet and points pages (H5), and a visitor's tap on the wallet. */
public class WalletPointsTest extends AppTest {

    /** The wallet page knows who is logged in; the points list entry opens the points mall. */
    @Test
    public void theWalletAndPointsPagesOpenForTheLoggedInUser() throws Exception {
        logIn();
        FinalFinalMainActivity main = mine();

        tap(main.findViewById(R.id.ll_tft_wallet));
        WebActivity wallet = follow();
        assertEquals(StubServer.baseUrl() + "prod/eAccount/index.html#/", shadowOf(webView(wallet)).getLastLoadedUrl());
        callBridge(wallet, "getClearTextUserInfo", "null");
        JsonObject user = awaitCallback(wallet);
        assertEquals(ServerState.DEMO_PHONE, user.getAsJsonObject("data").get("tel").getAsString());

        tap(main, "我的积分");
        WebActivity points = follow();
        assertEquals(StubServer.baseUrl(), shadowOf(webView(points)).getLastLoadedUrl());
    }

    /** A visitor's tap on the wallet opens the login first. */
    @Test
    public void aVisitorsWalletTapOpensTheLogin() throws Exception {
        FinalFinalMainActivity main = mine();
        tap(main.findViewById(R.id.ll_tft_wallet));
        Intent login = awaitStarted();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
