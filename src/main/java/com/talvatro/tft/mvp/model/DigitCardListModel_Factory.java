/*
 * Builds DigitCardListModel objects in two steps inside get(). The model is first constructed with
 * a repository manager taken from its provider. The new instance is then passed to the members
 * injector, which sets its field-injected members before the instance is returned. The static
 * create() and the public constructor do the same thing: each only stores the two collaborators.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies DigitCardListModel through Factory. Every get() builds a new instance, so any sharing comes
 * from the scope that wraps this factory.
 */
public final class DigitCardListModel_Factory implements Factory<DigitCardListModel> {
  /**
   * Sets the model's field members after construction, so it needs an instance that already
   * exists.
   */
  private final MembersInjector<DigitCardListModel> digitCardListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DigitCardListModel_Factory(
      MembersInjector<DigitCardListModel> digitCardListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.digitCardListModelMembersInjector = digitCardListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DigitCardListModel get() {
    // Construction has to come first because member injection works on an existing object.
    // MembersInjectors.injectMembers returns that same injected instance, so callers never see a
    // model whose fields are still unset.
    return MembersInjectors.injectMembers(
        digitCardListModelMembersInjector, new DigitCardListModel(repositoryManagerProvider.get()));
  }

  /**
   * Only wraps the constructor; no provider is asked for a value until get() runs.
   */
  public static Factory<DigitCardListModel> create(
      MembersInjector<DigitCardListModel> digitCardListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DigitCardListModel_Factory(
        digitCardListModelMembersInjector, repositoryManagerProvider);
  }
}
