/*
 * Shows and saves one on/off setting, stored under the "ad_manager" key of the AccountOwn
 * preferences, and the saved value defaults to on. initData loads the saved value into isOpen and
 * the switch. Each later change goes through changeMessageSwitch. Turning the setting on takes
 * effect at once. Turning it off waits for the CommonDialog's positive button, and isOpen decides
 * which of the two paths a tap takes.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/adManager")
public class AdManagerActivity extends BaseAppActivity {

    @BindView(R.id.sw_ad)
    public Switch mSwAD;

    /**
     * Cached copy of the saved setting. It must change together with the switch and the
     * preference, because changeMessageSwitch branches on it and not on the switch's checked
     * state.
     */
    public boolean isOpen = true;
    public PreferencesManager preferencesManager = new PreferencesManager(SPName.AccountOwn);

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ad_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isOpen = preferencesManager.get("ad_manager", true);
        mSwAD.setChecked(isOpen);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 关闭个性化广告需确认；开启直接生效
     */
    public void changeMessageSwitch(View view) {
        if (isOpen) {
            // 确认前开关保持开启
            mSwAD.setChecked(true);
            CommonDialog.getInstance()
                    .setContentText("关闭后，您看到的广告数量不会减少，但广告与您的相关性会降低")
                    .setNegativeText(getString(R.string.cancel), AdManagerActivity::dismissDialog)
                    .setPostiveText("关闭", this::turnOffAdSwitch)
                    .show(getSupportFragmentManager());
        } else {
            // The switch is checked again explicitly so the widget matches isOpen whatever state
            // the tap left it in. The preference is written last.
            isOpen = true;
            mSwAD.setChecked(true);
            preferencesManager.put("ad_manager", isOpen);
        }
    }

    /**
     * Negative button: closes the dialog and leaves isOpen, the switch and the preference as they
     * were.
     */
    private static void dismissDialog(CommonDialog dialog) {
        dialog.dismiss();
    }

    /**
     * Positive button: closes the dialog, then applies the off state to the field, the switch and
     * the preference in turn.
     */
    private void turnOffAdSwitch(CommonDialog dialog) {
        dialog.dismiss();
        isOpen = false;
        mSwAD.setChecked(false);
        preferencesManager.put("ad_manager", isOpen);
    }
}
