/*
 * Produces a fully injected EInvoicePresenter on each get call from stored model and view
 * providers plus a members injector. create and the constructor only keep these three references.
 * Every get builds a brand-new presenter, so any reuse across callers must come from the
 * surrounding component.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.EInvoiceContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EInvoicePresenter_Factory implements Factory<EInvoicePresenter> {
  private final MembersInjector<EInvoicePresenter> eInvoicePresenterMembersInjector;

  private final Provider<EInvoiceContract.Model> modelProvider;

  private final Provider<EInvoiceContract.View> rootViewProvider;

  public EInvoicePresenter_Factory(
      MembersInjector<EInvoicePresenter> eInvoicePresenterMembersInjector,
      Provider<EInvoiceContract.Model> modelProvider,
      Provider<EInvoiceContract.View> rootViewProvider) {
    this.eInvoicePresenterMembersInjector = eInvoicePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EInvoicePresenter get() {
    // The constructor receives the model and view first; the injector then fills the public
    // fields, and MembersInjectors.injectMembers returns that same object.
    return MembersInjectors.injectMembers(
        eInvoicePresenterMembersInjector,
        new EInvoicePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<EInvoicePresenter> create(
      MembersInjector<EInvoicePresenter> eInvoicePresenterMembersInjector,
      Provider<EInvoiceContract.Model> modelProvider,
      Provider<EInvoiceContract.View> rootViewProvider) {
    return new EInvoicePresenter_Factory(
        eInvoicePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
