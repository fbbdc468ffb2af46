/*
 * Builds TftDiscountCardMallPresenter for the injection graph. get() takes a fresh model and view
 * from their providers, runs the constructor, then applies the members injector so the @Inject
 * fields are filled, and returns the filled presenter. Each get() call makes a new instance.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.TftDiscountCardMallContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TftDiscountCardMallPresenter_Factory implements Factory<TftDiscountCardMallPresenter> {
  private final MembersInjector<TftDiscountCardMallPresenter> tftDiscountCardMallPresenterMembersInjector;

  private final Provider<TftDiscountCardMallContract.Model> modelProvider;

  private final Provider<TftDiscountCardMallContract.View> rootViewProvider;

  public TftDiscountCardMallPresenter_Factory(
      MembersInjector<TftDiscountCardMallPresenter> tftDiscountCardMallPresenterMembersInjector,
      Provider<TftDiscountCardMallContract.Model> modelProvider,
      Provider<TftDiscountCardMallContract.View> rootViewProvider) {
    this.tftDiscountCardMallPresenterMembersInjector = tftDiscountCardMallPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TftDiscountCardMallPresenter get() {
    // Members injection needs the finished instance, so it runs after the constructor. Any field
    // read inside the constructor would therefore still be null.
    return MembersInjectors.injectMembers(
        tftDiscountCardMallPresenterMembersInjector,
        new TftDiscountCardMallPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static creator that only wraps the arguments; no provider is called until get().
   */
  public static Factory<TftDiscountCardMallPresenter> create(
      MembersInjector<TftDiscountCardMallPresenter> tftDiscountCardMallPresenterMembersInjector,
      Provider<TftDiscountCardMallContract.Model> modelProvider,
      Provider<TftDiscountCardMallContract.View> rootViewProvider) {
    return new TftDiscountCardMallPresenter_Factory(
        tftDiscountCardMallPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
