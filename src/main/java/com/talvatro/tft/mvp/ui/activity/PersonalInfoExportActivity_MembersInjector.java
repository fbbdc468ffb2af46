/*
 * Sets the activity's presenter field through the base activity's injector, taking a value from
 * the provider each time injectMembers runs.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.PersonalInfoExportActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoExportActivity_MembersInjector implements MembersInjector<PersonalInfoExportActivity> {
  private final Provider<PersonalInfoExportActivityPresenter> mPresenterProvider;

  public PersonalInfoExportActivity_MembersInjector(
      Provider<PersonalInfoExportActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalInfoExportActivity> create(
      Provider<PersonalInfoExportActivityPresenter> mPresenterProvider) {
    return new PersonalInfoExportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalInfoExportActivity instance) {
    // Whether get returns a shared or a new presenter depends on the provider's scope, not on this
    // class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
