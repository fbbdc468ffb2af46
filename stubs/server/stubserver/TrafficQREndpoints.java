package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * TrafficQRService: the ride code (computed from the user's account: an unpaid fare or an empty
 * balance refuses it with the page's codes), the lines that take it, and the ride-code channels.
 */
final class TrafficQREndpoints implements Endpoints.Group {

    /** TftQrcodeActivity.getQRFail codes. */
    static final String NEED_RECHARGE = "2";
    static final String UNFINISHED_ORDER = "6";

    @Override
    public void register(Routes routes) {
        routes.result("transportation-qrcode/qrcode/all", this::rideCode)
                .json("apkp_new/qrCodeModule/openLineInfo", call -> call.ok(call.state.transit.openLines(null)))
                .json("apkp_new/qrCodeModule/rideCodeChannelList", this::channels);
    }

    /** QRData: the code (qrcodeData) or, refused, the unfinished orders the user must pay first. */
    private Reply rideCode(Call call) {
        ServerState.UserRecord user = call.requireUser();
        synchronized (call.state) {
            if (user.unpaidFen > 0) {
                JsonObject unfinished = new JsonObject();
                unfinished.addProperty("unfinishNum", user.unpaidOrders.size());
                unfinished.addProperty("unfinishAmount", user.unpaidFen);
                unfinished.addProperty("title", "您有未支付的乘车订单");
                JsonArray orders = new JsonArray();
                user.unpaidOrders.forEach(orders::add);
                unfinished.add("onlineTNs", orders);
                return call.result(UNFINISHED_ORDER, "您有未支付的乘车订单，请先支付", unfinished);
            }
            if ("TFT_PAY".equals(user.payType) && user.balanceFen <= 0) {
                return call.result(NEED_RECHARGE, "账户余额不足，请充值后使用", null);
            }
            JsonObject code = new JsonObject();
            code.addProperty("qrcode", call.state.rides.issue(user));
            code.addProperty("createTime", Rides.now());
            code.addProperty("expiresIn", Rides.CODE_SECONDS);
            JsonObject data = new JsonObject();
            data.add("qrcodeData", code);
            data.add("qrCertNos", new JsonArray());
            return call.ok(data);
        }
    }

    /**
     * List of RideCodeChannel: the city's own code, opened, the interoperable one once signed up and
     * the city railway's once applied for.
     */
    private Reply channels(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonArray channels = new JsonArray();
        channels.add(channel("TFT", "TFT_QRCODE", "城市乘车码", 1));
        channels.add(channel("JTB", "JTB_QRCODE", "交通联合乘车码", user.jtbRegistered ? 1 : 0));
        // the city railway's code, opened on its H5 page (railwayApply)
        JsonObject railway = channel("SYTL", "SYTL_QRCODE", "市域铁路", user.railwayApplied ? 1 : 0);
        railway.addProperty("url", StubServer.baseUrl() + H5Pages.path("railway"));
        channels.add(railway);
        return call.ok(channels);
    }

    private static JsonObject channel(String code, String functionId, String name, int opened) {
        JsonObject channel = new JsonObject();
        channel.addProperty("code", code);
        channel.addProperty("functionId", functionId);
        channel.addProperty("name", name);
        channel.addProperty("opened", opened);
        return channel;
    }
}
