package stubserver;

import com.google.gson.JsonObject;

/** HomeService: the function lists of the home, mine and trip tabs, and the version check. */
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
