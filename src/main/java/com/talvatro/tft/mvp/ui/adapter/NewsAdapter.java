/*
 * Lists news items: every view type maps to the item_news layout, and each row view is wrapped in
 * a NewsItemHolder typed for News.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.News;
import com.talvatro.tft.mvp.ui.holder.NewsItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class NewsAdapter extends DefaultAdapter<News> {

    public NewsAdapter(List<News> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<News> getHolder(View view, int viewType) {
        return new NewsItemHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_news;
    }
}
