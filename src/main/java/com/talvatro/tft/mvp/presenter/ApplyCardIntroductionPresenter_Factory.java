/*
 * Builds ApplyCardIntroductionPresenter objects for Dagger. Each get() takes a model and a view
 * from their providers, runs the constructor, and then hands the new object to the members
 * injector so its public helper fields are filled before it is returned. create is a static
 * shorthand for the constructor with the same three dependencies.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ApplyCardIntroductionContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyCardIntroductionPresenter_Factory implements Factory<ApplyCardIntroductionPresenter> {
  private final MembersInjector<ApplyCardIntroductionPresenter> applyCardIntroductionPresenterMembersInjector;

  private final Provider<ApplyCardIntroductionContract.Model> modelProvider;

  private final Provider<ApplyCardIntroductionContract.View> rootViewProvider;

  public ApplyCardIntroductionPresenter_Factory(
      MembersInjector<ApplyCardIntroductionPresenter> applyCardIntroductionPresenterMembersInjector,
      Provider<ApplyCardIntroductionContract.Model> modelProvider,
      Provider<ApplyCardIntroductionContract.View> rootViewProvider) {
    this.applyCardIntroductionPresenterMembersInjector = applyCardIntroductionPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  public static Factory<ApplyCardIntroductionPresenter> create(
      MembersInjector<ApplyCardIntroductionPresenter> injector,
      Provider<ApplyCardIntroductionContract.Model> modelProvider,
      Provider<ApplyCardIntroductionContract.View> rootViewProvider) {
    return new ApplyCardIntroductionPresenter_Factory(injector, modelProvider, rootViewProvider);
  }

  @Override
  public ApplyCardIntroductionPresenter get() {
    // Constructor injection happens before field injection, so the presenter's constructor cannot
    // use the injected fields yet. This method keeps no instance, so every call builds a new
    // presenter.
    return MembersInjectors.injectMembers(applyCardIntroductionPresenterMembersInjector,
        new ApplyCardIntroductionPresenter(modelProvider.get(), rootViewProvider.get()));
  }
}
