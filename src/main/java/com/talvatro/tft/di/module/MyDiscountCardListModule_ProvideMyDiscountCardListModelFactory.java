/*
 * Turns the injected MyDiscountCardListModel into MyDiscountCardListContract.Model. It asks
 * modelProvider for an instance and passes it through the module's provideMyDiscountCardListModel
 * method. create builds the factory that the component holds, and get runs on every lookup.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MyDiscountCardListContract;
import com.talvatro.tft.mvp.model.MyDiscountCardListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDiscountCardListModule_ProvideMyDiscountCardListModelFactory implements Factory<MyDiscountCardListContract.Model> {
    private final MyDiscountCardListModule module;
    private final Provider<MyDiscountCardListModel> modelProvider;

    public MyDiscountCardListModule_ProvideMyDiscountCardListModelFactory(MyDiscountCardListModule module, Provider<MyDiscountCardListModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyDiscountCardListContract.Model get() {
        // Does not memoise anything. Two get calls mean two provider lookups and two module calls,
        // and a null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideMyDiscountCardListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyDiscountCardListContract.Model> create(MyDiscountCardListModule module, Provider<MyDiscountCardListModel> modelProvider) {
        return new MyDiscountCardListModule_ProvideMyDiscountCardListModelFactory(module, modelProvider);
    }

    /**
     * Used when the caller already has the model instance. It bypasses the provider and the null
     * check.
     */
    public static MyDiscountCardListContract.Model proxyProvideMyDiscountCardListModel(MyDiscountCardListModule module, MyDiscountCardListModel instance) {
        return module.provideMyDiscountCardListModel(instance);
    }
}
