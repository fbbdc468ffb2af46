/*
 * Tap callback given the position, its item and a message id string.
 */
package com.talvatro.tft.mvp.ui.adapter;

/**
 * 详情列表点击监听
 */
public interface OnMessageItemClickListener<T> {
    void onMessageItemClick(int position, T t, String msgId);
}
