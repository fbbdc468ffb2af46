/*
 * Gives an activity-scoped component the view passed to the constructor and AuthenticationModel as
 * the contract's Model.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.AuthenticationContract;
import com.talvatro.tft.mvp.model.AuthenticationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AuthenticationModule {

    /**
     * Returned as-is by provideAuthenticationView, so a null here fails the view factory's
     * non-null check when the view is injected.
     */
    private com.talvatro.tft.mvp.contract.AuthenticationContract.View view;

    /**
     * 构建AuthenticationModule时,将View的实现类传进来
     */
    public AuthenticationModule(AuthenticationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AuthenticationContract.View provideAuthenticationView() {
        return view;
    }

    @ActivityScope
    @Provides
    public AuthenticationContract.Model provideAuthenticationModel(AuthenticationModel model) {
        return model;
    }
}
