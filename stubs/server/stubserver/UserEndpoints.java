package stubserver;

import com.google.gson.JsonObject;

import java.util.Base64;

/**
 * UserService: picture captcha, SMS codes (sent into the server state), their check, login by
 * password or SMS code, the multi-device check and logout.
 */
final class UserEndpoints implements Endpoints.Group {

    /** Business types whose code goes to a number that must not be registered yet (ApiCode). */
    private static final String TYPE_REGISTER = "0";
    private static final String TYPE_CHANGE_PHONE = "7";
    private static final String TYPE_DISCOUNT_CARD_REGISTER = "8";
    /** ApiCode.GET_VERIFY_CODE_LOGIN_BY_VC */
    private static final String TYPE_LOGIN_BY_VC = "5";

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/userModule/captcha", this::captcha)
                .json("apkp_new/userModule/checkRegister", this::sendCode)
                .json("apkp_new/userModule/sendSMS", this::sendCode)
                .json("apkp_new/userModule/checkVerCode", this::checkCode)
                .result("user-customer/user/login", this::login)
                .result("user-customer/user/verifyLogin", this::loginByCode)
                .result("user-customer/user/device/double/check", this::doubleLoginCheck)
                .result("user-customer/user/logout", this::logout)
                .json("apkp_new/userModule/checkUserState", this::userState);
    }

    private static boolean isMobile(String phone) {
        return phone.matches("1\\d{10}");
    }

    /** A new 5-digit picture captcha for the number: its PNG, Base64. */
    private Reply captcha(Call call) throws Exception {
        String phone = Call.str(call.body, "msisdn");
        if (phone.isEmpty() || !isMobile(phone)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写正确手机号");
        }
        String text = call.state.newCaptcha(phone);
        return call.ok(Base64.getEncoder().encodeToString(Pictures.captcha(text)));
    }

    /** "Sends" an SMS code for a business type; the code is kept in the server state. */
    private Reply sendCode(Call call) {
        JsonObject data = call.data();
        String phone = Call.str(call.body, "msisdn");
        String type = Call.str(data, "businessType");
        String newPhone = Call.str(data, "newPhone");
        if (TYPE_CHANGE_PHONE.equals(type) && !newPhone.isEmpty()) {
            phone = newPhone;
        }
        if (phone.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写手机号码");
        }
        if (!isMobile(phone)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写正确手机号");
        }
        if (type.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "业务类型不能为空");
        }
        boolean registered = call.state.user(phone) != null;
        boolean wantsNewNumber = TYPE_REGISTER.equals(type) || TYPE_DISCOUNT_CARD_REGISTER.equals(type)
                || TYPE_CHANGE_PHONE.equals(type);
        if (wantsNewNumber && registered) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该手机号已注册");
        }
        if (!wantsNewNumber && !registered) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该手机号尚未注册，请先注册");
        }
        call.state.sendSmsCode(phone, type);
        return call.ok();
    }

    /**
     * Checks an SMS code. Failures carry the code in front of the text as the screens read it:
     * 6019 = get a new code, 6020 = five wrong entries.
     */
    private Reply checkCode(Call call) {
        JsonObject data = call.data();
        String phone = Call.str(call.body, "msisdn");
        String code = Call.str(data, "verifyCode");
        if (phone.isEmpty() || code.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写完整");
        }
        switch (call.state.checkSmsCode(phone, code, Call.str(data, "businessType"), false)) {
            case RIGHT:
                return call.ok();
            case NONE:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "6019 请先获取验证码");
            case EXPIRED:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "6019 验证码已失效，请重新获取");
            case LOCKED:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "6020 验证码错误次数过多");
            default:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "6001 验证码错误");
        }
    }

    /** Password login (LoginParams: phone, password as Md5Util.encodeMd5 gives it, captcha). */
    private Reply login(Call call) {
        String phone = Call.str(call.body, "phone");
        String password = Call.str(call.body, "password");
        String captcha = Call.str(call.body, "captcha");
        if (phone.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入手机号");
        }
        if (password.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入密码");
        }
        ServerState.UserRecord user = call.state.user(phone);
        if (user == null) {
            return call.fail(Codes.JSON_USER_INFO_ERROR, Codes.RESULT_UNREGISTERED, "该手机号尚未注册");
        }
        String expected = call.state.captcha(phone);
        if (expected != null && !expected.equals(captcha)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "图形验证码错误");
        }
        if (user.wrongPasswords >= ServerState.MAX_WRONG_ATTEMPTS) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_PASSWORD_LOCKED, "密码错误次数过多，请使用验证码登录");
        }
        if (!call.state.checkPassword(user, password)) {
            if (user.wrongPasswords >= ServerState.MAX_WRONG_ATTEMPTS) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_PASSWORD_LOCKED, "密码错误次数过多，请使用验证码登录");
            }
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "手机号或密码错误");
        }
        call.state.clearCaptcha(phone);
        return call.ok(userJson(user, call.state.openSession(user, call.header("deviceNumber")).token));
    }

    /** Login by SMS code (LoginByVerifyCodeParams: phone, verifyCode). */
    private Reply loginByCode(Call call) {
        String phone = Call.str(call.body, "phone");
        String code = Call.str(call.body, "verifyCode");
        if (phone.isEmpty() || code.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写完整");
        }
        ServerState.UserRecord user = call.state.user(phone);
        if (user == null) {
            return call.fail(Codes.JSON_USER_INFO_ERROR, Codes.RESULT_UNREGISTERED, "该手机号尚未注册");
        }
        switch (call.state.checkSmsCode(phone, code, TYPE_LOGIN_BY_VC, true)) {
            case RIGHT:
                return call.ok(userJson(user, call.state.openSession(user, call.header("deviceNumber")).token));
            case NONE:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先获取验证码");
            case EXPIRED:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "验证码已失效，请重新获取");
            case LOCKED:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "验证码错误次数过多，登录失败");
            default:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "验证码错误");
        }
    }

    /** True when the number's user is logged in on another device than the caller's. */
    private Reply doubleLoginCheck(Call call) {
        ServerState.UserRecord user = call.state.user(Call.str(call.body, "phoneNo"));
        boolean other = user != null && !call.state.otherSessions(user, call.header("deviceNumber")).isEmpty();
        return call.ok(other);
    }

    private Reply logout(Call call) {
        call.state.closeSession(call.header("token"));
        return call.ok();
    }

    /** The user as the app's User entity reads it. */
    static JsonObject userJson(ServerState.UserRecord user, String token) {
        JsonObject json = new JsonObject();
        json.addProperty("token", token);
        json.addProperty("userId", user.userId);
        json.addProperty("qrUserId", user.qrUserId);
        json.addProperty("msisdn", user.phone);
        json.addProperty("nickName", user.nickName);
        json.addProperty("headPic", "");
        json.addProperty("balance", String.format("%.2f", user.balanceFen / 100.0));
        json.addProperty("realNameStatus", user.realNameStatus);
        json.addProperty("realName", user.realName);
        json.addProperty("idCardNO", user.idCardNo);
        json.addProperty("loginExcepState", "0");
        json.addProperty("hasTP", user.hasTradePassword ? 1 : 0);
        json.addProperty("hasLoginPwd", user.hasLoginPassword() ? 1 : 0);
        json.addProperty("userStatus", "1");
        return json;
    }

    /** UserState of the session's user (checkUserSate): not on the black list, real name or not (isCert 1). */
    private Reply userState(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject state = new JsonObject();
        state.addProperty("userId", user.userId);
        state.addProperty("blackStatus", 0);
        state.addProperty("isCert", "0".equals(user.realNameStatus) ? 1 : 0);
        return call.ok(state);
    }
}
