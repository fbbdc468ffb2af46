/*
 * Dagger factory that builds a CardOperationRecordsPresenter. get() takes a model and a view from
 * their providers and calls the @Inject constructor. It then lets the members injector fill the
 * presenter's injected fields before returning it; create() only wraps the three providers in a
 * new factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardOperationRecordsContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardOperationRecordsPresenter_Factory implements Factory<CardOperationRecordsPresenter> {
  private final MembersInjector<CardOperationRecordsPresenter> cardOperationRecordsPresenterMembersInjector;

  private final Provider<CardOperationRecordsContract.Model> modelProvider;

  private final Provider<CardOperationRecordsContract.View> rootViewProvider;

  public CardOperationRecordsPresenter_Factory(
      MembersInjector<CardOperationRecordsPresenter> cardOperationRecordsPresenterMembersInjector,
      Provider<CardOperationRecordsContract.Model> modelProvider,
      Provider<CardOperationRecordsContract.View> rootViewProvider) {
    this.cardOperationRecordsPresenterMembersInjector = cardOperationRecordsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CardOperationRecordsPresenter get() {
    // The constructor runs before field injection, so the four @Inject fields are still null
    // inside the constructor; each get() call constructs a new presenter.
    return MembersInjectors.injectMembers(
        cardOperationRecordsPresenterMembersInjector,
        new CardOperationRecordsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CardOperationRecordsPresenter> create(
      MembersInjector<CardOperationRecordsPresenter> cardOperationRecordsPresenterMembersInjector,
      Provider<CardOperationRecordsContract.Model> modelProvider,
      Provider<CardOperationRecordsContract.View> rootViewProvider) {
    return new CardOperationRecordsPresenter_Factory(
        cardOperationRecordsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
