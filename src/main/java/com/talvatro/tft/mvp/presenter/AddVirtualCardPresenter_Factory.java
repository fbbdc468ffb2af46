/*
 * Builds AddVirtualCardPresenter. get() takes the model and view from their providers, calls the
 * constructor, then runs the members injector so the presenter's @Inject fields are set before it
 * is returned. Each get() call returns a new presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.AddVirtualCardContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddVirtualCardPresenter_Factory implements Factory<AddVirtualCardPresenter> {
  private final MembersInjector<AddVirtualCardPresenter>
      addVirtualCardPresenterMembersInjector;

  private final Provider<AddVirtualCardContract.Model> modelProvider;

  private final Provider<AddVirtualCardContract.View> rootViewProvider;

  public AddVirtualCardPresenter_Factory(
      MembersInjector<AddVirtualCardPresenter> addVirtualCardPresenterMembersInjector,
      Provider<AddVirtualCardContract.Model> modelProvider,
      Provider<AddVirtualCardContract.View> rootViewProvider) {
    this.addVirtualCardPresenterMembersInjector = addVirtualCardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same three dependencies.
   */
  public static Factory<AddVirtualCardPresenter> create(
      MembersInjector<AddVirtualCardPresenter> addVirtualCardPresenterMembersInjector,
      Provider<AddVirtualCardContract.Model> modelProvider,
      Provider<AddVirtualCardContract.View> rootViewProvider) {
    return new AddVirtualCardPresenter_Factory(
        addVirtualCardPresenterMembersInjector, modelProvider, rootViewProvider);
  }

  /**
   * Construction comes before field injection, so the constructor must not rely on the injected
   * fields.
   */
  @Override
  public AddVirtualCardPresenter get() {
    return MembersInjectors.injectMembers(
        addVirtualCardPresenterMembersInjector,
        new AddVirtualCardPresenter(modelProvider.get(), rootViewProvider.get()));
  }
}
