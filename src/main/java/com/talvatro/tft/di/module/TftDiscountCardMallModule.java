/*
 * Binds the discount-card-mall contract Model to TftDiscountCardMallModel and also pulls
 * AdModule's bindings into the same graph.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TftDiscountCardMallContract;
import com.talvatro.tft.mvp.model.TftDiscountCardMallModel;

import dagger.Binds;
import dagger.Module;

@Module(includes = AdModule.class)
public abstract class TftDiscountCardMallModule {

    @Binds
    public abstract TftDiscountCardMallContract.Model
    bindTftDiscountCardMallModel(TftDiscountCardMallModel model);




}
