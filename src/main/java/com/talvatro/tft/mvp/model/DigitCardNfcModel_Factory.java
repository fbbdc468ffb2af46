/*
 * Builds DigitCardNfcModel objects for injection. In get(), the model is constructed with the
 * repository manager from its provider. The new instance then goes through the members injector,
 * which sets its Gson and Application fields. The injected instance is what gets returned. The
 * static create() is an equivalent way to call the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies DigitCardNfcModel through Factory. Every get() returns a new model; sharing depends on the
 * wrapping scope.
 */
public final class DigitCardNfcModel_Factory implements Factory<DigitCardNfcModel> {
  /**
   * Sets the model's field members; it can only run once the constructor has produced an instance.
   */
  private final MembersInjector<DigitCardNfcModel> digitCardNfcModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DigitCardNfcModel_Factory(
      MembersInjector<DigitCardNfcModel> digitCardNfcModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.digitCardNfcModelMembersInjector = digitCardNfcModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DigitCardNfcModel get() {
    // The order here matters: the constructor runs first, and member injection follows on that
    // same object. injectMembers returns the object it injected, so the caller gets a model with
    // its fields already set.
    return MembersInjectors.injectMembers(
        digitCardNfcModelMembersInjector, new DigitCardNfcModel(repositoryManagerProvider.get()));
  }

  /**
   * Stores the collaborators only; nothing is resolved until get().
   */
  public static Factory<DigitCardNfcModel> create(
      MembersInjector<DigitCardNfcModel> digitCardNfcModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DigitCardNfcModel_Factory(digitCardNfcModelMembersInjector, repositoryManagerProvider);
  }
}
