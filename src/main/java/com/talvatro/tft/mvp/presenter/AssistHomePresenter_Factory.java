/*
 * Dagger factory for AssistHomePresenter. Each get call builds a new presenter from the current
 * model and view providers, then runs the members injector to set its @Inject fields. create is
 * the static entry point that wraps the three dependencies.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.AssistHomeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AssistHomePresenter_Factory implements Factory<AssistHomePresenter> {
  private final MembersInjector<AssistHomePresenter> assistHomePresenterMembersInjector;

  private final Provider<AssistHomeContract.Model> modelProvider;

  private final Provider<AssistHomeContract.View> rootViewProvider;

  public AssistHomePresenter_Factory(
      MembersInjector<AssistHomePresenter> assistHomePresenterMembersInjector,
      Provider<AssistHomeContract.Model> modelProvider,
      Provider<AssistHomeContract.View> rootViewProvider) {
    this.assistHomePresenterMembersInjector = assistHomePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AssistHomePresenter get() {
    // Constructor injection runs first and field injection second, so the @Inject fields are still
    // unset while the constructor runs.
    return MembersInjectors.injectMembers(assistHomePresenterMembersInjector, new AssistHomePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<AssistHomePresenter> create(
      MembersInjector<AssistHomePresenter> assistHomePresenterMembersInjector,
      Provider<AssistHomeContract.Model> modelProvider,
      Provider<AssistHomeContract.View> rootViewProvider) {
    return new AssistHomePresenter_Factory(assistHomePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
