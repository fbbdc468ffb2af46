/*
 * Builds CardApplyProgressPresenter instances. get() constructs the presenter from a model and a
 * view taken from their providers, then applies the members injector before returning it. The
 * paging helper exists from construction, but the four injected fields only exist after get() has
 * finished both steps.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardApplyProgressContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardApplyProgressPresenter_Factory implements Factory<CardApplyProgressPresenter> {
  /**
   * Applied to every presenter after construction to set its four public helper fields.
   */
  private final MembersInjector<CardApplyProgressPresenter> cardApplyProgressPresenterMembersInjector;

  private final Provider<CardApplyProgressContract.Model> modelProvider;

  private final Provider<CardApplyProgressContract.View> rootViewProvider;

  public CardApplyProgressPresenter_Factory(
      MembersInjector<CardApplyProgressPresenter> cardApplyProgressPresenterMembersInjector,
      Provider<CardApplyProgressContract.Model> modelProvider,
      Provider<CardApplyProgressContract.View> rootViewProvider) {
    this.cardApplyProgressPresenterMembersInjector = cardApplyProgressPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardApplyProgressPresenter get() {
    // Each call returns a new presenter. MembersInjectors.injectMembers runs the injector on it
    // and returns the same instance, so every presenter this factory hands out is already
    // injected.
    return MembersInjectors.injectMembers(
        cardApplyProgressPresenterMembersInjector,
        new CardApplyProgressPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static Factory<CardApplyProgressPresenter> create(
      MembersInjector<CardApplyProgressPresenter> cardApplyProgressPresenterMembersInjector,
      Provider<CardApplyProgressContract.Model> modelProvider,
      Provider<CardApplyProgressContract.View> rootViewProvider) {
    return new CardApplyProgressPresenter_Factory(
        cardApplyProgressPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
