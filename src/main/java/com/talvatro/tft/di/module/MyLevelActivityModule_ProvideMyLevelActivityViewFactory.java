/*
 * Hands the View kept by MyLevelActivityModule to Dagger as MyLevelActivityContract.View, calling
 * provideMyLevelActivityView on the held module for each get.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyLevelActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLevelActivityModule_ProvideMyLevelActivityViewFactory implements Factory<MyLevelActivityContract.View> {
    private final MyLevelActivityModule module;

    public MyLevelActivityModule_ProvideMyLevelActivityViewFactory(MyLevelActivityModule module) {

        this.module = module;
    }

    @Override
    public MyLevelActivityContract.View get() {
        // Because the module returns its constructor argument, a module built with a null view
        // fails here with NullPointerException.
        return Preconditions.checkNotNull(module.provideMyLevelActivityView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyLevelActivityContract.View> create(MyLevelActivityModule module) {
        return new MyLevelActivityModule_ProvideMyLevelActivityViewFactory(module);
    }

    /**
     * Returns the module's view with no null check.
     */
    public static MyLevelActivityContract.View proxyProvideMyLevelActivityView(MyLevelActivityModule module) {
        return module.provideMyLevelActivityView();
    }
}
