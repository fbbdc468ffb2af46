package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * EInvoiceService: the agreement gate, the monthly count, the channels, the rides and recharge
 * orders still to invoice, applying for an invoice (issued at once, its PDF served here), the
 * history, details, resending by mail and red-flushing.
 */
final class EInvoiceEndpoints implements Endpoints.Group {

    private static final String PREFIX = "apkp_new/eInvoiceModule/";
    /** EInvoiceChannel.TFT_RECHARGE_INVOICE: recharge orders; every other code invoices rides. */
    private static final String TRADE_RECHARGE = "1";
    /** InvoiceTitleType */
    private static final int TYPE_PERSONAL = 1;
    private static final int TYPE_COMPANY = 2;
    /** TFTConstants.INVOICE_STATUS_ISSUED / _RED_INVOICE_SUCCESS */
    private static final int STATUS_ISSUED = 1;
    private static final int STATUS_RED_SUCCESS = 5;

    @Override
    public void register(Routes routes) {
        routes.json(PREFIX + "eInvoice", this::config)
                .json(PREFIX + "eInvoiceAgreeUserNotice", this::agree)
                .json(PREFIX + "eInvoiceUserNotice", call -> {
                    call.requireUser();
                    JsonObject notice = new JsonObject();
                    notice.addProperty("userNotice", "电子发票开具须知：每月可申请开票" + EInvoiceBook.MONTHLY_LIMIT + "次，发票以电子邮件发送。");
                    return call.ok(notice);
                })
                .json(PREFIX + "eInvoiceNums", this::count)
                .json(PREFIX + "eInvoiceThirdChannelList", this::channels)
                .json(PREFIX + "myEInvoiceRideList", this::rides)
                .json(PREFIX + "checkHistoryRefund", this::checkHistoryRefund)
                .json(PREFIX + "eInvoiceCheckRefund", call -> {
                    JsonObject refund = new JsonObject();
                    refund.addProperty("refundAmount", String.valueOf(call.requireUser().einvoice.pendingRefundFen));
                    return call.ok(refund);
                })
                .json(PREFIX + "myEInvoiceList", this::recharges)
                .json(PREFIX + "eInvoiceTaxNumberQuery", this::taxpayers)
                .json(PREFIX + "eInvoiceOrderAdd", this::apply)
                .json(PREFIX + "eInvoiceHistory", this::history)
                .json(PREFIX + "eInvoiceDetails", this::details)
                .json(PREFIX + "eInvoiceOrderReset", this::resend)
                .result("apbase-customer-service/eInvoice/eInvoiceRed", this::red)
                .raw("einvoice/pdf/{file}", this::pdf);
    }

    /** The demo user's rides and recharges of this month, and the taxpayer register. */
    static void seed(ServerState state, ServerState.UserRecord user) {
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        EInvoiceBook book = user.einvoice;
        book.rides.add(ride("R" + user.userId + "01", "2", month, "2.00", "1", "1号线", "天府广场", "火车南站"));
        book.rides.add(ride("R" + user.userId + "02", "2", month, "3.00", "1", "2号线", "春熙路", "犀浦"));
        book.rides.add(ride("R" + user.userId + "03", "2", month, "2.00", "0", "", "", ""));
        book.recharges.add(recharge("C" + user.userId + "01", "5000", month + "-02 09:30:00"));
        book.recharges.add(recharge("C" + user.userId + "02", "10000", month + "-05 18:12:45"));
        state.taxpayers.add(taxpayer("示例科技有限公司", "91510100MA6CXXXX1A"));
        state.taxpayers.add(taxpayer("示例交通运输有限公司", "91510100MA6CXXXX2B"));
    }

    static JsonObject ride(String orderNo, String tradeType, String month, String amountYuan, String routingType,
                           String line, String in, String out) {
        JsonObject ride = new JsonObject();
        ride.addProperty("orderno", orderNo);
        ride.addProperty("tradeType", tradeType);
        ride.addProperty("month", month);
        ride.addProperty("amount", amountYuan);
        ride.addProperty("type", "1");
        ride.addProperty("routingType", routingType);
        ride.addProperty("lineName", line);
        ride.addProperty("inStationName", in);
        ride.addProperty("inStationTime", month + "-03 08:10:00");
        ride.addProperty("outStationName", out);
        ride.addProperty("outStationTime", month + "-03 08:42:00");
        ride.addProperty("info2", "1".equals(routingType) ? "" : "公交118路");
        ride.addProperty("infoTime2", month + "-04 17:20:00");
        ride.addProperty("title", "1".equals(routingType) ? "地铁" + line : "公交");
        ride.addProperty("invoiced", false);
        return ride;
    }

    static JsonObject recharge(String orderNo, String amountFen, String date) {
        JsonObject bill = new JsonObject();
        bill.addProperty("orderno", orderNo);
        bill.addProperty("amount", amountFen);
        bill.addProperty("orderdate", date);
        bill.addProperty("invoiced", false);
        return bill;
    }

    private static JsonObject taxpayer(String header, String taxNumber) {
        JsonObject taxpayer = new JsonObject();
        taxpayer.addProperty("eInvoiceHeader", header);
        taxpayer.addProperty("eInvoiceTaxNumber", taxNumber);
        return taxpayer;
    }

    private static String flag(boolean value) {
        return value ? "1" : "0";
    }

    private Reply config(Call call) {
        EInvoiceBook book = call.requireUser().einvoice;
        JsonObject config = new JsonObject();
        config.addProperty("isAgree", flag(book.agreed));
        config.addProperty("isLock", flag(!book.locked));
        config.addProperty("isWhite", flag(book.white));
        return call.ok(config);
    }

    private Reply agree(Call call) {
        call.requireUser().einvoice.agreed = true;
        return call.ok();
    }

    /** Invoices applied for in the current month. */
    private static int thisMonth(EInvoiceBook book) {
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        int count = 0;
        for (JsonObject invoice : book.invoices) {
            if (new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(invoice.get("applyTime").getAsLong())).equals(month)) {
                count++;
            }
        }
        return count;
    }

    private Reply count(Call call) {
        EInvoiceBook book = call.requireUser().einvoice;
        int nums = thisMonth(book);
        JsonObject count = new JsonObject();
        count.addProperty("eInvoiceNums", nums);
        count.addProperty("eInvoiceStatus", nums < EInvoiceBook.MONTHLY_LIMIT ? 1 : 0);
        return call.ok(count);
    }

    /** The third-party payment channels whose rides can be invoiced here. */
    private Reply channels(Call call) {
        call.requireUser();
        JsonArray channels = new JsonArray();
        JsonObject alipay = new JsonObject();
        alipay.addProperty("thirdCode", "3");
        alipay.addProperty("thirdName", "支付宝乘车");
        channels.add(alipay);
        JsonObject union = new JsonObject();
        union.addProperty("thirdCode", "4");
        union.addProperty("thirdName", "银联乘车");
        channels.add(union);
        return call.ok(channels);
    }

    private static int intOf(JsonObject data, String name, int otherwise) {
        try {
            return Integer.parseInt(Call.str(data, name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** One page (1-based) of a list. */
    private static JsonArray page(List<JsonObject> items, int page, int size) {
        JsonArray result = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < items.size() && i < page * size; i++) {
            result.add(items.get(i));
        }
        return result;
    }

    private Reply rides(Call call) {
        JsonObject data = call.data();
        String tradeType = Call.str(data, "tradeType");
        if (tradeType.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "交易类型不能为空");
        }
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject ride : call.requireUser().einvoice.rides) {
            if (tradeType.equals(ride.get("tradeType").getAsString()) && !ride.get("invoiced").getAsBoolean()) {
                open.add(ride);
            }
        }
        return call.ok(page(open, intOf(data, "page", 1), intOf(data, "count", 15)));
    }

    private Reply recharges(Call call) {
        JsonObject data = call.data();
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject bill : call.requireUser().einvoice.recharges) {
            if (!bill.get("invoiced").getAsBoolean()) {
                open.add(bill);
            }
        }
        return call.ok(page(open, intOf(data, "current", 1), intOf(data, "size", 15)));
    }

    private Reply checkHistoryRefund(Call call) {
        EInvoiceBook book = call.requireUser().einvoice;
        JsonObject refund = new JsonObject();
        refund.addProperty("result", flag(book.pendingRefundFen > 0));
        refund.addProperty("amount", book.pendingRefundFen > 0 ? new BigDecimal(book.pendingRefundFen).movePointLeft(2).toPlainString() : "");
        return call.ok(refund);
    }

    private Reply taxpayers(Call call) {
        call.requireUser();
        String header = Call.str(call.data(), "eInvoiceHeader");
        JsonArray found = new JsonArray();
        if (!header.isEmpty()) {
            for (JsonObject taxpayer : call.state.taxpayers) {
                if (taxpayer.get("eInvoiceHeader").getAsString().contains(header)) {
                    found.add(taxpayer);
                }
            }
        }
        return call.ok(found);
    }

    /** Applies for an invoice over orders of one channel; it is issued at once. */
    private Reply apply(Call call) {
        ServerState.UserRecord user = call.requireUser();
        EInvoiceBook book = user.einvoice;
        JsonObject data = call.data();
        int type = intOf(data, "eInvoiceType", 0);
        String header = Call.str(data, "eInvoiceHeader");
        String taxNumber = Call.str(data, "eInvoiceTaxNumber");
        String email = Call.str(data, "eMailNumber");
        String tradeType = Call.str(data, "tradeType");
        if (type != TYPE_PERSONAL && type != TYPE_COMPANY) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请选择发票抬头类型");
        }
        if (header.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写发票抬头");
        }
        if (type == TYPE_COMPANY && !taxNumber.matches("[0-9A-Za-z]{15,20}")) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "纳税人识别号有误");
        }
        if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "邮箱格式有误");
        }
        if (!book.agreed) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先同意电子发票用户须知");
        }
        if (thisMonth(book) >= EInvoiceBook.MONTHLY_LIMIT) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "当月开票次数已用完，请下月再来");
        }
        List<JsonObject> orders = new ArrayList<>();
        BigDecimal totalFen = BigDecimal.ZERO;
        JsonElement list = data.get("orderNoList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请选择开票订单");
        }
        boolean recharge = TRADE_RECHARGE.equals(tradeType);
        for (JsonElement orderNo : list.getAsJsonArray()) {
            JsonObject order = find(recharge ? book.recharges : book.rides, orderNo.getAsString());
            if (order == null || order.get("invoiced").getAsBoolean()
                    || (!recharge && !tradeType.equals(order.get("tradeType").getAsString()))) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "订单" + orderNo.getAsString() + "不可开票");
            }
            orders.add(order);
            BigDecimal amount = new BigDecimal(order.get("amount").getAsString());
            totalFen = totalFen.add(recharge ? amount : amount.movePointRight(2));
        }
        BigDecimal invoiceFen = totalFen.subtract(new BigDecimal(book.pendingRefundFen));
        BigDecimal asked;
        try {
            asked = new BigDecimal(Call.str(data, "eInvoiceAmount"));
        } catch (NumberFormatException e) {
            asked = BigDecimal.ZERO.negate();
        }
        if (invoiceFen.signum() <= 0 || asked.compareTo(invoiceFen) != 0) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "开票金额有误");
        }
        long now = System.currentTimeMillis();
        JsonObject invoice = new JsonObject();
        String invoiceNo = "EI" + user.userId + String.format("%04d", book.invoices.size() + 1);
        invoice.addProperty("orderNo", invoiceNo);
        invoice.addProperty("tradeType", tradeType);
        invoice.addProperty("type", type);
        invoice.addProperty("title", header);
        invoice.addProperty("taxpayerId", type == TYPE_COMPANY ? taxNumber : "");
        invoice.addProperty("fillContent", Call.str(data, "eInvoiceContent"));
        invoice.addProperty("amount", invoiceFen.longValue());
        invoice.addProperty("email", email);
        invoice.addProperty("otherInfo", String.join(" ", Call.str(data, "addressAndPhoneNo"), Call.str(data, "bankNo")).trim());
        invoice.addProperty("applyTime", now);
        invoice.addProperty("issueTime", now);
        invoice.addProperty("status", STATUS_ISSUED);
        invoice.addProperty("mailsSent", 1);
        JsonArray orderList = new JsonArray();
        for (JsonObject order : orders) {
            order.addProperty("invoiced", true);
            JsonObject amountDate = new JsonObject();
            amountDate.addProperty("orderNo", order.get("orderno").getAsString());
            amountDate.addProperty("amount", order.get("amount").getAsString());
            amountDate.addProperty("date", recharge ? order.get("orderdate").getAsString() : order.get("month").getAsString());
            orderList.add(amountDate);
        }
        invoice.add("orderList", orderList);
        book.invoices.add(invoice);
        book.pendingRefundFen = 0;
        return call.ok();
    }

    private static JsonObject find(List<JsonObject> orders, String orderNo) {
        for (JsonObject order : orders) {
            if (order.get("orderno").getAsString().equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    /** The history, newest first, as EInvoiceRecord. */
    private Reply history(Call call) {
        EInvoiceBook book = call.requireUser().einvoice;
        JsonObject data = call.data();
        List<JsonObject> records = new ArrayList<>();
        for (int i = book.invoices.size() - 1; i >= 0; i--) {
            JsonObject invoice = book.invoices.get(i);
            JsonObject record = new JsonObject();
            record.addProperty("orderNo", invoice.get("orderNo").getAsString());
            record.addProperty("amount", String.valueOf(invoice.get("amount").getAsLong()));
            record.addProperty("orderType", invoice.get("status").getAsInt() == STATUS_RED_SUCCESS ? "2" : "1");
            record.addProperty("orderdate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(invoice.get("applyTime").getAsLong())));
            // InvoiceStatus: 1 开票成功, 3 已退款 (a red-flushed invoice)
            record.addProperty("eInvoiceStatus", invoice.get("status").getAsInt() == STATUS_RED_SUCCESS ? "3" : "1");
            record.addProperty("eInvoiceType", TRADE_RECHARGE.equals(invoice.get("tradeType").getAsString()) ? "1" : "2");
            records.add(record);
        }
        return call.ok(page(records, intOf(data, "current", 1), intOf(data, "size", 10)));
    }

    private JsonObject ownInvoice(Call call, String orderNo) {
        JsonObject invoice = call.requireUser().einvoice.invoice(orderNo);
        if (invoice == null) {
            throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "发票不存在");
        }
        return invoice;
    }

    private static JsonObject operation(boolean allow) {
        JsonObject operation = new JsonObject();
        operation.addProperty("allow", allow ? 1 : 0);
        return operation;
    }

    private Reply details(Call call) {
        String orderNo = Call.str(call.data(), "invoiceId");
        if (orderNo.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "发票号不能为空");
        }
        JsonObject invoice = ownInvoice(call, orderNo);
        boolean issued = invoice.get("status").getAsInt() == STATUS_ISSUED;
        JsonObject details = new JsonObject();
        JsonObject info = new JsonObject();
        for (String name : new String[]{"status", "type", "title", "taxpayerId", "fillContent", "amount", "applyTime"}) {
            info.add(name, invoice.get(name));
        }
        details.add("invoice", info);
        JsonObject button = new JsonObject();
        button.add("repairInvoice", operation(issued));
        button.add("resend", operation(issued));
        details.add("button", button);
        details.addProperty("issueTime", invoice.get("issueTime").getAsLong());
        details.addProperty("oldOrderNo", "0");
        details.add("orderList", invoice.get("orderList"));
        details.addProperty("eMailNumber", invoice.get("email").getAsString());
        details.addProperty("otherInfo", invoice.get("otherInfo").getAsString());
        details.addProperty("pdfUrl", issued ? call.baseUrl() + "einvoice/pdf/" + orderNo + ".pdf" : "");
        return call.ok(details);
    }

    private Reply resend(Call call) {
        JsonObject data = call.data();
        String email = Call.str(data, "eMailNumber");
        if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "邮箱格式有误");
        }
        JsonObject invoice = ownInvoice(call, Call.str(data, "orderNo"));
        if (invoice.get("status").getAsInt() != STATUS_ISSUED) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该发票不可重发");
        }
        invoice.addProperty("email", email);
        invoice.addProperty("mailsSent", invoice.get("mailsSent").getAsInt() + 1);
        return call.ok();
    }

    /** Red-flushes an issued invoice: its orders may be invoiced again. */
    private Reply red(Call call) {
        String orderNo = Call.str(call.body, "invoiceId");
        if (orderNo.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "发票号不能为空");
        }
        EInvoiceBook book = call.requireUser().einvoice;
        JsonObject invoice = ownInvoice(call, orderNo);
        if (invoice.get("status").getAsInt() != STATUS_ISSUED) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "该发票不可红冲");
        }
        invoice.addProperty("status", STATUS_RED_SUCCESS);
        boolean recharge = TRADE_RECHARGE.equals(invoice.get("tradeType").getAsString());
        for (JsonElement item : invoice.getAsJsonArray("orderList")) {
            JsonObject order = find(recharge ? book.recharges : book.rides, item.getAsJsonObject().get("orderNo").getAsString());
            if (order != null) {
                order.addProperty("invoiced", false);
            }
        }
        return call.ok();
    }

    /** The issued invoice as a one-page PDF that names its number, title and amount. */
    private Reply pdf(Call call) {
        String file = call.path.substring(call.path.lastIndexOf('/') + 1);
        String orderNo = file.endsWith(".pdf") ? file.substring(0, file.length() - 4) : file;
        for (ServerState.UserRecord user : call.state.users()) {
            JsonObject invoice = user.einvoice.invoice(orderNo);
            if (invoice != null && invoice.get("status").getAsInt() == STATUS_ISSUED) {
                return Reply.raw("application/pdf", Pictures.pdf("Invoice " + orderNo + "  amount "
                        + new BigDecimal(invoice.get("amount").getAsLong()).movePointLeft(2).toPlainString()));
            }
        }
        return Reply.notFound(call.path);
    }
}
