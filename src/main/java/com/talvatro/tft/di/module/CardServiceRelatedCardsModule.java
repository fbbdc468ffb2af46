/*
 * Dagger module that binds CardServiceRelatedCardsModel as the
 * CardServiceRelatedCardsContract.Model implementation.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceRelatedCardsContract;
import com.talvatro.tft.mvp.model.CardServiceRelatedCardsModel;

import dagger.Binds;

/**
 * 模块:关联卡片
 */
@dagger.Module
public abstract class CardServiceRelatedCardsModule {

    /**
     * The argument is handed out unchanged, so the graph must be able to construct a
     * CardServiceRelatedCardsModel.
     */
    @Binds
    public abstract CardServiceRelatedCardsContract.Model bindCardServiceRelatedCardsModel(CardServiceRelatedCardsModel cardServiceRelatedCardsModel);
}
