/*
 * Builds the dependency graph for the fingerprint login activity. The activity receives a
 * presenter assembled from a contract model, a contract view and services taken from an
 * AppComponent. Callers go through builder(), set the FingerprintLoginActivityModule and the
 * AppComponent, then call build(), after which the constructor runs initialize once to link the
 * providers. The concrete model, the contract model, the view and the presenter are each wrapped
 * in DoubleCheck, so one component instance creates each of them at most once. App-wide values
 * come through nested Provider adapters that call the AppComponent on every get() and throw
 * NullPointerException if it returns null.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.FingerprintLoginActivityModule;
import com.talvatro.tft.di.module.FingerprintLoginActivityModule_ProvideFingerprintLoginActivityModelFactory;
import com.talvatro.tft.di.module.FingerprintLoginActivityModule_ProvideFingerprintLoginActivityViewFactory;
import com.talvatro.tft.mvp.contract.FingerprintLoginActivityContract;
import com.talvatro.tft.mvp.model.FingerprintLoginActivityModel;
import com.talvatro.tft.mvp.model.FingerprintLoginActivityModel_Factory;
import com.talvatro.tft.mvp.model.FingerprintLoginActivityModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.FingerprintLoginActivityPresenter;
import com.talvatro.tft.mvp.presenter.FingerprintLoginActivityPresenter_Factory;
import com.talvatro.tft.mvp.presenter.FingerprintLoginActivityPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.FingerprintLoginActivity;
import com.talvatro.tft.mvp.ui.activity.FingerprintLoginActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

/**
 * Every field below is written once, inside initialize; only
 * fingerprintLoginActivityMembersInjector is read again later, by inject.
 */
public final class DaggerFingerprintLoginActivityComponent implements FingerprintLoginActivityComponent {
  private Provider<Gson> gsonProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Populates the presenter's injected members with the error handler, application, image loader
   * and app manager.
   */
  private MembersInjector<FingerprintLoginActivityPresenter> fingerprintLoginActivityPresenterMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<FingerprintLoginActivityModel> fingerprintLoginActivityModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Provides the concrete model instance; it is cached by DoubleCheck and wrapped by the
   * contract-model provider.
   */
  private Provider<FingerprintLoginActivityModel> fingerprintLoginActivityModelProvider;

  private Provider<FingerprintLoginActivityContract.Model> provideFingerprintLoginActivityModelProvider;

  private Provider<FingerprintLoginActivityContract.View> provideFingerprintLoginActivityViewProvider;

  private Provider<FingerprintLoginActivityPresenter> fingerprintLoginActivityPresenterProvider;

  private MembersInjector<FingerprintLoginActivity> fingerprintLoginActivityMembersInjector;

  /**
   * Reachable only from Builder.build(), so both builder fields are known to be non-null by the
   * time initialize runs.
   */
  private DaggerFingerprintLoginActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies: a provider reaches a factory as its field's current
   * value, so moving a line below its first use would hand that factory null. The four
   * AppComponent adapters come first because the presenter's members injector needs all of them.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.fingerprintLoginActivityPresenterMembersInjector =
        FingerprintLoginActivityPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    // Gson is wired only into the model, so it is set up after the presenter's injector.
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.fingerprintLoginActivityModelMembersInjector =
        FingerprintLoginActivityModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The model factory combines the repository manager with the members injector, and DoubleCheck
    // keeps the first model so later calls return the same object.
    this.fingerprintLoginActivityModelProvider =
        DoubleCheck.provider(
            FingerprintLoginActivityModel_Factory.create(
                fingerprintLoginActivityModelMembersInjector, repositoryManagerProvider));

    // The module turns the concrete model into the contract type; its result is cached too, so
    // every request within this component sees the same model.
    this.provideFingerprintLoginActivityModelProvider =
        DoubleCheck.provider(
            FingerprintLoginActivityModule_ProvideFingerprintLoginActivityModelFactory.create(
                builder.fingerprintLoginActivityModule, fingerprintLoginActivityModelProvider));

    // Needs only the module, so it adds no AppComponent lookups.
    this.provideFingerprintLoginActivityViewProvider =
        DoubleCheck.provider(
            FingerprintLoginActivityModule_ProvideFingerprintLoginActivityViewFactory.create(
                builder.fingerprintLoginActivityModule));

    // For example, the activity's first injection calls get() here, which pulls the contract model
    // and view, and that in turn reaches appComponent.repositoryManager(); a later injection
    // reuses the cached presenter.
    this.fingerprintLoginActivityPresenterProvider =
        DoubleCheck.provider(
            FingerprintLoginActivityPresenter_Factory.create(
                fingerprintLoginActivityPresenterMembersInjector,
                provideFingerprintLoginActivityModelProvider,
                provideFingerprintLoginActivityViewProvider));

    this.fingerprintLoginActivityMembersInjector =
        FingerprintLoginActivity_MembersInjector.create(fingerprintLoginActivityPresenterProvider);
  }

  @Override
  public void inject(FingerprintLoginActivity activity) {
    // Delegates to the injector built at the end of initialize; calling inject on two activities
    // with one component gives both the same presenter.
    fingerprintLoginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two inputs that build() insists on; outside code cannot create it except through
   * builder().
   */
  public static final class Builder {
    private FingerprintLoginActivityModule fingerprintLoginActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fingerprintLoginActivityModule(FingerprintLoginActivityModule fingerprintLoginActivityModule) {
      // Rejects null immediately with NullPointerException, which is why build()'s null checks
      // only catch setters that were skipped; calling it again overwrites the module.
      this.fingerprintLoginActivityModule = Preconditions.checkNotNull(fingerprintLoginActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Applies the same eager null check to the AppComponent, whose lookups all go through the
      // adapter classes below.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the app component, so if both are missing the exception reads
     * "com.talvatro.tft.di.module.FingerprintLoginActivityModule must be set".
     */
    public FingerprintLoginActivityComponent build() {
      if (fingerprintLoginActivityModule == null) {
        throw new IllegalStateException(FingerprintLoginActivityModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFingerprintLoginActivityComponent(this);
    }
  }

  /**
   * Wraps AppComponent.gson() as a Provider; nothing is cached, so each get() repeats the call.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Turns a null from the AppComponent into a NullPointerException with this message instead
      // of leaving a null in the model.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwarding adapter for appManager(), used only by the presenter's members injector.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwarding adapter for application(); one instance of it serves both members injectors.
   */
  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwarding adapter for imageLoader(), needed by the presenter's members injector alone.
   */
  public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwarding adapter for repositoryManager(), which the model factory takes directly.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwarding adapter for rxErrorHandler(); like the others, it holds the AppComponent and checks
   * each result for null.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
