/*
 * Dagger Factory for TripExportHistoryInfoPresenter. Each get() builds a presenter from the model
 * and view providers, then passes it through the MembersInjector, which fills its four injected
 * fields before it is returned.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.TripExportContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TripExportHistoryInfoPresenter_Factory
        implements Factory<TripExportHistoryInfoPresenter> {
  /**
   * Fills the presenter's field-injected dependencies after construction.
   */
  private final MembersInjector<TripExportHistoryInfoPresenter>
      tripExportHistoryInfoPresenterMembersInjector;

  private final Provider<TripExportContract.HistoryInfoModel> modelProvider;

  private final Provider<TripExportContract.HistoryInfoView> rootViewProvider;

  /**
   * Keeps the providers unresolved until get().
   */
  public TripExportHistoryInfoPresenter_Factory(
      MembersInjector<TripExportHistoryInfoPresenter>
          tripExportHistoryInfoPresenterMembersInjector,
      Provider<TripExportContract.HistoryInfoModel> modelProvider,
      Provider<TripExportContract.HistoryInfoView> rootViewProvider) {
    this.tripExportHistoryInfoPresenterMembersInjector =
        tripExportHistoryInfoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Constructs the presenter and injects its fields in that order, so the returned instance is
   * complete.
   */
  @Override
  public TripExportHistoryInfoPresenter get() {
    return MembersInjectors.injectMembers(
        tripExportHistoryInfoPresenterMembersInjector,
        new TripExportHistoryInfoPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point used by the Dagger graph; it simply wraps the constructor.
   */
  public static Factory<TripExportHistoryInfoPresenter> create(
      MembersInjector<TripExportHistoryInfoPresenter>
          tripExportHistoryInfoPresenterMembersInjector,
      Provider<TripExportContract.HistoryInfoModel> modelProvider,
      Provider<TripExportContract.HistoryInfoView> rootViewProvider) {
    return new TripExportHistoryInfoPresenter_Factory(
        tripExportHistoryInfoPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
