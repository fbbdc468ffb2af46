/*
 * Dagger factory for the gesture-lock presenter. Each get() builds a new presenter from the
 * current model and view providers, then passes it to the members injector, which fills its
 * @Inject fields. The presenter is only usable once both of these steps have run.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.GestureLockActivityActivityContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GestureLockActivityActivityPresenter_Factory implements Factory<GestureLockActivityActivityPresenter> {
  private final MembersInjector<GestureLockActivityActivityPresenter>
      gestureLockActivityActivityPresenterMembersInjector;

  private final Provider<GestureLockActivityActivityContract.Model> modelProvider;

  private final Provider<GestureLockActivityActivityContract.View> rootViewProvider;

  public GestureLockActivityActivityPresenter_Factory(
      MembersInjector<GestureLockActivityActivityPresenter>
          gestureLockActivityActivityPresenterMembersInjector,
      Provider<GestureLockActivityActivityContract.Model> modelProvider,
      Provider<GestureLockActivityActivityContract.View> rootViewProvider) {
    this.gestureLockActivityActivityPresenterMembersInjector =
        gestureLockActivityActivityPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GestureLockActivityActivityPresenter get() {
    // The constructor runs before field injection, so the injected fields are still null inside
    // the presenter's constructor. The injected instance is the value returned.
    return MembersInjectors.injectMembers(
        gestureLockActivityActivityPresenterMembersInjector,
        new GestureLockActivityActivityPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor and returns the factory as its
   * Factory interface.
   */
  public static Factory<GestureLockActivityActivityPresenter> create(
      MembersInjector<GestureLockActivityActivityPresenter>
          gestureLockActivityActivityPresenterMembersInjector,
      Provider<GestureLockActivityActivityContract.Model> modelProvider,
      Provider<GestureLockActivityActivityContract.View> rootViewProvider) {
    return new GestureLockActivityActivityPresenter_Factory(
        gestureLockActivityActivityPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
