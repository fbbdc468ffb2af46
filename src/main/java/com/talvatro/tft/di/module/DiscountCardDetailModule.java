package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DiscountCardDetailContract;
import com.talvatro.tft.mvp.model.DiscountCardDetailModel;

import dagger.Binds;

/**
 * ================================================
 * 优惠卡-详情
 * <p>
 */
@dagger.Module
public abstract class DiscountCardDetailModule {

    /**
     * The method and parameter names say Purchase, but the binding is for the detail contract and
     * DiscountCardDetailModel.
     */
    @Binds
    public abstract DiscountCardDetailContract.Model bindDiscountCardPurchaseModel(DiscountCardDetailModel discountCardPurchaseModel);
}
