/*
 * Supplies the presenter to a generic BaseApplyFragment by handing the fragment and the provider
 * to the base fragment injector, so whatever presenter type P the provider yields ends up in the
 * fragment's presenter field.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseApplyFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseApplyFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseApplyFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseApplyFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseApplyFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseApplyFragment<P> instance) {
    // A null fragment fails here with a NullPointerException before the provider is passed on.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
