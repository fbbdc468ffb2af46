/*
 * Dagger factory that produces VerifyCodeContract.Model by pulling a LoginVeryfiedCodeModel from
 * its provider and passing it through the module's provide method. It stores no instance, so each
 * get() asks the provider again. create() builds a factory, and the static proxy calls the module
 * directly without the null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.VerifyCodeContract;
import com.talvatro.tft.mvp.model.LoginVeryfiedCodeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VeryfiedCodeModule_ProvideVeryfiedCodeModelFactory
        implements Factory<VerifyCodeContract.Model> {
    private final VeryfiedCodeModule module;

    private final Provider<LoginVeryfiedCodeModel> modelProvider;

    public VeryfiedCodeModule_ProvideVeryfiedCodeModelFactory(
            VeryfiedCodeModule module, Provider<LoginVeryfiedCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public VerifyCodeContract.Model get() {
        // The provider runs first and the module method second. A null result throws
        // NullPointerException with this message, because the @Provides method is not marked
        // @Nullable.
        return Preconditions.checkNotNull(
                module.provideVeryfiedCodeModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");

    }


    /**
     * This builds the same object as the public constructor, typed as Factory so callers can hold
     * it as a plain provider.
     */
    public static Factory<VerifyCodeContract.Model> create(
            VeryfiedCodeModule module, Provider<LoginVeryfiedCodeModel> modelProvider) {
        return new VeryfiedCodeModule_ProvideVeryfiedCodeModelFactory(module, modelProvider);
    }

    /**
     * Calls {@link VeryfiedCodeModule#provideVeryfiedCodeModel(LoginVeryfiedCodeModel)} directly
     * with the given model, without a null check.
     */
    public static VerifyCodeContract.Model proxyProvideVeryfiedCodeModel(
            VeryfiedCodeModule module, LoginVeryfiedCodeModel model) {
        return module.provideVeryfiedCodeModel(model);
    }
}
