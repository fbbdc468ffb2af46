/*
 * Builds one tab from an inflated layout holding a title and an underline indicator, and reads its
 * title and text size from XML attributes. setFocused switches it between a dark, bold, size-18
 * style with the indicator shown and a light, normal, size-16 style with the indicator hidden. The
 * two-argument constructor inflates the layout and then applies the unfocused style.
 */
package com.talvatro.tft.mvp.ui.widget.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talvatro.tft.R;

/**
 * 自定义Tab
 *
 */

public class CTab extends FrameLayout {

    private TextView tvTab;
    private View viewIndicator;

    private int colorFocused = Color.parseColor("#444444"); // 默认深灰色
    private int colorUnfocused = Color.parseColor("#999999"); // 默认浅灰色

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_ctab, this); // include布局
        tvTab = (TextView) view.findViewById(R.id.tv_tab); // 标题
        viewIndicator = view.findViewById(R.id.view_tab_indicator); // indicator底部下划线
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CTab); // 获取自定义属性
        // Indexes 0 and 1 are positions in the CTab styleable array, so they must follow the order
        // its attributes are declared in.
        String text = typedArray.getString(0);
        float textSize = typedArray.getDimension(1, 14);
        // Recycling has to come after every read, because the array is handed back to a shared
        // pool.
        typedArray.recycle();

        tvTab.setText(text);
        tvTab.setTextSize(textSize);
        setFocused(false); // 默认非focused样式
    }

    /**
     * 设置选中状态
     */
    public void setFocused(boolean focused) {
        tvTab.setTextColor(focused ? colorFocused : colorUnfocused); // 文字颜色
        tvTab.setTextSize(focused ? 18 : 16); // 文字大小
        tvTab.setTypeface(Typeface.defaultFromStyle(focused ? Typeface.BOLD : Typeface.NORMAL)); // 文字是否加粗
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab keeps its height when
        // focus moves.
        viewIndicator.setVisibility(focused ? VISIBLE : INVISIBLE); // 底部下划线
    }

    public CTab(Context context) {
        super(context);
    }

    public CTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
}
