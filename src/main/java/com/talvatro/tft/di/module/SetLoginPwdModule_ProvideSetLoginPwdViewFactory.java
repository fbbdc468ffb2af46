/*
 * Supplies the SetLoginPwd contract View by returning, on each get(), the View stored in the
 * module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.SetLoginPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetLoginPwdModule_ProvideSetLoginPwdViewFactory
        implements Factory<SetLoginPwdContract.View> {
    private final SetLoginPwdModule module;

    public SetLoginPwdModule_ProvideSetLoginPwdViewFactory(SetLoginPwdModule module) {
        this.module = module;
    }

    @Override
    public SetLoginPwdContract.View get() {
        // A module built with a null View fails here with a NullPointerException carrying the
        // message shown.
        return Preconditions.checkNotNull(
                module.provideSetLoginPwdView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SetLoginPwdContract.View> create(SetLoginPwdModule module) {
        // Does the same as the constructor, but returns the object typed as the Factory interface.
        return new SetLoginPwdModule_ProvideSetLoginPwdViewFactory(module);
    }

    /**
     * Proxies {@link SetLoginPwdModule#provideSetLoginPwdView()}.
     */
    public static SetLoginPwdContract.View proxyProvideSetLoginPwdView(
            SetLoginPwdModule instance) {
        // Returns the module's View without the null check that get() applies.
        return instance.provideSetLoginPwdView();
    }
}
