/*
 * Dagger member injector for KeywordSearchActivity: it holds a presenter provider and sets the
 * activity's presenter from it when injectMembers runs.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.KeywordSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeywordSearchActivity_MembersInjector implements MembersInjector<KeywordSearchActivity> { 
  private final Provider<KeywordSearchPresenter> mPresenterProvider;

  public KeywordSearchActivity_MembersInjector(Provider<KeywordSearchPresenter> mPresenterProvider) { 
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KeywordSearchActivity> create(
      Provider<KeywordSearchPresenter> mPresenterProvider) {
    return new KeywordSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KeywordSearchActivity instance) {
    // Each call takes the presenter from the provider and sets it through BaseActivity's injector.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
