/*
 * Supplies MyCarModel objects to the dependency graph by passing a provided IRepositoryManager to
 * the constructor and then running the stored members injector to fill mGson and mApplication.
 * create is a static wrapper over the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyCarModel_Factory
  implements Factory<MyCarModel>
{
  private final MembersInjector<MyCarModel> myCarModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  public MyCarModel_Factory(MembersInjector<MyCarModel> membersInjector, Provider<IRepositoryManager> provider)
  {
    this.myCarModelMembersInjector = membersInjector;
    this.repositoryManagerProvider = provider;
  }
  
  public static Factory<MyCarModel> create(MembersInjector<MyCarModel> membersInjector, Provider<IRepositoryManager> provider)
  {
    return new MyCarModel_Factory(membersInjector, provider);
  }
  
  @Override
  public MyCarModel get()
  {
    // The members injector runs on each new instance, so the injected fields are never left unset
    // on a returned model.
    MembersInjector<MyCarModel> membersInjector = this.myCarModelMembersInjector;
    MyCarModel model = new MyCarModel(this.repositoryManagerProvider.get());
    return MembersInjectors.injectMembers(membersInjector, model);
  }
}
