/*
 * Builds each title bar from one shared static Builder2. The constructor inflates the builder's
 * layout into the bar, looks up the left button and title by id, and sizes the bar to full width
 * and the builder's height. The builder is read only in the constructor, so setDefaults affects
 * bars created afterwards, not existing ones. Every setTitle overload and setTitleText end in the
 * CharSequence form, which does nothing when no title view was found.
 */
package com.welmenix.pbpspay.ui.titlebar;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The title bar over the pay SDK's screens: a layout whose left button, right buttons, title and
 * second title are found by the ids of the Builder2 set with setDefaults (or setBuilder) before
 * the first screen opens.
 */
public class TitlebarView extends FrameLayout {
    /**
     * Shared by every TitlebarView and replaced whole by setDefaults. Until then it is an empty
     * Builder2, which gives an empty bar.
     */
    private static Builder2 defaults = new Builder2();

    private final View leftBtn;
    private final TextView titleText;

    public static class Builder2 {
        int layoutRes;
        int leftBtnId;
        int rightTextId;
        int rightBtnId;
        int rightBtn2Id;
        int titleTextId;
        int titleSecondId;
        /**
         * An id of 0 means not set. This class reads only layoutRes, leftBtnId, titleTextId and
         * height.
         */
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public void setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public void setLayoutId(int layoutRes) {
            setLayoutRes(layoutRes);
        }

        public void setLeftBtnId(int id) {
            leftBtnId = id;
        }

        public void setLeftButtonId(int id) {
            setLeftBtnId(id);
        }

        public void setRightTextId(int id) {
            rightTextId = id;
        }

        public void setRightBtnId(int id) {
            rightBtnId = id;
        }

        public void setRightButtonId(int id) {
            setRightBtnId(id);
        }

        public void setRightBtn2Id(int id) {
            rightBtn2Id = id;
        }

        public void setRightButton2Id(int id) {
            setRightBtn2Id(id);
        }

        public void setTitleTextId(int id) {
            titleTextId = id;
        }

        public void setTitleSecondId(int id) {
            titleSecondId = id;
        }

        public void setSecondTitleId(int id) {
            setTitleSecondId(id);
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    public static void setDefaults(Builder2 builder) {
        defaults = builder;
    }

    public static void setBuilder(Builder2 builder) {
        setDefaults(builder);
    }

    public TitlebarView(Context context) {
        super(context);
        Builder2 b = defaults;
        if (b.layoutRes != 0) {
            LayoutInflater.from(context).inflate(b.layoutRes, this, true);
        }
        leftBtn = b.leftBtnId != 0 ? findViewById(b.leftBtnId) : null;
        View title = b.titleTextId != 0 ? findViewById(b.titleTextId) : null;
        // A title id that points at a view which is not a TextView leaves titleText null, so
        // setTitle is then ignored.
        titleText = title instanceof TextView ? (TextView) title : null;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, b.height));
    }

    public void setTitle(CharSequence title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public void setTitle(int resId) {
        setTitle(getContext().getText(resId));
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    /**
     * Shows the left button as "back": it closes the screen.
     */
    public void setBackVisible() {
        if (leftBtn != null) {
            leftBtn.setVisibility(VISIBLE);
            // The click calls onBackPressed on the hosting Activity. With a context that is not an
            // Activity, the button is shown but the click does nothing.
            leftBtn.setOnClickListener(v -> {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            });
        }
    }

    public View getLeftBtn() {
        return leftBtn;
    }
}
