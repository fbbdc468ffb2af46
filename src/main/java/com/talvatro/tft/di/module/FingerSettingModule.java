/*
 * Provides the FingerSetting screen's contract pair: the View given at construction, and a
 * FingerSettingModel typed as the contract Model. Both are scoped to the activity.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.FingerSettingContract;
import com.talvatro.tft.mvp.model.FingerSettingModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * FingerSetting 的 Module ,用来存放 {@link FingerSettingModel} 的一些对象
 */
@dagger.Module
public class FingerSettingModule {
    private FingerSettingContract.View view;

    /**
     * 构建FingerSettingModule时,将View的实现类传进来,这样当前的{@link FingerSettingModule}就持有了View的实现类的对象
     */
    public FingerSettingModule(FingerSettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FingerSettingContract.View provideFingerSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public FingerSettingContract.Model provideFingerSettingModel(FingerSettingModel model) {
        // The returned object is the same FingerSettingModel the graph passed in, only typed as
        // the contract interface.
        return model;
    }
}
