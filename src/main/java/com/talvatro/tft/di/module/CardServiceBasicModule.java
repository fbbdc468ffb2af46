/*
 * Supplies two bindings to Dagger, both under @ActivityScope: the CardServiceBasicContract view
 * passed to the constructor, and an injected CardServiceBasicModel as the Model contract.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceBasicContract;
import com.talvatro.tft.mvp.model.CardServiceBasicModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CardServiceBasicModule {

    private CardServiceBasicContract.View view;

    public CardServiceBasicModule(CardServiceBasicContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CardServiceBasicContract.View provideCardServiceBasicView() {
        return view;
    }

    /**
     * Dagger builds the CardServiceBasicModel argument; this method only narrows its type to the
     * contract.
     */
    @ActivityScope
    @Provides
    public CardServiceBasicContract.Model provideCardServiceBasicModel(CardServiceBasicModel model) {
        return model;
    }
}
