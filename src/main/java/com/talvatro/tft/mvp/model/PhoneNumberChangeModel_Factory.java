/*
 * Creates PhoneNumberChangeModel instances for injection. Each get() asks the provider for a
 * repository manager, builds a new model with it, and passes the model through the members
 * injector before returning it. The static create() is only a shortcut for the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhoneNumberChangeModel_Factory implements Factory<PhoneNumberChangeModel> {
  private final MembersInjector<PhoneNumberChangeModel>
      phoneNumberChangeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PhoneNumberChangeModel_Factory(
      MembersInjector<PhoneNumberChangeModel> phoneNumberChangeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.phoneNumberChangeModelMembersInjector = phoneNumberChangeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PhoneNumberChangeModel get() {
    // Members are injected only after construction, so the model's constructor must not depend on
    // injected fields. This factory caches nothing, so every call yields a new instance.
    return MembersInjectors.injectMembers(
        phoneNumberChangeModelMembersInjector, new PhoneNumberChangeModel(repositoryManagerProvider.get()));
  }

  public static Factory<PhoneNumberChangeModel> create(
      MembersInjector<PhoneNumberChangeModel> phoneNumberChangeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PhoneNumberChangeModel_Factory(phoneNumberChangeModelMembersInjector, repositoryManagerProvider);
  }
}
