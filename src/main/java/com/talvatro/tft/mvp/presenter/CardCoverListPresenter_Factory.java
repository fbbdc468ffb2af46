/*
 * Builds CardCoverListPresenter instances through Dagger's Factory interface. get() creates the
 * presenter from the model provider and the view provider, then runs the members injector so its
 * @Inject fields are set before it is returned. create is a static shortcut for the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardCoverListContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardCoverListPresenter_Factory implements Factory<CardCoverListPresenter> {
  private final MembersInjector<CardCoverListPresenter> cardCoverListPresenterMembersInjector;

  private final Provider<CardCoverListContract.Model> modelProvider;

  private final Provider<CardCoverListContract.View> rootViewProvider;

  public CardCoverListPresenter_Factory(
      MembersInjector<CardCoverListPresenter> cardCoverListPresenterMembersInjector,
      Provider<CardCoverListContract.Model> modelProvider,
      Provider<CardCoverListContract.View> rootViewProvider) {
    this.cardCoverListPresenterMembersInjector = cardCoverListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardCoverListPresenter get() {
    // Each get() call produces a new presenter whose currentPageIndex starts at 0. The injected
    // fields are filled only after the constructor has run.
    return MembersInjectors.injectMembers(
        cardCoverListPresenterMembersInjector,
        new CardCoverListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CardCoverListPresenter> create(
      MembersInjector<CardCoverListPresenter> cardCoverListPresenterMembersInjector,
      Provider<CardCoverListContract.Model> modelProvider,
      Provider<CardCoverListContract.View> rootViewProvider) {
    return new CardCoverListPresenter_Factory(
        cardCoverListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
