package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * TrafficQRJourneyService: the ride list of the ride code. Its unfinished part is the user's
 * owed metro fares (Ledger), which the account screens check before a refund.
 */
final class TrafficQRJourneyEndpoints implements Endpoints.Group {

    /** QrMetroRoutingData.orderStatus of a ride whose fare is owed. */
    static final String ORDER_STATUS_UNPAID = "04";

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/qrCodeModule/getQrRoutingList", this::routingList);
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
