package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ApbaseCustomerService: the trade list with its filter options, and the owed fares a recharge
 * screen tells of, from the user's Ledger.
 */
final class ApbaseCustomerEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.result("apbase-customer-service/trades/condition", this::tradeConditions)
                .result("apbase-customer-service/trades/list", this::trades)
                .result("apbase-customer-service/trades/getUnpaidOrder", this::unpaidOrder);
        // the home's agreement update popup
        routes.result("apbase-customer-service/agreement/upd/rec/popbox", this::agreementUpdate);
    }

    /**
     * AgreementUpdateInfo: the agreement update the server has published (the app sends the alert id
     * it last saw, as "userId"); none when there is none.
     */
    private Reply agreementUpdate(Call call) {
        synchronized (call.state) {
            return call.state.agreementUpdate == null ? call.ok() : call.ok(call.state.agreementUpdate.deepCopy());
        }
    }

    private static JsonObject option(String name, String code) {
        JsonObject option = new JsonObject();
        option.addProperty("name", name);
        option.addProperty("optionCode", code);
        return option;
    }

    /** TradeConditionData: the kinds, pay channels and states a trade list is filtered by ("" is all). */
    private Reply tradeConditions(Call call) {
        call.requireUser();
        JsonArray types = new JsonArray();
        types.add(option("全部", ""));
        types.add(option("充值", String.valueOf(Ledger.TYPE_RECHARGE)));
        types.add(option("消费", String.valueOf(Ledger.TYPE_CONSUME)));
        types.add(option("退款", String.valueOf(Ledger.TYPE_REFUND)));
        JsonArray channels = new JsonArray();
        channels.add(option("全部", ""));
        for (int channel : new int[]{Ledger.CHANNEL_TFT_ACCOUNT, Ledger.CHANNEL_BANK_CARD, Ledger.CHANNEL_UNION_PAY,
                Ledger.CHANNEL_ALIPAY, Ledger.CHANNEL_WECHAT}) {
            channels.add(option(Ledger.channelName(channel), String.valueOf(channel)));
        }
        JsonArray states = new JsonArray();
        states.add(option("全部", ""));
        states.add(option("成功", String.valueOf(Ledger.STATUS_SUCCESS)));
        states.add(option("处理中", String.valueOf(Ledger.STATUS_PROCESSING)));
        states.add(option("失败", String.valueOf(Ledger.STATUS_FAILURE)));
        JsonObject data = new JsonObject();
        data.add("firstOrderTypes", types);
        data.add("payChannels", channels);
        data.add("orderStates", states);
        return call.ok(data);
    }

    /**
     * The trade list (TradeListParams: page, count, queryDate "yyyyMM", firstOrderType,
     * tradeStatus, payChannel), newest first, grouped by month with the month's spending and
     * income (DealRecordData).
     */
    private Reply trades(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject body = call.body;
        String month = Call.str(body, "queryDate");
        if (!month.isEmpty() && !month.matches("\\d{6}")) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "查询月份格式错误");
        }
        String type = Call.str(body, "firstOrderType");
        String status = Call.str(body, "tradeStatus");
        String channel = Call.str(body, "payChannel");
        String wantedMonth = month.isEmpty() ? "" : month.substring(0, 4) + "-" + month.substring(4);
        List<JsonObject> matching = new ArrayList<>();
        Map<String, long[]> totals = new LinkedHashMap<>();
        synchronized (user) {
            for (JsonObject trade : user.trades) {
                String tradeMonth = Ledger.month(trade.get("millis").getAsLong());
                if (!wantedMonth.isEmpty() && !wantedMonth.equals(tradeMonth)) {
                    continue;
                }
                long[] sums = totals.computeIfAbsent(tradeMonth, m -> new long[2]);
                if (trade.get("tradingStatus").getAsInt() != Ledger.STATUS_FAILURE) {
                    sums[Ledger.isIncome(trade) ? 1 : 0] += trade.get("amountFen").getAsLong();
                }
                if ((type.isEmpty() || type.equals(trade.get("tradingType").getAsString()))
                        && (status.isEmpty() || status.equals(trade.get("tradingStatus").getAsString()))
                        && (channel.isEmpty() || channel.equals(trade.get("paymentChannel").getAsString()))) {
                    matching.add(trade);
                }
            }
        }
        matching.sort((a, b) -> Long.compare(b.get("millis").getAsLong(), a.get("millis").getAsLong()));
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        int count = body.has("count") ? body.get("count").getAsInt() : 15;
        JsonArray months = new JsonArray();
        JsonObject current = null;
        for (JsonObject trade : Ledger.page(matching, page, count)) {
            String tradeMonth = Ledger.month(trade.get("millis").getAsLong());
            if (current == null || !tradeMonth.equals(Call.str(current, "month"))) {
                current = new JsonObject();
                current.addProperty("month", tradeMonth);
                current.addProperty("monthlyExpendAmt", String.valueOf(totals.get(tradeMonth)[0]));
                current.addProperty("monthlyInComeAmt", String.valueOf(totals.get(tradeMonth)[1]));
                current.add("details", new JsonArray());
                months.add(current);
            }
            current.getAsJsonArray("details").add(Ledger.listItem(trade));
        }
        return call.ok(months);
    }

    /** UnpaidOrderData: whether to tell of owed ride fares, their count and sum in fen. */
    private Reply unpaidOrder(Call call) {
        ServerState.UserRecord user = call.requireUser();
        long owed = Ledger.owed(user);
        JsonObject order = new JsonObject();
        order.addProperty("unfinishNum", Ledger.owedCount(user));
        order.addProperty("unfinishAmount", owed);
        order.add("onlineTNs", Ledger.owedNumbers(user));
        order.addProperty("title", "您有未支付的乘车订单");
        order.addProperty("temp", call.state.unpaidOrderTemplate);
        JsonObject data = new JsonObject();
        data.addProperty("isPrompt", owed > 0);
        data.add("unpaidOrder", order);
        return call.ok(data);
    }
}
