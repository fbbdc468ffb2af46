/*
 * Supplies EInvoiceModel instances to Dagger. get() builds a model from the provided repository
 * manager, then applies the members injector so mGson and mApplication are set. create only stores
 * the injector and provider in a new factory.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EInvoiceModel_Factory implements Factory<EInvoiceModel> {
  private final MembersInjector<EInvoiceModel> eInvoiceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EInvoiceModel_Factory(
      MembersInjector<EInvoiceModel> eInvoiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.eInvoiceModelMembersInjector = eInvoiceModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EInvoiceModel get() {
    // Every call returns a newly constructed model. Its fields are filled only after the
    // constructor has finished.
    return MembersInjectors.injectMembers(
        eInvoiceModelMembersInjector, new EInvoiceModel(repositoryManagerProvider.get()));
  }

  public static Factory<EInvoiceModel> create(
      MembersInjector<EInvoiceModel> eInvoiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EInvoiceModel_Factory(eInvoiceModelMembersInjector, repositoryManagerProvider);
  }
}
