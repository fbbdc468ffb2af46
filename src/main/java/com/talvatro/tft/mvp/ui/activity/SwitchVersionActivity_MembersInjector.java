/*
 * Supplies a SwitchVersionActivity with its SwitchVersionPresenter by passing the activity and the
 * stored Provider to BaseActivity_MembersInjector on each injectMembers call.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.SwitchVersionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SwitchVersionActivity_MembersInjector implements MembersInjector<SwitchVersionActivity> {
  private final Provider<SwitchVersionPresenter> mPresenterProvider;

  public SwitchVersionActivity_MembersInjector(
      Provider<SwitchVersionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<SwitchVersionActivity> create(
      Provider<SwitchVersionPresenter> mPresenterProvider) {
    return new SwitchVersionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SwitchVersionActivity instance) {
    // A null activity throws a NullPointerException with this message before any injection is
    // tried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
