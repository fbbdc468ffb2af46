package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * TrafficQRJourneyService: the user's trips (made by gates reading the ride code, see Rides) by
 * metro and bus, a trip's details, making up a missing metro entry or exit, trips waiting to be
 * paid, and electronic trip tickets (apply, send again, history). No railway trips are made here.
 * Also the high-frequency ride restriction ("claim/black"): whether the user has one to settle,
 * and agreeing to the supplement, which lifts it.
 */
final class TrafficQRJourneyEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/qrCodeModule/claim/black/pre-cancel", this::preCancel)
                .json("apkp_new/qrCodeModule/claim/black/cancel", this::cancel)
                .json("apkp_new/qrCodeModule/getQrRoutingList", this::routingList)
                .json("apkp_new/qrCodeModule/getQrTripInfo", this::tripInfo)
                .json("apkp_new/qrCodeModule/isExistWaitClaimTrip", this::waitingTrips)
                .json("apkp_new/qrCodeModule/claim/pre-check", this::supplementPreCheck)
                .json("apkp_new/qrCodeModule/tripSupplement", this::supplement)
                .json("apkp_new/marketingModule/getLineList", call -> call.ok(call.state.transit.openLines(Transit.METRO)))
                .json("apkp_new/marketingModule/getSiteList", this::sites)
                .json("apkp_new/railway/getTripList", call -> {
                    call.requireUser();
                    JsonObject page = new JsonObject();
                    page.add("data", new JsonArray());
                    return call.ok(page);
                })
                .json("apkp_new/railway/getTripDetail", call -> call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "行程不存在"))
                .result("apbase-customer-service/trip/order/export/list", this::exportable)
                .result("apbase-customer-service/trip/order/export/apply", this::applyExport)
                .result("apbase-customer-service/trip/order/export/apply/again", this::applyExportAgain)
                .result("apbase-customer-service/trip/order/export/history", this::exportHistory)
                .result("apbase-customer-service/trip/order/export/history/detail", this::exportDetail);
    }

    static JsonObject tripByOrder(ServerState.UserRecord user, String orderNo) {
        for (JsonObject trip : user.trips) {
            if (orderNo.equals(Call.str(trip, "orderNo"))) {
                return trip;
            }
        }
        return null;
    }

    static JsonObject tripByNo(ServerState.UserRecord user, String tripNo) {
        for (JsonObject trip : user.trips) {
            if (tripNo.equals(Call.str(trip, "tripNo"))) {
                return trip;
            }
        }
        return null;
    }

    private static int intOf(JsonObject object, String name, int fallback) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? fallback : value.getAsInt();
    }

    /** A trip as the trip lists and details read it (QrMetroRoutingData / QrBusRoutingData). */
    static JsonObject routing(JsonObject trip) {
        JsonObject item = trip.deepCopy();
        long fen = trip.get("amountFen").getAsLong();
        item.addProperty("amount", String.format("%.2f", fen / 100.0));
        item.addProperty("formalAmount", String.format("%.2f", fen / 100.0));
        item.addProperty("discountAmount", "0.00");
        item.addProperty("fineAmount", "0.00");
        item.addProperty("lineTime", trip.has("inStationTime") ? Call.str(trip, "inStationTime") : Call.str(trip, "outStationTime"));
        // The pages' order codes: "01" under way, "09" entry or exit to make up, "04" to pay, "03" paid.
        boolean done = trip.get("routingStatus").getAsInt() == Rides.DONE;
        boolean paid = trip.get("paid").getAsBoolean();
        boolean missing = done ? false : "缺少进站记录".equals(Call.str(trip, "routingStatusName"))
                || "缺少出站记录".equals(Call.str(trip, "routingStatusName"));
        item.addProperty("orderStatus", !done ? (missing ? "09" : "01") : paid ? "03" : "04");
        if (done && !paid) {
            item.addProperty("routingStatus", Rides.NOT_DONE);
            item.addProperty("routingStatusName", "待支付");
        }
        item.addProperty("viewType", 0);
        item.remove("amountFen");
        return item;
    }

    /** A trip as the export screens read it (TripExportInfo: amount in fen). */
    static JsonObject exportInfo(JsonObject trip) {
        JsonObject info = new JsonObject();
        for (String name : new String[]{"inStationName", "inStationTime", "outStationName", "outStationTime", "lineName",
                "orderNo", "orderTime", "routingTypeName", "tripNo"}) {
            info.addProperty(name, Call.str(trip, name));
        }
        info.addProperty("routingType", String.valueOf(trip.get("routingType").getAsInt()));
        info.addProperty("lineTime", Call.str(trip, "inStationTime"));
        info.addProperty("amount", trip.get("amountFen").getAsLong());
        return info;
    }

    /**
     * TrafficQRJourneyParams (page from 1, count, routingType 1 metro / 2 bus): the type's trips not
     * finished (first page only) and those finished, newest first.
     */
    private Reply routingList(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        int type = intOf(data, "routingType", 0);
        if (type != Rides.METRO && type != Rides.BUS) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "行程类型错误");
        }
        int page = Math.max(1, intOf(data, "page", 1));
        int count = Math.max(1, intOf(data, "count", 10));
        JsonArray unfinished = new JsonArray();
        List<JsonObject> finished = new ArrayList<>();
        synchronized (call.state) {
            for (int i = user.trips.size() - 1; i >= 0; i--) {
                JsonObject trip = user.trips.get(i);
                if (trip.get("routingType").getAsInt() != type) {
                    continue;
                }
                JsonObject item = routing(trip);
                if (item.get("routingStatus").getAsInt() == Rides.DONE) {
                    finished.add(item);
                } else if (page == 1) {
                    unfinished.add(item);
                }
            }
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * count; i < Math.min(finished.size(), page * count); i++) {
            pageItems.add(finished.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("unfinishRoutingData", unfinished);
        result.add("finishRoutingData", pageItems);
        result.addProperty("rountingType", type);
        result.addProperty("page", page);
        result.addProperty("count", count);
        return call.ok(result);
    }

    /** TftQrTripInfoParams (qrCode = the trip number): the trip. */
    private Reply tripInfo(Call call) {
        ServerState.UserRecord user = call.requireUser();
        synchronized (call.state) {
            JsonObject trip = tripByNo(user, Call.str(call.data(), "qrCode"));
            return trip == null ? call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "行程不存在") : call.ok(routing(trip));
        }
    }

    /** "Y" while a metro trip waits to be made up (it lacks its entry or exit), else "N". */
    private Reply waitingTrips(Call call) {
        synchronized (call.state) {
            return call.ok(tripToMakeUp(call.requireUser()) ? "Y" : "N");
        }
    }

    /** A metro trip may be made up while it lacks its entry or exit (and no other trip is under way). */
    private Reply supplementPreCheck(Call call) {
        synchronized (call.state) {
            if (tripToMakeUp(call.requireUser())) {
                return call.ok(new JsonObject());
            }
        }
        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "没有需要补登的行程");
    }

    private static boolean tripToMakeUp(ServerState.UserRecord user) {
        for (JsonObject trip : user.trips) {
            if (trip.get("routingType").getAsInt() == Rides.METRO && trip.get("routingStatus").getAsInt() != Rides.DONE
                    && trip != user.openTrip) {
                return true;
            }
        }
        return false;
    }

    /**
     * TripSupplementParams (tripNo, lineNo, siteNo, scanTime): the missing side of a metro trip is
     * made up with a station of the line; the fare is then taken as at a gate.
     */
    private Reply supplement(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String siteNo = Call.str(data, "siteNo");
        Transit.Line line = call.state.transit.lines.get(Call.str(data, "lineNo"));
        if (line == null || !Transit.METRO.equals(line.type) || !line.stations.contains(siteNo)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请选择正确的线路和站点");
        }
        synchronized (call.state) {
            JsonObject trip = tripByNo(user, Call.str(data, "tripNo"));
            if (trip == null || trip.get("routingStatus").getAsInt() == Rides.DONE) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该行程无需补登");
            }
            String scanTime = Call.str(data, "scanTime").isEmpty() ? Rides.now() : Call.str(data, "scanTime");
            boolean missingEntry = !trip.has("inStationNo");
            // direction "01" makes up the entry, "02" the exit (MetroInfoActivity).
            if (!(missingEntry ? "01" : "02").equals(Call.str(data, "direction"))) {
                return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, missingEntry ? "该行程需补登进站" : "该行程需补登出站");
            }
            String other = Call.str(trip, missingEntry ? "outStationNo" : "inStationNo");
            if (siteNo.equals(other)) {
                // a refused supplement comes back as success=false (MetroInfoPresenter shows its message)
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "进出站不能为同一站点");
            }
            String side = missingEntry ? "in" : "out";
            trip.addProperty(side + "StationNo", siteNo);
            trip.addProperty(side + "StationName", call.state.transit.stationNames.get(siteNo));
            trip.addProperty(side + "StationTime", scanTime);
            trip.addProperty("supplemented", true);
            if (trip == user.openTrip) {
                user.openTrip = null;
            }
            call.state.rides.finish(user, trip, call.state.transit.metroFare(line, Call.str(trip, "inStationNo"), Call.str(trip, "outStationNo")));
            return call.ok(new JsonArray());
        }
    }

    /**
     * SiteListParams: with lineNo that line's stations (SiteInfo); with only siteNo the stations of
     * that station's line; with neither every metro station (the search list).
     */
    private Reply sites(Call call) {
        String lineNo = Call.str(call.data(), "lineNo");
        String siteNo = Call.str(call.data(), "siteNo");
        List<Transit.Line> lines = new ArrayList<>();
        if (!lineNo.isEmpty()) {
            lines.add(call.state.transit.lines.get(lineNo));
        } else if (!siteNo.isEmpty()) {
            lines.add(call.state.transit.lineOf(siteNo));
        } else {
            for (Transit.Line line : call.state.transit.lines.values()) {
                if (Transit.METRO.equals(line.type)) {
                    lines.add(line);
                }
            }
        }
        if (lines.contains(null)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "线路不存在");
        }
        JsonArray sites = new JsonArray();
        for (Transit.Line line : lines) {
            sites.addAll(sitesOf(call, line));
        }
        return call.ok(sites);
    }

    private static JsonArray sitesOf(Call call, Transit.Line line) {
        JsonArray sites = new JsonArray();
        for (String station : line.stations) {
            JsonObject site = new JsonObject();
            site.addProperty("lineNo", line.no);
            site.addProperty("publicLineNo", line.no);
            site.addProperty("lineName", line.name);
            site.addProperty("lineType", line.type);
            site.addProperty("siteNo", station);
            site.addProperty("siteName", call.state.transit.stationNames.get(station));
            sites.add(site);
        }
        return sites;
    }

    // ---- electronic trip tickets

    private static int routingTypeOf(String tripType) {
        return "BUS".equals(tripType) ? Rides.BUS : "METRO".equals(tripType) ? Rides.METRO : "RAILWAY".equals(tripType) ? 3 : 0;
    }

    /** TripExportListParams (tripType BUS/METRO/RAILWAY, page, count): paid trips of the type not yet on a ticket. */
    private Reply exportable(Call call) {
        ServerState.UserRecord user = call.requireUser();
        int type = routingTypeOf(Call.str(call.body, "tripType"));
        if (type == 0) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "行程类型错误");
        }
        int page = Math.max(1, intOf(call.body, "page", 1));
        int count = Math.max(1, intOf(call.body, "count", 15));
        List<JsonObject> trips = new ArrayList<>();
        synchronized (call.state) {
            for (int i = user.trips.size() - 1; i >= 0; i--) {
                JsonObject trip = user.trips.get(i);
                if (trip.get("routingType").getAsInt() == type && trip.get("routingStatus").getAsInt() == Rides.DONE
                        && trip.get("paid").getAsBoolean() && !trip.get("exported").getAsBoolean()) {
                    trips.add(exportInfo(trip));
                }
            }
        }
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * count; i < Math.min(trips.size(), page * count); i++) {
            result.add(trips.get(i));
        }
        return call.ok(result);
    }

    private static boolean isEmail(String email) {
        return email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /** TripExportApplyParams (tripType, tripOrderNos, lastSendEmail): a ticket for those trips, "sent" to the mailbox. */
    private Reply applyExport(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String email = Call.str(call.body, "lastSendEmail");
        String tripType = Call.str(call.body, "tripType");
        JsonElement orderNos = call.body.get("tripOrderNos");
        if (!isEmail(email)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入正确的邮箱地址");
        }
        if (orderNos == null || !orderNos.isJsonArray() || orderNos.getAsJsonArray().size() == 0) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请选择要开具的行程");
        }
        synchronized (call.state) {
            List<JsonObject> trips = new ArrayList<>();
            for (JsonElement no : orderNos.getAsJsonArray()) {
                JsonObject trip = tripByOrder(user, no.getAsString());
                if (trip == null || trip.get("routingType").getAsInt() != routingTypeOf(tripType)
                        || !trip.get("paid").getAsBoolean() || trip.get("exported").getAsBoolean()) {
                    return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "行程" + no.getAsString() + "不可开具");
                }
                trips.add(trip);
            }
            long amount = 0;
            JsonArray orders = new JsonArray();
            for (JsonObject trip : trips) {
                trip.addProperty("exported", true);
                amount += trip.get("amountFen").getAsLong();
                orders.add(exportInfo(trip));
            }
            JsonObject export = new JsonObject();
            export.addProperty("id", String.valueOf(user.tripExports.size() + 1));
            export.addProperty("batchNo", "EX" + user.userId + String.format("%03d", user.tripExports.size() + 1));
            export.addProperty("userId", user.userId);
            export.addProperty("applyPhone", user.phone);
            export.addProperty("applyTime", Rides.now());
            export.addProperty("tripType", tripType);
            export.addProperty("routingTypeName", trips.get(0).get("routingTypeName").getAsString());
            export.addProperty("tripOrderNum", trips.size());
            export.addProperty("tripOrderAmt", amount);
            export.addProperty("lastSendEmail", email);
            export.addProperty("lastSendTime", Rides.now());
            export.addProperty("sendTimes", 1);
            export.add("orders", orders);
            user.tripExports.add(export);
        }
        return call.ok();
    }

    private static JsonObject exportByBatch(ServerState.UserRecord user, String batchNo) {
        for (JsonObject export : user.tripExports) {
            if (batchNo.equals(Call.str(export, "batchNo"))) {
                return export;
            }
        }
        return null;
    }

    /** TripExportAgainApplyParams (batchNo, email): the same ticket sent again, to that mailbox. */
    private Reply applyExportAgain(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String email = Call.str(call.body, "email");
        if (!isEmail(email)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入正确的邮箱地址");
        }
        synchronized (call.state) {
            JsonObject export = exportByBatch(user, Call.str(call.body, "batchNo"));
            if (export == null) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "申请记录不存在");
            }
            export.addProperty("lastSendEmail", email);
            export.addProperty("lastSendTime", Rides.now());
            export.addProperty("sendTimes", export.get("sendTimes").getAsInt() + 1);
        }
        return call.ok();
    }

    /** TripExportListParams (page, count): the applications, newest first (TripExportHistory). */
    private Reply exportHistory(Call call) {
        ServerState.UserRecord user = call.requireUser();
        int page = Math.max(1, intOf(call.body, "page", 1));
        int count = Math.max(1, intOf(call.body, "count", 15));
        JsonArray result = new JsonArray();
        synchronized (call.state) {
            List<JsonObject> all = new ArrayList<>(user.tripExports);
            java.util.Collections.reverse(all);
            for (int i = (page - 1) * count; i < Math.min(all.size(), page * count); i++) {
                JsonObject item = all.get(i).deepCopy();
                item.remove("orders");
                result.add(item);
            }
        }
        return call.ok(result);
    }

    /** TripExportHistoryDetailParams (batchNo, tripType): one application with its trips. */
    private Reply exportDetail(Call call) {
        ServerState.UserRecord user = call.requireUser();
        synchronized (call.state) {
            JsonObject export = exportByBatch(user, Call.str(call.body, "batchNo"));
            if (export == null || !Call.str(export, "tripType").equals(Call.str(call.body, "tripType"))) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "申请记录不存在");
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("batchNo", Call.str(export, "batchNo"));
            detail.addProperty("applyTime", Call.str(export, "applyTime"));
            detail.addProperty("applyEmail", Call.str(export, "lastSendEmail"));
            detail.addProperty("tripType", Call.str(export, "tripType"));
            detail.addProperty("routingTypeName", Call.str(export, "routingTypeName"));
            detail.addProperty("expTripOrderCnt", export.get("tripOrderNum").getAsInt());
            detail.add("expTripOrders", export.get("orders"));
            return call.ok(detail);
        }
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
}
