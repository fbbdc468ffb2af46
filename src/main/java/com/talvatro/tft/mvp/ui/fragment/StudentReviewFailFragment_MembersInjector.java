/*
 * Supplies the presenter of StudentReviewFailFragment. The injector keeps a Provider rather than a
 * presenter, so each injection asks the provider again. injectMembers rejects a null fragment and
 * then passes the provider to BaseFragment_MembersInjector.injectMPresenter, which fills the
 * presenter field of the base class; create is a static factory equal to the constructor.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.CardReviewStatusPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StudentReviewFailFragment_MembersInjector implements MembersInjector<StudentReviewFailFragment> {
  private final Provider<CardReviewStatusPresenter> mPresenterProvider;

  public StudentReviewFailFragment_MembersInjector(Provider<CardReviewStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentReviewFailFragment> create(Provider<CardReviewStatusPresenter> mPresenterProvider) {
    return new StudentReviewFailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentReviewFailFragment instance) {
    // A null fragment fails at once with a NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
