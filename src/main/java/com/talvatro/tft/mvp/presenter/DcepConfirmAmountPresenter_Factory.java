/*
 * Dagger Factory that builds a DcepConfirmAmountPresenter each time get() is called. It first
 * calls the constructor with a model and view taken from their providers. It then runs the members
 * injector on the new object, so the four @Inject fields are set before the presenter is returned.
 * The static create method only wraps the three inputs in a new factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DcepConfirmAmountContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DcepConfirmAmountPresenter_Factory implements Factory<DcepConfirmAmountPresenter> {
  /**
   * Sets the presenter's field-injected members once the constructor has run.
   */
  private final MembersInjector<DcepConfirmAmountPresenter> dcepConfirmAmountPresenterMembersInjector;

  private final Provider<DcepConfirmAmountContract.Model> modelProvider;

  private final Provider<DcepConfirmAmountContract.View> rootViewProvider;

  public DcepConfirmAmountPresenter_Factory(
      MembersInjector<DcepConfirmAmountPresenter> dcepConfirmAmountPresenterMembersInjector,
      Provider<DcepConfirmAmountContract.Model> modelProvider,
      Provider<DcepConfirmAmountContract.View> rootViewProvider) {
    this.dcepConfirmAmountPresenterMembersInjector = dcepConfirmAmountPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DcepConfirmAmountPresenter get() {
    // Construction has to come before member injection. MembersInjectors.injectMembers fills the
    // fields and returns that same instance, so each call yields a fresh, fully injected
    // presenter.
    return MembersInjectors.injectMembers(
        dcepConfirmAmountPresenterMembersInjector,
        new DcepConfirmAmountPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DcepConfirmAmountPresenter> create(
      MembersInjector<DcepConfirmAmountPresenter> dcepConfirmAmountPresenterMembersInjector,
      Provider<DcepConfirmAmountContract.Model> modelProvider,
      Provider<DcepConfirmAmountContract.View> rootViewProvider) {
    return new DcepConfirmAmountPresenter_Factory(
        dcepConfirmAmountPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
