/*
 * Supplies fully prepared NfcCardIntroduceActivityPresenter objects to Dagger. get() asks the
 * model provider and then the view provider for one value each, and builds the presenter through
 * its constructor. It then passes the presenter to the stored members injector, which fills its
 * injected fields before the same object is returned. create() only wraps the three collaborators
 * in a new factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.NfcCardIntroduceActivityContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NfcCardIntroduceActivityPresenter_Factory implements Factory<NfcCardIntroduceActivityPresenter> {
  /**
   * This injector runs only after the constructor returns, so the presenter's injected fields are
   * still null inside its constructor.
   */
  private final MembersInjector<NfcCardIntroduceActivityPresenter> nfcCardIntroduceActivityPresenterMembersInjector;

  private final Provider<NfcCardIntroduceActivityContract.Model> modelProvider;

  private final Provider<NfcCardIntroduceActivityContract.View> rootViewProvider;

  public NfcCardIntroduceActivityPresenter_Factory(
      MembersInjector<NfcCardIntroduceActivityPresenter>
          nfcCardIntroduceActivityPresenterMembersInjector,
      Provider<NfcCardIntroduceActivityContract.Model> modelProvider,
      Provider<NfcCardIntroduceActivityContract.View> rootViewProvider) {
    this.nfcCardIntroduceActivityPresenterMembersInjector =
        nfcCardIntroduceActivityPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NfcCardIntroduceActivityPresenter get() {
    // Nothing is cached here, so every call builds a new presenter and calls each provider again.
    // MembersInjectors.injectMembers returns the instance it was given, with its fields now set.
    return MembersInjectors.injectMembers(
        nfcCardIntroduceActivityPresenterMembersInjector,
        new NfcCardIntroduceActivityPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<NfcCardIntroduceActivityPresenter> create(
      MembersInjector<NfcCardIntroduceActivityPresenter>
          nfcCardIntroduceActivityPresenterMembersInjector,
      Provider<NfcCardIntroduceActivityContract.Model> modelProvider,
      Provider<NfcCardIntroduceActivityContract.View> rootViewProvider) {
    return new NfcCardIntroduceActivityPresenter_Factory(
        nfcCardIntroduceActivityPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
