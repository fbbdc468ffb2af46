/*
 * Builds a JourneyInvoicePresenter on every get. It first calls the constructor with a model and a
 * view taken from their providers. It then passes the new object through the members injector,
 * which sets the four injected fields. Because of this order, those fields are still null while
 * the constructor runs. Each get returns a new instance, so any reuse across calls has to come
 * from scoping applied elsewhere.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.JourneyInvoiceContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class JourneyInvoicePresenter_Factory implements Factory<JourneyInvoicePresenter> {
  private final MembersInjector<JourneyInvoicePresenter> journeyInvoicePresenterMembersInjector;

  private final Provider<JourneyInvoiceContract.Model> modelProvider;

  private final Provider<JourneyInvoiceContract.View> rootViewProvider;

  public JourneyInvoicePresenter_Factory(
      MembersInjector<JourneyInvoicePresenter> journeyInvoicePresenterMembersInjector,
      Provider<JourneyInvoiceContract.Model> modelProvider,
      Provider<JourneyInvoiceContract.View> rootViewProvider) {
    this.journeyInvoicePresenterMembersInjector = journeyInvoicePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Provider order is model first, then view, and both are passed straight into the constructor.
   * The injected instance is what is returned.
   */
  @Override
  public JourneyInvoicePresenter get() {
    return MembersInjectors.injectMembers(
        journeyInvoicePresenterMembersInjector,
        new JourneyInvoicePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that wraps the three inputs in a new factory. It behaves the same as
   * calling the constructor directly.
   */
  public static Factory<JourneyInvoicePresenter> create(
      MembersInjector<JourneyInvoicePresenter> journeyInvoicePresenterMembersInjector,
      Provider<JourneyInvoiceContract.Model> modelProvider,
      Provider<JourneyInvoiceContract.View> rootViewProvider) {
    return new JourneyInvoicePresenter_Factory(
        journeyInvoicePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
