package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The aggregate H5 pay SDK's backend (com.welmenix.pbpspay, its net/* calls under the host
 * setting's "pbpspay/"): the SDK token of a logged-in user of the app (getSDKToken), and the SDK's
 * H5 home page. Requests come sealed as the SDK seals them (AES under the MD5 of the client id
 * and the request time); answers go back plain. What the H5 pages do after that (the dues, the
 * banks' and wallets' payments) is an outside service that is not rebuilt: the home page offers
 * nothing to pay.
 */
final class PbpsPayEndpoints implements Endpoints.Group {

    /** BaseResponseBean's success flag. */
    static final String SUCCESS = "0000000";

    @Override
    public void register(Routes routes) {
        routes.raw("pbpspay/gateway/getSDKToken", this::sdkToken)
                .raw("pbpspay/h5", call -> Reply.raw("text/html; charset=utf-8", HOME));
    }

    /** GetTokenRes: a token for the app user whose session the request carries. */
    private Reply sdkToken(Call call) {
        JsonObject request = open(call);
        if (request == null) {
            return answer(fail("请求报文解密失败"));
        }
        ServerState.UserRecord user = call.state.userByToken(Call.str(request, "authInfo"));
        if (user == null || !user.phone.equals(Call.str(request, "userName"))) {
            return answer(fail("用户认证失败，请重新登录"));
        }
        JsonObject info = new JsonObject();
        info.addProperty("tokenId", ServerState.md5Hex("pbps:" + user.userId + ":" + Call.str(request, "authInfo")));
        info.addProperty("Authorization", "Bearer " + ServerState.md5Hex("pbps-auth:" + user.userId));
        JsonObject answer = new JsonObject();
        answer.addProperty("flag", SUCCESS);
        answer.addProperty("msg", "成功");
        answer.add("otherInfo", info);
        return answer(answer);
    }

    /** The request's JSON: the body AES-decrypted under MD5(clentid + trantm), or null. */
    private static JsonObject open(Call call) {
        try {
            String key = ServerState.md5Hex(call.header("clentid") + call.header("trantm"));
            byte[] keyBytes = new byte[16];
            for (int i = 0; i < 16; i++) {
                keyBytes[i] = (byte) Integer.parseInt(key.substring(2 * i, 2 * i + 2), 16);
            }
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            byte[] plain = aes.doFinal(Base64.getMimeDecoder().decode(Call.str(call.body, "raw")));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("flag", "9999999");
        answer.addProperty("msg", message);
        return answer;
    }

    private static Reply answer(JsonObject answer) {
        return Reply.raw("application/json; charset=utf-8", answer.toString());
    }

    /** The H5 home: reads the caller's criteria from the SDK's bridge and can close the screen. */
    private static final String HOME = "<!DOCTYPE html><html><head><meta charset='utf-8'>"
            + "<meta name='viewport' content='width=device-width,initial-scale=1'><title>党费交纳</title></head><body>"
            + "<h3>党费交纳</h3><p id='user'></p><p>暂无待交纳的费用</p>"
            + "<button onclick='window.android.exitAction()'>返回</button>"
            + "<script>var info = JSON.parse(window.android.postLoginPrama());"
            + "document.getElementById('user').textContent = '用户 ' + info.phoneNo;</script></body></html>";
}
