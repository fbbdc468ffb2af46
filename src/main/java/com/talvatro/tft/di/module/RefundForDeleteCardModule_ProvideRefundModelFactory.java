/*
 * Supplies the delete-card refund contract Model. Each get() takes a model from the injected
 * provider, passes it to the module's provideRefundModel and returns the result, failing if the
 * result is null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RefundForDeleteCardContract;
import com.talvatro.tft.mvp.model.RefundForDeleteCardModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundForDeleteCardModule_ProvideRefundModelFactory
        implements Factory<RefundForDeleteCardContract.Model> {
    private final RefundForDeleteCardModule module;

    private final Provider<RefundForDeleteCardModel> modelProvider;

    public RefundForDeleteCardModule_ProvideRefundModelFactory(
            RefundForDeleteCardModule module, Provider<RefundForDeleteCardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RefundForDeleteCardContract.Model get() {
        // The provider is asked first and then the module. A null result throws
        // NullPointerException with the message below, because the provide method is not marked
        // @Nullable.
        return Preconditions.checkNotNull(
                module.provideRefundModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RefundForDeleteCardContract.Model> create(
            RefundForDeleteCardModule module, Provider<RefundForDeleteCardModel> modelProvider) {
        // Does the same as the constructor, but returns the object typed as the Factory interface.
        return new RefundForDeleteCardModule_ProvideRefundModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link RefundForDeleteCardModule#provideRefundModel(RefundForDeleteCardModel)}.
     */
    public static RefundForDeleteCardContract.Model proxyProvideRefundModel(
            RefundForDeleteCardModule instance, RefundForDeleteCardModel model) {
        // Calls the module directly with a model that is already built, so there is no provider
        // lookup and no null check.
        return instance.provideRefundModel(model);
    }
}
