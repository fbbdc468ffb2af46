/*
 * Builds StudentRechargePayActivityModel instances. get constructs a model with the
 * IRepositoryManager taken from its provider, then runs the members injector on that model to set
 * the field-injected mGson and mApplication, and returns the same model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StudentRechargePayActivityModel_Factory implements Factory<StudentRechargePayActivityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final MembersInjector<StudentRechargePayActivityModel> studentRechargePayActivityModelMembersInjector;

    public StudentRechargePayActivityModel_Factory(MembersInjector<StudentRechargePayActivityModel> membersInjector, Provider<IRepositoryManager> provider) {
        this.studentRechargePayActivityModelMembersInjector = membersInjector;
        this.repositoryManagerProvider = provider;
    }

    @Override
    public StudentRechargePayActivityModel get() {
        // A new model is made on every call, because this factory keeps no instance. Construction
        // must come first, since injection writes into fields of the object just created.
        return MembersInjectors.injectMembers(this.studentRechargePayActivityModelMembersInjector, new StudentRechargePayActivityModel(this.repositoryManagerProvider.get()));
    }

    public static Factory<StudentRechargePayActivityModel> create(MembersInjector<StudentRechargePayActivityModel> membersInjector, Provider<IRepositoryManager> provider) {
        return new StudentRechargePayActivityModel_Factory(membersInjector, provider);
    }
}
