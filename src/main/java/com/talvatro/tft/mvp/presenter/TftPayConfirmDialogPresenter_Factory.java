/*
 * Produces TftPayConfirmDialogPresenter instances in two steps. It first constructs each presenter
 * with the model and view taken from their providers. It then passes the presenter through the
 * stored MembersInjector so that its public collaborator fields get filled.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.TftPayConfirmDialogContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TftPayConfirmDialogPresenter_Factory implements Factory<TftPayConfirmDialogPresenter> {
  private final MembersInjector<TftPayConfirmDialogPresenter> tftPayConfirmDialogPresenterMembersInjector;

  private final Provider<TftPayConfirmDialogContract.Model> modelProvider;

  private final Provider<TftPayConfirmDialogContract.View> rootViewProvider;

  public TftPayConfirmDialogPresenter_Factory(
      MembersInjector<TftPayConfirmDialogPresenter> tftPayConfirmDialogPresenterMembersInjector,
      Provider<TftPayConfirmDialogContract.Model> modelProvider,
      Provider<TftPayConfirmDialogContract.View> rootViewProvider) {
    this.tftPayConfirmDialogPresenterMembersInjector = tftPayConfirmDialogPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TftPayConfirmDialogPresenter get() {
    // Returns a new presenter on every call, and this class holds no cache. Since the fields are
    // injected only after construction, the presenter's constructor must not touch mErrorHandler,
    // mApplication, mImageLoader or mAppManager, which are still null there.
    return MembersInjectors.injectMembers(
        tftPayConfirmDialogPresenterMembersInjector,
        new TftPayConfirmDialogPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static counterpart of the constructor; the providers are not used until get() runs, so a
   * problem in one of them appears only then.
   */
  public static Factory<TftPayConfirmDialogPresenter> create(
      MembersInjector<TftPayConfirmDialogPresenter> tftPayConfirmDialogPresenterMembersInjector,
      Provider<TftPayConfirmDialogContract.Model> modelProvider,
      Provider<TftPayConfirmDialogContract.View> rootViewProvider) {
    return new TftPayConfirmDialogPresenter_Factory(tftPayConfirmDialogPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
