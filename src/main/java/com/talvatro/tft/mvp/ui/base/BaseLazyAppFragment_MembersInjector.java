/*
 * MembersInjector for BaseLazyAppFragment; it injects no field of its own and instead passes its
 * Provider to BaseFragment_MembersInjector, which fills the inherited mPresenter field. create
 * builds an injector from a provider.
 */
package com.talvatro.tft.mvp.ui.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseLazyAppFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseLazyAppFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseLazyAppFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseLazyAppFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseLazyAppFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLazyAppFragment<P> instance) {
    // Rejects a null fragment with this message before the parent injector is reached.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
