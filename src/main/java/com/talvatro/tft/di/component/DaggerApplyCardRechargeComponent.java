/*
 * Wires an ApplyCardRechargeActivity to its presenter with Dagger. A Builder collects an
 * ApplyCardRechargeModule and an AppComponent, and the private constructor runs initialize once to
 * build a graph of providers. inject then hands the activity what that graph produces. Framework
 * objects (error handler, Application, image loader, app manager, Gson, repository manager) are
 * read from the AppComponent through small adapter providers on each request. The concrete model,
 * the contract model and view, and the presenter are each wrapped in DoubleCheck, so one component
 * instance yields at most one of each however often inject is called.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.AdModule;
import com.talvatro.tft.di.module.ApplyCardRechargeModule;
import com.talvatro.tft.di.module.ApplyCardRechargeModule_ProvideApplyCardRechargeModelFactory;
import com.talvatro.tft.di.module.ApplyCardRechargeModule_ProvideApplyCardRechargeViewFactory;
import com.talvatro.tft.mvp.contract.ApplyCardRechargeContract;
import com.talvatro.tft.mvp.model.ApplyCardRechargeModel;
import com.talvatro.tft.mvp.model.ApplyCardRechargeModel_Factory;
import com.talvatro.tft.mvp.model.ApplyCardRechargeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ApplyCardRechargePresenter;
import com.talvatro.tft.mvp.presenter.ApplyCardRechargePresenter_Factory;
import com.talvatro.tft.mvp.presenter.ApplyCardRechargePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.ApplyCardRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.ApplyCardRechargeActivity_MembersInjector;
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

public final class DaggerApplyCardRechargeComponent implements ApplyCardRechargeComponent {
  /**
   * Holds the concrete model class; the module's contract-typed model provider below is built on
   * top of it.
   */
  private Provider<ApplyCardRechargeModel> applyCardRechargeModelProvider;

  private MembersInjector<ApplyCardRechargeModel> applyCardRechargeModelMembersInjector;

  /**
   * Contract-typed model as returned by the module method; kept apart from
   * applyCardRechargeModelProvider, which holds the concrete class.
   */
  private Provider<ApplyCardRechargeContract.Model> provideApplyCardRechargeModelProvider;

  private Provider<ApplyCardRechargeContract.View> provideApplyCardRechargeViewProvider;

  /**
   * Fills the presenter's injected fields from the four framework providers passed in initialize.
   */
  private MembersInjector<ApplyCardRechargePresenter> applyCardRechargePresenterMembersInjector;

  private Provider<ApplyCardRechargePresenter> applyCardRechargePresenterProvider;

  /**
   * Used by inject; assigned last in initialize because it needs the finished presenter provider.
   */
  private MembersInjector<ApplyCardRechargeActivity> applyCardRechargeActivityMembersInjector;

  /**
   * This and the next five fields are AppComponent adapters; they cache nothing, so each get asks
   * the AppComponent again.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Reached only from Builder.build, after both required dependencies have passed their null
   * checks.
   */
  private DaggerApplyCardRechargeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the provider fields in dependency order. Each create call receives a field's current
   * value, so a provider has to be assigned before it is passed on. For example, moving the
   * gsonProvider assignment below the model members injector would hand that injector null.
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
    this.applyCardRechargePresenterMembersInjector =
        ApplyCardRechargePresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applyCardRechargeModelMembersInjector =
        ApplyCardRechargeModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck memoizes: the first get builds the model from its members injector and the
    // repository manager, and later gets return that same object for this component's lifetime.
    this.applyCardRechargeModelProvider =
        DoubleCheck.provider(
            ApplyCardRechargeModel_Factory.create(
                applyCardRechargeModelMembersInjector, repositoryManagerProvider));
    // Wrapped in DoubleCheck as well, so the module's model method is invoked at most once per
    // component.
    this.provideApplyCardRechargeModelProvider =
        DoubleCheck.provider(
            ApplyCardRechargeModule_ProvideApplyCardRechargeModelFactory.create(
                builder.applyCardRechargeModule, applyCardRechargeModelProvider));
    // Depends only on the module, which the Builder guarantees is non-null.
    this.provideApplyCardRechargeViewProvider =
        DoubleCheck.provider(
            ApplyCardRechargeModule_ProvideApplyCardRechargeViewFactory.create(
                builder.applyCardRechargeModule));
    // Scoped like the model, so the presenter is built once from its members injector plus the
    // contract model and view, then reused.
    this.applyCardRechargePresenterProvider =
        DoubleCheck.provider(
            ApplyCardRechargePresenter_Factory.create(
                applyCardRechargePresenterMembersInjector,
                provideApplyCardRechargeModelProvider,
                provideApplyCardRechargeViewProvider));
    this.applyCardRechargeActivityMembersInjector =
        ApplyCardRechargeActivity_MembersInjector.create(applyCardRechargePresenterProvider);
  }

  /**
   * Each call injects into the given activity. The presenter it receives always comes from the
   * single DoubleCheck provider of this component.
   */
  @Override
  public void inject(ApplyCardRechargeActivity activity) {
    applyCardRechargeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null at once with NullPointerException and return the builder for chaining.
   * build then rejects any dependency that was never set.
   */
  public static final class Builder {
    private ApplyCardRechargeModule applyCardRechargeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing the IllegalStateException names
     * ApplyCardRechargeModule: its canonical name followed by " must be set".
     */
    public ApplyCardRechargeComponent build() {
      if (applyCardRechargeModule == null) {
        throw new IllegalStateException(
            ApplyCardRechargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyCardRechargeComponent(this);
    }

    public Builder applyCardRechargeModule(ApplyCardRechargeModule applyCardRechargeModule) {
      this.applyCardRechargeModule =
          Preconditions.checkNotNull(applyCardRechargeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Deprecated
    public Builder adModule(AdModule adModule) {
      Preconditions.checkNotNull(adModule);
      return this;
    }
  }

  /**
   * Forwards every get to appComponent.application() without caching. Preconditions.checkNotNull
   * turns a null result into a NullPointerException carrying the given message.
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
   * Same forwarding pattern for the AppManager, checked for null on every call.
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
   * Supplies Gson to the model members injector, re-reading the AppComponent on each get.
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
   * Feeds the presenter members injector; a null ImageLoader from the AppComponent fails here
   * rather than later inside the presenter.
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
   * Passed to the model factory in initialize; resolved on each get, and non-null results only.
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
   * First adapter created in initialize and first argument to the presenter members injector.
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
}
