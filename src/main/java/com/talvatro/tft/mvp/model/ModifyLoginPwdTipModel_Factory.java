/*
 * Supplies ready-to-use ModifyLoginPwdTipModel objects to the dependency graph: get() takes an
 * IRepositoryManager from its provider, passes it to the constructor, then runs the stored members
 * injector over the new object so its field dependencies are set before it is returned. The static
 * create method wraps the constructor so both dependencies can be wired in one call.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModifyLoginPwdTipModel_Factory
  implements Factory<ModifyLoginPwdTipModel>
{
  private final MembersInjector<ModifyLoginPwdTipModel> modifyLoginPwdTipModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  public ModifyLoginPwdTipModel_Factory(MembersInjector<ModifyLoginPwdTipModel> membersInjector, Provider<IRepositoryManager> provider)
  {
    this.modifyLoginPwdTipModelMembersInjector = membersInjector;
    this.repositoryManagerProvider = provider;
  }
  
  public static Factory<ModifyLoginPwdTipModel> create(MembersInjector<ModifyLoginPwdTipModel> membersInjector, Provider<IRepositoryManager> provider)
  {
    return new ModifyLoginPwdTipModel_Factory(membersInjector, provider);
  }
  
  @Override
  public ModifyLoginPwdTipModel get()
  {
    // Each call builds a new model and asks the provider again for the repository manager, so
    // nothing is cached at this level.
    MembersInjector<ModifyLoginPwdTipModel> membersInjector = this.modifyLoginPwdTipModelMembersInjector;
    ModifyLoginPwdTipModel model = new ModifyLoginPwdTipModel(this.repositoryManagerProvider.get());
    return MembersInjectors.injectMembers(membersInjector, model);
  }
}
