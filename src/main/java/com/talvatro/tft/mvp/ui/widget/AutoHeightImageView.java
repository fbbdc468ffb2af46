/*
 * Resizes the view so its height follows the drawable's aspect ratio at the view's current width;
 * a 1080-wide view showing a drawable with 540x300 bounds becomes 600 high.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dranomex.commonsdk.utils.LogUtils;

/**
 * 按图片的宽高比例，根据控件宽度重设控件高度
 */
public class AutoHeightImageView extends AppCompatImageView {
    public AutoHeightImageView(@NonNull Context context) {
        super(context);
    }

    public AutoHeightImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHeightImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        if(drawable != null){
            // Posted so that the width and the drawable bounds are read after the new drawable is
            // in place, and the view must already have layout params. Each non-null drawable
            // schedules one resize, while null leaves the size unchanged.
            post(new Runnable() {
                @Override
                public void run() {
                    float imageWidth = getWidth();
                    float drawableWidth = drawable.getBounds().width();
                    float drawableHeight = drawable.getBounds().height();
                    int height = (int) (imageWidth / drawableWidth * drawableHeight);
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.height = height;
                    params.width = (int) imageWidth;
                    LogUtils.logDebug("AutoHeightImageView", imageWidth  +"," + height + "," + drawableWidth + "," + drawableHeight);
                    setLayoutParams(params);
                }
            });
        }
    }
}
