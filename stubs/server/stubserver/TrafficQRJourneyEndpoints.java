package stubserver;

/**
 * TrafficQRJourneyService: the high-frequency ride restriction ("claim/black"): whether the user
 * has one to settle, and agreeing to the supplement, which lifts it.
 */
final class TrafficQRJourneyEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/qrCodeModule/claim/black/pre-cancel", this::preCancel)
                .json("apkp_new/qrCodeModule/claim/black/cancel", this::cancel);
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
