/*
 * Builds MainMorePresenter for Dagger. get constructs a new presenter from the model and view
 * providers, then runs the members injector on it before returning it; create wraps the
 * constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MainMoreContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainMorePresenter_Factory implements Factory<MainMorePresenter> {
  private final MembersInjector<MainMorePresenter> mainMorePresenterMembersInjector;

  private final Provider<MainMoreContract.Model> modelProvider;

  private final Provider<MainMoreContract.View> rootViewProvider;

  public MainMorePresenter_Factory(
      MembersInjector<MainMorePresenter> mainMorePresenterMembersInjector,
      Provider<MainMoreContract.Model> modelProvider,
      Provider<MainMoreContract.View> rootViewProvider) {
    this.mainMorePresenterMembersInjector = mainMorePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MainMorePresenter get() {
    // Field injection happens after construction, so the presenter's @Inject fields are null
    // during its constructor.
    return MembersInjectors.injectMembers(
        mainMorePresenterMembersInjector,
        new MainMorePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<MainMorePresenter> create(
      MembersInjector<MainMorePresenter> mainMorePresenterMembersInjector,
      Provider<MainMoreContract.Model> modelProvider,
      Provider<MainMoreContract.View> rootViewProvider) {
    return new MainMorePresenter_Factory(
        mainMorePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
