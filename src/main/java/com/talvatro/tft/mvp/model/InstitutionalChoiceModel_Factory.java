/*
 * Supplies InstitutionalChoiceModel objects to the injection graph. get() obtains the repository
 * manager from its provider, constructs a new model, and hands that model to the members injector,
 * which sets the Gson and Application fields. The injector returns the same object. create builds
 * the factory from the two dependencies.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InstitutionalChoiceModel_Factory implements Factory<InstitutionalChoiceModel> {
  private final MembersInjector<InstitutionalChoiceModel> institutionalChoiceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InstitutionalChoiceModel_Factory(
      MembersInjector<InstitutionalChoiceModel> institutionalChoiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.institutionalChoiceModelMembersInjector = institutionalChoiceModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InstitutionalChoiceModel get() {
    // A new model is built on each call; the member injection step must follow construction
    // because the injected fields belong to the finished instance.
    return MembersInjectors.injectMembers(institutionalChoiceModelMembersInjector,
        new InstitutionalChoiceModel(repositoryManagerProvider.get()));
  }

  public static Factory<InstitutionalChoiceModel> create(
      MembersInjector<InstitutionalChoiceModel> institutionalChoiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InstitutionalChoiceModel_Factory(institutionalChoiceModelMembersInjector,
        repositoryManagerProvider);
  }
}
