/*
 * Gives DigitCardListActivity its presenter under Dagger: create wraps a provider, and
 * injectMembers takes one presenter from it and passes it to the base activity's injector, which
 * sets the BaseActivity field.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.DigitCardListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitCardListActivity_MembersInjector implements MembersInjector<DigitCardListActivity> {
  private final Provider<DigitCardListPresenter> mPresenterProvider;

  public DigitCardListActivity_MembersInjector(Provider<DigitCardListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DigitCardListActivity> create(Provider<DigitCardListPresenter> mPresenterProvider) {
    return new DigitCardListActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(DigitCardListActivity instance) {
    // A presenter is requested from the provider on each injection call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}

}
