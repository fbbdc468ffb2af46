/*
 * Supplies a gesture lock activity's Dagger graph with two objects: the View given to the
 * constructor, and a GestureLockActivityActivityModel exposed as the contract Model. Each is kept
 * once within an activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.GestureLockActivityActivityContract;
import com.talvatro.tft.mvp.model.GestureLockActivityActivityModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * GestureLockActivityActivity 的 Module ,用来存放 {@link GestureLockActivityActivityModel} 的一些对象
 */
@dagger.Module
public class GestureLockActivityActivityModule {
    /**
     * Only the constructor assigns this field, and provideGestureLockActivityActivityView returns
     * this exact object.
     */
    private GestureLockActivityActivityContract.View view;

    /**
     * 构建GestureLockActivityActivityModule时,将View的实现类传进来,这样当前的{@link GestureLockActivityActivityModule}就持有了View的实现类的对象
     */
    public GestureLockActivityActivityModule(GestureLockActivityActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public GestureLockActivityActivityContract.View provideGestureLockActivityActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public GestureLockActivityActivityContract.Model provideGestureLockActivityActivityModel(GestureLockActivityActivityModel model) {
        // Hands back its argument unchanged, under the contract type.
        return model;
    }
}
