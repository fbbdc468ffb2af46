/*
 * Builds SetLoginPwdModel objects for Dagger: get() constructs the model with the
 * IRepositoryManager from its provider, as the model's @Inject constructor requires. It then runs
 * the members injector, so the mGson and mApplication fields are set before the instance is handed
 * out.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetLoginPwdModel_Factory implements Factory<SetLoginPwdModel> {
  private final MembersInjector<SetLoginPwdModel> setLoginPwdModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SetLoginPwdModel_Factory(
      MembersInjector<SetLoginPwdModel> setLoginPwdModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.setLoginPwdModelMembersInjector = setLoginPwdModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SetLoginPwdModel get() {
    // No caching happens here; each get() yields a separate, fully injected model.
    return MembersInjectors.injectMembers(
        setLoginPwdModelMembersInjector, new SetLoginPwdModel(repositoryManagerProvider.get()));
  }

  public static Factory<SetLoginPwdModel> create(
      MembersInjector<SetLoginPwdModel> setLoginPwdModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SetLoginPwdModel_Factory(setLoginPwdModelMembersInjector, repositoryManagerProvider);
  }
}
