/*
 * Plays an ad video inside a black FrameLayout with a cover image on top and a prepared end-frame
 * overlay. setVideo builds the VideoView and cover, downloads the cover and logo bitmaps, and
 * starts a 500 ms main-looper poll. When the screen is on and at least 80% of the view is visible,
 * the poll calls startPlayback. Playback begins only once both `started` and `prepared` are set,
 * whichever comes second: the poll sets `started`, and the prepared callback sets `prepared` and
 * starts playback if `started` is already true. During playback a 1 s loop reports the 25/50/75%
 * points once each through CommReportHelper. Completion sets `released`, shows the end frame and
 * reports end and info data; an error reports STATUS 2. The host forwards onPause, onResume and
 * onDestory.
 */
package com.yd.saas.s2s.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.config.http.HttpCallbackBytesListener;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.s2s.sdk.R;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.CommReportHelper;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;

/**
 * 简单封装一个视频播放器，视频的播放逻辑： <br>
 * 1. 判断视频播放控件在屏幕中可见不，可见才开始自动播放（播放前）<br>
 */

public class S2SVideoView extends FrameLayout {

    /**
     * Created on the first valid setVideo call and set back to null by onDestory, which is why
     * most methods check it first.
     */
    private VideoView videoView;
    private ImageView coverImage;
    private ImageView endLogoImage;
    private RelativeLayout endFrameLayout;
    private TextView endTitleText, endButtonText;
    private Context context;
    private AdInfoPoJo adInfo;

    //控件可见后，是否已请求开始播放
    private boolean started = false;
    //视频是否已经准备完毕
    private boolean prepared = false;
    //视频播放完成或界面销毁后，视为已经销毁
    private boolean released = false;
    //是否开启声音，默认静音
    private boolean soundEnabled = false;
    //视频播放三个进度点，达到后进行上报
    private boolean firstQuartileReported = false;
    private boolean midpointReported = false;
    private boolean thirdQuartileReported = false;
    /**
     * Assigned in onPrepared and cleared by onDestory; stays null before preparation, so
     * setSoundEnable then only records the flag.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Built without a looper argument, so it runs on the looper of the thread that constructs the
     * view; it only drives the progress loop in startPlayback.
     */
    private Handler progressHandler = new Handler();
    //保存播放进度，进入后台时记录
    private int savedPosition = -1;
    //播放状态回调
    private S2SVideoPlayListener playListener;

    // 可见性检测的消息类型
    private final int state = 1;

    public S2SVideoView(@NonNull Context context) {
        super(context);
        this.context = context;
        setBackgroundColor(Color.BLACK);
    }

    public S2SVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setBackgroundColor(Color.BLACK);
    }

    public S2SVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Needs the end-frame views that the logo download creates; if that download never succeeded,
     * completion shows nothing extra.
     */
    private void showEndFrame() {
        if (endFrameLayout == null || endLogoImage == null || endTitleText == null || endButtonText == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        if (width > DeviceUtil.getMobileWidth()) {
            width = DeviceUtil.getMobileWidth();
        }
        if (height > DeviceUtil.getMobileHeight()) {
            height = DeviceUtil.getMobileHeight();
        }
        // The logo is a square 25% of the shorter side after capping to the device size, e.g. a
        // 1080x600 view gives a 150x150 logo.
        if (width > height) {
            endLogoImage.setLayoutParams(new LinearLayout.LayoutParams((int) (height * 0.25), (int) (height * 0.25)));
        } else {
            endLogoImage.setLayoutParams(new LinearLayout.LayoutParams((int) (width * 0.25), (int) (width * 0.25)));
        }
        endFrameLayout.setVisibility(VISIBLE);
        // A view that already has a parent cannot be added again, so it is first removed from any
        // earlier parent; a repeated completion re-adds it cleanly.
        if (endFrameLayout.getParent() != null && endFrameLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) endFrameLayout.getParent()).removeView(endFrameLayout);
        }
        addView(endFrameLayout);
    }

    /**
     * Reflection lookup identical to the template container; any exception gives false.
     */
    private static boolean isScreenOn(Context context) {
        boolean isScreenOn = false;
        try {
            PowerManager mPowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            Method isScreenOnMethod = null;
            if (mPowerManager != null) {
                isScreenOnMethod = mPowerManager.getClass().getMethod("isScreenOn");
            }
            if (isScreenOnMethod != null) {
                isScreenOn = (Boolean) isScreenOnMethod
                        .invoke(mPowerManager);
            }
        } catch (Exception e) {
            isScreenOn = false;
        }
        return isScreenOn;
    }

    private boolean isVisibleEnough(View view, int areaPercent, boolean needRealVisible) {
        return view != null
                && isScreenOn(view.getContext())
                && isAreaVisible(view, areaPercent, needRealVisible);
    }

    private static boolean isAreaVisible(View view, int areaPercent, boolean needRealVisible) {
        boolean isAreaVisible = false;
        if (view == null) {
            return false;
        }
        if (view.getParent() == null) {
            return false;
        }
        if (!view.isShown() || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (needRealVisible && !view.hasWindowFocus()) {
            return false;
        }
        // Same rule as the template container: visible rect area x 100 must reach areaPercent x
        // full area, e.g. 80% of a 1000x500 view needs at least 400000 visible px.
        Rect rect = new Rect();
        long actualVisibleArea = 0;
        if (view.getGlobalVisibleRect(rect)) {
            actualVisibleArea = rect.height() * rect.width();
        }
        long realVisibleArea = view.getHeight() * view.getWidth();
        if (realVisibleArea > 0 && actualVisibleArea * 100 >= areaPercent * realVisibleArea) {
            isAreaVisible = true;
        }
        return isAreaVisible;
    }


    /**
     * Sets started before the guards, so an early return still leaves a request that onPrepared or
     * onResume can act on later.
     */
    private void startPlayback() {
        started = true;
        if (videoView == null || !prepared || released) {
            return;
        }

        // 视频播放开始
        CommReportHelper.getInstance().reportVideoStart(adInfo, videoView.getDuration());

        // prepared is only set right after mediaPlayer is assigned, and onDestory clears it only
        // while also setting released, so the guard above keeps it non-null here.
        if (!soundEnabled) {
            mediaPlayer.setVolume(0f, 0f);
            CommReportHelper.getInstance().reportVideoMute(adInfo);
        }
        videoView.start();

        if (playListener != null) {
            playListener.onVideoPlayStart();
        }
        if (coverImage != null) {
            coverImage.setVisibility(GONE);
        }
        // 每隔1s监测一次播放进度
        progressHandler.removeCallbacksAndMessages(null);
        progressHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    long remainingTime = videoView.getDuration() - videoView.getCurrentPosition();
                    if (videoView != null && videoView.getDuration() != 0) {
                        // Example: position 30000 ms of 120000 ms gives 25, which reports the
                        // first quartile; the thresholds are nested, so a jump straight to 80
                        // reports all three points in one tick.
                        int progress = (int) (((double) videoView.getCurrentPosition() / videoView.getDuration()) * 100);
                        if (progress >= 25) {
                            if (!firstQuartileReported) {
                                firstQuartileReported = true;
                                CommReportHelper.getInstance().reportVideoFirst(adInfo);
                            }
                            if (progress >= 50) {
                                if (!midpointReported) {
                                    midpointReported = true;
                                    CommReportHelper.getInstance().reportVideomMidpoint(adInfo);
                                }
                                if (progress >= 75) {
                                    if (!thirdQuartileReported) {
                                        thirdQuartileReported = true;
                                        CommReportHelper.getInstance().reportVideoThird(adInfo);
                                    }
                                }
                            }
                        }
                    }
                    // Keeps ticking while time remains, including while paused; at zero the loop
                    // ends, and after onDestory nulls videoView the duration call throws and the
                    // catch below ends it instead.
                    if (remainingTime > 0) {
                        progressHandler.postDelayed(this, 1000);
                    } else {
                        progressHandler.removeCallbacksAndMessages(null);
                    }
                } catch (Throwable throwable) {
                    if (progressHandler != null) {
                        progressHandler.removeCallbacksAndMessages(null);
                    }
                }
            }
        });
    }

    /**
     * 获取视频播放进度
     */
    public long getProgress() {
        // Position in milliseconds from the prepared player.
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        // -1 until the video has been prepared, and after onDestory.
        return -1;
    }

    /**
     * 获取声音开启状态
     */
    public boolean getSoundEnableStatus() {
        return soundEnabled;
    }

    /**
     * 界面销毁
     */
    public void onDestory() {
        // Does nothing if setVideo never built a player; otherwise it blocks further starts
        // through released and cancels pending visibility checks.
        if (videoView != null) {
            released = true;
            videoView.stopPlayback();
            videoView = null;
            mediaPlayer = null;
            if (visibilityHandler != null) {
                visibilityHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * 界面进入后台
     */
    public void onPause() {
        // Saves the position so onResume can seek back to it; skipped after completion or
        // onDestory.
        if (videoView != null && !released) {
            savedPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    /**
     * 界面回到前台
     */
    public void onResume() {
        // savedPosition returns to -1 after one use so a later resume does not seek again; start
        // is only called when playback was already requested.
        if (videoView != null && !released) {
            if (savedPosition != -1) {
                videoView.seekTo(savedPosition);
                savedPosition = -1;
            }
            videoView.resume();
            if (started) {
                videoView.start();
            }
        }
    }

    /**
     * 设置声音开启状态，默认不开启
     */
    public void setSoundEnable(boolean enable) {
        // Before preparation only the flag changes; startPlayback later mutes the player when the
        // flag is false.
        soundEnabled = enable;
        if (mediaPlayer == null) {
            return;
        }
        final float volume = enable ? 1.0f : 0.0f;
        try {
            mediaPlayer.setVolume(volume, volume);
        } catch (Exception e) {
        }
    }

    /**
     * 设置播放源地址
     * 初次设置时，会进行初始化工作，并监听界面可见性，满足条件时，自动开始播放
     */
    public void setVideo(AdInfoPoJo adInfo) {
        // Calls without an ad or a video URL are ignored; otherwise the ad is stored even when the
        // player already exists.
        if (adInfo == null
                || TextUtils.isEmpty(adInfo.video_url)) {
            return;
        }
        this.adInfo = adInfo;
        // Only the first call builds the player and sets its path; later calls just run an
        // immediate visibility check.
        if (videoView == null) {
            videoView = new VideoView(context);

            // Attached but hidden, so no playback controls are shown over the ad.
            MediaController mediaController = new MediaController(context);
            mediaController.setVisibility(GONE);
            videoView.setMediaController(mediaController);

            videoView.setVideoPath(adInfo.video_url);
            //准备完毕后再回调过来
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Duration is in milliseconds, so VIDEO_TIME is in whole seconds, e.g. 15500
                    // ms becomes 15.
                    mediaPlayer = mp;
                    prepared = true;
                    S2SVideoView.this.adInfo.PLAY_LAST_FRAME = 1;
                    S2SVideoView.this.adInfo.VIDEO_TIME = mp.getDuration() / 1000;
                    // Covers the case where the view became visible before the video finished
                    // preparing.
                    if (!released && started) {
                        startPlayback();
                    }
                }
            });
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Setting released stops onPause, onResume and startPlayback from acting on
                    // the finished video.
                    released = true;
                    showEndFrame();
                    CommReportHelper.getInstance().reportVideoEnd(adInfo, mp.getDuration());
                    adInfo.END_TIME = mp.getDuration() / 1000;
                    CommReportHelper.getInstance().reportVideoInfo(adInfo);
                    if (playListener != null) {
                        playListener.onVideoPlayComplete();
                    }
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    adInfo.END_TIME = mp.getDuration() / 1000;
                    adInfo.STATUS = 2;
                    CommReportHelper.getInstance().reportVideoInfo(adInfo);
                    if (playListener != null) {
                        playListener.onVideoPlayError(what, extra);
                    }
                    // Returning false leaves VideoView's own error handling in place after the
                    // report.
                    return false;
                }
            });
            // The same params are used for the video and the cover; the cover is added later, so
            // it sits above the video until startPlayback hides it.
            FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            videoParams.gravity = Gravity.CENTER;
            addView(videoView, videoParams);
            // 添加封面图
            coverImage = new ImageView(context);
            // A white background shows until the cover bitmap arrives; a failed download leaves it
            // white.
            coverImage.setBackgroundColor(Color.parseColor("#ffffff"));
            coverImage.setScaleType(ImageView.ScaleType.FIT_XY);
            addView(coverImage, videoParams);
            if (!TextUtils.isEmpty(adInfo.img_url)) {
                AdHttpUtils.getInstance().doGet(adInfo.img_url, new HttpCallbackBytesListener() {
                    @Override
                    public void onError(Exception exception) {
                    }

                    @Override
                    public void onSuccess(byte[] data) {
                        try {
                            ByteArrayInputStream ins = new ByteArrayInputStream(data);
                            Bitmap bitMap = BitmapFactory.decodeStream(ins);
                            coverImage.setImageBitmap(bitMap);
                        } catch (Exception ignore) {
                        }
                    }
                });
            }
            // The first visibility check runs 500 ms after setup.
            if (visibilityHandler != null) {
                visibilityHandler.sendEmptyMessageDelayed(state, 500);
            }
            // The end-frame logo uses logo_icon and falls back to img_url; with neither, setup
            // stops here and no end frame is ever built.
            String logoUrl = "";
            if (!TextUtils.isEmpty(adInfo.logo_icon)) {
                logoUrl = adInfo.logo_icon;
            }
            if (TextUtils.isEmpty(logoUrl)) {
                if (!TextUtils.isEmpty(adInfo.img_url)) {
                    logoUrl = adInfo.img_url;
                }
            }
            if (TextUtils.isEmpty(logoUrl)) {
                return;
            }
            AdHttpUtils.getInstance().doGet(logoUrl, new HttpCallbackBytesListener() {
                @Override
                public void onError(Exception exception) {

                }

                @Override
                public void onSuccess(byte[] data) {
                    try {
                        ByteArrayInputStream ins = new ByteArrayInputStream(data);
                        // READY_TIME records when the logo bytes arrive.
                        adInfo.READY_TIME = System.currentTimeMillis();
                        Bitmap bitMap = BitmapFactory.decodeStream(ins);
                        endFrameLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.s2s_video_view_end_frame, null);
                        endFrameLayout.setVisibility(GONE);
                        endLogoImage = endFrameLayout.findViewById(R.id.s2s_video_view_finish_logo_imageview);
                        endTitleText = endFrameLayout.findViewById(R.id.s2s_video_view_finish_title_textview);
                        endButtonText = endFrameLayout.findViewById(R.id.s2s_video_view_finish_button);
                        endLogoImage.setImageBitmap(bitMap);
                        endLogoImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        if (!TextUtils.isEmpty(adInfo.title)) {
                            endTitleText.setText(adInfo.title);
                        }
                        String buttonString = adInfo.creative.button;
                        // The button text falls back to a fixed label when the creative gives no
                        // text.
                        if (TextUtils.isEmpty(buttonString)) {
                            buttonString = "查看详情";
                        }
                        endButtonText.setText(buttonString);
                    } catch (Exception ignore) {
                    }
                }
            });
        } else {
            if (visibilityHandler != null) {
                // The check runs at once, so a view that is already visible starts without the 500
                // ms delay.
                visibilityHandler.sendEmptyMessage(state);
            }
        }
    }

    /**
     * 设置播放状态回调
     */
    public void setVideoPlayListener(S2SVideoPlayListener listener) {
        this.playListener = listener;
    }

    /**
     * Runs on the main looper; failed checks post another in 500 ms, and a pass calls
     * startPlayback and stops polling.
     */
    public Handler visibilityHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == state) {
                if (isVisibleEnough(S2SVideoView.this, 80, false)) {
                    //启动播放
                    startPlayback();
                } else {
                    if (visibilityHandler != null) {
                        visibilityHandler.sendEmptyMessageDelayed(state, 500);
                    }
                }
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Polling restarts only while a player exists and playback was neither requested nor
        // finished; removing first prevents duplicate pending checks.
        if (videoView != null && !started && !released) {
            visibilityHandler.removeMessages(state);
            visibilityHandler.sendEmptyMessageDelayed(state, 500);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching cancels pending checks; onAttachedToWindow restarts them if playback still has
        // not begun.
        visibilityHandler.removeMessages(state);
    }

}
