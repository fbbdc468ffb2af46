/*
 * Makes FAQ2Model instances. Each get() constructs one around the current IRepositoryManager. It
 * then runs the members injector on it so the Gson and Application fields are populated before
 * return.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FAQ2Model_Factory implements Factory<FAQ2Model> {
  private final MembersInjector<FAQ2Model> fAQ2ModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FAQ2Model_Factory(MembersInjector<FAQ2Model> fAQ2ModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.fAQ2ModelMembersInjector = fAQ2ModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FAQ2Model get() {
    // The model's constructor runs before its fields are injected. The same object is returned
    // afterwards.
    return MembersInjectors.injectMembers(fAQ2ModelMembersInjector, new FAQ2Model(repositoryManagerProvider.get()));
  }

  public static Factory<FAQ2Model> create(
      MembersInjector<FAQ2Model> fAQ2ModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FAQ2Model_Factory(fAQ2ModelMembersInjector, repositoryManagerProvider);
  }
}
