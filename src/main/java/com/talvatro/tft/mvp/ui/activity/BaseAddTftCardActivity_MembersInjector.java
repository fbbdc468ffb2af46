/*
 * Fills the two injected members of BaseAddTftCardActivity: the presenter, through
 * BaseActivity_MembersInjector, and userStateCheckHelper, written directly. injectMembers sets the
 * presenter first, then the helper, each from its own provider. The static
 * injectUserStateCheckHelper calls get each time it runs, so whether activities share one helper
 * depends on how that binding is scoped.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.mvp.presenter.AddTftCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAddTftCardActivity_MembersInjector implements MembersInjector<BaseAddTftCardActivity> {
  private final Provider<AddTftCardPresenter> mPresenterProvider;

  private final Provider<UserStateCheckHelper> userStateCheckHelperProvider;

  public BaseAddTftCardActivity_MembersInjector(
      Provider<AddTftCardPresenter> mPresenterProvider,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userStateCheckHelperProvider = userStateCheckHelperProvider;
  }

  public static MembersInjector<BaseAddTftCardActivity> create(
      Provider<AddTftCardPresenter> mPresenterProvider,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    return new BaseAddTftCardActivity_MembersInjector(mPresenterProvider, userStateCheckHelperProvider);
  }

  @Override
  public void injectMembers(BaseAddTftCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    injectUserStateCheckHelper(instance, userStateCheckHelperProvider);
  }

  public static void injectUserStateCheckHelper(BaseAddTftCardActivity instance,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    instance.userStateCheckHelper = userStateCheckHelperProvider.get();
  }
}
