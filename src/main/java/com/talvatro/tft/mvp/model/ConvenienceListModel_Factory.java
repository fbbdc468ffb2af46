/*
 * Builds ConvenienceListModel instances for Dagger. Each get call takes a repository manager from
 * its provider, builds the model with it, and then passes the new object to the members injector,
 * which fills the Gson and Application fields before the model is returned. Construction has to
 * come first because field injection writes into an instance that already exists.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConvenienceListModel_Factory implements Factory<ConvenienceListModel> {
  private final MembersInjector<ConvenienceListModel> convenienceListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConvenienceListModel_Factory(
      MembersInjector<ConvenienceListModel> convenienceListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.convenienceListModelMembersInjector = convenienceListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConvenienceListModel get() {
    // A new model is built on each call, and injectMembers hands back that same instance once its
    // fields are filled.
    return MembersInjectors.injectMembers(convenienceListModelMembersInjector, new ConvenienceListModel(repositoryManagerProvider.get()));
  }

  public static Factory<ConvenienceListModel> create(
      MembersInjector<ConvenienceListModel> convenienceListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConvenienceListModel_Factory(convenienceListModelMembersInjector, repositoryManagerProvider);
  }
}
