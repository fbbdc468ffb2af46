package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteCardContract;
import com.talvatro.tft.mvp.model.DeleteCardModel;

import dagger.Binds;

/**
 * ================================================
 * Model 层: 注销卡片
 * <p>
 */
@dagger.Module
public abstract class DeleteCardModule {

    /**
     * Binds the contract to DeleteCardModel. Dagger needs that class to be injectable itself, and
     * the method must stay abstract with one parameter.
     */
    @Binds
    public abstract DeleteCardContract.Model bindDeleteCardModel(DeleteCardModel deleteCardModel);
}
