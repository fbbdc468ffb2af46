package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;

/**
 * UserService: picture captcha, SMS codes (sent into the server state), their check, login by
 * password or SMS code, the multi-device check and logout; the user's own QR code, membership
 * entry and addresses.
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
                .json("apkp_new/userModule/sendSMS", this::sendCodeToUser)
                .json("apkp_new/userModule/checkVerCode", this::checkCode)
                .result("user-customer/user/login", this::login)
                .result("user-customer/user/verifyLogin", this::loginByCode)
                .result("user-customer/user/device/double/check", this::doubleLoginCheck)
                .result("user-customer/user/logout", this::logout)
                // registration, devices, account state, phone change, face, export, identity check
                .result("user-customer/user/register", this::register)
                .result("user-customer/user/device/list", this::deviceList)
                .json("apkp_new/userModule/checkUserState", this::checkUserState)
                .json("apkp_new/userModule/updatePhoneNo", this::updatePhoneNumber)
                .json("apkp_new/userModule/queryOpenFaceResult", this::queryOpenFaceResult)
                .result("user-customer/user/info/export", this::exportUserInfo)
                .json("apkp_new/userModule/checkUserInfo", this::checkUserInfo);
        // real-name state (cars: binding needs a verified user)
        routes.json("apkp_new/userModule/unionPayRealNameStatus", this::realNameStatus);
        // profile, trips: the user's own QR code, membership text, home and company addresses
        routes.json("apkp_new/userModule/getUserQrCode", this::userQrCode)
                .result("gateway-customer/tft-member-service/app/member/common/v1/queryEntryText", this::vipInfo)
                .result("user-customer/user/addr/list", this::addresses)
                .result("user-customer/user/addr/save", this::saveAddress);
    }

    /** RealNameAuthStatus: "0" verified, with the name and ID number; the user's state otherwise. */
    private Reply realNameStatus(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject status = new JsonObject();
        status.addProperty("realNameStatus", user.realNameStatus);
        status.addProperty("realName", user.realName);
        status.addProperty("idCardNum", user.idCardNo);
        return call.ok(status);
    }

    /** PersonalQrCode: the user's own code (others scan it to add or pay the user), signed by the server. */
    private Reply userQrCode(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String payload = "TFTUSER:" + user.qrUserId;
        JsonObject code = new JsonObject();
        code.addProperty("qrData", payload + ":" + ServerState.md5Hex(payload + ServerKeys.class.getName()).substring(0, 8));
        return call.ok(code);
    }

    /** VipInfo: the ride member entry; a member once the user has made 10 paid rides. */
    private Reply vipInfo(Call call) {
        ServerState.UserRecord user = call.requireUser();
        long rides;
        synchronized (call.state) {
            rides = user.trips.stream().filter(t -> t.get("paid").getAsBoolean()).count();
        }
        boolean member = rides >= 10;
        JsonObject vip = new JsonObject();
        vip.addProperty("status", 1);
        vip.addProperty("memberFlag", member);
        vip.addProperty("title", member ? "乘车会员" : "开通乘车会员");
        vip.addProperty("subtitle", member ? "已享会员乘车优惠" : "再乘车" + (10 - rides) + "次即可成为会员");
        vip.addProperty("url", call.baseUrl() + "member/index.html");
        return call.ok(vip);
    }

    /** List of UserAddressData: the home and company addresses set. */
    private Reply addresses(Call call) {
        ServerState.UserRecord user = call.requireUser();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        synchronized (call.state) {
            user.addresses.forEach(list::add);
        }
        return call.ok(list);
    }

    /** UserAddressData (addressType HOME or COMPANY, address, lat, lon): replaces that type's address. */
    private Reply saveAddress(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String type = Call.str(call.body, "addressType");
        if (!"HOME".equals(type) && !"COMPANY".equals(type)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "地址类型错误");
        }
        if (Call.str(call.body, "address").isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请选择地址");
        }
        synchronized (call.state) {
            user.addresses.removeIf(a -> type.equals(Call.str(a, "addressType")));
            user.addresses.add(call.body.deepCopy());
        }
        return call.ok();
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
        ServerState.UserRecord caller = call.user();
        if (TYPE_CHANGE_PHONE.equals(type) && caller != null) {
            caller.pendingNewPhone = phone;
            caller.pendingPhoneChecked = false;
        }
        return call.ok();
    }

    /**
     * "Sends" an SMS code to a registered number (the logged-in user's unless the body names one)
     * for any business type: setting a password, the payment password, account deletion...
     */
    private Reply sendCodeToUser(Call call) {
        String phone = Call.str(call.body, "msisdn");
        String type = Call.str(call.data(), "businessType");
        if (phone.isEmpty() || !isMobile(phone)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写正确手机号");
        }
        if (call.state.user(phone) == null) {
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
        String type = Call.str(data, "businessType");
        // a change-phone code went to the caller's new number
        ServerState.UserRecord caller = call.user();
        if (TYPE_CHANGE_PHONE.equals(type) && caller != null && caller.pendingNewPhone != null) {
            phone = caller.pendingNewPhone;
        }
        if (phone.isEmpty() || code.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写完整");
        }
        switch (call.state.checkSmsCode(phone, code, type, false)) {
            case RIGHT:
                if (TYPE_CHANGE_PHONE.equals(type) && caller != null) {
                    caller.pendingPhoneChecked = true;
                }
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
        return call.ok(userJson(user, openSession(call, user), call.baseUrl()));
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
                return call.ok(userJson(user, openSession(call, user), call.baseUrl()));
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

    /** Registration (RegisterParams: telephone, password digest, token = the SMS code of type "0"). */
    private Reply register(Call call) {
        String phone = Call.str(call.body, "telephone");
        String password = Call.str(call.body, "password");
        String code = Call.str(call.body, "token");
        if (!isMobile(phone)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写正确手机号");
        }
        if (password.isEmpty() || code.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写完整");
        }
        if (call.state.user(phone) != null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该手机号已注册");
        }
        ServerState.CodeCheck check = call.state.checkSmsCode(phone, code, TYPE_REGISTER, true);
        if (check != ServerState.CodeCheck.RIGHT) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, codeFailure(check));
        }
        ServerState.UserRecord user = call.state.addUser(phone, null);
        call.state.setPasswordDigest(user, password);
        return call.ok();
    }

    /** The text of a failed SMS code check. */
    static String codeFailure(ServerState.CodeCheck check) {
        switch (check) {
            case NONE:
                return "请先获取验证码";
            case EXPIRED:
                return "验证码已失效，请重新获取";
            case LOCKED:
                return "验证码错误次数过多，请重新获取";
            default:
                return "验证码错误";
        }
    }

    /** The devices the user is logged in on (LoginDevice), the caller's own first. */
    private Reply deviceList(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String device = call.header("deviceNumber");
        List<ServerState.Session> sessions = call.state.sessions(user);
        sessions.sort((a, b) -> Boolean.compare(!a.deviceNumber.equals(device), !b.deviceNumber.equals(device)));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonArray list = new JsonArray();
        for (ServerState.Session session : sessions) {
            JsonObject item = new JsonObject();
            item.addProperty("phoneName", session.phoneModel.isEmpty() ? "未知设备" : session.phoneModel);
            item.addProperty("phoneType", session.phoneModel);
            item.addProperty("lastLoginTime", format.format(new Date(session.loginTime)));
            list.add(item);
        }
        return call.ok(list);
    }

    /** The account's state (UserState): blackStatus 1 normal, 2 frozen; isCert from real name. */
    private Reply checkUserState(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject state = new JsonObject();
        state.addProperty("userId", user.userId);
        state.addProperty("blackStatus", "2".equals(user.userStatus) ? 2 : 1);
        state.addProperty("isCert", "0".equals(user.realNameStatus) ? 1 : 0);
        return call.ok(state);
    }

    /**
     * Moves the account to the new number (UpdatePhoneNumberParams "captcha" carries the number, as
     * PhoneNumberChangeCheckPresenter sends it) once its change-phone code (type "7") was checked.
     */
    private Reply updatePhoneNumber(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String newPhone = Call.str(call.data(), "captcha");
        if (!isMobile(newPhone)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写正确手机号");
        }
        if (!newPhone.equals(user.pendingNewPhone) || !user.pendingPhoneChecked) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先验证新手机号");
        }
        if (call.state.user(newPhone) != null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该手机号已注册");
        }
        call.state.changePhone(user, newPhone);
        user.pendingNewPhone = null;
        user.pendingPhoneChecked = false;
        return call.ok();
    }

    /** The last face enrolment (FaceResult); brtId is the user's BRT face id. */
    private Reply queryOpenFaceResult(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject result = new JsonObject();
        result.addProperty("openFaceResult", user.openFaceResult);
        result.addProperty("brtId", "BRT" + user.userId);
        return call.ok(result);
    }

    /** Sends the user's personal information to an e-mail address ("email"). */
    private Reply exportUserInfo(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String mail = Call.str(call.body, "email");
        if (!mail.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入正确的邮箱地址");
        }
        user.exportMails.add(mail);
        return call.ok();
    }

    /** Checks a name and ID number against the user's real-name record. */
    private Reply checkUserInfo(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String name = Call.str(call.data(), "realName");
        String idNumber = Call.str(call.data(), "idNumber");
        if (name.isEmpty() || idNumber.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写完整");
        }
        if (!"0".equals(user.realNameStatus)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "您尚未实名认证");
        }
        if (!name.equals(user.realName) || !idNumber.equalsIgnoreCase(user.idCardNo)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "姓名或身份证号与实名信息不符");
        }
        return call.ok();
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

    /** A new session on the caller's device, with the device's model. */
    private static String openSession(Call call, ServerState.UserRecord user) {
        ServerState.Session session = call.state.openSession(user, call.header("deviceNumber"));
        String model = call.header("mobilePhoneModel");
        session.phoneModel = model == null ? "" : model;
        return session.token;
    }

    /** The user as the app's User entity reads it. */
    static JsonObject userJson(ServerState.UserRecord user, String token, String baseUrl) {
        JsonObject json = new JsonObject();
        json.addProperty("token", token);
        json.addProperty("userId", user.userId);
        json.addProperty("qrUserId", user.qrUserId);
        json.addProperty("msisdn", user.phone);
        json.addProperty("nickName", user.nickName);
        json.addProperty("headPic", user.headPic.isEmpty() ? "" : baseUrl + user.headPic);
        json.addProperty("gender", user.gender);
        json.addProperty("birthday", user.birthday);
        json.addProperty("profession", user.profession);
        json.addProperty("balance", String.format("%.2f", user.balanceFen / 100.0));
        json.addProperty("realNameStatus", user.realNameStatus);
        json.addProperty("realName", user.realName);
        json.addProperty("idCardNO", user.idCardNo);
        json.addProperty("loginExcepState", "0");
        json.addProperty("hasTP", user.hasTradePassword ? 1 : 0);
        json.addProperty("hasLoginPwd", user.hasLoginPassword() ? 1 : 0);
        // the cashier account comes with a login password; without one the app asks to set it
        json.addProperty("cashierId", user.hasLoginPassword() ? "C" + user.userId : "");
        json.addProperty("userStatus", "1");
        return json;
    }
}
