/*
 * Builds a splash ad view natively from an image URL, an optional icon, texts and a logo, and runs
 * its skip countdown. loadNativeRenderImg downloads and decodes the main image. renderAdLayout
 * then inflates either a vertical layout (portrait image, or video with no image) or a centred
 * 16:9 card with icon, title, description and button (landscape image). It adds the skip button
 * and ad label, then reports success through the base class's mLoadListener. On the card, the icon
 * is fetched in parallel and applied by whichever finishes second, the download or the layout;
 * setVideoView needs renderAdLayout to have run first.
 */
package com.yd.saas.base.custom.spread;

import android.content.Context;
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
import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.config.http.HttpCallbackBytesListener;
import com.yd.saas.config.utils.DeviceUtil;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public abstract class CustomNativeSpreadAdapter extends CustomSpreadAdapter {
    /**
     * When false, loadNativeRenderImg returns at once and builds nothing.
     */
    public boolean isNativeRender = false;
    /**
     * Root view created by renderAdLayout, null until then; declared again here, so it hides
     * CustomSpreadAdapter's field of the same name.
     */
    public RelativeLayout nativeRenderAdView;
    private ViewGroup.LayoutParams matchParentParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Number shown on the skip button; each countdown tick decrements it once.
     */
    private int countdown = 5;
    /**
     * The ad is dismissed on the first tick that finds countdown already below this value.
     */
    private int closeThreshold = 0;

    /**
     * Set only in the landscape branch of renderAdLayout; stays null for the vertical layout.
     */
    private ImageView iconView = null;
    /**
     * Holds an icon whose download finished before iconView existed, so renderAdLayout can apply
     * it later.
     */
    private Bitmap pendingIconBitmap = null;

    private FrameLayout videoContainer = null;
    private ImageView mainImageView = null;
    /**
     * Becomes 1 once the landscape card is chosen; setVideoView then gives the video container the
     * same 16:9 box as the image.
     */
    private int layoutType = 0;

    @Override
    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverParameters, Map<String, Object> localParameters);

    @Override
    public abstract void show(ViewGroup container);

    /**
     * Subclasses call this with the creatives their network returned. An empty imgUrl is an error
     * unless isVideoImg is true, in which case the layout is built at once with no bitmap.
     * Otherwise the main image, and the icon when its URL differs, are requested concurrently, and
     * the outcome arrives later through mLoadListener.
     */
    public void loadNativeRenderImg(final String imgUrl, final String iconUrl, final String title, final String desc, final String btn, final Bitmap logo, final boolean isVideoImg) {
        if (!isNativeRender) return;
        if (TextUtils.isEmpty(imgUrl) && !isVideoImg) {
            mLoadListener.onAdLoadError("", "img url is null:");
            return;
        }
        if (TextUtils.isEmpty(imgUrl) && isVideoImg) {
            renderAdLayout(null, btn, title, iconUrl, desc, logo, imgUrl, isVideoImg);
            return;
        }
        // A decoded image with positive size leads to renderAdLayout; a decode failure, zero size
        // or network error each end in onAdLoadError with an empty code.
        AdHttpUtils.getInstance().doGet(imgUrl, new HttpCallbackBytesListener() {
            @Override
            public void onSuccess(byte[] bytes) {
                try {
                    ByteArrayInputStream is = new ByteArrayInputStream(bytes);
                    // decodeStream returns null for bytes it cannot decode, so the size check
                    // below throws and the catch reports the load error.
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                        renderAdLayout(bitmap, btn, title, iconUrl, desc, logo, imgUrl, isVideoImg);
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

        // Skipped when the icon URL equals the image URL; renderAdLayout then shows the default
        // icon resource instead.
        if (iconUrl != null && !iconUrl.equals(imgUrl)) {
            AdHttpUtils.getInstance().doGet(iconUrl, new HttpCallbackBytesListener() {
                @Override
                public void onSuccess(byte[] bytes) {
                    try {
                        ByteArrayInputStream is = new ByteArrayInputStream(bytes);
                        Bitmap iconBitmap = BitmapFactory.decodeStream(is);
                        // Icon failures are ignored, and the layout keeps whatever icon it already
                        // has.
                        if (iconBitmap.getWidth() > 0 && iconBitmap.getHeight() > 0) {
                            // If the card already exists, the icon is applied now; otherwise it is
                            // parked for renderAdLayout.
                            if (iconView != null) {
                                setIconBitmap(iconBitmap);
                            } else {
                                pendingIconBitmap = iconBitmap;
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    /**
     * 设置信息流视频view
     */
    public void setVideoView(View view) {
        // Needs renderAdLayout to have created the root, the container and the image view; before
        // that the call does nothing.
        if (view == null || nativeRenderAdView == null || videoContainer == null || mainImageView == null) {
            return;
        }
        // A view can have only one parent, and addView throws if it already has one, so the video
        // view is detached first.
        if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mainImageView.setVisibility(View.GONE);
        videoContainer.setVisibility(View.VISIBLE);
        // Same sizing as the landscape image: on a 1080 px wide screen where dip2px(60) gives 180
        // px, the box is 900 px wide and 900*9/16 = 506 px high.
        if (layoutType == 1) {
            int layoutWidth = DeviceUtil.getMobileWidth() - DeviceUtil.dip2px(60);
            int layoutHight = layoutWidth * 9 / 16;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(layoutWidth, layoutHight);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            videoContainer.setLayoutParams(layoutParams);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Index 0 places the video beneath any other children of the container.
        videoContainer.addView(view, 0, layoutParams);
    }

    /**
     * Chooses the layout by the image's shape. Both branches end by adding the skip button and the
     * label or logo, then calling onAdDataLoaded, which in the base class goes on to show.
     */
    private void renderAdLayout(Bitmap bitmap, String btn, String title, String iconUrl, String desc, Bitmap logo, String imgUrl, boolean isVideoImg) {
        if (bitmap == null && !isVideoImg) return;
        View spreadView;
        // The null test comes first so width and height are never read from a null bitmap; the
        // guard above already returned for a null bitmap without video.
        if ((bitmap == null && isVideoImg) || bitmap.getWidth() < bitmap.getHeight()) {
            spreadView = LayoutInflater.from(getContext()).inflate(R.layout.yd_saas_custom_spread_vertical_layout, null);
            mainImageView = spreadView.findViewById(R.id.iv_yd_saas_custom_spread_vertical_img);
            videoContainer = spreadView.findViewById(R.id.iv_yd_saas_custom_spread_vertical_video);
            // For a video ad this sets a null bitmap, leaving the image empty until setVideoView
            // hides it.
            mainImageView.setImageBitmap(bitmap);
            mainImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            nativeRenderAdView = new RelativeLayout(getContext());
            nativeRenderAdView.addView(spreadView, matchParentParams);
        } else {
            // Read later by setVideoView to size the video the same way.
            layoutType = 1;
            nativeRenderAdView = new RelativeLayout(getContext());
            spreadView = LayoutInflater.from(getContext()).inflate(R.layout.yd_saas_custom_spread_layout, null);
            mainImageView = spreadView.findViewById(R.id.iv_yd_saas_custom_spread);
            videoContainer = spreadView.findViewById(R.id.fl_ys_saas_custom_spread_video);
            //自适应
            int layoutWidth = DeviceUtil.getMobileWidth() - DeviceUtil.dip2px(60);
            int layoutHight = layoutWidth * 9 / 16;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(layoutWidth, layoutHight);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            // Corners are rounded through DeviceUtil with radius 20, and FIT_XY then stretches the
            // image to the 16:9 box.
            mainImageView.setImageBitmap(DeviceUtil.bitmapToRoundCorner(bitmap, 20));
            mainImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mainImageView.setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(btn)) {
                ((TextView) spreadView.findViewById(R.id.tv_yd_saas_custom_spread_btn)).setText(btn);
            }
            iconView = spreadView.findViewById(R.id.iv_yd_saas_custom_spread_icon);
            // With no icon URL, or with one equal to the image URL so that no separate download
            // started, the default icon resource is shown.
            if (TextUtils.isEmpty(iconUrl) && iconView != null) {
                iconView.setImageResource(R.mipmap.yd_sdk_ad_s2s_reward_video_rate_ic);
            }
            if (!TextUtils.isEmpty(iconUrl) && imgUrl.equals(iconUrl)) {
                iconView.setImageResource(R.mipmap.yd_sdk_ad_s2s_reward_video_rate_ic);
            }
            // Applies an icon whose download finished before this view existed.
            if (pendingIconBitmap != null) {
                setIconBitmap(pendingIconBitmap);
            }
            if (!TextUtils.isEmpty(title)) {
                ((TextView) spreadView.findViewById(R.id.tv_yd_saas_custom_spread_title)).setText(title);
            }
            if (!TextUtils.isEmpty(desc)) {
                TextView view = spreadView.findViewById(R.id.tv_yd_saas_custom_spread_desc);
                view.setVisibility(View.VISIBLE);
                view.setText(desc);
            }
            nativeRenderAdView.addView(spreadView, matchParentParams);
        }
        // The first text shows the full countdown, e.g. "Skip 5", before startCountdown runs.
        skipView = createSkipView(getContext());
        updateSkipText(countdown);

        View adLabel;
        // A logo bitmap from the network replaces the text label; both sit at the bottom-right
        // corner.
        adLabel = logo == null ? createAdLabelView(getContext()) : createLogoView(getContext(), logo);
        nativeRenderAdView.addView(adLabel);
        // Added last so the skip button draws above the ad content.
        nativeRenderAdView.addView(skipView);
        mLoadListener.onAdDataLoaded();
    }

    /**
     * Ticks once per second, the first at once; the Timer thread only posts messages, and the
     * main-thread handler updates the views. With countdown 5 and threshold 0, ticks one to six
     * show 5 down to 0. The seventh finds -1, dismisses and stops both timers about six seconds
     * after the start.
     */
    public void startCountdown() {
        countdownHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (countdown >= closeThreshold) {
                    updateSkipText(countdown);
                }
                // The post-decrement compares the value before it drops, which is why 0 is still
                // shown for a full tick.
                if (countdown-- < closeThreshold) {
                    mImpressionListener.onSplashAdDismiss();
                    cancelTimers();
                }
            }
        };
        countdownTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Read into a local so that cancelTimers nulling the field between the check and
                // the send cannot cause a null dereference.
                Handler handler = countdownHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        };
        countdownTimer.schedule(timerTask, 0, 1000);
    }

    /**
     * Shows the icon at 55 by 55 dp with rounded corners, centred horizontally; any error falls
     * back to the default icon resource.
     */
    private void setIconBitmap(Bitmap iconBitmap) {
        if (iconBitmap != null) {
            if (iconView != null) {
                try {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DeviceUtil.dip2px(55),
                            DeviceUtil.dip2px(55));
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    iconView.setImageBitmap(DeviceUtil.bitmapToRoundCorner(iconBitmap, 20));
                    iconView.setScaleType(ImageView.ScaleType.FIT_XY);
                    iconView.setLayoutParams(layoutParams);
                } catch (Throwable ex) {
                    iconView.setImageResource(R.mipmap.yd_sdk_ad_s2s_reward_video_rate_ic);
                }
            }
        }
    }

    private final View createLogoView(Context context, Bitmap logo) {
        ImageView logoView = new ImageView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DeviceUtil.dip2px(40), DeviceUtil.dip2px(14));
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // 3 dp scaled by 1.8 and truncated to whole pixels; if dip2px(3) gives 9, the margin is
        // 16.
        final int margin = (int) (DeviceUtil.dip2px(3) * 1.8);
        lp.setMargins(0, 0, margin, margin);
        logoView.setLayoutParams(lp);
        logoView.setImageBitmap(logo);
        logoView.setScaleType(ImageView.ScaleType.FIT_XY);
        return logoView;
    }

    /**
     * Fallback used when no logo bitmap is given: small white text on translucent black at the
     * bottom-right.
     */
    private final View createAdLabelView(Context context) {
        TextView adLabelView = new TextView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        final int margin = (int) (DeviceUtil.dip2px(3) * 1.8);
        lp.setMargins(0, 0, margin, 0);
        adLabelView.setLayoutParams(lp);
        adLabelView.setTextSize(10);
        adLabelView.setGravity(Gravity.CENTER);
        adLabelView.setBackgroundColor(Color.parseColor("#70000000"));
        adLabelView.setVisibility(View.VISIBLE);
        adLabelView.setTextColor(Color.parseColor("#ffffff"));
        adLabelView.setText("广告");
        // 7 dp of horizontal and 3 dp of vertical padding, built from the pixel size of one dp.
        int paddingW = DeviceUtil.dip2px(1) * 7;
        int paddingH = DeviceUtil.dip2px(1) * 3;
        adLabelView.setPadding(paddingW, paddingH, paddingW, paddingH);
        return adLabelView;
    }

    /**
     * Both fields are nulled, so a second call does nothing; removeMessages drops ticks already
     * queued, so none reaches handleMessage after dismissal.
     */
    private void cancelTimers() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownHandler != null) {
            countdownHandler.removeMessages(0);
            countdownHandler = null;
        }
    }

    /**
     * A pill-shaped button, 70 by 30 dp, at the top-right. A tap stops the countdown before
     * reporting dismissal, so no later tick can dismiss a second time.
     */
    private final TextView createSkipView(final Context context) {
        TextView skipView = new TextView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DeviceUtil.dip2px(70),
                DeviceUtil.dip2px(30));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        final int margin = (int) (DeviceUtil.dip2px(10) * 1.8);
        params.setMargins(0, (int) (DeviceUtil.dip2px(10) * 2.5), margin, 0);
        skipView.setLayoutParams(params);
        skipView.setTextSize(13);
        skipView.setGravity(Gravity.CENTER);
        float radius = DeviceUtil.dip2px(20);
        float[] outerRadii = {radius, radius, radius, radius, radius, radius, radius, radius};
        float[] innerRadii = {radius, radius, radius, radius, radius, radius, radius, radius};
        // A zero inset leaves no inner hole, so only the outer radii shape the fill.
        RectF inset = new RectF(0, 0, 0, 0);
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, inset, innerRadii);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(Color.parseColor("#70000000"));
        // setBackground exists from API 16; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            skipView.setBackground(shapeDrawable);
        } else {
            skipView.setBackgroundDrawable(shapeDrawable);
        }
        skipView.setVisibility(View.VISIBLE);
        skipView.setTextColor(Color.parseColor("#ffffff"));
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelTimers();
                mImpressionListener.onSplashAdDismiss();
            }
        });
        return skipView;
    }

    /**
     * Builds text such as "Skip 3", using the Chinese prefix only when DeviceUtil reports exactly
     * "zh-CN".
     */
    private final void updateSkipText(final int countdown) {
    if (skipView != null && skipView instanceof TextView) {
    String prefix = "Skip " ;
    if (TextUtils.equals("zh-CN", DeviceUtil.getSysLanguage())) {
    prefix = "跳过 "  ;
    }
    String text = prefix + countdown;
    skipView.setTextColor(Color.WHITE);
    skipView.setText(text);
    }
    }

    /**
     * Shared by startCountdown, the TimerTask and cancelTimers; null whenever no countdown is
     * running.
     */
    private Handler countdownHandler;
    private Timer countdownTimer;
    /**
     * Created by renderAdLayout; updateSkipText does nothing while it is null.
     */
    private TextView skipView;
}
