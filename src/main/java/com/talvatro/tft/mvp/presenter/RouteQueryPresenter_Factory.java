/*
 * Creates RouteQueryPresenter instances from the view provider alone. The members injector then
 * fills the injected fields before each one is returned.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.RouteQueryContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RouteQueryPresenter_Factory implements Factory<RouteQueryPresenter> {
  private final MembersInjector<RouteQueryPresenter> routeQueryPresenterMembersInjector;

  private final Provider<RouteQueryContract.View> rootViewProvider;

  public RouteQueryPresenter_Factory(
      MembersInjector<RouteQueryPresenter> routeQueryPresenterMembersInjector,
      Provider<RouteQueryContract.View> rootViewProvider) {
    this.routeQueryPresenterMembersInjector = routeQueryPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RouteQueryPresenter get() {
    // Builds a new presenter on each get. The searches need its application field, which the
    // injector sets here and the constructor does not.
    return MembersInjectors.injectMembers(routeQueryPresenterMembersInjector, new RouteQueryPresenter(rootViewProvider.get()));
  }

  public static Factory<RouteQueryPresenter> create(
      MembersInjector<RouteQueryPresenter> routeQueryPresenterMembersInjector,
      Provider<RouteQueryContract.View> rootViewProvider) {
    // Static entry point equivalent to the constructor.
    return new RouteQueryPresenter_Factory(routeQueryPresenterMembersInjector, rootViewProvider);
  }
}
