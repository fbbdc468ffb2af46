/*
 * Adds pinned-header touch handling to an IRecyclerView: each touch is first offered to the
 * installed StickyHeaderDecoration and goes to normal dispatch only when the decoration does not
 * claim it.
 */
package com.talvatro.tft.mvp.ui.widget.itemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.aspsine.irecyclerview.IRecyclerView;

public class StickyHeaderRecyclerView extends IRecyclerView {

    public StickyHeaderRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StickyHeaderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderRecyclerView(Context context) {
        super(context);
    }

    /**
     * Null until a Config is set; otherwise it is the decoration currently registered with this
     * view.
     */
    private StickyHeaderDecoration stickyItemDecoration;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.stickyItemDecoration != null) {
            // A claimed event never reaches the RecyclerView, so scrolling and row clicks do not
            // start from a claimed DOWN on a header.
            if (this.stickyItemDecoration.dispatchHeaderTouchEvent(this, ev)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Removes any previous decoration before adding the new one, so two never draw at once;
     * passing null only removes it.
     */
    public void setStickyItemDecorationConfig(StickyHeaderDecoration.Config config) {
        if (this.stickyItemDecoration != null) {
            removeItemDecoration(this.stickyItemDecoration);
            this.stickyItemDecoration = null;
        }
        if (config != null) {
            this.stickyItemDecoration = new StickyHeaderDecoration(config);
            this.addItemDecoration(this.stickyItemDecoration);
        }
    }
}
