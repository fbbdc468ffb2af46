/*
 * Shows the riding coupon history by placing RidingCouponsFragment in history mode inside
 * fl_container. On Android M and later it also makes the status bar white with dark icons. Dagger
 * builds the component with this activity as the view and injects the presenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerRidingCouponHistoryComponent;
import com.talvatro.tft.mvp.contract.RidingCouponHistoryContract;
import com.talvatro.tft.mvp.presenter.RidingCouponHistoryPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.RidingCouponsFragment;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/RidingTicketsHistory")
public class RidingCouponHistoryActivity extends BaseAppActivity<RidingCouponHistoryPresenter> implements RidingCouponHistoryContract.View{
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRidingCouponHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The light status bar flag and this getColor overload need API 23; older devices keep
        // their default status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(RidingCouponHistoryActivity.this, getResources().getColor(R.color.white, null), 0);
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            // setSystemUiVisibility replaces all current flags, so only the light status bar flag
            // stays set.
            decorView.setSystemUiVisibility(option);

        }
        return R.layout.activity_riding_coupon_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager manager = getSupportFragmentManager();
        // On recreation the fragment manager restores the fragment it had, so adding only on first
        // creation avoids stacking a second copy.
        if (savedInstanceState == null) {
            manager.beginTransaction().add(R.id.fl_container,RidingCouponsFragment.newInstanceWithHistoryMode()).commit();
        }
    }
}
