/*
 * Dagger module that feeds a fragment's view and model into a fragment-scoped graph: the view
 * arrives through the constructor, and the model is whatever ConvenienceServicesFragmentModel
 * Dagger builds.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ConvenienceServicesFragmentContract;
import com.talvatro.tft.mvp.model.ConvenienceServicesFragmentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class ConvenienceServicesFragmentModule {
    /**
     * Set only by the constructor and returned unchanged by provideView.
     */
    private ConvenienceServicesFragmentContract.View view;

    public ConvenienceServicesFragmentModule(ConvenienceServicesFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public ConvenienceServicesFragmentContract.View provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public ConvenienceServicesFragmentContract.Model provideModel(ConvenienceServicesFragmentModel model) {
        return model;
    }
}
