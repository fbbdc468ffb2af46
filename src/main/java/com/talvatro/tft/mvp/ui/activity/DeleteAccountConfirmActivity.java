/*
 * Lets the user pick one or more reasons for deleting the account, then moves on to the
 * verification screen. initData asks the presenter for the available reasons, and
 * onQuerySupportReasonsSuccess inflates one checkbox per reason. Each checkbox's listener adds or
 * removes its own text in selectedReasons. submit refuses an empty selection with a toast;
 * otherwise it routes to /Tft/DeleteAccountVerify with the list under the "selectedReasons" key,
 * which that screen reads back.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerDeleteAccountConfirmComponent;
import com.talvatro.tft.di.module.DeleteAccountConfirmModule;
import com.talvatro.tft.mvp.contract.DeleteAccountConfirmContract;
import com.talvatro.tft.mvp.presenter.DeleteAccountConfirmPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

@Route(path = "/Tft/DeleteAccountConfirm")
public class DeleteAccountConfirmActivity extends BaseAppActivity<DeleteAccountConfirmPresenter> implements DeleteAccountConfirmContract.View {

    @BindView(R.id.ll_reasons)
    public LinearLayoutCompat llReasons;

    /**
     * Holds reason texts in the order they were checked. Unchecking removes only the first equal
     * string, so two rows with identical text share entries in this list.
     */
    private final ArrayList<String> selectedReasons = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_delete_account_confirm;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.querySupportReasons();
    }

    @Override
    public void onQuerySupportReasonsSuccess(String[] reasons) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Rows are appended to whatever llReasons already holds, so a second success call adds a
        // second set of checkboxes; reasons must be non-null or the loop throws.
        for (String reason : reasons) {
            AppCompatCheckBox cbReason = (AppCompatCheckBox) inflater.inflate(R.layout.activity_delete_account_confirm_reason, llReasons, false);
            llReasons.addView(cbReason);
            cbReason.setText(reason);
            // The lambda captures this row's text, so the listener knows which reason to add or
            // remove without reading it back from the view.
            cbReason.setOnCheckedChangeListener((buttonView, isChecked) -> updateSelectedReasons(reason, buttonView, isChecked));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeleteAccountConfirmComponent
                .builder()
                .appComponent(appComponent)
                .deleteAccountConfirmModule(new DeleteAccountConfirmModule(this))
                .build()
                .inject(this);
    }

    private void toggleReason(String reason, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectedReasons.add(reason);
        } else {
            selectedReasons.remove(reason);
        }
    }

    public void updateSelectedReasons(String reason, CompoundButton buttonView, boolean isChecked) {
        toggleReason(reason, buttonView, isChecked);
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            submit();
        }
    }

    private void submit() {
        // Navigation needs at least one checked box; with none, only the toast appears and the
        // screen stays.
        if (selectedReasons.isEmpty()) {
            TUtils.showShort(R.string.delete_account_confirm_remind_submit_when_empty_reason);
        } else {
            ARouter.getInstance().build("/Tft/DeleteAccountVerify").withStringArrayList("selectedReasons", selectedReasons).navigation();
        }
    }
}
