/*
 * Creates ElderCardRechargeConfirmActivityPresenter instances. Each get asks the model and view
 * providers for values, passes them to the @Inject constructor, and then runs the stored members
 * injector over the new object so its four public fields are set before it is returned. The
 * factory keeps no presenter of its own, so repeated get calls yield separate presenters.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ElderCardRechargeConfirmActivityContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ElderCardRechargeConfirmActivityPresenter_Factory implements Factory<ElderCardRechargeConfirmActivityPresenter> {
  /**
   * This injector is applied to every presenter built here and supplies the fields the constructor
   * does not take.
   */
  private final MembersInjector<ElderCardRechargeConfirmActivityPresenter> elderCardRechargeConfirmActivityPresenterMembersInjector;

  private final Provider<ElderCardRechargeConfirmActivityContract.Model> modelProvider;

  private final Provider<ElderCardRechargeConfirmActivityContract.View> rootViewProvider;

  public ElderCardRechargeConfirmActivityPresenter_Factory(
      MembersInjector<ElderCardRechargeConfirmActivityPresenter>
          elderCardRechargeConfirmActivityPresenterMembersInjector,
      Provider<ElderCardRechargeConfirmActivityContract.Model> modelProvider,
      Provider<ElderCardRechargeConfirmActivityContract.View> rootViewProvider) {
    this.elderCardRechargeConfirmActivityPresenterMembersInjector = elderCardRechargeConfirmActivityPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ElderCardRechargeConfirmActivityPresenter get() {
    // Field injection must follow construction because it needs an existing object; until it runs,
    // mErrorHandler and the other helpers are null.
    return MembersInjectors.injectMembers(
        elderCardRechargeConfirmActivityPresenterMembersInjector,
        new ElderCardRechargeConfirmActivityPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ElderCardRechargeConfirmActivityPresenter> create(
      MembersInjector<ElderCardRechargeConfirmActivityPresenter>
          elderCardRechargeConfirmActivityPresenterMembersInjector,
      Provider<ElderCardRechargeConfirmActivityContract.Model> modelProvider,
      Provider<ElderCardRechargeConfirmActivityContract.View> rootViewProvider) {
    return new ElderCardRechargeConfirmActivityPresenter_Factory(
        elderCardRechargeConfirmActivityPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
