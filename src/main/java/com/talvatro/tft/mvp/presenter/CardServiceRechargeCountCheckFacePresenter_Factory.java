/*
 * Creates CardServiceRechargeCountCheckFacePresenter objects. get() builds one from a model and
 * view supplied by providers, then has the members injector set its fields, and returns that same
 * object. create is a static shortcut taking the same three dependencies as the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardServiceRechargeCountCheckFaceContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceRechargeCountCheckFacePresenter_Factory implements Factory<CardServiceRechargeCountCheckFacePresenter> {
  /**
   * Stored as an injector rather than as field values, so each presenter receives its helpers at
   * the moment it is built.
   */
  private final MembersInjector<CardServiceRechargeCountCheckFacePresenter> cardServiceRechargeCountCheckFacePresenterMembersInjector;

  private final Provider<CardServiceRechargeCountCheckFaceContract.Model> modelProvider;

  private final Provider<CardServiceRechargeCountCheckFaceContract.View> rootViewProvider;

  public CardServiceRechargeCountCheckFacePresenter_Factory(
      MembersInjector<CardServiceRechargeCountCheckFacePresenter> cardServiceRechargeCountCheckFacePresenterMembersInjector,
      Provider<CardServiceRechargeCountCheckFaceContract.Model> modelProvider,
      Provider<CardServiceRechargeCountCheckFaceContract.View> rootViewProvider) {
    this.cardServiceRechargeCountCheckFacePresenterMembersInjector = cardServiceRechargeCountCheckFacePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardServiceRechargeCountCheckFacePresenter get() {
    // The model is fetched before the view. checkFace's subscriber depends on mErrorHandler, which
    // this injection step sets before the presenter is returned.
    return MembersInjectors.injectMembers(cardServiceRechargeCountCheckFacePresenterMembersInjector, new CardServiceRechargeCountCheckFacePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CardServiceRechargeCountCheckFacePresenter> create(
      MembersInjector<CardServiceRechargeCountCheckFacePresenter> cardServiceRechargeCountCheckFacePresenterMembersInjector,
      Provider<CardServiceRechargeCountCheckFaceContract.Model> modelProvider,
      Provider<CardServiceRechargeCountCheckFaceContract.View> rootViewProvider) {
    return new CardServiceRechargeCountCheckFacePresenter_Factory(cardServiceRechargeCountCheckFacePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
