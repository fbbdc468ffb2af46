/*
 * Holds a loading row and a message line, and shows at most one of them. setStatus is the single
 * place that records the state and switches between them. Taps on the message act only in the
 * error or manual state: they switch to loading and call the matching listener. Subclasses change
 * the wording by overriding the protected text methods, which setStatus reads each time.
 */
package com.talvatro.tft.mvp.ui.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The load-more footer of an IRecyclerView list: hidden, loading, failed (tap to retry), the
 * end, or waiting for a tap to load more.
 */
public class LoadMoreFooterView extends FrameLayout {

    public enum Status {
        GONE, LOADING, ERROR, THE_END, MANUAL
    }

    public interface OnRetryListener {
        void onRetry(LoadMoreFooterView view);
    }

    public interface OnManualListener {
        void onManual(LoadMoreFooterView view);
    }

    /**
     * The current state. Only setStatus changes it, so the state and the visible views stay in
     * step.
     */
    private Status mStatus = Status.GONE;
    private OnRetryListener mOnRetryListener;
    private OnManualListener mOnManualListener;

    private final LinearLayout mLoadingView;
    private final TextView mLoadingText;
    private final TextView mMessageView;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(12);
        mLoadingView = new LinearLayout(context);
        mLoadingView.setOrientation(LinearLayout.HORIZONTAL);
        mLoadingView.setGravity(Gravity.CENTER);
        mLoadingView.setPadding(0, padding, 0, padding);
        ProgressBar progressBar = new ProgressBar(context);
        mLoadingView.addView(progressBar, new LinearLayout.LayoutParams(dp(18), dp(18)));
        mLoadingText = newText(context);
        // Called from the constructor, so an override runs before the subclass's own fields are
        // initialised and must not rely on them.
        mLoadingText.setText(loadingText());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(8);
        mLoadingView.addView(mLoadingText, lp);
        addView(mLoadingView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mMessageView = newText(context);
        mMessageView.setGravity(Gravity.CENTER);
        mMessageView.setPadding(0, padding, 0, padding);
        // A tap switches to LOADING before calling the listener. That hides the message line, so
        // further taps cannot start a second load. The tap does nothing without a matching
        // listener.
        mMessageView.setOnClickListener(v -> {
            if (mStatus == Status.ERROR && mOnRetryListener != null) {
                setStatus(Status.LOADING);
                mOnRetryListener.onRetry(this);
            } else if (mStatus == Status.MANUAL && mOnManualListener != null) {
                setStatus(Status.LOADING);
                mOnManualListener.onManual(this);
            }
        });
        addView(mMessageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Starts with both the loading row and the message line hidden.
        setStatus(Status.GONE);
    }

    public Status getStatus() {
        return mStatus;
    }

    /**
     * The loading row shows only in LOADING. The message line shows in ERROR, THE_END and MANUAL,
     * with its text re-read from the overridable methods each time, and is hidden in GONE and
     * LOADING.
     */
    public void setStatus(Status status) {
        mStatus = status;
        mLoadingView.setVisibility(status == Status.LOADING ? View.VISIBLE : View.GONE);
        switch (status) {
            case ERROR:
                mMessageView.setText(errorText());
                mMessageView.setVisibility(View.VISIBLE);
                break;
            case THE_END:
                mMessageView.setText(theEndText());
                mMessageView.setVisibility(View.VISIBLE);
                break;
            case MANUAL:
                mMessageView.setText(manualText());
                mMessageView.setVisibility(View.VISIBLE);
                break;
            default:
                mMessageView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A scroll to the end may start loading: the footer is enabled, not loading already, not at
     * the end, and not waiting for a tap.
     */
    public boolean canLoadMore() {
        // A disabled footer never loads, whatever its state.
        return isEnabled() && (mStatus == Status.GONE || mStatus == Status.ERROR);
    }

    public void setOnRetryListener(OnRetryListener listener) {
        mOnRetryListener = listener;
    }

    public void setOnManualListener(OnManualListener listener) {
        mOnManualListener = listener;
    }

    /**
     * The next four methods supply the wording for each state; a subclass overrides only the ones
     * it needs.
     */
    protected CharSequence loadingText() {
        return "正在加载...";
    }

    protected CharSequence errorText() {
        return "加载失败，点击重试";
    }

    protected CharSequence theEndText() {
        return "没有更多了";
    }

    protected CharSequence manualText() {
        return "点击加载更多";
    }

    private TextView newText(Context context) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#999999"));
        return textView;
    }

    /**
     * The cast truncates rather than rounds; for example, 18 dp at density 2.75 gives 49 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
