package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DiscountCardCommodityContract;
import com.talvatro.tft.mvp.model.DiscountCardCommodityModel;

import dagger.Binds;

/**
 * ================================================
 * 卡券购买-商品列表
 * <p>
 */
@dagger.Module
public abstract class DiscountCardCommodityModule {

    @Binds
    public abstract DiscountCardCommodityContract.Model bindDiscountCardCommodityModel(DiscountCardCommodityModel discountCardCommodityModel);
}
