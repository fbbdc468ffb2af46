/*
 * Supplies AddTftCardModel instances to the injector. It stores a members injector and a
 * repository-manager provider, and on each get call it constructs a model and then injects its
 * Gson and Application fields.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddTftCardModel_Factory implements Factory<AddTftCardModel> {
  private final MembersInjector<AddTftCardModel> addTftCardModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddTftCardModel_Factory(
      MembersInjector<AddTftCardModel> addTftCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.addTftCardModelMembersInjector = addTftCardModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddTftCardModel get() {
    // Construction precedes injection, so the fields are null while the constructor runs. The
    // factory holds no model, so every get call builds another one.
    return MembersInjectors.injectMembers(
        addTftCardModelMembersInjector, new AddTftCardModel(repositoryManagerProvider.get()));
  }

  public static Factory<AddTftCardModel> create(
      MembersInjector<AddTftCardModel> addTftCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddTftCardModel_Factory(addTftCardModelMembersInjector, repositoryManagerProvider);
  }
}
