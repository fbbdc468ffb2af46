package stubserver;

import com.google.gson.JsonObject;

/** HomeService: the function lists of the home, mine and trip tabs, the version check, feedback types and the offline ride-code rule. */
final class HomeEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.json("apkpex/app/function/getNewHomeFunctionList", call -> call.ok(call.state.content.homeFunctions))
                .json("apkpex/app/function/getMyFunctionList", call -> call.ok(call.state.content.myFunctions))
                .json("apkpex/app/function/getTravelPageFunctionList", call -> call.ok(call.state.content.tripFunctions))
                .json("apkpex/app/function/getTravelPageColumnList", call -> call.ok(call.state.content.tripColumns))
                .json("apkp_new/appModule/checkVersion", this::checkVersion)
                // the electronic account's movements (PersonalEndpoints, with the account's other calls)
                .json("apkp_new/accountModule/onlineAccountPayDetail", PersonalEndpoints::accountDealings);
        // feedback types, when offline ride codes may be shown
        routes.json("apkp_new/marketingModule/typeList", PersonalEndpoints::feedBackTypes)
                .json("apkp_new/nonPayment/offlineQrcodeValidate", this::offlineQrcodeRule);
    }

    /**
     * OfflineQrcodeUsableConfiguration: offline codes are shown in the morning and evening rush
     * hours only (the stand-in hands out no offline code data, so the page stays online).
     */
    private Reply offlineQrcodeRule(Call call) {
        JsonObject rule = new JsonObject();
        rule.addProperty("displayOfflineQrcode", false);
        rule.addProperty("deleteOfflineQrcode", true);
        com.google.gson.JsonArray rush = new com.google.gson.JsonArray();
        for (String[] range : new String[][]{{"07:00", "09:00"}, {"17:00", "19:00"}}) {
            JsonObject time = new JsonObject();
            time.addProperty("startTime", range[0]);
            time.addProperty("endTime", range[1]);
            rush.add(time);
        }
        rule.add("checkTimeInterval", rush);
        return call.ok(rule);
    }

    /** AppVersionInfo of the latest version, its package URL on this server. */
    private Reply checkVersion(Call call) {
        JsonObject version = call.state.content.latestVersion.deepCopy();
        String url = Call.str(version, "packageUrl");
        if (!url.isEmpty() && !url.startsWith("http")) {
            version.addProperty("packageUrl", call.baseUrl() + url);
        }
        return call.ok(version);
    }
}
