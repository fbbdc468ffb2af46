/*
 * Builds DeleteAccountApplyPresenter objects. get constructs the presenter from a model and a view
 * taken from their providers, then runs the stored members injector on it. The result is returned
 * with all @Inject fields set, and each call to get builds a new object.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DeleteAccountApplyContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteAccountApplyPresenter_Factory implements Factory<DeleteAccountApplyPresenter> {
  private final MembersInjector<DeleteAccountApplyPresenter> deleteAccountApplyPresenterMembersInjector;

  private final Provider<DeleteAccountApplyContract.Model> modelProvider;

  private final Provider<DeleteAccountApplyContract.View> rootViewProvider;

  public DeleteAccountApplyPresenter_Factory(
      MembersInjector<DeleteAccountApplyPresenter> deleteAccountApplyPresenterMembersInjector,
      Provider<DeleteAccountApplyContract.Model> modelProvider,
      Provider<DeleteAccountApplyContract.View> rootViewProvider) {
    this.deleteAccountApplyPresenterMembersInjector = deleteAccountApplyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DeleteAccountApplyPresenter get() {
    // The constructor receives only the model and view; the error handler and the other injected
    // fields are filled afterwards by the members injector.
    return MembersInjectors.injectMembers(
        deleteAccountApplyPresenterMembersInjector,
        new DeleteAccountApplyPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point with the same three arguments as the constructor; it only wraps them in a
   * new factory.
   */
  public static Factory<DeleteAccountApplyPresenter> create(
      MembersInjector<DeleteAccountApplyPresenter> deleteAccountApplyPresenterMembersInjector,
      Provider<DeleteAccountApplyContract.Model> modelProvider,
      Provider<DeleteAccountApplyContract.View> rootViewProvider) {
    return new DeleteAccountApplyPresenter_Factory(
        deleteAccountApplyPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
