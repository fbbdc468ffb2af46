/*
 * SmartRefreshLayout drives this header through onStateChanged as the pull moves between states,
 * and through onFinish when loading ends. The spinner shows only while refreshing. The text
 * follows each state, and onFinish sets the success or failure line.
 */
package com.talvatro.tft.mvp.ui.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The pull-to-refresh header of the main tabs (SmartRefreshLayout): a spinner while refreshing
 * and a line saying what releasing will do. White text by default, for the coloured home top.
 */
public class HomeRefreshHeaderView extends LinearLayout implements RefreshHeader {

    /**
     * Returned from onFinish, so the refresh layout holds the header open this long to show the
     * result text.
     */
    private static final int FINISH_SHOW_MILLIS = 400;

    private final ProgressBar mProgress;
    private final TextView mText;

    public HomeRefreshHeaderView(Context context) {
        this(context, null);
    }

    public HomeRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 16 dp is the vertical padding, and half of it (8 dp) becomes the gap between the spinner
        // and the text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        mProgress = new ProgressBar(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        addView(mProgress, new LayoutParams(size, size));
        // The spinner stays hidden until the Refreshing state.
        mProgress.setVisibility(GONE);
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mText.setTextColor(Color.WHITE);
        mText.setText("下拉刷新");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = padding / 2;
        addView(mText, lp);
    }

    public void setHeaderTextColor(@ColorInt int color) {
        mText.setTextColor(color);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                mProgress.setVisibility(GONE);
                mText.setText("下拉刷新");
                break;
            // The spinner's visibility is left alone here; it is already hidden from the pull
            // state.
            case ReleaseToRefresh:
                mText.setText("释放立即刷新");
                break;
            case Refreshing:
                mProgress.setVisibility(VISIBLE);
                mText.setText("正在刷新...");
                break;
            // These states only hide the spinner and keep the text, so the result line set by
            // onFinish stays visible while the header closes.
            case RefreshFinish:
            case None:
            default:
                mProgress.setVisibility(GONE);
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgress.setVisibility(GONE);
        mText.setText(success ? "刷新完成" : "刷新失败");
        return FINISH_SHOW_MILLIS;
    }
}
