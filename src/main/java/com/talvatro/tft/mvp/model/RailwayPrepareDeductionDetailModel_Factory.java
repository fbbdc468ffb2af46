/*
 * A Dagger factory for RailwayPrepareDeductionDetailModel. It builds the model with a repository
 * manager from its provider and then passes the instance through the members injector, so mGson
 * and mApplication are filled before get returns. Every call produces a separate instance.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RailwayPrepareDeductionDetailModel_Factory
    implements Factory<RailwayPrepareDeductionDetailModel> {
  private final MembersInjector<RailwayPrepareDeductionDetailModel>
      railwayPrepareDeductionDetailModelMembersInjector;

  /**
   * Supplies the repository manager, which the constructor passes on to BaseModel.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RailwayPrepareDeductionDetailModel_Factory(
      MembersInjector<RailwayPrepareDeductionDetailModel>
          railwayPrepareDeductionDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.railwayPrepareDeductionDetailModelMembersInjector =
        railwayPrepareDeductionDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RailwayPrepareDeductionDetailModel get() {
    // Construction happens first and field injection second, so the injected fields are still null
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        railwayPrepareDeductionDetailModelMembersInjector,
        new RailwayPrepareDeductionDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<RailwayPrepareDeductionDetailModel> create(
      MembersInjector<RailwayPrepareDeductionDetailModel>
          railwayPrepareDeductionDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Static entry point that only stores the two collaborators. No model is built until get is
    // called.
    return new RailwayPrepareDeductionDetailModel_Factory(
        railwayPrepareDeductionDetailModelMembersInjector, repositoryManagerProvider);
  }
}
