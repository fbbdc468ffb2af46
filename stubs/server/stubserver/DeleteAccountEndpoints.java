package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * DeleteAccountService: whether the account may be deleted, the reasons offered, the request (an
 * SMS code of type "9", the ID number of a verified user), the freeze that follows it, its undo.
 */
final class DeleteAccountEndpoints implements Endpoints.Group {

    /** UserRecord.userStatus: normal, frozen after a deletion request, deletion failed. */
    static final String STATUS_NORMAL = "0";
    static final String STATUS_FROZEN = "2";
    static final String STATUS_FAILED = "3";

    /** The deletion's own calls, answered while the account is frozen. */
    static final Set<String> PATHS = new HashSet<>(Arrays.asList(
            "apkp_new/userModule/cancelVerify", "apkp_new/userModule/cancelReasonList",
            "apkp_new/userModule/accountCancel", "apkp_new/userModule/backCancel",
            "apkp_new/userModule/queryUserStatus", "apkp_new/userModule/userFrozenDay"));

    /** The business type of the deletion's SMS code (DeleteAccountVerifyModel). */
    private static final String TYPE_DELETE_ACCOUNT = "9";
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    /** Days of the freeze (the progress screen's nodes). */
    private static final int FROZEN_DAYS = 9;

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/userModule/cancelVerify", this::verifyConditions)
                .json("apkp_new/userModule/cancelReasonList", this::reasons)
                .json("apkp_new/userModule/accountCancel", this::requestDelete)
                .json("apkp_new/userModule/backCancel", this::undo)
                .json("apkp_new/userModule/queryUserStatus", this::userStatus)
                .json("apkp_new/userModule/userFrozenDay", this::frozenDays);
    }

    /** Status 1 when nothing stands in the way, else 2 with what does (DeleteAccountVerifyConditionsResult). */
    private Reply verifyConditions(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonArray blockers = new JsonArray();
        if (user.balanceFen > 0) {
            blockers.add(String.format("电子账户尚有余额%.2f元，请先提现或退款", user.balanceFen / 100.0));
        }
        if (!user.cards.isEmpty()) {
            blockers.add("您还有" + user.cards.size() + "张交通卡未删除");
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", blockers.size() == 0 ? 1 : 2);
        result.add("cancelMsg", blockers);
        return call.ok(result);
    }

    private Reply reasons(Call call) {
        call.requireUser();
        JsonArray reasons = new JsonArray();
        for (String reason : new String[]{"不再使用本应用", "已有其他乘车方式", "担心个人信息安全", "账户注册有误", "其他原因"}) {
            reasons.add(reason);
        }
        return call.ok(reasons);
    }

    /** DeleteAccountParams: cardNo (verified users), mobilePhone, verifyCode, cancelReason. */
    private Reply requestDelete(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String phone = Call.str(data, "mobilePhone");
        String code = Call.str(data, "verifyCode");
        if (!user.phone.equals(phone)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请输入本账户绑定的手机号");
        }
        if ("0".equals(user.realNameStatus) && !user.idCardNo.equalsIgnoreCase(Call.str(data, "cardNo"))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "身份证号码与实名信息不符");
        }
        ServerState.CodeCheck check = call.state.checkSmsCode(phone, code, TYPE_DELETE_ACCOUNT, true);
        if (check != ServerState.CodeCheck.RIGHT) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, UserEndpoints.codeFailure(check));
        }
        user.userStatus = STATUS_FROZEN;
        user.deleteReason = Call.str(data, "cancelReason");
        user.frozenAt = System.currentTimeMillis();
        return call.ok();
    }

    /** Undoes a deletion that is frozen, or acknowledges one that failed: the account is normal again. */
    private Reply undo(Call call) {
        ServerState.UserRecord user = call.requireUser();
        if (STATUS_NORMAL.equals(user.userStatus)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "您的账户未申请注销");
        }
        user.userStatus = STATUS_NORMAL;
        user.frozenAt = 0;
        return call.ok();
    }

    private Reply userStatus(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject state = new JsonObject();
        state.addProperty("userStatus", user.userStatus);
        state.addProperty("remark", STATUS_FAILED.equals(user.userStatus) ? user.deleteReason : "");
        return call.ok(state);
    }

    /** The day of the freeze the account is in, 1 to 9. */
    private Reply frozenDays(Call call) {
        ServerState.UserRecord user = call.requireUser();
        if (!STATUS_FROZEN.equals(user.userStatus)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "您的账户未申请注销");
        }
        long day = (System.currentTimeMillis() - user.frozenAt) / DAY_MILLIS + 1;
        return call.ok(String.valueOf(Math.min(day, FROZEN_DAYS)));
    }
}
