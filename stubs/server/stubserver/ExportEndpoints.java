package stubserver;

import com.google.gson.JsonObject;

/**
 * ExportService: the user's information handed to partner pages (the H5 bridge's
 * zyhQueryUserInfo and getEncryptedBwtUserInfo), for the session's own user only, with the
 * identity masked.
 */
final class ExportEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.json("appToUco/tft-ups-uco/api/adaptation/userEncryption", call -> {
            ServerState.UserRecord user = call.requireUser();
            String userId = Call.str(call.body, "userId");
            if (!user.userId.equals(userId)) {
                return call.fail(Codes.JSON_USER_INFO_ERROR, Codes.RESULT_FAILURE, "用户信息错误");
            }
            return call.ok(info(user));
        }).json("apkpex/app/user/bwtUserIdObtain", call -> {
            ServerState.UserRecord user = call.requireUser();
            String bwtUserId = Call.str(call.data(), "bwtUserId");
            if (bwtUserId.isEmpty()) {
                return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "bwtUserId不能为空");
            }
            if (!user.qrUserId.equals(bwtUserId)) {
                return call.fail(Codes.JSON_USER_INFO_ERROR, Codes.RESULT_FAILURE, "用户信息错误");
            }
            JsonObject info = info(user);
            info.addProperty("bwtUserId", user.qrUserId);
            return call.ok(info);
        });
    }

    private static JsonObject info(ServerState.UserRecord user) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", user.userId);
        info.addProperty("mobile", user.phone.substring(0, 3) + "****" + user.phone.substring(7));
        info.addProperty("isRealName", "1".equals(user.realNameStatus) || !user.realName.isEmpty());
        info.addProperty("realName", user.realName.isEmpty() ? "" : "*" + user.realName.substring(1));
        return info;
    }
}
