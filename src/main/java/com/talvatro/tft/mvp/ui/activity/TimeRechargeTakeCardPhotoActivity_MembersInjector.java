/*
 * Dagger members injector for the card photo activity: it holds a provider of the presenter and,
 * in injectMembers, gets a presenter from it and assigns it to the activity's mPresenter through
 * the base activity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.TimeRechargeTakeCardPhotoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeRechargeTakeCardPhotoActivity_MembersInjector implements MembersInjector<TimeRechargeTakeCardPhotoActivity> {
  private final Provider<TimeRechargeTakeCardPhotoPresenter> mPresenterProvider;

  public TimeRechargeTakeCardPhotoActivity_MembersInjector(
      Provider<TimeRechargeTakeCardPhotoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that Dagger's generated component uses in place of the constructor.
   */
  public static MembersInjector<TimeRechargeTakeCardPhotoActivity> create(
      Provider<TimeRechargeTakeCardPhotoPresenter> mPresenterProvider) {
    return new TimeRechargeTakeCardPhotoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimeRechargeTakeCardPhotoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
