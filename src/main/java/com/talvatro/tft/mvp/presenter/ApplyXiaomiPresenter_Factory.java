/*
 * Produces ApplyXiaomiPresenter instances ready for use. get() fetches the model and view from
 * their providers, constructs the presenter with them, then runs the members injector on it, which
 * assigns its four fields and returns the same object.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ApplyXiaomiContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyXiaomiPresenter_Factory implements Factory<ApplyXiaomiPresenter> {
  private final MembersInjector<ApplyXiaomiPresenter> applyXiaomiPresenterMembersInjector;

  private final Provider<ApplyXiaomiContract.Model> modelProvider;

  private final Provider<ApplyXiaomiContract.View> rootViewProvider;

  public ApplyXiaomiPresenter_Factory(
      MembersInjector<ApplyXiaomiPresenter> applyXiaomiPresenterMembersInjector,
      Provider<ApplyXiaomiContract.Model> modelProvider,
      Provider<ApplyXiaomiContract.View> rootViewProvider) {
    this.applyXiaomiPresenterMembersInjector = applyXiaomiPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Every call yields a separate presenter. The model is fetched before the view because of Java's
   * left-to-right argument order, and the injected fields are filled only once the constructor
   * returns.
   */
  @Override
  public ApplyXiaomiPresenter get() {
    return MembersInjectors.injectMembers(applyXiaomiPresenterMembersInjector, new ApplyXiaomiPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ApplyXiaomiPresenter> create(
      MembersInjector<ApplyXiaomiPresenter> applyXiaomiPresenterMembersInjector,
      Provider<ApplyXiaomiContract.Model> modelProvider,
      Provider<ApplyXiaomiContract.View> rootViewProvider) {
    return new ApplyXiaomiPresenter_Factory(applyXiaomiPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
