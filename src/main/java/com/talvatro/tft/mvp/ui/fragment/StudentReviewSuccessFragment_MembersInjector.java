/*
 * Supplies the presenter of StudentReviewSuccessFragment. Each call to injectMembers checks that
 * the fragment is not null and hands the stored Provider to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the presenter field of the base
 * class. create builds an instance the same way the public constructor does.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.CardReviewStatusPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StudentReviewSuccessFragment_MembersInjector implements MembersInjector<StudentReviewSuccessFragment> {
  private final Provider<CardReviewStatusPresenter> mPresenterProvider;

  public StudentReviewSuccessFragment_MembersInjector(
      Provider<CardReviewStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentReviewSuccessFragment> create(
      Provider<CardReviewStatusPresenter> mPresenterProvider) {
    return new StudentReviewSuccessFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentReviewSuccessFragment instance) {
    // A null fragment is rejected here with a NullPointerException and this message, before the
    // presenter is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
