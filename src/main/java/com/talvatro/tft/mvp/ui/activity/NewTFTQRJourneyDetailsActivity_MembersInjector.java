/*
 * Sets the presenter on NewTFTQRJourneyDetailsActivity. The provider passed to create or to the
 * constructor is held, and each injectMembers call takes one presenter from it and passes it to
 * the base activity injector, which assigns mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.NewTFTQRJourneyDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTFTQRJourneyDetailsActivity_MembersInjector
    implements MembersInjector<NewTFTQRJourneyDetailsActivity> {
  private final Provider<NewTFTQRJourneyDetailsPresenter> mPresenterProvider;

  public NewTFTQRJourneyDetailsActivity_MembersInjector(
      Provider<NewTFTQRJourneyDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTFTQRJourneyDetailsActivity> create(
      Provider<NewTFTQRJourneyDetailsPresenter> mPresenterProvider) {
    return new NewTFTQRJourneyDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTFTQRJourneyDetailsActivity instance) {
    // Calling get here rather than in the constructor defers obtaining the presenter until
    // injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
