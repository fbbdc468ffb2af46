package stubserver;

import com.google.gson.JsonObject;

/**
 * DockerCustomerApkpService (and the same paths of UserService): setting the login password with
 * an SMS code, checking and changing the payment password.
 */
final class DockerCustomerApkpEndpoints implements Endpoints.Group {

    /** BaseJson statuses of a wrong payment password (NewSetTpInputOldPwdPresenter): retry / locked. */
    private static final int PAY_PASSWORD_WRONG = 1;
    private static final int PAY_PASSWORD_LOCKED = 8;

    /** ModifyTPParams.modifyType: with the old password, with an SMS code, after an identity check. */
    private static final int MODIFY_BY_OLD = 0;
    private static final int MODIFY_BY_CODE = 1;

    /** What a bound card may pay: yuan a payment, payments a day (BankCardInfo's limits). */
    private static final String SINGLE_LIMIT = "5000.00";
    private static final String DAILY_PAYMENTS = "10";

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/userModule/updatePassword", this::updatePassword)
                .json("apkp_new/userModule/checkOldPayPwd", this::checkOldPayPwd)
                .json("apkp_new/userModule/payPasswordModify", this::payPasswordModify)
                .json("apkp_new/userModule/unionPayRealNameAuth", this::unionPayRealNameAuth)
                .json("apkp_new/accountModule/openCardTokenPay", this::openCardTokenPay);
    }

    /**
     * Real name by bank card (RealNameAuthParams): the name, a valid ID number, the card and the
     * SMS code its reserved phone got (PersonalEndpoints.bankCardCode). The code stays for the
     * card binding that follows.
     */
    private Reply unionPayRealNameAuth(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String name = Call.str(data, "realName");
        String id = Call.str(data, "idCard");
        if (name.isEmpty() || !PersonalEndpoints.isIdNumber(id)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "姓名或身份证号有误");
        }
        if (!PersonalEndpoints.isBankCard(Call.str(data, "bankCard"))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请输入正确的银行卡号");
        }
        if ("0".equals(user.realNameStatus) && !id.equalsIgnoreCase(user.idCardNo)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该账户已实名认证，请使用本人银行卡");
        }
        ServerState.CodeCheck check = call.state.checkSmsCode(Call.str(data, "phoneNo"), Call.str(data, "verCode"),
                PersonalEndpoints.TYPE_BANK_CARD, false);
        if (check != ServerState.CodeCheck.RIGHT) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, UserEndpoints.codeFailure(check));
        }
        PersonalEndpoints.verify(user, name, id);
        return call.ok();
    }

    /** Binds the card (BindBankCardParams) of the verified user; the card's SMS code is used up. */
    private Reply openCardTokenPay(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String card = Call.str(data, "bankCard");
        if (!"0".equals(user.realNameStatus) || !Call.str(data, "idCard").equalsIgnoreCase(user.idCardNo)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先完成实名认证");
        }
        if (!PersonalEndpoints.isBankCard(card)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请输入正确的银行卡号");
        }
        for (JsonObject bound : user.bankCards) {
            if (card.equals(Call.str(bound, "cardNo"))) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该银行卡已绑定，请更换其它银行卡");
            }
        }
        ServerState.CodeCheck check = call.state.checkSmsCode(Call.str(data, "phoneNo"), Call.str(data, "verCode"),
                PersonalEndpoints.TYPE_BANK_CARD, true);
        if (check != ServerState.CodeCheck.RIGHT) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, UserEndpoints.codeFailure(check));
        }
        JsonObject info = new JsonObject();
        info.addProperty("cardNo", card);
        info.addProperty("creditCardNo", "**** **** **** " + card.substring(card.length() - 4));
        info.addProperty("credit_card_bankname", "银联卡");
        info.addProperty("credit_card_type", "借记卡");
        info.addProperty("single_limit_amount", SINGLE_LIMIT);
        info.addProperty("everyday_limit_amount", DAILY_PAYMENTS);
        info.addProperty("bankCode", "UNIONPAY");
        info.addProperty("orderId", String.valueOf(System.currentTimeMillis()));
        info.addProperty("bankCardSendStatus", "0");
        user.bankCards.add(info);
        return call.ok(info);
    }

    /**
     * A new login password for the number on the envelope (ModifyLoginPwdParams: "password" is the
     * new password's digest, "newPassword" the SMS code the number got).
     */
    private Reply updatePassword(Call call) {
        JsonObject data = call.data();
        String phone = Call.str(call.body, "msisdn");
        String digest = Call.str(data, "password");
        String code = Call.str(data, "newPassword");
        if (digest.isEmpty() || code.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写完整");
        }
        ServerState.UserRecord user = call.state.user(phone);
        if (user == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该手机号尚未注册，请先注册");
        }
        ServerState.CodeCheck check = call.state.checkSmsCode(phone, code, null, true);
        if (check != ServerState.CodeCheck.RIGHT) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, UserEndpoints.codeFailure(check));
        }
        call.state.setPasswordDigest(user, digest);
        return call.ok();
    }

    /** Checks the payment password (CheckOldPwdParams.oldPayPwd, a digest). */
    private Reply checkOldPayPwd(Call call) {
        ServerState.UserRecord user = call.requireUser();
        Reply wrong = checkPayPassword(call, user, Call.str(call.data(), "oldPayPwd"));
        return wrong != null ? wrong : call.ok();
    }

    /** The failure of a wrong or locked payment password, or null when it is right. */
    static Reply checkPayPassword(Call call, ServerState.UserRecord user, String digest) {
        if (!user.hasPayPassword()) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "您尚未设置支付密码");
        }
        if (user.wrongPayPasswords >= ServerState.MAX_WRONG_ATTEMPTS) {
            return call.fail(PAY_PASSWORD_LOCKED, Codes.RESULT_PASSWORD_LOCKED, "支付密码错误次数过多，请找回支付密码");
        }
        if (call.state.checkPayPassword(user, digest)) {
            return null;
        }
        int left = ServerState.MAX_WRONG_ATTEMPTS - user.wrongPayPasswords;
        if (left <= 0) {
            return call.fail(PAY_PASSWORD_LOCKED, Codes.RESULT_PASSWORD_LOCKED, "支付密码错误次数过多，请找回支付密码");
        }
        return call.fail(PAY_PASSWORD_WRONG, Codes.RESULT_FAILURE, "支付密码错误，您还可以输入" + left + "次");
    }

    /** Sets the payment password (ModifyTPParams) with the old one or with an SMS code. */
    private Reply payPasswordModify(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String newDigest = Call.str(data, "newPayPwd");
        String type = Call.str(data, "modifyType");
        if (newDigest.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入新的支付密码");
        }
        if (String.valueOf(MODIFY_BY_OLD).equals(type)) {
            String oldDigest = Call.str(data, "oldPayPwd");
            Reply wrong = checkPayPassword(call, user, oldDigest);
            if (wrong != null) {
                return wrong;
            }
            if (oldDigest.equalsIgnoreCase(newDigest)) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "新旧密码不能相同");
            }
        } else if (String.valueOf(MODIFY_BY_CODE).equals(type)) {
            String code = Call.str(data, "verCode");
            if (code.isEmpty()) {
                return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入验证码");
            }
            ServerState.CodeCheck check = call.state.checkSmsCode(user.phone, code, null, true);
            if (check != ServerState.CodeCheck.RIGHT) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, UserEndpoints.codeFailure(check));
            }
        } else {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先完成身份验证");
        }
        call.state.setPayPasswordDigest(user, newDigest);
        return call.ok();
    }
}
