package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * DigitCardService: co-branded hardware wallet cards bound to the account. The bound cards by
 * wallet, the check before binding a card read by NFC, binding and unbinding (each an apply that
 * returns the card commands to write, then a confirm with the card's answers), reporting a card
 * lost and reactivating it. Applies that change a card need the user's payment password, which
 * NewSetTpInputOldPwdModel sends as typed.
 */
final class DigitCardEndpoints implements Endpoints.Group {

    /** bindStatus: 1 in use, 2 reported lost. */
    static final String BOUND = "1";
    static final String LOST = "2";
    /** The wallet of the co-branded cards (DigitCardAllBean). */
    static final String CARD_TYPE = "ICBC";

    /** Bound cards (CardBankInfo fields plus "userId") and pending applies by order id. */
    private final Map<String, List<JsonObject>> cards = new LinkedHashMap<>();
    private final Map<String, JsonObject> applies = new LinkedHashMap<>();

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/coins/wallet/bindCardBankList", this::list)
                .json("apkp_new/coins/wallet/bindCardApplyCheck", this::precheck)
                .json("apkp_new/coins/wallet/bindCardApply", this::bindApply)
                .json("apkp_new/coins/wallet/bindCardConfirm", this::bindConfirm)
                .json("apkp_new/coins/wallet/unbindCardApply", this::unbindApply)
                .json("apkp_new/coins/wallet/unbindCardConfirm", this::unbindConfirm)
                .json("apkp_new/coins/wallet/reportLossCardApply", this::reportLoss)
                .json("apkp_new/coins/wallet/cancelReportLossCardApply", this::cancelLoss);
    }

    private synchronized List<JsonObject> cardsOf(ServerState.UserRecord user) {
        return cards.computeIfAbsent(user.userId, id -> new ArrayList<>());
    }

    private synchronized JsonObject card(Call call, ServerState.UserRecord user, String cardNo, String orderId) {
        for (JsonObject card : cardsOf(user)) {
            if (Call.str(card, "cardNo").equals(cardNo) || Call.str(card, "orderId").equals(orderId)) {
                return card;
            }
        }
        throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "未找到该卡片");
    }

    /** The wallets the user has cards in, each with its cards; none bound gives an empty list. */
    private Reply list(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonArray wallets = new JsonArray();
        List<JsonObject> bound = cardsOf(user);
        if (!bound.isEmpty()) {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("cardType", CARD_TYPE);
            wallet.addProperty("walletName", "工行数币硬件钱包");
            wallet.addProperty("walletTitle", "工行联名硬件钱包");
            wallet.addProperty("bankName", "中国工商银行");
            wallet.addProperty("bankLogo", call.baseUrl() + "static/ad/bank_icbc_logo.png");
            wallet.addProperty("bankBgImage", call.baseUrl() + "static/ad/bank_icbc_bg.png");
            wallet.addProperty("bankBgLogo", call.baseUrl() + "static/ad/bank_icbc_bg_logo.png");
            wallet.addProperty("bindCardNum", bound.size());
            JsonArray bankList = new JsonArray();
            for (JsonObject card : bound) {
                JsonObject info = card.deepCopy();
                info.remove("userId");
                bankList.add(info);
            }
            wallet.add("bankList", bankList);
            wallets.add(wallet);
        }
        return call.ok(wallets);
    }

    /** May the card read be bound: 0 yes (with its bank), 1 no (the reason). */
    private Reply precheck(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String cardNo = Call.str(call.data(), "cardNo");
        if (cardNo.isEmpty()) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "未读取到卡号，请重新贴卡");
        }
        synchronized (this) {
            for (List<JsonObject> list : cards.values()) {
                for (JsonObject card : list) {
                    if (Call.str(card, "cardNo").equals(cardNo)) {
                        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该卡已被绑定");
                    }
                }
            }
        }
        JsonObject bank = new JsonObject();
        bank.addProperty("payType", "ICBC_DCEP");
        bank.addProperty("bankFullName", "中国工商银行");
        bank.addProperty("bankShortName", "工行");
        return call.ok(bank);
    }

    /** The commands a card must run for an apply, as the app sends them (DigitCardApdu). */
    private static JsonArray commands(String kind) {
        JsonArray apdus = new JsonArray();
        String[] capdus = "bind".equals(kind)
                ? new String[]{"00A4040008A000000333010101", "80DC010010" + "0".repeat(32)}
                : new String[]{"00A4040008A000000333010101", "80E2000000"};
        for (int i = 0; i < capdus.length; i++) {
            JsonObject apdu = new JsonObject();
            apdu.addProperty("index", i + 1);
            apdu.addProperty("capdu", capdus[i]);
            apdu.addProperty("sw", "9000");
            apdus.add(apdu);
        }
        return apdus;
    }

    private JsonObject newApply(ServerState.UserRecord user, String kind, String cardNo) {
        JsonObject apply = new JsonObject();
        apply.addProperty("orderId", TicketState.number("DGC"));
        apply.addProperty("userId", user.userId);
        apply.addProperty("kind", kind);
        apply.addProperty("cardNo", cardNo);
        synchronized (this) {
            applies.put(Call.str(apply, "orderId"), apply);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", Call.str(apply, "orderId"));
        reply.add("apduList", commands(kind));
        return reply;
    }

    private Reply bindApply(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        Ledger.requireTradePassword(call, user, ServerState.passwordDigest(Call.str(data, "payPwd")));
        return call.ok(newApply(user, "bind", Call.str(data, "cardNo")));
    }

    /** The apply of a confirm: it must be the user's, of the kind, and every card answer 9000. */
    private synchronized JsonObject confirmed(Call call, ServerState.UserRecord user, String kind) {
        JsonObject data = call.data();
        JsonObject apply = applies.get(Call.str(data, "orderId"));
        if (apply == null || !Call.str(apply, "userId").equals(user.userId) || !kind.equals(Call.str(apply, "kind"))) {
            throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "订单不存在");
        }
        JsonArray answers = data.has("apduList") && data.get("apduList").isJsonArray() ? data.getAsJsonArray("apduList") : new JsonArray();
        if (answers.size() == 0) {
            throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "卡片操作未完成，请重新贴卡");
        }
        for (int i = 0; i < answers.size(); i++) {
            if (!"9000".equalsIgnoreCase(Call.str(answers.get(i).getAsJsonObject(), "sw"))) {
                throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "卡片操作失败，请重新贴卡");
            }
        }
        applies.remove(Call.str(apply, "orderId"));
        return apply;
    }

    private Reply bindConfirm(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject apply = confirmed(call, user, "bind");
        JsonObject card = new JsonObject();
        String cardNo = Call.str(apply, "cardNo");
        card.addProperty("cardNo", cardNo);
        card.addProperty("orderId", Call.str(apply, "orderId"));
        card.addProperty("bindStatus", BOUND);
        card.addProperty("hexPrintNo", cardNo);
        card.addProperty("userId", user.userId);
        synchronized (this) {
            cardsOf(user).add(card);
        }
        return call.ok();
    }

    private Reply unbindApply(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        JsonObject card = card(call, user, Call.str(data, "cardNo"), Call.str(data, "orderId"));
        Ledger.requireTradePassword(call, user, ServerState.passwordDigest(Call.str(data, "payPwd")));
        return call.ok(newApply(user, "unbind", Call.str(card, "cardNo")));
    }

    private Reply unbindConfirm(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject apply = confirmed(call, user, "unbind");
        synchronized (this) {
            cardsOf(user).removeIf(card -> Call.str(card, "cardNo").equals(Call.str(apply, "cardNo")));
        }
        return call.ok();
    }

    private Reply reportLoss(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        JsonObject card = card(call, user, Call.str(data, "cardNo"), Call.str(data, "orderId"));
        Ledger.requireTradePassword(call, user, ServerState.passwordDigest(Call.str(data, "payPwd")));
        synchronized (this) {
            if (LOST.equals(Call.str(card, "bindStatus"))) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该卡已挂失");
            }
            card.addProperty("bindStatus", LOST);
        }
        return call.ok();
    }

    private Reply cancelLoss(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        JsonObject card = card(call, user, Call.str(data, "cardNo"), Call.str(data, "orderId"));
        synchronized (this) {
            if (!LOST.equals(Call.str(card, "bindStatus"))) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该卡未挂失");
            }
            card.addProperty("bindStatus", BOUND);
        }
        return call.ok();
    }
}
