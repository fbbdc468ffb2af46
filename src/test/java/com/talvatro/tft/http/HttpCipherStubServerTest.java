/*
 * Each test sends one JSON body through roundTrip. roundTrip seals the body with the engine of a
 * HttpCipher.Type and posts it to StubServer under an "encrypt" header naming the mode. It then
 * checks that the reply echoes that header and opens the reply with the same engine. The three
 * tests cover RSA with AES, SM2 with SM3 followed by the "new" mode, and clear text. Each test
 * checks the decoded reply, and where the call changes the server, the server's state as well.
 */
package com.talvatro.tft.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.Md5Util;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.ServerState;
import stubserver.StubServer;

/**
 * The app's own cipher engines (HttpCipher.Type) against the stand-in backend, in each mode its
 * endpoints use: the request sealed by the engine, sent with MyGlobalHttpHandler's "encrypt" tag,
 * the reply opened by the same engine.
 */
@Config(application = Application.class)
public class HttpCipherStubServerTest extends AppTest {

    @Before
    public void setUp() {
        // Runs before every test, so ContextUtils holds the Application that @Config selects.
        ContextUtils.init(app());
    }

    /**
     * The tag must name the mode the type's engine speaks. The cast assumes each type used here
     * gives a V1Engine; any other engine throws ClassCastException.
     */
    private static JsonObject roundTrip(HttpCipher.Type type, String tag, String path, String json) throws Exception {
        IHttpEenDecEngine.V1Engine engine = (IHttpEenDecEngine.V1Engine) type.getEngine();
        Request request = new Request.Builder()
                .url(StubServer.baseUrl() + path)
                .header("encrypt", tag)
                .header("deviceNumber", "cipher-test")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), engine.getEncryptData(json)))
                .build();
        // try-with-resources closes the response even when an assertion inside fails.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The server answers in the mode it was sent, so a different header means the reply
            // cannot be read with this engine.
            assertEquals(tag, response.header("encrypt"));
            // The body is read as text, decrypted, then parsed as one JSON object.
            return JsonParser.parseString(engine.getDecryptData(response.body().string())).getAsJsonObject();
        }
    }

    @Test
    public void rsaWithAesSendsAnSmsCode() throws Exception {
        // This endpoint reports success as the number 0, while the new_interface endpoints below
        // use the string "00000".
        JsonObject reply = roundTrip(HttpCipher.Type.RSA_DEFAULT, "aes", "apkp_new/userModule/checkRegister",
                "{\"msisdn\":\"" + ServerState.DEMO_PHONE + "\",\"data\":{\"businessType\":\"5\"}}");
        assertEquals(0, reply.get("status").getAsInt());
        // The server stored the code under business type "5", which shows the sealed data field
        // reached it intact.
        assertEquals("5", StubServer.state().smsCode(ServerState.DEMO_PHONE).businessType);
    }

    @Test
    public void sm2WithSm3LogsInAndNewModeChecksTheOtherDevice() throws Exception {
        // The password travels as the MD5 of the demo password, not as plain text.
        JsonObject login = roundTrip(HttpCipher.Type.SM_COMPONENT, "sm2WithSm3", "new_interface/user-customer/user/login",
                "{\"phone\":\"" + ServerState.DEMO_PHONE + "\",\"password\":\"" + Md5Util.encodeMd5(ServerState.DEMO_PASSWORD) + "\"}");
        assertEquals("00000", login.get("status").getAsString());
        assertEquals(ServerState.DEMO_PHONE, login.getAsJsonObject("data").get("msisdn").getAsString());

        JsonObject sameDevice = roundTrip(HttpCipher.Type.NEW, "new", "new_interface/user-customer/user/device/double/check",
                "{\"phoneNo\":\"" + ServerState.DEMO_PHONE + "\"}");
        // Asked right after a login from the same deviceNumber header, the check answers false.
        assertFalse(sameDevice.get("data").getAsBoolean());
    }

    @Test
    public void clearTextReadsTheSplashAds() throws Exception {
        JsonObject reply = roundTrip(HttpCipher.Type.NONE, "no", "new_interface/tftapp/tft-ams/api/appAd/getOfficialAndBakAdvByPositionCode",
                "{\"positionCode\":\"START\"}");
        assertEquals("00000", reply.get("status").getAsString());
        // The START position holds exactly one banner.
        assertEquals(1, reply.getAsJsonObject("data").getAsJsonArray("banner").size());
    }
}
