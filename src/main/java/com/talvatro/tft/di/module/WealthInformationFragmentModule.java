/*
 * Fragment-scoped Dagger module for the wealth information screen. It returns the View given to
 * its constructor and exposes an injected WealthInformationFragmentModel as the contract's Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.WealthInformationFragmentContract;
import com.talvatro.tft.mvp.model.WealthInformationFragmentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class WealthInformationFragmentModule {
    private WealthInformationFragmentContract.View view;

    /**
     * 构建WealthInformationFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public WealthInformationFragmentModule(WealthInformationFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public WealthInformationFragmentContract.View provideView() {
        return this.view;
    }

    /**
     * The model parameter is built by Dagger, and this method returns it unchanged under the Model
     * interface type.
     */
    @FragmentScope
    @Provides
    public WealthInformationFragmentContract.Model provideModel(WealthInformationFragmentModel model) {
        return model;
    }
}
