/*
 * Row adapter for the discount card hall: every row inflates item_hall_discount_card and
 * ItemHallDiscountCardHolder fills it from one DcTicketHallCard. viewType is ignored, so all rows
 * share one layout and holder type.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.DcTicketHallCard;
import com.talvatro.tft.mvp.ui.holder.ItemHallDiscountCardHolder;
import com.jess.arms.base.BaseHolder;

import java.util.List;

/**
 * 优惠卡大厅列表：每行一张在售的卡，item_hall_discount_card 与 ItemHallDiscountCardHolder。
 * 列表是 IRecyclerView（行前有刷新头和头部容器），点击的位置由 DefaultAdapterExtension 换算。
 */
public class HallDiscountCardAdapter extends DefaultAdapterExtension<DcTicketHallCard> {

    public HallDiscountCardAdapter(List<DcTicketHallCard> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<DcTicketHallCard> getHolder(View v, int viewType) {
        return new ItemHallDiscountCardHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_hall_discount_card;
    }
}
