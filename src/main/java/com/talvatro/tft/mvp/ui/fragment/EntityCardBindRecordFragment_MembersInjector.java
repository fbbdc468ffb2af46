/*
 * Supplies EntityCardBindRecordFragment with its presenter: create wraps an
 * EntityCardBindRecordPresenter provider, and injectMembers passes that provider to
 * BaseFragment_MembersInjector.injectMPresenter together with the fragment.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.EntityCardBindRecordPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EntityCardBindRecordFragment_MembersInjector implements MembersInjector<EntityCardBindRecordFragment> {
  private final Provider<EntityCardBindRecordPresenter> mPresenterProvider;

  public EntityCardBindRecordFragment_MembersInjector(
      Provider<EntityCardBindRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntityCardBindRecordFragment> create(
      Provider<EntityCardBindRecordPresenter> mPresenterProvider) {
    return new EntityCardBindRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntityCardBindRecordFragment instance) {
    // A null fragment fails here with a NullPointerException and the given message, before the
    // provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
