/*
 * Builds CardServiceAgreePresenter instances for Dagger. Each get call pulls a model and a view
 * from their providers, constructs the presenter with them, and then passes it through the members
 * injector so the four public fields are set before it is returned. The injector and both
 * providers are fixed when the factory is created through create or the constructor. No presenter
 * is cached here, so each get call returns a new one.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardServiceAgreeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceAgreePresenter_Factory implements Factory<CardServiceAgreePresenter> {
  private final MembersInjector<CardServiceAgreePresenter> cardServiceAgreePresenterMembersInjector;

  private final Provider<CardServiceAgreeContract.Model> modelProvider;

  private final Provider<CardServiceAgreeContract.View> rootViewProvider;

  public CardServiceAgreePresenter_Factory(
      MembersInjector<CardServiceAgreePresenter> cardServiceAgreePresenterMembersInjector,
      Provider<CardServiceAgreeContract.Model> modelProvider,
      Provider<CardServiceAgreeContract.View> rootViewProvider) {
    this.cardServiceAgreePresenterMembersInjector = cardServiceAgreePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardServiceAgreePresenter get() {
    // Construction happens before injection, so the presenter's constructor runs while its
    // injected fields are still null.
    return MembersInjectors.injectMembers(
        cardServiceAgreePresenterMembersInjector,
        new CardServiceAgreePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CardServiceAgreePresenter> create(
      MembersInjector<CardServiceAgreePresenter> cardServiceAgreePresenterMembersInjector,
      Provider<CardServiceAgreeContract.Model> modelProvider,
      Provider<CardServiceAgreeContract.View> rootViewProvider) {
    return new CardServiceAgreePresenter_Factory(
        cardServiceAgreePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
