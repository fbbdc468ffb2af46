/*
 * Builds the objects that TripFragment needs. Values from an AppComponent and a TripModule are
 * combined into a TripModel, the contract Model and View, and finally a TripPresenter, which
 * inject() places into the fragment. Builder collects both required parts and build() rejects a
 * missing one. The private constructor then runs initialize() once to connect every provider.
 * Providers wrapped in DoubleCheck hand out one instance per component, so a fragment injected
 * twice by the same component gets the same presenter, while a component built from a new Builder
 * makes its own.
 */
package com.talvatro.tft.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.talvatro.tft.di.module.AdModule;
import com.talvatro.tft.di.module.TripModule;
import com.talvatro.tft.di.module.TripModule_ProvideTripModelFactory;
import com.talvatro.tft.di.module.TripModule_ProvideTripViewFactory;
import com.talvatro.tft.mvp.contract.TripContract;
import com.talvatro.tft.mvp.model.TripModel;
import com.talvatro.tft.mvp.model.TripModel_Factory;
import com.talvatro.tft.mvp.model.TripModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.TripPresenter;
import com.talvatro.tft.mvp.presenter.TripPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TripPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.TripFragment;
import com.talvatro.tft.mvp.ui.fragment.TripFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;

public final class DaggerTripComponent implements TripComponent {
  /**
   * Declared first but assigned last in initialize(), because the presenter is built from the
   * model and view providers that are set up before it.
   */
  private Provider<TripPresenter> tripPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<TripPresenter> tripPresenterMembersInjector;

  private MembersInjector<TripModel> tripModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TripModel> tripModelProvider;

  private Provider<TripContract.Model> provideTripModelProvider;

  private Provider<TripContract.View> provideTripViewProvider;

  private MembersInjector<TripFragment> tripFragmentMembersInjector;

  private DaggerTripComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wiring runs top to bottom, and each create() call keeps the provider objects passed to it at
   * that moment. A provider must therefore be assigned before any line that hands it on; moving a
   * line above its dependencies would pass null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's four injected fields all come from AppComponent. The injector only holds the
    // providers, so the actual values are fetched when a presenter is built, not during wiring.
    this.tripPresenterMembersInjector =
        TripPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // TripModel receives Gson and the Application by field injection after construction; its
    // constructor gets only the repository manager.
    this.tripModelMembersInjector =
        TripModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck runs the factory on the first get() and returns that same TripModel afterwards.
    // The contract Model provided next and any other user therefore share one instance per
    // component.
    this.tripModelProvider =
        DoubleCheck.provider(
            TripModel_Factory.create(tripModelMembersInjector, repositoryManagerProvider));
    this.provideTripModelProvider =
        DoubleCheck.provider(
            TripModule_ProvideTripModelFactory.create(builder.tripModule, tripModelProvider));
    // The view comes only from the module, so whatever TripModule returns for it on the first
    // request stays fixed for the life of this component.
    this.provideTripViewProvider =
        DoubleCheck.provider(TripModule_ProvideTripViewFactory.create(builder.tripModule));
    // The presenter is constructed from the memoized model and view, then field-injected. Because
    // it is memoized too, it is created on the first inject() and reused by later calls on this
    // component.
    this.tripPresenterProvider =
        DoubleCheck.provider(
            TripPresenter_Factory.create(
                tripPresenterMembersInjector, provideTripModelProvider, provideTripViewProvider));
    this.tripFragmentMembersInjector = TripFragment_MembersInjector.create(tripPresenterProvider);
  }

  @Override
  public void inject(TripFragment fragment) {
    // Writes the presenter into the fragment. On the first call the model, view and presenter are
    // created; later calls reuse them.
    tripFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TripModule tripModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Accepts an AdModule only to reject null with a NullPointerException. The module is not
     * stored or used anywhere in the graph, so passing one has no effect.
     */
    @Deprecated
    public Builder adModule(AdModule adModule) {
      checkNotNull(adModule);
      return this;
    }

    /**
     * A missing piece fails with IllegalStateException naming it by canonical class name, e.g.
     * "com.talvatro.tft.di.module.TripModule must be set". tripModule is checked first, so if
     * neither is set only that one is reported.
     */
    public TripComponent build() {
      if (tripModule == null) {
        throw new IllegalStateException(TripModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTripComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException. Calling again replaces the earlier
     * module, and the one set last before build() is used.
     */
    public Builder tripModule(TripModule tripModule) {
      this.tripModule = checkNotNull(tripModule);
      return this;
    }

    /**
     * Same null rule as tripModule(). This AppComponent backs all six adapter providers below.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.imageLoader() to a Provider. The adapter keeps nothing, so every get()
   * calls through, and a null result throws NullPointerException with the given message.
   */
  public static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through for Gson, read only by the TripModel field injector.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for AppManager, read only by the presenter's field injection.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for the repository manager, which is the one constructor argument of TripModel.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for the Application, read by both the presenter and the TripModel field
   * injectors.
   */
  public static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for RxErrorHandler, read by the presenter field injector.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
