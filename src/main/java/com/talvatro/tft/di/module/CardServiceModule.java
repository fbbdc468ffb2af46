/*
 * Gives Dagger two bindings, both under @ActivityScope: the CardServiceContract view passed to the
 * constructor, and a CardServiceModel as its Model contract.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceContract;
import com.talvatro.tft.mvp.model.CardServiceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CardServiceModule {

    private CardServiceContract.View view;

    public CardServiceModule(CardServiceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CardServiceContract.View provideCardServiceView() {
        return view;
    }

    /**
     * CardServiceModel comes from Dagger and is returned as is, only typed as the contract.
     */
    @ActivityScope
    @Provides
    public CardServiceContract.Model provideCardServiceModel(CardServiceModel model) {
        return model;
    }
}
