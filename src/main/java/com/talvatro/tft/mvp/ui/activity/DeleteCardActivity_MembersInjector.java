/*
 * Dagger members injector for DeleteCardActivity. It holds two providers, and injectMembers sets
 * the presenter through BaseActivity's injector and the UserStateCheckHelper field directly. The
 * providers' get() is called on every injection, so whether the activity receives a shared or a
 * fresh instance depends on how each provider is scoped.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.mvp.presenter.DeleteCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteCardActivity_MembersInjector implements MembersInjector<DeleteCardActivity> {
  private final Provider<DeleteCardPresenter> mPresenterProvider;

  private final Provider<UserStateCheckHelper> userStateCheckHelperProvider;

  public DeleteCardActivity_MembersInjector(Provider<DeleteCardPresenter> mPresenterProvider,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userStateCheckHelperProvider = userStateCheckHelperProvider;
  }

  public static MembersInjector<DeleteCardActivity> create(
      Provider<DeleteCardPresenter> mPresenterProvider,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    return new DeleteCardActivity_MembersInjector(mPresenterProvider, userStateCheckHelperProvider);
  }

  @Override
  public void injectMembers(DeleteCardActivity instance) {
    // The presenter is set first, then the helper. Both are in place by the time injectMembers
    // returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectUserStateCheckHelper(instance, userStateCheckHelperProvider);
  }

  /**
   * Static so the helper field can be injected on its own. It calls get() on each call, so
   * repeated injection may yield different helper instances.
   */
  public static void injectUserStateCheckHelper(DeleteCardActivity instance,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    instance.userStateCheckHelper = userStateCheckHelperProvider.get();
  }
}
