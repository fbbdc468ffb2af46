/*
 * Dagger factory for AssistMinePresenter. Each get call builds a new presenter from the current
 * model and view providers, then runs the members injector to set its @Inject fields. create is
 * the static entry point that wraps the three dependencies.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.AssistMineContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AssistMinePresenter_Factory implements Factory<AssistMinePresenter> {
  private final MembersInjector<AssistMinePresenter> assistMinePresenterMembersInjector;

  private final Provider<AssistMineContract.Model> modelProvider;

  private final Provider<AssistMineContract.View> rootViewProvider;

  public AssistMinePresenter_Factory(
      MembersInjector<AssistMinePresenter> assistMinePresenterMembersInjector,
      Provider<AssistMineContract.Model> modelProvider,
      Provider<AssistMineContract.View> rootViewProvider) {
    this.assistMinePresenterMembersInjector = assistMinePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AssistMinePresenter get() {
    // The constructor runs before field injection, so mApplication and the other injected fields
    // are null inside the constructor.
    return MembersInjectors.injectMembers(assistMinePresenterMembersInjector, new AssistMinePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<AssistMinePresenter> create(
      MembersInjector<AssistMinePresenter> assistMinePresenterMembersInjector,
      Provider<AssistMineContract.Model> modelProvider,
      Provider<AssistMineContract.View> rootViewProvider) {
    return new AssistMinePresenter_Factory(assistMinePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
