/*
 * Supplies MyDealingParkDetailModel objects to the dependency graph: get() passes a provided
 * IRepositoryManager to the constructor and then runs the stored members injector so mGson and
 * mApplication are set before the model is returned. create is a static wrapper over the
 * constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyDealingParkDetailModel_Factory
  implements Factory<MyDealingParkDetailModel>
{
  private final MembersInjector<MyDealingParkDetailModel> myDealingParkDetailModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  public MyDealingParkDetailModel_Factory(MembersInjector<MyDealingParkDetailModel> membersInjector, Provider<IRepositoryManager> provider)
  {
    this.myDealingParkDetailModelMembersInjector = membersInjector;
    this.repositoryManagerProvider = provider;
  }
  
  public static Factory<MyDealingParkDetailModel> create(MembersInjector<MyDealingParkDetailModel> membersInjector, Provider<IRepositoryManager> provider)
  {
    return new MyDealingParkDetailModel_Factory(membersInjector, provider);
  }
  
  @Override
  public MyDealingParkDetailModel get()
  {
    // A fresh model is built on every call and the repository manager provider is queried again
    // each time, so no instance is held here.
    MembersInjector<MyDealingParkDetailModel> membersInjector = this.myDealingParkDetailModelMembersInjector;
    MyDealingParkDetailModel model = new MyDealingParkDetailModel(this.repositoryManagerProvider.get());
    return MembersInjectors.injectMembers(membersInjector, model);
  }
}
