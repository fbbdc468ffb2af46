/*
 * Gives an activity-scoped component the CardCoverListContract.View passed to the constructor and
 * CardCoverListModel as the contract's Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardCoverListContract;
import com.talvatro.tft.mvp.model.CardCoverListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CardCoverListModule {

    /**
     * Must be non-null by injection time, because the view factory rejects a null from
     * provideCardCoverListView.
     */
    private CardCoverListContract.View view;

    public CardCoverListModule(CardCoverListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CardCoverListContract.View provideCardCoverListView() {
        return view;
    }

    @ActivityScope
    @Provides
    public CardCoverListContract.Model provideCardCoverListModel(CardCoverListModel model) {
        return model;
    }
}
