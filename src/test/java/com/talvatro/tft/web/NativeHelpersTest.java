package com.talvatro.tft.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The native helpers an H5 page calls (clipboard, dial, user info, ID scan), a WeChat
 * mini program, the bank channel: each called through the bridge as the helpers page does.
 */
public class NativeHelpersTest extends AppTest {

    static WebActivity helpersPage() throws Exception {
        return openWeb(StubServer.baseUrl() + "static/h5/helpers.html");
    }

    /** Clipboard, dial and the user's information for a partner page. */
    @Test
    public void thePageUsesTheClipboardTheDialerAndTheUsersInformation() throws Exception {
        logIn();
        WebActivity web = helpersPage();

        callBridge(web, "clipboard", "{\"content\":\"TFT\"}");
        assertEquals("复制成功", awaitCallback(web).get("data").getAsString());
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TFT", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        callBridge(web, "dial", "{\"tel\":\"10086\"}");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        callBridge(web, "zyhQueryUserInfo", "null");
        JsonObject info = awaitCallback(web);
        assertEquals(0, info.get("code").getAsInt());
        assertEquals("138****8000", info.getAsJsonObject("data").get("mobile").getAsString());
    }

    /** The ID scan starts the face engine first, whose licence server refuses: the user is told, no scanner opens. */
    @Test
    public void theIdScanIsRefusedByTheEnginesLicence() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebActivity web = helpersPage();
        callBridge(web, "openScanIdCard", "{\"scanOptions\":1}");
        await(() -> "appkey已过期，请联系客服帮助解决！".equals(ShadowToast.getTextOfLatestToast()));
        settle(500);
        assertNull(nextStarted());
    }

    /** The page asks for the camera without a title or message of its own, and hears back. */
    @Test
    public void thePageAsksForTheCameraWithoutATitle() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        WebActivity web = helpersPage();
        callBridge(web, "requestCameraPermission", "{}");
        assertEquals("申请摄像头权限成功", awaitCallback(web).get("data").getAsString());
    }

    /** A mini program needs WeChat, which is not installed; the bank's service does not answer. */
    @Test
    public void aMiniProgramNeedsWeChatAndTheBankDoesNotAnswer() throws Exception {
        WebActivity web = helpersPage();
        callBridge(web, "openWeChatMiniProgram", "{\"programId\":\"gh_standin\",\"path\":\"pages/index\",\"type\":0}");
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        callBridge(web, "cgbRequest", "{\"productCode\":\"P001\",\"tradeCode\":\"T001\",\"url\":\"/openapi/account/query\",\"paramsJson\":\"{}\"}");
        JsonObject result = awaitCallback(web);
        assertEquals(1, result.get("code").getAsInt());
        assertTrue(result.get("msg").getAsString().contains("404"));
    }
}
