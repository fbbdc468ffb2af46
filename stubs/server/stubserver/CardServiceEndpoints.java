package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * TftCardService, the elderly and student card applications: the current application, saving and
 * updating it step by step (document, information, face), its audit, the card covers, the order
 * and its payment from the account balance, giving it up, the progress lists and their details,
 * picture uploads. The card-service rules are checked here: the ID number must be valid, an
 * elderly card needs an applicant of 60 or more, a student card one under 19, and a user has one
 * unfinished application of a kind at a time. For an issued card: its holder, its annual review,
 * and a student card's rides a month may still take and their price.
 */
final class CardServiceEndpoints implements Endpoints.Group {

    /** The steps of an application (CardServiceStatus): "1" document .. "6" waiting to take the card. */
    static final String UPLOAD_IDCARD = "1";
    static final String INFORMATION_INPUT = "2";
    static final String FACE_AUTH = "3";
    static final String INFORMATION_AUDIT = "4";
    static final String SUBMIT_ORDER = "5";
    static final String WAITING_TO_TAKE_CARD = "6";
    /** applyStatus: 1 in progress, 2 passed the audit, 3 refused, 4 given up. */
    static final String APPLY_IN_PROGRESS = "1";
    static final String APPLY_APPROVED = "2";
    static final String APPLY_REFUSED = "3";
    static final String APPLY_GIVEN_UP = "4";
    /** Delivery (the order screen's "getWay"): 0 taken at a service outlet, 1 mailed. */
    static final String DELIVERY_PICK_UP = "0";
    static final String DELIVERY_MAIL = "1";

    private static final AtomicLong UPLOADS = new AtomicLong();

    @Override
    public void register(Routes routes) {
        for (String kind : new String[]{"elderlyCardApplyRecords", "studentCardApplyRecords"}) {
            String base = "tftapp/tft-css/api/" + kind + "/";
            boolean student = kind.startsWith("student");
            routes.json(base + "info", call -> current(call, student))
                    .json(base + "info/{id}", call -> byId(call, student))
                    .json(base + "save", call -> save(call, student))
                    .json(base + "update", call -> update(call, student))
                    .json(base + "delete/{id}", call -> giveUp(call, student))
                    .json(base + "page", call -> page(call, student));
        }
        routes.json("tftapp/tft-css/api/applicationProgress/hasNotRead", this::hasNotRead)
                .json("tftapp/tft-css/api/applicationProgress/page", this::progressDetails)
                .json("tftapp/tft-css/api/product/list", this::products)
                .json("tftapp/tft-css/api/order/submit", this::submitOrder)
                .json("apkp_new/card/apply/balance/paid", this::payByBalance)
                .json("tftapp/tft-css/api/file/fastdfs/upload", this::upload);
        // The annual review of an issued elderly or student card (the card the app read).
        routes.json("tftapp/tft-css/api/cardAssoication/queryCardInfo", this::cardHolder)
                .json("tftapp/tft-css/api/annualAuditRecord/queryAuditResult", this::auditResult)
                .json("tftapp/tft-css/api/annualAuditRecord/queryAuditPeriod", this::auditPeriod)
                .json("tftapp/tft-css/api/annualAuditRecord/save", this::saveAudit)
                .json("tftapp/tft-css/api/annualAuditRecord/update", this::saveAudit)
                .json("tftapp/tft-css/api/annualAuditRecord/stu/audit/commit", this::saveAudit)
                .json("tftapp/tft-css/api/annualAuditRecord/stu/audit/update", this::saveAudit)
                .json("tftapp/tft-css/api/annualAuditRecord/queryStuRemainingTimes", this::remainingTimes)
                .json("tftapp/tft-css/api/annualAuditRecord/queryStuFullAmount", this::fullAmount);
    }

    /** The rides a student card may be recharged for a month, and the price of one, in fen. */
    static final int STUDENT_MONTH_RIDES = 255;
    static final int STUDENT_RIDE_FEN = 100;

    /** "yyyyMM" of a month sent as yyyy-MM, yyyy.MM or yyyyMM, or null. */
    static String month(String text) {
        String digits = text.replaceAll("[-.]", "");
        return digits.matches("\\d{4}(0[1-9]|1[0-2])") ? digits : null;
    }

    /** The rides the student card may still be recharged for the month: its limit less the rides bought for it. */
    static int remainingRides(ServerState state, String cardNo, String month) {
        return STUDENT_MONTH_RIDES - state.cards.ridesBought(cardNo, month);
    }

    /** StuRemainingTimesData: the rides a student card may still be recharged for the month asked for ("monthly"). */
    private Reply remainingTimes(Call call) {
        call.requireUser();
        CardState.IssuedCard card = timeCard(call);
        String month = month(Call.str(call.body, "monthly"));
        if (!"2".equals(card.cardType)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该卡不是学生卡");
        }
        if (month == null) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "月份有误");
        }
        JsonObject data = new JsonObject();
        data.addProperty("remainingTimes", String.valueOf(remainingRides(call.state, card.cardNo, month)));
        data.addProperty("date", Call.str(call.body, "monthly"));
        return call.ok(data);
    }

    /** TimeCostInfo: the price in yuan of the rides asked for ("chargeCounts", a multiple of 5). */
    private Reply fullAmount(Call call) {
        call.requireUser();
        int rides = call.body.has("chargeCounts") ? call.body.get("chargeCounts").getAsInt() : 0;
        if (rides <= 0 || rides % 5 != 0) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入5的倍数");
        }
        JsonObject data = new JsonObject();
        data.addProperty("amount", String.valueOf(rides * STUDENT_RIDE_FEN / 100));
        return call.ok(data);
    }

    // ---- the annual review of an issued card

    /** The elderly ("3") or student ("2") card of the body's cardNo, or a failure for any other number. */
    private static CardState.IssuedCard timeCard(Call call) {
        String cardNo = Call.str(call.body, "cardNo");
        if (cardNo.isEmpty()) {
            throw call.failure(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "卡号不能为空");
        }
        CardState.IssuedCard card = call.state.cards.issued(cardNo);
        if (card == null || !("2".equals(card.cardType) || "3".equals(card.cardType))) {
            throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "未查询到持卡人信息");
        }
        return card;
    }

    /** CardBasicInfo: the card's registered holder. */
    private Reply cardHolder(Call call) {
        call.requireUser();
        CardState.IssuedCard card = timeCard(call);
        JsonObject info = new JsonObject();
        info.addProperty("cardNo", card.cardNo);
        info.addProperty("realName", card.holderName);
        info.addProperty("idNo", card.holderIdCard);
        info.addProperty("cardCity", "510100");
        info.addProperty("region", "510104");
        info.addProperty("regionDesc", "锦江区");
        return call.ok(info);
    }

    /**
     * CardReviewStatus of the card's review: "4" none made yet (a review may start), else the
     * record's result: "6" waiting for the audit, "1"/"3" refused, "2"/"5" passed.
     */
    private Reply auditResult(Call call) {
        call.requireUser();
        CardState.IssuedCard card = timeCard(call);
        JsonObject status = new JsonObject();
        synchronized (call.state.cardService) {
            JsonObject audit = call.state.cardService.audits.get(card.cardNo);
            status.addProperty("auditResult", audit == null ? CardServiceState.AUDIT_NONE : Call.str(audit, "auditResult"));
            if (audit != null) {
                status.addProperty("id", Call.str(audit, "id"));
                status.addProperty("auditOrderNo", Call.str(audit, "auditOrderNo"));
                status.addProperty("failReason", Call.str(audit, "failReason"));
            }
        }
        return call.ok(status);
    }

    /**
     * AuditPeriodData of a passed review: its record, order number and the last day of its period
     * (a month after the review was passed); periodResult false once that day is past.
     */
    private Reply auditPeriod(Call call) {
        call.requireUser();
        CardState.IssuedCard card = timeCard(call);
        JsonObject period = new JsonObject();
        synchronized (call.state.cardService) {
            JsonObject audit = call.state.cardService.audits.get(card.cardNo);
            String result = audit == null ? "" : Call.str(audit, "auditResult");
            if (!"2".equals(result) && !"5".equals(result)) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "年审尚未通过");
            }
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(audit.has("passedAt") ? audit.get("passedAt").getAsLong() : System.currentTimeMillis());
            end.add(Calendar.MONTH, 1);
            period.addProperty("id", Call.str(audit, "id"));
            period.addProperty("auditOrderNo", Call.str(audit, "auditOrderNo"));
            period.addProperty("periodResult", end.getTimeInMillis() > System.currentTimeMillis());
            period.addProperty("endTime", String.format(Locale.CHINA, "%1$tY/%1$tm/%1$td", end));
        }
        return call.ok(period);
    }

    /**
     * Saves or updates the review's materials (ReviewRecordParams); the review then waits for the
     * audit. An update after the review passed (by its id) keeps the months to recharge.
     */
    private Reply saveAudit(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject audit;
        synchronized (call.state.cardService) {
            audit = Call.str(call.body, "cardNo").isEmpty() ? call.state.cardService.auditById(Call.str(call.body, "id")) : null;
            if (audit != null) {
                for (String name : new String[]{"startMonth", "endMonth", "totalCount"}) {
                    if (!Call.str(call.body, name).isEmpty()) {
                        audit.addProperty(name, Call.str(call.body, name));
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("id", Call.str(audit, "id"));
                data.addProperty("annualReviewResult", Call.str(audit, "auditResult"));
                return call.ok(data);
            }
            audit = call.state.cardService.audit(timeCard(call).cardNo, user);
            for (String name : new String[]{"idCardFrontImg", "idCardBackImg", "livingFacePhotos", "usersUploadPhotos", "phone"}) {
                if (!Call.str(call.body, name).isEmpty()) {
                    audit.addProperty(name, Call.str(call.body, name));
                }
            }
            audit.addProperty("auditResult", CardServiceState.AUDIT_WAITING);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", Call.str(audit, "id"));
        data.addProperty("annualReviewResult", CardServiceState.AUDIT_WAITING);
        return call.ok(data);
    }

    // ---- the applications a user has

    private static List<JsonObject> applications(Call call, ServerState.UserRecord user) {
        return call.state.cardService.applications(user);
    }

    private static boolean isStudent(JsonObject application) {
        return application.get("student").getAsBoolean();
    }

    private static boolean unfinished(JsonObject application) {
        String apply = Call.str(application, "applyStatus");
        return !APPLY_GIVEN_UP.equals(apply) && !APPLY_REFUSED.equals(apply)
                && Call.str(application, "status").compareTo(WAITING_TO_TAKE_CARD) < 0;
    }

    private static JsonObject find(Call call, ServerState.UserRecord user, boolean student, String id) {
        for (JsonObject application : applications(call, user)) {
            if (isStudent(application) == student && Call.str(application, "id").equals(id)) {
                return application;
            }
        }
        throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "申请记录不存在");
    }

    /** The application as ElderlyCard / StudentCard read it. */
    private static JsonObject view(JsonObject application) {
        JsonObject view = application.deepCopy();
        view.remove("student");
        view.remove("events");
        view.remove("amountFen");
        view.remove("onLineTN");
        return view;
    }

    /** The user's latest application of the kind that was not given up, or no data. */
    private Reply current(Call call, boolean student) {
        ServerState.UserRecord user = call.requireUser();
        List<JsonObject> all = applications(call, user);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject application = all.get(i);
            if (isStudent(application) == student && !APPLY_GIVEN_UP.equals(Call.str(application, "applyStatus"))) {
                return call.ok(view(application));
            }
        }
        return call.ok();
    }

    private Reply byId(Call call, boolean student) {
        ServerState.UserRecord user = call.requireUser();
        return call.ok(view(find(call, user, student, call.path.substring(call.path.lastIndexOf('/') + 1))));
    }

    // ---- the rules

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECKS = "10X98765432";

    /** An 18-digit resident ID number with its birth date and check character. */
    static boolean validIdNumber(String number) {
        if (number == null || !number.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECKS.charAt(sum % 11) == Character.toUpperCase(number.charAt(17)) && birth(number) != null;
    }

    private static Calendar birth(String number) {
        try {
            int year = Integer.parseInt(number.substring(6, 10));
            int month = Integer.parseInt(number.substring(10, 12));
            int day = Integer.parseInt(number.substring(12, 14));
            Calendar birth = Calendar.getInstance();
            birth.setLenient(false);
            birth.clear();
            birth.set(year, month - 1, day);
            birth.getTime();
            return birth.after(Calendar.getInstance()) ? null : birth;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whole years from the birth date in the ID number to today. */
    static int age(String number) {
        Calendar birth = birth(number);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    /** Checks the applicant's ID number against the card kind's rule. */
    private static void checkApplicant(Call call, boolean student, String idNumber) {
        if (!validIdNumber(idNumber)) {
            throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "身份证号码有误，请重新识别证件");
        }
        int age = age(idNumber);
        if (!student && age < 60) {
            throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "年满60周岁才能申请老年卡");
        }
        if (student && age >= 19) {
            throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "学生卡仅限中小学生申请");
        }
    }

    // ---- the steps

    private static final String[] COPIED = {"applyType", "cardUserName", "cardUserGender", "cardUserArea", "cardNo",
            "cardNumber", "cardExpireDate", "cardIssueArea", "cardAddress", "cardFrontImage", "cardBackImage", "photoImage",
            "residencePermitImage", "accountBookImage", "schoolName", "schoolArea", "contactNumber", "mailingAddress",
            "signatory", "applyNote", "delivery", "faceImage", "faceImage2"};

    private static void copy(JsonObject from, JsonObject to) {
        for (String name : COPIED) {
            String value = Call.str(from, name);
            if (!value.isEmpty()) {
                to.addProperty(name, value);
            }
        }
    }

    /**
     * Starts an application with the scanned document (the ID card's sides and portrait): it then
     * waits for the information. The household-register way of a student card starts with the
     * information itself.
     */
    private Reply save(Call call, boolean student) {
        ServerState.UserRecord user = call.requireUser();
        if (Call.str(call.body, "cardFrontImage").isEmpty() && Call.str(call.body, "accountBookImage").isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请上传证件照片");
        }
        synchronized (call.state.cardService) {
            for (JsonObject application : applications(call, user)) {
                if (isStudent(application) == student && unfinished(application)) {
                    return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "您有一个未完成的申请，请继续或放弃后再申请");
                }
            }
            if (FACE_AUTH.equals(Call.str(call.body, "status"))) {
                checkInformation(call, student, call.body, null);
            }
            JsonObject application = call.state.cardService.newApplication(user, student);
            copy(call.body, application);
            call.state.cardService.event(application, "证件已上传", "", 1);
            moveTo(call, application, FACE_AUTH.equals(Call.str(call.body, "status")) ? FACE_AUTH : INFORMATION_INPUT);
            return call.ok(view(application));
        }
    }

    /** The information step's rules: name, a valid ID number of the right age, address, photo. */
    private static void checkInformation(Call call, boolean student, JsonObject body, JsonObject application) {
        String name = Call.str(body, "cardUserName");
        String photo = Call.str(body, "photoImage");
        if (name.isEmpty() || Call.str(body, "cardAddress").isEmpty()
                || (photo.isEmpty() && (application == null || Call.str(application, "photoImage").isEmpty()))) {
            throw call.failure(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请将申请信息填写完整");
        }
        checkApplicant(call, student, Call.str(body, "cardNo"));
    }

    /**
     * Adds what a step collected. The screens say which step the application moves to: the
     * information form to the face step ("3"), the face picture to the audit ("4"), which is
     * decided at once; the order step sends the contact and delivery without a step.
     */
    private Reply update(Call call, boolean student) {
        ServerState.UserRecord user = call.requireUser();
        synchronized (call.state.cardService) {
            JsonObject application = find(call, user, student, Call.str(call.body, "id"));
            if (!unfinished(application)) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该申请已结束，不能修改");
            }
            String current = Call.str(application, "status");
            String target = Call.str(call.body, "status");
            if (FACE_AUTH.equals(target)) {
                if (current.compareTo(INFORMATION_INPUT) < 0) {
                    return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先上传证件");
                }
                checkInformation(call, student, call.body, application);
            } else if (INFORMATION_AUDIT.equals(target)) {
                if (!FACE_AUTH.equals(current)) {
                    return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先填写申请信息");
                }
                if (Call.str(call.body, "faceImage2").isEmpty()) {
                    return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "人脸照片上传失败，请重试");
                }
            } else if (target.isEmpty()) {
                if (!SUBMIT_ORDER.equals(current)) {
                    return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "申请尚未通过审核");
                }
                String phone = Call.str(call.body, "contactNumber");
                if (!phone.matches("1\\d{10}")) {
                    return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请填写正确的联系电话");
                }
                if (DELIVERY_MAIL.equals(Call.str(call.body, "delivery")) && Call.str(call.body, "mailingAddress").isEmpty()) {
                    return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请填写邮寄地址");
                }
            } else {
                return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "申请步骤有误");
            }
            copy(call.body, application);
            if (FACE_AUTH.equals(target) && !FACE_AUTH.equals(current)) {
                call.state.cardService.event(application, "申请信息已提交", "", 2);
                moveTo(call, application, FACE_AUTH);
            } else if (INFORMATION_AUDIT.equals(target)) {
                call.state.cardService.event(application, "人脸识别完成，资料审核中", "", 3);
                moveTo(call, application, INFORMATION_AUDIT);
                audit(call, application);
            }
            return call.ok(view(application));
        }
    }

    private static void moveTo(Call call, JsonObject application, String status) {
        application.addProperty("status", status);
    }

    /**
     * The audit: it passes when the applicant still qualifies (ID number and age) and the photo
     * and the live face were both given; otherwise the application is refused with the reason.
     */
    private static void audit(Call call, JsonObject application) {
        boolean student = isStudent(application);
        String number = Call.str(application, "cardNo");
        boolean qualifies = validIdNumber(number) && (student ? age(number) < 19 : age(number) >= 60);
        if (!qualifies || Call.str(application, "photoImage").isEmpty() || Call.str(application, "faceImage2").isEmpty()) {
            application.addProperty("applyStatus", APPLY_REFUSED);
            application.addProperty("progressStatus", "审核未通过");
            call.state.cardService.event(application, "审核未通过", "申请资料不符合办卡条件，请核对后重新申请", 4);
            return;
        }
        application.addProperty("applyStatus", APPLY_APPROVED);
        application.addProperty("status", SUBMIT_ORDER);
        application.addProperty("progressStatus", "审核通过");
        call.state.cardService.event(application, "审核通过，请选择卡面并支付工本费", "", 4);
    }

    /** Gives up an unfinished application. */
    private Reply giveUp(Call call, boolean student) {
        ServerState.UserRecord user = call.requireUser();
        synchronized (call.state.cardService) {
            JsonObject application = find(call, user, student, call.path.substring(call.path.lastIndexOf('/') + 1));
            if (!unfinished(application)) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该申请已结束，不能放弃");
            }
            application.addProperty("applyStatus", APPLY_GIVEN_UP);
            application.addProperty("progressStatus", "已放弃");
            call.state.cardService.event(application, "申请已放弃", "", 0);
            return call.ok(view(application));
        }
    }

    /** The user's applications of a kind, newest first, a page at a time (BasePage of CardApplyProgress). */
    private Reply page(Call call, boolean student) {
        ServerState.UserRecord user = call.requireUser();
        int page = Math.max(1, number(call.body, "pageStart", 1));
        int size = Math.max(1, number(call.body, "pageLimit", 10));
        List<JsonObject> matching = new ArrayList<>();
        synchronized (call.state.cardService) {
            List<JsonObject> all = applications(call, user);
            for (int i = all.size() - 1; i >= 0; i--) {
                if (isStudent(all.get(i)) == student && !APPLY_GIVEN_UP.equals(Call.str(all.get(i), "applyStatus"))) {
                    matching.add(view(all.get(i)));
                }
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
            rows.add(matching.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("data", rows);
        data.addProperty("total", matching.size());
        data.addProperty("current", page);
        return call.ok(data);
    }

    private static int number(JsonObject body, String name, int otherwise) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? otherwise : value.getAsInt();
    }

    /** 1 while a progress step of the user's applications is not read yet. */
    private Reply hasNotRead(Call call) {
        ServerState.UserRecord user = call.requireUser();
        synchronized (call.state.cardService) {
            for (JsonObject application : applications(call, user)) {
                for (JsonElement event : application.getAsJsonArray("events")) {
                    if (!event.getAsJsonObject().get("read").getAsBoolean()) {
                        return call.ok(1);
                    }
                }
            }
        }
        return call.ok(0);
    }

    /** The progress steps of an application by its order number; reading them marks them read. */
    private Reply progressDetails(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String orderNo = Call.str(call.body, "orderNo");
        synchronized (call.state.cardService) {
            for (JsonObject application : applications(call, user)) {
                if (Call.str(application, "orderNo").equals(orderNo) || Call.str(application, "id").equals(orderNo)) {
                    JsonArray rows = new JsonArray();
                    JsonArray events = application.getAsJsonArray("events");
                    for (int i = events.size() - 1; i >= 0; i--) {
                        JsonObject event = events.get(i).getAsJsonObject();
                        event.addProperty("read", true);
                        JsonObject row = event.deepCopy();
                        row.remove("read");
                        rows.add(row);
                    }
                    JsonObject data = new JsonObject();
                    data.add("data", rows);
                    return call.ok(data);
                }
            }
        }
        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "申请记录不存在");
    }

    /** The card covers (ProductDetail): costs are yuan text. */
    private Reply products(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject product : call.state.cardService.products) {
            JsonObject row = product.deepCopy();
            row.addProperty("cardFront", call.baseUrl() + Call.str(product, "cardFront"));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("data", rows);
        data.addProperty("total", rows.size());
        data.addProperty("current", 1);
        return call.ok(data);
    }

    /**
     * The order for an approved application (businessOrderNo = its id): the cover's labour cost,
     * plus the postage when mailed, paid with the account balance.
     */
    private Reply submitOrder(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String id = Call.str(call.body, "businessOrderNo");
        synchronized (call.state.cardService) {
            JsonObject application = null;
            for (JsonObject candidate : applications(call, user)) {
                if (Call.str(candidate, "id").equals(id)) {
                    application = candidate;
                }
            }
            if (application == null) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "申请记录不存在");
            }
            if (!SUBMIT_ORDER.equals(Call.str(application, "status"))) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "申请尚未通过审核，不能下单");
            }
            JsonObject product = call.state.cardService.product(Call.str(call.body, "productId"));
            if (product == null) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请选择卡面");
            }
            String delivery = Call.str(call.body, "delivery");
            if (DELIVERY_MAIL.equals(delivery) && Call.str(application, "mailingAddress").isEmpty()) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请填写邮寄地址");
            }
            long labour = Math.round(Double.parseDouble(Call.str(product, "laborCost")) * 100);
            long postage = DELIVERY_MAIL.equals(delivery) ? Math.round(Double.parseDouble(Call.str(product, "postage")) * 100) : 0;
            long total = labour + postage;
            String onLineTN = TicketState.number("CSO");
            application.addProperty("orderNo", Call.str(application, "orderNo"));
            application.addProperty("delivery", delivery);
            application.addProperty("productName", Call.str(product, "productName"));
            application.addProperty("productImg", call.baseUrl() + Call.str(product, "cardFront"));
            application.addProperty("payOrderNo", onLineTN);
            application.addProperty("payChannel", Call.str(call.body, "payChannel"));
            application.addProperty("payStatus", "0");
            application.addProperty("onLineTN", onLineTN);
            application.addProperty("amountFen", total);
            // Kept with the user's other orders, whose pay status PersonalService answers.
            JsonObject order = new JsonObject();
            order.addProperty("onLineTN", onLineTN);
            order.addProperty("amountFen", total);
            order.addProperty("paid", false);
            order.addProperty("applicationId", id);
            synchronized (user) {
                user.orders.add(order);
            }

            JsonObject pay = new JsonObject();
            pay.addProperty("onLineTN", onLineTN);
            pay.addProperty("fundsChannel", 3);
            pay.addProperty("amount", String.format(Locale.ROOT, "%.2f", total / 100.0));
            pay.addProperty("totalFee", String.format(Locale.ROOT, "%.2f", total / 100.0));
            JsonObject result = new JsonObject();
            result.addProperty("id", onLineTN);
            result.addProperty("businessOrderNo", id);
            result.addProperty("orderNo", Call.str(application, "orderNo"));
            result.addProperty("payOrderNo", onLineTN);
            result.addProperty("productId", Call.str(product, "id"));
            result.addProperty("cardFront", call.baseUrl() + Call.str(product, "cardFront"));
            result.addProperty("laborCost", String.format(Locale.ROOT, "%.2f", labour / 100.0));
            result.addProperty("postage", String.format(Locale.ROOT, "%.2f", postage / 100.0));
            result.addProperty("totalCost", String.format(Locale.ROOT, "%.2f", total / 100.0));
            result.addProperty("invoice", Call.str(call.body, "invoice"));
            result.addProperty("payChannel", Call.str(call.body, "payChannel"));
            result.addProperty("payStatus", "0");
            result.add("payResultVo", pay);
            return call.ok(result);
        }
    }

    /** Pays an application's order from the balance; the card is then made and waits to be taken. */
    private Reply payByBalance(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String onLineTN = Call.str(data, "onLineTN");
        synchronized (call.state.cardService) {
            for (JsonObject application : applications(call, user)) {
                if (Call.str(application, "onLineTN").equals(onLineTN)) {
                    if ("1".equals(Call.str(application, "payStatus"))) {
                        return call.fail(DiscountCardEndpoints.PAY_FAILURE, Codes.RESULT_FAILURE, "订单已支付");
                    }
                    call.state.tickets.payFromBalance(call, user, Call.str(data, "tradingPassword"),
                            application.get("amountFen").getAsLong());
                    application.addProperty("payStatus", "1");
                    synchronized (user) {
                        for (JsonObject order : user.orders) {
                            if (Call.str(order, "onLineTN").equals(onLineTN)) {
                                order.addProperty("paid", true);
                            }
                        }
                    }
                    application.addProperty("payTime", TicketState.date(System.currentTimeMillis()));
                    application.addProperty("status", WAITING_TO_TAKE_CARD);
                    application.addProperty("progressStatus", DELIVERY_MAIL.equals(Call.str(application, "delivery"))
                            ? "制卡中，制成后邮寄" : "制卡中，制成后到网点领取");
                    call.state.cardService.event(application, "支付成功，卡片制作中", "", 5);
                    return call.ok();
                }
            }
        }
        return call.fail(DiscountCardEndpoints.PAY_FAILURE, Codes.RESULT_FAILURE, "订单不存在");
    }

    /** A picture upload: the picture gets an address of its own on this server. */
    private Reply upload(Call call) {
        call.requireUser();
        JsonObject result = new JsonObject();
        result.addProperty("url", call.baseUrl() + "static/upload/" + UPLOADS.incrementAndGet() + ".jpg");
        return call.ok(result);
    }
}
