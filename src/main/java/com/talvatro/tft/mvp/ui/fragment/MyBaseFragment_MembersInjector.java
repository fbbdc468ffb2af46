/*
 * A Dagger MembersInjector that fills MyBaseFragment's @Inject mPresenter field from a Provider.
 * The Provider is given to the constructor or to create.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBaseFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<MyBaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public MyBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<MyBaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new MyBaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBaseFragment<P> instance) {
    // A null target fails here, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a value from the provider and writes it straight to the public field.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * A static form for callers that already hold both the instance and the provider; unlike
   * injectMembers, it does no null check on instance.
   */
  public static <P extends IPresenter> void injectMPresenter(
      MyBaseFragment<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
