/*
 * Supplies ApplyHuaweiModel instances. get() builds the model with an IRepositoryManager from its
 * provider, then passes it through the members injector, which sets the Gson and Application
 * fields and returns the same object. Every get() call produces a new model, and the static
 * create() simply forwards its two arguments to the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyHuaweiModel_Factory implements Factory<ApplyHuaweiModel> {
    private final MembersInjector<ApplyHuaweiModel> applyHuaweiModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ApplyHuaweiModel_Factory(
            MembersInjector<ApplyHuaweiModel> applyHuaweiModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.applyHuaweiModelMembersInjector = applyHuaweiModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ApplyHuaweiModel get() {
        // Order matters here: the injector can only fill fields on a model that already exists.
        return MembersInjectors.injectMembers(
                applyHuaweiModelMembersInjector, new ApplyHuaweiModel(repositoryManagerProvider.get()));
    }

    public static Factory<ApplyHuaweiModel> create(
            MembersInjector<ApplyHuaweiModel> applyHuaweiModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ApplyHuaweiModel_Factory(applyHuaweiModelMembersInjector, repositoryManagerProvider);
    }
}
