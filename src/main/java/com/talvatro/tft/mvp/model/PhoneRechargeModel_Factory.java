/*
 * Supplies PhoneRechargeModel objects. get() builds a model from a freshly provided repository
 * manager and runs the members injector on it, so Gson and Application are filled before the
 * caller receives it. The static create() only wraps the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhoneRechargeModel_Factory implements Factory<PhoneRechargeModel> {
  private final MembersInjector<PhoneRechargeModel> phoneRechargeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PhoneRechargeModel_Factory(
      MembersInjector<PhoneRechargeModel> phoneRechargeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.phoneRechargeModelMembersInjector = phoneRechargeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PhoneRechargeModel get() {
    // The injector is applied to the new instance and that same instance is returned. Each get()
    // builds another model.
    return MembersInjectors.injectMembers(
        phoneRechargeModelMembersInjector, new PhoneRechargeModel(repositoryManagerProvider.get()));
  }

  public static Factory<PhoneRechargeModel> create(
      MembersInjector<PhoneRechargeModel> phoneRechargeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PhoneRechargeModel_Factory(phoneRechargeModelMembersInjector, repositoryManagerProvider);
  }
}
