/*
 * Builds a KeywordSearchPresenter on every get. It calls the constructor with the view from its
 * provider, then passes the new object through the members injector to set the four injected
 * fields. Those fields, including the Application used for searching, are therefore null while the
 * constructor runs. Each get returns a new instance.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.KeywordSearchContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class KeywordSearchPresenter_Factory implements Factory<KeywordSearchPresenter> {
  private final MembersInjector<KeywordSearchPresenter> keywordSearchPresenterMembersInjector;

  private final Provider<KeywordSearchContract.View> rootViewProvider;

  public KeywordSearchPresenter_Factory(
      MembersInjector<KeywordSearchPresenter> keywordSearchPresenterMembersInjector,
      Provider<KeywordSearchContract.View> rootViewProvider) {
    this.keywordSearchPresenterMembersInjector = keywordSearchPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * The constructor only needs the view. The remaining dependencies arrive through injectMembers,
   * whose result is returned.
   */
  @Override
  public KeywordSearchPresenter get() {
    return MembersInjectors.injectMembers(
        keywordSearchPresenterMembersInjector, new KeywordSearchPresenter(rootViewProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and view provider in a new factory. It behaves the
   * same as the constructor.
   */
  public static Factory<KeywordSearchPresenter> create(
      MembersInjector<KeywordSearchPresenter> keywordSearchPresenterMembersInjector,
      Provider<KeywordSearchContract.View> rootViewProvider) {
    return new KeywordSearchPresenter_Factory(keywordSearchPresenterMembersInjector, rootViewProvider);
  }
}
