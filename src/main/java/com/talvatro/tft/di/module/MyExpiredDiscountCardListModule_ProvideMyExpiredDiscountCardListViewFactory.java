/*
 * Exposes the View stored in MyExpiredDiscountCardListModule as
 * MyExpiredDiscountCardListContract.View. It asks the module on each get, so the module's single
 * stored view is what every lookup returns.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyExpiredDiscountCardListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyExpiredDiscountCardListModule_ProvideMyExpiredDiscountCardListViewFactory implements Factory<MyExpiredDiscountCardListContract.View> {
    private final MyExpiredDiscountCardListModule module;

    public MyExpiredDiscountCardListModule_ProvideMyExpiredDiscountCardListViewFactory(MyExpiredDiscountCardListModule module) {

        this.module = module;
    }

    @Override
    public MyExpiredDiscountCardListContract.View get() {
        // provideMyExpiredDiscountCardListView returns the constructor argument. If that was null,
        // this throws NullPointerException when the view is first looked up.
        return Preconditions.checkNotNull(module.provideMyExpiredDiscountCardListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyExpiredDiscountCardListContract.View> create(MyExpiredDiscountCardListModule module) {
        return new MyExpiredDiscountCardListModule_ProvideMyExpiredDiscountCardListViewFactory(module);
    }

    /**
     * Reads the module's view directly, without the null check get applies.
     */
    public static MyExpiredDiscountCardListContract.View proxyProvideMyExpiredDiscountCardListView(MyExpiredDiscountCardListModule module) {
        return module.provideMyExpiredDiscountCardListView();
    }
}
