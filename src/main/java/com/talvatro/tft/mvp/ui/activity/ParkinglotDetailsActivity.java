/*
 * Shows one parking lot passed in the launching intent and offers two actions. initData reads the
 * ParkInfo extra and fills the name, address, free-space and opening-hours texts. It then wires
 * the navigate and call buttons; without the extra the screen closes at once. navigate turns the
 * lot's text coordinates into a LatLng and asks NavigationDialog to plan a route from the user's
 * location. When that returns false, it shows a notice dialog instead.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.talvatro.tft.app.Command;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.mvp.model.entity.ParkInfo;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.NavigationDialog;
import com.amap.api.maps.model.LatLng;
import com.jess.arms.di.component.AppComponent;

/**
 * 停车场详情：停车场列表点击某个停车场后打开，显示地址、空闲车位和营业时间，可导航前往或联系停车场
 */
public class ParkinglotDetailsActivity extends BaseAppActivity<EmptyPresenter> {

    /**
     * Set once in initData and read later by both click handlers, which are only wired after it is
     * known to be non-null.
     */
    private ParkInfo mParkInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_parkinglot_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        mParkInfo = (ParkInfo) getIntent().getSerializableExtra(Command.INTENT_KEY_PARKINFO);
        // Returning right after finish keeps the view setup below from dereferencing a null
        // ParkInfo.
        if (mParkInfo == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_park_details_name)).setText(mParkInfo.name);
        ((TextView) findViewById(R.id.tv_park_details_address)).setText(mParkInfo.address);
        ((TextView) findViewById(R.id.tv_park_details_free)).setText(getString(R.string.parking_details_free, mParkInfo.freeParking));
        ((TextView) findViewById(R.id.tv_park_details_open_time)).setText(getString(R.string.parking_details_open_time, mParkInfo.startTime, mParkInfo.endTime));
        findViewById(R.id.btn_park_details_navigate).setOnClickListener(this::navigate);
        View call = findViewById(R.id.btn_park_details_call);
        // Hidden when the phone string is null or empty, so the dial handler never runs without a
        // number.
        call.setVisibility(TextUtils.isEmpty(mParkInfo.phone) ? View.GONE : View.VISIBLE);
        call.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mParkInfo.phone));
            startActivity(intent);
        });
    }

    /**
     * 从当前位置导航到停车场
     */
    private void navigate(View view) {
        LatLng parkLatLng;
        // Coordinates arrive as strings: a null or non-numeric latitude or longitude, e.g. "abc",
        // lands in the catch and leaves parkLatLng null, which is still passed on to the dialog.
        try {
            parkLatLng = new LatLng(Double.parseDouble(mParkInfo.latitude), Double.parseDouble(mParkInfo.longitude));
        } catch (NumberFormatException | NullPointerException e) {
            parkLatLng = null;
        }
        NavigationDialog navigationDialog = new NavigationDialog(this, getSupportFragmentManager());
        // The dialog's boolean result picks the fallback: false shows the no-navigation-app
        // notice.
        if (!navigationDialog.routeplanToNavi(getString(R.string.my_location), mParkInfo.name, null, parkLatLng, 0)) {
            CommonDialog.getInstance().setContentText("没有可用导航软件！").setDefaultPositive().show(getSupportFragmentManager());
        }
    }
}
