/*
 * Supplies the refund detail contract Model. Each get() takes a model from the injected provider,
 * hands it to the module's provide method and returns the result, failing if the result is null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RefundDetailContract;
import com.talvatro.tft.mvp.model.RefundDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundDetailModule_ProvideRefundDetailModelFactory
        implements Factory<RefundDetailContract.Model> {
    private final RefundDetailModule module;

    private final Provider<RefundDetailModel> modelProvider;

    public RefundDetailModule_ProvideRefundDetailModelFactory(
            RefundDetailModule module, Provider<RefundDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RefundDetailContract.Model get() {
        // The provider is asked first and then the module. A null result throws
        // NullPointerException with the message below, because the provide method is not marked
        // @Nullable.
        return Preconditions.checkNotNull(
                module.provideRefundDetailModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RefundDetailContract.Model> create(
            RefundDetailModule module, Provider<RefundDetailModel> modelProvider) {
        // Does the same as the constructor, but returns the object typed as the Factory interface.
        return new RefundDetailModule_ProvideRefundDetailModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link RefundDetailModule#provideRefundDetailModel(RefundDetailModel)}.
     */
    public static RefundDetailContract.Model proxyProvideRefundDetailModel(
            RefundDetailModule instance, RefundDetailModel model) {
        // Calls the module directly with a model that is already built, so there is no provider
        // lookup and no null check.
        return instance.provideRefundDetailModel(model);
    }
}
