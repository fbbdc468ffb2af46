/*
 * Binds only the turn-by-turn view for activity-scoped injection. The view is captured at
 * construction and returned unchanged, and no model binding is offered here.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TurnByTurnContract;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

//Constructors can also be used in dagger Module
@dagger.Module
public class TurnByTurnModule {
    /**
     * The only state. It is set once by the constructor.
     */
    private TurnByTurnContract.View view;

    /**
     * 构建TurnByTurnModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public TurnByTurnModule(TurnByTurnContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TurnByTurnContract.View provideTurnByTurnView() {
        return this.view;
    }
}
