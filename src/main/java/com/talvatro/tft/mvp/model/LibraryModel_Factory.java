/*
 * Builds a LibraryModel in two steps: it constructs the model with the repository manager taken
 * from its provider, then hands it to the members injector to fill the injected fields. Every
 * get() call makes a new instance, and none is cached.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LibraryModel_Factory implements Factory<LibraryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final MembersInjector<LibraryModel> libraryModelMembersInjector;

    /**
     * Takes the members injector first and the provider second; create() keeps the same order, so
     * callers must pass arguments in that order.
     */
    public LibraryModel_Factory(MembersInjector<LibraryModel> libraryModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.libraryModelMembersInjector = libraryModelMembersInjector;
    }

    public static Factory<LibraryModel> create(MembersInjector<LibraryModel> libraryModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new LibraryModel_Factory(libraryModelMembersInjector, repositoryManagerProvider);
    }

    @Override
    public LibraryModel get() {
        LibraryModel instance = new LibraryModel(repositoryManagerProvider.get());
        return MembersInjectors.injectMembers(libraryModelMembersInjector, instance);
    }
}
