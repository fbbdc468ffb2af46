/*
 * Produces PostCardRechargeModel objects for injection. get() takes a repository manager from its
 * provider, constructs the model, then applies the members injector so that Gson and Application
 * are set before the model is returned. The static create() just calls the constructor with the
 * same two dependencies.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PostCardRechargeModel_Factory implements Factory<PostCardRechargeModel> {
  private final MembersInjector<PostCardRechargeModel> postCardRechargeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PostCardRechargeModel_Factory(
      MembersInjector<PostCardRechargeModel> postCardRechargeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.postCardRechargeModelMembersInjector = postCardRechargeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PostCardRechargeModel get() {
    // Nothing is cached here, so each get() returns a newly built and fully injected model.
    return MembersInjectors.injectMembers(
        postCardRechargeModelMembersInjector,
        new PostCardRechargeModel(repositoryManagerProvider.get()));
  }

  public static Factory<PostCardRechargeModel> create(
      MembersInjector<PostCardRechargeModel> postCardRechargeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PostCardRechargeModel_Factory(
        postCardRechargeModelMembersInjector, repositoryManagerProvider);
  }
}
