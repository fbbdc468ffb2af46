/*
 * Supplies PhoneNumberChangeCheckModel instances to Dagger: get() builds a new model from the
 * provider's IRepositoryManager and then applies the members injector to it. Any reuse within an
 * activity comes from the component's scope, not from this factory, which creates a fresh object
 * on every get().
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhoneNumberChangeCheckModel_Factory implements Factory<PhoneNumberChangeCheckModel> {
  private final MembersInjector<PhoneNumberChangeCheckModel> phoneNumberChangeCheckModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PhoneNumberChangeCheckModel_Factory(
      MembersInjector<PhoneNumberChangeCheckModel> phoneNumberChangeCheckModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.phoneNumberChangeCheckModelMembersInjector = phoneNumberChangeCheckModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PhoneNumberChangeCheckModel get() {
    // The constructor runs first, and only then does the members injector fill the remaining
    // members of the new model.
    return MembersInjectors.injectMembers(
        phoneNumberChangeCheckModelMembersInjector,
        new PhoneNumberChangeCheckModel(repositoryManagerProvider.get()));
  }

  /**
   * A static helper that just passes both arguments to the constructor.
   */
  public static Factory<PhoneNumberChangeCheckModel> create(
      MembersInjector<PhoneNumberChangeCheckModel> phoneNumberChangeCheckModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PhoneNumberChangeCheckModel_Factory(
        phoneNumberChangeCheckModelMembersInjector, repositoryManagerProvider);
  }
}
