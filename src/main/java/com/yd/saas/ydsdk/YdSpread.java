/*
 * Wraps a splash ad of one ad place. The Builder collects the context, place key, container and
 * two listeners; requestSpread builds a new AdViewSpreadManager and hands them over with zeros and
 * nulls for its other arguments. Only one manager is live per YdSpread, since each new request
 * destroys the previous one and destroy releases the current one.
 */
package com.yd.saas.ydsdk;

import android.content.Context;
import android.view.ViewGroup;

import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.interfaces.SpreadLoadListener;
import com.yd.saas.base.manager.AdViewSpreadManager;

import java.lang.ref.WeakReference;

/**
 * A splash ad of an ad place, built with {@link Builder} and shown in its container. The time-out,
 * countdown and size are the splash manager's defaults.
 */
public class YdSpread {

    private final Builder builder;
    private AdViewSpreadManager manager;

    private YdSpread(Builder builder) {
        this.builder = builder;
    }

    public void requestSpread() {
        // A repeated request destroys the earlier manager first, so only the newest splash request
        // is still running.
        if (manager != null) {
            manager.destroy();
        }
        manager = new AdViewSpreadManager();
        // The context is passed through a WeakReference.
        manager.request(new WeakReference<>(builder.context), builder.key, builder.container,
                0, 0, 0, 0, 0, true, builder.spreadListener, builder.spreadLoadListener,
                null, null, null, 1f);
    }

    public void destroy() {
        if (manager != null) {
            manager.destroy();
            // Cleared so a second destroy does nothing and a later requestSpread does not destroy
            // the same manager again.
            manager = null;
        }
    }

    public static class Builder {
        private final Context context;
        private String key;
        private ViewGroup container;
        private SpreadLoadListener spreadLoadListener;
        private AdViewSpreadListener spreadListener;

        /**
         * Only the context is required here; fields left unset stay null when passed to the
         * manager.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder setSpreadLoadListener(SpreadLoadListener listener) {
            this.spreadLoadListener = listener;
            return this;
        }

        public Builder setSpreadListener(AdViewSpreadListener listener) {
            this.spreadListener = listener;
            return this;
        }

        public YdSpread build() {
            return new YdSpread(this);
        }
    }
}
