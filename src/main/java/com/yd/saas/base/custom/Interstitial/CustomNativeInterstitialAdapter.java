/*
 * Builds a native-rendered interstitial ad from downloaded material and shows it in a dialog with
 * a countdown that turns into a close button. loadNativeRenderImg downloads the main image and, in
 * parallel, an optional icon; buildAdLayout then picks a landscape or portrait layout from the
 * image shape, adds a logo or text label and a hidden countdown badge, and reports the data as
 * loaded. showNativeAd wraps the view in a CustomAdDialog, calls the subclass's bindView, shows
 * the dialog and arms a 3-second fallback that adds a close button unless startCountdown has run
 * by then. startCountdown ticks once a second on the main thread until releaseTimers swaps the
 * badge for the close button; closeButtonAdded keeps the three routes into addCloseButton from
 * adding it twice.
 */
package com.yd.saas.base.custom.Interstitial;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yd.saas.base.R;
import com.yd.saas.base.widget.CustomAdDialog;
import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.config.http.HttpCallbackBytesListener;
import com.yd.saas.config.utils.DeviceUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Subclasses must implement bindView, which runs after the dialog is created and before it is
 * shown.
 */
public abstract class CustomNativeInterstitialAdapter extends CustomInterstitialAdapter {
    /**
     * Root container built by buildAdLayout and null until then; showNativeAd, setVideoView and
     * addCloseButton do nothing useful while it is null.
     */
    public RelativeLayout nativeRenderAdView;
    private CustomAdDialog adDialog;
    private Timer countdownTimer;
    private Handler countdownHandler;
    private TextView countdownView;
    /**
     * Overwritten by adSource.count_down in startCountdown, so 5 only appears as the initial badge
     * text set in buildAdLayout.
     */
    private int countdown = 5;
    /**
     * Never changed in this class, so the countdown runs down to 0 before the timers are released.
     */
    private int elapsed = 0;

    private Bitmap iconBitmap = null;
    private ImageView iconView = null;
    private ImageView adImageView = null;
    private FrameLayout videoContainer = null;
    /**
     * Set to 1 only in the landscape branch; setVideoView reads it to give the video container the
     * same 16:9 size as the image.
     */
    private int layoutType = 0;//0:竖版，1：横版
    private boolean closeButtonAdded = false;
    /**
     * Scales the close button; set from adSource.button_size / 50, so 50 gives 1.0 (21dp) and 100
     * gives 2.0 (42dp).
     */
    private double sizeScale = 1;

    /**
     * Set by startCountdown and read by closeButtonHandler, so a countdown that has started
     * suppresses the 3-second fallback close button.
     */
    public boolean isShowCallBack = false;
    /**
     * One shared params instance, used by both layout branches when adding the inflated view to
     * the root.
     */
    private ViewGroup.LayoutParams fullParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * 加载原生自渲染广告物料
     *
     * @param imageUrl
     * @param iconUrl
     * @param title
     * @param desc
     * @param buttonText
     */
    public final void loadNativeRenderImg(final String imageUrl, final String iconUrl, final String title, final String desc, final String buttonText, final Bitmap logoBitmap, boolean videoAd) {

        // Continues when there is an image URL or the ad is a video; otherwise the load fails at
        // once.
        if (!TextUtils.isEmpty(imageUrl) || videoAd) {
            // Example: button_size 40 gives 0.8, so the close button becomes 16.8dp square.
            double value = adSource.button_size / 50.0;
            this.sizeScale = value;
            // A video ad with no image skips the download; the null bitmap sends buildAdLayout
            // into the portrait branch.
            if (TextUtils.isEmpty(imageUrl) && videoAd) {
                buildAdLayout(null, buttonText, title, iconUrl, desc, logoBitmap, imageUrl, videoAd);
                return;
            }
            // Asynchronous: load success is only reported from buildAdLayout after the image has
            // been decoded.
            AdHttpUtils.getInstance().doGet(imageUrl, new HttpCallbackBytesListener() {

                @Override
                public void onSuccess(byte[] response) {
                    try {
                        InputStream is = new ByteArrayInputStream(response);
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        // decodeStream returns null for undecodable bytes; getWidth then throws,
                        // and the catch below reports it as a load error.
                        if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                            buildAdLayout(bitmap, buttonText, title, iconUrl, desc, logoBitmap, imageUrl, videoAd);
                        } else {
                            mLoadListener.onAdLoadError("", "onADLoaded img dimension error");
                        }
                    } catch (Exception e) {
                        mLoadListener.onAdLoadError("", "onADLoaded img load error:" + e.getMessage());
                    }
                }

                @Override
                public void onError(Exception e) {
                    mLoadListener.onAdLoadError("", "onADLoaded img error:" + e.getMessage());
                }
            });

            // The icon is fetched alongside the main image and skipped when it shares the image
            // URL, in which case the layout uses the default icon.
            if (iconUrl != null && !iconUrl.equals(imageUrl)) {
                AdHttpUtils.getInstance().doGet(iconUrl, new HttpCallbackBytesListener() {

                    @Override
                    public void onSuccess(byte[] response) {
                        try {
                            InputStream is = new ByteArrayInputStream(response);
                            Bitmap bitmap = BitmapFactory.decodeStream(is);
                            if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                                // Whichever download finishes first wins: if the layout is not
                                // built yet, the bitmap is parked in iconBitmap and applied by
                                // buildAdLayout.
                                if (iconView != null) {
                                    setIconBitmap(bitmap);
                                } else {
                                    iconBitmap = bitmap;
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        //不抛异常
                    }
                });
            }
        } else {
            mLoadListener.onAdLoadError("", "img url is null:");
        }
    }


    /**
     * 创建logo view
     *
     * @param context 上下文
     * @param logo    logo bitmap
     * @return view
     */
    private View createLogoView(Context context, Bitmap logo) {
        ImageView mLogo = new ImageView(context);
        // 40 by 14 dp logo pinned to the bottom-right corner.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DeviceUtil.dip2px((float) 40), DeviceUtil.dip2px(14));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Example: 3dp at density 3 is 9px, times 1.8 is 16.2, truncated to 16px.
        int margin = (int) (DeviceUtil.dip2px(3) * 1.8);
        layoutParams.setMargins(0, 0, margin, margin);
        mLogo.setLayoutParams(layoutParams);
        mLogo.setImageBitmap(logo);
        mLogo.setScaleType(ImageView.ScaleType.FIT_XY);
        return mLogo;
    }

    /**
     * Text label used in the landscape layout when no logo bitmap is supplied; it takes the same
     * bottom-right corner as the logo.
     */
    private View createAdLabel(Context context) {
        TextView mLogo = new TextView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        int margin = (int) (DeviceUtil.dip2px(3) * 1.8);
        layoutParams.setMargins(0, 0, margin, 0);
        mLogo.setLayoutParams(layoutParams);
        mLogo.setTextSize(10);
        mLogo.setGravity(Gravity.CENTER);
        mLogo.setBackgroundColor(Color.parseColor("#70000000"));
        mLogo.setVisibility(TextView.VISIBLE);
        mLogo.setTextColor(Color.parseColor("#ffffff"));
        mLogo.setText("广告");
        // dip2px(1) is rounded before multiplying, so the 7dp and 3dp paddings are whole multiples
        // of one rounded dp.
        int paddingH = DeviceUtil.dip2px(1) * 7;
        int paddingT = DeviceUtil.dip2px(1) * 3;
        mLogo.setPadding(paddingH, paddingT, paddingH, paddingT);
        return mLogo;
    }

    /**
     * Images with width >= height get the landscape card; taller images and image-less video ads
     * get the portrait layout. The early return cannot fire from loadNativeRenderImg, which passes
     * a null bitmap only for video ads.
     */
    private void buildAdLayout(Bitmap bitmap, String buttonText, String title, String iconUrl, String desc, Bitmap logoBitmap, String imageUrl, boolean videoAd) {
        if (bitmap == null && !videoAd) return;
        if (bitmap != null && (bitmap.getWidth() >= bitmap.getHeight())) {//横版
            nativeRenderAdView = new RelativeLayout(getContext());
            View buildView = LayoutInflater.from(getContext()).inflate(R.layout.yd_saas_custom_interstitial_layout, null);
            adImageView = buildView.findViewById(R.id.iv_yd_saas_custom_interstitia);
            videoContainer = buildView.findViewById(R.id.fl_ys_saas_custom_video);
            layoutType = 1;
            // Example: a 1080px-wide screen at density 3 gives 1080 - 180 = 900px wide and 900 * 9
            // / 16 = 506px high.
            int interW = DeviceUtil.getMobileWidth() - DeviceUtil.dip2px(60);
            int interH = interW * 9 / 16;

            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(interW, interH);
            imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            adImageView.setImageBitmap(DeviceUtil.bitmapToRoundCorner(bitmap, 20));
            adImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            adImageView.setLayoutParams(imageParams);

            if (!TextUtils.isEmpty(buttonText)) {
                TextView btnText = buildView.findViewById(R.id.tv_yd_saas_custom_interstitia_btn);
                btnText.setText(buttonText);
            }
            iconView = buildView.findViewById(R.id.iv_yd_saas_custom_interstitia_icon);
            // No icon URL means no download, so the default icon is set here.
            if (TextUtils.isEmpty(iconUrl) && iconView != null) {
                iconView.setImageResource(R.mipmap.yd_sdk_ad_s2s_reward_video_rate_ic);
            }
            if (!TextUtils.isEmpty(iconUrl)) {
                // The icon download was skipped for a matching URL, so the default icon stands in;
                // imageUrl is non-null here because a bitmap was decoded from it.
                if (imageUrl.equals(iconUrl)) {
                    iconView.setImageResource(R.mipmap.yd_sdk_ad_s2s_reward_video_rate_ic);
                }
            }
            // Applies an icon that downloaded before the layout existed.
            if (iconBitmap != null) {
                setIconBitmap(iconBitmap);
            }
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = buildView.findViewById(R.id.tv_yd_saas_custom_interstitia_title);
                tvTitle.setText(title);
            }
            if (!TextUtils.isEmpty(desc)) {
                TextView tvDes = buildView.findViewById(R.id.tv_yd_saas_custom_interstitia_desc);
                tvDes.setVisibility(TextView.VISIBLE);
                tvDes.setText(desc);
            }
            nativeRenderAdView.addView(buildView, fullParams);
            // Uses the supplied logo, or falls back to the text label so the ad is always marked.
            if (logoBitmap == null) {
                nativeRenderAdView.addView(createAdLabel(getContext()));
            } else {
                nativeRenderAdView.addView(createLogoView(getContext(), logoBitmap));
            }
        } else {
            // Portrait branch: the image is not rounded, the title block stays hidden unless a
            // title is given, and a logo goes into the layout's own flag view with no text
            // fallback.
            View buildView = LayoutInflater.from(getContext()).inflate(R.layout.yd_saas_custom_vertical_layout, null);
            nativeRenderAdView = new RelativeLayout(getContext());
            adImageView = buildView.findViewById(R.id.iv_yd_saas_custom_vertical_img);
            videoContainer = buildView.findViewById(R.id.iv_yd_saas_custom_vertical_video);
            ImageView advFlag = buildView.findViewById(R.id.iv_yd_saas_custom_vertical_adlogo);
            if (bitmap != null) {
                adImageView.setImageBitmap(bitmap);
                adImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            if (!TextUtils.isEmpty(buttonText)) {
                TextView btnText = buildView.findViewById(R.id.tv_yd_saas_custom_vertical_btn);
                btnText.setVisibility(TextView.VISIBLE);
                btnText.setText(buttonText);
            }
            if (!TextUtils.isEmpty(title)) {
                RelativeLayout rlContent = buildView.findViewById(R.id.rl_yd_saas_custom_content);
                rlContent.setVisibility(RelativeLayout.VISIBLE);
                TextView tvTitle = buildView.findViewById(R.id.tv_yd_saas_custom_vertical_title);
                tvTitle.setText(title);
            }
            if (advFlag != null) {
                if (logoBitmap != null) {
                    advFlag.setImageBitmap(logoBitmap);
                }
            }
            nativeRenderAdView.addView(buildView, fullParams);
        }
        // Badge is added hidden and shows the initial countdown value until startCountdown reveals
        // it.
        countdownView = createCountdownView(getContext());
        updateCountdownText(countdown);
        countdownView.setVisibility(View.INVISIBLE);
        nativeRenderAdView.addView(countdownView);
        // Ready flag is set before notifying the listener, so the listener sees the ad as ready.
        isIntersReady = true;
        mLoadListener.onAdDataLoaded();
    }

    /**
     * 40 by 20 dp badge with 6dp margins at the top-right, the same spot where addCloseButton
     * later places the close button.
     */
    private TextView createCountdownView(Context context) {
        TextView countdownView = new TextView(context);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DeviceUtil.dip2px(40), DeviceUtil.dip2px(20));
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        int right = DeviceUtil.dip2px(6);
        lp.setMargins(0, right, right, 0);
        int textSize = 11;
        countdownView.setLayoutParams(lp);
        countdownView.setTextSize(textSize);
        countdownView.setGravity(Gravity.CENTER);

        // Each of the eight entries is one x or y radius, two per corner, so all four corners get
        // a 20dp radius.
        int radius = DeviceUtil.dip2px(20);

        float[] innerRadius = new float[8];
        for (int i = 0; i < innerRadius.length; i++) {
            innerRadius[i] = radius;
        }
        float[] outerRadius = new float[8];
        for (int i = 0; i < innerRadius.length; i++) {
            outerRadius[i] = radius + 0;
        }
        RoundRectShape shape = new RoundRectShape(outerRadius, new RectF(0, 0, 0, 0), innerRadius);
        ShapeDrawable drawable = new ShapeDrawable(shape);
        drawable.getPaint().setColor(Color.parseColor("#60000000"));
        // setBackground exists from API 16; older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            countdownView.setBackground(drawable);
        } else {
            countdownView.setBackgroundDrawable(drawable);
        }
        countdownView.setVisibility(TextView.VISIBLE);
        countdownView.setTextColor(Color.parseColor("#ffffff"));

        return countdownView;
    }


    /**
     * Sets a 55dp rounded icon; any failure while doing so falls back to the default icon
     * resource.
     */
    private void setIconBitmap(Bitmap image) {
        if (image != null && iconView != null) {
            try {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DeviceUtil.dip2px(55), DeviceUtil.dip2px(55));
                params.gravity = Gravity.CENTER_HORIZONTAL;
                iconView.setImageBitmap(DeviceUtil.bitmapToRoundCorner(image, 20));
                iconView.setScaleType(ImageView.ScaleType.FIT_XY);
                iconView.setLayoutParams(params);
            } catch (Throwable e) {
                iconView.setImageResource(R.mipmap.yd_sdk_ad_s2s_reward_video_rate_ic);
            }
        }
    }

    /**
     * Swaps the image for a video view; ignored until buildAdLayout has created the container and
     * image views.
     */
    public void setVideoView(View videoView) {
        if (videoView == null) return;
        if (nativeRenderAdView != null && videoContainer != null && adImageView != null) {
            // A view may have only one parent, and addView would throw if the video were still
            // attached elsewhere.
            if (videoView.getParent() != null && videoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            adImageView.setVisibility(View.GONE);
            videoContainer.setVisibility(View.VISIBLE);
            if (layoutType == 1) {
                int interW = DeviceUtil.getMobileWidth() - DeviceUtil.dip2px(60);
                int interH = interW * 9 / 16;
                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(interW, interH);
                imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                videoContainer.setLayoutParams(imageParams);
            }
            // Index 0 puts the video behind any other children already in the container.
            videoContainer.addView(videoView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The view passed in is what the dialog shows; this.nativeRenderAdView is only checked to
     * confirm the layout was built.
     */
    public final void showNativeAd(View nativeRenderAdView) {
        if (nativeRenderAdView != null && this.nativeRenderAdView != null) {
            adDialog = new CustomAdDialog(getActivity(), nativeRenderAdView);
            bindView();
            // Every dismissal, whether from the close button or closeNativeAd, reports the close
            // through this listener.
            adDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onInterstitialAdClose();
                    }
                }
            });
            if (!adDialog.isShowing()) {
                adDialog.show();
            }
            // Fallback: if startCountdown has not run within 3000ms, closeButtonHandler adds a
            // close button so the user can still leave.
            if (closeButtonHandler != null) {
                closeButtonHandler.sendEmptyMessageDelayed(0, 3000);
            }
        } else {
            // Nothing to show, so the close is reported at once; unlike closeNativeAd, this path
            // does not null-check the listener.
            mImpressionEventListener.onInterstitialAdClose();
        }
    }

    public abstract void bindView();




    /**
     * With isCloseButtonShow the close button appears at once and no timer runs; otherwise the
     * badge counts down first.
     */
    public final void startCountdown() {
        isShowCallBack = true;
        if (adSource.isCloseButtonShow) {
            addCloseButton();
        } else {
            if (countdownView != null) {
                countdownView.setVisibility(TextView.VISIBLE);
            }
            countdown = adSource.count_down;
            // The Timer runs on a background thread, so ticks are forwarded to this main-looper
            // Handler before any view is touched.
            countdownHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Example with count_down 3: ticks show 3s, 2s, 1s and 0s; on the fifth tick
                    // countdown is -1, so releaseTimers runs about 4 seconds after the start.
                    if (countdown >= elapsed) {
                        updateCountdownText(countdown);
                    }
                    // compares the value before the decrement
                    if (countdown-- < elapsed) {
                        releaseTimers();
                    }
                }
            };
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Reads the field once, since releaseTimers can set it to null on the main
                    // thread between the check and the send.
                    Handler handler = countdownHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(0);
                    }
                }
            }, 0, 1000);
        }
    }

    /**
     * Reached from startCountdown, releaseTimers and the 3-second fallback; the two guards make
     * later calls no-ops.
     */
    private void addCloseButton() {
        if (nativeRenderAdView == null) return;
        if (closeButtonAdded) return;
        final ImageView closeView = new ImageView(getContext());
        closeView.setImageResource(R.mipmap.yd_sdk_ad_dialog_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adDialog != null) {
                    adDialog.dismiss();
                }
            }
        });

        // Size scales with sizeScale; at 1.0 it is 21dp square, sharing the countdown badge's
        // top-right corner and 6dp margins.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DeviceUtil.dip2px(((float) (21 * sizeScale))), DeviceUtil.dip2px(((float) (21 * sizeScale))));
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.topMargin = DeviceUtil.dip2px(6);
        lp.rightMargin = DeviceUtil.dip2px(6);
        closeView.setLayoutParams(lp);
        // The add is posted to the view's queue and closeButtonAdded is set right away, so a
        // second call before the post runs still adds nothing.
        nativeRenderAdView.post(new Runnable() {
            @Override
            public void run() {
                nativeRenderAdView.addView(closeView);
            }
        });
        closeButtonAdded = true;
    }

    /**
     * Stops the timer, drops pending ticks and replaces the countdown badge with the close button.
     */
    private void releaseTimers() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownHandler != null) {
            countdownHandler.removeMessages(0);
            countdownHandler = null;
        }
        if (countdownView != null && nativeRenderAdView != null) {
            nativeRenderAdView.removeView(countdownView);
            addCloseButton();
        }
    }

    /**
     * Dismissing triggers the dialog's dismiss listener, so the close is reported once either way.
     */
    public final void closeNativeAd() {
        if (adDialog != null) {
            adDialog.dismiss();
        } else if (mImpressionEventListener != null) {
            mImpressionEventListener.onInterstitialAdClose();
        }
    }

    private void updateCountdownText(int countdown) {
        if (countdownView != null && countdownView instanceof TextView) {
            // Example: 3 becomes "3s".
            String cpString = countdown + "s";
            countdownView.setTextColor(Color.WHITE);
            countdownView.setText(cpString);
        }
    }

    /**
     * Receives only the delayed message from showNativeAd.
     */
    private Handler closeButtonHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (!isShowCallBack) {
                addCloseButton();
            }
        }
    };
}
