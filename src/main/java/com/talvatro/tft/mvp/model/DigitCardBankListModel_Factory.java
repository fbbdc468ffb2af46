/*
 * Creates DigitCardBankListModel instances. get takes a repository manager from the provider,
 * passes it to the constructor, and then runs the members injector on the result so the Gson and
 * Application fields are set before the model is returned. The static create does nothing beyond
 * calling the constructor with the same two arguments.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DigitCardBankListModel_Factory implements Factory<DigitCardBankListModel> {
    private final MembersInjector<DigitCardBankListModel> digitCardBankListModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DigitCardBankListModel_Factory(
            MembersInjector<DigitCardBankListModel> digitCardBankListModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.digitCardBankListModelMembersInjector = digitCardBankListModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public DigitCardBankListModel get() {
        // Construction happens first because the injector writes into an existing object; each
        // call returns a new model.
        return MembersInjectors.injectMembers(
                digitCardBankListModelMembersInjector,
                new DigitCardBankListModel(repositoryManagerProvider.get()));
    }

    public static Factory<DigitCardBankListModel> create(
            MembersInjector<DigitCardBankListModel> digitCardBankListModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DigitCardBankListModel_Factory(
                digitCardBankListModelMembersInjector, repositoryManagerProvider);
    }
}
