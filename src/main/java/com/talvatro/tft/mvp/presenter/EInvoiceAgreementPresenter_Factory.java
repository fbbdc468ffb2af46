/*
 * Builds a ready EInvoiceAgreementPresenter on each get call. It asks the model and view providers
 * for values, runs the @Inject constructor with them, and then hands the new object to the stored
 * members injector so the public helper fields are filled before the caller sees it. The three
 * references are stored once by the constructor or create and reused for every call.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.EInvoiceAgreementContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EInvoiceAgreementPresenter_Factory implements Factory<EInvoiceAgreementPresenter> {
  private final MembersInjector<EInvoiceAgreementPresenter> eInvoiceAgreementPresenterMembersInjector;

  private final Provider<EInvoiceAgreementContract.Model> modelProvider;

  private final Provider<EInvoiceAgreementContract.View> rootViewProvider;

  public EInvoiceAgreementPresenter_Factory(
      MembersInjector<EInvoiceAgreementPresenter> eInvoiceAgreementPresenterMembersInjector,
      Provider<EInvoiceAgreementContract.Model> modelProvider,
      Provider<EInvoiceAgreementContract.View> rootViewProvider) {
    this.eInvoiceAgreementPresenterMembersInjector = eInvoiceAgreementPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EInvoiceAgreementPresenter get() {
    // Constructor injection happens first and field injection second, so the helper fields are
    // still null while the presenter's constructor runs.
    return MembersInjectors.injectMembers(
        eInvoiceAgreementPresenterMembersInjector,
        new EInvoiceAgreementPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<EInvoiceAgreementPresenter> create(
      MembersInjector<EInvoiceAgreementPresenter> eInvoiceAgreementPresenterMembersInjector,
      Provider<EInvoiceAgreementContract.Model> modelProvider,
      Provider<EInvoiceAgreementContract.View> rootViewProvider) {
    return new EInvoiceAgreementPresenter_Factory(
        eInvoiceAgreementPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
