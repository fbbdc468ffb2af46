/*
 * Keeps one lazily built state header on an IRecyclerView: an image over a text, filled for the
 * no-data, no-internet, server-error or load-fail state, which calls the retry listener when
 * tapped. newInstance sets up a linear, refreshable list whose retry hides the header and sets the
 * list refreshing. setHeaderView builds the header on first use, fills it for the type and shows
 * it; hideAllHeaderView hides it again. The no-data image and text can be changed at any time and
 * take effect the next time NO_DATA is shown.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;

/**
 * Switches an IRecyclerView between its list and a full-width state header (no data, no
 * internet, server error, load failed). A tap on the state header calls the listener given at
 * construction, which usually starts the list over.
 */
public class RecyclerViewUtil {

    /**
     * The state setHeaderView shows; LOAD_FAIL also serves as the fallback for any other value.
     */
    public enum HeaderType {
        NO_DATA,
        NO_INTERNET,
        SERVER_ERROR,
        LOAD_FAIL
    }

    /**
     * The list states a view is told about by its presenter.
     */
    public interface OnRecyclerViewStatusListener {
        void onNoData();

        void onNoInternet();

        void onServerError();
    }

    private final IRecyclerView mRecyclerView;
    private final View.OnClickListener mOnRetryListener;
    /**
     * Read each time NO_DATA is shown, so a new tip appears at the next call.
     */
    private String mNoDataTip;
    @DrawableRes
    private int mNoDataResId = R.drawable.ic_state_no_data;

    /**
     * These three views are null until the first setHeaderView, and ensureStateView creates them
     * together.
     */
    private LinearLayout mStateView;
    private ImageView mStateImage;
    private TextView mStateText;

    public RecyclerViewUtil(IRecyclerView recyclerView, String noDataTip, View.OnClickListener onRetryListener) {
        mRecyclerView = recyclerView;
        mNoDataTip = noDataTip;
        mOnRetryListener = onRetryListener;
    }

    /**
     * For a screen that drives refresh and load-more itself: a linear list with pull-to-refresh,
     * load-more as given, and a tap on the state header starting a refresh.
     */
    public static RecyclerViewUtil newInstance(IRecyclerView recyclerView, Context context, boolean loadMoreEnabled) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(loadMoreEnabled);
        // A one-element array lets the retry lambda reach the instance being built, since a local
        // can't be used before it is assigned; the lambda only runs on a tap, after util[0] is
        // set.
        final RecyclerViewUtil[] util = new RecyclerViewUtil[1];
        // The retry hides the state header first, then sets the list refreshing.
        util[0] = new RecyclerViewUtil(recyclerView, "空空如也~", v -> {
            util[0].hideAllHeaderView();
            recyclerView.setRefreshing(true);
        });
        return util[0];
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setIAdapter(adapter);
    }

    public LoadMoreFooterView getLoadMoreFooterView() {
        View footer = mRecyclerView.getLoadMoreFooterView();
        // Null when no footer is set or the footer is another kind of view.
        return footer instanceof LoadMoreFooterView ? (LoadMoreFooterView) footer : null;
    }

    public void setNoDataTip(String noDataTip) {
        mNoDataTip = noDataTip;
    }

    public void setNoDataResId(@DrawableRes int noDataResId) {
        mNoDataResId = noDataResId;
    }

    /**
     * Shows the state header of the type in place of any other.
     */
    public void setHeaderView(HeaderType type) {
        // The header is built on the first call only; later calls reuse the same views.
        ensureStateView();
        switch (type) {
            case NO_DATA:
                mStateImage.setImageResource(mNoDataResId);
                mStateText.setText(mNoDataTip);
                break;
            case NO_INTERNET:
                mStateImage.setImageResource(R.drawable.ic_state_no_internet);
                mStateText.setText("网络不可用，请检查网络后点击重试");
                break;
            case SERVER_ERROR:
                mStateImage.setImageResource(R.drawable.server_error);
                mStateText.setText("服务器开小差了，请点击重试");
                break;
            // LOAD_FAIL shares the server-error image, and default catches any value not listed
            // above.
            case LOAD_FAIL:
            default:
                mStateImage.setImageResource(R.drawable.server_error);
                mStateText.setText("加载失败，请点击重试");
                break;
        }
        // Only one state header exists, so showing it replaces whatever state it showed before.
        mStateView.setVisibility(View.VISIBLE);
    }

    public void hideAllHeaderView() {
        // Before the first setHeaderView there is no header, so nothing happens.
        if (mStateView != null) {
            mStateView.setVisibility(View.GONE);
        }
    }

    private void ensureStateView() {
        if (mStateView != null) {
            return;
        }
        Context context = mRecyclerView.getContext();
        // 60dp in pixels for this display, e.g. 180 px at density 3; it pads the top and bottom,
        // and a quarter of it (45 px there) separates the image from the text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
        mStateView = new LinearLayout(context);
        mStateView.setOrientation(LinearLayout.VERTICAL);
        mStateView.setGravity(Gravity.CENTER_HORIZONTAL);
        mStateView.setPadding(0, padding, 0, padding);
        // RecyclerView.LayoutParams because the view becomes a header item of the list: full
        // width, as tall as its content.
        mStateView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mStateImage = new ImageView(context);
        mStateView.addView(mStateImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mStateText = new TextView(context);
        mStateText.setTextColor(Color.parseColor("#999999"));
        mStateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mStateText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = padding / 4;
        mStateView.addView(mStateText, textParams);
        // A null retry listener leaves taps doing nothing.
        mStateView.setOnClickListener(v -> {
            if (mOnRetryListener != null) {
                mOnRetryListener.onClick(v);
            }
        });
        // Starts hidden so adding it shows no empty header; setHeaderView fills it before making
        // it visible.
        mStateView.setVisibility(View.GONE);
        // Added only once; afterwards it is shown and hidden through its visibility alone.
        mRecyclerView.addHeaderView(mStateView);
    }
}
