/*
 * Dagger members injector for BaseStatusFragment. It stores a presenter Provider and, in
 * injectMembers, gives it to the base fragment's injector to set the presenter.
 */
package com.talvatro.tft.mvp.ui.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStatusFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseStatusFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseStatusFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseStatusFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseStatusFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseStatusFragment<P> instance) {
    // Rejects a null target with a NullPointerException before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
