package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.hepler.DeleteAccountStateHelper;
import com.talvatro.tft.mvp.contract.DeleteAccountResultContract;
import com.talvatro.tft.mvp.presenter.DeleteAccountResultPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Shows the deletion result text passed as "reasons" and reports the stored deletion state once.
 */
@Route(path = "/Tft/DeleteAccountResult")
public class DeleteAccountResultActivity extends BaseAppActivity<DeleteAccountResultPresenter> implements DeleteAccountResultContract.View {

    @BindView(R.id.tv_reason)
    public TextView tvReason;

    @BindView(R.id.tv_tips_title)
    public TextView tvTipsTitle;

    /**
     * This is a single string under "reasons", unlike the ArrayList stored under the same key by
     * DeleteAccountConditionCheckFailActivity.
     */
    private String reasons;
    private boolean isUploadReadState = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_delete_account_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            reasons = savedInstanceState.getString("reasons");
        } else {
            reasons = getIntent().getStringExtra("reasons");
        }
        tvReason.setText(reasons);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag limits the report to the first onResume of this instance. It is not saved, so a
        // recreated instance reports again.
        if (!isUploadReadState) {
            // The state is read before reset() clears it, so the presenter receives the value held
            // before this screen.
            mPresenter.setRed(DeleteAccountStateHelper.getState());
            DeleteAccountStateHelper.reset();
            isUploadReadState = true;
        }
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("reasons", reasons);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
