/*
 * Injects the presenter into any BaseAdBannerActivity for a presenter type P. injectMembers first
 * rejects a null activity with a NullPointerException that carries a message. It then passes the
 * provider to BaseActivity_MembersInjector.injectMPresenter. create builds an injector with P
 * inferred from the provider.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseAdBannerActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseAdBannerActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseAdBannerActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseAdBannerActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseAdBannerActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseAdBannerActivity<P> instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
