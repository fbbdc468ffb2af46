package stubserver;

import com.google.gson.JsonObject;

/** DynamicLayoutService: where the home layout file is, with its signature. */
final class DynamicLayoutEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.json("apkpex/app/layout/getAppLayoutConfig", this::layoutConfig);
        routes.json("apkpex/weather/queryWeather", CityWeather::healthIndex);
    }

    /**
     * AppLayoutConfigData: the layout file's URL and its signature (SHA256withRSA of the MD5 of
     * the file text, by the server's default RSA key, as DynamicHomePresenter checks it), and the
     * server time. Without a layout the data has no URL, and the app keeps its own.
     */
    private Reply layoutConfig(Call call) throws Exception {
        JsonObject data = new JsonObject();
        StartContent content = call.state.content;
        if (content.layouts != null) {
            data.addProperty("layoutFileUrl", call.baseUrl() + StaticFiles.layoutPath(content.layoutVersion));
            if (!"no".equals(Call.str(call.data(), "haveSign"))) {
                data.addProperty("layoutSign", ServerCipher.signLayout(content.layouts.toString()));
            }
        }
        data.addProperty("serverTime", System.currentTimeMillis());
        return call.ok(data);
    }
}
