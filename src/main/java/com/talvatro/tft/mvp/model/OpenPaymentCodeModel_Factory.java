/*
 * Produces OpenPaymentCodeModel instances. get builds the model with the repository manager from
 * its provider, then runs the members injector to fill its Gson and Application fields before
 * returning it. Nothing is cached, so each get call constructs and injects a separate model.
 * create only forwards its two arguments to the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OpenPaymentCodeModel_Factory implements Factory<OpenPaymentCodeModel> {

    private final MembersInjector<OpenPaymentCodeModel> openPaymentCodeModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public OpenPaymentCodeModel_Factory(
            MembersInjector<OpenPaymentCodeModel> openPaymentCodeModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.openPaymentCodeModelMembersInjector = openPaymentCodeModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public OpenPaymentCodeModel get() {
        // The injector needs a live instance to write to, which is why construction is nested
        // inside this call.
        return MembersInjectors.injectMembers(
                openPaymentCodeModelMembersInjector,
                new OpenPaymentCodeModel(repositoryManagerProvider.get()));
    }

    public static Factory<OpenPaymentCodeModel> create(
            MembersInjector<OpenPaymentCodeModel> openPaymentCodeModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new OpenPaymentCodeModel_Factory(
                openPaymentCodeModelMembersInjector, repositoryManagerProvider);
    }
}
