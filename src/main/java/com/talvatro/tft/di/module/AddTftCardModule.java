/*
 * Dagger module binding the AddTftCard screen: the View comes from its constructor and the Model
 * is an injected AddTftCardModel, each under ActivityScope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AddTftCardContract;
import com.talvatro.tft.mvp.model.AddTftCardModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddTftCardModule {
    private AddTftCardContract.View view;

    /**
     * 构建AddTftCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddTftCardModule(AddTftCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AddTftCardContract.View provideAddTftCardView() {
        return this.view;
    }

    /**
     * Pure pass-through that exposes the concrete model under its contract interface.
     */
    @ActivityScope
    @Provides
    public AddTftCardContract.Model provideAddTftCardModel(AddTftCardModel model) {
        return model;
    }
}
