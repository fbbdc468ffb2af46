/*
 * Puts the fragment's presenter into its base-class field, taking a fresh value from the supplied
 * provider on each injection.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.ScanIdCardPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScanIdCardFragment_MembersInjector implements MembersInjector<ScanIdCardFragment> {
  private final Provider<ScanIdCardPresenter> mPresenterProvider;

  public ScanIdCardFragment_MembersInjector(Provider<ScanIdCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanIdCardFragment> create(
      Provider<ScanIdCardPresenter> mPresenterProvider) {
    return new ScanIdCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanIdCardFragment instance) {
    // Fails fast with this message before anything is assigned.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
