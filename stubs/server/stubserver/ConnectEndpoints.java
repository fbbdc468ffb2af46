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

    /** The partner app of the H5 page. */
    static final String APP_ID = "partner_parking";
    /**
     * The apps the platform knows: id, name, description (each asks for the same data). The
     * student and elderly card reviews ask for their own (StudentOrOldCardInfoActivity.AUTH_APP_ID_*).
     */
    private static final String[][] APPS = {
            {APP_ID, "城市停车", "路内停车缴费、停车场查询"},
            {"AUTH_APP_ID_STUDENT_PLACEHOLDER", "学生卡年审", "学生卡年审信息采集"},
            {"AUTH_APP_ID_OLD_PLACEHOLDER", "老年卡年审", "老年卡年审信息采集"},
    };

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

    /** The app of that id, or null when the platform doesn't know it. */
    private static JsonObject app(String appId) {
        String[] known = null;
        for (String[] row : APPS) {
            if (row[0].equals(appId)) {
                known = row;
            }
        }
        if (known == null) {
            return null;
        }
        JsonObject app = new JsonObject();
        app.addProperty("appId", known[0]);
        app.addProperty("appName", known[1]);
        app.addProperty("appRemark", known[2]);
        app.addProperty("appLogo", "");
        JsonArray resources = new JsonArray();
        resources.add("PHONE");
        resources.add("REAL_NAME");
        resources.add("ID_CARD_NUMBER");
        app.add("resources", resources);
        app.add("protocolList", new JsonArray());
        return app;
    }

    private Reply appInfo(Call call) {
        JsonObject app = app(call.query("appid"));
        return app == null ? fail(404, "应用不存在") : ok(app);
    }

    /** The user authorizes the app (form: appid, user_id = the QR user id, bank_id when a card is shared, scope...). */
    private Reply oauth2Login(Call call) {
        ServerState.UserRecord user = call.state.userByQrUserId(Call.str(call.body, "user_id"));
        if (user == null) {
            return fail(401, "用户不存在");
        }
        String appId = Call.str(call.body, "appid");
        JsonObject auth = app(appId);
        if (auth == null) {
            return fail(404, "应用不存在");
        }
        user.authorizations.removeIf(known -> appId.equals(Call.str(known, "appId")));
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
