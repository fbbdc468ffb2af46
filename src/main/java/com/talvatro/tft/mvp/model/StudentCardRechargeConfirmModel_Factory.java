/*
 * Hands StudentCardRechargeConfirmModel objects to Dagger. get() asks its provider for an
 * IRepositoryManager, constructs the model with it, and passes the new object to the members
 * injector before returning it. The model's @Inject fields are therefore filled on every instance
 * it gives out.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StudentCardRechargeConfirmModel_Factory implements Factory<StudentCardRechargeConfirmModel> {
  private final MembersInjector<StudentCardRechargeConfirmModel> studentCardRechargeConfirmModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudentCardRechargeConfirmModel_Factory(
      MembersInjector<StudentCardRechargeConfirmModel> studentCardRechargeConfirmModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.studentCardRechargeConfirmModelMembersInjector = studentCardRechargeConfirmModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudentCardRechargeConfirmModel get() {
    // Nothing is cached; each get() builds and injects a fresh model, and the injector stored at
    // creation is the one applied.
    return MembersInjectors.injectMembers(
        studentCardRechargeConfirmModelMembersInjector,
        new StudentCardRechargeConfirmModel(repositoryManagerProvider.get()));
  }

  public static Factory<StudentCardRechargeConfirmModel> create(
      MembersInjector<StudentCardRechargeConfirmModel> studentCardRechargeConfirmModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudentCardRechargeConfirmModel_Factory(
        studentCardRechargeConfirmModelMembersInjector, repositoryManagerProvider);
  }
}
