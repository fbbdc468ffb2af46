// Stand-in for BottomBarLayout's (com.chaychan:BottomBarLayout) BottomBarItem: one tab of a bottom bar: an icon over a
// title, each with a normal and a selected look (from the iconNormal, iconSelected, itemText, itemTextSize,
// textColorNormal, textColorSelected, iconWidth, iconHeight and itemMarginTop attributes or the setters), and an
// unread count, a message text or a dot as badges on the icon.
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarItem extends LinearLayout {
    private static final int UNREAD_THRESHOLD = 99;

    private final ImageView mImageView;
    private final TextView mTextView;
    private final TextView mTvUnread;
    private final TextView mTvMsg;
    private final View mTvNotify;
    private Drawable mNormalIcon;
    private Drawable mSelectedIcon;
    private String mTitleNormal;
    private String mTitleSelected;
    private int mTitleNormalColor = 0xFF999999;
    private int mTitleSelectedColor = 0xFF333333;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        FrameLayout iconFrame = new FrameLayout(context);
        mImageView = new ImageView(context);
        int iconWidth = dimension(attrs, "iconWidth", LayoutParams.WRAP_CONTENT);
        int iconHeight = dimension(attrs, "iconHeight", LayoutParams.WRAP_CONTENT);
        iconFrame.addView(mImageView, new FrameLayout.LayoutParams(iconWidth, iconHeight, Gravity.CENTER));
        mTvUnread = badge(context);
        iconFrame.addView(mTvUnread, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        mTvMsg = badge(context);
        iconFrame.addView(mTvMsg, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        mTvNotify = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFFF3B30);
        mTvNotify.setBackground(dot);
        mTvNotify.setVisibility(GONE);
        iconFrame.addView(mTvNotify, new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END));
        addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dimension(attrs, "itemMarginTop", 0);
        addView(mTextView, textParams);

        mNormalIcon = drawable(attrs, "iconNormal");
        mSelectedIcon = drawable(attrs, "iconSelected");
        int i = attrIndex(attrs, "itemText");
        if (i >= 0) {
            int res = attrs.getAttributeResourceValue(i, 0);
            mTitleNormal = res != 0 ? context.getString(res) : attrs.getAttributeValue(i);
            mTitleSelected = mTitleNormal;
        }
        int textSize = dimension(attrs, "itemTextSize", 0);
        if (textSize > 0) mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTitleNormalColor = color(attrs, "textColorNormal", mTitleNormalColor);
        mTitleSelectedColor = color(attrs, "textColorSelected", mTitleSelectedColor);
        refreshTab(false);
    }

    private TextView badge(Context context) {
        TextView badge = new TextView(context);
        badge.setTextColor(0xFFFFFFFF);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(8));
        bg.setColor(0xFFFF3B30);
        badge.setBackground(bg);
        badge.setVisibility(GONE);
        return badge;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Attributes are found by name among the tag's own attributes, so a value set only through a
     * style or theme is not seen, whereas the library reads them through its styleable array,
     * which takes style values too; here a same-named attribute of any namespace also matches.
     */
    private static int attrIndex(AttributeSet attrs, String name) {
        if (attrs == null) return -1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return i;
        }
        return -1;
    }

    private TypedArray typed(AttributeSet attrs, int index) {
        int id = attrs.getAttributeNameResource(index);
        return id == 0 ? null : getContext().obtainStyledAttributes(attrs, new int[]{id});
    }

    private int dimension(AttributeSet attrs, String name, int def) {
        int i = attrIndex(attrs, name);
        TypedArray a = i < 0 ? null : typed(attrs, i);
        if (a == null) return def;
        int value = a.getDimensionPixelSize(0, def);
        a.recycle();
        return value;
    }

    private int color(AttributeSet attrs, String name, int def) {
        int i = attrIndex(attrs, name);
        TypedArray a = i < 0 ? null : typed(attrs, i);
        if (a == null) return def;
        int value = a.getColor(0, def);
        a.recycle();
        return value;
    }

    private Drawable drawable(AttributeSet attrs, String name) {
        int i = attrIndex(attrs, name);
        if (i < 0) return null;
        int res = attrs.getAttributeResourceValue(i, 0);
        return res == 0 ? null : getContext().getDrawable(res);
    }

    // ---------------------------------------------------------------- looks

    public void setNormalIcon(Drawable normalIcon) {
        mNormalIcon = normalIcon;
        refreshTab();
    }

    public void setSelectedIcon(Drawable selectedIcon) {
        mSelectedIcon = selectedIcon;
        refreshTab();
    }

    public void setTitleNormal(String titleNormal) {
        mTitleNormal = titleNormal;
        refreshTab();
    }

    public void setTitleSelected(String titleSelected) {
        mTitleSelected = titleSelected;
        refreshTab();
    }

    public void setTitleNormalColor(int color) {
        mTitleNormalColor = color;
        refreshTab();
    }

    public void setTitleSelectedColor(int color) {
        mTitleSelectedColor = color;
        refreshTab();
    }

    /** Shows the selected or the normal icon, title and title colour. */
    public void refreshTab(boolean isSelected) {
        setSelected(isSelected);
        refreshTab();
    }

    /** Shows the look of the tab's current selected state. */
    public void refreshTab() {
        boolean selected = isSelected();
        Drawable icon = selected && mSelectedIcon != null ? mSelectedIcon : mNormalIcon;
        mImageView.setImageDrawable(icon);
        String title = selected && mTitleSelected != null ? mTitleSelected : mTitleNormal;
        mTextView.setText(title);
        mTextView.setVisibility(title == null ? GONE : VISIBLE);
        mTextView.setTextColor(selected ? mTitleSelectedColor : mTitleNormalColor);
    }

    // ---------------------------------------------------------------- badges

    /** Shows the count on the icon ("99+" above 99); 0 or less hides it. */
    public void setUnreadNum(int unreadNum) {
        if (unreadNum <= 0) {
            mTvUnread.setVisibility(GONE);
            return;
        }
        mTvMsg.setVisibility(GONE);
        mTvNotify.setVisibility(GONE);
        mTvUnread.setText(unreadNum > UNREAD_THRESHOLD ? UNREAD_THRESHOLD + "+" : String.valueOf(unreadNum));
        mTvUnread.setVisibility(VISIBLE);
    }

    public void setMsg(String msg) {
        mTvUnread.setVisibility(GONE);
        mTvNotify.setVisibility(GONE);
        mTvMsg.setText(msg);
        mTvMsg.setVisibility(VISIBLE);
    }

    public void hideMsg() {
        mTvMsg.setVisibility(GONE);
    }

    public void showNotify() {
        mTvUnread.setVisibility(GONE);
        mTvMsg.setVisibility(GONE);
        mTvNotify.setVisibility(VISIBLE);
    }

    public void hideNotify() {
        mTvNotify.setVisibility(GONE);
    }
}
