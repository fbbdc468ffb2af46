/*
 * A PopupWindow configured through a Builder, which inflates a layout, applies size, focus,
 * outside-touch and animation settings, and hands the view to a ViewInterface callback for wiring.
 * The background level copied onto the popup drives setWindowAlpha, which changes the hosting
 * activity window's alpha and dim flag. create applies that level straight away, before any show
 * call, and dismiss restores full alpha. Both steps do nothing unless the context is an Activity.
 */
package com.talvatro.tft.mvp.ui.widget.commonPopupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

/**
 * A PopupWindow built from a layout (Builder), which dims the screen behind it to the background
 * level while it shows and lets the caller wire up the layout's views (ViewInterface).
 */
public class CommonPopupWindow extends PopupWindow {

    public interface ViewInterface {
        /**
         * Called once with the inflated layout, before the popup first shows.
         */
        void getChildView(View view, int layoutResId);
    }

    private final Context mContext;
    private float mBackGroundLevel = 1.0f;

    /**
     * Private, so instances come only from Builder.create.
     */
    private CommonPopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void dismiss() {
        // Alpha is reset after the popup closes, so the screen behind returns to full brightness
        // however the popup was dismissed.
        super.dismiss();
        setWindowAlpha(1.0f);
    }

    /**
     * Returns the same object, typed as PopupWindow.
     */
    public PopupWindow getPopupWindow() {
        return this;
    }

    /**
     * Dims the screen behind to the background level (1.0 leaves it as it is).
     */
    public void setBackGround() {
        setWindowAlpha(mBackGroundLevel);
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity has a window to dim. With any other context the screen is left as it
        // is.
        if (!(mContext instanceof Activity)) {
            return;
        }
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        // The dim flag is added for any level below 1 and cleared at exactly 1. For example, 0.7
        // sets alpha 0.7 and adds the flag, while 1.0 removes it.
        if (alpha < 1.0f) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(lp);
    }

    public static class Builder {
        private final Context mContext;
        private int mLayoutResId;
        private View mView;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float mBackGroundLevel = 1.0f;
        private boolean mOutsideTouchable = false;
        private boolean mFocusable = true;
        /**
         * -1 means the platform's default popup animation is kept.
         */
        private int mAnimationStyle = -1;
        private ViewInterface mViewInterface;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(@LayoutRes int layoutResId) {
            mLayoutResId = layoutResId;
            // Clearing the held view makes create inflate this layout.
            mView = null;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        /**
         * How bright the screen behind stays, 0 (black) to 1 (not dimmed).
         */
        public Builder setBackGroundLevel(float level) {
            mBackGroundLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return this;
        }

        public Builder setFoucusable(boolean focusable) {
            mFocusable = focusable;
            return this;
        }

        public Builder setAnimationStyle(@StyleRes int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface viewInterface) {
            mViewInterface = viewInterface;
            return this;
        }

        /**
         * Builds the popup and dims the screen behind it at once.
         */
        public CommonPopupWindow create() {
            CommonPopupWindow popup = new CommonPopupWindow(mContext);
            // The layout is inflated without a parent, so the popup's size comes from
            // setWidthAndHeight rather than from the layout root's own params.
            View view = mView != null ? mView : LayoutInflater.from(mContext).inflate(mLayoutResId, null);
            popup.setContentView(view);
            popup.setWidth(mWidth);
            popup.setHeight(mHeight);
            popup.setFocusable(mFocusable);
            popup.setOutsideTouchable(mOutsideTouchable);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (mAnimationStyle != -1) {
                popup.setAnimationStyle(mAnimationStyle);
            }
            // Copied onto the popup because setBackGround and dismiss read the popup's field, not
            // the builder's.
            popup.mBackGroundLevel = mBackGroundLevel;
            if (mViewInterface != null) {
                // The callback gets the view before the popup is returned, so listeners are in
                // place before it can be shown.
                mViewInterface.getChildView(view, mLayoutResId);
            }
            // Dimming happens here, when the popup is built, not when it is shown.
            popup.setBackGround();
            return popup;
        }
    }
}
