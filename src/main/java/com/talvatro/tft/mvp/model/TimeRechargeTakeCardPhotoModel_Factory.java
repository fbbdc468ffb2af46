/*
 * Builds TimeRechargeTakeCardPhotoModel instances for Dagger. Each get call constructs a new model
 * from the repository manager provider, then hands it to the members injector so its injected
 * fields are filled before it is returned.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TimeRechargeTakeCardPhotoModel_Factory implements Factory<TimeRechargeTakeCardPhotoModel> {

    private final MembersInjector<TimeRechargeTakeCardPhotoModel> timeRechargeTakeCardPhotoModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TimeRechargeTakeCardPhotoModel_Factory(MembersInjector<TimeRechargeTakeCardPhotoModel> membersInjector, Provider<IRepositoryManager> provider) {
        timeRechargeTakeCardPhotoModelMembersInjector = membersInjector;
        repositoryManagerProvider = provider;
    }

    @Override
    public TimeRechargeTakeCardPhotoModel get() {

        // Field injection runs only after the constructor returns, so the model's constructor
        // cannot rely on injected fields. The injector returns the same instance it filled.
        return MembersInjectors.injectMembers(timeRechargeTakeCardPhotoModelMembersInjector
                , new TimeRechargeTakeCardPhotoModel(repositoryManagerProvider.get())
        );
    }

    public static Factory<TimeRechargeTakeCardPhotoModel> create(MembersInjector<TimeRechargeTakeCardPhotoModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TimeRechargeTakeCardPhotoModel_Factory(membersInjector, repositoryManagerProvider);
    }
}
