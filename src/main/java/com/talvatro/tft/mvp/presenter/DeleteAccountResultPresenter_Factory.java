/*
 * Creates DeleteAccountResultPresenter objects: get() takes a model and a view from their
 * providers, passes them to the constructor, then applies the members injector so the error
 * handler, application, image loader and app manager fields are set. No instance is cached here;
 * every get() builds a new presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DeleteAccountResultContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteAccountResultPresenter_Factory implements Factory<DeleteAccountResultPresenter> {
  private final MembersInjector<DeleteAccountResultPresenter> deleteAccountResultPresenterMembersInjector;

  private final Provider<DeleteAccountResultContract.Model> modelProvider;

  private final Provider<DeleteAccountResultContract.View> rootViewProvider;

  public DeleteAccountResultPresenter_Factory(
      MembersInjector<DeleteAccountResultPresenter> deleteAccountResultPresenterMembersInjector,
      Provider<DeleteAccountResultContract.Model> modelProvider,
      Provider<DeleteAccountResultContract.View> rootViewProvider) {
    this.deleteAccountResultPresenterMembersInjector = deleteAccountResultPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DeleteAccountResultPresenter get() {
    // Field injection must follow construction because it assigns into the already built
    // presenter, which is then returned.
    return MembersInjectors.injectMembers(deleteAccountResultPresenterMembersInjector, new DeleteAccountResultPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DeleteAccountResultPresenter> create(
      MembersInjector<DeleteAccountResultPresenter> deleteAccountResultPresenterMembersInjector,
      Provider<DeleteAccountResultContract.Model> modelProvider,
      Provider<DeleteAccountResultContract.View> rootViewProvider) {
    // Static shortcut for the constructor with the same three arguments.
    return new DeleteAccountResultPresenter_Factory(deleteAccountResultPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
