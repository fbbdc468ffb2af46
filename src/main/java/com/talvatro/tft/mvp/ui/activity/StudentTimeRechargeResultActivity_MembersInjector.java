/*
 * Supplies a StudentTimeRechargeResultActivity with its TimeRechargeResultPresenter. The presenter
 * Provider is held from construction, and each injectMembers call passes the activity and that
 * Provider to BaseActivity_MembersInjector, which does the assignment.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.TimeRechargeResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StudentTimeRechargeResultActivity_MembersInjector implements MembersInjector<StudentTimeRechargeResultActivity> {
  private final Provider<TimeRechargeResultPresenter> mPresenterProvider;

  public StudentTimeRechargeResultActivity_MembersInjector(
      Provider<TimeRechargeResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<StudentTimeRechargeResultActivity> create(
      Provider<TimeRechargeResultPresenter> mPresenterProvider) {
    return new StudentTimeRechargeResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentTimeRechargeResultActivity instance) {
    // A null activity throws a NullPointerException with this message before any injection is
    // tried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
