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
        registerCardRoutes(routes);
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
