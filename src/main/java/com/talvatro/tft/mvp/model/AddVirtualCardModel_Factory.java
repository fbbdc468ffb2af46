/*
 * Makes AddVirtualCardModel instances for injection. create stores a members injector and a
 * repository-manager provider, and each get call constructs a model from the repository manager
 * and then fills its injected fields.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddVirtualCardModel_Factory implements Factory<AddVirtualCardModel> {
  private final MembersInjector<AddVirtualCardModel> addVirtualCardModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddVirtualCardModel_Factory(
      MembersInjector<AddVirtualCardModel> addVirtualCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.addVirtualCardModelMembersInjector = addVirtualCardModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddVirtualCardModel get() {
    // Because fields are injected after construction, the constructor must not depend on mGson or
    // mApplication. This factory does not cache, so every get call returns a distinct model.
    return MembersInjectors.injectMembers(
        addVirtualCardModelMembersInjector,
        new AddVirtualCardModel(repositoryManagerProvider.get()));
  }

  public static Factory<AddVirtualCardModel> create(
      MembersInjector<AddVirtualCardModel> addVirtualCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddVirtualCardModel_Factory(
        addVirtualCardModelMembersInjector, repositoryManagerProvider);
  }
}
