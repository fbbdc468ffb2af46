/*
 * Injects a DiscountCardCommodityActivity. The presenter goes through BaseActivity's injector,
 * then the user state helper goes into its public field. Both providers are held from
 * construction, and each is read on every injectMembers call.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.mvp.presenter.DiscountCardCommodityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountCardCommodityActivity_MembersInjector implements MembersInjector<DiscountCardCommodityActivity> {
  private final Provider<DiscountCardCommodityPresenter> mPresenterProvider;

  private final Provider<UserStateCheckHelper> userStateCheckHelperProvider;

  public DiscountCardCommodityActivity_MembersInjector(
      Provider<DiscountCardCommodityPresenter> mPresenterProvider,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userStateCheckHelperProvider = userStateCheckHelperProvider;
  }

  public static MembersInjector<DiscountCardCommodityActivity> create(
      Provider<DiscountCardCommodityPresenter> mPresenterProvider,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    return new DiscountCardCommodityActivity_MembersInjector(mPresenterProvider, userStateCheckHelperProvider);
  }

  /**
   * Public and static so the helper can be set on its own. It calls get() once and assigns the
   * result to the activity's field.
   */
  public static void injectUserStateCheckHelper(DiscountCardCommodityActivity instance,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    instance.userStateCheckHelper = userStateCheckHelperProvider.get();
  }

  @Override
  public void injectMembers(DiscountCardCommodityActivity instance) {
    // The presenter is set first and the helper second.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    injectUserStateCheckHelper(instance, userStateCheckHelperProvider);
  }
}
