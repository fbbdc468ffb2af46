/*
 * Builds a ModifyAvatarPresenter as a Dagger Factory. get() takes a model and a view from their
 * providers and calls the @Inject constructor. It then passes the new instance through the members
 * injector, so the four annotated fields are set before the presenter is returned. Each get() call
 * makes a new instance, and any scoping is left to whatever holds this factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ModifyAvatarContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModifyAvatarPresenter_Factory implements Factory<ModifyAvatarPresenter> {
  private final MembersInjector<ModifyAvatarPresenter> modifyAvatarPresenterMembersInjector;

  private final Provider<ModifyAvatarContract.Model> modelProvider;

  private final Provider<ModifyAvatarContract.View> rootViewProvider;

  public ModifyAvatarPresenter_Factory(
      MembersInjector<ModifyAvatarPresenter> modifyAvatarPresenterMembersInjector,
      Provider<ModifyAvatarContract.Model> modelProvider,
      Provider<ModifyAvatarContract.View> rootViewProvider) {
    this.modifyAvatarPresenterMembersInjector = modifyAvatarPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ModifyAvatarPresenter get() {
    // Constructor injection comes first and field injection second, so the injected fields are
    // still null while the constructor runs.
    return MembersInjectors.injectMembers(
        modifyAvatarPresenterMembersInjector,
        new ModifyAvatarPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shortcut that returns the same factory the constructor would build.
   */
  public static Factory<ModifyAvatarPresenter> create(
      MembersInjector<ModifyAvatarPresenter> modifyAvatarPresenterMembersInjector,
      Provider<ModifyAvatarContract.Model> modelProvider,
      Provider<ModifyAvatarContract.View> rootViewProvider) {
    return new ModifyAvatarPresenter_Factory(
        modifyAvatarPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
