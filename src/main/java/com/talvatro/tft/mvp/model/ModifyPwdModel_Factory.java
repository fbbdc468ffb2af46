/*
 * Supplies ModifyPwdModel objects to the dependency graph by passing a provided IRepositoryManager
 * to the constructor and then running the stored members injector over the result. create is a
 * static wrapper over the constructor for wiring both dependencies in one call.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModifyPwdModel_Factory
  implements Factory<ModifyPwdModel>
{
  private final MembersInjector<ModifyPwdModel> modifyPwdModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  public ModifyPwdModel_Factory(MembersInjector<ModifyPwdModel> membersInjector, Provider<IRepositoryManager> provider)
  {
    this.modifyPwdModelMembersInjector = membersInjector;
    this.repositoryManagerProvider = provider;
  }
  
  public static Factory<ModifyPwdModel> create(MembersInjector<ModifyPwdModel> membersInjector, Provider<IRepositoryManager> provider)
  {
    return new ModifyPwdModel_Factory(membersInjector, provider);
  }
  
  @Override
  public ModifyPwdModel get()
  {
    // A new ModifyPwdModel is built on each call, and the repository manager provider is asked
    // again every time; nothing is kept between calls.
    MembersInjector<ModifyPwdModel> membersInjector = this.modifyPwdModelMembersInjector;
    ModifyPwdModel model = new ModifyPwdModel(this.repositoryManagerProvider.get());
    return MembersInjectors.injectMembers(membersInjector, model);
  }
}
