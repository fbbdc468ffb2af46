/*
 * Builds TftPayConfirmDialogModel instances. Each get call asks the provider for an
 * IRepositoryManager and constructs a new model with it. It then runs the stored members injector
 * so the public fields are set before the model is returned. Nothing is cached between calls.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TftPayConfirmDialogModel_Factory implements Factory<TftPayConfirmDialogModel> {
  /**
   * Held for the factory's lifetime and applied to every model that get creates.
   */
  private final MembersInjector<TftPayConfirmDialogModel> tftPayConfirmDialogModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TftPayConfirmDialogModel_Factory(
      MembersInjector<TftPayConfirmDialogModel> tftPayConfirmDialogModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.tftPayConfirmDialogModelMembersInjector = tftPayConfirmDialogModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TftPayConfirmDialogModel get() {
    // Field injection must follow construction because the fields belong to an instance that only
    // exists after the constructor returns.
    return MembersInjectors.injectMembers(
        tftPayConfirmDialogModelMembersInjector,
        new TftPayConfirmDialogModel(repositoryManagerProvider.get()));
  }

  public static Factory<TftPayConfirmDialogModel> create(
      MembersInjector<TftPayConfirmDialogModel> tftPayConfirmDialogModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TftPayConfirmDialogModel_Factory(
        tftPayConfirmDialogModelMembersInjector, repositoryManagerProvider);
  }
}
