/*
 * Switches one screen area between a content view and status layouts for empty, error, loading and
 * no-network states, keeping one of them visible at a time. Status layouts are inflated lazily by
 * layout and cached by layout id in mResId. Each is wired with the hint, image and click listeners
 * set at the moment of its first inflation, so those setters must run before that state is first
 * shown. The content comes from the first XML child, from the content layout attribute, or from
 * attach. attach swaps an existing view in the hierarchy for a new status view that wraps it.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.talvatro.tft.R;

import java.util.HashMap;
import java.util.Map;

public class MultipleStatusView extends RelativeLayout {

    /**
     * This one object is shared by all instances. Every use copies it into new LayoutParams, so no
     * two children share a params object.
     */
    private static final RelativeLayout.LayoutParams DEFAULT_LAYOUT_PARAMS = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Marks "no resource" for layout and image ids. attach also compares it against indexOfChild,
     * which returns -1 for a view that is not a child.
     */
    public static final int NULL_RESOURCE_ID = -1;
    private String emptyBtnText;
    private String emptyHint;
    /**
     * A value of -1 means no custom image, leaving whatever the status layout itself shows.
     */
    private int emptyImageId = -1;
    private String errorHint;
    private int errorImageId = -1;
    /**
     * 是否居中
     */
    private boolean isCenter;
    /**
     * item距离顶部距离
     */
    private float topSpace;
    private View mContentView;
    private OnClickListener mOnEmptyClickListener;
    private OnClickListener mOnRetryClickListener;
    @LayoutRes
    private int mEmptyViewResId = R.layout.status_layout_empty;
    @LayoutRes
    private int mErrorViewResId = R.layout.status_layout_error;
    @LayoutRes
    private int mLoadingViewResId = R.layout.status_layout_loading;
    @LayoutRes
    private int mNoNetworkViewResId = R.layout.status_layout_no_network;
    @LayoutRes
    private int mContentViewResId;
    /**
     * Caches inflated status layouts by their layout resource id. show and showContent hide every
     * entry in it.
     */
    private Map<Integer, View> mResId = new HashMap<>();
    private LayoutInflater mInflater = LayoutInflater.from(getContext());

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView, defStyleAttr, 0);
        // styleable indices of the MultipleStatusView attributes
        isCenter = ta.getBoolean(3, true);
        topSpace = ta.getDimension(6, 0);
        mEmptyViewResId = ta.getResourceId(1, mEmptyViewResId);
        mErrorViewResId = ta.getResourceId(2, mErrorViewResId);
        mLoadingViewResId = ta.getResourceId(4, mLoadingViewResId);
        mNoNetworkViewResId = ta.getResourceId(5, mNoNetworkViewResId);
        // Falls back to NULL_RESOURCE_ID, so showContent inflates nothing when the attribute is
        // absent.
        mContentViewResId = ta.getResourceId(0, NULL_RESOURCE_ID);
        ta.recycle();
    }

    public static MultipleStatusView attach(Fragment fragment, @IdRes int id) {

        // A fragment has no view before onCreateView returns or after its view is destroyed, so
        // attaching needs a created view.
        if (fragment == null || fragment.getView() == null) {
            throw new IllegalArgumentException("fragment is null or fragment.getView is null");
        }

        // If the id is NULL_RESOURCE_ID or is not found, this falls back to wrapping the parent of
        // the fragment's root view.
        if (NULL_RESOURCE_ID != id) {
            ViewGroup viewGroup = fragment.getView().findViewById(id);
            if (viewGroup != null) {
                return attach(viewGroup);
            }
        }

        return attach((ViewGroup) fragment.getView().getParent());
    }

    public static MultipleStatusView attach(Activity activity, @IdRes int id) {

        if (NULL_RESOURCE_ID != id) {
            ViewGroup viewGroup = activity.findViewById(id);
            if (viewGroup != null) {
                return attach(viewGroup);
            }
        }

        // Falls back to the activity's android.R.id.content container.
        return attach((ViewGroup) activity.findViewById(android.R.id.content));
    }

    public static MultipleStatusView attach(ViewGroup viewGroup) {

        if (viewGroup == null) {
            throw new IllegalArgumentException("root View can't be null");
        }

        // viewGroup must already have a parent, and the cast assumes that parent is a ViewGroup.
        ViewGroup rootContent = (ViewGroup) viewGroup.getParent();
        int position = rootContent.indexOfChild(viewGroup);
        // If viewGroup is not found among the parent's children, null is returned and nothing is
        // changed.
        if (NULL_RESOURCE_ID != position) {
            rootContent.removeView(viewGroup);
            // The status view takes over the removed view's LayoutParams, so it fills the same
            // slot. The wrapped view then gets full-size params in setContentView.
            ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
            MultipleStatusView statusView = new MultipleStatusView(viewGroup.getContext());
            statusView.setContentView(viewGroup);
            rootContent.addView(statusView, position, params);
            return statusView;
        }
        return null;
    }

    private View layout(int layoutId) {

        // Each status layout is inflated once. Later calls return the cached view with its
        // original wiring, so setter changes made after that have no effect on it.
        if (mResId.containsKey(layoutId)) {
            return mResId.get(layoutId);
        }

        // Status layouts must have a LinearLayout root, because the gravity and padding below are
        // applied through this cast.
        LinearLayout parent = (LinearLayout) mInflater.inflate(layoutId, this, false);
        // When isCenter is false, the status content sits at the top, pushed down by topSpace. For
        // example, 48.5 becomes 48 px of top padding because the int cast drops the fraction.
        if (!isCenter) {
            parent.setGravity(Gravity.TOP);
            parent.setPadding(0, (int) topSpace, 0, 0);
        }
        parent.setVisibility(View.GONE);
        // Index 0 places the layout first in drawing order, beneath existing children. It stays
        // GONE until show makes it visible.
        addView(parent, 0, new RelativeLayout.LayoutParams(DEFAULT_LAYOUT_PARAMS));
        mResId.put(layoutId, parent);

        // Error and no-network layouts share the retry wiring. A dedicated retry view gets the
        // listener when present; otherwise the whole layout becomes clickable.
        if (layoutId == mErrorViewResId || layoutId == mNoNetworkViewResId) {

            if (mOnRetryClickListener != null) {
                View v = parent.findViewById(R.id.multiple_status_retry_view);
                if (v != null) {
                    v.setOnClickListener(mOnRetryClickListener);
                } else {
                    parent.setOnClickListener(mOnRetryClickListener);
                }
            }

            // Only the error layout takes the custom image and hint. The no-network layout keeps
            // what its XML defines.
            if (layoutId == mErrorViewResId) {
                ImageView imageView = parent.findViewById(R.id.multiple_status_image);
                if (imageView != null && errorImageId != NULL_RESOURCE_ID) {
                    imageView.setImageResource(errorImageId);
                }
                TextView tvHint = parent.findViewById(R.id.multiple_status_hint);
                if (tvHint != null && !TextUtils.isEmpty(errorHint)) {
                    tvHint.setText(errorHint);
                }
            }
        } else if (layoutId == mEmptyViewResId) {
            if (mOnEmptyClickListener != null) {
                TextView emptyView = parent.findViewById(R.id.multiple_status_empty_view);
                // If there is no empty-button view or no button text, the whole empty layout takes
                // the click. Otherwise the button is made visible, given the text, and takes the
                // click.
                if (emptyView == null || TextUtils.isEmpty(emptyBtnText)) {
                    parent.setOnClickListener(mOnEmptyClickListener);
                } else {
                    emptyView.setVisibility(VISIBLE);
                    emptyView.setText(emptyBtnText);
                    emptyView.setOnClickListener(mOnEmptyClickListener);
                }
            }

            ImageView imageView = parent.findViewById(R.id.multiple_status_image);
            if (imageView != null && emptyImageId != NULL_RESOURCE_ID) {
                imageView.setImageResource(emptyImageId);
            }
            TextView tvHint = parent.findViewById(R.id.multiple_status_hint);
            if (tvHint != null && !TextUtils.isEmpty(emptyHint)) {
                tvHint.setText(emptyHint);
            }
        }
        return parent;
    }

    private void setContentView(ViewGroup contentView) {
        // Only one content view is kept, so any earlier one is removed first.
        if (mContentView != null) {
            removeView(mContentView);
        }
        mContentView = contentView;
        addView(contentView, 0, new RelativeLayout.LayoutParams(DEFAULT_LAYOUT_PARAMS));
    }

    /**
     * Hides the content and every cached status layout, then shows the requested layout, inflating
     * it on first use.
     */
    private void show(int layoutId) {

        if (mContentView != null) {
            mContentView.setVisibility(GONE);
        }

        for (View view : mResId.values()) {
            view.setVisibility(GONE);
        }
        layout(layoutId).setVisibility(VISIBLE);
    }

    public boolean isShowContentView() {
        return mContentView != null && mContentView.getVisibility() == VISIBLE;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // If there are no XML children, mContentView stays unset, so showContent can inflate the
        // content layout attribute instead.
        if (getChildCount() == 0) {
            return;
        }

        // Only the first XML child is kept as content. For example, three children leave just
        // child 0.
        if (getChildCount() > 1) {
            removeViews(1, getChildCount() - 1);
        }

        mContentView = getChildAt(0);
        showContent();
    }

    public MultipleStatusView setEmptyButtonText(@StringRes int emptyBtnTextResId) {
        // The string is resolved at call time. Like the other setters, it only affects status
        // layouts inflated afterwards.
        this.emptyBtnText = getResources().getString(emptyBtnTextResId);
        return this;
    }

    public MultipleStatusView setEmptyButtonText(String emptyBtnText) {
        this.emptyBtnText = emptyBtnText;
        return this;
    }

    public MultipleStatusView setEmptyHint(@StringRes int emptyHintResId) {
        this.emptyHint = getResources().getString(emptyHintResId);
        return this;
    }

    public MultipleStatusView setEmptyHint(String emptyHint) {
        this.emptyHint = emptyHint;
        return this;
    }

    public MultipleStatusView setEmptyImageId(@DrawableRes int emptyImageId) {
        this.emptyImageId = emptyImageId;
        return this;
    }

    public MultipleStatusView setErrorHint(@StringRes int errorHintResId) {
        this.errorHint = getResources().getString(errorHintResId);
        return this;
    }

    public MultipleStatusView setErrorHint(String errorHint) {
        this.errorHint = errorHint;
        return this;
    }

    public MultipleStatusView setErrorImageId(@DrawableRes int errorImageId) {
        this.errorImageId = errorImageId;
        return this;
    }

    /**
     * This is read when the empty layout is first inflated, so it must be set before the first
     * showEmpty.
     */
    public void setOnEmptyClickListener(OnClickListener listener) {
        this.mOnEmptyClickListener = listener;
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        this.mOnRetryClickListener = listener;
    }

    public MultipleStatusView showContent() {

        // Content is inflated from the attribute only once, and only when no view came from XML or
        // attach.
        if (mContentView == null && mContentViewResId != NULL_RESOURCE_ID) {
            mContentView = mInflater.inflate(mContentViewResId, this, false);
            addView(mContentView, 0, new RelativeLayout.LayoutParams(DEFAULT_LAYOUT_PARAMS));
        }

        for (View view : mResId.values()) {
            view.setVisibility(GONE);
        }

        if (mContentView != null) {
            mContentView.setVisibility(VISIBLE);
        }
        return this;
    }

    public MultipleStatusView showEmpty() {
        show(mEmptyViewResId);
        return this;
    }

    public MultipleStatusView showError() {
        show(mErrorViewResId);
        return this;
    }

    public MultipleStatusView showLoading() {
        show(mLoadingViewResId);
        return this;
    }

    public MultipleStatusView showNoNetwork() {
        show(mNoNetworkViewResId);
        return this;
    }
}
