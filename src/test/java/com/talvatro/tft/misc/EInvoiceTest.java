/*
 * Tests the e-invoice screens reached from the mine list against the stub server's e-invoice book,
 * demo().einvoice. The book holds the agreement flag, the recharge and ride orders, and the issued
 * invoices. Every test logs in first. eInvoiceHome marks the notice as agreed and opens the home.
 * issued() creates an invoice over all recharge orders by calling the program's Retrofit service
 * directly, so the history, resend, red-flush and PDF tests start from a known invoice. Some tests
 * append copies of a book entry before opening a list, to get more than one page. The server keeps
 * amounts in hundredths, so 15000 is the 150.00 shown.
 */
package com.talvatro.tft.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.api.service.EInvoiceService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.InvoiceTitleType;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.EInvoiceOrderAddParams;
import com.talvatro.tft.mvp.ui.activity.EInvoiceActivity;
import com.talvatro.tft.mvp.ui.activity.EInvoiceAgreementActivity;
import com.talvatro.tft.mvp.ui.activity.EInvoicePreviewActivity;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceActivity;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceDetailActivity;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceHistoryActivity;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceMoreInfoActivity;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceResendActivity;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceSuccessActivity;
import com.talvatro.tft.mvp.ui.activity.OpenInvoiceOrderListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import stubserver.EInvoiceBook;

import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/** E-invoice: the notice, picking orders, issuing, the history with resend and red-flush, the PDF. */
public class EInvoiceTest extends AppTest {

    @Before
    public void loggedIn() throws Exception {
        logIn();
    }

    /** Mine's row 电子发票 (my/invoice) tapped by a user who agreed to the notice before: the e-invoice home. */
    private static EInvoiceActivity eInvoiceHome() throws Exception {
        // Setting the flag on the server first makes the mine row skip the notice and land on the
        // home.
        demo().einvoice.agreed = true;
        tapMineRow("电子发票");
        return nextOf(EInvoiceActivity.class);
    }

    /** The e-invoice entry (my/invoice) asks for the notice first, and agreeing opens the e-invoice home. */
    @Test
    public void theFirstVisitAsksToAgreeToTheNotice() throws Exception {
        tapMineRow("电子发票");
        EInvoiceAgreementActivity agreement = nextOf(EInvoiceAgreementActivity.class);
        assertTrue(page(agreement).contains("<h3>电子发票服务协议</h3>"));
        assertFalse(agreement.btnAgree.isEnabled());
        // The agree button stays disabled until the page has finished loading. The test fires
        // onPageFinished itself through the shadow's web view client.
        shadowOf(agreement.webView).getWebViewClient().onPageFinished(agreement.webView, "agreement");
        assertTrue(agreement.btnAgree.isEnabled());

        tap(agreement.btnAgree);
        EInvoiceActivity home = nextOf(EInvoiceActivity.class);
        assertTrue(demo().einvoice.agreed);
        assertTrue(agreement.isFinishing());
        // Once agreed, the home later shows the other-app invoice section with the Alipay ride
        // entry.
        await(() -> home.mOtherAppInvoice.getVisibility() == View.VISIBLE && shows(home, "支付宝乘车"));
    }

    /** Recharge orders picked in the list are issued to a company title. */
    @Test
    public void rechargeOrdersAreIssuedToACompany() throws Exception {
        tap(eInvoiceHome(), "电子卡充值发票");
        OpenInvoiceOrderListActivity orders = nextOf(OpenInvoiceOrderListActivity.class);
        await(() -> shows(orders, "充值实付金额：100.00元"));
        // Selecting all sums the recharge orders to the 150.00 shown here and carried to the issue
        // screen.
        tap(orders.findViewById(R.id.cb_all));
        assertTrue(shows(orders, "150.00"));
        tap(orders.findViewById(R.id.btn_next));

        IssueInvoiceActivity issue = nextOf(IssueInvoiceActivity.class);
        assertTrue(showsExactly(issue, "开具发票"));
        assertEquals("150.00", issue.mTvInvoiceAmount.getText().toString());
        issue.mEtInvoiceTitle.setText("示例科技");
        // onEditorAction starts the title search, whose result lists the company with its taxpayer
        // id in groups of four.
        issue.mEtInvoiceTitle.onEditorAction(0);
        await(() -> shows(issue, "9151 0100 MA6C XXXX 1A"));
        tap(issue, "示例科技有限公司");
        // Picking the company fills the taxpayer id in the spaced form. The server record later
        // gets it without spaces, as 91510100MA6CXXXX1A.
        assertEquals("9151 0100 MA6C XXXX 1A", issue.mEtTaxpayerId.getText().toString());
        // 更多信息's 查看示例 shows the example picture until it is tapped
        tap(issue, "更多信息");
        IssueInvoiceMoreInfoActivity more = nextOf(IssueInvoiceMoreInfoActivity.class);
        tap(more, "查看示例");
        shoot(more, "invoice-example");
        // Tapping the example picture in the popup closes it.
        tap(shown(popup(), R.id.iv_invoice_example));
        assertNull(popup());
        tap(more, "确定");

        issue.mEtReceivingEmail.setText("not-an-address");
        tap(issue.mBtnSubmitApplication);
        // A malformed address shows the error tip. Only one invoice is in the book after the valid
        // submit below.
        assertEquals(View.VISIBLE, issue.mTvErrorTipForReceivingEmail.getVisibility());

        issue.mEtReceivingEmail.setText("finance@example.com");
        tap(issue.mBtnSubmitApplication);
        // Submitting asks for confirmation, and the ensure button sends it.
        clickInDialog(R.id.btn_dialog_invitation_ensure);
        IssueInvoiceSuccessActivity success = nextOf(IssueInvoiceSuccessActivity.class);
        EInvoiceBook book = demo().einvoice;
        assertEquals(1, book.invoices.size());
        JsonObject invoice = book.invoices.get(0);
        assertEquals("示例科技有限公司", invoice.get("title").getAsString());
        assertEquals("91510100MA6CXXXX1A", invoice.get("taxpayerId").getAsString());
        // The 150.00 reaches the server as 15000, and every recharge order is then marked
        // invoiced.
        assertEquals(15_000, invoice.get("amount").getAsLong());
        assertTrue(book.recharges.stream().allMatch(bill -> bill.get("invoiced").getAsBoolean()));
        success.finish();
    }

    /** The rides paid other ways are listed as soon as their list opens. */
    @Test
    public void theRideListShowsTheRidesOnFirstOpen() throws Exception {
        tap(eInvoiceHome(), "其他支付方式乘车发票");
        OpenInvoiceOrderListActivity rides = nextOf(OpenInvoiceOrderListActivity.class);
        await(() -> shows(rides, "地铁2号线：3.00元"));
    }

    /** A full page of rides of which some are split (type "0") is not taken for the last. */
    @Test
    public void aFullPageWithSplitRidesIsNotTheLast() throws Exception {
        List<JsonObject> book = demo().einvoice.rides;
        // Appends thirteen copies of the first ride, R-more-4 to R-more-16, each titled by its
        // number. The first two have type "0" (split) and the rest type "1".
        for (int i = 4; i <= 16; i++) {
            JsonObject ride = book.get(0).deepCopy();
            ride.addProperty("orderno", "R-more-" + i);
            ride.addProperty("type", i <= 5 ? "0" : "1");
            ride.addProperty("title", "地铁" + i + "号线");
            book.add(ride);
        }
        tap(eInvoiceHome(), "其他支付方式乘车发票");
        OpenInvoiceOrderListActivity rides = nextOf(OpenInvoiceOrderListActivity.class);
        await(() -> shows(rides, "地铁2号线：3.00元"));
        com.aspsine.irecyclerview.IRecyclerView list = rides.findViewById(R.id.rv_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertTrue(shows(rides, "地铁15号线：2.00元"));
        assertFalse(shows(rides, "没有更多了"));
    }

    /** The history opens an invoice's details, which resend it to another address and red-flush it. */
    @Test
    public void anInvoiceIsResentAndRedFlushed() throws Exception {
        // Starts from an invoice made by issued(), keeping its order number to find it in the book
        // later.
        String orderNo = issued();
        IssueInvoiceDetailActivity detail = issuedInvoiceDetail();
        assertTrue(shows(detail, "查看明细"));
        tap(detail.mBtnSendEmail);
        IssueInvoiceResendActivity resend = nextOf(IssueInvoiceResendActivity.class);
        assertTrue(showsExactly(resend, "发送邮箱"));
        assertEquals("finance@example.com", resend.mEtReceivingEmail.getText().toString());
        // The resend page opens holding the invoice's address, with no error shown.
        assertEquals(View.GONE, resend.mTvErrorTipForReceivingEmail.getVisibility());
        resend.mEtReceivingEmail.setText("boss@example");
        // "boss@example" brings up the tip as soon as it is typed, without a submit.
        await(() -> resend.mTvErrorTipForReceivingEmail.getVisibility() == View.VISIBLE);
        resend.mEtReceivingEmail.setText("boss@example.com");
        tap(resend.mBtnSubmit);
        await(resend::isFinishing);
        JsonObject invoice = demo().einvoice.invoice(orderNo);
        assertEquals("boss@example.com", invoice.get("email").getAsString());

        tap(detail.mBtnInvoiceRed);
        // Red-flushing sets the invoice's status to 5 on the server and makes every recharge order
        // uninvoiced again.
        await(() -> invoice.get("status").getAsInt() == 5);
        assertTrue(demo().einvoice.recharges.stream().noneMatch(bill -> bill.get("invoiced").getAsBoolean()));
    }

    /** A resend the server refuses says why, and the page stays for another try. */
    @Test
    public void aRefusedResendSaysWhy() throws Exception {
        String orderNo = issued();
        tap(issuedInvoiceDetail().mBtnSendEmail);
        IssueInvoiceResendActivity resend = nextOf(IssueInvoiceResendActivity.class);
        // Putting status 5 on the invoice, as after a red flush, makes the server refuse the
        // resend. The page shows the reason and stays open.
        demo().einvoice.invoice(orderNo).addProperty("status", 5);
        tap(resend.mBtnSubmit);
        await(() -> shows(resend, "该发票不可重发"));
        assertFalse(resend.isFinishing());
    }

    /** An issued invoice's PDF is fetched for the preview and saved to Downloads. */
    @Test
    public void theInvoicePdfIsPreviewed() throws Exception {
        String orderNo = issued();
        IssueInvoiceDetailActivity detail = issuedInvoiceDetail();
        tap(detail.mTvLabelInvoiceDetail);
        EInvoicePreviewActivity preview = nextOf(EInvoicePreviewActivity.class);
        // The preview URL ends with the invoice's order number under einvoice/pdf/.
        assertTrue(preview.url.endsWith("einvoice/pdf/" + orderNo + ".pdf"));
        // Write permission is granted before the download, and the message with the saved path is
        // awaited.
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(preview, "下载发票");
        await(() -> shows(preview, "文件保存地址为"));
    }

    /** Scrolling to the end of the history twice while its next page loads lists that page once. */
    @Test
    public void theHistorysNextPageIsListedOnce() throws Exception {
        issued();
        List<JsonObject> invoices = demo().einvoice.invoices;
        // Adds ten copies, I-more-2 to I-more-11, so the history holds eleven invoices. The first
        // page lists ten, as the await below checks, and the next page one.
        for (int i = 2; i <= 11; i++) {
            JsonObject invoice = invoices.get(0).deepCopy();
            invoice.addProperty("orderNo", "I-more-" + i);
            invoices.add(invoice);
        }
        tap(eInvoiceHome(), "开票记录");
        IssueInvoiceHistoryActivity history = nextOf(IssueInvoiceHistoryActivity.class);
        com.aspsine.irecyclerview.IRecyclerView list = history.mRecyclerView;
        await(() -> list.getIAdapter().getItemCount() == 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        // Two idle scroll-state events in a row ask for the next page twice while it loads. The
        // count must end at 11, not 12.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Waits a second so that any second load would have landed before counting.
        settle(1000);
        assertEquals(11, list.getIAdapter().getItemCount());
    }

    /** The e-invoice home's 开票记录, its invoice of 150.00 opened. */
    private static IssueInvoiceDetailActivity issuedInvoiceDetail() throws Exception {
        // Opens the history, taps the 150.00 row that issued() made, and waits for the details to
        // show the company title.
        tap(eInvoiceHome(), "开票记录");
        IssueInvoiceHistoryActivity history = nextOf(IssueInvoiceHistoryActivity.class);
        await(() -> shows(history, "150.00"));
        tap(history, "150.00");
        IssueInvoiceDetailActivity detail = nextOf(IssueInvoiceDetailActivity.class);
        await(() -> shows(detail, "示例科技有限公司"));
        return detail;
    }

    /** An invoice issued over both recharge orders, through the program's e-invoice service. */
    private static String issued() {
        // Sets the agreement flag, as eInvoiceHome also does, so the screens opened after this
        // land on the home.
        demo().einvoice.agreed = true;
        List<String> orders = new ArrayList<>();
        // Collects the order number of each recharge in the book, so the invoice covers all of
        // them.
        demo().einvoice.recharges.forEach(bill -> orders.add(bill.get("orderno").getAsString()));
        // The company title, the amount 15000 in hundredths, the item, the address and the orders
        // go into the builder. The tax number and trade type are set after.
        EInvoiceOrderAddParams params = new EInvoiceOrderAddParams.Builder(InvoiceTitleType.TYPE_COMPANY, "示例科技有限公司",
                "15000", "*运输服务*客运服务费", "finance@example.com", orders)
                .eInvoiceTaxNumber("91510100MA6CXXXX1A").tradeType("1").build();
        // Calls the e-invoice service through the app's repository manager and blocks for the
        // first result, so the invoice exists before the method returns.
        BaseJson result = ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager().obtainRetrofitService(EInvoiceService.class)
                .eInvoiceOrderAdd(RequestServiceImpl.getInstance().getRequestBody(params)).blockingFirst();
        // If the call is refused, the server's message becomes the failure text.
        assertTrue(result.getMessage(), result.isSuccess());
        EInvoiceBook book = demo().einvoice;
        // The new invoice is the last in the book, and its orderNo is returned.
        return book.invoices.get(book.invoices.size() - 1).get("orderNo").getAsString();
    }
}
