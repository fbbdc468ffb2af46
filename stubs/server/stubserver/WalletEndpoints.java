package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * WalletService and DockerCustomerCompatibleService (the same paths on two domains): the wallet
 * e-account (零钱) behind the payment code, its balance, and the order its payment methods (the
 * e-account and the bound bank cards) are charged in. The e-account is opened on the wallet's own
 * pages, an outside service; until then every call answers status 1, not open.
 */
public final class WalletEndpoints implements Endpoints.Group {

    /** AccountType of a PaymentMethod. */
    static final String E_ACCOUNT = "1";
    static final String BIND_CARD = "2";
    /** The status the callers read as "not opened" (RechargesPresenter, PaymentCodeInterceptor). */
    static final int NOT_OPEN = 1;

    @Override
    public void register(Routes routes) {
        routes.json("tftApp/wellate/api/account/getAccount", this::account)
                .json("tftApp/wellate/api/account/getBalance", this::balance)
                .json("tftApp/wellate/api/account/getPaySort", this::paySort)
                .json("tftApp/wellate/api/account/savePaySortAccount", this::savePaySort);
    }

    /** Opens a user's e-account, as the wallet's pages do, and returns it. */
    public static JsonObject openEAccount(ServerState.UserRecord user) {
        JsonObject account = new JsonObject();
        account.addProperty("accountId", "EA" + user.userId);
        account.addProperty("userId", user.userId);
        account.addProperty("openMoblieNumber", user.phone);
        account.addProperty("status", "1");
        account.addProperty("regDate", Ledger.time(System.currentTimeMillis()));
        account.addProperty("balanceFen", 0L);
        synchronized (user) {
            user.eAccount = account;
        }
        return account;
    }

    private static Reply notOpen(Call call) {
        return call.fail(NOT_OPEN, Codes.RESULT_FAILURE, "您还未开通零钱账户");
    }

    /** PayAccountData of the e-account. */
    private Reply account(Call call) {
        ServerState.UserRecord user = call.requireUser();
        if (user.eAccount == null) {
            return notOpen(call);
        }
        JsonObject data = user.eAccount.deepCopy();
        data.remove("balanceFen");
        return call.ok(data);
    }

    /** TftWalletBalanceData: the e-account's balance in fen. */
    private Reply balance(Call call) {
        ServerState.UserRecord user = call.requireUser();
        if (user.eAccount == null) {
            return notOpen(call);
        }
        JsonObject data = new JsonObject();
        data.addProperty("accAmt", user.eAccount.get("balanceFen").getAsLong());
        data.addProperty("accFreezeAmt", 0L);
        return call.ok(data);
    }

    /** The payment methods of the wallet: the e-account and every bound bank card, by id. */
    private static List<JsonObject> methods(ServerState.UserRecord user) {
        List<JsonObject> methods = new ArrayList<>();
        JsonObject account = new JsonObject();
        account.addProperty("id", Call.str(user.eAccount, "accountId"));
        account.addProperty("accountType", E_ACCOUNT);
        account.addProperty("bankName", "零钱");
        account.addProperty("tftWalletAccAmt", user.eAccount.get("balanceFen").getAsLong());
        methods.add(account);
        synchronized (user) {
            for (JsonObject card : user.bankCards) {
                JsonObject method = new JsonObject();
                method.addProperty("id", Call.str(card, "orderId"));
                method.addProperty("bindId", Call.str(card, "orderId"));
                method.addProperty("accountType", BIND_CARD);
                method.addProperty("bankName", Call.str(card, "credit_card_bankname"));
                method.addProperty("cardNum", Call.str(card, "cardNo"));
                method.addProperty("issInsCode", Call.str(card, "bankCode"));
                methods.add(method);
            }
        }
        return methods;
    }

    /** List<PaymentMethod> in the user's order (accountSort from 1); methods not yet ordered come last. */
    private Reply paySort(Call call) {
        ServerState.UserRecord user = call.requireUser();
        if (user.eAccount == null) {
            return notOpen(call);
        }
        JsonArray list = new JsonArray();
        orderedMethods(user).forEach(list::add);
        return call.ok(list);
    }

    /** The wallet's payment methods in the user's order, with their accountSort (from 1). */
    static List<JsonObject> orderedMethods(ServerState.UserRecord user) {
        List<JsonObject> methods = methods(user);
        List<String> order;
        synchronized (user) {
            order = new ArrayList<>(user.paySort);
        }
        methods.sort((a, b) -> {
            int ia = order.indexOf(Call.str(a, "id"));
            int ib = order.indexOf(Call.str(b, "id"));
            return Integer.compare(ia < 0 ? Integer.MAX_VALUE : ia, ib < 0 ? Integer.MAX_VALUE : ib);
        });
        int sort = 1;
        for (JsonObject method : methods) {
            method.addProperty("accountSort", sort++);
        }
        return methods;
    }

    /** Saves the order of a List<PaymentMethod> (the body is the list); each must be one of the user's. */
    private Reply savePaySort(Call call) {
        ServerState.UserRecord user = call.requireUser();
        if (user.eAccount == null) {
            return notOpen(call);
        }
        JsonArray list = call.bodyArray();
        if (list == null || list.size() == 0) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "支付顺序不能为空");
        }
        List<String> known = new ArrayList<>();
        for (JsonObject method : methods(user)) {
            known.add(Call.str(method, "id"));
        }
        List<String> order = new ArrayList<>();
        for (JsonElement element : list) {
            String id = element.isJsonObject() ? Call.str(element.getAsJsonObject(), "id") : "";
            if (!known.contains(id) || order.contains(id)) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "支付方式已变更，请刷新后重试");
            }
            order.add(id);
        }
        synchronized (user) {
            user.paySort.clear();
            user.paySort.addAll(order);
        }
        return call.ok();
    }
}
