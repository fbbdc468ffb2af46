package com.talvatro.tft.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.google.gson.JsonObject;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import org.junit.Test;

import stubserver.StubServer;

/** Any H5 page in the app's web screen, and the JS bridge it calls the app by. */
public class WebBridgeTest extends AppTest {

    /** A visitor's tap on a news item of the wealth tab opens the page in the web screen, with the bridge on it. */
    @Test
    public void aWebActionOpensThePageWithTheBridge() throws Exception {
        FinalFinalMainActivity main = WealthTest.wealthTab();
        drainStarted();
        tap(main, "要闻资讯1");
        WebActivity web = follow();
        assertTrue(shadowOf(webView(web)).getLastLoadedUrl().endsWith("detail.html?id=210101"));

        callBridge(web, "isLogin", "null");
        JsonObject result = awaitCallback(web);
        assertEquals(0, result.get("code").getAsInt());
        assertFalse(result.getAsJsonObject("data").get("isLogin").getAsBoolean());

        // Nobody is logged in: the page's login check opens the login screen for a result.
        callBridge(web, "callLogin", "null");
        awaitStarted(); // the start, as the application saw it
        Intent login = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** The page takes over the back key and gives it back; a wrong count is refused. */
    @Test
    public void thePageHandlesBackAndItsMistakesAreAnswered() throws Exception {
        WebActivity web = openWeb(StubServer.baseUrl() + "static/h5/helpers.html");

        callBridge(web, "md5WithSalt", "{\"content\":\"abc\",\"count\":12}");
        JsonObject refused = awaitCallback(web);
        assertEquals(-1, refused.get("code").getAsInt());
        assertEquals("参数错误", refused.get("msg").getAsString());

        callBridge(web, "handleBackBehavior", "{\"interceptorMethodName\":\"onPageBack\"}");
        web.onBackPressed();
        idle();
        assertFalse(web.isFinishing());
        assertEquals("onPageBack()", shadowOf(webView(web)).getLastEvaluatedJavascript());

        callBridge(web, "resetBackBehavior", "null");
        web.onBackPressed();
        idle();
        assertTrue(web.isFinishing());
    }

    /** The back key leaves a page that has nothing to go back to. */
    @Test
    public void theBackKeyLeavesAPageWithNoHistory() throws Exception {
        WebActivity web = openWeb(StubServer.baseUrl() + "static/h5/helpers.html");
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(web.isFinishing());
    }
}
