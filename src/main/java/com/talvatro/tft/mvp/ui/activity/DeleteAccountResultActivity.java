/*
 * Shows why an account deletion request failed and reports the result as read the first time the
 * screen resumes. The text comes from the intent extra or, after recreation, from the saved state,
 * and goes straight into tvReason. The submit button only closes the screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerDeleteAccountResultComponent;
import com.talvatro.tft.di.module.DeleteAccountResultModule;
import com.talvatro.tft.app.utils.hepler.DeleteAccountStateHelper;
import com.talvatro.tft.mvp.contract.DeleteAccountResultContract;
import com.talvatro.tft.mvp.presenter.DeleteAccountResultPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/DeleteAccountResult")
public class DeleteAccountResultActivity extends BaseAppActivity<DeleteAccountResultPresenter> implements DeleteAccountResultContract.View {

    @BindView(R.id.tv_reason)
    public TextView tvReason;

    @BindView(R.id.tv_tips_title)
    public TextView tvTipsTitle;

    /**
     * This is a single string (the intent's "deleteAccountFailedReasons", saved as "reasons"),
     * unlike the ArrayList stored under "reasons" by DeleteAccountConditionCheckFailActivity.
     */
    private String reasons;
    /**
     * Guards onResume so markReadState and DeleteAccountStateHelper.reset run once per instance
     * rather than on every resume. It is not written to the saved state, so a recreated instance
     * runs them again.
     */
    private boolean isUploadReadState = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_delete_account_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Saved state takes precedence over the intent, so a recreated screen keeps the text
            // it first showed.
            reasons = savedInstanceState.getString("reasons");
        } else {
            reasons = getIntent().getStringExtra("deleteAccountFailedReasons");
        }
        tvReason.setText(reasons);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeleteAccountResultComponent
                .builder()
                .appComponent(appComponent)
                .deleteAccountResultModule(new DeleteAccountResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isUploadReadState) {
            // The result is reported as read, then the deletion state is reset.
            mPresenter.markReadState();
            DeleteAccountStateHelper.reset();
            isUploadReadState = true;
        }
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        // Only btn_submit is bound to this method, so the button simply closes the screen.
        finish();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key initData reads when savedInstanceState is non-null.
        outState.putString("reasons", reasons);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
