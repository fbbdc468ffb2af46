/*
 * Shows a recharge-count failure screen for an old card or student card. The CardServiceType comes
 * from saved state or the "card_service_type" intent extra, and a missing or other type finishes
 * the screen. The type sets the toolbar title and which failure tip appears, and
 * onSaveInstanceState keeps it across recreation.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.di.component.DaggerRechargeCountFailedComponent;
import com.talvatro.tft.mvp.contract.RechargeCountFailedContract;
import com.talvatro.tft.mvp.presenter.RechargeCountFailedPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

public class RechargeCountFailedActivity extends BaseAppActivity<RechargeCountFailedPresenter> implements RechargeCountFailedContract.View {
    @BindView(R.id.tv_tips2)
    public TextView mTvTips2;
    @BindView(R.id.m_toolbar)
    public CommonToolbar mCommonToolbar;
    private CardServiceType cardServiceType;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Saved state wins over the intent because onSaveInstanceState writes the same key.
        if (savedInstanceState != null) {
            cardServiceType = (CardServiceType) savedInstanceState.getSerializable("card_service_type");
        } else {
            Intent intent = getIntent();
            cardServiceType = (CardServiceType) intent.getSerializableExtra("card_service_type");
        }

        // Returns right after finish() so no views are touched without a type.
        if (cardServiceType == null) {
            finish();
            return;
        }

        // Old cards get card_service_recharge_count_failed_tips2 and student cards get the
        // "_with_pay" variant; each reuses its card's recharge-count title in the toolbar.
        if (cardServiceType == CardServiceType.OLD_CARD) {
            mTvTips2.setText(R.string.card_service_recharge_count_failed_tips2);
            mCommonToolbar.setTitle(getResources().getString(R.string.card_service_elder_card_recharge_count_title));
        } else if (cardServiceType == CardServiceType.STUDENT_CARD) {
            mCommonToolbar.setTitle(getResources().getString(R.string.card_service_student_card_recharge_count_title));
            mTvTips2.setText(R.string.card_service_recharge_count_failed_tips2_with_pay);
        } else {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Writes the type read in initData, possibly null, so a recreated screen takes the same
        // branch.
        outState.putSerializable("card_service_type", cardServiceType);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeCountFailedComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_count_failed;
    }

    @OnClick(R.id.btn_card_service_list)
    public void onClick(View view) {
    }
}
