/*
 * Screen for a vehicle's binding status. On setup it posts a bind-car message on the event bus
 * under the tag "event/tag/bind/car" so subscribers can refresh their binding info. It then reads
 * whether it was opened from the parking flow. Pressing next closes the screen, and when that flag
 * is set it first navigates to the parking lot route.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerCarVerifyComponent;
import com.talvatro.tft.di.module.CarVerifyModule;
import com.talvatro.tft.mvp.contract.CarVerifyContract;
import com.talvatro.tft.mvp.presenter.CarVerifyPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * 车牌绑定信息
 */
@Route(path = "/Tft/verifyCar")
public class CarVerifyActivity extends BaseActivity<CarVerifyPresenter> implements CarVerifyContract.View {

    @BindView(R.id.bt_next)
    public Button btNext;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_des1)
    public TextView tvDes1;
    @BindView(R.id.tv_des2)
    public TextView tvDes2;
    @BindView(R.id.tv_des3)
    public TextView tvDes3;
    /**
     * Set from the "is_from_parking" extra in initData; it stays false when the extra is missing.
     */
    public boolean isFromParking = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // The white color overload and the light status bar flag need API 23, so older devices
        // skip this styling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.white,
                    null), 0);
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }

        return R.layout.activity_car_verify; //如果你不需要使用 ButterKnife, 让 initView 返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //刷新车辆绑定信息
        android.os.Message refreshCarManagerInfo = new android.os.Message();
        refreshCarManagerInfo.what = EventBusTags.EVENT_TAG_MESSAGE_BIND_CAR;
        // The post comes before the intent is read, so it goes out whether or not the screen was
        // opened from parking.
        EventBus.getDefault().post(refreshCarManagerInfo, "event/tag/bind/car");
        isFromParking = getIntent().getBooleanExtra("is_from_parking", false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter through a component built with this activity as the module's view.
        DaggerCarVerifyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .carVerifyModule(new CarVerifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @OnClick(R.id.bt_next)
    public void onViewClicked() {
        // Navigation starts before finish, so the parking lot screen opens as this one closes;
        // without the flag the screen just closes.
        if (isFromParking){
            ARouter.getInstance().build("/Tft/parking_lot").navigation();
        }
        finish();
    }
}
