/*
 * Dagger module for the AddVirtualCard screen: it hands its constructor's View to the presenter
 * graph and binds AddVirtualCardModel to the contract Model under ActivityScope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AddVirtualCardContract;
import com.talvatro.tft.mvp.model.AddVirtualCardModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddVirtualCardModule {
    private AddVirtualCardContract.View view;

    /**
     * 构建AddVirtualCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddVirtualCardModule(AddVirtualCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AddVirtualCardContract.View provideAddVirtualCardView() {
        return this.view;
    }

    /**
     * Returns its argument, so the binding resolves to whatever instance Dagger supplies for
     * AddVirtualCardModel.
     */
    @ActivityScope
    @Provides
    public AddVirtualCardContract.Model provideAddVirtualCardModel(AddVirtualCardModel model) {
        return model;
    }
}
