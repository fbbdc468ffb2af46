/*
 * Supplies the SetTpGetCode contract View by returning, on each get(), the View that
 * SetTpIdentityAuthModule holds.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.SetTpGetCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetTpIdentityAuthModule_ProvideSetTpIdentityAuthViewFactory
        implements Factory<SetTpGetCodeContract.View> {
    private final SetTpIdentityAuthModule module;

    public SetTpIdentityAuthModule_ProvideSetTpIdentityAuthViewFactory(
            SetTpIdentityAuthModule module) {
        this.module = module;
    }

    @Override
    public SetTpGetCodeContract.View get() {
        // A module built with a null View fails here with a NullPointerException carrying the
        // message shown.
        return Preconditions.checkNotNull(
                module.provideSetTpIdentityAuthView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SetTpGetCodeContract.View> create(SetTpIdentityAuthModule module) {
        // Does the same as the constructor, but returns the object typed as the Factory interface.
        return new SetTpIdentityAuthModule_ProvideSetTpIdentityAuthViewFactory(module);
    }

    /**
     * Proxies {@link SetTpIdentityAuthModule#provideSetTpIdentityAuthView()}.
     */
    public static SetTpGetCodeContract.View proxyProvideSetTpIdentityAuthView(
            SetTpIdentityAuthModule instance) {
        // Returns the module's View without the null check that get() applies.
        return instance.provideSetTpIdentityAuthView();
    }
}
