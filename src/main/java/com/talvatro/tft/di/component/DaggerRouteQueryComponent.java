/*
 * Assembles the dependency graph for a RouteQueryActivity from a framework-level AppComponent and
 * a RouteQueryModule that supplies the screen's View. The Builder needs both; build() rejects a
 * missing one, and initialize() chains the module's view provider and four framework adapters into
 * a cached presenter. No model or repository manager is wired, so the presenter here is built from
 * its members injector and the view alone. inject() then sets the activity's members from that
 * presenter provider.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.RouteQueryModule;
import com.talvatro.tft.di.module.RouteQueryModule_ProvideRouteQueryViewFactory;
import com.talvatro.tft.mvp.contract.RouteQueryContract;
import com.talvatro.tft.mvp.presenter.RouteQueryPresenter;
import com.talvatro.tft.mvp.presenter.RouteQueryPresenter_Factory;
import com.talvatro.tft.mvp.presenter.RouteQueryPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.RouteQueryActivity;
import com.talvatro.tft.mvp.ui.activity.RouteQueryActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerRouteQueryComponent implements RouteQueryComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Memoised, so the module's view method runs at most once per component.
   */
  private Provider<RouteQueryContract.View> provideRouteQueryViewProvider;

  private MembersInjector<RouteQueryActivity> routeQueryActivityMembersInjector;

  private MembersInjector<RouteQueryPresenter> routeQueryPresenterMembersInjector;

  private Provider<RouteQueryPresenter> routeQueryPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Called only from build() once both required inputs are confirmed.
   */
  private DaggerRouteQueryComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder type, since this Builder implements no builder interface from the
   * component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view provider must exist before the presenter factory uses it, and the presenter provider
   * before the activity injector does.
   */
  private void initialize(final Builder builder) {
    // The adapters defer every AppComponent call until get() runs.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.routeQueryPresenterMembersInjector = RouteQueryPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // The module passed to the builder is captured here; its view method is called lazily on the
    // first get().
    this.provideRouteQueryViewProvider = DoubleCheck.provider(RouteQueryModule_ProvideRouteQueryViewFactory.create(builder.routeQueryModule));
    // Only the members injector and the view feed the presenter; one presenter is created and then
    // reused for this component.
    this.routeQueryPresenterProvider = DoubleCheck.provider(RouteQueryPresenter_Factory.create(routeQueryPresenterMembersInjector, provideRouteQueryViewProvider));
    this.routeQueryActivityMembersInjector = RouteQueryActivity_MembersInjector.create(routeQueryPresenterProvider);
  }

  @Override
  public void inject(RouteQueryActivity routeQueryActivity) {
    // Draws from the cached presenter provider, so repeated injections through one component reuse
    // the same presenter.
    routeQueryActivityMembersInjector.injectMembers(routeQueryActivity);
  }

  /**
   * Both setters return this for chaining and reject null at once.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private RouteQueryModule routeQueryModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder routeQueryModule(RouteQueryModule routeQueryModule) {
      this.routeQueryModule = Preconditions.checkNotNull(routeQueryModule);
      return this;
    }

    public RouteQueryComponent build() {
      // The module is checked before appComponent, so with neither set the message names
      // RouteQueryModule.
      if (routeQueryModule == null) {
        throw new IllegalStateException(RouteQueryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRouteQueryComponent(this);
    }
  }

  /**
   * Reads AppManager from AppComponent on each get(); a null result throws a NullPointerException.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Together with the three adapters above, feeds only the presenter's members injector;
   * AppComponent's Gson and repository manager are never requested here.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
