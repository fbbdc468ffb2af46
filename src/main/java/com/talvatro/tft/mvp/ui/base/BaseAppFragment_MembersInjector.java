/*
 * MembersInjector for BaseAppFragment that passes its presenter Provider to
 * BaseFragment_MembersInjector, which fills the inherited mPresenter field; create is its static
 * factory.
 */
package com.talvatro.tft.mvp.ui.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseAppFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseAppFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseAppFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseAppFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseAppFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseAppFragment<P> instance) {
    // A null fragment throws NullPointerException with this message before any injection happens.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
