/*
 * Builds MainMoreFunctionsPresenter for Dagger. get constructs the presenter from the model and
 * view providers, then passes it through the members injector to fill its @Inject fields and
 * returns that same instance; create is a static shortcut for the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MainMoreFunctionsContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainMoreFunctionsPresenter_Factory implements Factory<MainMoreFunctionsPresenter> {
  private final MembersInjector<MainMoreFunctionsPresenter> mainMoreFunctionsPresenterMembersInjector;

  private final Provider<MainMoreFunctionsContract.Model> modelProvider;

  private final Provider<MainMoreFunctionsContract.View> rootViewProvider;

  public MainMoreFunctionsPresenter_Factory(
      MembersInjector<MainMoreFunctionsPresenter> mainMoreFunctionsPresenterMembersInjector,
      Provider<MainMoreFunctionsContract.Model> modelProvider,
      Provider<MainMoreFunctionsContract.View> rootViewProvider) {
    this.mainMoreFunctionsPresenterMembersInjector = mainMoreFunctionsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MainMoreFunctionsPresenter get() {
    // The constructor runs before field injection, so the presenter's injected fields are set only
    // after this call completes. A fresh presenter is built on each get call.
    return MembersInjectors
        .injectMembers(
            mainMoreFunctionsPresenterMembersInjector,
            new MainMoreFunctionsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<MainMoreFunctionsPresenter> create(
      MembersInjector<MainMoreFunctionsPresenter> mainMoreFunctionsPresenterMembersInjector,
      Provider<MainMoreFunctionsContract.Model> modelProvider,
      Provider<MainMoreFunctionsContract.View> rootViewProvider) {
    return new MainMoreFunctionsPresenter_Factory(
        mainMoreFunctionsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
