/*
 * Dagger module for the convenience list screen: it holds the View passed to its constructor and
 * provides it, together with the injected ConvenienceListModel, under ConvenienceListContract's
 * View and Model types.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConvenienceListContract;
import com.talvatro.tft.mvp.model.ConvenienceListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * ================================================
 *  模块:便民列表
 * ================================================
 */
@dagger.Module
public class ConvenienceListModule {
    /**
     * Assigned only by the constructor and returned as is by provideConvenienceListView, so a null
     * here reaches whatever requests the View.
     */
    private ConvenienceListContract.View view;

    /**
     * 构建ConvenienceListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ConvenienceListModule(ConvenienceListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ConvenienceListContract.View provideConvenienceListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public ConvenienceListContract.Model provideConvenienceListModel(ConvenienceListModel model) {
        return model;
    }
}
