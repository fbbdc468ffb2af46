/*
 * Dagger members injector that sets the fragment's presenter. It keeps the presenter Provider
 * given to create or the constructor, and injectMembers hands it to
 * BaseFragment_MembersInjector.injectMPresenter for the given instance.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.CardReviewStatusPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OldReviewSuccessFragment_MembersInjector implements MembersInjector<OldReviewSuccessFragment> {
  private final Provider<CardReviewStatusPresenter> mPresenterProvider;

  public OldReviewSuccessFragment_MembersInjector(
      Provider<CardReviewStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OldReviewSuccessFragment> create(
      Provider<CardReviewStatusPresenter> mPresenterProvider) {
    return new OldReviewSuccessFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OldReviewSuccessFragment instance) {
    // A null fragment fails here with a NullPointerException before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
