/*
 * Builds QrcodeScanCompletedModel instances. get() takes a repository manager from its provider
 * and passes it to the model constructor, which hands it on to BaseAdModel. It then runs the
 * members injector on the result to fill Gson and Application. The static create() is an alias for
 * the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QrcodeScanCompletedModel_Factory implements Factory<QrcodeScanCompletedModel> {
  private final MembersInjector<QrcodeScanCompletedModel> qrcodeScanCompletedModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QrcodeScanCompletedModel_Factory(
      MembersInjector<QrcodeScanCompletedModel> qrcodeScanCompletedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.qrcodeScanCompletedModelMembersInjector = qrcodeScanCompletedModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QrcodeScanCompletedModel get() {
    // The model is fully injected before it leaves this method, and each call constructs a new
    // one.
    return MembersInjectors.injectMembers(
        qrcodeScanCompletedModelMembersInjector,
        new QrcodeScanCompletedModel(repositoryManagerProvider.get()));
  }

  public static Factory<QrcodeScanCompletedModel> create(
      MembersInjector<QrcodeScanCompletedModel> qrcodeScanCompletedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QrcodeScanCompletedModel_Factory(
        qrcodeScanCompletedModelMembersInjector, repositoryManagerProvider);
  }
}
