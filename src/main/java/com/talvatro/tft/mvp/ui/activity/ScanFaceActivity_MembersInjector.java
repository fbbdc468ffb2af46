/*
 * Dagger members injector for ScanFaceActivity: it keeps the presenter provider and, on injection,
 * hands it to BaseActivity_MembersInjector, which sets the presenter field. This class sets no
 * other members.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanFaceActivity_MembersInjector<P extends IPresenter> implements MembersInjector<ScanFaceActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public ScanFaceActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<ScanFaceActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new ScanFaceActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanFaceActivity<P> instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
