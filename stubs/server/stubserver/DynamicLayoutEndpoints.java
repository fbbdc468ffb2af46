package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

/** DynamicLayoutService: where the home layout file is, with its signature; the weather indexes. */
final class DynamicLayoutEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.json("apkpex/app/layout/getAppLayoutConfig", this::layoutConfig)
                .json("apkpex/app/layout/getServiceCenterSkin", this::serviceCenterSkin)
                .json("apkpex/weather/queryWeather", this::weather);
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

    /** The URL of the more page's file (StaticFiles) for the served layout's skin code; none for another. */
    private Reply serviceCenterSkin(Call call) {
        StartContent content = call.state.content;
        String skinCode = Call.str(call.data(), "skinCode");
        if (content.layouts == null || !skinCode.equals(Call.str(content.layouts.get(0).getAsJsonObject(), "id"))) {
            return call.ok();
        }
        return call.ok(call.baseUrl() + StaticFiles.serviceCenterPath(skinCode));
    }

    /**
     * WeatherHealthIndex of the city the map stand-in knows (amap/city.json on the class path):
     * its weather, humidity and wind as they are, and the fitness index worked out from them.
     */
    private Reply weather(Call call) throws Exception {
        JsonObject weather;
        try (InputStream in = DynamicLayoutEndpoints.class.getClassLoader().getResourceAsStream("amap/city.json")) {
            if (in == null) {
                return call.ok();
            }
            weather = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("weather");
        }
        String state = Call.str(weather, "weather");
        int temperature = Integer.parseInt(Call.str(weather, "temperature"));
        boolean wet = state.contains("雨") || state.contains("雪");
        String fitness = wet || temperature < 5 || temperature > 32 ? "较差"
                : temperature >= 15 && temperature <= 26 ? "适宜" : "较适宜";
        LocalDate today = LocalDate.now();
        JsonObject data = new JsonObject();
        data.addProperty("id", today.toString());
        data.addProperty("date", today.toString());
        data.addProperty("week", "星期" + "一二三四五六日".charAt(today.getDayOfWeek().getValue() - 1));
        data.addProperty("state", state);
        data.addProperty("humidity", Call.str(weather, "humidity"));
        data.addProperty("windGrade", Call.str(weather, "windPower").replaceAll("[^0-9]", ""));
        data.addProperty("fitnessIndex", fitness);
        data.addProperty("fitnessExercise", "适宜".equals(fitness) ? "户外运动" : "室内运动");
        data.addProperty("lastUpdateTime", System.currentTimeMillis());
        return call.ok(data);
    }
}
