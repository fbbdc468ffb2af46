/*
 * Turns ApplyCardIntroductionModule's view provider method into a Dagger Factory that returns the
 * view the module was built with.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.ApplyCardIntroductionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyCardIntroductionModule_ProvideApplyCardIntroductionViewFactory implements Factory<ApplyCardIntroductionContract.View> {
    private final ApplyCardIntroductionModule module;

    public ApplyCardIntroductionModule_ProvideApplyCardIntroductionViewFactory(ApplyCardIntroductionModule module) {
        this.module = module;
    }

    @Override
    public ApplyCardIntroductionContract.View get() {
        // The module stores its view without checking it, so a null view is first rejected here,
        // as a NullPointerException with the quoted message.
        return Preconditions.checkNotNull(module.provideApplyCardIntroductionView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyCardIntroductionContract.View> create(ApplyCardIntroductionModule module) {
        return new ApplyCardIntroductionModule_ProvideApplyCardIntroductionViewFactory(module);
    }

    /**
     * Same lookup as get, but without the null check, so a null view is returned as is.
     */
    public static ApplyCardIntroductionContract.View proxyProvideApplyCardIntroductionView(ApplyCardIntroductionModule module) {
        return module.provideApplyCardIntroductionView();
    }
}
