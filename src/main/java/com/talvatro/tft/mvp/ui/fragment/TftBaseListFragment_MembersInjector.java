/*
 * Supplies any TftBaseListFragment with its presenter of type P by passing the stored Provider to
 * BaseFragment_MembersInjector.injectMPresenter; a null fragment throws NullPointerException
 * first.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TftBaseListFragment_MembersInjector<P extends IPresenter> implements MembersInjector<TftBaseListFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public TftBaseListFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, with P inferred from the provider.
   */
  public static <P extends IPresenter> MembersInjector<TftBaseListFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new TftBaseListFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(TftBaseListFragment<P> instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
