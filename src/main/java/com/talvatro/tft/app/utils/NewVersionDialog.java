/*
 * Shows an update prompt for one UpdateAppManager.IVersionInfo, passed in through fragment
 * arguments as a Serializable. onCreate restores it from saved state or the arguments, and
 * convertView binds the version name, the update text and two buttons. The later button ignores
 * this version code and the now button starts the download through UpdateAppManager; both dismiss
 * first. A forced update hides the later button, and the dialog cannot be cancelled by the user.
 */
package com.talvatro.tft.app.utils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.hepler.UpdateAppManager;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.lang.ref.WeakReference;

public class NewVersionDialog extends BaseNiceDialog {
    private static final String KEY_DATA = "data";

    public static NewVersionDialog newInstance(UpdateAppManager.IVersionInfo versionInfo) {
        NewVersionDialog dialog = new NewVersionDialog();
        Bundle args = new Bundle();
        // Stored in the arguments so the object survives fragment recreation, which requires the
        // info to be Serializable.
        args.putSerializable(KEY_DATA, versionInfo);
        dialog.setArguments(args);
        return dialog;
    }


    private UpdateAppManager.IVersionInfo versionInfo;

    @Override
    public int intLayoutId() {
        return R.layout.dialog_new_version;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.tv_version_name, "v" + versionInfo.getVersionName());
        TextView tvContent = holder.getView(R.id.tv_content);
        tvContent.setText(versionInfo.getUpdateContent());

        // With a forced update only the upgrade-now button stays visible, so the update cannot be
        // skipped from this dialog.
        if (versionInfo.isForceUpdate()) {
            View btnDelay = holder.getView(R.id.btn_upgrade_delay);
            btnDelay.setVisibility(View.GONE);
        }

        holder.setOnClickListener(R.id.btn_upgrade_delay, view -> {
            StatisticsUtils.clickEvent("click_update_delay");

            dismiss();
            UpdateAppManager.getInstance(requireContext())
                    .ignoreVersion(versionInfo.getVersionCode());
        });
        holder.setOnClickListener(R.id.btn_upgrade_now, view -> {
            StatisticsUtils.clickEvent("click_update_now");

            dismiss();
            // The activity is passed in a WeakReference, so the download code does not keep it
            // alive.
            UpdateAppManager.getInstance(requireContext())
                    .readyDownload(new WeakReference<>(requireActivity()), versionInfo);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation there is no saved state, so the arguments supply the data; after
        // recreation the copy written by onSaveInstanceState is used.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null) {
            versionInfo = (UpdateAppManager.IVersionInfo) savedInstanceState.getSerializable(KEY_DATA);
        }

        // Together these stop the back key and outside taps from closing it; only the button
        // handlers dismiss it.
        setCancelable(false);
        setOutCancel(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current info so onCreate can restore it when the fragment is recreated.
        outState.putSerializable(KEY_DATA, versionInfo);
    }
}
