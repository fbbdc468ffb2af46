/*
 * Assembles the dependency graph for the registration activity. A Builder collects a
 * NewRegisterModule and an AppComponent, build checks that both are present, and the private
 * constructor runs initialize once to link every provider. App-wide services are read from the
 * AppComponent through small adapter providers that refuse null. The model, contract model, view
 * and presenter are wrapped in DoubleCheck, so each is created at most once per component
 * instance. Calling inject hands the activity its presenter and builds that chain on first use.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.NewRegisterModule;
import com.talvatro.tft.di.module.NewRegisterModule_ProvideNewRegisterModelFactory;
import com.talvatro.tft.di.module.NewRegisterModule_ProvideNewRegisterViewFactory;
import com.talvatro.tft.mvp.contract.NewRegisterContract;
import com.talvatro.tft.mvp.model.NewRegisterModel;
import com.talvatro.tft.mvp.model.NewRegisterModel_Factory;
import com.talvatro.tft.mvp.model.NewRegisterModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.NewRegisterPresenter;
import com.talvatro.tft.mvp.presenter.NewRegisterPresenter_Factory;
import com.talvatro.tft.mvp.presenter.NewRegisterPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.NewRegisterActivity;
import com.talvatro.tft.mvp.ui.activity.NewRegisterActivity_MembersInjector;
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

public final class DaggerNewRegisterComponent implements NewRegisterComponent {

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NewRegisterPresenter> newRegisterPresenterProvider;

  private MembersInjector<NewRegisterPresenter> newRegisterPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<NewRegisterModel> newRegisterModelMembersInjector;

  private Provider<NewRegisterModel> newRegisterModelProvider;

  private Provider<NewRegisterContract.Model> provideNewRegisterModelProvider;

  private Provider<NewRegisterContract.View> provideNewRegisterViewProvider;

  private MembersInjector<NewRegisterActivity> newRegisterActivityMembersInjector;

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
    // Carries the four app-level services the presenter gets by member injection; it is passed to
    // the presenter factory below rather than applied here.
    this.newRegisterPresenterMembersInjector =
        NewRegisterPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model gets Gson and Application by member injection, separately from its factory
    // argument, the repository manager.
    this.newRegisterModelMembersInjector =
        NewRegisterModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck caches the first result. The first get() builds the model, and later calls
    // return that same object for the lifetime of this component; locking keeps concurrent first
    // calls to one instance.
    this.newRegisterModelProvider =
        DoubleCheck.provider(
            NewRegisterModel_Factory.create(
                newRegisterModelMembersInjector, repositoryManagerProvider));
    // Feeds the cached concrete model into the module's provide method to get the contract type,
    // and caches that result too.
    this.provideNewRegisterModelProvider =
        DoubleCheck.provider(
            NewRegisterModule_ProvideNewRegisterModelFactory.create(
                builder.newRegisterModule, newRegisterModelProvider));
    // The view depends only on the module, so the value obtained on first request is reused for
    // every later request.
    this.provideNewRegisterViewProvider =
        DoubleCheck.provider(
            NewRegisterModule_ProvideNewRegisterViewFactory.create(builder.newRegisterModule));
    // The presenter is cached per component, so two activities injected from the same component
    // instance would share one presenter.
    this.newRegisterPresenterProvider =
        DoubleCheck.provider(
            NewRegisterPresenter_Factory.create(
                newRegisterPresenterMembersInjector,
                provideNewRegisterModelProvider,
                provideNewRegisterViewProvider));
    this.newRegisterActivityMembersInjector =
        NewRegisterActivity_MembersInjector.create(newRegisterPresenterProvider);
  }

  /**
   * Private, so instances come only from Builder.build, after both dependencies have been checked.
   */
  private DaggerNewRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NewRegisterActivity activity) {
    newRegisterActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters reject null at once and build rejects a missing value, so initialize never
   * receives a null module or AppComponent.
   */
  public static final class Builder {
    private NewRegisterModule newRegisterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the exception names
     * NewRegisterModule.
     */
    public NewRegisterComponent build() {
      if (newRegisterModule == null) {
        throw new IllegalStateException(
            NewRegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewRegisterComponent(this);
    }

    /**
     * Calling a setter again replaces the earlier value; the last value set before build is the
     * one used.
     */
    public Builder newRegisterModule(NewRegisterModule newRegisterModule) {
      this.newRegisterModule = Preconditions.checkNotNull(newRegisterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter forwards to the AppComponent on every get() and keeps no cache of its own. A null
   * result becomes a NullPointerException carrying the message below.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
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
   * Application is supplied to both the presenter and the model member injectors.
   */
  public static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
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
   * Gson reaches only the model, through its member injector.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The image loader goes only to the presenter, as its third member dependency.
   */
  public static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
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
   * The repository manager is the model factory's input; it is read when the model is built, which
   * DoubleCheck limits to once.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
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
   * The error handler is the first of the four presenter member dependencies, matching the
   * argument order in initialize.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
