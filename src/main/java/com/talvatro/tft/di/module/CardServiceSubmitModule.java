/*
 * Dagger module for the transaction submit screen: it keeps the View passed to its constructor and
 * exposes it, along with the injected CardServiceSubmitModel, under the contract's View and Model
 * types.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceSubmitContract;
import com.talvatro.tft.mvp.model.CardServiceSubmitModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * ================================================
 *  模块:交易提交
 * ================================================
 */
@dagger.Module
public class CardServiceSubmitModule {
    /**
     * Set once by the constructor; a null here makes the View factory throw the first time the
     * View is requested.
     */
    private CardServiceSubmitContract.View view;

    /**
     * 构建CardServiceSubmitModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CardServiceSubmitModule(CardServiceSubmitContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CardServiceSubmitContract.View provideCardServiceSubmitView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public CardServiceSubmitContract.Model provideCardServiceSubmitModel(CardServiceSubmitModel model) {
        return model;
    }
}
