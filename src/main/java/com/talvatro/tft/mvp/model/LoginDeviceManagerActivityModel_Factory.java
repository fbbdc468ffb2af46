/*
 * Creates a LoginDeviceManagerActivityModel by passing the repository manager from its provider
 * into the constructor, then letting the members injector fill the injected fields. Construction
 * and injection both happen on each get(), so no instance is shared between calls.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginDeviceManagerActivityModel_Factory implements Factory<LoginDeviceManagerActivityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final MembersInjector<LoginDeviceManagerActivityModel> loginDeviceManagerActivityModelMembersInjector;

    /**
     * The injector comes before the provider here and in create(); the fields are only stored, and
     * nothing is called until get().
     */
    public LoginDeviceManagerActivityModel_Factory(MembersInjector<LoginDeviceManagerActivityModel> loginDeviceManagerActivityModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.loginDeviceManagerActivityModelMembersInjector = loginDeviceManagerActivityModelMembersInjector;
    }

    public static Factory<LoginDeviceManagerActivityModel> create(MembersInjector<LoginDeviceManagerActivityModel> loginDeviceManagerActivityModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new LoginDeviceManagerActivityModel_Factory(loginDeviceManagerActivityModelMembersInjector, repositoryManagerProvider);
    }

    /**
     * MembersInjectors.injectMembers runs the injector on the new object and returns that same
     * object, so the caller receives a model whose fields are already populated.
     */
    @Override
    public LoginDeviceManagerActivityModel get() {
        LoginDeviceManagerActivityModel instance = new LoginDeviceManagerActivityModel(repositoryManagerProvider.get());
        return MembersInjectors.injectMembers(loginDeviceManagerActivityModelMembersInjector, instance);
    }
}
