/*
 * Produces SetTpIdCardVerifyModel instances for Dagger. get() takes an IRepositoryManager from its
 * provider and passes it to the model's constructor. It then runs the members injector on the new
 * object, so its @Inject fields hold Gson and Application before the caller sees it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetTpIdCardVerifyModel_Factory implements Factory<SetTpIdCardVerifyModel> {
  private final MembersInjector<SetTpIdCardVerifyModel> setTpIdCardVerifyModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SetTpIdCardVerifyModel_Factory(
      MembersInjector<SetTpIdCardVerifyModel> setTpIdCardVerifyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.setTpIdCardVerifyModelMembersInjector = setTpIdCardVerifyModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SetTpIdCardVerifyModel get() {
    // The model must exist before field injection can run, which is why construction is nested
    // inside the injectMembers call; each get() returns a distinct instance.
    return MembersInjectors.injectMembers(
        setTpIdCardVerifyModelMembersInjector,
        new SetTpIdCardVerifyModel(repositoryManagerProvider.get()));
  }

  public static Factory<SetTpIdCardVerifyModel> create(
      MembersInjector<SetTpIdCardVerifyModel> setTpIdCardVerifyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SetTpIdCardVerifyModel_Factory(
        setTpIdCardVerifyModelMembersInjector, repositoryManagerProvider);
  }
}
