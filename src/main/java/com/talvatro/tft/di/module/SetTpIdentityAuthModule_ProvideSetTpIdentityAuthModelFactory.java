/*
 * Supplies the SetTpGetCode contract Model. Each get() takes a model from the injected provider,
 * passes it to the module's provideSetTpIdentityAuthModel and returns the result, failing if the
 * result is null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.SetTpGetCodeContract;
import com.talvatro.tft.mvp.model.SetTpGetCodeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetTpIdentityAuthModule_ProvideSetTpIdentityAuthModelFactory
        implements Factory<SetTpGetCodeContract.Model> {
    private final SetTpIdentityAuthModule module;

    private final Provider<SetTpGetCodeModel> modelProvider;

    public SetTpIdentityAuthModule_ProvideSetTpIdentityAuthModelFactory(
            SetTpIdentityAuthModule module, Provider<SetTpGetCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SetTpGetCodeContract.Model get() {
        // The provider is asked first and then the module. A null result throws
        // NullPointerException with the message below, because the provide method is not marked
        // @Nullable.
        return Preconditions.checkNotNull(
                module.provideSetTpIdentityAuthModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SetTpGetCodeContract.Model> create(
            SetTpIdentityAuthModule module, Provider<SetTpGetCodeModel> modelProvider) {
        // Does the same as the constructor, but returns the object typed as the Factory interface.
        return new SetTpIdentityAuthModule_ProvideSetTpIdentityAuthModelFactory(
                module, modelProvider);
    }

    /**
     * Proxies {@link SetTpIdentityAuthModule#provideSetTpIdentityAuthModel(SetTpGetCodeModel)}.
     */
    public static SetTpGetCodeContract.Model proxyProvideSetTpIdentityAuthModel(
            SetTpIdentityAuthModule instance, SetTpGetCodeModel model) {
        // Calls the module directly with a model that is already built, so there is no provider
        // lookup and no null check.
        return instance.provideSetTpIdentityAuthModel(model);
    }
}
