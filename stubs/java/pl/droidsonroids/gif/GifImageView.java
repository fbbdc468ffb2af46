// Stand-in for android-gif-drawable's (pl.droidsonroids.gif) GifImageView: an ImageView whose android:src, when it is a
// GIF, is played as a GifDrawable; other images show as in any ImageView.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (src != 0 && !isInEditMode()) {
            try {
                GifDrawable gif = new GifDrawable(getResources(), src);
                if (gif.isAnimated()) setImageDrawable(gif);
            } catch (IOException e) {
                // Not a GIF: the ImageView already shows it.
            }
        }
    }
}
