/*
 * A ScrollView that takes over a touch gesture once the finger has moved vertically by more than
 * the system touch slop since the down event, so children stop receiving it. Only vertical
 * distance is compared; downX is recorded but not used in the decision.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class RecyclerViewScrollview extends ScrollView {

    private int downX;
    private int downY;
    private int mTouchSlop;

    public RecyclerViewScrollview(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RecyclerViewScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RecyclerViewScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
// 按下一个点时的处理
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break; // 移动一定距离后，拦截子控件的事件
            case MotionEvent.ACTION_MOVE:
                // 求出当前手指移动的距离
                int mRawY = (int) ev.getRawY();
                // Uses screen coordinates, so the ScrollView's own scroll offset does not affect
                // the distance. For example, with a slop of 24, a 30 px move intercepts and a 20
                // px move does not.
                int deltaY = Math.abs(mRawY - downY);
                if (deltaY > mTouchSlop) { // 自己拦截这个事件
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
