/*
 * Supplies PersonalModel instances to Dagger: each get() takes an IRepositoryManager from its
 * provider, constructs a new model with it, then runs the members injector on that model before
 * returning it, so no instance is shared between calls.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersonalModel_Factory implements Factory<PersonalModel> {
  private final MembersInjector<PersonalModel> personalModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PersonalModel_Factory(
      MembersInjector<PersonalModel> personalModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.personalModelMembersInjector = personalModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PersonalModel get() {
    // Construction happens before member injection, so members set by the injector are still unset
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        personalModelMembersInjector, new PersonalModel(repositoryManagerProvider.get()));
  }

  public static Factory<PersonalModel> create(
      MembersInjector<PersonalModel> personalModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PersonalModel_Factory(personalModelMembersInjector, repositoryManagerProvider);
  }
}
