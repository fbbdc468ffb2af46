/*
 * Dagger module wiring the AgreeHighFrequencySupplement screen: it stores and provides the View
 * handed to its constructor, and binds the injected AgreeHighFrequencySupplementModel as the
 * contract Model, both in ActivityScope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AgreeHighFrequencySupplementContract;
import com.talvatro.tft.mvp.model.AgreeHighFrequencySupplementModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AgreeHighFrequencySupplementModule {
    /**
     * Only the constructor writes this field, so the provided View is fixed for the module's
     * lifetime.
     */
    private AgreeHighFrequencySupplementContract.View view;

    /**
     * 构建AgreeHighFrequencySupplementModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AgreeHighFrequencySupplementModule(AgreeHighFrequencySupplementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AgreeHighFrequencySupplementContract.View provideAgreeHighFrequencySupplementView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public AgreeHighFrequencySupplementContract.Model provideAgreeHighFrequencySupplementModel(AgreeHighFrequencySupplementModel model) {
        return model;
    }
}
