/*
 * Builds DeleteAccountProgressPresenter instances: get() pulls a model and a view from their
 * providers, constructs the presenter, and then runs the members injector on it so the
 * field-injected dependencies are set before it is returned. The factory keeps no instance, so
 * each get() call yields a fresh presenter and new provider lookups.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DeleteAccountProgressContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteAccountProgressPresenter_Factory implements Factory<DeleteAccountProgressPresenter> {
  private final MembersInjector<DeleteAccountProgressPresenter> deleteAccountProgressPresenterMembersInjector;

  private final Provider<DeleteAccountProgressContract.Model> modelProvider;

  private final Provider<DeleteAccountProgressContract.View> rootViewProvider;

  public DeleteAccountProgressPresenter_Factory(
      MembersInjector<DeleteAccountProgressPresenter> deleteAccountProgressPresenterMembersInjector,
      Provider<DeleteAccountProgressContract.Model> modelProvider,
      Provider<DeleteAccountProgressContract.View> rootViewProvider) {
    this.deleteAccountProgressPresenterMembersInjector = deleteAccountProgressPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DeleteAccountProgressPresenter get() {
    // Construction has to come first because the injector writes into an existing object. The
    // value returned is that same presenter, now with its fields filled.
    return MembersInjectors.injectMembers(deleteAccountProgressPresenterMembersInjector, new DeleteAccountProgressPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DeleteAccountProgressPresenter> create(
      MembersInjector<DeleteAccountProgressPresenter> deleteAccountProgressPresenterMembersInjector,
      Provider<DeleteAccountProgressContract.Model> modelProvider,
      Provider<DeleteAccountProgressContract.View> rootViewProvider) {
    // Static entry point matching the constructor, taking the same three arguments in the same
    // order.
    return new DeleteAccountProgressPresenter_Factory(deleteAccountProgressPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
