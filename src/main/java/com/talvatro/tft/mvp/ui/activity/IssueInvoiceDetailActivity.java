/*
 * Shows the details of one electronic invoice and offers follow-up actions on it. handleIntent
 * takes either a parcelled EInvoiceDetails, which is shown at once, or an order number, for which
 * the injected presenter requests the details. showInvoiceDetails stores the details and sets each
 * bound view's text, visibility and enabled state from the invoice status, title type, order list
 * and the server's button permissions. onViewClick sends the red-flush request through the
 * presenter or routes to the order-list, resend-email or more-info screens, and the last three
 * work only once details are stored. eInvoiceRedSuccess asks the presenter for the details again
 * with the same order number.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.TFTConstants;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.DateUtils;
import com.talvatro.tft.app.utils.NumberUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerIssueInvoiceDetailComponent;
import com.talvatro.tft.mvp.contract.IssueInvoiceDetailContract;
import com.talvatro.tft.mvp.model.entity.EInvoiceDetails;
import com.talvatro.tft.mvp.model.entity.Invoice;
import com.talvatro.tft.mvp.presenter.IssueInvoiceDetailPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * ================================================
 * describe：电子发票详情
 * ================================================
 */
@Route(path = "/Tft/IssueInvoiceDetail")
public class IssueInvoiceDetailActivity extends BaseAppActivity<IssueInvoiceDetailPresenter> implements IssueInvoiceDetailContract.View {

    /**
     * 开票日期
     */
    @BindView(R.id.tv_issue_date)
    public TextView mTvIssueDate;
    /**
     * 信息
     */
    @BindView(R.id.tv_label_invoice_detail)
    public TextView mTvLabelInvoiceDetail;
    /**
     * 发票类型
     */
    @BindView(R.id.tv_invoice_title_type)
    public TextView mTvInvoiceTitleType;
    /**
     * 抬头
     */
    @BindView(R.id.tv_invoice_title)
    public TextView mTvInvoiceTitle;
    /**
     * Label beside the title value. It reads company name or personal name depending on the
     * invoice type.
     */
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    /**
     * 税号
     */
    @BindView(R.id.tv_invoice_taxpayer_id)
    public TextView mTvInvoiceTaxpayerId;
    /**
     * Wraps the taxpayer id row, which is hidden when the invoice has no taxpayer id.
     */
    @BindView(R.id.layout_taxpayer_id_wrapper)
    public LinearLayout mLayoutTaxpayerIdWrapper;
    /**
     * 内容
     */
    @BindView(R.id.tv_invoice_content)
    public TextView mTvInvoiceContent;
    /**
     * 申请金额
     */
    @BindView(R.id.tv_invoice_amount)
    public TextView mTvInvoiceAmount;
    /**
     * 申请时间
     */
    @BindView(R.id.tv_apply_date)
    public TextView mTvApplyDate;
    /**
     * 对应单号
     */
    @BindView(R.id.tv_order_info)
    public TextView mTvOrderInfo;
    /**
     * 查看明细
     */
    @BindView(R.id.tv_look_over)
    public TextView mTvLookOver;
    /**
     * 对应单号区域
     */
    @BindView(R.id.layout_order_info)
    public LinearLayout mLayoutOrderInfo;
    /**
     * 红冲按钮
     */
    @BindView(R.id.btn_invoice_red)
    public Button mBtnInvoiceRed;
    /**
     * 重发邮件按钮
     */
    @BindView(R.id.btn_send_email)
    public Button mBtnSendEmail;
    /**
     * 更多信息按钮
     */
    @BindView(R.id.btn_more_info)
    public Button mBtnMoreInfo;
    /**
     * 待审核发票
     */
    @BindView(R.id.ll_review_invoice)
    public LinearLayout mReviewInvoice;

    /**
     * 发票流水号
     */
    private String mOrderNo;
    /**
     * 发票详情
     */
    private EInvoiceDetails mInvoiceDetails;

    /**
     * Builds this screen's Dagger component from the app-wide component and this view, then
     * injects, which sets mPresenter. handleIntent, onViewClick and eInvoiceRedSuccess all call
     * through mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIssueInvoiceDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Registers this activity in the issue-invoice activity group before returning the layout
        // id.
        ActivityGroupUtils.addActivityToIssueInvoiceGroup(this);
        return R.layout.activity_issue_invoice_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        handleIntent();
    }

    /**
     * 处理Intent
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            // May be null. It is kept anyway because red-flush, resend and refresh all use it.
            mOrderNo = intent.getStringExtra("EXTRA_ORDER_NO");
            EInvoiceDetails invoiceDetails = intent.getParcelableExtra(TFTConstants.EXTRA_ISSUE_INVOICE_DETAILS);
            // A parcelled details object takes priority over the order number: when both are
            // present, no network request is made. When neither is present nothing is shown and
            // mInvoiceDetails stays null, so only the red-flush click gets past the guard in
            // onViewClick.
            if (null != invoiceDetails) { // 直接展示数据
                showInvoiceDetails(invoiceDetails);
            } else if (!TextUtils.isEmpty(mOrderNo)) { // 从网络预拉取数据
                mPresenter.eInvoiceDetails(mOrderNo);
            }
        }
    }

    @Override
    public void showInvoiceDetails(final EInvoiceDetails invoiceDetails) {
        // Stored before the views are filled, so the click handlers and previewInvoice see the
        // latest details.
        mInvoiceDetails = invoiceDetails;
        mTvIssueDate.setText(DateUtils.time2DateString(invoiceDetails.getIssueTime()));

        // 0 待审核 1 已开票 2 开票失败 3 已作废 4 红冲中 5 已红冲 6 补开中 7 已补开
        // 4，5 只需要显示待审核、红冲中、已红冲；
        // 6，7 只需要显示待审核、补开中、已补开
        // 其他状态均显示

        Invoice invoice = invoiceDetails.getInvoice();
        // Going by the status list above, the issue date is hidden for red-flush in progress or
        // done, voided, and reissue in progress or done.
        if (invoice.getStatus() == TFTConstants.INVOICE_STATUS_RED_INVOICE_HANDLING
                || invoice.getStatus() == TFTConstants.INVOICE_STATUS_RED_INVOICE_SUCCESS
                || invoice.getStatus() == TFTConstants.INVOICE_STATUS_INVALID
                || invoice.getStatus() == TFTConstants.INVOICE_STATUS_REPLACE_INVOICE_HANDLING
                || invoice.getStatus() == TFTConstants.INVOICE_STATUS_REPLACE_INVOICE_SUCCESS) {
            mTvIssueDate.setVisibility(View.GONE);
        }
        // The same set as above without voided, so a voided invoice keeps the detail label but
        // loses the issue date.
        if (invoice.getStatus() == TFTConstants.INVOICE_STATUS_RED_INVOICE_HANDLING
                || invoice.getStatus() == TFTConstants.INVOICE_STATUS_RED_INVOICE_SUCCESS
                || invoice.getStatus() == TFTConstants.INVOICE_STATUS_REPLACE_INVOICE_HANDLING
                || invoice.getStatus() == TFTConstants.INVOICE_STATUS_REPLACE_INVOICE_SUCCESS) {
            mTvLabelInvoiceDetail.setVisibility(View.GONE);
        }

        // Any type other than the company constant is shown as personal.
        if (invoice.getType() == TFTConstants.INVOICE_TYPE_COMPANY) {
            mTvInvoiceTitleType.setText(R.string.company);
            mTvTitle.setText(R.string.company_name);
        } else {
            mTvInvoiceTitleType.setText(R.string.personal);
            mTvTitle.setText(R.string.name);
        }
        mTvInvoiceTitle.setText(invoice.getTitle());

        // A null or empty taxpayer id hides the whole row instead of showing a blank value.
        if (TextUtils.isEmpty(invoice.getTaxpayerId())) {
            mLayoutTaxpayerIdWrapper.setVisibility(View.GONE);
        } else {
            mTvInvoiceTaxpayerId.setText(invoice.getTaxpayerId());
        }


        mTvInvoiceContent.setText(invoice.getFillContent());
        mTvInvoiceAmount.setText(NumberUtils.amount2AmountString(invoice.getAmount()));
        mTvApplyDate.setText(DateUtils.time2FullDateString(invoice.getApplyTime()));

        // 显示对应单号
        if (CollectionUtils.isEmpty(invoiceDetails.getOrderList())) {
            // With a null or empty order list there is nothing to browse, so the look-over hint is
            // hidden and a fixed no-orders text is shown.
            mTvLookOver.setVisibility(View.GONE);
            mTvOrderInfo.setText(R.string.no_relevant_orders);
        } else if (invoiceDetails.getOrderList().size() == 1) {
            mTvLookOver.setVisibility(View.GONE);
            // A single order is shown directly by its order number.
            mTvOrderInfo.setText(invoiceDetails.getOrderList().get(0).getOrderNo());
        } else {
            mTvLookOver.setVisibility(View.VISIBLE);
            // For two or more orders the count fills the order_num format; for example, 3 orders
            // gives that string with 3. The hint is shown because tapping the row opens the full
            // list.
            mTvOrderInfo.setText(String.format(getString(R.string.order_num), invoiceDetails.getOrderList().size()));
        }

        // 显示按钮
        if (invoiceDetails.getButton().getRepairInvoice().getAllow() == TFTConstants.BUTTON_OPERATION_PERMIT) {
            // The permission comes from the server's repairInvoice button entry, not from the
            // invoice status.
            mBtnInvoiceRed.setEnabled(true);
        } else {
            mBtnInvoiceRed.setEnabled(false);
            // A disabled button also gets the gray background so it looks inactive.
            mBtnInvoiceRed.setBackground(ContextCompat.getDrawable(IssueInvoiceDetailActivity.this, R.drawable.shape_item_bg_gray));
        }
        if (invoiceDetails.getButton().getResend().getAllow() == TFTConstants.BUTTON_OPERATION_PERMIT) {
            mBtnSendEmail.setEnabled(true);
        } else {
            mBtnSendEmail.setEnabled(false);
            mBtnSendEmail.setBackground(ContextCompat.getDrawable(IssueInvoiceDetailActivity.this, R.drawable.shape_item_bg_gray));
        }
        // Counts as finished only when the invoice is issued, or voided with an old order number
        // of "0". Because of short-circuit evaluation, getOldOrderNo is read only in the voided
        // case.
        if (invoice.getStatus() == TFTConstants.INVOICE_STATUS_ISSUED
                || (invoice.getStatus() == TFTConstants.INVOICE_STATUS_INVALID
                && invoiceDetails.getOldOrderNo().equals("0"))) {
            // The more-info button keeps its layout visibility only when there is other info to
            // open.
            if (TextUtils.isEmpty(invoiceDetails.getOtherInfo())) {
                mBtnMoreInfo.setVisibility(View.GONE);
            }
            mReviewInvoice.setVisibility(View.GONE);
        } else {
            // Every other status hides the three action buttons and the order row, and shows the
            // review panel instead.
            mBtnMoreInfo.setVisibility(View.GONE);
            mBtnSendEmail.setVisibility(View.GONE);
            mBtnInvoiceRed.setVisibility(View.GONE);
            mLayoutOrderInfo.setVisibility(View.GONE);
            mReviewInvoice.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_invoice_red, R.id.layout_order_info, R.id.btn_send_email, R.id.btn_more_info})
    public void onViewClick(View view) {
        // Every branch except red-flush reads mInvoiceDetails, so those clicks are dropped until
        // details are stored. Red-flush needs only mOrderNo.
        if (mInvoiceDetails == null && view.getId() != R.id.btn_invoice_red) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_invoice_red: // 红冲
                // mOrderNo is passed without an emptiness check.
                mPresenter.eInvoiceRed(mOrderNo);
                break;
            case R.id.layout_order_info: // 去查看对应单号列表
                if (!CollectionUtils.isEmpty(mInvoiceDetails.getOrderList())) {
                    // The order list is copied into an ArrayList because the parcelable-list extra
                    // takes that type. The key matches the one IssueInvoiceDetailBillsActivity
                    // reads.
                    ARouter.getInstance()
                            .build("/Tft/IssueInvoiceDetailBills")
                            .withParcelableArrayList("EXTRA_INVOICE_BILL_LIST", new ArrayList<>(mInvoiceDetails.getOrderList()))
                            .navigation();
                }
                break;
            case R.id.btn_send_email: // 重发mail
                // Hands the order number and the stored e-mail address to the resend screen.
                ARouter.getInstance()
                        .build("/Tft/IssueInvoiceResend")
                        .withString("EXTRA_ORDER_NO", mOrderNo)
                        .withString("EXTRA_EMAIL", mInvoiceDetails.getEMailNumber())
                        .navigation();
                break;
            case R.id.btn_more_info: // 更多信息
                // The key matches the one IssueInvoiceDetailMoreInfoActivity shows as its remark
                // text.
                ARouter.getInstance()
                        .build("/Tft/IssueInvoiceDetailMoreInfo")
                        .withString("EXTRA_REMARK_CONTENT", mInvoiceDetails.getOtherInfo())
                        .navigation();
                break;
        }
    }

    @Override
    public void eInvoiceRedSuccess() {
        // 刷新数据
        if (!TextUtils.isEmpty(mOrderNo)) {
            // When there is no order number, for example when the details arrived only as a
            // parcel, no refresh is requested and the screen keeps its current content.
            mPresenter.eInvoiceDetails(mOrderNo);
        }
    }

    /**
     * 查看发票：打开发票 PDF 预览
     */
    public void previewInvoice(View view) {
        // Does nothing until details are stored and carry a non-empty PDF URL.
        if (mInvoiceDetails != null && !TextUtils.isEmpty(mInvoiceDetails.getPdfUrl())) {
            ARouter.getInstance()
                    .build("/Tft/EInvoicePreview")
                    .withString("url", mInvoiceDetails.getPdfUrl())
                    .navigation();
        }
    }

    public void reviewInvoice(View view) {
        // Reacts only when the given view is the review panel and ignores every other view.
        if (view.getId() == R.id.ll_review_invoice) {
            ToastUtils.showShort("待完善");
        }
    }
}
