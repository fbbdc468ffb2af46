/*
 * A Dagger members injector for StudentRechargePayActivity. It keeps a provider of the activity's
 * presenter, and on each injectMembers call it passes one presenter from that provider to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that only wraps the
 * constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.StudentRechargePayActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentRechargePayActivity_MembersInjector implements MembersInjector<StudentRechargePayActivity> {
  private final Provider<StudentRechargePayActivityPresenter> mPresenterProvider;

  public StudentRechargePayActivity_MembersInjector(Provider<StudentRechargePayActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentRechargePayActivity> create(Provider<StudentRechargePayActivityPresenter> mPresenterProvider) {
    return new StudentRechargePayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentRechargePayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
