/*
 * Builds MyWaitActiveDiscountCardListModel objects when the Dagger graph asks for one. Each get()
 * takes an IRepositoryManager from its provider and passes it to the model's constructor. It then
 * hands the new object to the members injector, so the model's field injections run before the
 * caller receives it. The static create method only stores the two collaborators, and no instance
 * is kept here, so every get() builds a separate model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyWaitActiveDiscountCardListModel_Factory
    implements Factory<MyWaitActiveDiscountCardListModel> {
  private final MembersInjector<MyWaitActiveDiscountCardListModel>
      myWaitActiveDiscountCardListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyWaitActiveDiscountCardListModel_Factory(
      MembersInjector<MyWaitActiveDiscountCardListModel>
          myWaitActiveDiscountCardListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.myWaitActiveDiscountCardListModelMembersInjector =
        myWaitActiveDiscountCardListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyWaitActiveDiscountCardListModel get() {
    // Construction happens first and field injection second, so the model's constructor can only
    // use the repository manager, not the injected fields. MembersInjectors.injectMembers returns
    // the same instance it was given.
    return MembersInjectors.injectMembers(
        myWaitActiveDiscountCardListModelMembersInjector,
        new MyWaitActiveDiscountCardListModel(repositoryManagerProvider.get()));
  }

  public static Factory<MyWaitActiveDiscountCardListModel> create(
      MembersInjector<MyWaitActiveDiscountCardListModel>
          myWaitActiveDiscountCardListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyWaitActiveDiscountCardListModel_Factory(
        myWaitActiveDiscountCardListModelMembersInjector, repositoryManagerProvider);
  }
}
