/*
 * Lets the user edit address and phone, bank and account, and a show-transaction-date flag,
 * prefilled from the launching intent, then hands them back as an activity result. The checkbox
 * listener keeps isShowTransactionDate in step with the box, so initData sets it up before
 * handleIntent checks the box. The OK button returns RESULT_OK with the trimmed texts and
 * finishes. The example button opens a centred popup that closes when its image is tapped.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/IssueInvoiceMoreInfo")
public class IssueInvoiceMoreInfoActivity extends TFTBaseActivity {


    @BindView(R.id.et_address_and_phone)
    public EditText mEtAddressAndPhone;

    @BindView(R.id.et_bank_and_account)
    public EditText mEtBankAndAccount;

    @BindView(R.id.layout_content_wrapper)
    public LinearLayout mLayoutContentWrapper;

    @BindView(R.id.btn_view_example)
    public Button mBtnViewExample;

    @BindView(R.id.btn_ok)
    public Button mBtnOk;

    @BindView(R.id.cb_show_transaction_date)
    public CheckBox mCbShowTransactionDate;

    /**
     * 显示交易记录的日期
     */
    private boolean isShowTransactionDate = false;

    /**
     * 示例弹窗
     */
    private CommonPopupWindow mExampleWindow;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_issue_invoice_more_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered before handleIntent so that checking the box from the intent extra also sets
        // isShowTransactionDate; when the extra is false the box does not change and the field
        // keeps its default of false.
        mCbShowTransactionDate.setOnCheckedChangeListener(this::onShowTransactionDateChecked);
        handleIntent();
    }

    /**
     * Left empty; nothing in this class reads an injected member.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.btn_ok, R.id.btn_view_example})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_view_example:
                //查看示例
                viewExample();
                break;
            case R.id.btn_ok:
                //确定按钮
                submitInput();
                break;
            default:
                break;
        }
    }

    /**
     * 处理发票跳转过来的数据
     */
    private void handleIntent() {
        Intent intent = getIntent();
        // A missing text extra gives null, which leaves the field empty; a missing flag leaves the
        // box unchecked.
        mEtAddressAndPhone.setText(intent.getStringExtra("EXTRA_ADDRESS_AND_PHONE"));
        mEtBankAndAccount.setText(intent.getStringExtra("EXTRA_BANK_AND_ACCOUNT"));
        mCbShowTransactionDate.setChecked(intent.getBooleanExtra("EXTRA_SHOW_TRANSACTION_DATE", false));
    }

    /**
     * 保存输入的信息, 返回上一个界面
     */
    private void submitInput() {
        Intent data = new Intent();
        // The result uses the same extra keys as the incoming intent, so the caller reads back
        // under the names it sent.
        data.putExtra("EXTRA_ADDRESS_AND_PHONE", mEtAddressAndPhone.getText().toString().trim());
        data.putExtra("EXTRA_BANK_AND_ACCOUNT", mEtBankAndAccount.getText().toString().trim());
        data.putExtra("EXTRA_SHOW_TRANSACTION_DATE", isShowTransactionDate);
        setResult(RESULT_OK, data);
        finish();
    }


    /**
     * 查看示例
     */
    private void viewExample() {
        // A new popup is built on every click and the field keeps only the latest one, which is
        // the one the image's click handler dismisses.
        mExampleWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_invoice_example)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    ImageView example = view.findViewById(R.id.iv_invoice_example);
                    example.setOnClickListener(v -> dismissWindow(mExampleWindow, example));
                }).create();
        // Shown centred in the window, using the content wrapper as the anchor view.
        mExampleWindow.showAtLocation(mLayoutContentWrapper, Gravity.CENTER, 0, 0);
    }

    /**
     * 选择是否欲显示交易时间
     *
     * @param isShow 是否显示时间
     */
    private void setShowTransactionDate(CompoundButton buttonView, boolean isShow) {
        this.isShowTransactionDate = isShow;
    }

    /**
     * 关闭弹窗
     */
    private static void dismissWindow(CommonPopupWindow mCommonPopupWindow, ImageView mLightEffect) {
        mCommonPopupWindow.dismiss();
    }

    /**
     * Left empty, so the back key does not close this screen; the exit shown here is the OK
     * button.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Checkbox listener; passes the new checked state on to setShowTransactionDate.
     */
    public void onShowTransactionDateChecked(CompoundButton buttonView, boolean chk) {
        setShowTransactionDate(buttonView, chk);
    }
}
