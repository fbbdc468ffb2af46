/*
 * Turns one loaded SDK native ad item into the host's YdNativePojo and wires it to views and
 * events. gdtToYd copies the item's text, images, price and app details into an anonymous
 * YdNativePojo whose overrides capture the item; the caller then uses bindViewGroup to wrap its
 * layout in a NativeAdContainer, bindClickViews to choose clickable views, and render to bind the
 * ad. render uses the container and click list left by those two earlier calls, and reports
 * exposure and clicks back to the adapter. For video items a MediaView inside a FrameLayout is
 * created up front, returned by getAdView and bound during render so playback events reach the
 * pojo's video listener.
 */
package com.yd.saas.gdt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.yd.saas.common.pojo.YdDownloadAppInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class GdtPojoTransfer {

    /**
     * The pojo returned by gdtToYd; the video callbacks read it to forward events, checking it and
     * its listener for null first.
     */
    public YdNativePojo ydNativePojo;
    private static final String TAG = "YdSDK-GdtPojoTransfer";
    /**
     * Created by gdtToYd only for video items; render binds video only when it is non-null.
     */
    private MediaView mediaView;
    /**
     * Set by bindClickViews and passed as the clickable views when render binds the ad.
     */
    private List<View> clickViewList;
    /**
     * Set by bindViewGroup; render passes whichever container was created last to bindAdToView.
     */
    private NativeAdContainer nativeAdContainer;
    private boolean tag = false;
    private Context mContext;
    private GdtNativeAdapter adapter;
    /**
     * Holder for the MediaView, kept across calls and emptied if gdtToYd runs again on the same
     * instance.
     */
    private FrameLayout frameLayout = null;

    /**
     * Binds the item to the container and click views, then attaches its event listeners. When
     * showLogo is false the logo gets 0 by 0 layout params so it takes no space; when true null
     * params are passed, leaving logo placement to the SDK.
     */
    private void func(NativeUnifiedADData nativeADDataRef, int index, String uuid, boolean showLogo) {
        FrameLayout.LayoutParams param = null;
        if (!showLogo) {
            param = new FrameLayout.LayoutParams(0, 0);
        }
        nativeADDataRef.bindAdToView(mContext, nativeAdContainer, param, clickViewList);
        nativeADDataRef.setNativeAdEventListener(new NativeADEventListener() {
            // Per-binding flag so exposure is reported at most once even if onADExposed fires
            // repeatedly.
            private boolean isReportExposure = false;

            @Override
            public void onADExposed() {
                Log.d(TAG, "onADExposed: ");
                if (isReportExposure) {
                    return;
                }
                adapter.reportExposure(uuid, index);
                isReportExposure = true;
            }

            @Override
            public void onADClicked() {
                Log.d(TAG, "onADClicked");
                // Clicks are reported through the adapter with an empty token.
                if (adapter != null) {
                    adapter.reportClick(index, uuid, "");
                }
            }

            @Override
            public void onADError(AdError adError) {
                // Errors are only logged; neither the adapter nor the pojo hears of them.
                Log.d(TAG, "onADError error code :" + adError.getErrorCode()
                        + "  error msg: " + adError.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                Log.d(TAG, "onADStatusChanged: ");
            }
        });


        // pattern type 2 is a video ad
        if (nativeADDataRef.getAdPatternType() == 2) {
            // Video binding is skipped when no MediaView was created, and uses the adapter's fixed
            // VideoOption.
            if (mediaView != null) {
                // Only completed, error, pause, resume and start are forwarded to the pojo's video
                // listener; the other callbacks just log.
                nativeADDataRef.bindMediaView(mediaView, adapter.getVideoOption(), new NativeADMediaListener() {
                    @Override
                    public void onVideoClicked() {
                        Log.d(TAG, "onVideoClicked");
                    }

                    @Override
                    public void onVideoCompleted() {
                        Log.d(TAG, "onVideoCompleted");
                        if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                            ydNativePojo.getVideoEventListener().onVideoComplete(ydNativePojo);
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        Log.d(TAG, "onVideoError: code:" + adError.getErrorCode() + ",msg:" + adError.getErrorMsg());
                        if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                            ydNativePojo.getVideoEventListener().onVideoError(ydNativePojo);
                        }
                    }

                    @Override
                    public void onVideoInit() {
                        Log.d(TAG, "onVideoInit");
                    }

                    @Override
                    public void onVideoLoaded(int duration) {
                        Log.d(TAG, "onVideoLoaded: duration:" + duration);
                    }

                    @Override
                    public void onVideoLoading() {
                        Log.d(TAG, "onVideoLoading");
                    }

                    @Override
                    public void onVideoPause() {
                        Log.d(TAG, "onVideoPause");
                        if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                            ydNativePojo.getVideoEventListener().onVideoPaused(ydNativePojo);
                        }
                    }

                    @Override
                    public void onVideoReady() {
                        Log.d(TAG, "onVideoReady");
                    }

                    @Override
                    public void onVideoResume() {
                        Log.d(TAG, "onVideoResume");
                        if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                            ydNativePojo.getVideoEventListener().onVideoResumed(ydNativePojo);
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        Log.d(TAG, "onVideoStart");
                        if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                            ydNativePojo.getVideoEventListener().onVideoStart(ydNativePojo);
                        }
                    }

                    @Override
                    public void onVideoStop() {
                        Log.d(TAG, "onVideoStop");
                    }
                });
            }
        }
    }

    /**
     * Builds the call-to-action label: a placeholder for null, one fixed label for non-app ads,
     * and for app ads a label chosen by getAppStatus; status 4 shows download progress, e.g.
     * progress 37 gives "37%", and any unlisted status gets the default label.
     */
    private String getADButtonText(NativeUnifiedADData nativeADDataRef) {
        if (nativeADDataRef == null) return "……";
        if (!nativeADDataRef.isAppAd()) {
            return "查看详情";
        }
        switch (nativeADDataRef.getAppStatus()) {
            case 0:
                return "下载";
            case 1:
                return "启动";
            case 2:
                return "更新";
            case 4:
                return nativeADDataRef.getProgress() + "%";
            case 8:
                return "安装";
            case 16:
                return "下载失败,点击重试";
            default:
                return "浏览";
        }
    }

    /**
     * Stores the adapter and context on this instance; a second call on the same instance replaces
     * the MediaView, the frame's contents and ydNativePojo.
     */
    public YdNativePojo gdtToYd(Context context, int index, NativeUnifiedADData nativeADDataRef, boolean showAdLogo, GdtNativeAdapter adapter, int price) {

        this.adapter = adapter;

        mContext = context;

        // For video ads the MediaView is added at index 0 filling the frame; an existing frame is
        // emptied first so it holds only the new view.
        if (nativeADDataRef.getAdPatternType() == 2) {
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            } else {
                frameLayout.removeAllViews();
            }
            mediaView = new MediaView(context);
            frameLayout.addView(mediaView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        ydNativePojo = new YdNativePojo() {

            @Override
            public void bindViewGroup(ViewGroup viewGroup) {
                // Wraps the caller's layout in a NativeAdContainer; returns early without a
                // context.
                ViewGroup parent = (ViewGroup) viewGroup.getParent();
                if (context == null) {
                    return;
                }
                // Attached layout: it is removed from its parent, placed inside the container, and
                // the container is added back with the layout's original params, appended at the
                // end of the parent rather than at the old index.
                if (parent != null) {
                    ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
                    parent.removeView(viewGroup);
                    nativeAdContainer = new NativeAdContainer(context);
                    nativeAdContainer.addView(viewGroup);
                    parent.addView(nativeAdContainer, params);
                } else {
                    // Detached layout: its children and their params are saved and it is emptied,
                    // so a fresh instance of the same class can take the children inside the
                    // container, which becomes the layout's only child.
                    List<View> childList = new ArrayList<>();
                    List<ViewGroup.LayoutParams> childListParam = new ArrayList<>();
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        childList.add(viewGroup.getChildAt(i));
                        childListParam.add(viewGroup.getChildAt(i).getLayoutParams());
                    }
                    ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
                    viewGroup.removeAllViews();
                    nativeAdContainer = new NativeAdContainer(context);
                    ViewGroup viewGroup1 = null;
                    Class viewGroupClass = viewGroup.getClass();
                    try {
                        // Needs a public constructor taking only a Context; any failure is printed
                        // and leaves viewGroup1 null.
                        Constructor c = viewGroupClass.getConstructor(Context.class);
                        viewGroup1 = (ViewGroup) c.newInstance(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Fallback is a bare ViewGroup whose onLayout places nothing, built from the
                    // adapter's context.
                    if (viewGroup1 == null) {
                        LogcatUtil.e("自渲染view创建异常");
                        viewGroup1 = new ViewGroup(adapter.mContext) {
                            @Override
                            public void onLayout(boolean changed, int l, int t, int r, int b) {

                            }
                        };
                    }

                    // The copy takes the original layout's params so it sizes like the caller's
                    // layout inside the container.
                    viewGroup1.setLayoutParams(params);
                    for (int i = 0; i < childList.size(); i++) {
                        viewGroup1.addView(childList.get(i), childListParam.get(i));
                    }
                    nativeAdContainer.addView(viewGroup1);
                    viewGroup.addView(nativeAdContainer);
                }
            }

            @Override
            public CustomizeVideo getCustomVideo() {
                return null;
            }

            @Override
            public void bindClickViews(List<View> clickList) {
                // Stores the views; they take effect only at the next render.
                clickViewList = clickList;
            }

            @Override
            public void render() {
                // Binding uses the container and click list from earlier bindViewGroup and
                // bindClickViews calls.
                func(nativeADDataRef, index, uuid, showAdLogo);
            }

            @Override
            public View getAdView() {
                // Only video ads expose a view, the FrameLayout holding the MediaView; other ads
                // return null.
                if (nativeADDataRef.getAdPatternType() == 2) {
                    return frameLayout;
                }
                return null;
            }

        };
        ydNativePojo.videoDuration = nativeADDataRef.getVideoDuration();
        ydNativePojo.title = nativeADDataRef.getTitle();
        ydNativePojo.desc = nativeADDataRef.getDesc();
        ydNativePojo.iconUrl = nativeADDataRef.getIconUrl();
        ydNativePojo.imgUrl = nativeADDataRef.getImgUrl();
        ydNativePojo.imgWidth = nativeADDataRef.getPictureWidth();
        ydNativePojo.imgHeight = nativeADDataRef.getPictureHeight();
        ydNativePojo.imgList = nativeADDataRef.getImgList();
        ydNativePojo.btnText = getADButtonText(nativeADDataRef);

        // The corner mark is a bundled drawable, decoded on every conversion whatever the ad.
        Bitmap b = BitmapFactory.decodeResource(
                context.getResources(), R.drawable.yd_saas_tx_logo
        );
        ydNativePojo.cornerMark = b;
        ydNativePojo.ecpm = price;
        // App download details are copied only when the item carries MIIT info; otherwise appInfo
        // stays unset.
        if (nativeADDataRef.getAppMiitInfo() != null) {
            YdDownloadAppInfo ydDownloadAppInfo = new YdDownloadAppInfo();
            ydDownloadAppInfo.setAppName(nativeADDataRef.getAppMiitInfo().getAppName());
            ydDownloadAppInfo.setDevelopers(nativeADDataRef.getAppMiitInfo().getAuthorName());
            ydDownloadAppInfo.setAppVersion(nativeADDataRef.getAppMiitInfo().getVersionName());
            ydDownloadAppInfo.setPermissionProtocolUrl(nativeADDataRef.getAppMiitInfo().getPermissionsUrl());
            ydDownloadAppInfo.setPrivacyProtocolUrl(nativeADDataRef.getAppMiitInfo().getPrivacyAgreement());
            ydDownloadAppInfo.setAppSize(nativeADDataRef.getAppMiitInfo().getPackageSizeBytes());
            ydNativePojo.appInfo = ydDownloadAppInfo;
        }
        return ydNativePojo;
    }
}
