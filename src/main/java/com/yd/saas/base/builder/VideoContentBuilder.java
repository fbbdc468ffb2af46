/*
 * Collects the settings for a video content request through chained setters that each store one
 * value and return the same builder. Only the context reference is required at construction. Every
 * other field stays null, or zero for the content type, until its setter runs, and the getters
 * hand back whatever is stored at that moment.
 */
package com.yd.saas.base.builder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.yd.saas.base.interfaces.VideoContentListener;

import java.lang.ref.WeakReference;

public class VideoContentBuilder {
    private String vuid;
    private String channelId;
    /**
     * Held as a weak reference so the builder does not keep the context alive. Readers must check
     * get() for null before using it.
     */
    private WeakReference<Context> contextRef;
    private VideoContentListener listener;
    private FragmentManager fragmentManager;
    private String mediaId;
    private int contentType;


    public VideoContentBuilder(@NonNull WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getContentType() {
        return contentType;
    }

    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public VideoContentListener getListener() {
        return listener;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getVuid() {
        return vuid;
    }

    public VideoContentBuilder setChannelId(@NonNull String channelId) {
        this.channelId = channelId;
        return this;
    }

    public VideoContentBuilder setContentType(int contentType){
        this.contentType=contentType;
        return this;
    }

    public VideoContentBuilder setFragmentManager(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public VideoContentBuilder setListener(@NonNull VideoContentListener listener) {
        this.listener = listener;
        return this;
    }

    public VideoContentBuilder setMediaId(String mediaId) {
        this.mediaId = mediaId;
        return this;
    }

    public VideoContentBuilder setVuid(@NonNull String vuid) {
        this.vuid = vuid;
        return this;
    }
}
