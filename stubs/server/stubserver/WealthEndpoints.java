package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * WealthService: the wealth tab's functions, the service pages it links to, and the finance news
 * (information types, news by type) served as static files.
 */
final class WealthEndpoints implements Endpoints.Group {

    /** The news types of the financial-information column (typeId 2001) and their news. */
    private static final String[][] TYPES = {{"2101", "要闻"}, {"2102", "理财"}};
    /** The popularization column's type. */
    static final String POPULARIZATION_TYPE = "3001";

    @Override
    public void register(Routes routes) {
        routes.json("apkpex/app/function/getWealthPageFunctionList", this::functions)
                .json("tftApp/wellate/api/fortune/getFortuneUrls", this::fortuneUrls)
                .json("app/infoType/getFinancialInformationType", this::informationTypes)
                .json("app/information/getRedStarNewsByTypeId", this::news);
    }

    /** WealthHomeData, its pages on this server made absolute. */
    private Reply functions(Call call) {
        JsonObject functions = call.state.content.wealthFunctions.deepCopy();
        for (String list : functions.keySet()) {
            for (JsonElement function : functions.getAsJsonArray(list)) {
                for (String key : new String[]{"url", "androidAction"}) {
                    String url = Call.str(function.getAsJsonObject(), key);
                    if (url.startsWith("static/")) {
                        function.getAsJsonObject().addProperty(key, call.baseUrl() + url);
                    }
                }
            }
        }
        return call.ok(functions);
    }

    /** WealthUrl: the pages of the loose change, the financial and the fund services. */
    private Reply fortuneUrls(Call call) {
        JsonObject urls = new JsonObject();
        urls.addProperty("moneyUrl", call.baseUrl() + H5Pages.path("wealth-money"));
        urls.addProperty("financialUrl", call.baseUrl() + H5Pages.path("wealth-financial"));
        urls.addProperty("fundsUrl", call.baseUrl() + H5Pages.path("wealth-funds"));
        return call.ok(urls);
    }

    /** The types of a type group; only the financial information (2001) has types. */
    private Reply informationTypes(Call call) {
        String typeId = call.query("typeId");
        if (typeId == null || typeId.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "typeId不能为空");
        }
        JsonArray types = new JsonArray();
        if ("2001".equals(typeId)) {
            for (String[] type : TYPES) {
                JsonObject item = new JsonObject();
                item.addProperty("id", type[0]);
                item.addProperty("name", type[1]);
                types.add(item);
            }
        }
        return call.ok(types);
    }

    /** The newest news of a type, at most "size" of them (6 when absent). */
    private Reply news(Call call) {
        String typeId = call.query("typeId");
        if (typeId == null || typeId.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "typeId不能为空");
        }
        int size;
        try {
            size = call.query("size") == null ? 6 : Integer.parseInt(call.query("size"));
        } catch (NumberFormatException e) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "size格式错误");
        }
        String typeName = typeName(typeId);
        JsonArray list = new JsonArray();
        if (typeName != null) {
            for (int i = 1; i <= Math.min(size, 8); i++) {
                String id = typeId + String.format("%02d", i);
                JsonObject news = new JsonObject();
                news.addProperty("id", id);
                news.addProperty("title", typeName + "资讯" + i);
                news.addProperty("typeId", Integer.parseInt(typeId));
                news.addProperty("typeName", typeName);
                news.addProperty("imageUrl", call.baseUrl() + "static/ad/news" + id + ".png");
                news.addProperty("publishTime", String.format("2024-01-%02d 09:00:00", 29 - i));
                news.addProperty("publishTimeDesc", i + "天前");
                news.addProperty("skipType", "1");
                news.addProperty("skipUrl", call.baseUrl() + H5Pages.path("news") + "?id=" + id);
                news.addProperty("share", "0");
                news.addProperty("sort", i);
                list.add(news);
            }
        }
        return call.ok(list);
    }

    private static String typeName(String typeId) {
        if (POPULARIZATION_TYPE.equals(typeId)) {
            return "理财科普";
        }
        for (String[] type : TYPES) {
            if (type[0].equals(typeId)) {
                return type[1];
            }
        }
        return null;
    }

}
