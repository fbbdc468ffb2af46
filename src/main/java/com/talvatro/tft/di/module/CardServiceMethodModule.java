/*
 * Provides CardServiceMethodContract's view and model to a component, each bound under
 * @ActivityScope: the view as given to the constructor, and the model as a CardServiceMethodModel
 * built by Dagger.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardServiceMethodContract;
import com.talvatro.tft.mvp.model.CardServiceMethodModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CardServiceMethodModule {

    private CardServiceMethodContract.View view;

    public CardServiceMethodModule(CardServiceMethodContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CardServiceMethodContract.View provideCardServiceMethodView() {
        return view;
    }

    @ActivityScope
    @Provides
    public CardServiceMethodContract.Model provideCardServiceMethodModel(CardServiceMethodModel model) {
        return model;
    }
}
