package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * TftEntityCardService: binding physical cards to the account (own cards "00", family cards "01"):
 * the count, the list, the pre-check of a card, the bind SMS code, binding and unbinding. A card
 * must be one the city issued; a real-name card binds only with its holder's name and ID, and an
 * own card only with the ID of the account's real name.
 */
final class TftEntityCardEndpoints implements Endpoints.Group {

    /** The SMS business type of a bind/unbind code (TftEntityCardSendSmsParams). */
    static final String SMS_BIND_ENTITY_CARD = "10";
    /** EntityCardBindInputPresenter: 422/423 ask to enter the holder's data again, 424 ends the bind. */
    static final int HOLDER_MISMATCH = 422;
    static final int ID_MISMATCH = 423;
    static final int ALREADY_BOUND = 424;

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/cmp/card/count", this::count)
                .json("apkp_new/cmp/card/list", this::list)
                .json("apkp_new/cmp/card/check", this::check)
                .json("apkp_new/cmp/card/sendBindCardSms", this::sendSms)
                .json("apkp_new/cmp/card/bind", this::bind)
                .json("apkp_new/cmp/card/unbind", this::unbind)
                .json("apkp_new/cmp/card/unbindViewStatus", this::unbindViewStatus);
        routes.json("apkp_new/railway/apply", this::railwayApply);
    }

    /** The railway's H5 page tells that the user applied for the city railway ride code. */
    private Reply railwayApply(Call call) {
        ServerState.UserRecord user = call.requireUser();
        user.railwayApplied = true;
        return call.ok();
    }

    /** EntityCardCount: the cards bound to the account. */
    private Reply count(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = new JsonObject();
        data.addProperty("count", call.state.cards.boundCards(user).size());
        return call.ok(data);
    }

    /**
     * The bound cards of one bind type (TftEntityCardListParams.bindType; empty is all). Without a
     * bindStatus (EntityCardBindRecordModel: all bind records) the cards unbound since follow; with
     * page and size, only that page.
     */
    private Reply list(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String bindType = Call.str(data, "bindType");
        List<JsonObject> cards = new ArrayList<>();
        synchronized (call.state.cards) {
            List<JsonObject> records = new ArrayList<>(call.state.cards.boundCards(user));
            if (Call.str(data, "bindStatus").isEmpty()) {
                records.addAll(call.state.cards.unboundCards(user));
            }
            for (JsonObject card : records) {
                if (bindType.isEmpty() || bindType.equals(Call.str(card, "bindType"))) {
                    cards.add(card.deepCopy());
                }
            }
        }
        if (!Call.str(data, "page").isEmpty() && !Call.str(data, "size").isEmpty()) {
            cards = Ledger.page(cards, data.get("page").getAsInt(), data.get("size").getAsInt());
        }
        JsonArray list = new JsonArray();
        cards.forEach(list::add);
        return call.ok(list);
    }

    /** The bind pre-check: the card and its holder data (TftEntityCardBindParams). */
    private Reply check(Call call) {
        ServerState.UserRecord user = call.requireUser();
        Reply failure = checkCard(call, user, call.data());
        return failure != null ? failure : call.ok();
    }

    /** The failure of a card that may not be bound with these data, or null. */
    private static Reply checkCard(Call call, ServerState.UserRecord user, JsonObject data) {
        String bindType = Call.str(data, "bindType");
        String cardNo = Call.str(data, "cardNo");
        String cardName = Call.str(data, "cardName");
        String idCard = Call.str(data, "idCard");
        if (!"00".equals(bindType) && !"01".equals(bindType)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "绑定类型错误");
        }
        if (cardNo.isEmpty() || cardName.isEmpty() || idCard.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写完整的卡片信息");
        }
        CardState.IssuedCard card = call.state.cards.issued(cardNo);
        if (card == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "卡号不存在，请核对后重新输入");
        }
        List<JsonObject> bound = call.state.cards.boundCards(user);
        int ofType = 0;
        synchronized (call.state.cards) {
            for (JsonObject other : bound) {
                if (cardNo.equals(Call.str(other, "cardNo"))) {
                    return call.fail(ALREADY_BOUND, Codes.RESULT_FAILURE, "该卡已绑定，无需重复绑定");
                }
                if (bindType.equals(Call.str(other, "bindType"))) {
                    ofType++;
                }
            }
        }
        if ("00".equals(bindType) && !idCard.equalsIgnoreCase(user.idCardNo)) {
            return call.fail(ID_MISMATCH, Codes.RESULT_FAILURE, "身份证号与您的实名信息不一致，请重新输入");
        }
        if (!card.holderIdCard.isEmpty()
                && (!card.holderIdCard.equalsIgnoreCase(idCard) || !card.holderName.equals(cardName))) {
            return call.fail(HOLDER_MISMATCH, Codes.RESULT_FAILURE, "持卡人姓名或身份证号与卡片登记信息不一致，请重新输入");
        }
        int max = "00".equals(bindType) ? CardState.MAX_OWN_CARDS : CardState.MAX_FAMILY_CARDS;
        if (ofType >= max) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "最多可绑定" + max + "张卡片");
        }
        return null;
    }

    /** "Sends" the bind/unbind code to the account's phone. */
    private Reply sendSms(Call call) {
        ServerState.UserRecord user = call.requireUser();
        call.state.sendSmsCode(user.phone, SMS_BIND_ENTITY_CARD);
        return call.ok();
    }

    /** The failure of a wrong, expired or missing code, or null when it is right (and used up). */
    private static Reply checkCode(Call call, ServerState.UserRecord user, String code) {
        if (code.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入短信验证码");
        }
        switch (call.state.checkSmsCode(user.phone, code, SMS_BIND_ENTITY_CARD, true)) {
            case RIGHT:
                return null;
            case EXPIRED:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "验证码已过期，请重新获取");
            case LOCKED:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "验证码错误次数过多，请重新获取");
            case NONE:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先获取验证码");
            default:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "验证码错误，请重新输入");
        }
    }

    private Reply bind(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        Reply failure = checkCard(call, user, data);
        if (failure == null) {
            failure = checkCode(call, user, Call.str(data, "code"));
        }
        if (failure != null) {
            return failure;
        }
        CardState.IssuedCard issued = call.state.cards.issued(Call.str(data, "cardNo"));
        JsonObject card = new JsonObject();
        card.addProperty("id", call.state.cards.newId("B"));
        card.addProperty("cardNo", issued.cardNo);
        card.addProperty("cardSurfaceNo", issued.cardNo);
        card.addProperty("cardName", Call.str(data, "cardName"));
        card.addProperty("name", Call.str(data, "cardName"));
        card.addProperty("idCard", Call.str(data, "idCard"));
        card.addProperty("bindType", Call.str(data, "bindType"));
        card.addProperty("cardType", issued.cardType);
        card.addProperty("bindStatus", 1);
        card.addProperty("bindTime", CardState.now());
        card.addProperty("userId", user.userId);
        card.addProperty("phoneNo", user.phone);
        call.state.cards.boundCards(user).add(card);
        return call.ok();
    }

    /** TftEntityCardUnBindParams: the bound card's id and the SMS code; the card stays in the bind records, unbound (bindStatus 2) at its unbindTime. */
    private Reply unbind(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String id = Call.str(data, "id");
        List<JsonObject> bound = call.state.cards.boundCards(user);
        JsonObject card = null;
        synchronized (call.state.cards) {
            for (JsonObject candidate : bound) {
                if (id.equals(Call.str(candidate, "id"))) {
                    card = candidate;
                }
            }
        }
        if (card == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该卡未绑定或已解绑");
        }
        Reply failure = checkCode(call, user, Call.str(data, "code"));
        if (failure != null) {
            return failure;
        }
        synchronized (call.state.cards) {
            bound.remove(card);
        }
        card.addProperty("bindStatus", 2);
        card.addProperty("unbindTime", CardState.now());
        call.state.cards.unboundCards(user).add(card);
        return call.ok();
    }

    /**
     * EntityCardUnBindStatus: status "1" with the numbers of bound cards the city has since
     * withdrawn (no longer issued), which the app tells the user about.
     */
    private Reply unbindViewStatus(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonArray withdrawn = new JsonArray();
        synchronized (call.state.cards) {
            for (JsonObject card : call.state.cards.boundCards(user)) {
                if (call.state.cards.issued(Call.str(card, "cardNo")) == null) {
                    withdrawn.add(Call.str(card, "cardNo"));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", withdrawn.size() > 0 ? "1" : "0");
        data.add("cardNos", withdrawn);
        return call.ok(data);
    }
}
