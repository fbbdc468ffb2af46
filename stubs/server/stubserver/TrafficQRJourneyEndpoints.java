package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * TrafficQRJourneyService: the high-frequency ride restriction ("claim/black"): whether the user
 * has one to settle, and agreeing to the supplement, which lifts it; and the ride list of the
 * ride code, whose unfinished part is the user's owed metro fares (Ledger), which the account
 * screens check before a refund.
 */
final class TrafficQRJourneyEndpoints implements Endpoints.Group {

    /** QrMetroRoutingData.orderStatus of a ride whose fare is owed. */
    static final String ORDER_STATUS_UNPAID = "04";

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/qrCodeModule/claim/black/pre-cancel", this::preCancel)
                .json("apkp_new/qrCodeModule/claim/black/cancel", this::cancel)
                .json("apkp_new/qrCodeModule/getQrRoutingList", this::routingList);
    }

    private Reply preCancel(Call call) {
        ServerState.UserRecord user = call.requireUser();
        if (!user.highFrequencyRestricted) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "您当前没有需要处理的高频乘车记录");
        }
        return call.ok();
    }

    private Reply cancel(Call call) {
        ServerState.UserRecord user = call.requireUser();
        if (!user.highFrequencyRestricted) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "您当前没有需要处理的高频乘车记录");
        }
        user.highFrequencyRestricted = false;
        return Reply.envelope("{\"status\":0,\"message\":\"已同意高频乘车补登，乘车码已恢复使用\"}");
    }

    /** QRJourneyData of a routing type (TrafficQRJourneyParams: page, count, routingType; 1 is the metro). */
    private Reply routingList(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        int routingType = data.has("routingType") ? data.get("routingType").getAsInt() : 1;
        JsonArray unfinished = new JsonArray();
        synchronized (user) {
            for (JsonObject ride : user.unpaidRides) {
                if (ride.get("metro").getAsBoolean() == (routingType == 1)) {
                    JsonObject routing = new JsonObject();
                    routing.addProperty("orderNo", Call.str(ride, "onLineTN"));
                    routing.addProperty("orderTime", Ledger.time(ride.get("millis").getAsLong()));
                    routing.addProperty("amount", Ledger.yuan(ride.get("amountFen").getAsLong()));
                    routing.addProperty("orderStatus", ORDER_STATUS_UNPAID);
                    routing.addProperty("routingStatusName", "待补缴");
                    unfinished.add(routing);
                }
            }
        }
        JsonObject journey = new JsonObject();
        journey.addProperty("rountingType", routingType);
        journey.addProperty("page", data.has("page") ? data.get("page").getAsInt() : 1);
        journey.addProperty("count", unfinished.size());
        journey.add("unfinishRoutingData", unfinished);
        journey.add("finishRoutingData", new JsonArray());
        return call.ok(journey);
    }
}
