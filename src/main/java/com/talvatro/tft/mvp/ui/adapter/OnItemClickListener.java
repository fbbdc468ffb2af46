/*
 * Tap callback given the row position, its item and the tapped view.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

/**
 * <p>
 * description：平时在适配器里面设置itemView的点击事件可以通过设置一个接口回调
 */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T t, View view);
}
