/*
 * IRecyclerView calls these trigger methods as the header is pulled, released, refreshed and
 * reset. Each method first updates the header text, then forwards the same call with its arguments
 * to the optional second trigger, which sees every event after the text has changed.
 */
package com.talvatro.tft.mvp.ui.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.RefreshTrigger;

/**
 * The pull-to-refresh header of an IRecyclerView list. It says what releasing will do, and passes
 * every pull state on to a second trigger (setTrigger), e.g. to hide a sticky title while pulling.
 */
public class ListRefreshHeaderView extends FrameLayout implements RefreshTrigger {

    private final TextView mText;
    private RefreshTrigger mTrigger;
    /**
     * Set in onStart to the header height; onMove compares the pull distance against it.
     */
    private int mHeight;

    public ListRefreshHeaderView(Context context) {
        this(context, null);
    }

    public ListRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mText.setTextColor(Color.parseColor("#999999"));
        mText.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        mText.setPadding(0, padding, 0, padding);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTrigger(RefreshTrigger trigger) {
        mTrigger = trigger;
    }

    @Override
    public void onStart(boolean automatic, int headerHeight, int finalHeight) {
        mHeight = headerHeight;
        mText.setText("下拉刷新");
        if (mTrigger != null) {
            mTrigger.onStart(automatic, headerHeight, finalHeight);
        }
    }

    @Override
    public void onMove(boolean finished, boolean automatic, int moved) {
        // The text switches once the pull reaches the header height. With a height of 120, a pull
        // of 130 shows the release text and a pull of 80 shows the pull text. While finished is
        // true the text is left as it is.
        if (!finished) {
            mText.setText(moved >= mHeight ? "释放立即刷新" : "下拉刷新");
        }
        if (mTrigger != null) {
            mTrigger.onMove(finished, automatic, moved);
        }
    }

    @Override
    public void onRefresh() {
        mText.setText("正在刷新...");
        if (mTrigger != null) {
            mTrigger.onRefresh();
        }
    }

    @Override
    public void onRelease() {
        // Release changes no text; onRefresh sets it once refreshing starts.
        if (mTrigger != null) {
            mTrigger.onRelease();
        }
    }

    @Override
    public void onComplete() {
        mText.setText("刷新完成");
        if (mTrigger != null) {
            mTrigger.onComplete();
        }
    }

    @Override
    public void onReset() {
        mText.setText("下拉刷新");
        if (mTrigger != null) {
            mTrigger.onReset();
        }
    }
}
