/*
 * Builds a NewVirtualCardModel in two steps: the constructor receives the repository manager from
 * its provider, then the members injector fills the public Gson and Application fields before the
 * instance is returned. get keeps no instance, so each call constructs a fresh model, and create
 * only forwards its two arguments to the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewVirtualCardModel_Factory implements Factory<NewVirtualCardModel> {

    private final MembersInjector<NewVirtualCardModel> newVirtualCardModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public NewVirtualCardModel_Factory(
            MembersInjector<NewVirtualCardModel> newVirtualCardModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.newVirtualCardModelMembersInjector = newVirtualCardModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public NewVirtualCardModel get() {
        // Field injection has to follow construction, since the fields exist only on an already
        // built instance, which injectMembers then hands back.
        return MembersInjectors.injectMembers(newVirtualCardModelMembersInjector,
                new NewVirtualCardModel(repositoryManagerProvider.get()));
    }

    public static Factory<NewVirtualCardModel> create(
            MembersInjector<NewVirtualCardModel> newVirtualCardModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new NewVirtualCardModel_Factory(
                newVirtualCardModelMembersInjector, repositoryManagerProvider);
    }
}
