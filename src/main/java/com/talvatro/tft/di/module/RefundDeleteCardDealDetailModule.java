/*
 * Binds the concrete refund delete-card deal-detail model to its contract Model, so Dagger injects
 * that model wherever the interface is requested.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RefundDeleteCardDealDetailContract;
import com.talvatro.tft.mvp.model.RefundDeleteCardDealDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RefundDeleteCardDealDetailModule {

    @Binds
    public abstract RefundDeleteCardDealDetailContract.Model bindRefundDeleteCardDealDetailModel(RefundDeleteCardDealDetailModel model);

}
