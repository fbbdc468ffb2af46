/*
 * Builds AgreeHighFrequencySupplementPresenter instances: get() pulls a model and a view from
 * their providers, constructs the presenter with them, and then runs the stored members injector
 * so its four injected fields are set. The presenter is fully usable only after both steps, which
 * get() always performs together.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.AgreeHighFrequencySupplementContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

// 依赖注入创建 AgreeHighFrequencySupplementPresenter
public final class AgreeHighFrequencySupplementPresenter_Factory implements Factory<AgreeHighFrequencySupplementPresenter> {
  /**
   * Applied to each new presenter after its constructor returns; it fills the fields the
   * constructor does not take.
   */
  private final MembersInjector<AgreeHighFrequencySupplementPresenter> agreeHighFrequencySupplementPresenterMembersInjector;

  private final Provider<AgreeHighFrequencySupplementContract.Model> modelProvider;

  private final Provider<AgreeHighFrequencySupplementContract.View> rootViewProvider;

  public AgreeHighFrequencySupplementPresenter_Factory(
      MembersInjector<AgreeHighFrequencySupplementPresenter> agreeHighFrequencySupplementPresenterMembersInjector,
      Provider<AgreeHighFrequencySupplementContract.Model> modelProvider,
      Provider<AgreeHighFrequencySupplementContract.View> rootViewProvider) {
    this.agreeHighFrequencySupplementPresenterMembersInjector = agreeHighFrequencySupplementPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * A new presenter is built on every call, and injectMembers returns that same instance once its
   * fields are filled.
   */
  @Override
  public AgreeHighFrequencySupplementPresenter get() {
    return MembersInjectors.injectMembers(
        agreeHighFrequencySupplementPresenterMembersInjector,
        new AgreeHighFrequencySupplementPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Stores the injector and providers without calling any of them; values are requested only when
   * get() runs.
   */
  public static Factory<AgreeHighFrequencySupplementPresenter> create(
      MembersInjector<AgreeHighFrequencySupplementPresenter> agreeHighFrequencySupplementPresenterMembersInjector,
      Provider<AgreeHighFrequencySupplementContract.Model> modelProvider,
      Provider<AgreeHighFrequencySupplementContract.View> rootViewProvider) {
    return new AgreeHighFrequencySupplementPresenter_Factory(
        agreeHighFrequencySupplementPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
