/*
 * Supplies MyDealingParkDetailContract.View by calling provideMyDealingParkDetailView on the held
 * MyDealingParkDetailModule, so that module instance must exist before this factory is created.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyDealingParkDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDealingParkDetailModule_ProvideMyDealingParkDetailViewFactory implements Factory<MyDealingParkDetailContract.View> {
    private final MyDealingParkDetailModule module;

    public MyDealingParkDetailModule_ProvideMyDealingParkDetailViewFactory(MyDealingParkDetailModule module) {

        this.module = module;
    }

    @Override
    public MyDealingParkDetailContract.View get() {
        // If the module method returns null, checkNotNull throws NullPointerException at lookup
        // time instead of handing null to the presenter.
        return Preconditions.checkNotNull(module.provideMyDealingParkDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyDealingParkDetailContract.View> create(MyDealingParkDetailModule module) {
        return new MyDealingParkDetailModule_ProvideMyDealingParkDetailViewFactory(module);
    }

    /**
     * Calls the module directly and skips that null check.
     */
    public static MyDealingParkDetailContract.View proxyProvideMyDealingParkDetailView(MyDealingParkDetailModule module) {
        return module.provideMyDealingParkDetailView();
    }
}
