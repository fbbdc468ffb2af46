/*
 * Supplies the recharge activity's presenter for Dagger. Each injectMembers call takes a presenter
 * from the provider and stores it in the activity's mPresenter through the base activity's
 * injector. Whether instances are shared therefore depends on how the provider's binding is
 * scoped.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.EntityCardRechargePresent;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntityCardRechargeActivity_MembersInjector implements MembersInjector<EntityCardRechargeActivity> {
  private final Provider<EntityCardRechargePresent> mPresenterProvider;

  public EntityCardRechargeActivity_MembersInjector(
      Provider<EntityCardRechargePresent> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntityCardRechargeActivity> create(
      Provider<EntityCardRechargePresent> mPresenterProvider) {
    return new EntityCardRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntityCardRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
