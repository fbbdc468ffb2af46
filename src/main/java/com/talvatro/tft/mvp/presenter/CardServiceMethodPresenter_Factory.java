/*
 * Supplies CardServiceMethodPresenter instances. get() constructs one from the current model and
 * view providers and runs the members injector on it before returning, so callers receive a
 * presenter whose injected fields are already set. Every get() call makes a new presenter, so any
 * reuse has to come from a scope applied around this factory. create only wraps the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardServiceMethodContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceMethodPresenter_Factory implements Factory<CardServiceMethodPresenter> {
  private final MembersInjector<CardServiceMethodPresenter> cardServiceMethodPresenterMembersInjector;

  private final Provider<CardServiceMethodContract.Model> modelProvider;

  private final Provider<CardServiceMethodContract.View> rootViewProvider;

  public CardServiceMethodPresenter_Factory(
      MembersInjector<CardServiceMethodPresenter> cardServiceMethodPresenterMembersInjector,
      Provider<CardServiceMethodContract.Model> modelProvider,
      Provider<CardServiceMethodContract.View> rootViewProvider) {
    this.cardServiceMethodPresenterMembersInjector = cardServiceMethodPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardServiceMethodPresenter get() {
    // The presenter is constructed first and its fields are injected second; the injector returns
    // the same instance it filled.
    return MembersInjectors.injectMembers(
        cardServiceMethodPresenterMembersInjector,
        new CardServiceMethodPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CardServiceMethodPresenter> create(
      MembersInjector<CardServiceMethodPresenter> cardServiceMethodPresenterMembersInjector,
      Provider<CardServiceMethodContract.Model> modelProvider,
      Provider<CardServiceMethodContract.View> rootViewProvider) {
    return new CardServiceMethodPresenter_Factory(
        cardServiceMethodPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
