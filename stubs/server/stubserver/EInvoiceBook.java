package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One user's e-invoice state: whether he agreed to the notice, the rides and recharge orders he
 * may still invoice, the invoices he applied for, and the refunds not yet offset.
 */
public final class EInvoiceBook {

    /** Invoices a user may apply for in one month. */
    public static final int MONTHLY_LIMIT = 5;

    public boolean agreed;
    public boolean locked;
    public boolean white = true;
    /** Rides (EInvoiceRideRecord plus "tradeType" and "invoiced"). */
    public final List<JsonObject> rides = new ArrayList<>();
    /** Recharge orders (EInvoiceBill plus "invoiced"). */
    public final List<JsonObject> recharges = new ArrayList<>();
    /** Applied invoices, newest last (see EInvoiceEndpoints.invoice). */
    public final List<JsonObject> invoices = new ArrayList<>();
    /** Refunds of invoiced orders not yet offset, in fen. */
    public long pendingRefundFen;

    /** The invoice with this order number, or null. */
    public JsonObject invoice(String orderNo) {
        for (JsonObject invoice : invoices) {
            if (invoice.get("orderNo").getAsString().equals(orderNo)) {
                return invoice;
            }
        }
        return null;
    }
}
