package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * ConnectService, the partner-app authorization platform (its own plain JSON, ConnectResp: errcode 0
 * on success, errmsg, obj): a partner app's information, authorizing it (oauth2 login), the user's
 * authorizations and withdrawing one.
 */
final class ConnectEndpoints implements Endpoints.Group {

    /** The partner app the platform knows: id, name, description, the data it asks for. */
    static final String APP_ID = "partner_parking";
    private static final String APP_NAME = "城市停车";
    private static final String APP_REMARK = "路内停车缴费、停车场查询";

    @Override
    public void register(Routes routes) {
        routes.raw("connect/js/registered", call -> ok(null))
                .raw("connect/app/info", this::appInfo)
                .raw("connect/oauth2/login", this::oauth2Login)
                .raw("connect/app/user_auth/list", this::authList)
                .raw("connect/app/user_auth/delete", this::authDelete);
    }

    private static Reply ok(JsonElement obj) {
        JsonObject json = new JsonObject();
        json.addProperty("errcode", 0);
        json.addProperty("errmsg", "成功");
        if (obj != null) {
            json.add("obj", obj);
        }
        return Reply.raw("application/json; charset=utf-8", json.toString());
    }

    private static Reply fail(int errcode, String errmsg) {
        JsonObject json = new JsonObject();
        json.addProperty("errcode", errcode);
        json.addProperty("errmsg", errmsg);
        return Reply.raw("application/json; charset=utf-8", json.toString());
    }

    private static JsonObject app() {
        JsonObject app = new JsonObject();
        app.addProperty("appId", APP_ID);
        app.addProperty("appName", APP_NAME);
        app.addProperty("appRemark", APP_REMARK);
        app.addProperty("appLogo", "");
        JsonArray resources = new JsonArray();
        resources.add("手机号码");
        resources.add("实名信息（姓名、身份证号）");
        app.add("resources", resources);
        app.add("protocolList", new JsonArray());
        return app;
    }

    private Reply appInfo(Call call) {
        if (!APP_ID.equals(call.query("appid"))) {
            return fail(404, "应用不存在");
        }
        return ok(app());
    }

    /** The user authorizes the app (form: appid, user_id = the QR user id, bank_id, scope...). */
    private Reply oauth2Login(Call call) {
        ServerState.UserRecord user = call.state.userByQrUserId(Call.str(call.body, "user_id"));
        if (user == null) {
            return fail(401, "用户不存在");
        }
        if (!APP_ID.equals(Call.str(call.body, "appid"))) {
            return fail(404, "应用不存在");
        }
        if (Call.str(call.body, "bank_id").isEmpty()) {
            return fail(400, "请选择授权的银行卡");
        }
        user.authorizations.removeIf(auth -> APP_ID.equals(Call.str(auth, "appId")));
        JsonObject auth = app();
        auth.addProperty("authTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        auth.addProperty("authDays", 0);
        auth.addProperty("appStatus", 1);
        user.authorizations.add(auth);
        JsonObject obj = new JsonObject();
        obj.addProperty("code", Long.toHexString(System.nanoTime()));
        return ok(obj);
    }

    private Reply authList(Call call) {
        ServerState.UserRecord user = call.state.userByQrUserId(call.query("userId"));
        if (user == null) {
            return fail(401, "用户不存在");
        }
        JsonArray list = new JsonArray();
        user.authorizations.forEach(list::add);
        return ok(list);
    }

    private Reply authDelete(Call call) {
        ServerState.UserRecord user = call.state.userByQrUserId(call.query("userId"));
        String appId = call.query("appId");
        if (user == null || !user.authorizations.removeIf(auth -> Call.str(auth, "appId").equals(appId))) {
            return fail(404, "授权不存在");
        }
        return ok(null);
    }
}
