/*
 * Produces MyExpiredDiscountCardListContract.Model for the expired discount card list. Each get
 * fetches a MyExpiredDiscountCardListModel from modelProvider and sends it through the module's
 * provideMyExpiredDiscountCardListModel, which returns it unchanged. create wraps a module and
 * provider into the factory kept by the component.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyExpiredDiscountCardListContract;
import com.talvatro.tft.mvp.model.MyExpiredDiscountCardListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyExpiredDiscountCardListModule_ProvideMyExpiredDiscountCardListModelFactory implements Factory<MyExpiredDiscountCardListContract.Model> {
    private final MyExpiredDiscountCardListModule module;
    private final Provider<MyExpiredDiscountCardListModel> modelProvider;

    public MyExpiredDiscountCardListModule_ProvideMyExpiredDiscountCardListModelFactory(MyExpiredDiscountCardListModule module, Provider<MyExpiredDiscountCardListModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyExpiredDiscountCardListContract.Model get() {
        // Provider lookup and module call repeat on every get, since nothing is stored here. A
        // null result makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideMyExpiredDiscountCardListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyExpiredDiscountCardListContract.Model> create(MyExpiredDiscountCardListModule module, Provider<MyExpiredDiscountCardListModel> modelProvider) {
        return new MyExpiredDiscountCardListModule_ProvideMyExpiredDiscountCardListModelFactory(module, modelProvider);
    }

    /**
     * Takes a ready model instance, skipping both modelProvider and the null check that get
     * applies.
     */
    public static MyExpiredDiscountCardListContract.Model proxyProvideMyExpiredDiscountCardListModel(MyExpiredDiscountCardListModule module, MyExpiredDiscountCardListModel instance) {
        return module.provideMyExpiredDiscountCardListModel(instance);
    }
}
