/*
 * Screen for editing a bound vehicle's details. initData reads the plate number, car type, record
 * id, owner, engine number, identifier and mileage from the launching intent and fills the form.
 * Tapping save sends the edited values, with the unchanged id, type and plate, to the presenter's
 * modifyCarInfo. The presenter comes from the component built in setupActivityComponent, and
 * initView picks the layout and the status-bar styling.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.support.EmojiExcludeFilter;
import com.talvatro.tft.app.support.InputFiltersHelper;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerBindCarDetailComponent;
import com.talvatro.tft.di.module.BindCarDetailModule;
import com.talvatro.tft.mvp.contract.BindCarDetailContract;
import com.talvatro.tft.mvp.presenter.BindCarDetailPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 绑定车牌
 */
@Route(path = "/Tft/bindCarDetail")
public class BindCarDetailActivity extends BaseActivity<BindCarDetailPresenter> implements BindCarDetailContract.View {

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_car_engine_num)
    public EditText etCarEngine;
    @BindView(R.id.et_car_identifier_num)
    public EditText etCarId;
    @BindView(R.id.et_car_mileage)
    public EditText etCarMi;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_car_num)
    public TextView tvCarNum;

    private WaitDialog mWaitDialog;
    /**
     * Record id from the intent extra "id"; it defaults to 0 when the extra is absent and is sent
     * as a string, so 42 becomes "42".
     */
    private int id;
    /**
     * Plate number and car type are kept from the intent and passed back unchanged on save,
     * because this screen has no input for them.
     */
    private String carNumber;
    private String carType;





    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the owner-name field gets the emoji filter; the engine, identifier and mileage
        // fields are not filtered here.
        InputFiltersHelper.addFilter(new TextView[]{etName}, new EmojiExcludeFilter());
        carNumber = getIntent().getStringExtra("carNumber");
        carType = getIntent().getStringExtra("carType");
        id = getIntent().getIntExtra("id", 0);
        // The plate text is read again from the intent rather than from carNumber; both come from
        // the same extra.
        tvCarNum.setText(getIntent().getStringExtra("carNumber"));
        etCarEngine.setText(getIntent().getStringExtra("engineNumber"));
        etCarId.setText(getIntent().getStringExtra("carId"));
        etName.setText(getIntent().getStringExtra("carOwner"));
        // A missing extra yields null, which setText shows as an empty field.
        etCarMi.setText(getIntent().getStringExtra("mileage"));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // The two-argument getColor and the light status bar flag both need API 23, so older
        // devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.white,
                    null), 0);
            View decorView = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and LIGHT_STATUS_BAR turns
            // its icons dark so they stay visible on white.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }
        return R.layout.activity_bind_car_detail; //如果你不需要使用 ButterKnife, 让 initView 返回 0
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects it, which sets
        // mPresenter before onViewClicked can use it.
        DaggerBindCarDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bindCarDetailModule(new BindCarDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The null and isShowing checks skip the dismiss when the dialog was never created or is
        // no longer on screen.
        if(mWaitDialog != null && mWaitDialog.isShowing()){
            mWaitDialog.dismiss();
        }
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
        finish();
    }

    @OnClick({ R.id.tv_save})
    public void onViewClicked(View view) {
        // tv_save is the only id bound by @OnClick, so no other view reaches this switch.
        switch (view.getId()) {
            case R.id.tv_save:
                // Each text field is trimmed, so an input of " 12000 " is sent as "12000" and a
                // cleared field is sent as an empty string.
                mPresenter.modifyCarInfo(id + "", etName.getText().toString().trim(), carType, carNumber,
                        etCarEngine.getText().toString().trim(), etCarId.getText().toString().trim(),etCarMi.getText().toString().trim() );
                break;
        }
    }


    @Override
    public void modifyCarInfoSuccess() {

    }

    @Override
    public void modifyCarInfoFail() {

    }
}
