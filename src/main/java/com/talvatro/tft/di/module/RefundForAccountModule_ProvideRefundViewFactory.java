/*
 * Supplies the account refund contract View by returning, on each get(), the View stored in the
 * module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RefundForAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundForAccountModule_ProvideRefundViewFactory
        implements Factory<RefundForAccountContract.View> {
    private final RefundForAccountModule module;

    public RefundForAccountModule_ProvideRefundViewFactory(RefundForAccountModule module) {
        this.module = module;
    }

    @Override
    public RefundForAccountContract.View get() {
        // A module built with a null View fails here with a NullPointerException carrying the
        // message shown.
        return Preconditions.checkNotNull(
                module.provideRefundView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RefundForAccountContract.View> create(RefundForAccountModule module) {
        // Does the same as the constructor, but returns the object typed as the Factory interface.
        return new RefundForAccountModule_ProvideRefundViewFactory(module);
    }

    /**
     * Proxies {@link RefundForAccountModule#provideRefundView()}.
     */
    public static RefundForAccountContract.View proxyProvideRefundView(
            RefundForAccountModule instance) {
        // Returns the module's View without the null check that get() applies.
        return instance.provideRefundView();
    }
}
