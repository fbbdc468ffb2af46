/*
 * Upgrade prompt built on BaseNiceDialog that shows a version name and description. newInstance
 * stores both strings in the arguments bundle, onCreate copies them into fields, and convertView
 * binds those fields to the layout. The upgrade button closes the dialog before it notifies the
 * listener.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * 升级版本对话框
 */
public class AppUpgradeDialog extends BaseNiceDialog {

    public static final String VERSION_NAME = "version_name";
    public static final String VERSION_DESC = "VERSION_desc";

    private AppUpgradeClickListener mListener;
    private String versionName;
    private String versionDesc;

    public static AppUpgradeDialog newInstance(String versionName, String versionDesc) {
        Bundle bundle = new Bundle();
        bundle.putString(VERSION_NAME, versionName);
        bundle.putString(VERSION_DESC, versionDesc);

        AppUpgradeDialog appUpgradeDialog = new AppUpgradeDialog();
        appUpgradeDialog.setArguments(bundle);
        return appUpgradeDialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_app_upgrade;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.setText(R.id.tv_app_version_name, versionName);
        holder.setText(R.id.tv_app_version_desc, versionDesc);
        holder.setOnClickListener(R.id.tv_upgrade, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener acts with the
                // prompt already closed.
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onUpgrade();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dims the screen behind the dialog to half strength.
        setDimAmount(0.5f);
        Bundle bundle = getArguments();
        // If the dialog was built with the plain constructor instead of newInstance, both fields
        // stay null and convertView passes null text to the views.
        if (bundle == null) return;

        versionName = bundle.getString(VERSION_NAME);
        versionDesc = bundle.getString(VERSION_DESC);
    }

    /**
     * The listener is optional; if none is set, the upgrade button only dismisses the dialog.
     */
    public void setOnUpGradeCLickListener(AppUpgradeClickListener listener) {
        this.mListener = listener;
    }

    public interface AppUpgradeClickListener {
        void onUpgrade();
    }

}
