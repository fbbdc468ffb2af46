/*
 * Produces DeleteAccountVerifyPresenter objects: get() asks the providers for a model and a view,
 * calls the constructor with them, then runs the members injector so the four @Inject fields are
 * filled before the presenter is handed out. This factory holds no instance, so each get() returns
 * a newly built presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DeleteAccountVerifyContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteAccountVerifyPresenter_Factory implements Factory<DeleteAccountVerifyPresenter> {
  private final MembersInjector<DeleteAccountVerifyPresenter> deleteAccountVerifyPresenterMembersInjector;

  private final Provider<DeleteAccountVerifyContract.Model> modelProvider;

  private final Provider<DeleteAccountVerifyContract.View> rootViewProvider;

  public DeleteAccountVerifyPresenter_Factory(
      MembersInjector<DeleteAccountVerifyPresenter> deleteAccountVerifyPresenterMembersInjector,
      Provider<DeleteAccountVerifyContract.Model> modelProvider,
      Provider<DeleteAccountVerifyContract.View> rootViewProvider) {
    this.deleteAccountVerifyPresenterMembersInjector = deleteAccountVerifyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DeleteAccountVerifyPresenter get() {
    // Injection happens after construction because it writes fields on an existing object, and
    // that same object is returned.
    return MembersInjectors.injectMembers(deleteAccountVerifyPresenterMembersInjector, new DeleteAccountVerifyPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DeleteAccountVerifyPresenter> create(
      MembersInjector<DeleteAccountVerifyPresenter> deleteAccountVerifyPresenterMembersInjector,
      Provider<DeleteAccountVerifyContract.Model> modelProvider,
      Provider<DeleteAccountVerifyContract.View> rootViewProvider) {
    // Static counterpart of the constructor, taking the same arguments in the same order.
    return new DeleteAccountVerifyPresenter_Factory(deleteAccountVerifyPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
