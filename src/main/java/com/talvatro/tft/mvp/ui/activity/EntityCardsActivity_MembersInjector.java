/*
 * Injects only the presenter into EntityCardsActivity by handing the stored Provider to
 * BaseActivity_MembersInjector.injectMPresenter; create is a static factory that wraps the
 * constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.EntityCardsPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntityCardsActivity_MembersInjector implements MembersInjector<EntityCardsActivity> {
  private final Provider<EntityCardsPresenter> mPresenterProvider;

  public EntityCardsActivity_MembersInjector(Provider<EntityCardsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntityCardsActivity> create(
      Provider<EntityCardsPresenter> mPresenterProvider) {
    return new EntityCardsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntityCardsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
