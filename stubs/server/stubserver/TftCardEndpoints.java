package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * TftCardService (the card service of the elderly and student cards): relating a card to the
 * account (the card's registered data, the relate check, the relation list and its removal), the
 * card-service operation records, and the balance backup of a phone card before it is deleted.
 * Only elderly and student cards the city issued can be related (relation cardType "1" student,
 * "2" elderly).
 */
final class TftCardEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.json("tftapp/tft-css/api/cardAssoication/queryInfo", this::cardBasicInfo)
                .json("tftapp/tft-css/api/cardAssoication/validate", this::relateValidate)
                .json("tftapp/tft-css/api/cardAssoication/page", this::relatedCards)
                .json("tftapp/tft-css/api/cardAssoication/delete", this::deleteRelatedCard)
                .json("tftapp/tft-css/api/cardAssoication/add", this::relateCard)
                .json("tftapp/tft-css/api/cardAssoication/compare", this::compareFace)
                .json("tftapp/tft-css/api/operationLogs/page", this::operationRecords)
                .json("apkp_new/coreModule/backupCardBalance", this::backupCardBalance);
    }

    /** The relation card type of an issued card: "1" student, "2" elderly, null for other cards. */
    private static String relationType(CardState.IssuedCard card) {
        if ("2".equals(card.cardType)) {
            return "1";
        }
        if ("3".equals(card.cardType)) {
            return "2";
        }
        return null;
    }

    /** The issued elderly/student card of a number, or a failure thrown for any other number. */
    private static CardState.IssuedCard serviceCard(Call call, String cardNo) {
        if (cardNo == null || cardNo.isEmpty()) {
            throw call.failure(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "卡号不能为空");
        }
        CardState.IssuedCard card = call.state.cards.issued(cardNo);
        if (card == null || relationType(card) == null) {
            throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该卡不是老年卡或学生卡，无法关联");
        }
        return card;
    }

    /** CardBasicInfo of a card ("cardNo" query): its registered holder. */
    private Reply cardBasicInfo(Call call) {
        call.requireUser();
        CardState.IssuedCard card = serviceCard(call, call.query("cardNo"));
        JsonObject info = new JsonObject();
        info.addProperty("cardNo", card.cardNo);
        info.addProperty("realName", card.holderName);
        info.addProperty("idNo", card.holderIdCard);
        info.addProperty("cardStyle", relationType(card));
        info.addProperty("cardCity", "510100");
        info.addProperty("region", "510104");
        info.addProperty("regionDesc", "锦江区");
        info.addProperty("cardFront", "");
        return call.ok(info);
    }

    /** A card may be related once per account. */
    private Reply relateValidate(Call call) {
        ServerState.UserRecord user = call.requireUser();
        Reply refused = relateValidateOf(call, user, serviceCard(call, call.query("cardNo")));
        return refused != null ? refused : call.ok();
    }

    private static Reply relateValidateOf(Call call, ServerState.UserRecord user, CardState.IssuedCard card) {
        synchronized (call.state.cards) {
            for (JsonObject related : call.state.cards.relatedCards(user)) {
                if (card.cardNo.equals(Call.str(related, "cardNumber"))) {
                    return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该卡已关联，无需重复关联");
                }
            }
        }
        return null;
    }

    /** RelatedCards: a page (pageStart from 1, pageLimit) of the account's relations of a card type. */
    private Reply relatedCards(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String cardType = Call.str(call.body, "cardType");
        int pageStart = Math.max(1, call.body.has("pageStart") ? call.body.get("pageStart").getAsInt() : 1);
        int pageLimit = Math.max(1, call.body.has("pageLimit") ? call.body.get("pageLimit").getAsInt() : 10);
        JsonArray page = new JsonArray();
        int total = 0;
        synchronized (call.state.cards) {
            for (JsonObject related : call.state.cards.relatedCards(user)) {
                if (cardType.isEmpty() || cardType.equals(String.valueOf(related.get("cardType").getAsInt()))) {
                    if (total >= (pageStart - 1) * pageLimit && total < pageStart * pageLimit) {
                        page.add(related.deepCopy());
                    }
                    total++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("current", pageStart);
        data.addProperty("size", pageLimit);
        data.addProperty("total", total);
        data.add("data", page);
        return call.ok(data);
    }

    /** RelateCardParams: the card is related to the account, with its holder as registered. */
    private Reply relateCard(Call call) {
        ServerState.UserRecord user = call.requireUser();
        CardState.IssuedCard card = serviceCard(call, Call.str(call.body, "cardNumber"));
        Reply refused = relateValidateOf(call, user, card);
        if (refused != null) {
            return refused;
        }
        JsonObject related = new JsonObject();
        related.addProperty("id", call.state.cards.newId("R"));
        related.addProperty("cardNumber", card.cardNo);
        related.addProperty("cardType", Integer.parseInt(relationType(card)));
        related.addProperty("cardholder", card.holderName);
        related.addProperty("cardImg", Call.str(call.body, "cardImg"));
        related.addProperty("auditTime", Call.str(call.body, "auditTime"));
        related.addProperty("asssociationTime", CardState.now());
        related.addProperty("userName", user.realName);
        related.addProperty("userNo", user.phone);
        related.addProperty("createTime", CardState.now());
        call.state.cards.relatedCards(user).add(related);
        call.state.cards.addOperation(user, Call.str(related, "id"), "关联卡片" + card.cardNo);
        return call.ok();
    }

    /**
     * CardCheckFaceParams: the face taken is compared with the holder's registered photo; this
     * server keeps no holder photos, so no face matches.
     */
    private Reply compareFace(Call call) {
        call.requireUser();
        String cardNo = Call.str(call.body, "cardNo");
        serviceCard(call, cardNo.isEmpty() ? Call.str(call.body, "cardNumber") : cardNo);
        return call.ok(false);
    }

    /** DeleteRelatedCardsParams: the relation of a card number ends. */
    private Reply deleteRelatedCard(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String cardNumber = Call.str(call.body, "cardNumber");
        List<JsonObject> relations = call.state.cards.relatedCards(user);
        synchronized (call.state.cards) {
            for (JsonObject related : relations) {
                if (cardNumber.equals(Call.str(related, "cardNumber"))) {
                    relations.remove(related);
                    call.state.cards.addOperation(user, Call.str(related, "id"), "取消关联卡片" + cardNumber);
                    return call.ok();
                }
            }
        }
        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该卡未关联");
    }

    /** BasePage of the account's operation records (pageStart from 1, pageLimit), newest first. */
    private Reply operationRecords(Call call) {
        ServerState.UserRecord user = call.requireUser();
        int pageStart = Math.max(1, call.body.has("pageStart") ? call.body.get("pageStart").getAsInt() : 1);
        int pageLimit = Math.max(1, call.body.has("pageLimit") ? call.body.get("pageLimit").getAsInt() : 10);
        String orderNo = Call.str(call.body, "orderNo");
        JsonArray page = new JsonArray();
        int index = 0;
        synchronized (call.state.cards) {
            for (JsonObject record : call.state.cards.operations(user)) {
                if (orderNo.isEmpty() || orderNo.equals(Call.str(record, "orderNo"))) {
                    if (index >= (pageStart - 1) * pageLimit && index < pageStart * pageLimit) {
                        page.add(record.deepCopy());
                    }
                    index++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", page);
        return call.ok(data);
    }

    /** UploadCardBalanceParams: the balance of a phone card about to be deleted. */
    private Reply backupCardBalance(Call call) {
        call.requireUser();
        JsonObject data = call.data();
        String cardNo = Call.str(data, "cardNo");
        String balance = Call.str(data, "cardBalance");
        if (cardNo.isEmpty() || !balance.matches("\\d+")) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "卡号或余额错误");
        }
        call.state.cards.backUpBalance(cardNo, balance);
        return call.ok();
    }
}
