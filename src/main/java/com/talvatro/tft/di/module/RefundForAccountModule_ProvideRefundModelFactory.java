/*
 * Supplies the account refund contract Model. Each get() takes a model from the injected provider,
 * passes it to the module's provideRefundModel and returns the result, failing if the result is
 * null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RefundForAccountContract;
import com.talvatro.tft.mvp.model.RefundForAccountModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundForAccountModule_ProvideRefundModelFactory
        implements Factory<RefundForAccountContract.Model> {
    private final RefundForAccountModule module;

    private final Provider<RefundForAccountModel> modelProvider;

    public RefundForAccountModule_ProvideRefundModelFactory(
            RefundForAccountModule module, Provider<RefundForAccountModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RefundForAccountContract.Model get() {
        // The provider is asked first and then the module. A null result throws
        // NullPointerException with the message below, because the provide method is not marked
        // @Nullable.
        return Preconditions.checkNotNull(
                module.provideRefundModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RefundForAccountContract.Model> create(
            RefundForAccountModule module, Provider<RefundForAccountModel> modelProvider) {
        // Does the same as the constructor, but returns the object typed as the Factory interface.
        return new RefundForAccountModule_ProvideRefundModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link RefundForAccountModule#provideRefundModel(RefundForAccountModel)}.
     */
    public static RefundForAccountContract.Model proxyProvideRefundModel(
            RefundForAccountModule instance, RefundForAccountModel model) {
        // Calls the module directly with a model that is already built, so there is no provider
        // lookup and no null check.
        return instance.provideRefundModel(model);
    }
}
