package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import unnamed.fc1;

public final class LoginDeviceManagerActivityModel_Factory implements fc1<LoginDeviceManagerActivityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final MembersInjector<LoginDeviceManagerActivityModel> loginDeviceManagerActivityModelMembersInjector;

    public LoginDeviceManagerActivityModel_Factory(MembersInjector<LoginDeviceManagerActivityModel> loginDeviceManagerActivityModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.loginDeviceManagerActivityModelMembersInjector = loginDeviceManagerActivityModelMembersInjector;
    }

    public static fc1<LoginDeviceManagerActivityModel> create(MembersInjector<LoginDeviceManagerActivityModel> loginDeviceManagerActivityModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new LoginDeviceManagerActivityModel_Factory(loginDeviceManagerActivityModelMembersInjector, repositoryManagerProvider);
    }

    @Override
    public LoginDeviceManagerActivityModel get() {
        LoginDeviceManagerActivityModel instance = new LoginDeviceManagerActivityModel(repositoryManagerProvider.get());
        return MembersInjectors.injectMembers(loginDeviceManagerActivityModelMembersInjector, instance);
    }
}
