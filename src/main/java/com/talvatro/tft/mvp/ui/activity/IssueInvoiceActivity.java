/*
 * Collects invoice details for a set of orders and submits the request. handleIntent takes the
 * channel, total amount and order numbers from the order list. initData defaults to a company
 * title and asks the presenter for the last input, which showLastInput writes back into the
 * fields. For a company title, leaving the title field or pressing its editor action queries
 * taxpayer info, and the results appear in a popup that fills title and taxpayer id. Submitting
 * validates the fields and shows a confirm sheet, whose button triggers the presenter's submit;
 * the presenter reads the form through getSubmitInfo and isShowTransactionDate. The more-info
 * screen round-trips its three values through startActivityForResult.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.DialogUtils;
import com.talvatro.tft.app.utils.RegexUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TaxpayerIdUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerIssueInvoiceComponent;
import com.talvatro.tft.mvp.contract.IssueInvoiceContract;
import com.talvatro.tft.mvp.model.entity.EInvoiceBill;
import com.talvatro.tft.mvp.model.entity.EInvoiceRideRecord;
import com.talvatro.tft.mvp.model.entity.EInvoiceTaxpayerInfo;
import com.talvatro.tft.mvp.model.entity.InvoiceTitleType;
import com.talvatro.tft.mvp.model.entity.IssueInvoiceLastInput;
import com.talvatro.tft.mvp.model.pojo.request.EInvoiceOrderAddParams;
import com.talvatro.tft.mvp.presenter.IssueInvoicePresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 开具发票：填写抬头、税号、接收邮箱，确认后提交开票申请
 */
@Route(path = "/Tft/IssueInvoice")
public class IssueInvoiceActivity extends TFTBaseActivity<IssueInvoicePresenter> implements IssueInvoiceContract.View {

    /**
     * Matched in onActivityResult to accept only the more-info screen's result.
     */
    public static final int REQUEST_CODE_MORE_INFO = 1001;

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.tv_label_receiving_method)
    public TextView mTvLabelReceivingMethod;
    @BindView(R.id.et_receiving_email)
    public EditText mEtReceivingEmail;
    @BindView(R.id.layout_receiving_method)
    public LinearLayout mLayoutReceivingMethod;
    @BindView(R.id.tv_error_tip_for_receiving_email)
    public TextView mTvErrorTipForReceivingEmail;
    @BindView(R.id.tv_label_invoice_detail)
    public TextView mTvLabelInvoiceDetail;
    @BindView(R.id.rb_company)
    public RadioButton mRbCompany;
    @BindView(R.id.rb_personal)
    public RadioButton mRbPersonal;
    @BindView(R.id.rg_title_type)
    public RadioGroup mRgTitleType;
    @BindView(R.id.label_for_invoice_title)
    public TextView mLabelForInvoiceTitle;
    @BindView(R.id.et_invoice_title)
    public EditText mEtInvoiceTitle;
    @BindView(R.id.pb_searching)
    public ProgressBar mPbSearching;
    @BindView(R.id.label_for_taxpayer_id)
    public TextView mLabelForTaxpayerId;
    @BindView(R.id.et_taxpayer_id)
    public EditText mEtTaxpayerId;
    @BindView(R.id.tv_error_tip_for_taxpayer_id)
    public TextView mTvErrorTipForTaxpayerId;
    @BindView(R.id.layout_taxpayer_id_wrapper)
    public RelativeLayout mLayoutTaxpayerIdWrapper;
    @BindView(R.id.tv_invoice_content)
    public TextView mTvInvoiceContent;
    @BindView(R.id.tv_invoice_amount)
    public TextView mTvInvoiceAmount;
    @BindView(R.id.tv_more_info)
    public TextView mTvMoreInfo;
    @BindView(R.id.llyt_more_info)
    public LinearLayout mLlytMoreInfo;
    @BindView(R.id.btn_submit_application)
    public Button mBtnSubmitApplication;

    /**
     * 发票所属组织（开票渠道编码）
     */
    private String mTradeType;
    /**
     * 开票金额，单位分
     */
    private String mTotalAmount;
    /**
     * 开票的订单号
     */
    private final List<String> mOrderNoList = new ArrayList<>();
    /**
     * 更多信息：地址电话、开户行及账号、是否显示交易日期
     */
    private String mAddressAndPhone;
    private String mBankAndAccount;
    private boolean mShowTransactionDate;

    /**
     * Rebuilt on each taxpayer lookup result.
     */
    private ListPopupWindow mTaxpayerPopup;
    /**
     * Kept so the confirm button's lambda can dismiss the sheet.
     */
    private BottomSheetDialog mConfirmDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIssueInvoiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ActivityGroupUtils.addActivityToIssueInvoiceGroup(this);
        return R.layout.activity_issue_invoice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        // Runs before the listeners are set, so the amount and content texts are in place first.
        handleIntent();

        mRgTitleType.setOnCheckedChangeListener((group, checkedId) -> updateTitleType(checkedId == R.id.rb_company));
        // The listener is attached first, so this check, when it changes the checked state, goes
        // through updateTitleType(true) and shows the taxpayer row.
        mRbCompany.setChecked(true);

        // 单位抬头：按输入的名称查询纳税人识别号
        mEtInvoiceTitle.setOnFocusChangeListener((v, hasFocus) -> {
            // Queries only when focus leaves the field and the title is a company; the trimmed
            // title is sent even when empty.
            if (!hasFocus && getTitleType() == InvoiceTitleType.TYPE_COMPANY) {
                mPresenter.queryTaxpayerInfo(mEtInvoiceTitle.getText().toString().trim());
            }
        });
        mEtInvoiceTitle.setOnEditorActionListener((v, actionId, event) -> {
            if (getTitleType() == InvoiceTitleType.TYPE_COMPANY) {
                mPresenter.queryTaxpayerInfo(mEtInvoiceTitle.getText().toString().trim());
            }
            // Returning false leaves the action unconsumed, so the keyboard's default action still
            // runs.
            return false;
        });

        mLlytMoreInfo.setOnClickListener(v -> openMoreInfo());
        mBtnSubmitApplication.setOnClickListener(v -> confirmSubmit());

        // Requested after the company default is set, so saved values arriving in showLastInput
        // override it.
        mPresenter.getLastInput();
    }

    /**
     * 处理订单列表传来的开票渠道、订单和金额
     */
    private void handleIntent() {
        Intent intent = getIntent();
        mTradeType = intent.getStringExtra("EXTRA_INVOICE_TRADETYPE");
        mTotalAmount = intent.getStringExtra("EXTRA_INVOICE_TOTAL_AMOUNT");
        ArrayList<Parcelable> journeys = intent.getParcelableArrayListExtra("EXTRA_INVOICE_JOURNEY");
        if (journeys != null) {
            for (Parcelable journey : journeys) {
                // Each element is cast to its expected type; journey order numbers come first,
                // then bill order numbers, in intent order.
                mOrderNoList.add(((EInvoiceRideRecord) journey).getOrderno());
            }
        }
        ArrayList<Parcelable> bills = intent.getParcelableArrayListExtra("EXTRA_INVOICE_BILLS");
        if (bills != null) {
            for (Parcelable bill : bills) {
                mOrderNoList.add(((EInvoiceBill) bill).getOrderno());
            }
        }
        // mTotalAmount is a string in fen, formatted for display as currency.
        mTvInvoiceAmount.setText(TFTUtils.parseAmountCNY(mTotalAmount));
        mTvInvoiceContent.setText(R.string.issue_invoice_content);
    }

    private int getTitleType() {
        // The title type comes only from the company radio button; anything else counts as
        // personal.
        return mRbCompany.isChecked() ? InvoiceTitleType.TYPE_COMPANY : InvoiceTitleType.TYPE_PERSONAL;
    }

    /**
     * 单位抬头需要纳税人识别号，个人抬头不需要
     */
    private void updateTitleType(boolean isCompany) {
        mLayoutTaxpayerIdWrapper.setVisibility(isCompany ? View.VISIBLE : View.GONE);
        mLabelForInvoiceTitle.setText(isCompany ? R.string.company_name : R.string.name);
        // A stale taxpayer id error is hidden whenever the type switches.
        mTvErrorTipForTaxpayerId.setVisibility(View.GONE);
    }

    /**
     * 校验输入，通过后弹出确认框
     */
    private void confirmSubmit() {
        String title = mEtInvoiceTitle.getText().toString().trim();
        // An empty title stops here with a dialog, before any other field is checked.
        if (TextUtils.isEmpty(title)) {
            showMessage(getString(R.string.issue_invoice_title_empty));
            return;
        }
        boolean isValid = true;
        if (getTitleType() == InvoiceTitleType.TYPE_COMPANY) {
            String taxpayerId = TaxpayerIdUtils.removeDecorator(mEtTaxpayerId.getText().toString());
            // After removeDecorator strips the display formatting, 15 to 20 letters or digits are
            // required; for example, 18 alphanumerics pass, while 14 characters, or any other
            // character left in, fail and show the error tip.
            boolean isValidTaxpayerId = taxpayerId.matches("[0-9A-Za-z]{15,20}");
            mTvErrorTipForTaxpayerId.setVisibility(isValidTaxpayerId ? View.GONE : View.VISIBLE);
            isValid = isValidTaxpayerId;
        }
        // The email is checked even when the taxpayer id failed, so one tap updates both error
        // tips.
        boolean isValidEmail = RegexUtils.checkEmail(mEtReceivingEmail.getText());
        mTvErrorTipForReceivingEmail.setVisibility(isValidEmail ? View.GONE : View.VISIBLE);
        if (!isValid || !isValidEmail) {
            return;
        }
        // The sheet shows a snapshot built from the form now; its button dismisses the sheet
        // before the presenter submits.
        mConfirmDialog = DialogUtils.getIssueInvoiceConfirmBottomSheetDialog(this, getSubmitInfo(), v -> {
            mConfirmDialog.dismiss();
            mPresenter.submitEInvoiceOrder();
        });
        mConfirmDialog.show();
    }

    /**
     * 更多信息：地址电话、开户行及账号
     */
    private void openMoreInfo() {
        Intent intent = new Intent(this, IssueInvoiceMoreInfoActivity.class);
        // The current values are sent so the more-info screen opens with them filled in.
        intent.putExtra("EXTRA_ADDRESS_AND_PHONE", mAddressAndPhone);
        intent.putExtra("EXTRA_BANK_AND_ACCOUNT", mBankAndAccount);
        intent.putExtra("EXTRA_SHOW_TRANSACTION_DATE", mShowTransactionDate);
        startActivityForResult(intent, REQUEST_CODE_MORE_INFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or a result without data keeps the previous more-info values.
        if (requestCode == REQUEST_CODE_MORE_INFO && resultCode == RESULT_OK && data != null) {
            mAddressAndPhone = data.getStringExtra("EXTRA_ADDRESS_AND_PHONE");
            mBankAndAccount = data.getStringExtra("EXTRA_BANK_AND_ACCOUNT");
            mShowTransactionDate = data.getBooleanExtra("EXTRA_SHOW_TRANSACTION_DATE", false);
        }
    }

    @Override
    public void showQueryProgressBar() {
        // Shown while a taxpayer lookup is running; hideQueryProgressBar hides it again.
        mPbSearching.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideQueryProgressBar() {
        mPbSearching.setVisibility(View.GONE);
    }

    @Override
    public EInvoiceOrderAddParams getSubmitInfo() {
        int titleType = getTitleType();
        EInvoiceOrderAddParams.Builder builder = new EInvoiceOrderAddParams.Builder(titleType,
                mEtInvoiceTitle.getText().toString().trim(), mTotalAmount, mTvInvoiceContent.getText().toString(),
                mEtReceivingEmail.getText().toString().trim(), mOrderNoList)
                .addressAndPhoneNo(mAddressAndPhone)
                .bankNo(mBankAndAccount)
                .tradeType(mTradeType);
        // The taxpayer number is added only for a company title; for a personal title it is left
        // out even if the field still has text.
        if (titleType == InvoiceTitleType.TYPE_COMPANY) {
            builder.eInvoiceTaxNumber(TaxpayerIdUtils.removeDecorator(mEtTaxpayerId.getText().toString()));
        }
        return builder.build();
    }

    @Override
    public void showTaxpayerInfoList(List<EInvoiceTaxpayerInfo> datas) {
        List<String> names = new ArrayList<>();
        for (EInvoiceTaxpayerInfo info : datas) {
            // Each entry shows the header on one line and the decorated taxpayer number on the
            // next.
            names.add(info.getEInvoiceHeader() + "\n" + TaxpayerIdUtils.addDecorator(info.getEInvoiceTaxNumber()));
        }
        mTaxpayerPopup = new ListPopupWindow(this);
        mTaxpayerPopup.setAnchorView(mEtInvoiceTitle);
        mTaxpayerPopup.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        mTaxpayerPopup.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes datas directly because names was built from it in the same
            // order.
            EInvoiceTaxpayerInfo info = datas.get(position);
            mEtInvoiceTitle.setText(info.getEInvoiceHeader());
            mEtTaxpayerId.setText(TaxpayerIdUtils.addDecorator(info.getEInvoiceTaxNumber()));
            // The filled-in id comes from the lookup, so an earlier error tip is cleared.
            mTvErrorTipForTaxpayerId.setVisibility(View.GONE);
            mTaxpayerPopup.dismiss();
        });
        mTaxpayerPopup.show();
    }

    @Override
    public void invoiceError(String errMsg) {
        showMessage(errMsg);
    }

    @Override
    public boolean isShowTransactionDate() {
        return mShowTransactionDate;
    }

    @Override
    public void showIssueInvoiceSuccess() {
        ARouter.getInstance().build("/Tft/IssueInvoiceSuccess").navigation();
    }

    @Override
    public void showLastInput(IssueInvoiceLastInput lastInput) {
        if (lastInput == null) {
            // Null means nothing was saved; the defaults stay.
            return;
        }
        // A null type keeps the company default; otherwise isPersonal chooses which button to
        // check, which also updates the layout through the listener.
        if (lastInput.getInvoiceType() != null) {
            (InvoiceTitleType.isPersonal(lastInput.getInvoiceType()) ? mRbPersonal : mRbCompany).setChecked(true);
        }
        EInvoiceTaxpayerInfo taxpayerInfo = lastInput.getTaxpayerInfo();
        if (taxpayerInfo != null) {
            mEtInvoiceTitle.setText(taxpayerInfo.getEInvoiceHeader());
            mEtTaxpayerId.setText(TaxpayerIdUtils.addDecorator(taxpayerInfo.getEInvoiceTaxNumber()));
        }
        // Set without a null check; a null email leaves the field empty.
        mEtReceivingEmail.setText(lastInput.getEmailAddress());
        mAddressAndPhone = lastInput.getAddressAndPhone();
        mBankAndAccount = lastInput.getBankAndAccount();
        // Restored here so openMoreInfo and getSubmitInfo start from the saved values.
        mShowTransactionDate = lastInput.isShowTransactionDate();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message, including those from invoiceError, appears as a dialog with one positive
        // button instead of a toast.
        CommonDialog
                .getInstance()
                .setContentText(message)
                .setDefaultPositive()
                .show(getSupportFragmentManager());
    }
}
