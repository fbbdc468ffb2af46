/*
 * Turns the first ad record of a server response into an Android view and hands it to the caller's
 * listener. viewManager stores the context, ad record, ad type and size, then picks a path by
 * creative type. Image ads download the main image, plus a logo when its URL differs, and build
 * either a templated card (landscape images of ad types 2, 7 and 99) or a plain ImageView; video
 * ads build an S2SVideoView. Touch and click handlers write coordinates and times onto the ad
 * record before doOnClick notifies, reports and jumps. The iconView and logoBitmap fields are
 * shared between the asynchronous logo download and the template builders, so the logo is applied
 * whichever finishes first.
 */
package com.yd.saas.s2s.sdk.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yd.saas.base.R;
import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.config.http.HttpCallbackBytesListener;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.s2s.sdk.util.CommonUtil;
import com.yd.saas.s2s.sdk.util.S2SVideoView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * One instance serves one ad at a time: each viewManager call overwrites the fields below, and the
 * download and click callbacks read the fields at the moment they run, not at the moment they were
 * created.
 */
public class CommLayoutHelper {

    /**
     * Selects the layout: 2 gives the interstitial template, 7 and 99 the spread template for
     * landscape images, and showView sizes its wrapper by this value.
     */
    private int adType;
    private Activity activity;
    /**
     * Requested ad size, read only by type 1 in showView to keep the aspect ratio at full screen
     * width.
     */
    private int width, height;
    private Context context;
    private AdInfoPoJo adInfo;
    /**
     * The view built by the image path, either a RelativeLayout template or a bare ImageView;
     * showView wraps it in a further RelativeLayout rather than delivering it as is.
     */
    private View container = null;
    /**
     * Logo that finished downloading before a template created iconView; the builders apply it
     * once the icon view exists.
     */
    private Bitmap logoBitmap = null;
    /**
     * Icon view inside the current template, null until a build method runs; the logo callback
     * checks it to choose between applying the bitmap now and parking it in logoBitmap.
     */
    private ImageView iconView = null;
    /**
     * Shared by both builders so the inflated layout fills its RelativeLayout wrapper.
     */
    private ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Entry point. adInfoList must hold at least one entry; only the first is rendered, though the
     * listener receives the whole list through onNativeAdReceived before any loading starts.
     */
    public void viewManager(WeakReference<Context> weakContext, List<AdInfoPoJo> adInfoList, int adType, int width, int height, OnYqAdListener listener) {
        if (weakContext == null) return;

        Context context = weakContext.get();
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        if (context != null) {
            this.context = context.getApplicationContext();
        }

        // Tests the field, not the local, so an application context kept from an earlier call
        // still lets a call with a cleared reference proceed.
        if (this.context == null) return;

        this.adInfo = adInfoList.get(0);
        // Cleared so a logo or icon view left from a previous ad cannot be applied to this one.
        this.logoBitmap = null;
        this.iconView = null;
        this.adType = adType;
        this.width = width;
        this.height = height;


        if (listener != null) {
            listener.onNativeAdReceived(adInfoList);
        }

        // ctype 1 and 3 take the image path; 2 plays video only when a video URL exists and an
        // Activity was supplied, otherwise it falls back to the image; any other value loads
        // nothing after onNativeAdReceived.
        switch (adInfo.creative.ctype) {
            case 1:
                loadImageAd(listener);
                break;
            case 2:
                if (null != adInfo && !TextUtils.isEmpty(adInfo.video_url) && null != activity) {
                    loadVideoAd(listener);
                } else {
                    loadImageAd(listener);
                }
                break;
            case 3:
                loadImageAd(listener);
                break;
        }
    }

    /**
     * Builds the spread template used by types 7 and 99. The image gets the screen width less 60dp
     * at a 16:9 ratio: on a 1080px screen at density 3 that is 1080 - 180 = 900 wide and 900 * 9 /
     * 16 = 506 high after integer division.
     */
    private void buildSpreadView(Bitmap bitmap, String btnTxt, String tite, String iconUrl, String desc, String img_url) {
        container = new RelativeLayout(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.yd_saas_custom_spread_layout, null);
        ImageView iv_spread = layout.findViewById(R.id.iv_yd_saas_custom_spread);
        int mobileWidth = DeviceUtil.getMobileWidth() - DeviceUtil.dip2px(60f);
        int mobileHeight = mobileWidth * 9 / 16;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mobileWidth, mobileHeight);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Corner radius 20 matches the one applyIcon uses for the logo.
        iv_spread.setImageBitmap(DeviceUtil.bitmapToRoundCorner(bitmap, 20));
        iv_spread.setScaleType(ImageView.ScaleType.FIT_XY);
        iv_spread.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(btnTxt)) {
            TextView txt_btn_spread = layout.findViewById(R.id.tv_yd_saas_custom_spread_btn);
            txt_btn_spread.setText(btnTxt);
        }

        // Kept in the field so a logo download that finishes after this point can still reach the
        // view through applyIcon.
        iconView = layout.findViewById(R.id.iv_yd_saas_custom_spread_icon);
        // No logo URL means no logo download was started, so the bundled image is shown instead.
        if (TextUtils.isEmpty(iconUrl) && iconView != null) {
            iconView.setImageResource(R.mipmap.yd_sdk_ad_s2s_reward_video_rate_ic);
        }

        // fetchImages skips the logo download when its URL equals the main image URL, so this case
        // also needs the bundled image.
        if (!TextUtils.isEmpty(iconUrl) && img_url.equals(iconUrl)) {
            iconView.setImageResource(R.mipmap.yd_sdk_ad_s2s_reward_video_rate_ic);
        }

        // The logo arrived before this layout existed; apply it now that iconView is set.
        if (logoBitmap != null) {
            applyIcon(logoBitmap);
        }
        if (!TextUtils.isEmpty(tite)) {
            TextView txt_spread = layout.findViewById(R.id.tv_yd_saas_custom_spread_title);
            txt_spread.setText(tite);
        }

        // The description view is made visible only when there is text; otherwise the layout's own
        // visibility stays.
        if (!TextUtils.isEmpty(desc)) {
            TextView tv_desc = layout.findViewById(R.id.tv_yd_saas_custom_spread_desc);
            tv_desc.setVisibility(View.VISIBLE);
            tv_desc.setText(desc);
        }

        ((RelativeLayout) container).addView(layout, containerParams);
    }

    /**
     * Same steps as buildSpreadView but inflates the interstitial layout for type 2; the size
     * math, icon rules and logo handling match line for line, so a change to one usually belongs
     * in both.
     */
    private void buildInterstitialView(Bitmap bitmap, String btnTxt, String tite, String iconUrl, String desc, String img_url) {
        container = new RelativeLayout(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.yd_saas_custom_interstitial_layout, null);
        ImageView iv_interstitial = layout.findViewById(R.id.iv_yd_saas_custom_interstitia);
        int mobileWidth = DeviceUtil.getMobileWidth() - DeviceUtil.dip2px(60f);
        int mobileHeight = mobileWidth * 9 / 16;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mobileWidth, mobileHeight);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        iv_interstitial.setImageBitmap(DeviceUtil.bitmapToRoundCorner(bitmap, 20));
        iv_interstitial.setScaleType(ImageView.ScaleType.FIT_XY);
        iv_interstitial.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(btnTxt)) {
            TextView txt_btn_spread = layout.findViewById(R.id.tv_yd_saas_custom_interstitia_btn);
            txt_btn_spread.setText(btnTxt);
        }

        iconView = layout.findViewById(R.id.iv_yd_saas_custom_interstitia_icon);
        if (TextUtils.isEmpty(iconUrl) && iconView != null) {
            iconView.setImageResource(R.mipmap.yd_sdk_ad_s2s_reward_video_rate_ic);
        }

        if (!TextUtils.isEmpty(iconUrl) && img_url.equals(iconUrl)) {
            iconView.setImageResource(R.mipmap.yd_sdk_ad_s2s_reward_video_rate_ic);
        }

        if (logoBitmap != null) {
            applyIcon(logoBitmap);
        }
        if (!TextUtils.isEmpty(tite)) {
            TextView txt_spread = layout.findViewById(R.id.tv_yd_saas_custom_interstitia_title);
            txt_spread.setText(tite);
        }

        if (!TextUtils.isEmpty(desc)) {
            TextView tv_desc = layout.findViewById(R.id.tv_yd_saas_custom_interstitia_desc);
            tv_desc.setVisibility(View.VISIBLE);
            tv_desc.setText(desc);
        }

        ((RelativeLayout) container).addView(layout, containerParams);
    }

    /**
     * Starts up to two independent downloads. The logo download never affects delivery; only the
     * main image result decides whether the listener gets a view or error 1001.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void fetchImages(OnYqAdListener listener) {
        if (adInfo == null) {
            if (listener != null)
                listener.onAdFailed(new S2SYdError(1003, "Ad info is empty"));
            return;
        }

        // The logo is only fetched separately when it differs from the main image
        if (adInfo.logo_icon != null && !adInfo.logo_icon.equals(adInfo.img_url)) {
            // On success the logo goes straight to iconView when a template already set it, else
            // into logoBitmap for a builder to apply; bytes that do not decode make bitmap null,
            // the size check throws inside the try, and the logo is dropped.
            AdHttpUtils.getInstance().doGet(adInfo.logo_icon, new HttpCallbackBytesListener() {
                @Override
                public void onSuccess(byte[] data) {
                    try {
                        InputStream is = new ByteArrayInputStream(data);
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                            if (CommLayoutHelper.this.getIconView() != null) {
                                CommLayoutHelper.this.applyIcon(bitmap);
                            } else {
                                CommLayoutHelper.this.setLogoBitmap(bitmap);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }

        AdHttpUtils.getInstance().doGet(adInfo.img_url, new HttpCallbackBytesListener() {
            @Override
            public void onSuccess(byte[] data) {
                InputStream is = new ByteArrayInputStream(data);

                // READY_TIME is stamped when the bytes arrive, before decoding, so it is set even
                // when the image cannot be decoded.
                CommLayoutHelper.this.getAdInfo().READY_TIME = System.currentTimeMillis();

                Bitmap bitmap = BitmapFactory.decodeStream(is);

                // A null bitmap counts as not horizontal and goes to the plain ImageView branch.
                boolean isHorizontal = null != bitmap && bitmap.getWidth() > bitmap.getHeight();

                // Landscape images for ad types 2, 7 and 99 are shown in a templated layout
                if (isHorizontal && (CommLayoutHelper.this.getAdType() == 2 || CommLayoutHelper.this.getAdType() == 7 || CommLayoutHelper.this.getAdType() == 99)) {
                    String btnTxt = "";
                    // The button label depends only on ac_type: "1" picks the first string, any
                    // other value the second; ac_type must be non-null here.
                    if (CommLayoutHelper.this.getAdType() == 2) {
                        btnTxt = CommLayoutHelper.this.getAdInfo().ac_type.equals("1") ? "立即下载" : "查看详情";
                        CommLayoutHelper.this.buildInterstitialView(bitmap, btnTxt, CommLayoutHelper.this.getAdInfo().title, CommLayoutHelper.this.getAdInfo().logo_icon, CommLayoutHelper.this.getAdInfo().description, CommLayoutHelper.this.getAdInfo().img_url);
                    } else {
                        btnTxt = CommLayoutHelper.this.getAdInfo().ac_type.equals("1") ? "立即下载" : "查看详情";
                        CommLayoutHelper.this.buildSpreadView(bitmap, btnTxt, CommLayoutHelper.this.getAdInfo().title, CommLayoutHelper.this.getAdInfo().logo_icon, CommLayoutHelper.this.getAdInfo().description, CommLayoutHelper.this.getAdInfo().img_url);
                    }

                    // Without a listener the template is built but gets no handlers and is never
                    // delivered.
                    if (listener != null) {
                        // Records press and release coordinates and times on the ad record;
                        // returning false lets the view's own touch handling continue and fire the
                        // click listener.
                        CommLayoutHelper.this.getContainer().setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (CommLayoutHelper.this.getAdInfo() == null) return false;
                                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                    CommLayoutHelper.this.getAdInfo().down_x = (int) event.getX();
                                    CommLayoutHelper.this.getAdInfo().down_y = (int) event.getY();
                                    CommLayoutHelper.this.getAdInfo().DOWN_TIME = System.currentTimeMillis();
                                }

                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    CommLayoutHelper.this.getAdInfo().up_x = (int) event.getX();
                                    CommLayoutHelper.this.getAdInfo().up_y = (int) event.getY();
                                    CommLayoutHelper.this.getAdInfo().UP_TIME = System.currentTimeMillis();
                                }


                                return false;
                            }
                        });
                        // Template clicks go straight to doOnClick, without the isValidClick check
                        // or the position fields that the plain image branch records.
                        CommLayoutHelper.this.getContainer().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommLayoutHelper.this.doOnClick(listener);
                            }
                        });
                        // The template is delivered directly, not through showView, so the adType
                        // sizing there does not apply to it.
                        listener.onAdViewReceived(CommLayoutHelper.this.getContainer());
                    }
                } else {
                    // Portrait, square or undecodable images use a bare ImageView with
                    // adjustViewBounds and FIT_XY.
                    CommLayoutHelper.this.setContainer(new ImageView(CommLayoutHelper.this.getContext()));
                    ((ImageView) CommLayoutHelper.this.getContainer()).setAdjustViewBounds(true);
                    CommLayoutHelper.this.getContainer().setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                CommLayoutHelper.this.getAdInfo().down_x = (int) event.getX();
                                CommLayoutHelper.this.getAdInfo().down_y = (int) event.getY();
                                CommLayoutHelper.this.getAdInfo().DOWN_TIME = System.currentTimeMillis();
                            }

                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                CommLayoutHelper.this.getAdInfo().up_x = (int) event.getX();
                                CommLayoutHelper.this.getAdInfo().up_y = (int) event.getY();
                                CommLayoutHelper.this.getAdInfo().UP_TIME = System.currentTimeMillis();
                            }
                            return false;
                        }
                    });

                    CommLayoutHelper.this.getContainer().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When CommonUtil.isValidClick rejects the click, nothing is recorded,
                            // reported or opened.
                            if (!CommonUtil.isValidClick()) return;
                            // r_pos is the view's position in its parent, a_pos its position on
                            // screen and realWidth/realHeight its drawn size, all captured just
                            // before the click is handled.
                            CommLayoutHelper.this.getAdInfo().r_pos_x = (int) v.getX();
                            CommLayoutHelper.this.getAdInfo().r_pos_y = (int) v.getY();
                            int[] location = new int[2];
                            v.getLocationOnScreen(location);
                            CommLayoutHelper.this.getAdInfo().a_pos_x = location[0];
                            CommLayoutHelper.this.getAdInfo().a_pos_y = location[1];

                            CommLayoutHelper.this.getAdInfo().realWidth = v.getWidth();
                            CommLayoutHelper.this.getAdInfo().realHeight = v.getHeight();

                            CommLayoutHelper.this.doOnClick(listener);
                        }
                    });

                    ((ImageView) CommLayoutHelper.this.getContainer()).setImageBitmap(bitmap);
                    ((ImageView) CommLayoutHelper.this.getContainer()).setScaleType(ImageView.ScaleType.FIT_XY);
                    // showView wraps the ImageView according to adType and delivers it; the
                    // listener must be non-null on this path.
                    showView(CommLayoutHelper.this.getContainer(), listener);
                }
            }

            @Override
            public void onError(Exception e) {
                // Only main image errors reach the listener; logo errors are ignored above.
                if (listener != null)
                    listener.onAdFailed(new S2SYdError(1001, "Image loading failed"));
            }
        });
    }

    private void loadImageAd(OnYqAdListener listener) {
        fetchImages(listener);
    }

    private void loadVideoAd(OnYqAdListener listener) {
        showVideoAd(listener);
    }

    /**
     * S2SVideoView is built on the Activity; without one the ad falls back to the image path.
     */
    private void showVideoAd(final OnYqAdListener listener) {
        if (activity == null) {
            loadImageAd(listener);
            return;
        }

        S2SVideoView videoView = new S2SVideoView(activity);
        videoView.setVideo(adInfo);
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doOnClick(listener);
            }
        });
        showView(videoView, listener);
    }

    /**
     * Wraps the view in a new RelativeLayout sized by adType and hands that wrapper to
     * onAdViewReceived; the container field keeps the unwrapped view.
     */
    private void showView(View view, OnYqAdListener listener) {
        if (view == null) {
            listener.onAdFailed(new S2SYdError(1002, "Image rendering failed"));
            return;
        }
        RelativeLayout container = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams;
        switch (adType) {
            case 1:
                // Type 1 fills the screen width and keeps the requested width:height ratio: a
                // 1080px screen and a 640x100 request give 1080 * 100 / 640 = 168 after integer
                // division; width must be nonzero here.
                int mobileWidth = DeviceUtil.getMobileWidth();
                int mobileHeight = mobileWidth * height / width;
                layoutParams = new RelativeLayout.LayoutParams(mobileWidth, mobileHeight);
                container.removeAllViews();
                // A View can have only one parent, so it is detached first or addView would throw.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                container.addView(view, layoutParams);
                break;
            case 2:
            case 3:
            case 8:
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Sets match-parent on the view itself as well as through the wrapper's params.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(view, layoutParams);
                break;
            case 5:
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                container.addView(view, layoutParams);
                break;
            case 99:
            case 7:
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                container.addView(view, layoutParams);
                break;
            default:
                // A view that already has a parent is not moved; the empty wrapper is delivered
                // instead.
                if (view.getParent() == null) {
                    layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    container.addView(view, layoutParams);
                    break;
                } else {
                    listener.onAdViewReceived(container);
                    return;
                }
        }

        listener.onAdViewReceived(container);
    }

    /**
     * Shows the logo as a 55dp square with corners rounded by 20, centered inside a LinearLayout
     * parent; any failure falls back to the bundled image.
     */
    private void applyIcon(Bitmap bitmap) {
        if (bitmap == null || iconView == null) return;
        try {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DeviceUtil.dip2px(55f), DeviceUtil.dip2px(55f));
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            iconView.setImageBitmap(DeviceUtil.bitmapToRoundCorner(bitmap, 20));
            iconView.setScaleType(ImageView.ScaleType.FIT_XY);
            iconView.setLayoutParams(layoutParams);
        } catch (Throwable throwable) {
            iconView.setImageResource(R.mipmap.yd_sdk_ad_s2s_reward_video_rate_ic);
        }
    }

    /**
     * Shared by every click path: notifies the listener with click_url, reports the click, then
     * opens the target through CommJumpHelper, using the Activity when one was supplied and the
     * application context otherwise.
     */
    public void doOnClick(OnYqAdListener listener) {
        if (listener != null && adInfo != null) {
            listener.onAdClick(adInfo.click_url);
        }

        // 上报点击
        CommReportHelper.getInstance().reportClick(adInfo);

        if (activity != null) {
            CommJumpHelper.getInstance().jump(activity, adInfo);
        } else {
            CommJumpHelper.getInstance().jump(context, adInfo);
        }

    }

    public View getContainer() {
        return container;
    }

    /**
     * Returns the view it stores so the caller can chain calls on it.
     */
    public View setContainer(View view) {
        this.container = view;
        return view;
    }

    public AdInfoPoJo getAdInfo() {
        return adInfo;
    }

    public int getAdType() {
        return adType;
    }

    /**
     * Returns its argument; the logo callback uses it when no icon view exists yet.
     */
    public Bitmap setLogoBitmap(Bitmap bitmap) {
        this.logoBitmap = bitmap;
        return bitmap;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public Context getContext() {
        return context;
    }
}
