/*
 * Supplies CardServiceInfoInputPresenter instances. get() builds a presenter from the model and
 * view providers, then passes it through the members injector so its @Inject fields are set before
 * the caller receives it. Each get() call creates a new presenter, and create is a static shortcut
 * for the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardServiceInfoInputContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceInfoInputPresenter_Factory implements Factory<CardServiceInfoInputPresenter> {
  /**
   * Sets the field-injected dependencies after construction; the constructor arguments cover only
   * the model and view.
   */
  private final MembersInjector<CardServiceInfoInputPresenter>
      cardServiceInfoInputPresenterMembersInjector;

  private final Provider<CardServiceInfoInputContract.Model> modelProvider;

  private final Provider<CardServiceInfoInputContract.View> rootViewProvider;

  public CardServiceInfoInputPresenter_Factory(
      MembersInjector<CardServiceInfoInputPresenter> cardServiceInfoInputPresenterMembersInjector,
      Provider<CardServiceInfoInputContract.Model> modelProvider,
      Provider<CardServiceInfoInputContract.View> rootViewProvider) {
    this.cardServiceInfoInputPresenterMembersInjector =
        cardServiceInfoInputPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardServiceInfoInputPresenter get() {
    // Constructor injection runs before field injection, and the injector returns the same
    // instance it filled.
    return MembersInjectors.injectMembers(
        cardServiceInfoInputPresenterMembersInjector,
        new CardServiceInfoInputPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CardServiceInfoInputPresenter> create(
      MembersInjector<CardServiceInfoInputPresenter> cardServiceInfoInputPresenterMembersInjector,
      Provider<CardServiceInfoInputContract.Model> modelProvider,
      Provider<CardServiceInfoInputContract.View> rootViewProvider) {
    return new CardServiceInfoInputPresenter_Factory(
        cardServiceInfoInputPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
