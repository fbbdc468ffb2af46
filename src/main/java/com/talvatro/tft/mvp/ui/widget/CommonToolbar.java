/*
 * A toolbar built from an inflated layout. It has a back icon, a title, a row of action views and
 * an optional spacer the height of the status bar. initView reads the XML attributes and applies a
 * color style. It then appends the right-hand text action and the hidden close-web action to the
 * row, so later appended actions go after them. The color style decides three things together: the
 * toolbar background, the content color used to tint the back icon, the title and every action,
 * and whether the status bar uses dark icons. Every color change is also written to the host
 * Activity's window status bar, at attach time and after each setter.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;

public class CommonToolbar extends FrameLayout {

    /**
     * The inner Toolbar receives the background color; this FrameLayout itself is never colored.
     */
    private Toolbar toolbar;
    private AppCompatImageView ivLeftBack;
    private AppCompatTextView tvTitle;

    /**
     * Holds the action views in display order. Index 0 is the leftmost, and getChildCount()
     * appends at the right end.
     */
    private LinearLayoutCompat mActionButtonContainer;

    private AppCompatTextView tvRight;

    /**
     * Last background set; also written to the window status bar by updateStatusBarColor.
     */
    @ColorInt
    private int backgroundColor;
    /**
     * Applied to actions as they are added, so actions added later pick up the current value.
     */
    @ColorInt
    private int contentColor;

    public static final int COLOR_STYLE_DEFAULT = 0; // 白底黑字
    public static final int COLOR_STYLE_WHITE = 1; // 白底黑字
    public static final int COLOR_STYLE_CUSTOM = 2; // 自定义
    public static final int COLOR_STYLE_TRANSPARENT = 2; // 透明
    public static final int COLOR_STYLE_TRANSPARENT_BLACK = 3; // 透明底黑字
    public static final int COLOR_STYLE_BLUE = 4; // 蓝色

    /**
     * TINT colors icons with contentColor, CLEAR removes any tint, and KEEP leaves the existing
     * tint as it is. TextViews always get contentColor as their text color, whatever the mode.
     */
    public enum TintMode {
        TINT, CLEAR, KEEP;
    }

    private boolean statusBarLightMode = true;
    /**
     * Read from XML for the right text action and applied when that action is created, defaulting
     * to the content color of the chosen style.
     */
    private int rightTextColor;

    public CommonToolbar(Context context) {
        this(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_super_toolbar, this, false);
        addView(rootView);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonToolbar);
        // 按 R.styleable.CommonToolbar 中的属性下标读取
        int colorStyle = array.getInt(6, COLOR_STYLE_WHITE);
        boolean showBack = array.getBoolean(0, true);
        String title = array.getString(5);
        boolean bold = array.getBoolean(4, false);
        boolean adaptStatusBar = array.getBoolean(7, false);
        String rightText = array.getString(2);
        rightTextColor = array.getColor(3, contentColor(colorStyle));
        Drawable rightDrawable = array.getDrawable(1);

        array.recycle();
        toolbar = rootView.findViewById(R.id.toolbar);
        ivLeftBack = rootView.findViewById(R.id.toolbar_back);
        tvTitle = rootView.findViewById(R.id.toolbar_title);
        mActionButtonContainer = rootView.findViewById(R.id.toolbar_actions);

        // 沉浸式
        View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);

        // Runs before any action exists; actions added afterwards take the stored contentColor
        // when they are created.
        setColorStyle(colorStyle, TintMode.TINT);
        // 返回按钮
        ivLeftBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        // 标题
        tvTitle.getPaint().setFakeBoldText(bold);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // 右边的内容
        setTitle(title);
        // Must come before setRightText and setRightDrawable, which use tvRight directly.
        ensureRightTextAction();
        setRightText(rightText);
        setRightDrawable(rightDrawable);
        // Appended after tvRight, so the close icon sits to its right. It is looked up by its id
        // elsewhere and stays hidden here.
        ensureFinishWebAction();

        if (adaptStatusBar) {
            fakeStatusBar.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Sizes the spacer from the platform's status bar height dimension, so the content
                // starts below a status bar it draws under.
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                int height = getResources().getDimensionPixelSize(resourceId);
                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                fakeStatusBar.setLayoutParams(layoutParams);
            } else {
                fakeStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            }
        }
    }

    private void ensureRightTextAction() {
        if (tvRight == null) {
            tvRight = appendTextAction();
            // Set after addTextAction has applied contentColor, so the XML right text color wins.
            // A later setContentColor or color style change repaints this view with contentColor.
            tvRight.setTextColor(rightTextColor);
            tvRight.setVisibility(View.GONE);
            tvRight.setId(R.id.toolbar_more);

        }
    }

    private void ensureFinishWebAction() {
        AppCompatImageView ivClose = appendImageAction();
        ivClose.setImageResource(R.drawable.icon_new_close);
        ivClose.setId(R.id.tv_finish_web);
        ivClose.setVisibility(View.GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The window is reached through the Context, which gives an Activity here. Style changes
        // made before attachment are pushed to the status bar again at this point.
        updateStatusBarColor();
    }

    /**
     * 添加一个action按钮
     */
    public View addAction(View actionView, int index) {
        // The action is stretched to the toolbar height and sized to its content in width. It
        // keeps the view's own colors because no content color is applied.
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mActionButtonContainer.addView(actionView, index, layoutParams);
        return actionView;
    }

    /**
     * 添加一个图片按钮
     */
    public AppCompatImageView addImageAction(int index, TintMode tintMode) {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_super_toolbar_img_button, mActionButtonContainer, false);
        mActionButtonContainer.addView(rootView, index);
        AppCompatImageView buttonIv = rootView.findViewById(R.id.action_icon);
        applyContentColorForView(buttonIv, tintMode);
        return buttonIv;
    }

    /**
     * 添加一个TextView按钮
     */
    public AppCompatTextView addTextAction(int index, TintMode tintMode) {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_super_toolbar_text_button, mActionButtonContainer, false);
        mActionButtonContainer.addView(rootView, index);
        AppCompatTextView buttonTv = rootView.findViewById(R.id.action_text);
        applyContentColorForView(buttonTv, tintMode);
        return buttonTv;
    }

    public View addAction(View actionView) {
        return addAction(actionView, 0);
    }

    public AppCompatImageView addImageAction(int index) {
        return addImageAction(index, TintMode.TINT);
    }

    public AppCompatTextView addTextAction(int index) {
        return addTextAction(index, TintMode.TINT);
    }

    public AppCompatImageView addImageAction() {
        return addImageAction(0, TintMode.TINT);
    }

    public AppCompatTextView addTextAction() {
        return addTextAction(0, TintMode.TINT);
    }

    public AppCompatImageView addImageAction(TintMode tintMode) {
        return addImageAction(0, tintMode);
    }

    public AppCompatTextView addTextAction(TintMode tintMode) {
        return addTextAction(0, tintMode);
    }

    public View appendAction(View actionView) {
        return addAction(actionView, mActionButtonContainer.getChildCount());
    }

    public AppCompatImageView appendImageAction() {
        return addImageAction(mActionButtonContainer.getChildCount(), TintMode.TINT);
    }

    public AppCompatTextView appendTextAction() {
        return addTextAction(mActionButtonContainer.getChildCount(), TintMode.TINT);
    }

    public AppCompatImageView appendImageAction(TintMode tintMode) {
        return addImageAction(mActionButtonContainer.getChildCount(), tintMode);
    }

    public AppCompatTextView appendTextAction(TintMode tintMode) {
        return addTextAction(mActionButtonContainer.getChildCount(), tintMode);
    }

    /**
     * Views that are neither TextView nor ImageView, such as custom actions, are left unchanged.
     */
    public void applyContentColorForView(View view, TintMode tintMode) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextColor(contentColor);
            switch (tintMode) {
                case TINT:
                    TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(contentColor));
                    break;
                case CLEAR:
                    TextViewCompat.setCompoundDrawableTintList(textView, null);
                    break;
            }
        } else if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            switch (tintMode) {
                case TINT:
                    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(contentColor));
                    break;
                case CLEAR:
                    ImageViewCompat.setImageTintList(imageView, null);
                    break;
            }
        }
    }

    @ColorInt
    public int backgroundColor(int colorStyle) {
        // Styles 0 and 1 give white and style 4 gives the blue resource. Any other value,
        // including 2 and 3, gives a transparent background.
        switch (colorStyle) {
            case COLOR_STYLE_DEFAULT:
            case COLOR_STYLE_WHITE:
                return Color.WHITE;


            case COLOR_STYLE_BLUE:
                return getResources().getColor(R.color.blue);


            default:
                return Color.TRANSPARENT;
        }
    }

    @ColorInt
    public int contentColor(int colorStyle) {
        // Styles 0, 1 and 3 give dark text; any other style gives white. For example, style 3
        // yields a transparent bar with dark text.
        switch (colorStyle) {
            case COLOR_STYLE_DEFAULT:
            case COLOR_STYLE_WHITE:
            case COLOR_STYLE_TRANSPARENT_BLACK:
                return getResources().getColor(R.color.text_black_1);


            default:
                return Color.WHITE;
        }
    }

    public boolean statusBarLightMode(int colorStyle) {
        // The same three dark-text styles ask for dark status bar icons, so the icons stay
        // readable on a light background.
        return colorStyle == COLOR_STYLE_DEFAULT || colorStyle == COLOR_STYLE_WHITE
                || colorStyle == COLOR_STYLE_TRANSPARENT_BLACK;
    }

    @Nullable
    private Activity activity() {
        return ContextUtils.getActivity(getContext());
    }

    private void setBackgroundColorInner(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        toolbar.setBackgroundColor(backgroundColor);
    }

    private void updateStatusBarColor() {
        int backgroundColor = this.backgroundColor;
        Activity activity = activity();
        // Without an Activity or window there is nothing to update; the next call or attachment
        // tries again.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.setStatusBarColor(backgroundColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View rootView = window.getDecorView();
            if (rootView == null) {
                return;
            }
            int flags = rootView.getSystemUiVisibility();
            int newFlags = flags;
            // Only the light-status-bar bit is changed, and the other system UI flags are kept.
            // The decor view is written only when the bit actually differs.
            if (statusBarLightMode) {
                newFlags |= SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                newFlags &= (~SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            if (flags != newFlags) {
                rootView.setSystemUiVisibility(newFlags);
            }
        }
    }

    public void setTitle(String title) {
        // An empty title leaves the current text and visibility as they are; it does not hide the
        // title.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(@StringRes int resId) {
        setTitle(getContext().getString(resId));
    }

    /**
     * Uses the inner setters so the status bar is updated once, at the end.
     */
    public void setColorStyle(int colorStyle, TintMode tintMode) {
        setBackgroundColorInner(backgroundColor(colorStyle));
        setContentColor(contentColor(colorStyle), tintMode);
        setStatusBarLightModeInner(statusBarLightMode(colorStyle));
        updateStatusBarColor();
    }

    public void setColor(
            @ColorInt int backgroundColor,
            @ColorInt int contentColor,
            TintMode tintMode,
            boolean statusBarLightMode) {
        setBackgroundColorInner(backgroundColor);
        setContentColor(contentColor, tintMode);
        setStatusBarLightModeInner(statusBarLightMode);
        updateStatusBarColor();
    }

    @Override
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        setBackgroundColorInner(backgroundColor);
        updateStatusBarColor();
    }

    @ColorInt
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setContentColor(@ColorInt int contentColor, TintMode tintMode) {
        this.contentColor = contentColor;
        applyContentColorForView(ivLeftBack, tintMode);
        applyContentColorForView(tvTitle, tintMode);
        // Repaints every action in the row, including tvRight and the close icon, so custom text
        // colors set earlier are replaced.
        for (int i = 0, count = mActionButtonContainer.getChildCount(); i < count; i++) {
            View child = mActionButtonContainer.getChildAt(i);
            applyContentColorForView(child, tintMode);
        }
    }

    /**
     * Stores the mode without touching the window; a later updateStatusBarColor applies it.
     */
    public void setStatusBarLightModeInner(boolean lightMode) {
        statusBarLightMode = lightMode;
    }

    public void setStatusBarLightMode(boolean lightMode) {
        statusBarLightMode = lightMode;
        updateStatusBarColor();
    }

    public boolean isStatusBarLightMode() {
        return statusBarLightMode;
    }

    public ImageView getIvLeftBack() {
        return ivLeftBack;
    }

    public AppCompatTextView getTitleView() {
        return tvTitle;
    }

    public void setRightText(String rightText) {
        tvRight.setText(rightText);
        updateRightState();
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void setRightDrawable(Drawable drawable) {
        if (drawable != null) {
            // The right drawable is placed with setCompoundDrawables, which needs bounds, so it
            // uses the drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        tvRight.setCompoundDrawables(drawable, null, null, null);
        updateRightState();
    }

    private void updateRightState() {
        Drawable drawable = tvRight.getCompoundDrawables()[0];
        // The right action is shown when it has an icon or text. With neither it is removed from
        // the layout.
        if (drawable != null || !TextUtils.isEmpty(tvRight.getText())) {
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
        }

        // The 5dp gap between icon and text applies only when both are present; otherwise the gap
        // is 0.
        if (TextUtils.isEmpty(tvRight.getText()) || drawable == null) {
            tvRight.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0,
                    getResources().getDisplayMetrics()));
        } else {
            tvRight.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                    getResources().getDisplayMetrics()));
        }
    }
}
