// Stand-in for Android-Image-Cropper's (com.theartofdev.edmodo:android-image-cropper) CropImage: builds the intent of
// the crop screen for a source image with its options (output Uri, aspect ratio, requested size).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class CropImage {
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    static final String OPTION_OUTPUT_URI = "output_uri";
    static final String OPTION_ASPECT_X = "aspect_x";
    static final String OPTION_ASPECT_Y = "aspect_y";
    static final String OPTION_REQUEST_WIDTH = "request_width";
    static final String OPTION_REQUEST_HEIGHT = "request_height";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static final class ActivityBuilder {
        private final Uri mSource;
        private final Bundle mOptions = new Bundle();

        private ActivityBuilder(Uri source) {
            mSource = source;
        }

        public ActivityBuilder setOutputUri(Uri outputUri) {
            mOptions.putParcelable(OPTION_OUTPUT_URI, outputUri);
            return this;
        }

        /** Locks the crop window to this width:height ratio. */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            mOptions.putInt(OPTION_ASPECT_X, aspectRatioX);
            mOptions.putInt(OPTION_ASPECT_Y, aspectRatioY);
            return this;
        }

        /** A cropped image larger than this is scaled down to fit inside it. */
        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
            mOptions.putInt(OPTION_REQUEST_WIDTH, reqWidth);
            mOptions.putInt(OPTION_REQUEST_HEIGHT, reqHeight);
            return this;
        }

        public Intent getIntent(Context context, Class<?> cls) {
            Intent intent = new Intent();
            intent.setClass(context, cls);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, mSource);
            intent.putExtra(CROP_IMAGE_EXTRA_OPTIONS, new Bundle(mOptions));
            return intent;
        }
    }
}
