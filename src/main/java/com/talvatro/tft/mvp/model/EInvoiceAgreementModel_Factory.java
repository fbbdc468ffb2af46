/*
 * Supplies EInvoiceAgreementModel instances to Dagger. get() takes a repository manager from its
 * provider, constructs the model with it and then runs the members injector on the result, so the
 * Gson and Application fields are set only after construction. create simply wraps the injector
 * and provider in a new factory.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EInvoiceAgreementModel_Factory implements Factory<EInvoiceAgreementModel> {
  private final MembersInjector<EInvoiceAgreementModel> eInvoiceAgreementModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EInvoiceAgreementModel_Factory(
      MembersInjector<EInvoiceAgreementModel> eInvoiceAgreementModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.eInvoiceAgreementModelMembersInjector = eInvoiceAgreementModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EInvoiceAgreementModel get() {
    // A new model is built on every call. The members injector must run after the constructor,
    // since it writes into the finished object.
    return MembersInjectors.injectMembers(
        eInvoiceAgreementModelMembersInjector,
        new EInvoiceAgreementModel(repositoryManagerProvider.get()));
  }

  public static Factory<EInvoiceAgreementModel> create(
      MembersInjector<EInvoiceAgreementModel> eInvoiceAgreementModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EInvoiceAgreementModel_Factory(
        eInvoiceAgreementModelMembersInjector, repositoryManagerProvider);
  }
}
