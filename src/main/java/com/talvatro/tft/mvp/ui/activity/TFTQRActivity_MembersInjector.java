/*
 * Supplies a TFTQRActivity with its TrafficQRPresenterExtPersonal. The Provider is held from
 * construction, and each injectMembers call passes the activity and that Provider to
 * BaseActivity_MembersInjector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.TrafficQRPresenterExtPersonal;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TFTQRActivity_MembersInjector implements MembersInjector<TFTQRActivity> {
  private final Provider<TrafficQRPresenterExtPersonal> mPresenterProvider;

  public TFTQRActivity_MembersInjector(
      Provider<TrafficQRPresenterExtPersonal> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<TFTQRActivity> create(
      Provider<TrafficQRPresenterExtPersonal> mPresenterProvider) {
    return new TFTQRActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TFTQRActivity instance) {
    // A null activity throws a NullPointerException with this message before any injection is
    // tried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
