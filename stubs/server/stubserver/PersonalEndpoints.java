package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * PersonalService (the profile, messages, feedback, help, share and balance parts): the profile
 * and head picture, the inbox by type, feedback into the inbox (answered by staff through the
 * state), the FAQ, share texts, the balance and its low-balance reminder, and paying the unpaid
 * ride fares.
 */
final class PersonalEndpoints implements Endpoints.Group {

    /** MessageUtils.MSG_TYPE_FEEDBACK: feedback and its reply sit in the inbox under this type. */
    static final int MSG_TYPE_FEEDBACK = 3;
    /** Below this balance (fen) the ride code reminds the user to recharge. */
    static final long LOW_BALANCE_FEN = 500;
    /** Longest nickname the profile screen lets through (BasicInfoActivity: 40 / 2 chars). */
    static final int MAX_NICKNAME = 20;

    /** The feedback types (Type: typeId, typeDesc) and the FAQ groups with their questions. */
    static final String[][] FEEDBACK_TYPES = {{"1", "乘车码"}, {"2", "充值与退款"}, {"3", "卡片服务"}, {"4", "其他"}};
    static final String[][] FAQ_GROUPS = {
            {"RIDE", "乘车码", "乘车码为什么刷不出来？", "乘车码怎样切换支付方式？"},
            {"ACCOUNT", "账户与充值", "充值后余额没有变化怎么办？", "如何申请账户退款？"},
            {"TRIP", "行程与票据", "行程缺少进出站记录怎么补登？", "如何开具电子行程单？"}};

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/userModule/uploadUserInfo", this::modifyUserInfo)
                .raw("avatar/{file}", this::headPicture)
                .json("apkp_new/userModule/authUserInfo", this::authUserInfo)
                .result("account-customer-service/account/accountBalance", this::balance)
                .result("account-customer-service/account/accountBalanceRemind", this::balanceRemind)
                .result("account-customer-service/welfare/account", call -> {
                    call.requireUser();
                    return call.ok();
                })
                .json("apkp_new/marketingModule/messages", this::messages)
                .json("apkp_new/marketingModule/readMessage", this::readMessage)
                .json("apkp_new/marketingModule/feedBack", this::feedBack)
                .json("apkp_new/marketingModule/faqTypeList", this::faqGroups)
                .json("apkp_new/marketingModule/faqList", this::faqList)
                .json("apkp_new/marketingModule/shareInfo", this::shareInfo)
                .json("apkp_new/qrCodeModule/dealUnfinishOrder", this::payUnfinishedOrders);
    }

    // ---- profile

    /** ModifyUserInfoParams; answers ModifyUserInfo (nickName, headPic as a URL on this server). */
    private Reply modifyUserInfo(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String nickName = Call.str(data, "nickName");
        if (nickName.isEmpty() && !user.nickName.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "昵称不能为空");
        }
        if (nickName.length() > MAX_NICKNAME || nickName.contains(" ")) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "昵称不能超过20个字符且不能含空格");
        }
        byte[] picture = null;
        JsonElement pictures = data.get("picInfo");
        if (pictures != null && pictures.isJsonArray() && pictures.getAsJsonArray().size() > 0) {
            JsonObject pic = pictures.getAsJsonArray().get(0).getAsJsonObject();
            String content = Call.str(pic, "picContent");
            try {
                if ("picIndex".equals(Call.str(pic, "picName"))) {
                    // One of the five built-in avatars (ModifyAvatarActivity), drawn here.
                    int index = Integer.parseInt(content);
                    if (index < 0 || index > 9) {
                        throw new IllegalArgumentException();
                    }
                    picture = Pictures.plain("avatar-" + index, 240, 240);
                } else {
                    picture = Base64.getDecoder().decode(content);
                }
            } catch (Exception e) {
                return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "头像图片格式错误");
            }
        }
        synchronized (call.state) {
            user.nickName = nickName;
            user.birthday = Call.str(data, "birthday");
            user.gender = data.has("gender") ? data.get("gender").getAsInt() : user.gender;
            user.profession = data.has("profession") ? data.get("profession").getAsInt() : user.profession;
            if (picture != null) {
                user.headPicture = picture;
                user.headPic = "avatar/" + user.userId + "-" + Integer.toHexString(java.util.Arrays.hashCode(picture)) + ".png";
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("nickName", user.nickName);
        info.addProperty("headPic", user.headPic.isEmpty() ? "" : call.baseUrl() + user.headPic);
        return call.ok(info);
    }

    private Reply headPicture(Call call) {
        for (ServerState.UserRecord user : call.state.users()) {
            if (call.path.equals(user.headPic) && user.headPicture != null) {
                return Reply.raw("image/png", user.headPicture);
            }
        }
        return Reply.notFound(call.path);
    }

    /** AuthUserInfo: the profile and the real-name state (isCert "1" once verified). */
    private Reply authUserInfo(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject info = new JsonObject();
        info.addProperty("userId", user.userId);
        info.addProperty("phoneNo", user.phone);
        info.addProperty("nickname", user.nickName);
        info.addProperty("gender", String.valueOf(user.gender));
        info.addProperty("birthday", user.birthday);
        info.addProperty("profession", String.valueOf(user.profession));
        boolean cert = !user.realName.isEmpty();
        info.addProperty("isCert", cert ? "1" : "0");
        info.addProperty("realName", user.realName);
        info.addProperty("idCard", cert && user.idCardNo.length() > 8
                ? user.idCardNo.substring(0, 4) + "**********" + user.idCardNo.substring(user.idCardNo.length() - 4) : "");
        return call.ok(info);
    }

    // ---- balance

    /** AccountBalanceData: status 0 (normal) and the balance in fen. */
    private Reply balance(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = new JsonObject();
        data.addProperty("acctStatus", 0);
        data.addProperty("currentBalance", user.balanceFen);
        return call.ok(data);
    }

    /**
     * AccountBalanceRemindData for the pay type: a reminder (popup on the ride-code and home
     * pages, badge, recharge link) while the account balance is below 5 yuan.
     */
    private Reply balanceRemind(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String payType = Call.str(call.body, "payType");
        JsonObject data = new JsonObject();
        data.addProperty("acctStatus", 0);
        data.addProperty("currentBalance", user.balanceFen);
        data.addProperty("payType", payType);
        boolean low = "TFT_PAY".equals(payType) && user.balanceFen < LOW_BALANCE_FEN;
        data.addProperty("isPrompt", low);
        if (low) {
            JsonObject rule = new JsonObject();
            rule.addProperty("level", user.balanceFen <= 0 ? "L3" : "L2");
            rule.addProperty("message", String.format("电子账户余额%.2f元，不足5元，为避免影响乘车请及时充值", user.balanceFen / 100.0));
            rule.addProperty("iconMessage", "余额不足");
            rule.add("promptModes", strings("POPUP", "ICON"));
            rule.add("involvePages", strings("QRCODE", "HOME", "BALANCE"));
            data.add("promptRule", rule);
        }
        return call.ok(data);
    }

    static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    // ---- messages and feedback

    /** MessageParams (page from 1, count, msgType): the user's messages of the type, newest first. */
    private Reply messages(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        int page = Math.max(1, data.has("page") ? data.get("page").getAsInt() : 1);
        int count = Math.max(1, data.has("count") ? data.get("count").getAsInt() : 10);
        int type = data.has("msgType") ? data.get("msgType").getAsInt() : -1;
        List<JsonObject> ofType = new ArrayList<>();
        synchronized (call.state) {
            for (int i = user.messages.size() - 1; i >= 0; i--) {
                JsonObject message = user.messages.get(i);
                if (message.get("msgType").getAsInt() == type) {
                    ofType.add(message);
                }
            }
        }
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * count; i < Math.min(ofType.size(), page * count); i++) {
            result.add(ofType.get(i));
        }
        return call.ok(result);
    }

    /** ReadMessageParams: dealType 1 reads a message, 2 deletes it, 3 deletes all of the type. */
    private Reply readMessage(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        int type = data.has("msgType") ? data.get("msgType").getAsInt() : -1;
        int deal = data.has("dealType") ? data.get("dealType").getAsInt() : 0;
        String id = Call.str(data, "messageId");
        synchronized (call.state) {
            JsonObject message = null;
            for (JsonObject m : user.messages) {
                if (id.equals(Call.str(m, "messageId"))) {
                    message = m;
                }
            }
            switch (deal) {
                case 1:
                    if (message == null) {
                        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "消息不存在");
                    }
                    message.addProperty("readOrNot", "1");
                    return call.ok();
                case 2:
                    if (message == null) {
                        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "消息不存在");
                    }
                    user.messages.remove(message);
                    return call.ok();
                case 3:
                    user.messages.removeIf(m -> m.get("msgType").getAsInt() == type);
                    return call.ok();
                default:
                    return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "操作类型错误");
            }
        }
    }

    /** FeedBackParams (typeId, content, photographs): kept in the inbox as a feedback message. */
    private Reply feedBack(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String content = Call.str(data, "content");
        String typeId = Call.str(data, "typeId");
        if (content.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写您的意见");
        }
        boolean knownType = false;
        for (String[] type : FEEDBACK_TYPES) {
            knownType |= type[0].equals(typeId);
        }
        if (!knownType) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请选择反馈类型");
        }
        JsonElement photos = data.get("photographs");
        int pictures = photos != null && photos.isJsonArray() ? photos.getAsJsonArray().size() : 0;
        if (pictures > 4) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "最多上传4张图片");
        }
        synchronized (call.state) {
            JsonObject message = StartContent.message("F" + System.nanoTime(), MSG_TYPE_FEEDBACK, "意见反馈", content, true);
            message.addProperty("feedback", content);
            message.addProperty("nickName", user.nickName);
            message.addProperty("feedbackTime", Rides.now());
            message.addProperty("publishTime", Rides.now());
            message.addProperty("typeId", typeId);
            user.messages.add(message);
        }
        return call.ok();
    }

    /** TypeListParams: the feedback types (Type), served as HomeService's. */
    static Reply feedBackTypes(Call call) {
        JsonArray types = new JsonArray();
        for (String[] t : FEEDBACK_TYPES) {
            JsonObject type = new JsonObject();
            type.addProperty("type", Call.str(call.data(), "type"));
            type.addProperty("typeId", t[0]);
            type.addProperty("typeDesc", t[1]);
            types.add(type);
        }
        return call.ok(types);
    }

    /** The FAQ groups (FAQ: typeId, title). */
    private Reply faqGroups(Call call) {
        JsonArray groups = new JsonArray();
        for (String[] g : FAQ_GROUPS) {
            JsonObject faq = new JsonObject();
            faq.addProperty("typeId", g[0]);
            faq.addProperty("title", g[1]);
            groups.add(faq);
        }
        return call.ok(groups);
    }

    /** FaqParams (faqCode = a group's typeId): its questions (FAQ: faqId, faqTitle). */
    private Reply faqList(Call call) {
        String code = Call.str(call.data(), "faqCode");
        for (String[] g : FAQ_GROUPS) {
            if (g[0].equals(code)) {
                JsonArray questions = new JsonArray();
                for (int i = 2; i < g.length; i++) {
                    JsonObject faq = new JsonObject();
                    faq.addProperty("typeId", g[0]);
                    faq.addProperty("faqId", g[0] + "-" + (i - 1));
                    faq.addProperty("faqTitle", g[i]);
                    questions.add(faq);
                }
                return call.ok(questions);
            }
        }
        return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "问题分类不存在");
    }

    /**
     * ShareInfoParam: serviceType 2 a trade, 3 a trip, others the app itself; the link carries the
     * user's invitation code.
     */
    private Reply shareInfo(Call call) {
        ServerState.UserRecord user = call.user();
        JsonObject data = call.data();
        int serviceType = data.has("serviceType") ? data.get("serviceType").getAsInt() : 1;
        String invite = user == null ? "" : "?inviter=" + user.qrUserId;
        JsonObject share = new JsonObject();
        share.addProperty("image", call.baseUrl() + "static/ad/share.png");
        switch (serviceType) {
            case 2:
                share.addProperty("title", "我的交易记录");
                share.addProperty("text", "扫码乘车，充值缴费，一个应用全搞定");
                break;
            case 3:
                share.addProperty("title", "我的绿色出行");
                share.addProperty("text", "今天我又乘坐公共交通出行了，一起来低碳出行吧");
                break;
            default:
                share.addProperty("title", "邀请你使用乘车码");
                share.addProperty("text", "公交地铁扫码乘车，注册即可使用");
        }
        share.addProperty("shareUrl", call.baseUrl() + "share/" + serviceType + invite);
        return call.ok(share);
    }

    /**
     * DealUnfinishOrderParams: pays the listed unpaid ride fares from the balance; the total must
     * match what is owed.
     */
    private Reply payUnfinishedOrders(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        synchronized (call.state) {
            if (user.unpaidFen <= 0) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "没有待支付的订单");
            }
            long total = Math.round((data.has("totalAmount") ? data.get("totalAmount").getAsDouble() : 0) * 100);
            if (total != user.unpaidFen) {
                return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "订单金额有误");
            }
            if (user.balanceFen < total) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "账户余额不足，请充值后支付");
            }
            call.state.rides.payUnfinished(user);
        }
        return call.ok();
    }
}
