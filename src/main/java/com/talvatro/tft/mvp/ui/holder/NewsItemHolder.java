/*
 * Shows one news row with a picture loaded from the news item's URL and the news title as text.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.model.entity.News;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class NewsItemHolder extends BaseHolder<News> {

    @BindView(R.id.iv_news_title)
    public ImageView mImg;
    @BindView(R.id.tv_news_title)
    public TextView mTitle;

    public NewsItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(News data, int position) {
        // The image loader comes from the app component reached through
        // ContextUtils.obtainContext(), not from this holder's own view context. The config shows
        // a placeholder drawable while loading and a separate error drawable when the URL fails.
        ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext()).imageLoader().loadImage(ContextUtils.obtainContext(), ImageConfigImpl
                .builder()
                .url(data.getNewsPicPath())
                .placeholder(R.drawable.icon_branches_)
                .errorPic(R.drawable.icon_more)
                .imageView(mImg)
                .build());
        // The title is set after the image request starts, and the load completes asynchronously.
        mTitle.setText(data.getNewsTitle());
    }
}
