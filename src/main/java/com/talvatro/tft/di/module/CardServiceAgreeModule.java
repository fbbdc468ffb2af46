/*
 * Supplies two bindings to Dagger, both under @ActivityScope: the CardServiceAgreeContract view
 * passed to the constructor, and a CardServiceAgreeModel exposed as its Model contract.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceAgreeContract;
import com.talvatro.tft.mvp.model.CardServiceAgreeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CardServiceAgreeModule {

    private CardServiceAgreeContract.View view;

    public CardServiceAgreeModule(CardServiceAgreeContract.View view) {
        this.view = view;
    }

    /**
     * A null view given to the constructor makes the matching factory throw on get().
     */
    @ActivityScope
    @Provides
    public CardServiceAgreeContract.View provideCardServiceAgreeView() {
        return view;
    }

    @ActivityScope
    @Provides
    public CardServiceAgreeContract.Model provideCardServiceAgreeModel(CardServiceAgreeModel model) {
        return model;
    }
}
