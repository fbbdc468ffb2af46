package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * DigitCardService: co-branded hardware wallet cards bound to the account, kept in the server state
 * (UserRecord.digitCards). The bound cards by wallet (their bank's), the check before binding a
 * card read by NFC (its bank from the card's organ code), binding and unbinding (each an apply that
 * returns the card commands to write, then a confirm with the card's answers), reporting a card
 * lost and reactivating it. Applies that change a card need the user's payment password, which
 * NewSetTpInputOldPwdModel sends as typed.
 */
final class DigitCardEndpoints implements Endpoints.Group {

    /** bindStatus: 1 in use, 2 reported lost. */
    static final String BOUND = "1";
    static final String LOST = "2";
    /**
     * The banks that issue co-branded cards, by the card's organ code (the cardType the app sends):
     * the wallet's cardType, its digital-RMB wallet (payType), full and short name.
     */
    private static final String[][] BANKS = {
            {"0102", "ICBC", "ICBC_DCEP_WALLET", "中国工商银行", "工行"},
            {"0104", "BOC", "BOC_DCEP_WALLET", "中国银行", "中行"},
    };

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

    /** The bank of an organ code, or null when no bank issues such cards. */
    private static String[] bank(String organCode) {
        for (String[] bank : BANKS) {
            if (bank[0].equals(organCode)) {
                return bank;
            }
        }
        return null;
    }

    /** The user's bound card of that number and order id (either may be left out). */
    private static JsonObject card(Call call, ServerState.UserRecord user, String cardNo, String orderId) {
        for (JsonObject card : user.digitCards) {
            if (!(cardNo + orderId).isEmpty() && (cardNo.isEmpty() || Call.str(card, "cardNo").equals(cardNo))
                    && (orderId.isEmpty() || Call.str(card, "orderId").equals(orderId))) {
                return card;
            }
        }
        throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "未找到该卡片");
    }

    /** The wallets (one a bank) the user has cards in, each with its cards; none bound gives an empty list. */
    private Reply list(Call call) {
        ServerState.UserRecord user = call.requireUser();
        Map<String, JsonObject> wallets = new LinkedHashMap<>();
        synchronized (call.state) {
            for (JsonObject card : user.digitCards) {
                String[] bank = bank(Call.str(card, "organCode"));
                JsonObject wallet = wallets.computeIfAbsent(bank[1], type -> wallet(call, bank));
                JsonObject info = card.deepCopy();
                info.remove("organCode");
                wallet.getAsJsonArray("bankList").add(info);
                wallet.addProperty("bindCardNum", wallet.getAsJsonArray("bankList").size());
            }
        }
        JsonArray list = new JsonArray();
        wallets.values().forEach(list::add);
        return call.ok(list);
    }

    /** A bank's wallet (DigitCardAllBean), its cards still to add. */
    private static JsonObject wallet(Call call, String[] bank) {
        String pictures = call.baseUrl() + "static/ad/bank_" + bank[1].toLowerCase(Locale.ROOT);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("cardType", bank[1]);
        wallet.addProperty("walletName", bank[4] + "数币硬件钱包");
        wallet.addProperty("walletTitle", bank[4] + "联名硬件钱包");
        wallet.addProperty("bankName", bank[3]);
        wallet.addProperty("bankLogo", pictures + "_logo.png");
        wallet.addProperty("bankBgImage", pictures + "_bg.png");
        wallet.addProperty("bankBgLogo", pictures + "_bg_logo.png");
        wallet.add("bankList", new JsonArray());
        return wallet;
    }

    /** May the card read be bound: 0 yes (with its bank), 1 no (the reason). */
    private Reply precheck(Call call) {
        call.requireUser();
        String cardNo = Call.str(call.data(), "cardNo");
        String[] bank = bank(Call.str(call.data(), "cardType"));
        if (cardNo.isEmpty()) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "未读取到卡号，请重新贴卡");
        }
        if (bank == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "暂不支持绑定该卡片");
        }
        synchronized (call.state) {
            for (ServerState.UserRecord user : call.state.users()) {
                for (JsonObject card : user.digitCards) {
                    if (Call.str(card, "cardNo").equals(cardNo)) {
                        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该卡已被绑定");
                    }
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("payType", bank[2]);
        reply.addProperty("bankFullName", bank[3]);
        reply.addProperty("bankShortName", bank[4]);
        return call.ok(reply);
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

    private static JsonObject newApply(Call call, ServerState.UserRecord user, String kind, String cardNo, String organCode) {
        JsonObject apply = new JsonObject();
        apply.addProperty("orderId", TicketState.number("DGC"));
        apply.addProperty("kind", kind);
        apply.addProperty("cardNo", cardNo);
        apply.addProperty("organCode", organCode);
        synchronized (call.state) {
            user.digitCardApplies.put(Call.str(apply, "orderId"), apply);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", Call.str(apply, "orderId"));
        reply.add("apduList", commands(kind));
        return reply;
    }

    private Reply bindApply(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        if (bank(Call.str(data, "cardType")) == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "暂不支持绑定该卡片");
        }
        Ledger.requireTradePassword(call, user, ServerState.passwordDigest(Call.str(data, "payPwd")));
        return call.ok(newApply(call, user, "bind", Call.str(data, "cardNo"), Call.str(data, "cardType")));
    }

    /** The apply of a confirm: it must be the user's, of the kind, and every card answer 9000. */
    private static JsonObject confirmed(Call call, ServerState.UserRecord user, String kind) {
        JsonObject data = call.data();
        JsonObject apply = user.digitCardApplies.get(Call.str(data, "orderId"));
        if (apply == null || !kind.equals(Call.str(apply, "kind"))) {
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
        user.digitCardApplies.remove(Call.str(apply, "orderId"));
        return apply;
    }

    private Reply bindConfirm(Call call) {
        ServerState.UserRecord user = call.requireUser();
        synchronized (call.state) {
            JsonObject apply = confirmed(call, user, "bind");
            JsonObject card = new JsonObject();
            String cardNo = Call.str(apply, "cardNo");
            card.addProperty("cardNo", cardNo);
            card.addProperty("orderId", Call.str(apply, "orderId"));
            card.addProperty("bindStatus", BOUND);
            card.addProperty("hexPrintNo", cardNo);
            card.addProperty("organCode", Call.str(apply, "organCode"));
            user.digitCards.add(card);
        }
        return call.ok();
    }

    private Reply unbindApply(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        JsonObject card;
        synchronized (call.state) {
            card = card(call, user, Call.str(data, "cardNo"), Call.str(data, "orderId"));
        }
        Ledger.requireTradePassword(call, user, ServerState.passwordDigest(Call.str(data, "payPwd")));
        return call.ok(newApply(call, user, "unbind", Call.str(card, "cardNo"), Call.str(card, "organCode")));
    }

    private Reply unbindConfirm(Call call) {
        ServerState.UserRecord user = call.requireUser();
        synchronized (call.state) {
            JsonObject apply = confirmed(call, user, "unbind");
            user.digitCards.removeIf(card -> Call.str(card, "cardNo").equals(Call.str(apply, "cardNo")));
        }
        return call.ok();
    }

    private Reply reportLoss(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        Ledger.requireTradePassword(call, user, ServerState.passwordDigest(Call.str(data, "payPwd")));
        return status(call, user, LOST, "该卡已挂失");
    }

    private Reply cancelLoss(Call call) {
        return status(call, call.requireUser(), BOUND, "该卡未挂失");
    }

    /** Moves the card of the request from the other status to this one; a card already in it is refused with the reason. */
    private static Reply status(Call call, ServerState.UserRecord user, String status, String already) {
        JsonObject data = call.data();
        synchronized (call.state) {
            JsonObject card = card(call, user, Call.str(data, "cardNo"), Call.str(data, "orderId"));
            if (status.equals(Call.str(card, "bindStatus"))) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, already);
            }
            card.addProperty("bindStatus", status);
        }
        return call.ok();
    }
}
