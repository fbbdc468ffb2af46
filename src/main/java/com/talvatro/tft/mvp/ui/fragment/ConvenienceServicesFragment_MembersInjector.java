/*
 * Injects a ConvenienceServicesFragment by handing its presenter provider to
 * BaseFragment_MembersInjector.injectMPresenter. The provider is stored at construction and used
 * on every injectMembers call.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.ConvenienceServicesFragmentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("QualifierWithTypeParameter")
public final class ConvenienceServicesFragment_MembersInjector implements MembersInjector<ConvenienceServicesFragment> {
  private final Provider<ConvenienceServicesFragmentPresenter> mPresenterProvider;

  public ConvenienceServicesFragment_MembersInjector(
      Provider<ConvenienceServicesFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ConvenienceServicesFragment> create(
      Provider<ConvenienceServicesFragmentPresenter> mPresenterProvider) {
    return new ConvenienceServicesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConvenienceServicesFragment instance) {
    // A null fragment fails here with a clear message instead of failing deeper inside the
    // delegate.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
