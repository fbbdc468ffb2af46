/*
 * Builds DeleteAccountConfirmPresenter objects. get creates the presenter from the model and view
 * providers and then passes it through the stored members injector. The presenter comes back with
 * its error handler, application, image loader and app manager fields already assigned.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DeleteAccountConfirmContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteAccountConfirmPresenter_Factory implements Factory<DeleteAccountConfirmPresenter> {
  private final MembersInjector<DeleteAccountConfirmPresenter> deleteAccountConfirmPresenterMembersInjector;

  private final Provider<DeleteAccountConfirmContract.Model> modelProvider;

  private final Provider<DeleteAccountConfirmContract.View> rootViewProvider;

  public DeleteAccountConfirmPresenter_Factory(
      MembersInjector<DeleteAccountConfirmPresenter> deleteAccountConfirmPresenterMembersInjector,
      Provider<DeleteAccountConfirmContract.Model> modelProvider,
      Provider<DeleteAccountConfirmContract.View> rootViewProvider) {
    this.deleteAccountConfirmPresenterMembersInjector = deleteAccountConfirmPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DeleteAccountConfirmPresenter get() {
    // The members injector runs on the new object before it is returned, so no caller sees a
    // presenter whose @Inject fields are still null.
    return MembersInjectors.injectMembers(
        deleteAccountConfirmPresenterMembersInjector,
        new DeleteAccountConfirmPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point with the same three arguments as the constructor; it stores them in a new
   * factory without reading any provider.
   */
  public static Factory<DeleteAccountConfirmPresenter> create(
      MembersInjector<DeleteAccountConfirmPresenter> deleteAccountConfirmPresenterMembersInjector,
      Provider<DeleteAccountConfirmContract.Model> modelProvider,
      Provider<DeleteAccountConfirmContract.View> rootViewProvider) {
    return new DeleteAccountConfirmPresenter_Factory(
        deleteAccountConfirmPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
