/*
 * Declares the bindings for the NewTFTQRJourneyDetails contract: the constructor's View and an
 * injected NewTFTQRJourneyDetailsModel as the Model, both activity-scoped. Including AdModule
 * pulls its bindings into any component that uses this module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewTFTQRJourneyDetailsContract;
import com.talvatro.tft.mvp.model.NewTFTQRJourneyDetailsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Because of this include, a component listing this module also gets every binding declared in
 * AdModule without naming it.
 */
@Module(includes = AdModule.class)
public class NewTFTQRJourneyDetailsModule {
    private NewTFTQRJourneyDetailsContract.View view;

    /**
     * 构建NewTFTQRJourneyDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewTFTQRJourneyDetailsModule(NewTFTQRJourneyDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public NewTFTQRJourneyDetailsContract.View provideNewTFTQRJourneyDetailsView() {
        return this.view;
    }

    public
    @ActivityScope
    @Provides
    NewTFTQRJourneyDetailsContract.Model provideNewTFTQRJourneyDetailsModel(NewTFTQRJourneyDetailsModel model) {
        return model;
    }

}
