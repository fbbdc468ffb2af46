/*
 * Dagger factory that creates NewSetTpInputOldPwdModel. get() calls the constructor with the
 * repository manager from its provider, then hands the new object to the members injector to fill
 * Gson and Application, and returns it. create() is the static entry point that builds the factory
 * from the two providers.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewSetTpInputOldPwdModel_Factory implements Factory<NewSetTpInputOldPwdModel> {
    private final MembersInjector<NewSetTpInputOldPwdModel> newSetTpInputOldPwdModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public NewSetTpInputOldPwdModel_Factory(
            MembersInjector<NewSetTpInputOldPwdModel> newSetTpInputOldPwdModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.newSetTpInputOldPwdModelMembersInjector = newSetTpInputOldPwdModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * Constructor injection finishes before field injection, so the fields are still null inside
     * the constructor. MembersInjectors.injectMembers returns the same instance after injecting,
     * and a new model is built on every call.
     */
    @Override
    public NewSetTpInputOldPwdModel get() {
        return MembersInjectors.injectMembers(
                newSetTpInputOldPwdModelMembersInjector,
                new NewSetTpInputOldPwdModel(repositoryManagerProvider.get()));
    }

    public static Factory<NewSetTpInputOldPwdModel> create(
            MembersInjector<NewSetTpInputOldPwdModel> newSetTpInputOldPwdModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new NewSetTpInputOldPwdModel_Factory(
                newSetTpInputOldPwdModelMembersInjector, repositoryManagerProvider);
    }
}
