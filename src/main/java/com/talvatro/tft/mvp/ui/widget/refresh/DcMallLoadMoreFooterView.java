/*
 * Works like LoadMoreFooterView, with only the end-of-list text replaced. setStatus(THE_END) reads
 * that text through theEndText, so every other state keeps the base texts.
 */
package com.talvatro.tft.mvp.ui.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The load-more footer of the discount card mall.
 */
public class DcMallLoadMoreFooterView extends LoadMoreFooterView {

    public DcMallLoadMoreFooterView(Context context) {
        super(context);
    }

    public DcMallLoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DcMallLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected CharSequence theEndText() {
        return "没有更多优惠卡了";
    }
}
