// Stand-in for NiceDialog's (com.othershe:nicedialog) BaseNiceDialog: a DialogFragment that inflates intLayoutId(),
// hands a ViewHolder of it to convertView, and sizes, places, dims and animates its window as set.
package com.othershe.nicedialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseNiceDialog extends DialogFragment {
    private static final String MARGIN = "margin";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";
    private static final String DIM = "dim_amount";
    private static final String BOTTOM = "show_bottom";
    private static final String CANCEL = "out_cancel";
    private static final String ANIM = "anim_style";
    private static final String LAYOUT = "layout_id";

    private int margin;
    private int width;
    private int height;
    private float dimAmount = 0.5f;
    private boolean showBottom;
    private boolean outCancel = true;
    private int animStyle;
    protected int layoutId;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 leaves the window on the default dialog theme, where the library passes its own
        // NiceDialog style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            dimAmount = savedInstanceState.getFloat(DIM);
            showBottom = savedInstanceState.getBoolean(BOTTOM);
            outCancel = savedInstanceState.getBoolean(CANCEL);
            animStyle = savedInstanceState.getInt(ANIM);
            layoutId = savedInstanceState.getInt(LAYOUT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutId = intLayoutId();
        View view = inflater.inflate(layoutId, container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        initParams();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MARGIN, margin);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putFloat(DIM, dimAmount);
        outState.putBoolean(BOTTOM, showBottom);
        outState.putBoolean(CANCEL, outCancel);
        outState.putInt(ANIM, animStyle);
        outState.putInt(LAYOUT, layoutId);
    }

    private void initParams() {
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (showBottom) {
                lp.gravity = Gravity.BOTTOM;
                // The default bottom animation here is the platform's input-method slide, not the
                // library's own animation style.
                if (animStyle == 0) animStyle = android.R.style.Animation_InputMethod;
            }
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            if (width == 0) {
                lp.width = metrics.widthPixels - 2 * dp2px(margin);
            } else if (width == -1) {
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = dp2px(width);
            }
            lp.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : dp2px(height);
            if (animStyle != 0) lp.windowAnimations = animStyle;
            window.setAttributes(lp);
        }
        getDialog().setCanceledOnTouchOutside(outCancel);
        setCancelable(outCancel);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /** Space in dp on each side of the window; used when no width is set. */
    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    /** Window width in dp; -1 wraps the content. */
    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    /** Window height in dp; 0 wraps the content. */
    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    /** Whether a touch outside the window or the back key closes the dialog. */
    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        // Unlike the library, which only stores the flag, this applies the change at once to a
        // dialog that is already resumed.
        if (getDialog() != null && isResumed()) initParams();
        return this;
    }

    public BaseNiceDialog setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /**
     * The library adds the fragment with commitAllowingStateLoss. Here show(manager, tag) commits
     * normally, so calling this after the activity has saved its state throws
     * IllegalStateException.
     */
    public BaseNiceDialog show(FragmentManager manager) {
        if (isAdded()) {
            manager.beginTransaction().remove(this).commitNow();
        }
        // A fragment keeps its tag once added (FragmentTransaction refuses another), so a dialog shown again reuses it.
        show(manager, getTag() != null ? getTag() : String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
