package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * CardRechargeService: the time (month) recharge order of an elderly or student card whose annual
 * review passed, made before the months are written onto the card.
 */
final class CardRechargeEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/accountModule/countRechargeCardOrder", this::timeRechargeOrder);
    }

    /**
     * QueryOrderReq (in RequestBody): the card, its holder and the review's order number. The
     * order carries the months the review's record holds (startMonth to endMonth, yyyyMM), and the
     * card's read count before the recharge; an elderly card's order is kept free of charge, each
     * month with its share of the record's totalCount, waiting for the card (OTALoading).
     */
    private Reply timeRechargeOrder(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String cardNo = Call.str(data, "cardNo");
        CardState.IssuedCard card = cardNo.isEmpty() ? null : call.state.cards.issued(cardNo);
        if (card == null || !("2".equals(card.cardType) || "3".equals(card.cardType))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该卡不是老年卡或学生卡，无法充值");
        }
        JsonObject order = new JsonObject();
        synchronized (call.state.cardService) {
            JsonObject audit = call.state.cardService.audits.get(cardNo);
            String result = audit == null ? "" : Call.str(audit, "auditResult");
            if (!("2".equals(result) || "5".equals(result))
                    || !Call.str(audit, "auditOrderNo").equals(Call.str(data, "auditOrderNo"))) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "年审未通过，无法充值");
            }
            if ("2".equals(card.cardType)) {
                return studentOrder(call, user, audit, data);
            }
            String start = Call.str(audit, "startMonth");
            String end = Call.str(audit, "endMonth");
            if (!start.matches("\\d{6}") || !end.matches("\\d{6}") || start.compareTo(end) > 0) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "充值月份有误");
            }
            JsonArray months = new JsonArray();
            for (int year = Integer.parseInt(start.substring(0, 4)), month = Integer.parseInt(start.substring(4));
                 String.format(Locale.CHINA, "%04d%02d", year, month).compareTo(end) <= 0; month = month == 12 ? 1 : month + 1) {
                months.add(String.format(Locale.CHINA, "%04d%02d", year, month));
                year += month == 12 ? 1 : 0;
            }
            JsonArray before = data.has("rechargeBeforeCount") && data.get("rechargeBeforeCount").isJsonArray()
                    ? data.getAsJsonArray("rechargeBeforeCount") : new JsonArray();
            order.addProperty("onLineTN", "510100" + "TFT" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()));
            order.addProperty("cardNo", cardNo);
            order.addProperty("countNum", String.valueOf(before.size()));
            order.add("monthList", months);
            JsonObject counts = new JsonObject();
            for (JsonElement month : months) {
                counts.addProperty(month.getAsString(), Integer.parseInt(Call.str(audit, "totalCount")) / months.size());
            }
            JsonObject free = order.deepCopy();
            free.add("counts", counts);
            free.addProperty("status", CardEndpoints.ORDER_PAID);
            call.state.cards.addRechargeOrder(free);
            audit.add("order", order);
            audit.addProperty("auditResult", "5");
        }
        return call.ok(order);
    }

    /**
     * A student card's rides bought for its months ("rechargeCount": countDate yyyy-MM, cardCount),
     * each a multiple of 5 that the month can still take, paid from the account (paymentChannel 3,
     * amount in fen at the price of queryStuFullAmount) with the payment password. The paid order
     * (its "counts" by yyyyMM) then waits for the card (OTALoading); countNum is the rides bought.
     */
    private static Reply studentOrder(Call call, ServerState.UserRecord user, JsonObject audit, JsonObject data) {
        JsonArray asked = data.has("rechargeCount") && data.get("rechargeCount").isJsonArray()
                ? data.getAsJsonArray("rechargeCount") : new JsonArray();
        String cardNo = Call.str(data, "cardNo");
        JsonObject counts = new JsonObject();
        JsonArray months = new JsonArray();
        int rides = 0;
        for (JsonElement element : asked) {
            String month = CardServiceEndpoints.month(Call.str(element.getAsJsonObject(), "countDate"));
            int count = element.getAsJsonObject().get("cardCount").getAsInt();
            if (month == null || count <= 0 || count % 5 != 0
                    || count > CardServiceEndpoints.remainingRides(call.state, cardNo, month)) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "充值次数有误");
            }
            counts.addProperty(month, count);
            months.add(month);
            rides += count;
        }
        long amount = (long) rides * CardServiceEndpoints.STUDENT_RIDE_FEN;
        if (rides == 0 || !data.has("amount") || data.get("amount").getAsLong() != amount) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "订单金额有误");
        }
        JsonObject paid = CardEndpoints.payFromAccount(call, user, data,
                data.has("paymentChannel") ? data.get("paymentChannel").getAsInt() : -1, amount, cardNo, "学生卡充次");
        paid.add("counts", counts);
        call.state.cards.addRechargeOrder(paid);
        JsonObject order = new JsonObject();
        order.addProperty("onLineTN", Call.str(paid, "onLineTN"));
        order.addProperty("cardNo", cardNo);
        order.addProperty("countNum", String.valueOf(rides));
        order.add("monthList", months);
        audit.add("order", order);
        audit.addProperty("auditResult", "5");
        return call.ok(order);
    }
}
