/*
 * Lets the user switch the app between standard and assist mode using two buttons and two mirrored
 * check boxes. The boxes are disabled, so only the buttons change them. A box becoming checked
 * runs setVersionMode, which checks one box and unchecks the other. If that choice differs from
 * the mode stored by AssistModeUtils, it asks for confirmation. Confirming hands the switch to
 * AssistModeUtils; cancelling restores the boxes from the stored mode.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.listener.ModeUpdater;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.app.utils.assist.AssistModeUtils;
import com.talvatro.tft.di.component.DaggerSwitchVersionComponent;
import com.talvatro.tft.mvp.contract.SwitchVersionContract;
import com.talvatro.tft.mvp.presenter.SwitchVersionPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;

/**
 * description: 切换版本
 */
@Route(path = "/Tft/switchVersion")
public class SwitchVersionActivity extends TFTBaseActivity<SwitchVersionPresenter> implements SwitchVersionContract.View, ModeUpdater {
    @BindView(R.id.cb_standard_mode)
    public AppCompatCheckBox mCbStandardMode;
    @BindView(R.id.cb_assist_mode)
    public AppCompatCheckBox mCbAssistMode;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The boxes are set from the stored mode before the listeners are attached, so this first
        // setChecked never opens the confirm dialog.
        resetVersionMode();
        // Disabled boxes ignore direct taps, so the buttons handled in onClick are the only user
        // path that checks them.
        mCbStandardMode.setEnabled(false);
        mCbAssistMode.setEnabled(false);
        mCbStandardMode.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(buttonView, isChecked));
        mCbAssistMode.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(buttonView, isChecked));
        // Registers this activity in both the assist and the standard mode groups kept by
        // ActivityGroupUtils.
        ActivityGroupUtils.addActivityModeAssistGroup(this);
        ActivityGroupUtils.addActivityModeStandardGroup(this);
    }

    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a box turning on counts. The other box turning off is a side effect of
        // setVersionMode and is skipped.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.cb_standard_mode:
                    setVersionMode(false);
                    break;
                case R.id.cb_assist_mode:
                    setVersionMode(true);
                    break;
            }
        }
    }

    /**
     * Example: after cancelling a switch to assist, unchecking assist re-enters onCheckedChanged
     * with false and is ignored. Checking standard then re-enters setVersionMode(false), which
     * finds no difference from the stored mode and shows no dialog.
     */
    private void resetVersionMode() {
        boolean isAssistMode = AssistModeUtils.isAssistMode();
        mCbAssistMode.setChecked(isAssistMode);
        mCbStandardMode.setChecked(!isAssistMode);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_switch_version;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        DaggerSwitchVersionComponent
                .builder()
                .appComponent(component)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Checking a box that is already checked fires no listener, so tapping the button of the
     * current mode does nothing.
     */
    @OnClick({R.id.btn_standard_mode, R.id.btn_assist_mode})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_standard_mode:
                mCbStandardMode.setChecked(true);
                break;
            case R.id.btn_assist_mode:
                mCbAssistMode.setChecked(true);
                break;
        }
    }

    /**
     * Example: in standard mode, tapping the assist button checks the assist box, which calls this
     * with true. The standard box is unchecked and its callback is skipped. Because true differs
     * from the stored false, the dialog opens.
     */
    private void setVersionMode(boolean isAssistMode) {
        mCbAssistMode.setChecked(isAssistMode);
        mCbStandardMode.setChecked(!isAssistMode);
        if (isAssistMode != AssistModeUtils.isAssistMode()) {
            showConfirmDialog(isAssistMode);
        }
    }

    private void showConfirmDialog(boolean isAssistMode) {
        String message;
        if (isAssistMode) {
            message = "是否设置为辅助模式";
        } else {
            message = "是否设置为标准模式";
        }
        CommonDialog
                .getInstance()
                .setTitleText("提示")
                .setContentText(message)
                .setPostiveText(getString(R.string.btn_txt_ok), dialog -> {
                    if (isAssistMode) {
                        switchToAssistMode();
                    } else {
                        switchToStandardMode();
                    }
                    dialog.dismiss();
                })
                .setNegativeText(getString(R.string.btn_text_cancel), dialog -> {
                    // Cancel rolls the boxes back to the stored mode, because they already show
                    // the unconfirmed choice.
                    resetVersionMode();
                    dialog.dismiss();
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void switchToAssistMode() {
        AssistModeUtils.switchToAssistMode(this);
    }

    @Override
    public void switchToStandardMode() {
        AssistModeUtils.switchToStandardMode(this);
    }
}
