package stubserver;

import com.google.gson.JsonObject;

/** HomeService: the function lists of the home, mine and trip tabs, the version check, feedback types and the offline ride-code rule. */
final class HomeEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.json("apkpex/app/function/getNewHomeFunctionList", call -> call.ok(call.state.content.homeFunctions))
                .json("apkpex/app/function/getMyFunctionList", call -> call.ok(StartContent.withIcons(call.state.content.myFunctions, call.baseUrl())))
                .json("apkpex/app/function/getTravelPageFunctionList", call -> call.ok(call.state.content.tripFunctions))
                .json("apkpex/app/function/getTravelPageColumnList", call -> call.ok(call.state.content.tripColumns))
                .json("apkpex/app/function/getServiceCenterFunctionList", this::serviceCenterFunctionList)
                .json("apkp_new/appModule/checkVersion", this::checkVersion);
        registerNetPointRoutes(routes);
        // phone top-up (life services; its amount list: amountList below)
        routes.json("apkp_new/liftPayCostModule/msisdnInfo", PhoneTopUp::numberInfo)
                .json("apkp_new/liftPayCostModule/mobileTopUpOrder", PhoneTopUp::order)
                .json("apkp_new/liftPayCostModule/mobileTopUp", PhoneTopUp::pay);
        // the electronic account's movements (PersonalEndpoints, with the account's other calls)
        routes.json("apkp_new/accountModule/onlineAccountPayDetail", PersonalEndpoints::accountDealings);
        registerCardRoutes(routes);
        // when offline ride codes may be shown (the feedback types share netPointTypes' route)
        routes.json("apkp_new/nonPayment/offlineQrcodeValidate", this::offlineQrcodeRule);
        // the white list the assist home keeps (WhiteListInfo): the home's functions in one list
        routes.json("apkpex/app/function/getHomeFunctionList", this::homeFunctionList);
        routes.json("apkp_new/userModule/uploadDeviceInfo", this::uploadDeviceInfo);
        // the home's coupon and discount card check (CheckTicketsResult): a campaign's coupons at the node
        routes.json("apkpex/app/discountCard/getMergePopup", this::mergePopup);
    }

    /** CheckTicketsResult of type "coupon" with the node's campaign (CouponEndpoints.trigger); none without one. */
    private Reply mergePopup(Call call) {
        JsonObject trigger = CouponEndpoints.trigger(call.state, call.data());
        if (trigger == null) {
            return call.ok();
        }
        JsonObject result = new JsonObject();
        result.addProperty("type", "coupon");
        result.add("coupon", trigger);
        return call.ok(result);
    }

    /** ServiceCenterItem list of the more page (WhiteListInfo functions; the app makes the items). */
    private Reply serviceCenterFunctionList(Call call) {
        return call.ok(serviceCenterColumns(call.state, call.baseUrl(), false));
    }

    /**
     * The more page's columns: the home's main functions (but 更多) and its other functions, with
     * their icons on this server; with skin, each column also holds its items (SkinFunctionItemData),
     * as a skin's file does.
     */
    static com.google.gson.JsonArray serviceCenterColumns(ServerState state, String baseUrl, boolean skin) {
        com.google.gson.JsonArray home = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement function : state.content.homeFunctions.getAsJsonArray("homeMainFunction")) {
            if (!"home/More".equals(Call.str(function.getAsJsonObject(), "url"))) {
                home.add(function);
            }
        }
        com.google.gson.JsonArray columns = new com.google.gson.JsonArray();
        columns.add(serviceCenterColumn("SC001", "常用服务", StartContent.withIcons(home, baseUrl), skin));
        columns.add(serviceCenterColumn("SC002", "其他服务", StartContent.withIcons(state.content.homeFunctions.getAsJsonArray("homeOtherFunction"), baseUrl), skin));
        return columns;
    }

    private static JsonObject serviceCenterColumn(String functionId, String name, com.google.gson.JsonArray functions, boolean skin) {
        JsonObject info = new JsonObject();
        info.addProperty("functionId", functionId);
        info.addProperty("fname", name);
        JsonObject column = new JsonObject();
        column.add("columnInfo", info);
        column.add("functionList", functions);
        if (skin) {
            com.google.gson.JsonArray items = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement element : functions) {
                JsonObject function = element.getAsJsonObject();
                if ("home/dynamic/changeSkin".equals(Call.str(function, "url"))) {
                    continue; // the layout flag, which the app's own list (WhiteListUtils.parseWhitList) leaves out
                }
                JsonObject item = new JsonObject();
                item.addProperty("functionId", Call.str(function, "functionCode"));
                item.addProperty("title", Call.str(function, "name"));
                item.addProperty("icon", Call.str(function, "icon"));
                item.addProperty("action", Call.str(function, "url"));
                item.addProperty("actionType", "auto");
                items.add(item);
            }
            column.add("functionSkinList", items);
        }
        return column;
    }

    /** UploadDevicesInfosParams of the logged-in user's phone, taken for a logged-in user. */
    private Reply uploadDeviceInfo(Call call) {
        call.requireUser();
        return call.ok();
    }

    private Reply homeFunctionList(Call call) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.addAll(call.state.content.homeFunctions.getAsJsonArray("homeMainFunction"));
        list.addAll(call.state.content.homeFunctions.getAsJsonArray("homeOtherFunction"));
        return call.ok(list);
    }

    // ---- Phone NFC cards and physical cards (area nfc-card) ----

    /** Opening fees of phone NFC cards (original, discounted; fen) by apply type (NfcCardType). */
    private static final int[][] OPEN_CARD_FEES = {
            {1, 2000, 1000}, {6, 2000, 1000}, {7, 2000, 1000}, {10, 2000, 1000},
            {2, 0, 0}, {3, 0, 0}, {9, 0, 0}};
    /** The open-card permissions (openCardPermissions/{path}) the server knows. */
    private static final java.util.Set<String> OPEN_CARD_PERMISSIONS = new java.util.HashSet<>(java.util.Arrays.asList(
            "huaweiOpenCard", "xiaomiOpenCard", "oppoOpenCard", "vivoOpenCard", "mobileOpenCard", "unicomOpenCard"));
    /** PhoneRechargeAmountParams.selectType of the first recharge offered when opening an NFC card. */
    private static final int SELECT_TYPE_NFC_OPEN_CARD = 5;
    /** selectType of the phone top-up's amounts (PhoneRechargeModel). */
    private static final int SELECT_TYPE_PHONE_TOP_UP = 1;

    private void registerCardRoutes(Routes routes) {
        routes.json("apkp_new/coreModule/openCardCostQuery", this::openCardCost)
                .json("apkp_new/coreModule/openCardPermissions/{path}", this::openCardPermission)
                .json("apkp_new/liftPayCostModule/selectAmountList", this::amountList)
                .json("apkp_new/coreModule/checkDeleteCardUserInfo", this::checkDeleteCardUser)
                .json("apkp_new/coreModule/checkDeleteCardUserpasswd", this::checkDeleteCardPassword)
                .json("apkp_new/coreModule/eseDeleteCardDrawMoney", this::eseDrawMoney)
                .json("apkp_new/userModule/informAcUpdateResult", this::acUpdateResult);
    }

    /** ApplyCardCostResponse of a card type ("cardType", NfcCardType.applyType). */
    private Reply openCardCost(Call call) {
        int cardType = call.data().has("cardType") ? call.data().get("cardType").getAsInt() : -1;
        for (int[] fee : OPEN_CARD_FEES) {
            if (fee[0] == cardType) {
                JsonObject data = new JsonObject();
                data.addProperty("originalAmt", fee[1]);
                data.addProperty("discountAmt", fee[2]);
                return call.ok(data);
            }
        }
        return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "暂不支持该卡片");
    }

    /** Opening a card needs a completed real name. */
    private Reply openCardPermission(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String path = call.path.substring(call.path.lastIndexOf('/') + 1);
        if (!OPEN_CARD_PERMISSIONS.contains(path)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "暂不支持该卡片");
        }
        if (!"0".equals(user.realNameStatus) || user.idCardNo.isEmpty()) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先完成实名认证后再开通");
        }
        return call.ok();
    }

    /** PhoneRechargeBean list (priceId, price and originalPrice in yuan) of a select type. */
    private Reply amountList(Call call) {
        int selectType = call.data().has("selectType") ? call.data().get("selectType").getAsInt() : -1;
        if (selectType == SELECT_TYPE_PHONE_TOP_UP) {
            return PhoneTopUp.amounts(call);
        }
        if (selectType != SELECT_TYPE_NFC_OPEN_CARD) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "暂不支持该充值类型");
        }
        com.google.gson.JsonArray prices = new com.google.gson.JsonArray();
        for (int yuan : new int[]{0, 20, 50, 100}) {
            JsonObject price = new JsonObject();
            price.addProperty("priceId", "NFC" + yuan);
            price.addProperty("price", yuan + ".00");
            price.addProperty("originalPrice", yuan + ".00");
            prices.add(price);
        }
        return call.ok(prices);
    }

    /**
     * CheckDeleteCardResponse: a phone card may be deleted only by the account that opened it;
     * openCardChannelType 1 when it was opened in this app.
     */
    private Reply checkDeleteCardUser(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String cardNo = Call.str(call.data(), "cardNo");
        if (cardNo.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "卡号不能为空");
        }
        String owner = call.state.cards.phoneCardOwner(cardNo);
        if (owner != null && !owner.equals(user.userId)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "卡片只能由开卡的账号申请删除");
        }
        JsonObject data = new JsonObject();
        data.addProperty("openCardChannelType", owner != null ? 1 : 0);
        return call.ok(data);
    }

    /** The login password (as the app sends it) before a card is deleted. */
    private Reply checkDeleteCardPassword(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String digest = Call.str(call.data(), "password");
        if (digest.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入登录密码");
        }
        if (!call.state.checkPassword(user, digest)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "登录密码错误");
        }
        return call.ok();
    }

    /**
     * EseRepairParams: operationType 1 looks up the refund ticket of a broken card, 2 draws the
     * card's balance into the account (once).
     */
    private Reply eseDrawMoney(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String ticket = Call.str(data, "refundTicketid");
        int operation = data.has("operationType") ? data.get("operationType").getAsInt() : 0;
        JsonObject repair = call.state.cards.repairTicket(ticket);
        if (ticket.isEmpty() || repair == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "凭证号不存在，请核对后重新输入");
        }
        if (operation == 2) {
            if (repair.get("drawn").getAsBoolean()) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该凭证已提取");
            }
            repair.addProperty("drawn", true);
            user.balanceFen += Long.parseLong(Call.str(repair, "returnAmount"));
        } else if (operation != 1) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "操作类型错误");
        }
        JsonObject reply = repair.deepCopy();
        reply.remove("drawn");
        return call.ok(reply);
    }

    /** UpdateACParams: the SIM's access-control update result is recorded for its SEID. */
    private Reply acUpdateResult(Call call) {
        call.requireUser();
        if (Call.str(call.data(), "seid").isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "seid不能为空");
        }
        return call.ok();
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
        for (String[] range : call.state.rushHours) {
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
        if (!"1".equals(Call.str(call.data(), "type"))) {
            return PersonalEndpoints.feedBackTypes(call); // FeedBackPresenter asks for type "0"
        }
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
