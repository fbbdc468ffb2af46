/*
 * Produces DigitCardDetailModel instances. get builds the model from a repository manager taken
 * from the provider, and then lets the members injector fill its Gson and Application fields
 * before returning it. The static create merely calls the constructor with the same injector and
 * provider.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DigitCardDetailModel_Factory implements Factory<DigitCardDetailModel> {
    private final MembersInjector<DigitCardDetailModel> digitCardDetailModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DigitCardDetailModel_Factory(
            MembersInjector<DigitCardDetailModel> digitCardDetailModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.digitCardDetailModelMembersInjector = digitCardDetailModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public DigitCardDetailModel get() {
        // The model exists before injection because the injector writes its fields in place; each
        // get yields a new instance.
        return MembersInjectors.injectMembers(
                digitCardDetailModelMembersInjector,
                new DigitCardDetailModel(repositoryManagerProvider.get()));
    }

    public static Factory<DigitCardDetailModel> create(
            MembersInjector<DigitCardDetailModel> digitCardDetailModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DigitCardDetailModel_Factory(
                digitCardDetailModelMembersInjector, repositoryManagerProvider);
    }
}
