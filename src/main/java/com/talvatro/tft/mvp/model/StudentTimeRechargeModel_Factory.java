/*
 * Creates StudentTimeRechargeModel instances. Each get call constructs a fresh model from the
 * repository manager provider, then runs the members injector on it to fill mGson and mApplication
 * before returning it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StudentTimeRechargeModel_Factory implements Factory<StudentTimeRechargeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final MembersInjector<StudentTimeRechargeModel> studentTimeRechargeModelMembersInjector;

    public StudentTimeRechargeModel_Factory(MembersInjector<StudentTimeRechargeModel> membersInjector, Provider<IRepositoryManager> provider) {
        this.studentTimeRechargeModelMembersInjector = membersInjector;
        this.repositoryManagerProvider = provider;
    }

    @Override
    public StudentTimeRechargeModel get() {
        // Injection has to follow construction because it writes into the new model's fields. The
        // factory holds no reference to what it returns.
        return MembersInjectors.injectMembers(this.studentTimeRechargeModelMembersInjector, new StudentTimeRechargeModel(this.repositoryManagerProvider.get()));
    }

    public static Factory<StudentTimeRechargeModel> create(MembersInjector<StudentTimeRechargeModel> membersInjector, Provider<IRepositoryManager> provider) {
        return new StudentTimeRechargeModel_Factory(membersInjector, provider);
    }
}
