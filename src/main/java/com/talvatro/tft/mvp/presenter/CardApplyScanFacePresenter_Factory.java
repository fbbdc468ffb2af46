/*
 * Builds CardApplyScanFacePresenter instances through Dagger's Factory interface. get() constructs
 * the presenter from the model provider and the view provider, then runs the members injector on
 * it so its @Inject fields are filled before it is returned. create is a static shortcut for the
 * constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardApplyScanFaceContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardApplyScanFacePresenter_Factory implements Factory<CardApplyScanFacePresenter> {
  private final MembersInjector<CardApplyScanFacePresenter>
      cardApplyScanFacePresenterMembersInjector;

  private final Provider<CardApplyScanFaceContract.Model> modelProvider;

  private final Provider<CardApplyScanFaceContract.View> rootViewProvider;

  public CardApplyScanFacePresenter_Factory(
      MembersInjector<CardApplyScanFacePresenter> cardApplyScanFacePresenterMembersInjector,
      Provider<CardApplyScanFaceContract.Model> modelProvider,
      Provider<CardApplyScanFaceContract.View> rootViewProvider) {
    this.cardApplyScanFacePresenterMembersInjector = cardApplyScanFacePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardApplyScanFacePresenter get() {
    // Each get() call asks both providers again and builds a new presenter. Its injected fields
    // are set only after the constructor has finished.
    return MembersInjectors.injectMembers(
        cardApplyScanFacePresenterMembersInjector,
        new CardApplyScanFacePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CardApplyScanFacePresenter> create(
      MembersInjector<CardApplyScanFacePresenter> cardApplyScanFacePresenterMembersInjector,
      Provider<CardApplyScanFaceContract.Model> modelProvider,
      Provider<CardApplyScanFaceContract.View> rootViewProvider) {
    return new CardApplyScanFacePresenter_Factory(
        cardApplyScanFacePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
