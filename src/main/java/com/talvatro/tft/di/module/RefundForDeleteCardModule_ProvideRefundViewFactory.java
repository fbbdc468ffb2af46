/*
 * Supplies the delete-card refund contract View by returning, on each get(), the View stored in
 * the module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RefundForDeleteCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundForDeleteCardModule_ProvideRefundViewFactory
        implements Factory<RefundForDeleteCardContract.View> {
    private final RefundForDeleteCardModule module;

    public RefundForDeleteCardModule_ProvideRefundViewFactory(RefundForDeleteCardModule module) {
        this.module = module;
    }

    @Override
    public RefundForDeleteCardContract.View get() {
        // A module built with a null View fails here with a NullPointerException carrying the
        // message shown.
        return Preconditions.checkNotNull(
                module.provideRefundView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RefundForDeleteCardContract.View> create(RefundForDeleteCardModule module) {
        // Does the same as the constructor, but returns the object typed as the Factory interface.
        return new RefundForDeleteCardModule_ProvideRefundViewFactory(module);
    }

    /**
     * Proxies {@link RefundForDeleteCardModule#provideRefundView()}.
     */
    public static RefundForDeleteCardContract.View proxyProvideRefundView(
            RefundForDeleteCardModule instance) {
        // Returns the module's View without the null check that get() applies.
        return instance.provideRefundView();
    }
}
