package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * DiscountCardService: the discount-card mall (batches on sale, their detail and rules), buying a
 * card (order, then payment from the account balance), cd-key activity cards (look up, claim),
 * the user's cards (count, lists by state, activation) and the card in use. Failures carry the
 * app's discount-card codes (DcException, 5001-5028) where the screens tell them apart.
 */
final class DiscountCardEndpoints implements Endpoints.Group {

    /** DcException codes the screens show as tips. */
    static final int DC_GET_BATCH_NO_FAIL = 5002;
    static final int DC_GET_CDKEY_FAIL = 5008;
    static final int DC_DISCOUNT_CARD_RECEIVED = 5009;
    static final int DC_CDKEY_EXPIRE = 5010;
    static final int DC_CHECK_CARD_NO = 5014;
    static final int DC_DISCOUNT_CARD_SELL_OUT = 5021;
    static final int DC_DISCOUNT_CARD_USE = 5022;
    /** Pay failures as the pay sheets read them: 1 wrong password, 8 too many, 2 anything else. */
    static final int PAY_WRONG_PASSWORD = 1;
    static final int PAY_FAILURE = 2;
    static final int PAY_LOCKED = 8;
    /** The trade type of a discount card purchase (DiscountCardDetailActivity.getTradeType). */
    static final int TRADE_TYPE_DISCOUNT_CARD = 5;
    static final int CHANNEL_ALIPAY = 2;
    static final int PAY_TYPE_ALIPAY = 1;
    static final int CHANNEL_TFT_ACCOUNT = 3;

    @Override
    public void register(Routes routes) {
        routes.json("tftApp/tft-ups-api/api/app/dcs/ticketHallList", this::hallList)
                .json("tftApp/tft-ups-api/api/app/dcs/sellCardDetailList", this::sellDetail)
                .json("tftApp/tft-ups-api/api/app/dcs/ruleDetail", this::ruleDetail)
                .json("tftApp/tft-ups-api/api/app/dcs/dcClick", call -> call.ok())
                .json("tftApp/tft-ups-api/api/app/dcs/notifyUsingCard", this::usingCard)
                .json("apkp_new/discount/card/buy", this::buy)
                .json("apkp_new/discount/card/balance/paid", this::balancePaid)
                .json("tftApp/tft-ups-api/api/app/dcs/convertDiscountCard", this::convert)
                .json("tftApp/tft-ups-api/api/app/dcs/receiveActCard", this::receiveActCard)
                .json("tftApp/tft-ups-api/api/app/dcs/userCardNum", this::cardCount)
                .json("tftApp/tft-ups-api/api/app/dcs/userCardList", this::cardList)
                .json("tftApp/tft-ups-api/api/app/dcs/activateCard", this::activate);
    }

    private static TicketState.Batch batch(Call call, String batchNo) {
        TicketState.Batch batch = call.state.tickets.batches.get(batchNo);
        if (batch == null) {
            throw call.failure(DC_GET_BATCH_NO_FAIL, Codes.RESULT_FAILURE, "优惠卡不存在或已下架");
        }
        return batch;
    }

    /** A face (DcUrlConfig) with its picture's URL on this server. */
    private static JsonObject face(Call call, JsonObject face) {
        JsonObject view = face.deepCopy();
        view.addProperty("url", call.baseUrl() + Call.str(face, "url"));
        return view;
    }

    private static JsonArray faces(Call call, TicketState.Batch batch) {
        JsonArray faces = new JsonArray();
        for (JsonObject face : batch.faces) {
            faces.add(face(call, face));
        }
        return faces;
    }

    /** A batch as a row of the mall (DcTicketHallCard). */
    private static JsonObject hallCard(Call call, TicketState.Batch batch) {
        JsonObject card = new JsonObject();
        card.addProperty("id", batch.batchNo);
        card.addProperty("batchNo", batch.batchNo);
        card.addProperty("cardName", batch.cardName);
        card.addProperty("cardTrade", batch.cardTrade);
        card.addProperty("discount", batch.discount);
        card.addProperty("orgPrice", batch.orgPrice);
        card.addProperty("actPrice", batch.actPrice);
        card.addProperty("remainingNum", String.valueOf(batch.remaining));
        card.addProperty("totalNum", String.valueOf(batch.total));
        card.addProperty("status", batch.remaining > 0 ? "1" : "0");
        card.addProperty("showFlag", 1);
        card.addProperty("url", call.baseUrl() + Call.str(batch.faces.get(0), "url"));
        card.addProperty("faceUrlId", Call.str(batch.faces.get(0), "id"));
        return card;
    }

    /** The mall's cards of a trade, a page at a time (pageStart is the page number). */
    private Reply hallList(Call call) {
        String trade = Call.str(call.body, "cardTrade");
        int page = Math.max(1, call.body.has("pageStart") ? call.body.get("pageStart").getAsInt() : 1);
        int size = call.body.has("pageLimit") && call.body.get("pageLimit").getAsInt() > 0 ? call.body.get("pageLimit").getAsInt() : 10;
        List<TicketState.Batch> all = call.state.tickets.onSale(trade);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            rows.add(hallCard(call, all.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("current", page);
        data.addProperty("size", size);
        data.addProperty("total", all.size());
        data.add("data", rows);
        return call.ok(data);
    }

    /** A batch's detail (DcSellCardDetail): whether the user may buy it now, faces, rules, features. */
    private Reply sellDetail(Call call) {
        TicketState.Batch batch = batch(call, Call.str(call.body, "batchNo"));
        ServerState.UserRecord user = call.user();
        JsonObject detail = hallCard(call, batch);
        detail.addProperty("sellCardName", batch.cardName);
        detail.addProperty("cardDuration", batch.cardDuration);
        detail.addProperty("dayLimitTimes", batch.dayLimitTimes);
        detail.addProperty("perDeductLimit", 300);
        detail.addProperty("cardTradeName", TicketState.TRADE_BUS.equals(batch.cardTrade) ? "公交" : "地铁");
        // 0 buyable; 1 the user holds a card of this trade that still waits to be activated.
        boolean holding = user != null && holdsTrade(call, user, batch.cardTrade, TicketState.CARD_WAIT_ACTIVE);
        detail.addProperty("buyFlag", holding ? "1" : "0");
        detail.addProperty("showInvalidTime", true);
        detail.addProperty("validDate", batch.cardDuration + "天");
        detail.addProperty("remainValue", String.valueOf(batch.remaining));
        JsonArray features = new JsonArray();
        for (String text : batch.features) {
            JsonObject feature = new JsonObject();
            feature.addProperty("featureDes", text);
            features.add(feature);
        }
        detail.add("featureDetail", features);
        detail.add("urlConfigResultVos", faces(call, batch));
        detail.add("ruleResultVos", TicketState.rules(batch));
        return call.ok(detail);
    }

    private static boolean holdsTrade(Call call, ServerState.UserRecord user, String trade, String status) {
        for (JsonObject card : call.state.tickets.cards(user, status)) {
            if (trade.equals(Call.str(card, "cardTrade"))) {
                return true;
            }
        }
        return false;
    }

    private Reply ruleDetail(Call call) {
        return call.ok(TicketState.rules(batch(call, Call.str(call.body, "batchNo"))));
    }

    /** The card of a trade in use: its name and the faces the user holds for it. */
    private Reply usingCard(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String trade = Call.str(call.body, "cardTrade");
        JsonObject result = new JsonObject();
        JsonArray faces = new JsonArray();
        for (JsonObject card : call.state.tickets.cards(user, TicketState.CARD_USING)) {
            if (trade.isEmpty() || trade.equals(Call.str(card, "cardTrade")) || trade.equals(Call.str(card, "urlId"))) {
                result.addProperty("cardName", Call.str(card, "cardName"));
                JsonObject face = new JsonObject();
                face.addProperty("id", Call.str(card, "urlId"));
                face.addProperty("name", Call.str(card.getAsJsonObject("urlConfigResultVo"), "name"));
                face.addProperty("url", call.baseUrl() + Call.str(card.getAsJsonObject("urlConfigResultVo"), "url"));
                faces.add(face);
            }
        }
        result.add("faceList", faces);
        return call.ok(result);
    }

    /**
     * A buy order (DcBuyCardParams): the amount must be the batch's price and the batch in stock.
     * The order (Order) names the channel to pay it with: the account (3) or Alipay (2).
     */
    private Reply buy(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        TicketState.Batch batch = batch(call, Call.str(data, "batchNo"));
        if (batch.remaining <= 0) {
            return call.fail(DC_DISCOUNT_CARD_SELL_OUT, Codes.RESULT_FAILURE, "该优惠卡已售罄");
        }
        if (!String.valueOf(batch.actPrice).equals(Call.str(data, "amount"))) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "订单金额有误");
        }
        int channel = data.has("fundsChannel") ? data.get("fundsChannel").getAsInt() : CHANNEL_TFT_ACCOUNT;
        // The pay sheet names Alipay 1; the order's funds channel for it is 2.
        if (channel == PAY_TYPE_ALIPAY) {
            channel = CHANNEL_ALIPAY;
        }
        if (channel != CHANNEL_TFT_ACCOUNT && channel != CHANNEL_ALIPAY) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "暂不支持该支付方式");
        }
        String yuan = String.format("%.2f", batch.actPrice / 100.0);
        JsonObject order = new JsonObject();
        order.addProperty("onLineTN", TicketState.number("DCO"));
        order.addProperty("fundsChannel", channel);
        order.addProperty("amount", yuan);
        order.addProperty("totalFee", yuan);
        order.addProperty("balanceDve", String.format("%.2f", user.balanceFen / 100.0));
        order.addProperty("newFormTitle", batch.cardName);
        order.addProperty("newFormContent", "优惠卡购买");
        order.addProperty("hasProfit", false);
        order.addProperty("tradingTime", TicketState.date(System.currentTimeMillis()));
        if (channel == CHANNEL_ALIPAY) {
            order.addProperty("aliPayData", "biz_content={\"out_trade_no\":\"" + Call.str(order, "onLineTN")
                    + "\",\"total_amount\":\"" + yuan + "\",\"subject\":\"" + batch.cardName + "\"}");
        }
        JsonObject kept = order.deepCopy();
        kept.addProperty("batchNo", batch.batchNo);
        kept.addProperty("urlId", Call.str(data, "urlId"));
        kept.addProperty("amountFen", batch.actPrice);
        kept.addProperty("paid", false);
        // Kept with the user's other orders, whose pay status PersonalService answers.
        synchronized (user) {
            user.orders.add(kept);
        }
        return call.ok(order);
    }

    static JsonObject findOrder(Call call, ServerState.UserRecord user, String onLineTN) {
        synchronized (user) {
            for (JsonObject order : user.orders) {
                if (Call.str(order, "onLineTN").equals(onLineTN)) {
                    return order;
                }
            }
        }
        return null;
    }

    /**
     * Pays a buy order from the account balance (DcTftBalancePaidParams: onLineTN, the payment
     * password as the app digests it). Paid: the card is the user's, waiting to be activated,
     * and the reply says retCode "0000".
     */
    private Reply balancePaid(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        JsonObject order = findOrder(call, user, Call.str(data, "onLineTN"));
        if (order == null) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "订单不存在");
        }
        if (order.get("paid").getAsBoolean()) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "订单已支付");
        }
        long amount = order.get("amountFen").getAsLong();
        call.state.tickets.payFromBalance(call, user, Call.str(data, "tradingPassword"), amount);
        TicketState.Batch batch = batch(call, Call.str(order, "batchNo"));
        synchronized (call.state.tickets) {
            order.addProperty("paid", true);
            batch.remaining--;
            call.state.tickets.issueCard(user, batch, Call.str(order, "urlId"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", Codes.JSON_SUCCESS);
        reply.addProperty("message", "成功");
        reply.addProperty("retCode", "0000");
        reply.addProperty("retMsg", "支付成功");
        JsonObject paid = new JsonObject();
        paid.addProperty("onLineTN", Call.str(order, "onLineTN"));
        paid.addProperty("balance", String.format("%.2f", user.balanceFen / 100.0));
        reply.add("data", paid);
        return Reply.envelope(reply.toString());
    }

    private static TicketState.CdKey cdKey(Call call, String key) {
        TicketState.CdKey cdKey = call.state.tickets.cdKeys.get(key.toUpperCase());
        if (cdKey == null) {
            throw call.failure(DC_GET_CDKEY_FAIL, Codes.RESULT_FAILURE, "兑换码不存在，请核对后重新输入");
        }
        if (cdKey.usedBy != null) {
            throw call.failure(DC_DISCOUNT_CARD_RECEIVED, Codes.RESULT_FAILURE, "该兑换码已被使用");
        }
        if (cdKey.expiresAt < System.currentTimeMillis()) {
            throw call.failure(DC_CDKEY_EXPIRE, Codes.RESULT_FAILURE, "该兑换码已过期");
        }
        return cdKey;
    }

    /** The activity card of a cd key (DcConvertDiscountCard), to choose a face and claim it. */
    private Reply convert(Call call) {
        call.requireUser();
        String key = Call.str(call.body, "cdKey");
        if (key.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入兑换码");
        }
        TicketState.CdKey cdKey = cdKey(call, key);
        TicketState.Batch batch = batch(call, cdKey.batchNo);
        JsonObject card = new JsonObject();
        card.addProperty("batchNo", batch.batchNo);
        card.addProperty("cardName", batch.cardName);
        card.addProperty("cardTemName", batch.cardName);
        card.addProperty("cardTrade", batch.cardTrade);
        card.addProperty("cardDuration", batch.cardDuration);
        card.addProperty("dayLimitTimes", batch.dayLimitTimes);
        card.addProperty("discount", batch.discount);
        card.addProperty("perDeductLimit", 300);
        card.addProperty("cdkeyExpireTime", TicketState.date(cdKey.expiresAt));
        card.addProperty("status", "0");
        card.addProperty("cardPic", call.baseUrl() + Call.str(batch.faces.get(0), "url"));
        card.addProperty("tips", "领取后在“我的卡券”中激活使用");
        card.addProperty("urlNum", String.valueOf(batch.faces.size()));
        card.addProperty("periodOfValidity", batch.cardDuration + "天");
        card.addProperty("transDesc", "0");
        card.add("urlConfigResultVos", faces(call, batch));
        card.add("ruleResultVos", TicketState.rules(batch));
        return call.ok(card);
    }

    /** Claims an activity card with its cd key and the chosen face (DcReceiveActCardParams). */
    private Reply receiveActCard(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String cellphone = Call.str(call.body, "cellphone");
        if (!cellphone.isEmpty() && !cellphone.equals(user.phone)) {
            return call.fail(DC_CHECK_CARD_NO, Codes.RESULT_FAILURE, "手机号与登录账号不一致");
        }
        synchronized (call.state.tickets) {
            TicketState.CdKey cdKey = cdKey(call, Call.str(call.body, "cdKey"));
            TicketState.Batch batch = batch(call, cdKey.batchNo);
            if (!batch.batchNo.equals(Call.str(call.body, "batchNo"))) {
                return call.fail(DC_GET_BATCH_NO_FAIL, Codes.RESULT_FAILURE, "兑换码与优惠卡不符");
            }
            cdKey.usedBy = user.userId;
            JsonObject card = call.state.tickets.issueCard(user, batch, Call.str(call.body, "urlId"));
            JsonObject received = new JsonObject();
            for (String name : new String[]{"batchNo", "cardName", "cardNo", "cardTrade", "perDeductLimit"}) {
                received.add(name, card.get(name));
            }
            received.addProperty("cardDuration", batch.cardDuration);
            received.addProperty("dayLimitTimes", batch.dayLimitTimes);
            received.addProperty("discount", batch.discount);
            received.add("urlConfigResultVo", face(call, batch.face(Call.str(call.body, "urlId"))));
            received.add("ruleResultVos", TicketState.rules(batch));
            received.addProperty("receiveFlag", 2);
            return call.ok(received);
        }
    }

    private Reply cardCount(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject count = new JsonObject();
        count.addProperty("use", call.state.tickets.cards(user, TicketState.CARD_USING).size());
        count.addProperty("notUse", call.state.tickets.cards(user, TicketState.CARD_WAIT_ACTIVE).size());
        return call.ok(count);
    }

    /** The user's cards in a state (DcUserCardListParams), paged (PageWrapper). */
    private Reply cardList(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String status = Call.str(call.body, "cardStatus");
        int page = Math.max(1, call.body.has("pageStart") ? call.body.get("pageStart").getAsInt() : 1);
        int size = call.body.has("pageLimit") && call.body.get("pageLimit").getAsInt() > 0 ? call.body.get("pageLimit").getAsInt() : 10;
        List<JsonObject> cards = call.state.tickets.cards(user, status);
        JsonArray rows = new JsonArray();
        long now = System.currentTimeMillis();
        for (int i = (page - 1) * size; i < Math.min(cards.size(), page * size); i++) {
            JsonObject row = cards.get(i).deepCopy();
            if (row.has("expiresAt")) {
                long days = Math.max(0, (row.get("expiresAt").getAsLong() - now + 86_399_999L) / 86_400_000L);
                row.addProperty("surplusTime", String.valueOf(days));
            } else {
                row.addProperty("surplusTime", Call.str(row, "cardDuration"));
            }
            row.addProperty("invalidEnums", "1");
            JsonObject urlConfig = row.getAsJsonObject("urlConfigResultVo");
            urlConfig.addProperty("url", call.baseUrl() + Call.str(urlConfig, "url"));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("current", page);
        data.addProperty("size", size);
        data.addProperty("total", cards.size());
        data.add("data", rows);
        return call.ok(data);
    }

    /**
     * Activates a waiting card (ActiveDiscountCardParams). One card of a trade may be active at a
     * time: a second answers activateFlag "2" with the reason.
     */
    private Reply activate(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String cardNo = Call.str(call.body, "cardNo");
        synchronized (call.state.tickets) {
            JsonObject card = null;
            for (JsonObject candidate : call.state.tickets.cards(user, TicketState.CARD_WAIT_ACTIVE)) {
                if (Call.str(candidate, "cardNo").equals(cardNo)) {
                    card = candidate;
                }
            }
            if (card == null) {
                return call.fail(DC_CHECK_CARD_NO, Codes.RESULT_FAILURE, "优惠卡不存在或已激活");
            }
            JsonObject result = new JsonObject();
            if (holdsTrade(call, user, Call.str(card, "cardTrade"), TicketState.CARD_USING)) {
                result.addProperty("activateFlag", "2");
                result.addProperty("failReason", "同类优惠卡正在使用中，到期后才能激活");
                return call.ok(result);
            }
            call.state.tickets.activate(card);
            result.addProperty("activateFlag", "1");
            result.addProperty("failReason", "");
            return call.ok(result);
        }
    }
}
