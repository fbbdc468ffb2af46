/*
 * Builds a new PersonalInfoExportActivityModel for Dagger on each get call. It constructs the
 * model with a repository manager from the provider, so the model can later obtain its user
 * service. It then passes the model to the members injector, which sets its Gson and Application
 * fields. Both collaborators are fixed when the factory is created.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersonalInfoExportActivityModel_Factory implements Factory<PersonalInfoExportActivityModel> {
    private final MembersInjector<PersonalInfoExportActivityModel> personalInfoExportActivityModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PersonalInfoExportActivityModel_Factory(
            MembersInjector<PersonalInfoExportActivityModel> personalInfoExportActivityModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.personalInfoExportActivityModelMembersInjector =
                personalInfoExportActivityModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public PersonalInfoExportActivityModel get() {
        // The model is built before injection because the injector writes into an existing object.
        // The same instance comes back from injectMembers. The repository manager is requested
        // from its provider on every call.
        return MembersInjectors.injectMembers(
                personalInfoExportActivityModelMembersInjector,
                new PersonalInfoExportActivityModel(repositoryManagerProvider.get()));
    }

    /**
     * This only stores the two arguments, and nothing is built until get runs.
     */
    public static Factory<PersonalInfoExportActivityModel> create(
            MembersInjector<PersonalInfoExportActivityModel> personalInfoExportActivityModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PersonalInfoExportActivityModel_Factory(
                personalInfoExportActivityModelMembersInjector, repositoryManagerProvider);
    }
}
