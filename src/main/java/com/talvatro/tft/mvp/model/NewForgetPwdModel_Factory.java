package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates NewForgetPwdModel instances on demand. get() constructs the model with an
 * IRepositoryManager from its provider, then passes it through the members injector so mGson and
 * mApplication are filled before it is returned. create just stores the injector and provider. No
 * instance is held in this class, so repeated get() calls produce distinct models.
 */
public final class NewForgetPwdModel_Factory implements Factory<NewForgetPwdModel> {
  private final MembersInjector<NewForgetPwdModel> newForgetPwdModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewForgetPwdModel_Factory(
      MembersInjector<NewForgetPwdModel> newForgetPwdModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.newForgetPwdModelMembersInjector = newForgetPwdModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewForgetPwdModel get() {
    // Order matters: the constructor only sees the repository manager, and the injected fields are
    // set afterwards on the same object, which is what gets returned.
    return MembersInjectors.injectMembers(
        newForgetPwdModelMembersInjector, new NewForgetPwdModel(repositoryManagerProvider.get()));
  }

  public static Factory<NewForgetPwdModel> create(
      MembersInjector<NewForgetPwdModel> newForgetPwdModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewForgetPwdModel_Factory(newForgetPwdModelMembersInjector, repositoryManagerProvider);
  }
}
