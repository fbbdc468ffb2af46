/*
 * Shows the installed version name and, when the user taps the check control, asks the presenter
 * for the latest release. The presenter answers through the View callbacks. checkVersionSuccess
 * passes the release to UpdateAppManager, which decides whether to offer an update; otherwise the
 * user gets a short "latest version" message. Messages go to TUtils, and alerts go to a
 * CommonDialog.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.hepler.UpdateAppManager;
import com.talvatro.tft.di.component.DaggerAboutUsComponent;
import com.talvatro.tft.di.module.AboutUsModule;
import com.talvatro.tft.mvp.contract.AboutUsContract;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.presenter.AboutUsPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.lang.ref.WeakReference;

/**
 * 关于我们：当前版本，检查新版本（有新版本时弹出更新提示）
 */
@Route(path = "/Tft/aboutUs")
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View {

    /**
     * Injects mPresenter, which the check-version click listener set in initData dereferences.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutUsComponent
                .builder()
                .appComponent(appComponent)
                .aboutUsModule(new AboutUsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String versionName;
        // Asks the package manager for this app's own package info, with flag 0 (no extra
        // details), to read its versionName.
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version shows as empty text instead of the screen
            // failing.
            versionName = "";
        }
        ((TextView) findViewById(R.id.tv_about_us_version)).setText(getString(R.string.about_us_version, versionName));
        // Each tap sends a new check; the answer arrives later in checkVersionSuccess.
        findViewById(R.id.tv_about_us_check_version).setOnClickListener(v -> mPresenter.checkVersion());
    }

    @Override
    public void checkVersionSuccess(AppVersionInfo data) {
        UpdateAppManager updateAppManager = UpdateAppManager.getInstance(this);
        // needUpdate is given the server's versionCode; when it reports no update, the user sees
        // the "latest version" message.
        if (updateAppManager.needUpdate(data.getVersionCode())) {
            // The activity is held only weakly, so the manager's reference does not keep a
            // finished screen alive.
            updateAppManager.onFoundNewVersion(new WeakReference<>(this), data);
        } else {
            showMessage(getString(R.string.about_us_latest_version));
        }
    }

    @Override
    public void showAlertDialog(String message) {
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(message).show(getSupportFragmentManager());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter and the "latest version" text both go through this method.
        TUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
