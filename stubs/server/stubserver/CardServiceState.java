package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The elderly and student card applications of each user (ElderlyCard / StudentCard fields, with
 * "student", and their progress steps in "events"), and the card covers one may choose.
 */
public final class CardServiceState {

    private final Map<String, List<JsonObject>> applications = new LinkedHashMap<>();
    /** The card covers (ProductDetail): costs in yuan text, pictures as paths on this server. */
    final List<JsonObject> products = new ArrayList<>();
    private long nextId = 1;
    /** The annual reviews of issued elderly/student cards, by card number. */
    public final Map<String, JsonObject> audits = new LinkedHashMap<>();
    /** Review results (CardReviewStatus.auditResult): none made yet, waiting for the audit. */
    public static final String AUDIT_NONE = "4";
    public static final String AUDIT_WAITING = "6";

    CardServiceState() {
        products.add(product("P001", "经典款", "20.00", "10.00", "static/ad/cover_classic.png", "1280"));
        products.add(product("P002", "熊猫款", "25.00", "10.00", "static/ad/cover_panda.png", "860"));
    }

    private static JsonObject product(String id, String name, String laborCost, String postage, String cardFront, String sales) {
        JsonObject product = new JsonObject();
        product.addProperty("id", id);
        product.addProperty("productName", name);
        product.addProperty("laborCost", laborCost);
        product.addProperty("postage", postage);
        product.addProperty("cardFront", cardFront);
        product.addProperty("salesVolume", sales);
        product.addProperty("enable", "1");
        return product;
    }

    JsonObject product(String id) {
        for (JsonObject product : products) {
            if (Call.str(product, "id").equals(id)) {
                return product;
            }
        }
        return null;
    }

    /** The user's applications, oldest first. */
    public synchronized List<JsonObject> applications(ServerState.UserRecord user) {
        return applications.computeIfAbsent(user.userId, id -> new ArrayList<>());
    }

    /** A new application of the user, at the document step. */
    public synchronized JsonObject newApplication(ServerState.UserRecord user, boolean student) {
        JsonObject application = new JsonObject();
        long now = System.currentTimeMillis();
        String id = (student ? "STU" : "OLD") + String.format("%06d", nextId++);
        application.addProperty("id", id);
        application.addProperty("orderNo", TicketState.number(student ? "SCA" : "ECA"));
        application.addProperty("student", student);
        application.addProperty("createId", user.userId);
        application.addProperty("createPhone", user.phone);
        application.addProperty("createTime", TicketState.date(now));
        application.addProperty("updateTime", TicketState.date(now));
        application.addProperty("status", CardServiceEndpoints.UPLOAD_IDCARD);
        application.addProperty("applyStatus", CardServiceEndpoints.APPLY_IN_PROGRESS);
        application.addProperty("progressStatus", "申请中");
        application.add("events", new JsonArray());
        applications(user).add(application);
        return application;
    }

    /** Adds a progress step to an application, as its own steps do (for setting up a case). */
    public void addProgress(JsonObject application, String progress) {
        event(application, progress, "", 0);
    }

    /** Adds a progress step (CardApplyProgressDetails) to an application, not read yet. */
    synchronized void event(JsonObject application, String progress, String remark, int status) {
        long now = System.currentTimeMillis();
        JsonObject event = new JsonObject();
        JsonArray events = application.getAsJsonArray("events");
        event.addProperty("id", Call.str(application, "id") + "-" + (events.size() + 1));
        event.addProperty("orderNo", Call.str(application, "orderNo"));
        event.addProperty("progress", progress);
        event.addProperty("remark", remark);
        event.addProperty("status", status);
        event.addProperty("createTime", TicketState.date(now));
        event.addProperty("updateTime", TicketState.date(now));
        event.addProperty("read", false);
        events.add(event);
        application.addProperty("updateTime", TicketState.date(now));
    }

    /** The card's review record, made on its first save. */
    public synchronized JsonObject audit(String cardNo, ServerState.UserRecord user) {
        JsonObject audit = audits.get(cardNo);
        if (audit == null) {
            audit = new JsonObject();
            audit.addProperty("id", "AUD" + String.format("%06d", nextId++));
            audit.addProperty("cardNo", cardNo);
            audit.addProperty("userId", user.userId);
            audit.addProperty("auditOrderNo", "AO" + cardNo);
            audits.put(cardNo, audit);
        }
        return audit;
    }

    /** A review record by its id, or null. */
    synchronized JsonObject auditById(String id) {
        for (JsonObject audit : audits.values()) {
            if (Call.str(audit, "id").equals(id)) {
                return audit;
            }
        }
        return null;
    }
}
