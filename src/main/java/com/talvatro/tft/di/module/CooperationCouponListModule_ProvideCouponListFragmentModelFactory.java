/*
 * Supplies CooperationCouponListContract.Model by asking modelProvider for a
 * CooperationCouponListModel on every get(), passing it to the module's
 * provideCouponListFragmentModel and rejecting a null result with NullPointerException. The
 * factory keeps only the two references given to it; create is the static way to build it, and the
 * proxy runs the module call on a caller-supplied model without the null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CooperationCouponListContract;
import com.talvatro.tft.mvp.model.CooperationCouponListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CooperationCouponListModule_ProvideCouponListFragmentModelFactory implements Factory<CooperationCouponListContract.Model> {
    private final CooperationCouponListModule module;
    /**
     * Consulted again on each get(), so whether the model is shared depends on this provider.
     */
    private final Provider<CooperationCouponListModel> modelProvider;

    public CooperationCouponListModule_ProvideCouponListFragmentModelFactory(CooperationCouponListModule module,
            Provider<CooperationCouponListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CooperationCouponListContract.Model get() {
        return Preconditions.checkNotNull(module.provideCouponListFragmentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CooperationCouponListContract.Model> create(CooperationCouponListModule module,
            Provider<CooperationCouponListModel> modelProvider) {
        return new CooperationCouponListModule_ProvideCouponListFragmentModelFactory(module, modelProvider);
    }

    // Proxy to invoke the inlined method. 
    public static CooperationCouponListContract.Model proxyProvideCouponListFragmentModel(CooperationCouponListModule instance,
            CooperationCouponListModel model) {
        return instance.provideCouponListFragmentModel(model);
    }
}
