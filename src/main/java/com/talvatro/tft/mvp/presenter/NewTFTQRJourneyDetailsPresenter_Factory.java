/*
 * Builds NewTFTQRJourneyDetailsPresenter in two steps: the constructor takes the model and view
 * from their providers, and then the stored members injector fills the injected fields.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.NewTFTQRJourneyDetailsContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewTFTQRJourneyDetailsPresenter_Factory implements Factory<NewTFTQRJourneyDetailsPresenter> {
  private final MembersInjector<NewTFTQRJourneyDetailsPresenter> newTFTQRJourneyDetailsPresenterMembersInjector;

  private final Provider<NewTFTQRJourneyDetailsContract.Model> modelProvider;

  private final Provider<NewTFTQRJourneyDetailsContract.View> rootViewProvider;

  public NewTFTQRJourneyDetailsPresenter_Factory(
      MembersInjector<NewTFTQRJourneyDetailsPresenter> newTFTQRJourneyDetailsPresenterMembersInjector,
      Provider<NewTFTQRJourneyDetailsContract.Model> modelProvider,
      Provider<NewTFTQRJourneyDetailsContract.View> rootViewProvider) {
    this.newTFTQRJourneyDetailsPresenterMembersInjector = newTFTQRJourneyDetailsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewTFTQRJourneyDetailsPresenter get() {
    // Each get() call builds a new presenter and queries the providers again. Because the injector
    // runs after construction, the injected fields are still null inside the constructor. The same
    // instance is returned once it has been filled.
    return MembersInjectors.injectMembers(
        newTFTQRJourneyDetailsPresenterMembersInjector,
        new NewTFTQRJourneyDetailsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shorthand for the constructor that keeps the argument order injector, model, view.
   */
  public static Factory<NewTFTQRJourneyDetailsPresenter> create(
      MembersInjector<NewTFTQRJourneyDetailsPresenter> newTFTQRJourneyDetailsPresenterMembersInjector,
      Provider<NewTFTQRJourneyDetailsContract.Model> modelProvider,
      Provider<NewTFTQRJourneyDetailsContract.View> rootViewProvider) {
    return new NewTFTQRJourneyDetailsPresenter_Factory(
        newTFTQRJourneyDetailsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
