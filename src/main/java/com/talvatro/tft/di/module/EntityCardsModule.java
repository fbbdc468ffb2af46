package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.EntityCardsContract;
import com.talvatro.tft.mvp.model.EntityCardsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class EntityCardsModule {

    //构建EntityCardsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    private EntityCardsContract.View view;

    /**
     * 构建EntityCardsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EntityCardsModule(EntityCardsContract.View view) {
        // Assigned only here. A null view would be handed out unchanged by provideEntityCardsView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    public EntityCardsContract.View provideEntityCardsView() {
        return view;
    }

    @ActivityScope
    @Provides
    public EntityCardsContract.Model provideEntityCardsModel(EntityCardsModel model) {
        return model;
    }
}
