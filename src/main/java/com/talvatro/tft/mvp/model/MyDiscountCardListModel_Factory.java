/*
 * Supplies MyDiscountCardListModel objects to the dependency graph: get() passes a provided
 * IRepositoryManager to the constructor, then runs the stored members injector so both injected
 * fields are set before the model is returned. create is a static wrapper over the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyDiscountCardListModel_Factory
  implements Factory<MyDiscountCardListModel>
{
  private final MembersInjector<MyDiscountCardListModel> myDiscountCardListModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  public MyDiscountCardListModel_Factory(MembersInjector<MyDiscountCardListModel> membersInjector, Provider<IRepositoryManager> provider)
  {
    this.myDiscountCardListModelMembersInjector = membersInjector;
    this.repositoryManagerProvider = provider;
  }
  
  public static Factory<MyDiscountCardListModel> create(MembersInjector<MyDiscountCardListModel> membersInjector, Provider<IRepositoryManager> provider)
  {
    return new MyDiscountCardListModel_Factory(membersInjector, provider);
  }
  
  @Override
  public MyDiscountCardListModel get()
  {
    // Each call constructs a new model and asks the provider again for the repository manager, so
    // nothing is cached between calls.
    MembersInjector<MyDiscountCardListModel> membersInjector = this.myDiscountCardListModelMembersInjector;
    MyDiscountCardListModel model = new MyDiscountCardListModel(this.repositoryManagerProvider.get());
    return MembersInjectors.injectMembers(membersInjector, model);
  }
}
