/*
 * Dagger module for the card check screen: it stores the View passed to its constructor and
 * provides it, together with the injected CheckCardModel, under CheckCardContract's View and Model
 * types.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CheckCardContract;
import com.talvatro.tft.mvp.model.CheckCardModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * ================================================
 *  模块:检查卡片
 * ================================================
 */
@dagger.Module
public class CheckCardModule {
    /**
     * Assigned only by the constructor; if it is null, the View factory's null check throws on
     * first request.
     */
    private CheckCardContract.View view;

    /**
     * 构建CheckCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CheckCardModule(CheckCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CheckCardContract.View provideCheckCardView() {
        return this.view;
    }

    /**
     * Passes the injected CheckCardModel through as the contract Model.
     */
    @ActivityScope
    @Provides
    public CheckCardContract.Model provideCheckCardModel(CheckCardModel model) {
        return model;
    }
}
