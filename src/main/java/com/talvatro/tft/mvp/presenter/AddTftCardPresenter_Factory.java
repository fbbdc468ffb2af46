/*
 * Builds AddTftCardPresenter. get() takes the model and view from their providers, calls the
 * constructor, then runs the members injector, so the four @Inject fields are set before the
 * instance is returned. Each get() call makes a new presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.AddTftCardContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddTftCardPresenter_Factory implements Factory<AddTftCardPresenter> {
  private final MembersInjector<AddTftCardPresenter> addTftCardPresenterMembersInjector;

  private final Provider<AddTftCardContract.Model> modelProvider;

  private final Provider<AddTftCardContract.View> rootViewProvider;

  public AddTftCardPresenter_Factory(
      MembersInjector<AddTftCardPresenter> addTftCardPresenterMembersInjector,
      Provider<AddTftCardContract.Model> modelProvider,
      Provider<AddTftCardContract.View> rootViewProvider) {
    this.addTftCardPresenterMembersInjector = addTftCardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same three dependencies.
   */
  public static Factory<AddTftCardPresenter> create(
      MembersInjector<AddTftCardPresenter> addTftCardPresenterMembersInjector,
      Provider<AddTftCardContract.Model> modelProvider,
      Provider<AddTftCardContract.View> rootViewProvider) {
    return new AddTftCardPresenter_Factory(
        addTftCardPresenterMembersInjector, modelProvider, rootViewProvider);
  }

  /**
   * Construction comes before field injection, so the presenter's constructor must not use its
   * injected fields.
   */
  @Override
  public AddTftCardPresenter get() {
    return MembersInjectors.injectMembers(
        addTftCardPresenterMembersInjector,
        new AddTftCardPresenter(modelProvider.get(), rootViewProvider.get()));
  }
}
