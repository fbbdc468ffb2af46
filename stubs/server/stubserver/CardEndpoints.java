package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * CardService: the preset check of a China Mobile SIM, the deletion notice of a phone card, the
 * status of a recharge paid before it was loaded, a card recharge paid from the account, and the
 * loading of a paid recharge onto a card
 * (OTALoading, then notifyAPDUResult per task). The loading is also the TSM's: the same paths
 * answer the TSM client (IApiService.appletRecharge / apduNextRequest, BaseHeadReqInfo bodies),
 * whose bodies carry the same fields in "data".
 *
 * The loading runs two tasks: task 1 selects the TFT application's wallet (file 1001) and sends
 * INITIALIZE FOR LOAD with the order's amount; the card's answer (balance, counter, key version,
 * algorithm, random, MAC1) comes back with the result, and task 2 sends CREDIT FOR LOAD with the
 * date, time and a MAC2 computed from that answer. A card that took task 2 finishes the load
 * (finishFlag 0): the order is loaded and the issued card's balance raised. A count order (a
 * student card's rides for months, an elderly card's free months) runs one task, which writes the months onto the card's time
 * wallet.
 */
final class CardEndpoints implements Endpoints.Group {

    /** RechargeOrder "status": paid and waiting to be loaded, loaded onto the card. */
    static final String ORDER_PAID = "paid";
    static final String ORDER_LOADED = "loaded";
    /** BeatCardPatchUpInfo.orderStatus: 1 waiting to be loaded, 2 loaded. */
    static final int PATCH_UP_WAITING = 1;
    static final int PATCH_UP_LOADED = 2;
    private static final String TERMINAL = "000000000001";

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/coreModule/getOpenCardRequest", this::presetMobileCard)
                .json("apkp_new/coreModule/deleteCardNotify", this::deleteCardNotify)
                .json("apkp_new/coreModule/beatCardPatchUpStatus", this::patchUpStatus)
                .json("apkp_new/coreModule/OTALoading", this::otaLoading)
                .json("apkp_new/coreModule/notifyAPDUResult", this::notifyApduResult)
                .json("apkp_new/accountModule/rechargeCardOrder", this::rechargeCardOrder);
    }

    /**
     * RequestOrderParams: a card recharge paid from the TFT account (fundsChannel 3) with the
     * payment password; the paid order (Order, its onLineTN) then waits for the card (OTALoading).
     */
    private Reply rechargeCardOrder(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String cardNo = Call.str(data, "cardNumber");
        int amount = data.has("amount") ? data.get("amount").getAsInt() : 0;
        int channel = data.has("fundsChannel") ? data.get("fundsChannel").getAsInt() : -1;
        if (cardNo.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "卡号不能为空");
        }
        if (amount <= 0) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请选择充值金额");
        }
        JsonObject order = payFromAccount(call, user, data, channel, amount, cardNo, "天府通卡充值");
        call.state.cards.addRechargeOrder(order);
        JsonObject reply = new JsonObject();
        reply.addProperty("onLineTN", Call.str(order, "onLineTN"));
        reply.addProperty("fundsChannel", channel);
        reply.addProperty("amount", Ledger.yuan(amount));
        reply.addProperty("tradingTime", Ledger.time(System.currentTimeMillis()));
        return call.ok(reply);
    }

    /**
     * Pays a card order from the TFT account (channel 3) with the request's payment password: the
     * balance goes down by the amount (fen) and the trade is recorded under the name. Returns the
     * paid order for the card (onLineTN, cardNo, amount, userId, status), not yet kept.
     */
    static JsonObject payFromAccount(Call call, ServerState.UserRecord user, JsonObject data, int channel, long amount,
                                     String cardNo, String name) {
        if (channel != Ledger.CHANNEL_TFT_ACCOUNT) {
            throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "暂不支持该支付方式");
        }
        Ledger.requireTradePassword(call, user, Call.str(data, "tradingPassword"));
        if (user.balanceFen < amount) {
            throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "账户余额不足");
        }
        Ledger.move(user, -amount);
        int tradingType = data.has("tradingType") ? data.get("tradingType").getAsInt() : 0;
        JsonObject trade = Ledger.addTrade(user, Ledger.TYPE_CONSUME, tradingType, name, Ledger.STATUS_SUCCESS,
                amount, channel, null);
        JsonObject order = new JsonObject();
        order.addProperty("onLineTN", Call.str(trade, "onLineTN"));
        order.addProperty("cardNo", cardNo);
        order.addProperty("amount", amount);
        order.addProperty("userId", user.userId);
        order.addProperty("status", ORDER_PAID);
        return order;
    }

    /** PresetMobileCardResponse: result "1" when the SIM of this SEID is a TFT preset card. */
    private Reply presetMobileCard(Call call) {
        String seid = Call.str(call.data(), "seid");
        if (seid.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "seid不能为空");
        }
        boolean preset = call.state.cards.isPresetSim(seid);
        JsonObject data = new JsonObject();
        data.addProperty("result", preset ? "1" : "0");
        data.addProperty("resultInfo", preset ? "天府通预制卡" : "非天府通预制卡");
        return call.ok(data);
    }

    /** ApplyDeleteCardParams: the deleted phone card's balance is kept for its refund. */
    private Reply deleteCardNotify(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String cardNo = Call.str(data, "cardNo");
        if (cardNo.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "卡号不能为空");
        }
        String owner = call.state.cards.phoneCardOwner(cardNo);
        if (owner != null && !owner.equals(user.userId)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "卡片只能由开卡的账号申请删除");
        }
        call.state.cards.backUpBalance(cardNo, String.valueOf(data.has("cardBalance") ? data.get("cardBalance").getAsInt() : 0));
        return call.ok();
    }

    /** BeatCardPatchUpInfo of a recharge order ("onlineTN"). */
    private Reply patchUpStatus(Call call) {
        call.requireUser();
        JsonObject order = call.state.cards.rechargeOrder(Call.str(call.data(), "onlineTN"));
        if (order == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "订单不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("cardNumber", Call.str(order, "cardNo"));
        info.addProperty("payTime", Call.str(order, "payTime"));
        info.addProperty("tradingTime", Call.str(order, "payTime"));
        info.addProperty("orderStatus", ORDER_LOADED.equals(Call.str(order, "status")) ? PATCH_UP_LOADED : PATCH_UP_WAITING);
        return call.ok(info);
    }

    /** OTALoadingParams: the commands of a paid order's first task for the card on the reader. */
    private Reply otaLoading(Call call) {
        call.requireUser();
        JsonObject data = call.data();
        JsonObject order = call.state.cards.rechargeOrder(Call.str(data, "onLineTN"));
        Reply failure = checkOrder(call, order, Call.str(data, "cardNum"));
        if (failure != null) {
            return failure;
        }
        if (order.has("counts")) {
            return call.ok(task(1, MORE_TASKS, countCommands(order, data)));
        }
        int amount = order.get("amount").getAsInt();
        JsonArray commands = command(1, "00A404000DD156000015CCECB8AECDA8BFA800");
        commands.addAll(command(2, "00A40000021001"));
        commands.addAll(command(3, "805000020B01" + String.format("%08X", amount) + TERMINAL + "10"));
        return call.ok(task(1, MORE_TASKS, commands));
    }

    /**
     * NotifyAPDUResultParams: the card's answers to a task (result 0 when it took every command).
     * Task 1's answer yields task 2; task 2 taken finishes the load.
     */
    private Reply notifyApduResult(Call call) {
        call.requireUser();
        JsonObject data = call.data();
        JsonObject order = call.state.cards.rechargeOrder(Call.str(data, "onLineTN"));
        Reply failure = checkOrder(call, order, Call.str(order == null ? new JsonObject() : order, "cardNo"));
        if (failure != null) {
            return failure;
        }
        int task = data.has("taskIndex") ? data.get("taskIndex").getAsInt() : 0;
        int result = data.has("result") ? data.get("result").getAsInt() : -1;
        String answer = "";
        JsonElement list = data.get("rapduList");
        if (list != null && list.isJsonArray() && list.getAsJsonArray().size() > 0) {
            JsonElement answered = list.getAsJsonArray().get(list.getAsJsonArray().size() - 1);
            // a card taken away answers nothing (null): a failed write
            JsonObject last = answered.isJsonObject() ? answered.getAsJsonObject() : new JsonObject();
            if (!"9000".equals(Call.str(last, "sw"))) {
                result = 1;
            }
            answer = Call.str(last, "rapdu");
        }
        if (result != 0) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "圈存失败，请重新贴卡");
        }
        if (order.has("counts")) {
            call.state.cards.loadOrder(order);
            return call.ok(task(1, FINISHED, new JsonArray()));
        }
        if (task == 1) {
            // balance(4) counter(2) key version(1) algorithm(1) random(4) MAC1(4)
            if (answer.length() != 32) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "卡片应答错误，请重新贴卡");
            }
            String dateTime = new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.CHINA).format(new java.util.Date());
            String credit = "805200000B" + dateTime + mac2(answer, Call.str(order, "onLineTN"));
            return call.ok(task(2, MORE_TASKS, command(1, credit)));
        }
        if (task == 2) {
            call.state.cards.loadOrder(order);
            return call.ok(task(2, FINISHED, new JsonArray()));
        }
        return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "任务序号错误");
    }

    /**
     * A count order's one task: the time wallet (file 1002) selected, then per month of the order
     * its entry written (UPDATE BINARY, SFI 1A, at the month's place among the twelve 4-byte
     * entries): the year, and the rides the card held (the request's rechargeBeforeCount) plus
     * those bought.
     */
    private static JsonArray countCommands(JsonObject order, JsonObject data) {
        JsonObject held = new JsonObject();
        JsonElement before = data.get("rechargeBeforeCount");
        for (JsonElement count : before != null && before.isJsonArray() ? before.getAsJsonArray() : new JsonArray()) {
            String month = CardServiceEndpoints.month(Call.str(count.getAsJsonObject(), "countDate"));
            if (month != null) {
                held.add(month, count.getAsJsonObject().get("cardCount"));
            }
        }
        JsonArray commands = command(1, "00A404000DD156000015CCECB8AECDA8BFA800");
        commands.addAll(command(2, "00A40000021002"));
        for (String month : order.getAsJsonObject("counts").keySet()) {
            int rides = order.getAsJsonObject("counts").get(month).getAsInt() + (held.has(month) ? held.get(month).getAsInt() : 0);
            int place = (Integer.parseInt(month.substring(4)) - 1) * 4;
            commands.addAll(command(commands.size() + 1, String.format("00D69A%02X04%s%04X", place, month.substring(0, 4), rides)));
        }
        return commands;
    }

    private static Reply checkOrder(Call call, JsonObject order, String cardNo) {
        if (order == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "订单不存在");
        }
        if (!cardNo.equals(Call.str(order, "cardNo"))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "卡片与订单不一致，请放置订单对应的卡片");
        }
        if (ORDER_LOADED.equals(Call.str(order, "status"))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该订单已圈存");
        }
        return null;
    }

    /** finishFlag: 0 the load is finished, 1 the card has commands to run. */
    static final int FINISHED = 0;
    static final int MORE_TASKS = 1;

    /** OTALoadingBean / APDURespInfo of a task. */
    private static JsonObject task(int index, int finishFlag, JsonArray commands) {
        JsonObject bean = new JsonObject();
        bean.addProperty("taskIndex", index);
        bean.addProperty("taskFlag", 1);
        bean.addProperty("finishFlag", finishFlag);
        bean.addProperty("rapduRespFlag", 1);
        bean.add("capduList", commands);
        return bean;
    }

    /** One command for the card, with the status word it must answer (Capdu). */
    private static JsonArray command(int index, String capdu) {
        JsonObject command = new JsonObject();
        command.addProperty("index", index);
        command.addProperty("capdu", capdu);
        command.addProperty("sw", "9000");
        JsonArray commands = new JsonArray();
        commands.add(command);
        return commands;
    }

    /** MAC2 of the load: the first four bytes of SHA-256 over the card's answer and the order. */
    static String mac2(String initAnswer, String onLineTN) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((initAnswer + onLineTN).getBytes(StandardCharsets.UTF_8));
            return String.format("%02X%02X%02X%02X", digest[0], digest[1], digest[2], digest[3]);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
