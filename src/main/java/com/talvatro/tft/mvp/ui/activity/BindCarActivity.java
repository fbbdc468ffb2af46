/*
 * Collects a license plate and a plate color, submits them through the presenter, and on success
 * moves on to the verify-car route. The plate is typed on the custom XKeyboardView in two parts.
 * Tapping the province view loads a province keyboard whose keys replace tvProvice's text, and
 * tapping etNum loads a digits-and-letters keyboard. phoneTextCursor records which part is active,
 * and onKeyDown uses it to pass hardware keys to etNum only while the plate body is being typed.
 * The radio group sets the body's length limit and the carType code; saving stays off until the
 * agree box is checked.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerBindCarComponent;
import com.talvatro.tft.di.module.BindCarModule;
import com.talvatro.tft.mvp.contract.BindCarContract;
import com.talvatro.tft.mvp.presenter.BindCarPresenter;
import com.talvatro.tft.mvp.ui.widget.MyCarNumEditText;
import com.talvatro.tft.mvp.ui.widget.XKeyboardView;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 绑定车牌
 */

@Route(path = "/Tft/bindCar")
public class BindCarActivity extends BaseActivity<BindCarPresenter> implements BindCarContract.View {
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.xkey)
    public XKeyboardView xkey;
    @BindView(R.id.et_num)
    public MyCarNumEditText etNum;
    @BindView(R.id.v_circle)
    public View vCircle;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    @BindView(R.id.tv_pay_protocol)
    public TextView tvPayProtocol;
    @BindView(R.id.cb_agree)
    public CheckBox cbAgree;
    @BindView(R.id.tv_provice)
    public TextView tvProvice;
    @BindView(R.id.rb_green)
    public RadioButton rbGreen;
    @BindView(R.id.rb_yellow)
    public RadioButton rbYellow;
    @BindView(R.id.rb_normal)
    public RadioButton rbNormal;
    @BindView(R.id.rg_car_type)
    public RadioGroup rgCarType;

    /**
     * Plate color code sent to bindCar: "0" for yellow, "1" for green and normal. It is "1" until
     * the radio group reports a change.
     */
    private String carType = "1";
    /**
     * True while the plate-body keyboard is up; opening the province keyboard sets it back to
     * false.
     */
    private boolean phoneTextCursor = false;
    /**
     * Read from the "is_from_parking" extra and passed on unchanged to the verify-car route.
     */
    public boolean isFromParking = false;

    private WaitDialog mWaitDialog;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindCarComponent
                .builder()
                .appComponent(appComponent)
                .bindCarModule(new BindCarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Runs only on API 23 and later, where LIGHT_STATUS_BAR exists; it draws dark status-bar
        // icons over the white bar set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.white, null), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_bind_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isFromParking = getIntent().getBooleanExtra("is_from_parking", false);
        // Limits the plate body to 6 characters, or 7 for green plates; the province comes from
        // tvProvice. setFilters
        // replaces any filters already on etNum. Province "P" with body "A12345" is submitted as
        // "PA12345".
        etNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(rbGreen.isChecked() ? 7 : 6)});
        etNum.setEditView(xkey, true);
        // Save starts out unclickable; only the agree box makes it clickable.
        tvSave.setClickable(false);
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbAgree.isChecked()) {
                    tvSave.setClickable(true);
                    // etNum is given the save view only when the box is checked. Unchecking makes
                    // save unclickable again but does not take the view back from etNum.
                    etNum.setBtSave(tvSave);
                } else {
                    tvSave.setClickable(false);
                }
            }
        });

        rgCarType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A new limit does not shorten text already entered, because filters apply only to
                // new edits. For example, a 7-character green body stays 7 characters after
                // switching to normal.
                etNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(checkedId == R.id.rb_green ? 7 : 6)});
                // Any other id leaves carType unchanged.
                switch (checkedId) {
                    case R.id.rb_yellow:
                        carType = "0";
                        break;

                    case R.id.rb_green:
                    case R.id.rb_normal:
                        carType = "1";
                        break;
                }
            }
        });
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before ArmsUtils starts the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog(this);
        }
        mWaitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as a snackbar, including the failure text from bindCarFail.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @OnClick({R.id.tv_save, R.id.tv_provice
            , R.id.tv_pay_protocol, R.id.et_num, R.id.tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Hides the custom keyboard before validating, whether or not the checks pass.
                xkey.setVisibility(View.GONE);
                // The province is checked first, so when both parts are empty only the province
                // toast appears.
                if (TextUtils.isEmpty(tvProvice.getText().toString().trim())) {
                    ToastUtils.showShort(getString(R.string.input_province));
                    return;
                }

                if (TextUtils.isEmpty(etNum.getText().toString().trim())) {
                    ToastUtils.showShort(getString(R.string.input_license_number));
                    return;
                }
                // The plate is sent as the province text followed by the body, so province "P"
                // with body "A12345" goes as "PA12345". The other parameters are empty strings.
                mPresenter.bindCar("", carType, tvProvice.getText().toString().trim() + etNum.getText().toString().trim(), "", "", "");


                break;
            case R.id.tv_provice:
            case R.id.tv:
                // Hides etNum's cursor while the province keyboard is in use.
                phoneTextCursor = false;
                etNum.setCursorVisible(false);
                xkey.setVisibility(View.VISIBLE);
                xkey.setKeyType(false);
                Keyboard keyboard = new Keyboard(this, R.xml.provice);
                xkey.setKeyboard(keyboard);
                // Each opening replaces the keyboard listener. An inserted key overwrites
                // tvProvice, so only one province is kept, and the delete key does nothing here.
                xkey.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {
                    @Override
                    public void onInsertKeyEvent(String text) {
                        tvProvice.setText(text);
                    }

                    @Override
                    public void onDeleteKeyEvent() {

                    }

                });
                break;
            case R.id.tv_pay_protocol:
                ARouter.getInstance().build("/Tft/Web").withString("web_view_url", "https://smpex.transitcard.example/apkpex/page/agree/userAgree.html").navigation();
                break;
            case R.id.et_num:
                // From now on onKeyDown forwards hardware keys to etNum.
                phoneTextCursor = true;
                etNum.setCursorVisible(true);
                xkey.setVisibility(View.VISIBLE);
                xkey.setKeyType(true);
                Keyboard letter = new Keyboard(this, R.xml.number_letter);
                xkey.setKeyboard(letter);
                // Both callbacks are empty, and this listener replaces the province one, so
                // province keys no longer change tvProvice.
                xkey.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {
                    @Override
                    public void onInsertKeyEvent(String text) {

                    }

                    @Override
                    public void onDeleteKeyEvent() {

                    }
                });

                break;
        }

    }

    @Override
    public void bindCarSuccess() {
        // Success goes on to the verify step and closes this screen.
        ARouter.getInstance().build("/Tft/verifyCar")
                .withBoolean("is_from_parking", isFromParking)
                .navigation();
        // Closes this screen after the verify-car route starts.
        killMyself();
    }

    @Override
    public void bindCarFail(String result) {
        showMessage(result);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware keys reach etNum only while the plate-body keyboard is active; otherwise they
        // go straight to super.
        if (phoneTextCursor) {
            // When isCapital is false, every key is forwarded without filtering.
            if (xkey.isCapital()) {
                // Delete and digit keys hide the custom keyboard first and then go to etNum.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (xkey != null && xkey.isShown())
                        xkey.hideKeyboard();
                    etNum.onKeyDown(keyCode, event);
                } else if (keyCode == KeyEvent.KEYCODE_0 ||
                        keyCode == KeyEvent.KEYCODE_1 ||
                        keyCode == KeyEvent.KEYCODE_2 ||
                        keyCode == KeyEvent.KEYCODE_3 ||
                        keyCode == KeyEvent.KEYCODE_4 ||
                        keyCode == KeyEvent.KEYCODE_5 ||
                        keyCode == KeyEvent.KEYCODE_6 ||
                        keyCode == KeyEvent.KEYCODE_7 ||
                        keyCode == KeyEvent.KEYCODE_8 ||
                        keyCode == KeyEvent.KEYCODE_9) {
                    if (xkey != null && xkey.isShown())
                        xkey.hideKeyboard();
                    //直接输进去
                    etNum.onKeyDown(keyCode, event);
                } else if (keyCode == KeyEvent.KEYCODE_A || keyCode == KeyEvent.KEYCODE_B
                        || keyCode == KeyEvent.KEYCODE_C
                        || keyCode == KeyEvent.KEYCODE_D
                        || keyCode == KeyEvent.KEYCODE_E
                        || keyCode == KeyEvent.KEYCODE_F
                        || keyCode == KeyEvent.KEYCODE_G
                        || keyCode == KeyEvent.KEYCODE_H
                        || keyCode == KeyEvent.KEYCODE_I
                        || keyCode == KeyEvent.KEYCODE_J
                        || keyCode == KeyEvent.KEYCODE_K
                        || keyCode == KeyEvent.KEYCODE_L
                        || keyCode == KeyEvent.KEYCODE_M
                        || keyCode == KeyEvent.KEYCODE_N
                        || keyCode == KeyEvent.KEYCODE_O
                        || keyCode == KeyEvent.KEYCODE_P
                        || keyCode == KeyEvent.KEYCODE_Q
                        || keyCode == KeyEvent.KEYCODE_R
                        || keyCode == KeyEvent.KEYCODE_S
                        || keyCode == KeyEvent.KEYCODE_T
                        || keyCode == KeyEvent.KEYCODE_U
                        || keyCode == KeyEvent.KEYCODE_V
                        || keyCode == KeyEvent.KEYCODE_W
                        || keyCode == KeyEvent.KEYCODE_X
                        || keyCode == KeyEvent.KEYCODE_Y
                        || keyCode == KeyEvent.KEYCODE_Z
                        || keyCode == KeyEvent.KEYCODE_UNKNOWN
                ) {
                    //字母  不应该输入进去
                    return true;
                } else {
                    // Keys other than digits, letters, delete and KEYCODE_UNKNOWN are forwarded as
                    // they are. Letters and KEYCODE_UNKNOWN return true above and reach neither
                    // etNum nor super.
                    etNum.onKeyDown(keyCode, event);
                }
            } else {
                etNum.onKeyDown(keyCode, event);
            }
        }
        // Every key that was not consumed above also goes to the activity's default handling, so a
        // forwarded key is handled by both etNum and super.
        return super.onKeyDown(keyCode, event);
    }
}
