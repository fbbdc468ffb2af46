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
                .json("apkp_new/appModule/checkVersion", this::checkVersion);
        registerNetPointRoutes(routes);
        // phone top-up (life services)
        routes.json("apkp_new/liftPayCostModule/msisdnInfo", PhoneTopUp::numberInfo)
                .json("apkp_new/liftPayCostModule/selectAmountList", PhoneTopUp::amounts)
                .json("apkp_new/liftPayCostModule/mobileTopUpOrder", PhoneTopUp::order)
                .json("apkp_new/liftPayCostModule/mobileTopUp", PhoneTopUp::pay);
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

    // ---- Service outlets (area services) ----

    /** The outlet types (Type): code, id, name. */
    private static final String[][] NET_POINT_TYPES = {{"1", "T1", "服务网点"}, {"2", "T2", "充值网点"}, {"3", "T3", "办卡网点"}};
    /** The outlets of the invented city (city.json of the map stand-in): id, name, type, lat, lng, address, hours. */
    private static final String[][] NET_POINTS = {
            {"NP001", "云中区客服中心", "1", "28.5020", "108.5010", "云中区人民路12号", "09:00-18:00"},
            {"NP002", "火车站充值点", "2", "28.5105", "108.4890", "云中区站前广场东侧", "07:00-22:00"},
            {"NP003", "河东办卡中心", "3", "28.4880", "108.5230", "河东区滨江大道88号", "09:00-17:00"},
            {"NP004", "新桥地铁站充值点", "2", "28.4760", "108.4750", "新桥区地铁1号线新桥站B口", "06:30-23:00"},
            {"NP005", "新桥区客服中心", "1", "28.4700", "108.4820", "新桥区学府路5号", "09:00-18:00"}};

    private void registerNetPointRoutes(Routes routes) {
        routes.json("apkp_new/marketingModule/typeList", this::netPointTypes)
                .json("apkp_new/marketingModule/allThePoints", this::netPoints);
    }

    private Reply netPointTypes(Call call) {
        com.google.gson.JsonArray types = new com.google.gson.JsonArray();
        for (String[] row : NET_POINT_TYPES) {
            JsonObject type = new JsonObject();
            type.addProperty("type", row[0]);
            type.addProperty("typeId", row[1]);
            type.addProperty("typeDesc", row[2]);
            types.add(type);
        }
        return call.ok(types);
    }

    /**
     * The outlets of a type ("0" all), nearest first from the position sent (none: in the list's
     * order), a page at a time; each with its distance.
     */
    private Reply netPoints(Call call) {
        JsonObject data = call.data();
        String type = Call.str(data, "pointType");
        int page = Math.max(1, data.has("page") ? data.get("page").getAsInt() : 1);
        int count = Math.max(1, data.has("count") ? data.get("count").getAsInt() : 20);
        Double lat = coordinate(Call.str(data, "nowLatitude"));
        Double lng = coordinate(Call.str(data, "nowLongitude"));
        java.util.List<JsonObject> points = new java.util.ArrayList<>();
        for (String[] row : NET_POINTS) {
            if (!type.isEmpty() && !"0".equals(type) && !type.equals(row[2])) {
                continue;
            }
            JsonObject point = new JsonObject();
            point.addProperty("pointId", row[0]);
            point.addProperty("pointName", row[1]);
            point.addProperty("pointType", row[2]);
            point.addProperty("pointLatitude", row[3]);
            point.addProperty("pointLongitude", row[4]);
            point.addProperty("pointAddress", row[5]);
            point.addProperty("pointTimeTable", row[6]);
            point.addProperty("pointMsisdn", "96123");
            point.addProperty("pointBusinessScope", "充值、办卡、挂失");
            double meters = lat == null || lng == null ? -1
                    : distance(lat, lng, Double.parseDouble(row[3]), Double.parseDouble(row[4]));
            point.addProperty("meters", meters);
            point.addProperty("distance", meters < 0 ? "" : meters < 1000 ? Math.round(meters) + "m"
                    : String.format(java.util.Locale.ROOT, "%.1fkm", meters / 1000));
            points.add(point);
        }
        if (lat != null && lng != null) {
            points.sort(java.util.Comparator.comparingDouble(point -> point.get("meters").getAsDouble()));
        }
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        for (int i = (page - 1) * count; i < Math.min(points.size(), page * count); i++) {
            points.get(i).remove("meters");
            rows.add(points.get(i));
        }
        return call.ok(rows);
    }

    /** A latitude or longitude sent as text; none (or 0, an unknown position) gives null. */
    private static Double coordinate(String text) {
        try {
            double value = Double.parseDouble(text);
            return value == 0 ? null : value;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in meters. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
