// Stand-in for MVPArms' ImageConfigImpl: what ImageLoader loads (url) into which ImageView, with the
// placeholder shown while loading and the picture shown on failure.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/**
 * Carries only the url, ImageView, placeholder and error picture. MVPArms' ImageConfigImpl extends
 * ImageConfig, and its builder takes further Glide options such as the cache strategy.
 */
public class ImageConfigImpl {
    final String url;
    final ImageView imageView;
    final int placeholder;
    final int errorPic;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
