/*
 * Shows one discount card per ViewPager page, building each page's view from scratch in
 * instantiateItem. The backing list is exposed through getDiscountCards; callers change it
 * directly and then notify. Since getItemPosition returns POSITION_NONE, each notifyDataSetChanged
 * destroys every existing page and creates it again, and destroyItem detaches the view. The page
 * view itself is the key object, which is why isViewFromObject compares by identity.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.IDiscountCard;

import java.util.ArrayList;
import java.util.List;

public class MyDiscountCardAdapter extends PagerAdapter {

    /**
     * Starts empty and is filled only through the list that getDiscountCards returns.
     */
    private List<IDiscountCard> discountCards = new ArrayList<>();

    @Override
    public int getCount() {
        return discountCards.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context mContext = container.getContext();
        IDiscountCard item = discountCards.get(position);
        // Inflated without a parent and then attached to the container explicitly with addView
        // further down.
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_layout_my_discount_card_list, null);
        ImageView ivCover = itemView.findViewById(R.id.iv_cover);
        TextView tvCardType = itemView.findViewById(R.id.tv_card_type);
        TextView tvName = itemView.findViewById(R.id.tv_name);
        TextView tvRemainDays = itemView.findViewById(R.id.tv_remain_days);
        TextView tvRemainCount = itemView.findViewById(R.id.tv_remain_count);
        TextView tvDesc = itemView.findViewById(R.id.tv_desc);
        TextView btnTopUp = itemView.findViewById(R.id.btn_operate);
        TextView btnViewRules = itemView.findViewById(R.id.btn_view_rules);
        TextView tvExpireDate = itemView.findViewById(R.id.tv_expire_date);

        // Any card that is not a bus card is labelled as a subway card.
        tvCardType.setText(item.isBus()? "公交" : "地铁");

        GlideImageLoader.loadImageByDefaultPlaceHolder(mContext, item.getImageUrl(), ivCover);
        tvName.setText(item.getName());
        tvRemainDays.setText(mContext.getString(R.string.discount_card_remain_days_format, item.getRemainDays()));
        // A null count hides the remaining-count line altogether. A value such as 5 is formatted
        // through the string resource and shown.
        Integer remainCounts = item.getRemainCounts();
        if (null != remainCounts) {
            tvRemainCount.setVisibility(View.VISIBLE);
            tvRemainCount.setText(mContext.getString(R.string.discount_card_remain_counts_format, remainCounts));
        } else {
            tvRemainCount.setVisibility(View.GONE);
        }
        tvDesc.setText(item.getDesc());
        tvExpireDate.setText(mContext.getString(R.string.discount_card_expire_date_format, item.getExpireDate()));

        // The top-up button does not depend on the card and always opens the same route. The rules
        // button opens the web route with a fixed title and this card's rules URL.
        btnTopUp.setOnClickListener(v -> ARouter.getInstance().build("/Tft/TFTQR").navigation());
        btnViewRules.setOnClickListener(v -> ARouter.getInstance().build("/Tft/Web")
                .withString("web_view_title", "详细规则")
                .withString("web_view_url", item.getRulesH5Url())
                .navigation()
        );

        container.addView(itemView);
        // The position tag is set after attaching the view and is not read anywhere in this
        // adapter.
        itemView.setTag(position);
        return itemView;
    }

    public List<IDiscountCard> getDiscountCards() {
        return discountCards;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
