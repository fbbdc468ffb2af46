/*
 * Gives the MetroInfo presenter its view, taken from the constructor argument, and its model
 * interface, backed by MetroInfoModel. Both are cached once per activity-scoped component.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MetroInfoContract;
import com.talvatro.tft.mvp.model.MetroInfoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MetroInfoModule {
    /**
     * Assigned only in the constructor, so it must be supplied when the module is built.
     */
    private MetroInfoContract.View view;

    /**
     * 构建MetroInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MetroInfoModule(MetroInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MetroInfoContract.View provideMetroInfoView() {
        return view;
    }


    @ActivityScope
    @Provides
    public MetroInfoContract.Model provideMetroInfoModel(MetroInfoModel model) {
        return model;
    }
}
