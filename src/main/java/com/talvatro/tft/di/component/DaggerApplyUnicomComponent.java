/*
 * Builds the object graph for ApplyUnicomFragment. Builder collects an ApplyUnicomModule and the
 * app-wide AppComponent, the private constructor runs initialize to wire the providers, and inject
 * hands the fragment its presenter. initialize chains the providers: the model comes from the
 * repository manager plus Gson and Application, the presenter from that model, the module's view
 * and four app-level services, and the fragment from the presenter. The model, its contract
 * binding, the view and the presenter are each wrapped in DoubleCheck, so one component instance
 * yields at most one of each. The nested adapter classes fetch every app-level dependency from
 * AppComponent on each request without caching it.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.ApplyUnicomModule;
import com.talvatro.tft.di.module.ApplyUnicomModule_ProvideApplyUnicomModelFactory;
import com.talvatro.tft.di.module.ApplyUnicomModule_ProvideApplyUnicomViewFactory;
import com.talvatro.tft.mvp.contract.ApplyUnicomContract;
import com.talvatro.tft.mvp.model.ApplyUnicomModel;
import com.talvatro.tft.mvp.model.ApplyUnicomModel_Factory;
import com.talvatro.tft.mvp.model.ApplyUnicomModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ApplyUnicomPresenter;
import com.talvatro.tft.mvp.presenter.ApplyUnicomPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ApplyUnicomPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.ApplyUnicomFragment;
import com.talvatro.tft.mvp.ui.fragment.ApplyUnicomFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerApplyUnicomComponent implements ApplyUnicomComponent {
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Sets the error handler, application, image loader and app manager on a presenter after
   * ApplyUnicomPresenter_Factory has constructed it. It never creates presenters itself.
   */
  private MembersInjector<ApplyUnicomPresenter> applyUnicomPresenterMembersInjector;

  /**
   * Runs after the model factory builds a model from the repository manager, adding its Gson and
   * Application members.
   */
  private MembersInjector<ApplyUnicomModel> applyUnicomModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ApplyUnicomModel> applyUnicomModelProvider;

  /**
   * Contract-typed model handed to the presenter. It is produced by passing
   * applyUnicomModelProvider to the module's provide method and cached separately, so that module
   * method runs at most once per component.
   */
  private Provider<ApplyUnicomContract.Model> provideApplyUnicomModelProvider;

  /**
   * The view comes from the module and is cached, so the presenter and any later request share one
   * view per component.
   */
  private Provider<ApplyUnicomContract.View> provideApplyUnicomViewProvider;

  private Provider<ApplyUnicomPresenter> applyUnicomPresenterProvider;

  private MembersInjector<ApplyUnicomFragment> applyUnicomFragmentMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures the provider fields as they are at
   * that moment. A field must be set before any later line passes it on; moving the gson
   * assignment below the model members injector, for example, would hand that injector null.
   */
  private void initialize(final Builder builder) {
    // These adapters only keep the AppComponent reference. Nothing is read from it until a
    // presenter or model is actually built.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The argument order must match what ApplyUnicomPresenter_MembersInjector.create expects:
    // error handler, application, image loader, app manager.
    this.applyUnicomPresenterMembersInjector =
        ApplyUnicomPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applyUnicomModelMembersInjector =
        ApplyUnicomModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck memoises the first model built, so every later get() on this provider returns
    // that same instance for the life of this component.
    this.applyUnicomModelProvider =
        DoubleCheck.provider(
            ApplyUnicomModel_Factory.create(
                applyUnicomModelMembersInjector, repositoryManagerProvider));
    // The module receives the already-cached concrete model provider, so the contract binding sits
    // on top of the single model instance above.
    this.provideApplyUnicomModelProvider =
        DoubleCheck.provider(
            ApplyUnicomModule_ProvideApplyUnicomModelFactory.create(
                builder.applyUnicomModule, applyUnicomModelProvider));
    this.provideApplyUnicomViewProvider =
        DoubleCheck.provider(
            ApplyUnicomModule_ProvideApplyUnicomViewFactory.create(builder.applyUnicomModule));
    // The presenter is cached too, so two inject calls on one component give both fragments one
    // shared presenter. Its model and view also come from cached providers.
    this.applyUnicomPresenterProvider =
        DoubleCheck.provider(
            ApplyUnicomPresenter_Factory.create(
                applyUnicomPresenterMembersInjector,
                provideApplyUnicomModelProvider,
                provideApplyUnicomViewProvider));
    this.applyUnicomFragmentMembersInjector =
        ApplyUnicomFragment_MembersInjector.create(applyUnicomPresenterProvider);
  }

  @Override
  public void inject(ApplyUnicomFragment fragment) {
    // The first call resolves the presenter and sets off the whole chain: presenter factory, model
    // factory, module methods and AppComponent lookups. Later calls reuse the cached presenter.
    applyUnicomFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Private so that instances come only from Builder.build, which ensures both builder fields are
   * non-null before initialize reads them.
   */
  private DaggerApplyUnicomComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private ApplyUnicomModule applyUnicomModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null at once with a NullPointerException, so build's own null checks catch only a
     * setter that was never called.
     */
    public Builder applyUnicomModule(ApplyUnicomModule applyUnicomModule) {
      this.applyUnicomModule = Preconditions.checkNotNull(applyUnicomModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the AppComponent, so with neither set the message names the module.
     * Each call returns a fresh component with its own cached model and presenter.
     */
    public ApplyUnicomComponent build() {
      if (applyUnicomModule == null) {
        throw new IllegalStateException(
            ApplyUnicomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyUnicomComponent(this);
    }
  }

  /**
   * Adapts AppComponent.rxErrorHandler() to a Provider. Each get() calls through again, and a null
   * result raises a NullPointerException with this message instead of reaching the presenter.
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
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the Application; it is shared by both the presenter and the model members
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
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through pattern for the image loader, used only by the presenter members injector.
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
   * Same call-through pattern for the app manager, used only by the presenter members injector.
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
   * Same pattern for Gson, which is read only when the model members injector runs.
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
   * Same pattern for the repository manager, which the model factory uses to construct each model.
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
}
