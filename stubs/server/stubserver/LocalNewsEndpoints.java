package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** LocalNewsService (tft_static, a GET): the local news of a type, the newest first, at most "size". */
final class LocalNewsEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.json("apkpex/app/information/getRedStarNewsByTypeId", this::news);
    }

    static void seed(ServerState state) {
        state.localNews.add(news("N3501", "35", "地铁2号线延长线本周末开通试运营", "通云交通", "2024-05-06"));
        state.localNews.add(news("N3502", "35", "五一假期公交线路临时调整公告", "通云公交", "2024-04-28"));
        state.localNews.add(news("N3503", "35", "交通卡服务网点延长营业时间", "通云交通卡", "2024-04-20"));
        state.localNews.add(news("N3601", "36", "城市马拉松交通管制提示", "通云交警", "2024-04-15"));
    }

    private static JsonObject news(String id, String typeId, String title, String source, String date) {
        JsonObject news = new JsonObject();
        news.addProperty("id", id);
        news.addProperty("typeId", typeId);
        news.addProperty("title", title);
        news.addProperty("source", source);
        news.addProperty("date", date);
        news.addProperty("imageUrl", "static/ad/news-" + id + ".png");
        news.addProperty("url", "https://info.example/page/information/detail.html?id=" + id);
        return news;
    }

    private Reply news(Call call) {
        String typeId = call.query("typeId");
        if (typeId == null || typeId.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "资讯类型不能为空");
        }
        int size;
        try {
            size = call.query("size") == null ? 10 : Integer.parseInt(call.query("size"));
        } catch (NumberFormatException e) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "条数有误");
        }
        JsonArray result = new JsonArray();
        for (JsonObject news : call.state.localNews) {
            if (typeId.equals(news.get("typeId").getAsString()) && result.size() < size) {
                JsonObject item = news.deepCopy();
                item.addProperty("imageUrl", call.baseUrl() + news.get("imageUrl").getAsString());
                result.add(item);
            }
        }
        return call.ok(result);
    }
}
