/*
 * Takes a repair certificate number typed by the user, sends it through the presenter and, on a
 * successful reply, opens the refund route. onViewClicked trims the input, stops on empty text,
 * and otherwise builds EseRepairParams with operationType 1 and the number as refundTicketid.
 * getHwRepairCertNoResult passes the reply's data as a Serializable extra named HwRepairInfo on
 * success, and passes the reply's message to showMessage on failure. One wait dialog is built
 * lazily and reused.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.contract.HwRepairCertNoContract;
import com.talvatro.tft.mvp.model.entity.EseRepairParams;
import com.talvatro.tft.mvp.model.entity.EseRepairResponse;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.HwRepairCertNoPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/HuaweiRepairCertNo")
public class CardRepairCertNoActivity extends BaseActivity<HwRepairCertNoPresenter> implements HwRepairCertNoContract.View {
    @BindView(R.id.et_cert_no)
    public EditText etCertNo;

    /**
     * mWaitDialog is created on the first showLoading call and reused after that.
     */
    private WaitDialog mWaitDialog;

    @Override
    public void hideLoading() {
        // Nothing happens when the dialog was never built or is not showing.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(this).setMessage("加载中...").create();
        }

        mWaitDialog.show();
    }

    @Override
    public void getHwRepairCertNoResult(BaseJson<EseRepairResponse> response) {
        // response must not be null, because isSuccess is called on it directly.
        if (response.isSuccess()) {
            EseRepairResponse hwRepairInfo = response.getData();

            // The data is sent as a Serializable extra, so the receiving route reads it under the
            // key HwRepairInfo.
            ARouter.getInstance().build("/Tft/HuaweiRepairRefund")
                    .withSerializable("HwRepairInfo", hwRepairInfo)
                    .navigation();
        } else {
            showMessage(response.getMessage());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.activity_repair_cert_number;
    }

    @OnClick(R.id.btn_enter)
    public void onViewClicked() {
        // The text is trimmed first, so input made only of spaces counts as empty and stops here.
        String certNo = etCertNo.getText().toString().trim();
        if (TextUtils.isEmpty(certNo)) {
            showMessage("请先填写凭证号");
            return;
        }

        EseRepairParams hwRepairParams = new EseRepairParams();
        hwRepairParams.operationType = 1;
        hwRepairParams.refundTicketid = certNo;

        mPresenter.postHwRepairCertNo(hwRepairParams);
    }
}
