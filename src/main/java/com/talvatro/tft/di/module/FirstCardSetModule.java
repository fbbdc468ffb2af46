/*
 * Provides a FirstCardSet screen's View, given at construction, and its FirstCardSetModel typed as
 * the contract Model. Both are activity scoped.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.FirstCardSetContract;
import com.talvatro.tft.mvp.model.FirstCardSetModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * FirstCardSet 的 Module ,用来存放 {@link FirstCardSetModel} 的一些对象
 */
@dagger.Module
public class FirstCardSetModule {
    /**
     * The constructor sets this field once and provideFirstCardSetView returns it unchanged, so a
     * null value fails Dagger's non-null check when the view is requested.
     */
    private FirstCardSetContract.View view;

    /**
     * 构建FirstCardSetModule时,将View的实现类传进来,这样当前的{@link FirstCardSetModule}就持有了View的实现类的对象
     */
    public FirstCardSetModule(FirstCardSetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FirstCardSetContract.View provideFirstCardSetView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public FirstCardSetContract.Model provideFirstCardSetModel(FirstCardSetModel model) {
        return model;
    }
}
