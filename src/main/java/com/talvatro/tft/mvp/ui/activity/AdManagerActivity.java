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
     * Starts as on. turnOffAdSwitch is the only method here that sets it to false.
     */
    public boolean isOpen = true;
    /**
     * The ad switch state is stored in the SPName.AccountOwn preferences under the key
     * "ad_manager".
     */
    public PreferencesManager preferencesManager = new PreferencesManager(SPName.AccountOwn);

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ad_manager;
    }

    @Override
    public native void initData(Bundle savedInstanceState);


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    public native void changeMessageSwitch(View view);

    private static void dismissDialog(CommonDialog dialog) {
        dialog.dismiss();
    }

    /**
     * The flag is set before it is mirrored to the switch and saved, so the stored value always
     * matches the unchecked switch.
     */
    private void turnOffAdSwitch(CommonDialog dialog) {
        dialog.dismiss();
        isOpen = false;
        mSwAD.setChecked(false);
        preferencesManager.put("ad_manager", isOpen);
    }
}
