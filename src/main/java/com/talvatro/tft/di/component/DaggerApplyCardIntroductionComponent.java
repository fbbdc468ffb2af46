/*
 * Assembles the MVP objects for ApplyCardIntroductionActivity from an AppComponent and an
 * ApplyCardIntroductionModule, then injects the resulting presenter into the activity. The Builder
 * insists on both inputs; the private constructor runs initialize(), which links adapters,
 * injectors and factories in dependency order. Services come from the AppComponent on each
 * request, while the concrete model, the contract model, the contract view and the presenter are
 * each memoized by DoubleCheck for the lifetime of this component. Nothing is actually constructed
 * until inject() asks for the presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.ApplyCardIntroductionModule;
import com.talvatro.tft.di.module.ApplyCardIntroductionModule_ProvideApplyCardIntroductionModelFactory;
import com.talvatro.tft.di.module.ApplyCardIntroductionModule_ProvideApplyCardIntroductionViewFactory;
import com.talvatro.tft.mvp.contract.ApplyCardIntroductionContract;
import com.talvatro.tft.mvp.model.ApplyCardIntroductionModel;
import com.talvatro.tft.mvp.model.ApplyCardIntroductionModel_Factory;
import com.talvatro.tft.mvp.model.ApplyCardIntroductionModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ApplyCardIntroductionPresenter;
import com.talvatro.tft.mvp.presenter.ApplyCardIntroductionPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ApplyCardIntroductionPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.ApplyCardIntroductionActivity;
import com.talvatro.tft.mvp.ui.activity.ApplyCardIntroductionActivity_MembersInjector;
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

public final class DaggerApplyCardIntroductionComponent implements ApplyCardIntroductionComponent {
  /**
   * Sets Gson and Application on the concrete model and is passed to the model factory with the
   * repository manager provider.
   */
  private MembersInjector<ApplyCardIntroductionModel> applyCardIntroductionModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The first get() creates the concrete model; every later get() on this component returns that
   * instance.
   */
  private Provider<ApplyCardIntroductionModel> applyCardIntroductionModelProvider;

  /**
   * Produced by the module's model provide method from the cached concrete model, and cached
   * itself, so the presenter and any second request get the same object.
   */
  private Provider<ApplyCardIntroductionContract.Model> provideApplyCardIntroductionModelProvider;

  /**
   * Comes only from the module; caching means one view object per component.
   */
  private Provider<ApplyCardIntroductionContract.View> provideApplyCardIntroductionViewProvider;

  private MembersInjector<ApplyCardIntroductionPresenter>
      applyCardIntroductionPresenterMembersInjector;

  /**
   * One presenter per component: injecting two activities with the same component would hand both
   * the same presenter.
   */
  private Provider<ApplyCardIntroductionPresenter> applyCardIntroductionPresenterProvider;

  /**
   * Writes the cached presenter into the activity's injected field.
   */
  private MembersInjector<ApplyCardIntroductionActivity>
      applyCardIntroductionActivityMembersInjector;

  /**
   * Reached only through build(), so the module and AppComponent are known to be set when
   * initialize() reads them.
   */
  private DaggerApplyCardIntroductionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every assignment uses only fields set earlier in this method; reordering so that a provider is
   * created before its inputs would capture null.
   */
  private void initialize(final Builder builder) {
    // Each adapter wraps the AppComponent and calls it on each get(), with no caching added here.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Covers the presenter's injected fields: error handler, application, image loader and app
    // manager.
    this.applyCardIntroductionPresenterMembersInjector =
        ApplyCardIntroductionPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // Gson is needed only by the model injector, so it is fetched when the model is first created.
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applyCardIntroductionModelMembersInjector =
        ApplyCardIntroductionModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Lazy: the factory runs only when something first calls get(), which happens through the
    // presenter chain.
    this.applyCardIntroductionModelProvider =
        DoubleCheck.provider(
            ApplyCardIntroductionModel_Factory.create(
                applyCardIntroductionModelMembersInjector, repositoryManagerProvider));
    // Passes the cached concrete model to the module, which returns it as the contract model type.
    this.provideApplyCardIntroductionModelProvider =
        DoubleCheck.provider(
            ApplyCardIntroductionModule_ProvideApplyCardIntroductionModelFactory.create(
                builder.applyCardIntroductionModule, applyCardIntroductionModelProvider));
    // Takes no other provider, so it could move earlier without effect as long as it stays before
    // the presenter provider.
    this.provideApplyCardIntroductionViewProvider =
        DoubleCheck.provider(
            ApplyCardIntroductionModule_ProvideApplyCardIntroductionViewFactory.create(
                builder.applyCardIntroductionModule));
    // A get() here first resolves the contract model and view, then builds the presenter with the
    // field injector created above.
    this.applyCardIntroductionPresenterProvider =
        DoubleCheck.provider(
            ApplyCardIntroductionPresenter_Factory.create(
                applyCardIntroductionPresenterMembersInjector,
                provideApplyCardIntroductionModelProvider,
                provideApplyCardIntroductionViewProvider));
    // Assigned last because it captures the presenter provider.
    this.applyCardIntroductionActivityMembersInjector =
        ApplyCardIntroductionActivity_MembersInjector.create(applyCardIntroductionPresenterProvider);
  }

  @Override
  public void inject(ApplyCardIntroductionActivity activity) {
    // The first call builds the model, view and presenter; repeated calls on the same component
    // reuse all three.
    applyCardIntroductionActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Assigned in initialize() even though declared below it; declaration order of fields does not
   * affect assignment.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Both setters return this for chaining and reject null immediately; calling a setter twice
   * keeps the last value.
   */
  public static final class Builder {
    private ApplyCardIntroductionModule applyCardIntroductionModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder applyCardIntroductionModule(
        ApplyCardIntroductionModule applyCardIntroductionModule) {
      // A null module throws NullPointerException here instead of surfacing later in build().
      this.applyCardIntroductionModule = Preconditions.checkNotNull(applyCardIntroductionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ApplyCardIntroductionComponent build() {
      // Catches a setter that was never called, for example builder().appComponent(c).build()
      // throws IllegalStateException ending in " must be set".
      if (applyCardIntroductionModule == null) {
        throw new IllegalStateException(
            ApplyCardIntroductionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyCardIntroductionComponent(this);
    }
  }

  /**
   * Turns the AppComponent's error handler accessor into a Provider; the five classes below repeat
   * this shape for their own accessors.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // If the AppComponent returns null, get() throws NullPointerException with this message at
      // the moment of the request.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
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

  public static class
      com_jess_arms_di_component_AppComponent_repositoryManager
          implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Only the model factory uses this provider, so the repository manager is requested when the
      // concrete model is first built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
