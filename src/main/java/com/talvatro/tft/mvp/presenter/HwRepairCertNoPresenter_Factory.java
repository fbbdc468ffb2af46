/*
 * Builds HwRepairCertNoPresenter instances. Each get() call asks the model and view providers for
 * fresh values and passes them to the presenter constructor. It then hands the new object to the
 * stored members injector, so its field dependencies are filled before it is returned. The static
 * create method takes the three dependencies and returns a ready factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.HwRepairCertNoContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HwRepairCertNoPresenter_Factory implements Factory<HwRepairCertNoPresenter> {
  private final MembersInjector<HwRepairCertNoPresenter> hwRepairCertNoPresenterMembersInjector;

  private final Provider<HwRepairCertNoContract.Model> modelProvider;

  private final Provider<HwRepairCertNoContract.View> rootViewProvider;

  public HwRepairCertNoPresenter_Factory(
      MembersInjector<HwRepairCertNoPresenter> hwRepairCertNoPresenterMembersInjector,
      Provider<HwRepairCertNoContract.Model> modelProvider,
      Provider<HwRepairCertNoContract.View> rootViewProvider) {
    this.hwRepairCertNoPresenterMembersInjector = hwRepairCertNoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HwRepairCertNoPresenter get() {
    // Construction comes first and injection second, so the injected fields are still unset while
    // the presenter constructor runs.
    return MembersInjectors.injectMembers(
        hwRepairCertNoPresenterMembersInjector,
        new HwRepairCertNoPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<HwRepairCertNoPresenter> create(
      MembersInjector<HwRepairCertNoPresenter> hwRepairCertNoPresenterMembersInjector,
      Provider<HwRepairCertNoContract.Model> modelProvider,
      Provider<HwRepairCertNoContract.View> rootViewProvider) {
    return new HwRepairCertNoPresenter_Factory(
        hwRepairCertNoPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
