/*
 * Builds AddPaymentAccountPresenter for Dagger from two providers, one for the model and one for
 * the view, plus a MembersInjector. The constructor only takes the model and the view. Its four
 * public collaborator fields are filled afterwards by the injector, so a presenter constructed
 * without it would leave them null. Each get() pulls from both providers, constructs the
 * presenter, injects its members and returns it. create only wraps its arguments in a new factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.AddPaymentAccountContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddPaymentAccountPresenter_Factory implements Factory<AddPaymentAccountPresenter> {
  private final MembersInjector<AddPaymentAccountPresenter> addPaymentAccountPresenterMembersInjector;

  private final Provider<AddPaymentAccountContract.Model> modelProvider;

  private final Provider<AddPaymentAccountContract.View> rootViewProvider;

  public AddPaymentAccountPresenter_Factory(
      MembersInjector<AddPaymentAccountPresenter> addPaymentAccountPresenterMembersInjector,
      Provider<AddPaymentAccountContract.Model> modelProvider,
      Provider<AddPaymentAccountContract.View> rootViewProvider) {
    this.addPaymentAccountPresenterMembersInjector = addPaymentAccountPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AddPaymentAccountPresenter get() {
    return MembersInjectors.injectMembers(
        addPaymentAccountPresenterMembersInjector,
        new AddPaymentAccountPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<AddPaymentAccountPresenter> create(
      MembersInjector<AddPaymentAccountPresenter> addPaymentAccountPresenterMembersInjector,
      Provider<AddPaymentAccountContract.Model> modelProvider,
      Provider<AddPaymentAccountContract.View> rootViewProvider) {
    return new AddPaymentAccountPresenter_Factory(
        addPaymentAccountPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
