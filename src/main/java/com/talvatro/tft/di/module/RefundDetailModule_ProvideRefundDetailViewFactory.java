/*
 * Supplies the refund detail contract View by returning, on each get(), the View stored in the
 * module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RefundDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundDetailModule_ProvideRefundDetailViewFactory implements Factory<RefundDetailContract.View> {
    private final RefundDetailModule module;

    public RefundDetailModule_ProvideRefundDetailViewFactory(
            RefundDetailModule module) {
        this.module = module;
    }

    @Override
    public RefundDetailContract.View get() {
        // A module built with a null View fails here with a NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(
                module.provideRefundDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RefundDetailContract.View> create(RefundDetailModule module) {
        // Does the same as the constructor, but returns the object typed as the Factory interface.
        return new RefundDetailModule_ProvideRefundDetailViewFactory(module);
    }

    /**
     * Proxies {@link RefundDetailModule#provideRefundDetailView()}.
     */
    public static RefundDetailContract.View proxyProvideRefundDetailView(
            RefundDetailModule instance) {
        // Returns the module's View without the null check that get() applies.
        return instance.provideRefundDetailView();
    }
}
