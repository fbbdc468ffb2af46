package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * CouponService: the counts of the user's coupons, the riding coupons in their packages (in use
 * and history), the partner coupons, and redeeming a coupon package's exchange code.
 */
final class CouponEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.json("tftApp/tft-ups-api/api/app/cvs/myCouponCountGateway", this::count)
                .json("tftApp/tft-ups-api/api/app/cvs/myCoupon", this::partnerCoupons)
                .json("tftApp/tft-ups-api/api/app/cvs/couponPackage/findCouponByUserId", this::packages)
                .json("tftApp/tft-ups-api/api/app/cvs/couponPackage/findCouponList", this::ticketsOfPackage)
                .json("tftApp/tft-ups-api/api/app/cvs/couponPackage/exchangeCode", this::exchange);
        // coupons given out by campaigns: the trigger at a node, receiving one, the task seen
        routes.json("tftApp/tft-ups-api/api/app/cvs/trigger", call -> {
                    JsonObject trigger = trigger(call.state, call.body);
                    return trigger == null ? call.ok() : call.ok(trigger);
                })
                .json("tftApp/tft-ups-api/api/app/cvs/triggerCouponReceive", this::receive)
                .json("tftApp/tft-ups-api/api/app/cvs/confirmTask", this::confirmTask);
    }

    /** The campaign a new server runs: new users' ride coupons, offered on the home page (node 500). */
    static void seedCampaigns(ServerState state) {
        JsonObject campaign = new JsonObject();
        campaign.addProperty("taskId", "T500");
        campaign.addProperty("triggerNodeId", "500");
        campaign.addProperty("triggerType", 3);
        campaign.addProperty("viewTitle", "新人乘车券");
        com.google.gson.JsonArray coupons = new com.google.gson.JsonArray();
        for (int i = 1; i <= 2; i++) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("couponTempId", "CT50" + i);
            coupon.addProperty("couponName", "乘车立减券");
            coupon.addProperty("couponType", 1);
            coupon.addProperty("discountAmount", 100 * i);
            coupon.addProperty("expiryDate", "2027-12-31");
            coupon.addProperty("useAstrict", "乘车码乘车可用");
            coupon.addProperty("couponStatus", 1);
            coupons.add(coupon);
        }
        campaign.add("couponList", coupons);
        state.couponCampaigns.add(campaign);
    }

    /**
     * CouponTrigger of a node (CouponTriggerParams: triggerNodeId, userMobileNumber): the first
     * campaign at that node the phone has not confirmed yet, its coupons marked when received; none
     * for an unknown phone or when there is no such campaign.
     */
    static JsonObject trigger(ServerState state, JsonObject params) {
        String phone = Call.str(params, "userMobileNumber");
        if (state.user(phone) == null) {
            return null;
        }
        synchronized (state) {
            java.util.Set<String> confirmed = state.confirmedTasks.getOrDefault(phone, java.util.Collections.emptySet());
            java.util.Set<String> received = state.receivedCoupons.getOrDefault(phone, java.util.Collections.emptySet());
            for (JsonObject campaign : state.couponCampaigns) {
                if (Call.str(campaign, "triggerNodeId").equals(Call.str(params, "triggerNodeId"))
                        && !confirmed.contains(Call.str(campaign, "taskId"))) {
                    JsonObject trigger = campaign.deepCopy();
                    trigger.remove("triggerNodeId");
                    for (JsonElement coupon : trigger.getAsJsonArray("couponList")) {
                        coupon.getAsJsonObject().addProperty("received",
                                received.contains(Call.str(coupon.getAsJsonObject(), "couponTempId")));
                    }
                    return trigger;
                }
            }
        }
        return null;
    }

    /** CouponReceiveParams: a coupon of a campaign's task, once per phone. */
    private Reply receive(Call call) {
        String phone = Call.str(call.body, "userMobileNumber");
        String taskId = Call.str(call.body, "taskId");
        String templateId = Call.str(call.body, "couponTempId");
        if (call.state.user(phone) == null) {
            return call.fail(Codes.JSON_USER_INFO_ERROR, Codes.RESULT_USER_NOT_EXISTS, "用户不存在");
        }
        synchronized (call.state) {
            for (JsonObject campaign : call.state.couponCampaigns) {
                if (!Call.str(campaign, "taskId").equals(taskId)) {
                    continue;
                }
                for (JsonElement coupon : campaign.getAsJsonArray("couponList")) {
                    if (Call.str(coupon.getAsJsonObject(), "couponTempId").equals(templateId)) {
                        if (!call.state.receivedCoupons.computeIfAbsent(phone, p -> new java.util.HashSet<>()).add(templateId)) {
                            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "您已领取过该优惠券");
                        }
                        return call.ok();
                    }
                }
            }
        }
        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "优惠券不存在或已结束");
    }

    /** CouponTriggerConfirmParams: the session's user has seen the task's popup; it is not triggered again. */
    private Reply confirmTask(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String taskId = Call.str(call.body, "taskId");
        if (taskId.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "参数错误");
        }
        synchronized (call.state) {
            call.state.confirmedTasks.computeIfAbsent(user.phone, p -> new java.util.HashSet<>()).add(taskId);
        }
        return call.ok();
    }

    private static int integer(JsonObject body, String name, int otherwise) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? otherwise : value.getAsInt();
    }

    private static List<JsonObject> tickets(JsonObject pack) {
        List<JsonObject> tickets = new ArrayList<>();
        for (JsonElement ticket : pack.getAsJsonArray("list")) {
            tickets.add(ticket.getAsJsonObject());
        }
        return tickets;
    }

    /** Riding coupons by state and partner coupons not used (CouponCount). */
    private Reply count(Call call) {
        ServerState.UserRecord user = call.requireUser();
        int unused = 0;
        int used = 0;
        int overdue = 0;
        int outside = 0;
        synchronized (call.state.tickets) {
            TicketState.Holder holder = call.state.tickets.holder(user);
            for (JsonObject pack : holder.packages) {
                for (JsonObject ticket : tickets(pack)) {
                    int status = ticket.get("couponStatus").getAsInt();
                    unused += status == TicketState.COUPON_UNUSED ? 1 : 0;
                    used += status == TicketState.COUPON_USED ? 1 : 0;
                    overdue += status == TicketState.COUPON_OVERDUE ? 1 : 0;
                }
            }
            for (JsonObject coupon : holder.partnerCoupons) {
                outside += coupon.get("couponStatus").getAsInt() == TicketState.COUPON_UNUSED ? 1 : 0;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("notUsedNumber", unused);
        count.addProperty("usedNumber", used);
        count.addProperty("overdueNumber", overdue);
        count.addProperty("outsideNumber", outside);
        return call.ok(count);
    }

    /** Partner coupons (QueryMyCouponParams: pageNum, pageSize, couponStatus -1 for all). */
    private Reply partnerCoupons(Call call) {
        ServerState.UserRecord user = call.requireUser();
        int page = Math.max(1, integer(call.body, "pageNum", 1));
        int size = Math.max(1, integer(call.body, "pageSize", 20));
        int status = integer(call.body, "couponStatus", -1);
        List<JsonObject> matching = new ArrayList<>();
        synchronized (call.state.tickets) {
            for (JsonObject coupon : call.state.tickets.holder(user).partnerCoupons) {
                if (status < 0 || coupon.get("couponStatus").getAsInt() == status) {
                    matching.add(coupon);
                }
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
            rows.add(matching.get(i));
        }
        return call.ok(rows);
    }

    /**
     * The user's coupon packages whose tickets are in a state: 1 usable now, 2 the history (used
     * or expired). Each package carries only its tickets in that state.
     */
    private Reply packages(Call call) {
        ServerState.UserRecord user = call.requireUser();
        boolean history = integer(call.body, "couponStatus", 1) != TicketState.COUPON_UNUSED;
        int page = Math.max(1, integer(call.body, "pageStart", 1));
        int size = Math.max(1, integer(call.body, "pageLimit", 10));
        List<JsonObject> matching = new ArrayList<>();
        synchronized (call.state.tickets) {
            List<JsonObject> packs = call.state.tickets.holder(user).packages;
            for (int p = packs.size() - 1; p >= 0; p--) {
                JsonObject view = packs.get(p).deepCopy();
                JsonArray kept = new JsonArray();
                for (JsonObject ticket : tickets(packs.get(p))) {
                    boolean unused = ticket.get("couponStatus").getAsInt() == TicketState.COUPON_UNUSED;
                    if (unused != history) {
                        kept.add(ticket);
                    }
                }
                if (kept.size() > 0) {
                    view.add("list", kept);
                    matching.add(view);
                }
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
            rows.add(matching.get(i));
        }
        return call.ok(rows);
    }

    /** The tickets of one package in a state (1 usable, 2 history). */
    private Reply ticketsOfPackage(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String packageId = Call.str(call.body, "couponPackageId");
        boolean history = integer(call.body, "couponStatus", 1) != TicketState.COUPON_UNUSED;
        synchronized (call.state.tickets) {
            for (JsonObject pack : call.state.tickets.holder(user).packages) {
                if (Call.str(pack, "couponPackageId").equals(packageId)) {
                    JsonArray rows = new JsonArray();
                    for (JsonObject ticket : tickets(pack)) {
                        boolean unused = ticket.get("couponStatus").getAsInt() == TicketState.COUPON_UNUSED;
                        if (unused != history) {
                            rows.add(ticket);
                        }
                    }
                    return call.ok(rows);
                }
            }
        }
        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "优惠券礼包不存在");
    }

    /** Redeems a coupon package's exchange code (ExchangeCouponPackageParams); once per user. */
    private Reply exchange(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String code = Call.str(call.body, "couponPackageCode").toUpperCase();
        if (code.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "输入的兑换码不能为空!");
        }
        synchronized (call.state.tickets) {
            TicketState.PackageCode packageCode = call.state.tickets.packageCodes.get(code);
            if (packageCode == null) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "兑换码无效，请核对后重新输入");
            }
            if (packageCode.usedBy.contains(user.userId)) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "您已兑换过该兑换码");
            }
            packageCode.usedBy.add(user.userId);
            JsonObject pack = call.state.tickets.addPackage(user, packageCode);
            JsonObject result = new JsonObject();
            result.addProperty("popupImgUrl", call.baseUrl() + "static/ad/coupon_" + Call.str(pack, "couponPackageId") + ".png");
            result.addProperty("couponPackageDetailUrl", "https://agreements.example/apkp_new/viewModel/couponPackage?id="
                    + Call.str(pack, "couponPackageId"));
            return call.ok(result);
        }
    }
}
