/*
 * Dagger member injector for OldAndStudentCardNfcActivity; it injects only the presenter, through
 * the base activity injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.PostCardRechargePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldAndStudentCardNfcActivity_MembersInjector implements MembersInjector<OldAndStudentCardNfcActivity> {
  private final Provider<PostCardRechargePresenter> mPresenterProvider;

  public OldAndStudentCardNfcActivity_MembersInjector(
      Provider<PostCardRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OldAndStudentCardNfcActivity> create(
      Provider<PostCardRechargePresenter> mPresenterProvider) {
    return new OldAndStudentCardNfcActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Takes a new presenter from the provider each time an activity is injected, so one injector can
   * serve many activity instances.
   */
  @Override
  public void injectMembers(OldAndStudentCardNfcActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
