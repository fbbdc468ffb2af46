package stubserver;

import com.google.gson.JsonObject;

/** OrderCenterService: how many mall orders of the user wait to be received or used (the mine tab's badges). */
final class OrderCenterEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.result("gateway-customer/orderCenter/oms/common/queryStatusCount", this::statusCount);
    }

    /** OrderStatusCountData of the user's mall orders (ServerState.UserRecord.orders, by "status"). */
    private Reply statusCount(Call call) {
        ServerState.UserRecord user = call.requireUser();
        // PCPresenter sends the user's qrUserId as userId
        if (!user.qrUserId.equals(Call.str(call.body, "userId"))) {
            return call.fail(Codes.JSON_USER_INFO_ERROR, Codes.RESULT_USER_NOT_EXISTS, "用户信息不存在");
        }
        int unReceived = 0;
        int unUsed = 0;
        synchronized (call.state) {
            for (JsonObject order : user.orders) {
                unReceived += "UNRECEIVED".equals(Call.str(order, "status")) ? 1 : 0;
                unUsed += "UNUSED".equals(Call.str(order, "status")) ? 1 : 0;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("unReceivedCount", unReceived);
        count.addProperty("unUseCnt", unUsed);
        return call.ok(count);
    }
}
