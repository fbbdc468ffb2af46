package com.talvatro.tft.mvp.ui.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The load-more footer of the bank card and parking lists, whose end shows how many there are.
 */
public class MyBankCardLoadMoreFooterView extends LoadMoreFooterView {

    public MyBankCardLoadMoreFooterView(Context context) {
        super(context);
    }

    public MyBankCardLoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBankCardLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected CharSequence theEndText() {
        return "已显示全部";
    }
}
