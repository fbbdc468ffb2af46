package com.jalbenex.pay.base;

import android.content.Context;

/**
 * Holds the context requests are made with and the view their outcomes go to. The presenters
 * read them under either name: context/mContext and view/callback are the same objects.
 */
public class TFBasePresenter<V> {
    protected Context context;
    protected Context mContext;
    protected V view;
    protected V callback;

    public TFBasePresenter(Context context, V view) {
        this.context = context;
        this.mContext = context;
        this.view = view;
        this.callback = view;
    }
}
