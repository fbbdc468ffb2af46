/*
 * Hands the View stored in MyDiscountCardListModule to Dagger as MyDiscountCardListContract.View,
 * reading it through provideMyDiscountCardListView on each get call.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyDiscountCardListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDiscountCardListModule_ProvideMyDiscountCardListViewFactory implements Factory<MyDiscountCardListContract.View> {
    private final MyDiscountCardListModule module;

    public MyDiscountCardListModule_ProvideMyDiscountCardListViewFactory(MyDiscountCardListModule module) {

        this.module = module;
    }

    @Override
    public MyDiscountCardListContract.View get() {
        // That module method returns the constructor argument as is. A module built with a null
        // view therefore fails here with NullPointerException.
        return Preconditions.checkNotNull(module.provideMyDiscountCardListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyDiscountCardListContract.View> create(MyDiscountCardListModule module) {
        return new MyDiscountCardListModule_ProvideMyDiscountCardListViewFactory(module);
    }

    /**
     * Returns the module's view directly, with no null check.
     */
    public static MyDiscountCardListContract.View proxyProvideMyDiscountCardListView(MyDiscountCardListModule module) {
        return module.provideMyDiscountCardListView();
    }
}
