/*
 * Sets the presenter on an OldReviewFailFragment from a provider and hands the actual assignment
 * to the base fragment's injector.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.CardReviewStatusPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OldReviewFailFragment_MembersInjector implements MembersInjector<OldReviewFailFragment> {
  private final Provider<CardReviewStatusPresenter> mPresenterProvider;

  public OldReviewFailFragment_MembersInjector(
      Provider<CardReviewStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OldReviewFailFragment> create(
      Provider<CardReviewStatusPresenter> mPresenterProvider) {
    return new OldReviewFailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OldReviewFailFragment instance) {
    // A null instance fails at once with this message instead of reaching the base injector.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider itself, not a presenter, is passed on, so the base injector decides when to
    // obtain the instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
