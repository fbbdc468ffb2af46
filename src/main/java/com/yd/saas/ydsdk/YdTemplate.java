/*
 * Requests template ads for one ad place. A Builder collects the context, key, size, count and
 * listener, build wraps them, and each requestAD hands those values to a fresh
 * AdViewTemplateManager, which reports results to the listener. The YdTemplate keeps the builder
 * itself, so setters called after build still change the next request. Call destroy when done with
 * the ads.
 */
package com.yd.saas.ydsdk;

import android.content.Context;

import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.manager.AdViewTemplateManager;

import java.lang.ref.WeakReference;

/**
 * Template (rendered) ads of an ad place at a given size, built with {@link Builder}.
 */
public class YdTemplate {

    private final Builder builder;
    /**
     * Null before the first request and after destroy; at most one manager is live per YdTemplate.
     */
    private AdViewTemplateManager manager;

    private YdTemplate(Builder builder) {
        this.builder = builder;
    }

    public void requestAD() {
        // A repeated request first destroys the previous manager, so its ads are released before
        // being replaced.
        if (manager != null) {
            manager.destroy();
        }
        manager = new AdViewTemplateManager();
        manager.requestAd(new WeakReference<>(builder.context), builder.key, builder.adCount,
                builder.width, builder.height, 0, builder.listener);
    }

    public void destroy() {
        if (manager != null) {
            manager.destroy();
            manager = null;
        }
    }

    public static class Builder {
        private final Context context;
        private String key;
        private int width;
        private int height;
        private int adCount = 1;
        private AdViewTemplateListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setTemplateListener(AdViewTemplateListener listener) {
            this.listener = listener;
            return this;
        }

        public YdTemplate build() {
            return new YdTemplate(this);
        }
    }
}
