package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * ParkingService and ParkService: binding and unbinding car plates, the no-sense parking pay
 * channel, the unpaid parking orders of the bound cars and paying them from the electronic
 * account with the payment password; the parking yards, paged and searched by name.
 */
final class ParkingEndpoints implements Endpoints.Group {

    /** Plates as the app builds them: a province character, then 6 (7 for new-energy) letters or digits. */
    private static final String PLATE = "[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}";
    /** MyCarInfo.carType / BindCarActivity: "0" yellow plate, "1" normal and new-energy. */
    private static final String[] PAY_CHANNELS = {"TFT_PAY", "UNION_PAY", "ALI_FAST", "WX_FAST"};
    private static final String[] PAY_CHANNEL_NAMES = {"电子账户", "银联无感支付", "支付宝免密支付", "微信免密支付"};

    @Override
    public void register(Routes routes) {
        routes.json("apkpex/app/car/bind", this::bind)
                .json("apkpex/app/car/unbind", this::unbind)
                .json("apkpex/app/car/isBind", this::isBind)
                .json("apkpex/app/car/list", call -> call.ok(call.requireUser().cars))
                .json("apkp_new/park/handle/get/paychl/list", this::payChannels)
                .json("apkp_new/park/handle/upd/default/paychl", this::updatePayChannel)
                .json("apkp_new/park/handle/unpaid/order/check", this::unpaid)
                .json("apkp_new/park/handle/unpaid/order/pay", this::pay)
                .json("apkpex/app/yard/list", this::yards);
    }

    /** The yards of the city, and an earlier stay of car 川A12345 that was never paid. */
    static void seed(ServerState state) {
        state.yards.add(yard("Y01", "人民广场地下停车场", "人民路1号", 28.5022, 108.5008, "86", "00:00", "24:00", "5550201"));
        state.yards.add(yard("Y02", "北湖公园停车场", "北湖路1号", 28.5108, 108.4955, "24", "06:00", "22:00", "5550202"));
        state.yards.add(yard("Y03", "通云火车站停车场", "站前路1号", 28.5158, 108.4890, "135", "00:00", "24:00", "5550203"));
        state.yards.add(yard("Y04", "河东商场停车场", "河东大道66号", 28.4998, 108.5310, "0", "09:00", "22:00", "5550204"));
        state.yards.add(yard("Y05", "市人民医院停车场", "云中路88号", 28.4988, 108.5060, "12", "00:00", "24:00", "5550205"));
        JsonObject order = new JsonObject();
        order.addProperty("carNumber", "川A12345");
        order.addProperty("onlineTN", "PK202401150001");
        order.addProperty("yard", "北湖公园停车场");
        order.addProperty("amount", 1_500);
        order.addProperty("enterTime", "2024-01-15 08:30:00");
        order.addProperty("outTime", "2024-01-15 11:00:00");
        order.addProperty("paid", false);
        state.parkingOrders.add(order);
    }

    /**
     * A parking order of the user's bound cars as MyDealingParkDetailActivity reads it (Dealing:
     * content the order number, time1 the entry, time the exit, flag 1 unpaid and 0 paid), or null.
     */
    static JsonObject dealing(ServerState state, ServerState.UserRecord user, String onLineTN) {
        for (JsonObject order : state.parkingOrders) {
            for (JsonObject car : user.cars) {
                if (order.get("onlineTN").getAsString().equals(onLineTN)
                        && car.get("carNumber").getAsString().equals(order.get("carNumber").getAsString())) {
                    JsonObject dealing = new JsonObject();
                    dealing.addProperty("onLineTN", onLineTN);
                    dealing.addProperty("content", onLineTN);
                    dealing.addProperty("licensePlateNumber", order.get("carNumber").getAsString());
                    dealing.addProperty("amount", Ledger.yuan(order.get("amount").getAsLong()));
                    dealing.addProperty("time1", order.get("enterTime").getAsString());
                    dealing.addProperty("time", order.get("outTime").getAsString());
                    dealing.addProperty("flag", order.get("paid").getAsBoolean() ? 0 : 1);
                    return dealing;
                }
            }
        }
        return null;
    }

    private static JsonObject yard(String id, String name, String address, double lat, double lng, String free,
                                   String start, String end, String phone) {
        JsonObject yard = new JsonObject();
        yard.addProperty("id", id);
        yard.addProperty("name", name);
        yard.addProperty("address", address);
        yard.addProperty("latitude", String.valueOf(lat));
        yard.addProperty("longitude", String.valueOf(lng));
        yard.addProperty("freeParking", free);
        yard.addProperty("startTime", start);
        yard.addProperty("endTime", end);
        yard.addProperty("openStatus", "1");
        yard.addProperty("phone", phone);
        yard.addProperty("imagePath", "");
        return yard;
    }

    private Reply bind(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String plate = Call.str(data, "carNumber").toUpperCase();
        String carType = Call.str(data, "carType");
        if (plate.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入车牌号码");
        }
        if (!plate.matches(PLATE)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "车牌号码格式不正确");
        }
        if (!"0".equals(user.realNameStatus)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先完成实名认证");
        }
        for (ServerState.UserRecord other : call.state.users()) {
            for (JsonObject car : other.cars) {
                if (plate.equals(car.get("carNumber").getAsString())) {
                    return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, other == user ? "该车辆已绑定" : "该车辆已被其他用户绑定");
                }
            }
        }
        JsonObject car = new JsonObject();
        int id = 1;
        for (JsonObject existing : user.cars) {
            id = Math.max(id, existing.get("id").getAsInt() + 1);
        }
        car.addProperty("id", id);
        car.addProperty("carNumber", plate);
        // MyCarListAdapter: "1" normal, "2" new energy (8 characters), "3" yellow plate
        car.addProperty("carType", "0".equals(carType) ? "3" : plate.length() == 8 ? "2" : "1");
        car.addProperty("carOwner", user.realName);
        car.addProperty("isBind", 1);
        user.cars.add(car);
        return call.ok("绑定成功");
    }

    private Reply unbind(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String id = Call.str(call.data(), "id");
        for (JsonObject car : user.cars) {
            if (car.get("id").getAsString().equals(id)) {
                user.cars.remove(car);
                return call.ok("解绑成功");
            }
        }
        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "车辆不存在");
    }

    private Reply isBind(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject info = new JsonObject();
        info.addProperty("isBind", user.cars.isEmpty() ? 0 : 1);
        return call.ok(info);
    }

    private Reply payChannels(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonArray channels = new JsonArray();
        for (int i = 0; i < PAY_CHANNELS.length; i++) {
            JsonObject channel = new JsonObject();
            channel.addProperty("payType", PAY_CHANNELS[i]);
            channel.addProperty("payTypeDesc", PAY_CHANNEL_NAMES[i]);
            channel.addProperty("status", "1");
            channel.addProperty("defaultPay", PAY_CHANNELS[i].equals(user.parkingPayChl));
            channels.add(channel);
        }
        return call.ok(channels);
    }

    private Reply updatePayChannel(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String payChl = Call.str(call.data(), "payChl");
        for (String channel : PAY_CHANNELS) {
            if (channel.equals(payChl)) {
                user.parkingPayChl = payChl;
                return call.ok();
            }
        }
        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "不支持的支付方式");
    }

    /** Unpaid orders of the user's bound cars. */
    private static List<JsonObject> unpaidOrders(ServerState state, ServerState.UserRecord user) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : state.parkingOrders) {
            if (order.get("paid").getAsBoolean()) {
                continue;
            }
            for (JsonObject car : user.cars) {
                if (car.get("carNumber").getAsString().equals(order.get("carNumber").getAsString())) {
                    orders.add(order);
                }
            }
        }
        return orders;
    }

    /** ParkOrderCheckData of the unpaid orders; no data when there are none. */
    private Reply unpaid(Call call) {
        List<JsonObject> orders = unpaidOrders(call.state, call.requireUser());
        if (orders.isEmpty()) {
            return call.ok();
        }
        long amount = 0;
        JsonArray tns = new JsonArray();
        for (JsonObject order : orders) {
            amount += order.get("amount").getAsLong();
            tns.add(order.get("onlineTN").getAsString());
        }
        JsonObject check = new JsonObject();
        check.addProperty("unfinishAmount", amount);
        check.addProperty("unfinishNum", orders.size());
        check.add("onlineTNs", tns);
        return call.ok(check);
    }

    /**
     * Pays unpaid orders from the electronic account. Status 1 is a wrong payment password, 8 too
     * many of them (TftPayUtils.handleResponseIfPwdError).
     */
    private Reply pay(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        JsonElement tnList = data.get("onlineTNs");
        if (tnList == null || !tnList.isJsonArray() || tnList.getAsJsonArray().size() == 0) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请选择要支付的订单");
        }
        if (!user.hasPayPassword()) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先设置支付密码");
        }
        if (user.wrongPayPasswords >= ServerState.MAX_WRONG_ATTEMPTS) {
            return call.fail(DiscountCardEndpoints.PAY_LOCKED, Codes.RESULT_FAILURE, "支付密码错误次数过多，请明天再试");
        }
        if (!call.state.checkPayPassword(user, Call.str(data, "tradingPassword"))) {
            return user.wrongPayPasswords >= ServerState.MAX_WRONG_ATTEMPTS
                    ? call.fail(DiscountCardEndpoints.PAY_LOCKED, Codes.RESULT_FAILURE, "支付密码错误次数过多，请明天再试")
                    : call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "支付密码错误");
        }
        List<JsonObject> unpaid = unpaidOrders(call.state, user);
        List<JsonObject> paying = new ArrayList<>();
        long amount = 0;
        for (JsonElement tn : tnList.getAsJsonArray()) {
            JsonObject found = null;
            for (JsonObject order : unpaid) {
                if (order.get("onlineTN").getAsString().equals(tn.getAsString())) {
                    found = order;
                }
            }
            if (found == null) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "订单" + tn.getAsString() + "无需支付");
            }
            paying.add(found);
            amount += found.get("amount").getAsLong();
        }
        if (user.balanceFen < amount) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "电子账户余额不足");
        }
        user.balanceFen -= amount;
        for (JsonObject order : paying) {
            order.addProperty("paid", true);
        }
        return call.ok();
    }

    /** One page (ParkParams.beginIndex, 1-based) of the yards whose name holds ParkParams.parkName. */
    private Reply yards(Call call) {
        JsonObject data = call.data();
        String name = Call.str(data, "parkName");
        int page;
        int size;
        try {
            page = Math.max(1, Integer.parseInt(Call.str(data, "beginIndex")));
            size = Math.max(1, Integer.parseInt(Call.str(data, "pageSize")));
        } catch (NumberFormatException e) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "分页参数有误");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject yard : call.state.yards) {
            if (yard.get("name").getAsString().contains(name)) {
                found.add(yard);
            }
        }
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < found.size() && i < page * size; i++) {
            result.add(found.get(i));
        }
        return call.ok(result);
    }
}
