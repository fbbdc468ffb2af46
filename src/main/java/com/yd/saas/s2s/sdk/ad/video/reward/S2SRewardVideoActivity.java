/*
 * Receives its rewarded-video manager through a static slot: setAdInfo must be called before the
 * activity starts, and onCreate takes the manager and empties the slot. With no manager or no
 * video url it reports an error when it can and finishes at once. Otherwise it plays the video
 * full screen and routes taps, completion, playback errors, the close mark and the back key to the
 * manager.
 */
package com.yd.saas.s2s.sdk.ad.video.reward;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;

/**
 * Plays an S2S rewarded video full screen. Finishing the video earns the reward, a tap on the
 * video opens the ad, the close button (shown once the video has finished) closes it; a missing or
 * broken video is an error.
 */
public class S2SRewardVideoActivity extends Activity {

    /**
     * Holds one manager at a time; a second setAdInfo before onCreate replaces the first, which
     * then never gets its own activity.
     */
    private static S2SRewardVideoADManager pendingManager;
    private S2SRewardVideoADManager manager;

    public static void setAdInfo(S2SRewardVideoADManager manager) {
        pendingManager = manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = pendingManager;
        // Emptied at once so the static field stops holding the manager after handing it over, and
        // a later launch without setAdInfo finds nothing.
        pendingManager = null;
        AdInfoPoJo ad = manager == null ? null : manager.getAdInfoPoJo();
        if (ad == null || TextUtils.isEmpty(ad.video_url)) {
            if (manager != null) {
                manager.onError("reward video has no video");
            }
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        VideoView video = new VideoView(this);
        root.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        final TextView close = new TextView(this);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        int size = DeviceUtil.dip2px(30);
        root.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        // Hidden until playback completes, so before the end the back key is the only way out.
        close.setVisibility(android.view.View.GONE);
        close.setOnClickListener(v -> {
            manager.onClose();
            finish();
        });
        video.setOnClickListener(v -> manager.onClick(this));
        video.setOnCompletionListener(mp -> {
            manager.onComplete();
            close.setVisibility(android.view.View.VISIBLE);
        });
        // Returning true marks the error as handled, so VideoView neither shows its own error
        // dialog nor calls the completion listener, and no reward follows an error.
        video.setOnErrorListener((mp, what, extra) -> {
            manager.onError(what, "video error " + what + "/" + extra);
            finish();
            return true;
        });
        setContentView(root);
        video.setVideoURI(Uri.parse(ad.video_url));
        video.start();
    }

    @Override
    public void onBackPressed() {
        // The back key counts as a close. The null check covers the activity having been finished
        // from onCreate with no manager.
        if (manager != null) {
            manager.onClose();
        }
        super.onBackPressed();
    }
}
