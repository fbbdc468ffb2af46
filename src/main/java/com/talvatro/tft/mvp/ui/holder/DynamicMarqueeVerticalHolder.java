/*
 * Binds a vertically scrolling news ticker card on the home feed. setUpView applies background,
 * height ratio and offset. When the item has the expected display id and a JSON array payload, it
 * parses the payload into News objects. Each item becomes a two-line string of shortened title and
 * publish time, and the MarqueeView starts with these strings. Tapping a line records a click
 * event and opens that item's URL through the router's web page.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.News;
import com.talvatro.tft.mvp.model.entity.SkinContentItemData;
import com.talvatro.tft.mvp.ui.adapter.DynamicHomeRecyclerAdapter;
import com.google.gson.reflect.TypeToken;
import com.sunfusheng.marqueeview.MarqueeView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 垂直轮播卡片
 */
public class DynamicMarqueeVerticalHolder extends DynamicBaseHolder {

    public static final int DISPLAY_ID = 10004;
    public static final int LAYOUT_ID = R.layout.item_layout_dynamic_marquee_vertical;

    private MarqueeView mMarqueeView;
    private ConstraintLayout mContainer;
    private AppCompatImageView mIvBackground;

    public DynamicMarqueeVerticalHolder(View itemView) {
        super(itemView);
        // 消息轮播
        mMarqueeView = (MarqueeView) itemView.findViewById(R.id.marquee_view);
        mContainer = (ConstraintLayout) itemView.findViewById(R.id.container);
        mIvBackground = (AppCompatImageView) itemView.findViewById(R.id.iv_background);
    }

    @Override
    public void setUpView(SkinContentItemData data, int position, DynamicHomeRecyclerAdapter adapter) {
        setupBackground(mIvBackground, data.getBgImg(), data.getBgColor());
        setupContainerHeightWithRatio(mContainer, data.getRatio());
        setupOffset(mContainer, data.getOffset());

        // A payload that is null or is not a JSON array, for example an object, leaves the ticker
        // as it was.
        if (DISPLAY_ID != data.getDisplayId() || data.getData() == null || !data.getData().isJsonArray()) {
            return;
        }

        Type type = new TypeToken<List<News>>() {
        }.getType();

        List<News> newsList = getGson().fromJson(data.getData(), type);

        if (CollectionUtils.isEmpty(newsList)) {
            return;
        }
        List<String> strList = new ArrayList<>();
        for (News news : newsList) {
            String title = news.getNewsTitle();
            //咨询长度超限制 自己加一个省略号
            if (title.length() > 16) {
                title = title.substring(0, 16);
                title += "...";
            }
            // One string is added per news item, in list order, so a marquee index maps straight
            // back to the same position in newsList.
            strList.add(title + "\n" + news.getNewsPublishTime());
        }
        mMarqueeView.startWithList(strList);
        // position1 is the index of the tapped line, used to pick the matching News from the
        // captured newsList for its URL.
        mMarqueeView.setOnItemClickListener((position1, textView) -> {
            umengStatistics("click_home_information");
            ARouter.getInstance().build("/Tft/Web")
                    .withString("web_view_url", newsList.get(position1).getNewsUrl())
                    .navigation();
        });
    }


    @Override
    public double getDefaultRatio() {
        return 0.13d;
    }

}
