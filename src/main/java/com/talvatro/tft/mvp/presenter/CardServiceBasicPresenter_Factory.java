/*
 * Builds a new CardServiceBasicPresenter on every get. It takes a model and a view from their
 * providers and passes them to the constructor. It then gives the object to the members injector,
 * which fills the four field-injected dependencies. Because of this order, the constructor runs
 * before those fields are set.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardServiceBasicContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceBasicPresenter_Factory implements Factory<CardServiceBasicPresenter> {
  private final MembersInjector<CardServiceBasicPresenter> cardServiceBasicPresenterMembersInjector;
  
  private final Provider<CardServiceBasicContract.Model> modelProvider;
  
  private final Provider<CardServiceBasicContract.View> rootViewProvider;
  
  /**
   * The members injector comes first, then the model and view providers, the same order create
   * uses.
   */
  public CardServiceBasicPresenter_Factory(MembersInjector<CardServiceBasicPresenter> cardServiceBasicPresenterMembersInjector, Provider<CardServiceBasicContract.Model> modelProvider, Provider<CardServiceBasicContract.View> rootViewProvider) {
    this.cardServiceBasicPresenterMembersInjector = cardServiceBasicPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }
  
  /**
   * Gives the same result as calling the constructor directly.
   */
  public static Factory<CardServiceBasicPresenter> create(MembersInjector<CardServiceBasicPresenter> cardServiceBasicPresenterMembersInjector, Provider<CardServiceBasicContract.Model> modelProvider, Provider<CardServiceBasicContract.View> rootViewProvider) {
    return new CardServiceBasicPresenter_Factory(cardServiceBasicPresenterMembersInjector, modelProvider, rootViewProvider);
  }
  
  @Override
  public CardServiceBasicPresenter get() {
    // MembersInjectors.injectMembers injects the instance and returns it, so the caller gets a
    // fully injected presenter. Nothing is reused between calls.
    return MembersInjectors.injectMembers(this.cardServiceBasicPresenterMembersInjector, new CardServiceBasicPresenter(this.modelProvider.get(), this.rootViewProvider.get()));
  }
}
