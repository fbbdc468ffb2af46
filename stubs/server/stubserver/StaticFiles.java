package stubserver;

import com.google.gson.JsonObject;

/** Files the app fetches by URL from the server: the home layout file, the more page's skin file and the ad pictures. */
final class StaticFiles implements Endpoints.Group {

    static String layoutPath(int version) {
        return "static/layout/home-v" + version + ".json";
    }

    static String serviceCenterPath(String skinCode) {
        return "static/layout/service-center-" + skinCode + ".json";
    }

    @Override
    public void register(Routes routes) {
        routes.raw("static/layout/{file}", this::layout)
                .raw("static/ad/{file}", call -> Reply.raw("image/png", Pictures.plain(call.path, 750, 1334)));
        // the package of the latest version, for the app's update
        routes.raw("static/app/{file}", this::appPackage);
    }

    /** The package the version check names (its bytes made from the version); other packages are gone. */
    private Reply appPackage(Call call) {
        JsonObject version = call.state.content.latestVersion;
        if (!call.path.equals(Call.str(version, "packageUrl"))) {
            return Reply.notFound(call.path);
        }
        byte[] bytes = ("TFT " + Call.str(version, "versionName") + " " + Call.str(version, "versionCode") + "\n")
                .repeat(1024).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return Reply.raw("application/vnd.android.package-archive", bytes);
    }

    private Reply layout(Call call) {
        StartContent content = call.state.content;
        if (content.layouts != null && call.path.equals(serviceCenterPath(Call.str(content.layouts.get(0).getAsJsonObject(), "id")))) {
            return Reply.raw("application/json; charset=utf-8", HomeEndpoints.serviceCenterColumns(call.state, call.baseUrl(), true).toString());
        }
        if (content.layouts == null || !call.path.equals(layoutPath(content.layoutVersion))) {
            return Reply.notFound(call.path);
        }
        return Reply.raw("application/json; charset=utf-8", content.layouts.toString());
    }
}
