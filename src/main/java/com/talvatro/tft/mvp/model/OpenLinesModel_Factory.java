/*
 * Creates OpenLinesModel instances by constructing one with the repository manager taken from its
 * provider, then passing it through the members injector, which sets the Gson and Application
 * fields. The static create method just wraps the constructor. get keeps no instance, so each call
 * builds a new model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OpenLinesModel_Factory implements Factory<OpenLinesModel> {

    private final MembersInjector<OpenLinesModel> openLinesModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public OpenLinesModel_Factory(
            MembersInjector<OpenLinesModel> openLinesModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.openLinesModelMembersInjector = openLinesModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public OpenLinesModel get() {
        // Construction has to come first because the injector writes into an existing instance.
        return MembersInjectors.injectMembers(
                openLinesModelMembersInjector, new OpenLinesModel(repositoryManagerProvider.get()));
    }

    public static Factory<OpenLinesModel> create(
            MembersInjector<OpenLinesModel> openLinesModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new OpenLinesModel_Factory(
                openLinesModelMembersInjector, repositoryManagerProvider);
    }
}
