/*
 * Builds JourneyInvoiceModel objects for Dagger from a repository manager provider and a members
 * injector for the model's two injected fields.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class JourneyInvoiceModel_Factory implements Factory<JourneyInvoiceModel> {
  private final MembersInjector<JourneyInvoiceModel> journeyInvoiceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public JourneyInvoiceModel_Factory(
      MembersInjector<JourneyInvoiceModel> journeyInvoiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.journeyInvoiceModelMembersInjector = journeyInvoiceModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public JourneyInvoiceModel get() {
    // Each get constructs a new model, then injects mGson and mApplication before returning it, so
    // the constructor itself runs with both fields still null.
    return MembersInjectors.injectMembers(journeyInvoiceModelMembersInjector,
        new JourneyInvoiceModel(repositoryManagerProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and returns the new factory typed as Factory.
   */
  public static Factory<JourneyInvoiceModel> create(
      MembersInjector<JourneyInvoiceModel> journeyInvoiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new JourneyInvoiceModel_Factory(journeyInvoiceModelMembersInjector, repositoryManagerProvider);
  }
}
