/*
 * Holds the route query View passed to the constructor and provides it under @ActivityScope. This
 * module declares no Model binding.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RouteQueryContract;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RouteQueryModule {

    /**
     * Set only by the constructor and returned unchanged.
     */
    private RouteQueryContract.View view;

    /**
     * 构建RouteQueryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RouteQueryModule(RouteQueryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public RouteQueryContract.View provideRouteQueryView() {
        return this.view;
    }

}
