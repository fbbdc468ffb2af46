/*
 * Shows a non-cancelable dialog that tracks one system DownloadManager download by its id and
 * reacts when it ends. convertView starts a Timer that queries the download every 50 ms on a
 * background thread. Each reading is posted to the main thread through handler, where it drives
 * the progress bar. When the status turns successful or failed, polling stops and the button area
 * reappears as an install or re-download button. User choices go back to the caller through the
 * optional Func1 listeners, each of which receives this dialog; the download id and force flag
 * travel in the arguments and the saved state.
 */
package com.talvatro.tft.app.utils;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.listener.Func1;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 新版本下载提示弹窗
 */
public class NewVersionDownloadingDialog extends BaseNiceDialog {
    /**
     * Bundle keys shared by newInstance, onCreate and onSaveInstanceState, so arguments and saved
     * state are written and read the same way.
     */
    private static final String KEY_FORCE_UPGRADE = "isForceUpgrade";
    private static final String KEY_DOWNLOAD_ID = "downloadId";

    private boolean isForceUpgrade;
    /**
     * Id of the download in the system DownloadManager; it is -1 when the bundle lacks the key,
     * which onCreate treats as bad input.
     */
    private long downloadId;
    /**
     * Polling timer created in convertView; the task sets it to null once the download ends, so
     * onDestroyView cancels only a timer that is still running.
     */
    private Timer timer;

    private ProgressBar progressBar;
    /**
     * Bound to the main looper so that readings taken on the Timer thread can update views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Callbacks for the button actions; each is optional and is skipped when null.
     */
    private Func1<NewVersionDownloadingDialog> onNegativeListener;
    private Func1<NewVersionDownloadingDialog> onReDownloadListener;
    private Func1<NewVersionDownloadingDialog> onBackgroundRunningListener;
    private Func1<NewVersionDownloadingDialog> onInstallListener;

    /**
     * Stores both values in the arguments rather than in fields so they survive recreation;
     * onCreate reads them back.
     */
    public static NewVersionDownloadingDialog newInstance(long downloadId, boolean isForceUpgrade) {
        NewVersionDownloadingDialog dialog = new NewVersionDownloadingDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_FORCE_UPGRADE, isForceUpgrade);
        bundle.putLong(KEY_DOWNLOAD_ID, downloadId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // 强制升级时，去除交互按钮区域
        if (isForceUpgrade) {
            // The user then has no button to delay the download or send it to the background while
            // it is still running.
            holder.getView(R.id.v_split_line_h).setVisibility(View.GONE);
            holder.getView(R.id.ll_operate).setVisibility(View.GONE);
            holder.getView(R.id.btn_upgrade_delay).setVisibility(View.GONE);
            holder.getView(R.id.btn_upgrade_background).setVisibility(View.GONE);
        }

        progressBar = holder.getView(R.id.pb_download);

        // In force mode the delay button stays hidden even after the download ends, because the
        // finish branch restores only the split line, the operate area and the background button.
        holder.setOnClickListener(R.id.btn_upgrade_delay, v ->{
            if (onNegativeListener != null) onNegativeListener.run(this);
        });

        holder.setOnClickListener(R.id.btn_upgrade_background, v -> {
            if (onBackgroundRunningListener != null) onBackgroundRunningListener.run(this);
        });

        // One query filtered to this id is built once and reused by every poll.
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        DownloadManager downloadManager = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);

        // Runs on the Timer's own thread, so it reads DownloadManager there and touches views only
        // inside handler.post.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The cursor is closed after each poll; if no row matches the id, nothing is
                // posted and polling continues.
                try (Cursor cursor = downloadManager.query(query)) {
                    if (cursor.moveToFirst()) {
                        @SuppressLint("Range") int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        @SuppressLint("Range") int current = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        @SuppressLint("Range") int total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        // Success or failure stops polling. The cancel happens before the post below, so
                        // this last result still reaches the UI and shows the install or re-download button.
                        if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                            timer.cancel();
                            timer = null;
                        }
                        handler.post(() -> {
                            // A total of zero or less means the size is not known yet, so the bar
                            // spins instead of showing a fraction; for example, a total of 2000000
                            // with 500000 downloaded fills a quarter of the bar.
                            if (total <= 0) {
                                progressBar.setIndeterminate(true);
                            } else {
                                progressBar.setIndeterminate(false);
                                progressBar.setMax(total);
                                progressBar.setProgress(current);
                            }

                            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                                holder.getView(R.id.v_split_line_h).setVisibility(View.VISIBLE);
                                holder.getView(R.id.ll_operate).setVisibility(View.VISIBLE);
                                holder.getView(R.id.btn_upgrade_background).setVisibility(View.VISIBLE);
                                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                    holder.setText(R.id.btn_upgrade_background, "立即安装");
                                    // Replaces the background-running click handler on the same
                                    // button, so after success that button only triggers install.
                                    holder.setOnClickListener(R.id.btn_upgrade_background, v -> {
                                        if (onInstallListener != null) onInstallListener.run(NewVersionDownloadingDialog.this);
                                    });
                                } else {
                                    // On failure the user sees a toast, and the same button
                                    // becomes a trigger for onReDownloadListener.
                                    Toast.makeText(requireContext(), "下载失败,请检查网络连接", Toast.LENGTH_SHORT).show();
                                    holder.setText(R.id.btn_upgrade_background, "重新下载");
                                    holder.setOnClickListener(R.id.btn_upgrade_background, v -> {
                                        if (onReDownloadListener != null) onReDownloadListener.run(NewVersionDownloadingDialog.this);
                                    });
                                }
                            }
                        });
                    }
                }
            }
        };
        timer = new Timer();
        // Starts at once and repeats every 50 ms until the download ends or the view is destroyed.
        timer.schedule(timerTask, 0, 50);
    }

    public Func1<NewVersionDownloadingDialog> getOnBackgroundRunningListener() {
        return onBackgroundRunningListener;
    }

    public Func1<NewVersionDownloadingDialog> getOnInstallListener() {
        return onInstallListener;
    }

    public Func1<NewVersionDownloadingDialog> getOnNegativeListener() {
        return onNegativeListener;
    }

    public Func1<NewVersionDownloadingDialog> getOnReDownloadListener() {
        return onReDownloadListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the arguments, so values restored after recreation are
        // used first.
        Bundle bundle = savedInstanceState;
        if (bundle == null) bundle = getArguments();
        if (bundle != null) {
            isForceUpgrade = bundle.getBoolean(KEY_FORCE_UPGRADE, false);
            downloadId = bundle.getLong(KEY_DOWNLOAD_ID, -1);
        }

        // A missing id shows a toast and returns early, which also skips making the dialog
        // non-cancelable.
        if (downloadId == -1) {
            ToastUtils.showShort("参数异常");
            return;
        }
        setCancelable(false);
        setOutCancel(false);
    }

    @Override
    public void onDestroyView() {
        // Drops queued UI updates and stops polling before the views are torn down, so queued
        // runnables do not run against the removed layout.
        handler.removeCallbacksAndMessages(null);
        if (timer != null) timer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes the same keys that newInstance uses, so onCreate can restore from either bundle.
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_FORCE_UPGRADE, isForceUpgrade);
        outState.putLong(KEY_DOWNLOAD_ID, downloadId);
    }

    /**
     * Setters return this so that listeners can be chained after newInstance.
     */
    public NewVersionDownloadingDialog setOnBackgroundRunningListener(Func1<NewVersionDownloadingDialog> onBackgroundRunningListener) {
        this.onBackgroundRunningListener = onBackgroundRunningListener;
        return this;
    }

    public NewVersionDownloadingDialog setOnInstallListener(Func1<NewVersionDownloadingDialog> onInstallListener) {
        this.onInstallListener = onInstallListener;
        return this;
    }

    public NewVersionDownloadingDialog setOnNegativeListener(Func1<NewVersionDownloadingDialog> onNegativeListener) {
        this.onNegativeListener = onNegativeListener;
        return this;
    }

    public NewVersionDownloadingDialog setOnReDownloadListener(Func1<NewVersionDownloadingDialog> onReDownloadListener) {
        this.onReDownloadListener = onReDownloadListener;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_new_version_downloading;
    }
}
