/*
 * Base type for one native ad. Public fields carry its text, images, video size, price and
 * optional app disclosure details, and subclasses supply rendering, click binding, the ad view and
 * custom video reporting. Only the video event listener is private, reached through its getter and
 * setter.
 */
package com.yd.saas.common.pojo;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class YdNativePojo {
    public String title; //title
    public String desc; //desc
    public String iconUrl;
    public String imgUrl;
    public String btnText;
    public String source; //聚合商家
    public String uuid; //唯一标识
    public String acType; //合作方标识
    public String appPage;
    public List<String> imgList;
    public int imgWidth;
    public int imgHeight;
    public Bitmap cornerMark;
    public double videoDuration;
    public int videoWidth;
    public int videoHeight;
    /**
     * Null when the ad has no app disclosure details, so check it before use.
     */
    @Nullable
    public NativeADAppMiitInfo appInfo;
    public int ecpm;
    public String adOriginName;
    private VideoEventListener videoEventListener;

    /**
     * This hook and the abstract methods below are never called by the base class itself; callers
     * decide the order in which they run.
     */
    public abstract void render();

    public abstract void bindClickViews(List<View> views);

    public abstract void bindViewGroup(ViewGroup self);

    public abstract View getAdView();

    public abstract CustomizeVideo getCustomVideo();

    /**
     * Reporting hooks for a custom video player; progress and range are longs, and the start and
     * extra codes are ints.
     */
    public interface CustomizeVideo {
        String getVideoUrl();

        void reportVideoStart();

        void reportVideoStartError(int start,int extra);

        void reportVideoBreak(long progress);

        void reportVideoContinue(long progress);

        void reportVideoError(long range, int start,int extra);

        void reportVideoPause(long progress);

        void reportVideoFinish();

        void reportVideoAutoStart();
    }

    /**
     * Each callback receives the ad itself, so one listener can serve several ads.
     */
    public interface VideoEventListener {
        void onVideoStart(YdNativePojo ydNativePojo);
        void onVideoComplete(YdNativePojo ydNativePojo);
        void onVideoPaused(YdNativePojo ydNativePojo);
        void onVideoResumed(YdNativePojo ydNativePojo);
        void onVideoError(YdNativePojo ydNativePojo);
    }

    public VideoEventListener getVideoEventListener() {
        return videoEventListener;
    }

    public void setVideoEventListener(VideoEventListener videoEventListener) {
        this.videoEventListener = videoEventListener;
    }

    /**
     * Includes only the text, the image URLs, the button text and the video duration; fields such
     * as uuid and ecpm are left out.
     */
    @Override
    public String toString() {
        return "YdNativePojo{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", btnText='" + btnText + '\'' +
                ", videoDuration='" + videoDuration + '\'' +
                '}';
    }
}
