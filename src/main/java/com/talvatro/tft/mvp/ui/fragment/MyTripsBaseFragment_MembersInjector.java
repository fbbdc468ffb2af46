/*
 * A Dagger MembersInjector for any MyTripsBaseFragment subclass, generic in the presenter type P.
 * injectMembers null-checks the fragment, then lets BaseFragment_MembersInjector.injectMPresenter
 * set mPresenter from the stored provider.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTripsBaseFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<MyTripsBaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public MyTripsBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory typed to the MembersInjector interface, with P inferred from the provider
   * argument.
   */
  public static <P extends IPresenter> MembersInjector<MyTripsBaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new MyTripsBaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTripsBaseFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
