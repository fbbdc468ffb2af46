/*
 * Supplies the SetLoginPwd contract Model. Each get() takes a model from the injected provider,
 * passes it to the module's provide method and returns the result, failing if the result is null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.SetLoginPwdContract;
import com.talvatro.tft.mvp.model.SetLoginPwdModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetLoginPwdModule_ProvideSetLoginPwdModelFactory
        implements Factory<SetLoginPwdContract.Model> {
    private final SetLoginPwdModule module;

    private final Provider<SetLoginPwdModel> modelProvider;

    public SetLoginPwdModule_ProvideSetLoginPwdModelFactory(
            SetLoginPwdModule module, Provider<SetLoginPwdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SetLoginPwdContract.Model get() {
        // The provider is asked first and then the module. A null result throws
        // NullPointerException with the message below, because the provide method is not marked
        // @Nullable.
        return Preconditions.checkNotNull(
                module.provideSetLoginPwdModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SetLoginPwdContract.Model> create(
            SetLoginPwdModule module, Provider<SetLoginPwdModel> modelProvider) {
        // Does the same as the constructor, but returns the object typed as the Factory interface.
        return new SetLoginPwdModule_ProvideSetLoginPwdModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link SetLoginPwdModule#provideSetLoginPwdModel(SetLoginPwdModel)}.
     */
    public static SetLoginPwdContract.Model proxyProvideSetLoginPwdModel(
            SetLoginPwdModule instance, SetLoginPwdModel model) {
        // Calls the module directly with a model that is already built, so there is no provider
        // lookup and no null check.
        return instance.provideSetLoginPwdModel(model);
    }
}
