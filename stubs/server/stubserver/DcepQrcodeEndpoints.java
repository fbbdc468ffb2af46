package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * DcepQrcodeService: the digital-RMB consumption code (whether it is open, the wallets it pays
 * with, the default one), the merchants that take it, and paying a merchant's code with a wallet.
 * The wallets are the ones the user signed (QuickPaymentEndpoints); the payment itself is the
 * bank wallet's, an outside service, which declines here.
 */
final class DcepQrcodeEndpoints implements Endpoints.Group {

    /** The prefix of a merchant's collection code (DcepConfirmAmountActivity). */
    static final String MERCHANT_CODE_PREFIX = "tftp://pay/";

    /** The merchants that take the code, in the stand-in city: id, name, address, kind, latitude, longitude, bank. */
    static final String[][] MERCHANTS = {
            {"M0001", "云中便利店", "云中区站前路1号", "超市便利", "28.5012", "108.5021", "ICBC"},
            {"M0002", "河东面馆", "河东区滨河路18号", "餐饮美食", "28.4975", "108.5102", "BOC"},
            {"M0003", "新桥书店", "新桥区文化街6号", "文化娱乐", "28.5103", "108.4920", "CCB"},
            {"M0004", "通云药房", "云中区健康路25号", "医疗健康", "28.5044", "108.4988", "ICBC"},
    };

    @Override
    public void register(Routes routes) {
        routes.result("consumption-union-qrcode/consumption/pay/channel/list", this::enableState)
                .json("appToqrcode/tft-qrcode-api/api/qrcode/user/open", call -> openOrClose(call, true))
                .json("appToqrcode/tft-qrcode-api/api/qrcode/user/close", call -> openOrClose(call, false))
                .json("appToqrcode/tft-qrcode-api/api/acquirer/user/default/dcep/wallet/set", this::setDefault)
                .json("apkp_new/withhold/open/dcep/wallet/list", this::openWallets)
                .json("appToqrcode/tft-qrcode-api/api/merchantqrcode/check", this::checkMerchantCode)
                .json("appToqrcode/tft-qrcode-api/api/acquirer/payment/orderPay", this::payOrder)
                .json("apkp_new/hisOrderModule/queryHisPayInfo", this::hisPayInfo)
                .json("apkp_new/hisOrderModule/payHisOrder", this::payHisOrder)
                .json("appToqrcode/tft-qrcode-api/api/merchant/lbs/config", this::filterConfig)
                .json("appToqrcode/tft-qrcode-api/api/merchant/lbs/list", this::merchants)
                .result("consumption-union-qrcode/consumption/merchants/list", this::merchants);
    }

    /** The digital-RMB wallets and sub-wallets the user signed, in deduction order. */
    static List<String> signedWallets(ServerState.UserRecord user) {
        List<String> wallets = new ArrayList<>();
        List<String> candidates = new ArrayList<>(QuickPaymentEndpoints.order(user));
        for (String[] wallet : QuickPaymentEndpoints.SUB_WALLETS) {
            candidates.add(wallet[0]);
        }
        for (String payType : candidates) {
            if ((payType.endsWith("_DCEP_WALLET") || payType.endsWith("_SUB_WALLET"))
                    && QuickPaymentEndpoints.SIGNED.equals(QuickPaymentEndpoints.status(user, payType))) {
                wallets.add(payType);
            }
        }
        return wallets;
    }

    static String defaultWallet(ServerState.UserRecord user) {
        List<String> wallets = signedWallets(user);
        if (user.dcepDefaultPayType != null && wallets.contains(user.dcepDefaultPayType)) {
            return user.dcepDefaultPayType;
        }
        return wallets.isEmpty() ? null : wallets.get(0);
    }

    /**
     * The TFT wallet's payment methods as channels of the code (belongToQrcode TFT_WALLET: payType
     * the method's id, accountType 1 the e-account, 2 a bank card), in the wallet's order; none
     * while the e-account is not open.
     */
    static List<JsonObject> walletMethods(ServerState.UserRecord user) {
        List<JsonObject> channels = new ArrayList<>();
        if (user.eAccount == null) {
            return channels;
        }
        for (JsonObject method : WalletEndpoints.orderedMethods(user)) {
            boolean eAccount = WalletEndpoints.E_ACCOUNT.equals(Call.str(method, "accountType"));
            String name = eAccount ? Call.str(method, "bankName")
                    : Call.str(method, "bankName") + "(" + Ledger.tail(Call.str(method, "cardNum")) + ")";
            JsonObject channel = payType(Call.str(method, "id"), name, false, false);
            channel.addProperty("belongToQrcode", "TFT_WALLET");
            channel.addProperty("accountType", Call.str(method, "accountType"));
            channel.addProperty("cardNum", Call.str(method, "cardNum"));
            channel.addProperty("remark", eAccount ? "余额¥" + Ledger.yuan(method.get("tftWalletAccAmt").getAsLong()) : "储蓄卡");
            channels.add(channel);
        }
        return channels;
    }

    static JsonObject walletMethod(ServerState.UserRecord user, String id) {
        for (JsonObject channel : walletMethods(user)) {
            if (Call.str(channel, "payType").equals(id)) {
                return channel;
            }
        }
        return null;
    }

    static String walletAccountType(ServerState.UserRecord user, String id) {
        JsonObject channel = walletMethod(user, id);
        return channel == null ? "" : Call.str(channel, "accountType");
    }

    private static JsonObject payType(String payType, String name, boolean group, boolean isDefault) {
        JsonObject type = new JsonObject();
        type.addProperty("payType", payType);
        type.addProperty("payTypeDesc", name);
        type.addProperty("belongToQrcode", "DCEP");
        type.addProperty("flag", group ? 1 : 0);
        type.addProperty("defaultFlag", isDefault ? 1 : 0);
        type.addProperty("logoUrl", "");
        return type;
    }

    /**
     * DcepQrcodeEnableResult: the code is open or not ("1"); its channels: the TFT wallet's
     * payment methods (WALLET_GROUP, once the e-account is open) and the signed digital-RMB
     * wallets (DCEP_GROUP); the default one (dcepDefaultPayType, else the first) marked in its
     * group. The channel offered first while the code is not open is the wallet's once the
     * e-account is open, else the digital RMB.
     */
    private Reply enableState(Call call) {
        ServerState.UserRecord user = call.requireUser();
        List<JsonObject> wallet = walletMethods(user);
        List<String> dcep = signedWallets(user);
        String defaultType = user.dcepDefaultPayType;
        boolean known = false;
        for (JsonObject channel : wallet) {
            known |= Call.str(channel, "payType").equals(defaultType);
        }
        known |= dcep.contains(defaultType);
        if (!known) {
            defaultType = !wallet.isEmpty() ? Call.str(wallet.get(0), "payType") : dcep.isEmpty() ? null : dcep.get(0);
        }
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.qrUserId);
        data.addProperty("enable", user.consumptionCodeOpen ? "1" : "0");
        data.addProperty("priorityChannel", user.eAccount != null ? "TFT_WALLET" : "DCEP");
        JsonArray types = new JsonArray();
        if (!wallet.isEmpty()) {
            types.add(group(data, "WALLET_GROUP", "天府通钱包", wallet, defaultType));
        }
        if (!dcep.isEmpty()) {
            List<JsonObject> children = new ArrayList<>();
            for (String payType : dcep) {
                children.add(payType(payType, QuickPaymentEndpoints.name(payType), false, false));
            }
            types.add(group(data, "DCEP_GROUP", "数字人民币", children, defaultType));
        }
        data.add("payTypes", types);
        return call.ok(data);
    }

    /** A group of channels; the default one is marked and also given as the result's defaultPayType. */
    private static JsonObject group(JsonObject data, String groupType, String name, List<JsonObject> children, String defaultType) {
        boolean hasDefault = false;
        JsonArray list = new JsonArray();
        for (JsonObject child : children) {
            boolean isDefault = Call.str(child, "payType").equals(defaultType);
            child.addProperty("defaultFlag", isDefault ? 1 : 0);
            if (isDefault) {
                data.add("defaultPayType", child.deepCopy());
                hasDefault = true;
            }
            list.add(child);
        }
        JsonObject group = payType(groupType, name, true, hasDefault);
        group.addProperty("belongToQrcode", "WALLET_GROUP".equals(groupType) ? "TFT_WALLET" : "DCEP");
        group.add("child", list);
        return group;
    }

    /** Opens the consumption code, or closes it with the payment password (OpenDcepQrcodeParams: payPassword). */
    private Reply openOrClose(Call call, boolean open) {
        ServerState.UserRecord user = call.requireUser();
        if (!open) {
            // Opening is a plain confirmation on the code page; closing asks for the password.
            Ledger.requireTradePassword(call, user, Call.str(call.body, "payPassword"));
        }
        user.consumptionCodeOpen = open;
        return call.ok();
    }

    /** Sets the wallet the code pays with first (UpdateDcepQrcodeDefaultPaymentChannelParams: payType). */
    private Reply setDefault(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String payType = Call.str(call.body, "payType");
        if (!signedWallets(user).contains(payType)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该数字钱包未开通");
        }
        user.dcepDefaultPayType = payType;
        return call.ok();
    }

    /** ArrayList<DcepQrcodePayChannel>: the signed wallets, the default one first. */
    private Reply openWallets(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String defaultWallet = defaultWallet(user);
        JsonArray channels = new JsonArray();
        List<String> wallets = signedWallets(user);
        if (defaultWallet != null) {
            wallets.remove(defaultWallet);
            wallets.add(0, defaultWallet);
        }
        for (String wallet : wallets) {
            JsonObject channel = new JsonObject();
            channel.addProperty("payType", wallet);
            channel.addProperty("payTypeDesc", QuickPaymentEndpoints.name(wallet));
            channel.addProperty("status", QuickPaymentEndpoints.SIGNED);
            channel.addProperty("logo", "");
            channel.addProperty("defaultPay", wallet.equals(defaultWallet));
            channels.add(channel);
        }
        return call.ok(channels);
    }

    static String[] merchant(String id) {
        for (String[] merchant : MERCHANTS) {
            if (merchant[0].equals(id)) {
                return merchant;
            }
        }
        return null;
    }

    /** MerchantQrCodeInfo of a merchant's collection code ("tftp://pay/<merchantId>"), amount left to the payer. */
    private Reply checkMerchantCode(Call call) {
        call.requireUser();
        String code = Call.str(call.body, "qrcode");
        String id = code.startsWith(MERCHANT_CODE_PREFIX) ? code.substring(MERCHANT_CODE_PREFIX.length()).split("[?/]")[0] : "";
        String[] merchant = merchant(id);
        if (merchant == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "无效的收款码");
        }
        JsonObject info = new JsonObject();
        info.addProperty("merchantId", merchant[0]);
        info.addProperty("merchantName", merchant[1]);
        info.addProperty("status", "1");
        info.addProperty("amount", "");
        return call.ok(info);
    }

    /**
     * Pays a merchant with a signed wallet (MerchantPayParams: merchantId, payAmount in yuan,
     * payChannelId, password). The checks are made here; the wallet's bank declines the payment.
     */
    private Reply payOrder(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject body = call.body;
        if (merchant(Call.str(body, "merchantId")) == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "商户不存在");
        }
        double amount = body.has("payAmount") && !body.get("payAmount").isJsonNull() ? body.get("payAmount").getAsDouble() : 0;
        if (amount <= 0) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入付款金额");
        }
        if (!signedWallets(user).contains(Call.str(body, "payChannelId"))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该数字钱包未开通");
        }
        Ledger.requireTradePassword(call, user, Call.str(body, "password"));
        return call.fail(3, Codes.RESULT_FAILURE, "数字钱包支付失败，请稍后重试");
    }

    /** The pending payment a hospital code names (dataUrl); the stand-in knows no hospital orders. */
    private Reply hisPayInfo(Call call) {
        call.requireUser();
        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "未查询到待支付订单");
    }

    private Reply payHisOrder(Call call) {
        call.requireUser();
        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "订单不存在或已支付");
    }

    /** BusinessFilter: the districts, distances and banks merchants can be filtered by. */
    private Reply filterConfig(Call call) {
        JsonObject filter = new JsonObject();
        JsonArray areas = new JsonArray();
        areas.add("云中区");
        areas.add("河东区");
        areas.add("新桥区");
        JsonArray distances = new JsonArray();
        distances.add("1km");
        distances.add("3km");
        distances.add("5km");
        JsonArray organizations = new JsonArray();
        organizations.add("ICBC");
        organizations.add("BOC");
        organizations.add("CCB");
        filter.add("areaList", areas);
        filter.add("distanceList", distances);
        filter.add("organizationList", organizations);
        return call.ok(filter);
    }

    /** Metres between two points (haversine). */
    static int distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6_371_000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * r * Math.asin(Math.sqrt(a)));
    }

    /**
     * BasePage<BusinessInfo>: the merchants nearest first (latitude, longitude), filtered by name
     * (q), district (area), bank (organizations) and distance ("3km"), a page at a time.
     */
    private Reply merchants(Call call) {
        JsonObject body = call.body;
        double lat = body.has("latitude") ? body.get("latitude").getAsDouble() : 0;
        double lng = body.has("longitude") ? body.get("longitude").getAsDouble() : 0;
        String q = Call.str(body, "q");
        List<String> areas = strings(body, "area");
        List<String> banks = strings(body, "organizations");
        String distance = Call.str(body, "distance").replace("km", "");
        List<JsonObject> found = new ArrayList<>();
        for (String[] merchant : MERCHANTS) {
            int metres = lat == 0 && lng == 0 ? 0
                    : distance(lat, lng, Double.parseDouble(merchant[4]), Double.parseDouble(merchant[5]));
            if (!q.isEmpty() && !merchant[1].contains(q)
                    || !areas.isEmpty() && areas.stream().noneMatch(merchant[2]::startsWith)
                    || !banks.isEmpty() && !banks.contains(merchant[6])
                    || !distance.isEmpty() && distance.matches("\\d+") && metres > Integer.parseInt(distance) * 1000) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.addProperty("id", merchant[0]);
            info.addProperty("name", merchant[1]);
            info.addProperty("address", merchant[2]);
            info.addProperty("businessTime", "08:00-22:00");
            info.addProperty("distance", metres);
            info.addProperty("phoneNo", "5550" + merchant[0].substring(1));
            JsonArray organizations = new JsonArray();
            organizations.add(merchant[6]);
            info.add("organizationId", organizations);
            JsonObject location = new JsonObject();
            location.addProperty("latitude", Double.parseDouble(merchant[4]));
            location.addProperty("longitude", Double.parseDouble(merchant[5]));
            location.addProperty("addressDetail", merchant[2]);
            info.add("location", location);
            found.add(info);
        }
        found.sort((a, b) -> Integer.compare(a.get("distance").getAsInt(), b.get("distance").getAsInt()));
        int page = body.has("pageStart") ? body.get("pageStart").getAsInt() : 1;
        int size = body.has("pageLimit") ? body.get("pageLimit").getAsInt() : 10;
        JsonArray data = new JsonArray();
        for (JsonObject info : Ledger.page(found, page, size)) {
            data.add(info);
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return call.ok(result);
    }

    private static List<String> strings(JsonObject body, String name) {
        List<String> values = new ArrayList<>();
        if (body.has(name) && body.get(name).isJsonArray()) {
            body.getAsJsonArray(name).forEach(value -> values.add(value.getAsString()));
        }
        return values;
    }
}
