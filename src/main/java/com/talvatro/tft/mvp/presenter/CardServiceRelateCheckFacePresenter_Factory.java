/*
 * Builds a CardServiceRelateCheckFacePresenter on request. get() takes the model and view from
 * their providers, calls the constructor, then passes the new object through the members injector
 * so its four injected fields are set before it is returned. Every get() call constructs a fresh
 * presenter, and create is a static shorthand for the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardServiceRelateCheckFaceContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceRelateCheckFacePresenter_Factory implements Factory<CardServiceRelateCheckFacePresenter> {
  private final MembersInjector<CardServiceRelateCheckFacePresenter> cardServiceRelateCheckFacePresenterMembersInjector;

  private final Provider<CardServiceRelateCheckFaceContract.Model> modelProvider;

  private final Provider<CardServiceRelateCheckFaceContract.View> rootViewProvider;

  public CardServiceRelateCheckFacePresenter_Factory(
      MembersInjector<CardServiceRelateCheckFacePresenter> cardServiceRelateCheckFacePresenterMembersInjector,
      Provider<CardServiceRelateCheckFaceContract.Model> modelProvider,
      Provider<CardServiceRelateCheckFaceContract.View> rootViewProvider) {
    this.cardServiceRelateCheckFacePresenterMembersInjector = cardServiceRelateCheckFacePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardServiceRelateCheckFacePresenter get() {
    // Order matters: the constructor runs first with model and view, and field injection follows.
    // The injected fields are therefore still unset while the constructor runs.
    return MembersInjectors.injectMembers(cardServiceRelateCheckFacePresenterMembersInjector, new CardServiceRelateCheckFacePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CardServiceRelateCheckFacePresenter> create(
      MembersInjector<CardServiceRelateCheckFacePresenter> cardServiceRelateCheckFacePresenterMembersInjector,
      Provider<CardServiceRelateCheckFaceContract.Model> modelProvider,
      Provider<CardServiceRelateCheckFaceContract.View> rootViewProvider) {
    return new CardServiceRelateCheckFacePresenter_Factory(cardServiceRelateCheckFacePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
