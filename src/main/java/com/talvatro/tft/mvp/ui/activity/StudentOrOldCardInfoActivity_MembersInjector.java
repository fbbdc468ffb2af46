/*
 * A Dagger members injector for StudentOrOldCardInfoActivity. It keeps a provider of
 * EntityCardInfoPresenter, and injectMembers passes one presenter from it to
 * BaseActivity_MembersInjector.injectMPresenter. The static create method only wraps the
 * constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.EntityCardInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentOrOldCardInfoActivity_MembersInjector
    implements MembersInjector<StudentOrOldCardInfoActivity> {
  private final Provider<EntityCardInfoPresenter> mPresenterProvider;

  public StudentOrOldCardInfoActivity_MembersInjector(
      Provider<EntityCardInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentOrOldCardInfoActivity> create(
      Provider<EntityCardInfoPresenter> mPresenterProvider) {
    return new StudentOrOldCardInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentOrOldCardInfoActivity instance) {
    // get() is called once per injection; whether that yields a new or a shared presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
