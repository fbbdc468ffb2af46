/*
 * Supplies the more-functions activity's presenter: injectMembers rejects a null activity, then
 * passes a provider-supplied presenter to the base activity's injection. The constructor and
 * create only keep the provider.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MainMorePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class MainMoreActivity_MembersInjector implements MembersInjector<MainMoreActivity> {
  private final Provider<MainMorePresenter> mPresenterProvider;

  public MainMoreActivity_MembersInjector(Provider<MainMorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainMoreActivity> create(
      Provider<MainMorePresenter> mPresenterProvider) {
    return new MainMoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainMoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a presenter from the provider each time injection runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
