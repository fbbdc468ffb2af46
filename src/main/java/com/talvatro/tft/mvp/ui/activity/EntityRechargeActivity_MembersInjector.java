/*
 * Dagger members injector for EntityRechargeActivity: on each injection it takes a presenter from
 * its provider and stores it through the base activity's injector, which fills the mPresenter
 * field the activity calls for orders.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.EntityRechargePresent;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntityRechargeActivity_MembersInjector implements MembersInjector<EntityRechargeActivity> {
  private final Provider<EntityRechargePresent> mPresenterProvider;

  public EntityRechargeActivity_MembersInjector(Provider<EntityRechargePresent> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntityRechargeActivity> create(Provider<EntityRechargePresent> mPresenterProvider) {
      return new EntityRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public  void injectMembers(EntityRechargeActivity instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
