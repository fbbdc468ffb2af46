package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * The ride code and the trips it makes. A code is computed from the user's account (ride user id,
 * pay type, time) and signed; a gate that reads it records the trip, takes the fare from the
 * balance (or leaves it unpaid) and pushes the scan to the user's ride-code page over the
 * websocket, as the app's WsMessage (businessType "qrcode", command "scan-code-push-complete").
 */
final class Rides {

    /** A code shown on the phone is good this long (QrCodeData.expiresIn, seconds). */
    static final long CODE_SECONDS = 60;
    /** routingType of the trips: 1 metro, 2 bus, 3 railway (TripExportInfo.routingType). */
    static final int METRO = 1;
    static final int BUS = 2;
    /** routingStatus: 1 not finished (entered and not left, or left without entering), 2 done. */
    static final int NOT_DONE = 1;
    static final int DONE = 2;

    private final ServerState state;
    private long next = 1;

    Rides(ServerState state) {
        this.state = state;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** A new code for the user, kept until it is scanned or expires. */
    String issue(ServerState.UserRecord user) {
        long time = System.currentTimeMillis();
        String payload = "TFT:" + user.qrUserId + ":" + user.payType + ":" + time / 1000 + ":" + (next++);
        String code = payload + ":" + ServerState.md5Hex(payload + ServerKeys.class.getName()).substring(0, 12);
        Iterator<Map.Entry<String, Long>> old = user.rideCodes.entrySet().iterator();
        while (old.hasNext()) {
            if (old.next().getValue() < time) {
                old.remove();
            }
        }
        user.rideCodes.put(code, time + CODE_SECONDS * 1000);
        return code;
    }

    JsonObject scan(String code, String stationNo, boolean entering) {
        ServerState.UserRecord user = null;
        for (ServerState.UserRecord candidate : state.users()) {
            Long expires = candidate.rideCodes.get(code);
            if (expires != null && expires >= System.currentTimeMillis()) {
                user = candidate;
            }
        }
        Transit.Line line = state.transit.lineOf(stationNo);
        if (user == null || line == null) {
            return null;
        }
        user.rideCodes.remove(code);
        String station = state.transit.stationNames.get(stationNo);
        if (Transit.BUS.equals(line.type)) {
            JsonObject trip = trip(user, BUS, line);
            trip.addProperty("inStationNo", stationNo);
            trip.addProperty("inStationName", station);
            trip.addProperty("inStationTime", now());
            finish(user, trip, line.priceFen);
            push(user, scanInfo(user, "01", "CAL_TRIP_AMT", Transit.BUS, station, 0));
            return push(user, scanInfo(user, "01", "COMPLETE", Transit.BUS, station, line.priceFen));
        }
        if (entering) {
            if (user.openTrip != null) {
                // Entering again without leaving: the earlier trip stays without its exit.
                user.openTrip.addProperty("routingStatusName", "缺少出站记录");
            }
            JsonObject trip = trip(user, METRO, line);
            trip.addProperty("inStationNo", stationNo);
            trip.addProperty("inStationName", station);
            trip.addProperty("inStationTime", now());
            trip.addProperty("routingStatus", NOT_DONE);
            trip.addProperty("routingStatusName", "已进站");
            user.openTrip = trip;
            return push(user, scanInfo(user, "01", "", Transit.METRO, station, 0));
        }
        JsonObject trip = user.openTrip;
        push(user, scanInfo(user, "02", "CAL_TRIP_AMT", Transit.METRO, station, 0));
        if (trip == null) {
            // Leaving without an entry: the trip waits for its entry to be made up.
            trip = trip(user, METRO, line);
            trip.addProperty("outStationNo", stationNo);
            trip.addProperty("outStationName", station);
            trip.addProperty("outStationTime", now());
            trip.addProperty("routingStatus", NOT_DONE);
            trip.addProperty("routingStatusName", "缺少进站记录");
            return push(user, scanInfo(user, "02", "COMPLETE", Transit.METRO, station, 0));
        }
        user.openTrip = null;
        trip.addProperty("outStationNo", stationNo);
        trip.addProperty("outStationName", station);
        trip.addProperty("outStationTime", now());
        long fare = state.transit.metroFare(line, Call.str(trip, "inStationNo"), stationNo);
        finish(user, trip, fare);
        return push(user, scanInfo(user, "02", "COMPLETE", Transit.METRO, station, fare));
    }

    /** A new trip record of the user on a line. */
    private JsonObject trip(ServerState.UserRecord user, int routingType, Transit.Line line) {
        long n = next++;
        JsonObject trip = new JsonObject();
        trip.addProperty("tripNo", String.format("TR%s%04d", user.userId, n));
        trip.addProperty("orderNo", String.format("OD%s%04d", user.userId, n));
        trip.addProperty("routingType", routingType);
        trip.addProperty("routingTypeName", routingType == BUS ? "公交" : "地铁");
        trip.addProperty("lineNo", line.no);
        trip.addProperty("lineName", line.name);
        trip.addProperty("orderTime", now());
        trip.addProperty("amountFen", 0L);
        trip.addProperty("paid", false);
        trip.addProperty("exported", false);
        user.trips.add(trip);
        return trip;
    }

    /**
     * Ends a trip with its fare: paid from the balance when it covers it, else left as an unpaid
     * order that the ride-code page asks to pay.
     */
    void finish(ServerState.UserRecord user, JsonObject trip, long fare) {
        trip.addProperty("amountFen", fare);
        trip.addProperty("routingStatus", DONE);
        trip.addProperty("routingStatusName", "已完成");
        if (user.balanceFen >= fare) {
            user.balanceFen -= fare;
            trip.addProperty("paid", true);
        } else {
            user.unpaidFen += fare;
            user.unpaidOrders.add(Call.str(trip, "orderNo"));
        }
    }

    /** Pays every unpaid fare of the user from the balance (the caller checked it covers them). */
    void payUnfinished(ServerState.UserRecord user) {
        user.balanceFen -= user.unpaidFen;
        user.unpaidFen = 0;
        for (JsonObject trip : user.trips) {
            if (user.unpaidOrders.contains(Call.str(trip, "orderNo"))) {
                trip.addProperty("paid", true);
            }
        }
        user.unpaidOrders.clear();
    }

    private static JsonObject scanInfo(ServerState.UserRecord user, String scanType, String oprType, String tripType,
                                       String station, long fare) {
        JsonObject info = new JsonObject();
        info.addProperty("scanType", scanType);
        info.addProperty("oprType", oprType);
        info.addProperty("tripType", tripType);
        info.addProperty("siteName", station);
        info.addProperty("userId", user.qrUserId);
        info.addProperty("baseAmount", fare);
        info.addProperty("discountAmount", 0);
        info.addProperty("transAmount", fare);
        info.addProperty("fineAmount", 0);
        return info;
    }

    /** Sends the scan to the user's ride-code page (websocket path ".../{userId}/{deviceId}"). */
    private JsonObject push(ServerState.UserRecord user, JsonObject info) {
        JsonObject message = new JsonObject();
        message.addProperty("businessType", "qrcode");
        message.addProperty("command", "scan-code-push-complete");
        message.addProperty("requestId", String.valueOf(System.currentTimeMillis()));
        message.addProperty("sendTimeSec", System.currentTimeMillis() / 1000);
        message.addProperty("userId", user.qrUserId);
        message.add("body", info);
        state.pusher.apply(user.userId, message.toString());
        return info;
    }
}
