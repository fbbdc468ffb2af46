/*
 * Dagger members injector for BaseStatusWithAdActivity. It keeps a presenter Provider, and
 * injectMembers passes it to the base activity's injector, which sets the presenter.
 */
package com.talvatro.tft.mvp.ui.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStatusWithAdActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseStatusWithAdActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseStatusWithAdActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseStatusWithAdActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseStatusWithAdActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseStatusWithAdActivity<P> instance) {
    // A null target throws NullPointerException before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
