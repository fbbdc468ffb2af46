/*
 * Builds AgreeHighFrequencySupplementModel instances for dependency injection. get() takes an
 * IRepositoryManager from its provider and constructs the model with it. It then passes the model
 * to the members injector, which sets the Gson and Application fields and returns the same
 * instance. A new model is built on every get(), and create() wraps the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AgreeHighFrequencySupplementModel_Factory implements Factory<AgreeHighFrequencySupplementModel> {
    private final MembersInjector<AgreeHighFrequencySupplementModel> agreeHighFrequencySupplementModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public AgreeHighFrequencySupplementModel_Factory(
            MembersInjector<AgreeHighFrequencySupplementModel> agreeHighFrequencySupplementModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.agreeHighFrequencySupplementModelMembersInjector = agreeHighFrequencySupplementModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public AgreeHighFrequencySupplementModel get() {
        // MembersInjectors.injectMembers runs the injector on the instance and returns it, so
        // callers receive a fully populated model.
        return MembersInjectors.injectMembers(
                agreeHighFrequencySupplementModelMembersInjector,
                new AgreeHighFrequencySupplementModel(repositoryManagerProvider.get()));
    }

    /**
     * Static entry point that takes the same two dependencies as the constructor.
     */
    public static Factory<AgreeHighFrequencySupplementModel> create(
            MembersInjector<AgreeHighFrequencySupplementModel> agreeHighFrequencySupplementModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AgreeHighFrequencySupplementModel_Factory(
                agreeHighFrequencySupplementModelMembersInjector, repositoryManagerProvider);
    }
}
