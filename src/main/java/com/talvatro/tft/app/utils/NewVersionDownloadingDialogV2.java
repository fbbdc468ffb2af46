/*
 * Shows a non-cancelable dialog for an app update download whose progress arrives as broadcasts
 * instead of by polling. The receiver registered in convertView keeps only broadcasts whose id
 * extra matches downloadId. It turns progress into a percentage and turns completion or failure
 * into a new currentState. updateButtonStyle maps currentState to the tip text, the visible
 * buttons and the click actions, and it runs on first layout and after each state change. The
 * state, apk path, download id and version info are saved and restored, so a recreated dialog
 * redraws the same buttons; starting, removing and installing go through UpdateAppManager.
 */
package com.talvatro.tft.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.hepler.UpdateAppManager;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.lang.ref.WeakReference;

/**
 * 新版本下载提示弹窗
 */
public class NewVersionDownloadingDialogV2 extends BaseNiceDialog {
    /**
     * Bundle keys shared by newInstance, onCreate and onSaveInstanceState.
     */
    private static final String KEY_STATE = "state";
    private static final String KEY_DOWNLOAD_ID = "downloadId";
    private static final String KEY_DATA = "data";
    private static final String KEY_APK_FILE_PATH = "apkFilePath";
    /**
     * The three dialog states: downloading with a background option, failed with re-download, and
     * finished with install.
     */
    private static final int STATE_BACKGROUND = 1;
    private static final int STATE_RE_DOWNLOAD = 2;
    private static final int STATE_INSTALL = 3;

    private UpdateAppManager.IVersionInfo versionInfo;
    /**
     * Key matched against the id extra of each status broadcast.
     */
    private String downloadId;
    private int currentState = STATE_BACKGROUND;
    /**
     * Path of the finished apk taken from the completion broadcast; install is offered only when
     * it is non-empty.
     */
    private String apkFilePath;
    private View vSplitH;
    private View vOperateWrapper;
    private TextView tvTips;
    private TextView btnNegative;
    private TextView btnPositive;

    private ProgressBar progressBar;

    public static NewVersionDownloadingDialogV2 newInstance(String downloadId, UpdateAppManager.IVersionInfo versionInfo) {
        NewVersionDownloadingDialogV2 dialog = new NewVersionDownloadingDialogV2();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DATA, versionInfo);
        bundle.putString(KEY_DOWNLOAD_ID, downloadId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Rebuilds the button area from currentState. It first makes everything visible, then hides it
     * only for a forced update that is still downloading, so a finished or failed download shows
     * buttons even when the update is forced. It also rebinds every click handler, so each call
     * replaces the earlier actions.
     */
    private void updateButtonStyle() {
        vSplitH.setVisibility(View.VISIBLE);
        vOperateWrapper.setVisibility(View.VISIBLE);
        btnNegative.setVisibility(View.VISIBLE);
        btnPositive.setVisibility(View.VISIBLE);

        if (currentState == STATE_BACKGROUND) {
            // 强制升级时，去除交互按钮区域
            if (versionInfo.isForceUpdate()) {
                vSplitH.setVisibility(View.GONE);
                vOperateWrapper.setVisibility(View.GONE);
                btnNegative.setVisibility(View.GONE);
                btnPositive.setVisibility(View.GONE);
            }
        } else {
            vSplitH.setVisibility(View.VISIBLE);
            vOperateWrapper.setVisibility(View.VISIBLE);
            btnPositive.setVisibility(View.VISIBLE);
        }

        // The negative button closes the dialog and asks UpdateAppManager to remove the task for
        // this download id.
        btnNegative.setOnClickListener(v -> {
            dismiss();
            UpdateAppManager.getInstance(requireContext()).removeTaskV2(downloadId);
        });

        if (currentState == STATE_BACKGROUND) {
            tvTips.setText(R.string.new_version_downloading_tips);
            // While downloading, the positive button only closes the dialog and makes no
            // UpdateAppManager call.
            btnPositive.setOnClickListener(v -> {
                dismiss();
            });
        } else if (currentState == STATE_INSTALL && !TextUtils.isEmpty(apkFilePath)) {
            tvTips.setText(R.string.new_version_completed_tips);
            btnPositive.setText("立即安装");
            btnPositive.setOnClickListener(v -> {
                UpdateAppManager.getInstance(v.getContext()).tryInstallApk(apkFilePath);
            });
        } else {
            tvTips.setText(R.string.new_version_failed_tips);
            btnPositive.setText("重新下载");
            btnPositive.setOnClickListener(v -> {
                // Dismisses first, then starts a new download with the same version info; the
                // activity is passed as a weak reference.
                dismiss();
                UpdateAppManager.getInstance(v.getContext())
                                .startDownloadV2(new WeakReference<>(requireActivity()), versionInfo);
            });
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        vSplitH = holder.getView(R.id.v_split_line_h);
        vOperateWrapper = holder.getView(R.id.ll_operate);
        tvTips = holder.getView(R.id.tv_tips);
        btnNegative = holder.getView(R.id.btn_upgrade_delay);
        btnPositive = holder.getView(R.id.btn_upgrade_background);
        progressBar = holder.getView(R.id.pb_download);
        // Progress is kept as a percentage, so the maximum is fixed at 100 rather than at the byte
        // total.
        progressBar.setMax(100);
        // Drawing from currentState here lets a restored install or re-download state show
        // immediately.
        updateButtonStyle();

        // Registered only after the views are bound, because onReceive writes to progressBar and
        // the buttons; it is marked not exported and is unregistered in onDestroyView.
        ContextCompat.registerReceiver(requireContext(), progressReceiver,
                new IntentFilter("com.talvatro.tft.NewVersionDownloadStatusChanged"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the arguments, so the state and apk path captured
        // before recreation are used.
        Bundle bundle = savedInstanceState;
        if (bundle == null) bundle = getArguments();
        if (bundle != null) {
            versionInfo = (UpdateAppManager.IVersionInfo) bundle.getSerializable(KEY_DATA);
            downloadId = bundle.getString(KEY_DOWNLOAD_ID, null);
            currentState = bundle.getInt(KEY_STATE, STATE_BACKGROUND);
            apkFilePath = bundle.getString(KEY_APK_FILE_PATH, null);
        }

        // Missing id or version info shows a toast and dismisses the dialog; the early return also
        // leaves it cancelable.
        if (TextUtils.isEmpty(downloadId) || versionInfo == null) {
            ToastUtils.showShort("参数异常");
            dismiss();
            return;
        }
        setCancelable(false);
        setOutCancel(false);
    }

    @Override
    public void onDestroyView() {
        requireContext().unregisterReceiver(progressReceiver);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // currentState and apkFilePath are saved here, unlike in newInstance, because they change
        // only after a broadcast.
        outState.putSerializable(KEY_DATA, versionInfo);
        outState.putString(KEY_DOWNLOAD_ID, downloadId);
        outState.putString(KEY_APK_FILE_PATH, apkFilePath);
        outState.putInt(KEY_STATE, currentState);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_new_version_downloading;
    }

    private final BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null or different id fails equals and the broadcast is ignored, so updates for
            // other downloads do not move this bar.
            String appKey = intent.getStringExtra("id");
            if (!downloadId.equals(appKey)) {
                return;
            }
            // 1: 下载中, 2: 下载完成, 3: 下载失败
            int status = intent.getIntExtra("status", -1);
            // A missing or unknown status matches no case and changes nothing.
            switch (status) {
                case 1:
                    long totalBytes = intent.getLongExtra("totalBytes", -1);
                    long receivedBytes = intent.getLongExtra("receivedBytes", 0);

                    // A total of zero or less means the size is unknown and the bar spins;
                    // otherwise long arithmetic gives a percentage, for example 3000000 received
                    // of 12000000 gives 25.
                    if (totalBytes <= 0) {
                        progressBar.setIndeterminate(true);
                    } else {
                        progressBar.setIndeterminate(false);
                        progressBar.setProgress((int) (receivedBytes * 100 / totalBytes));
                    }
                    break;
                case 3:
                    Toast.makeText(requireContext(), "下载失败,请检查网络连接", Toast.LENGTH_SHORT).show();
                    // Failure switches to the re-download state, and the redraw rebinds the
                    // positive button to start a new download.
                    currentState = STATE_RE_DOWNLOAD;
                    updateButtonStyle();
                    break;
                case 2:
                    // The path is stored before the redraw so updateButtonStyle can offer install;
                    // if the path is missing, the failed layout is shown instead.
                    apkFilePath = intent.getStringExtra("filePath");
                    currentState = STATE_INSTALL;
                    updateButtonStyle();
                    break;
            }
        }
    };
}
