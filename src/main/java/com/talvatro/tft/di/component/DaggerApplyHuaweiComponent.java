/*
 * Builds the injection graph for ApplyHuaweiFragment. The Builder takes the fragment's module and
 * the shared AppComponent, and initialize creates all providers once when build constructs the
 * component. inject passes the fragment into a members injector that holds the presenter provider.
 * The presenter, its contract model and view, and the concrete model are each wrapped in
 * DoubleCheck, so every inject call on the same component draws from one set of instances.
 * Framework services are fetched from the AppComponent through adapter providers on each get, with
 * null results rejected.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.ApplyHuaweiModule;
import com.talvatro.tft.di.module.ApplyHuaweiModule_ProvideApplyHuaweiModelFactory;
import com.talvatro.tft.di.module.ApplyHuaweiModule_ProvideApplyHuaweiViewFactory;
import com.talvatro.tft.mvp.contract.ApplyHuaweiContract;
import com.talvatro.tft.mvp.model.ApplyHuaweiModel;
import com.talvatro.tft.mvp.model.ApplyHuaweiModel_Factory;
import com.talvatro.tft.mvp.model.ApplyHuaweiModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ApplyHuaweiPresenter;
import com.talvatro.tft.mvp.presenter.ApplyHuaweiPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ApplyHuaweiPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.ApplyHuaweiFragment;
import com.talvatro.tft.mvp.ui.fragment.ApplyHuaweiFragment_MembersInjector;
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

public final class DaggerApplyHuaweiComponent implements ApplyHuaweiComponent {
  /**
   * Concrete model instance, at most one per component once wrapped in DoubleCheck.
   */
  private Provider<ApplyHuaweiModel> applyHuaweiModelProvider;

  private MembersInjector<ApplyHuaweiModel> applyHuaweiModelMembersInjector;

  /**
   * Model as the contract interface, produced by the module from the concrete model provider.
   */
  private Provider<ApplyHuaweiContract.Model> provideApplyHuaweiModelProvider;

  private Provider<ApplyHuaweiContract.View> provideApplyHuaweiViewProvider;

  /**
   * Receives the error handler, Application, image loader and app manager providers for the
   * presenter's injected fields.
   */
  private MembersInjector<ApplyHuaweiPresenter> applyHuaweiPresenterMembersInjector;

  private Provider<ApplyHuaweiPresenter> applyHuaweiPresenterProvider;

  /**
   * The only injector inject uses; it needs the presenter provider, so it is assigned after it.
   */
  private MembersInjector<ApplyHuaweiFragment> applyHuaweiFragmentMembersInjector;

  /**
   * The six AppComponent adapters below hold no values themselves; each get calls through to the
   * AppComponent.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Private so that construction goes through Builder.build, which has already checked both
   * dependencies.
   */
  private DaggerApplyHuaweiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because create receives field values at call time. The adapters and members
   * injectors must exist before the model factory, the model before the module's model factory,
   * and the presenter provider before the fragment injector. Otherwise a factory would capture
   * null.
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
    this.applyHuaweiPresenterMembersInjector =
        ApplyHuaweiPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applyHuaweiModelMembersInjector =
        ApplyHuaweiModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // First get builds the model and caches it; later gets return the same instance.
    this.applyHuaweiModelProvider =
        DoubleCheck.provider(
            ApplyHuaweiModel_Factory.create(
                applyHuaweiModelMembersInjector, repositoryManagerProvider));
    this.provideApplyHuaweiModelProvider =
        DoubleCheck.provider(
            ApplyHuaweiModule_ProvideApplyHuaweiModelFactory.create(
                builder.applyHuaweiModule, applyHuaweiModelProvider));
    // Built from the module alone; DoubleCheck makes the module's view method run at most once.
    this.provideApplyHuaweiViewProvider =
        DoubleCheck.provider(
            ApplyHuaweiModule_ProvideApplyHuaweiViewFactory.create(builder.applyHuaweiModule));
    // Combines the members injector with the scoped contract model and view, so repeated lookups
    // yield one presenter per component.
    this.applyHuaweiPresenterProvider =
        DoubleCheck.provider(
            ApplyHuaweiPresenter_Factory.create(
                applyHuaweiPresenterMembersInjector,
                provideApplyHuaweiModelProvider,
                provideApplyHuaweiViewProvider));
    this.applyHuaweiFragmentMembersInjector =
        ApplyHuaweiFragment_MembersInjector.create(applyHuaweiPresenterProvider);
  }

  /**
   * Delegates wholly to the members injector; a fragment injected twice by one component sees the
   * same scoped presenter provider.
   */
  @Override
  public void inject(ApplyHuaweiFragment fragment) {
    applyHuaweiFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two required dependencies until build; neither setter accepts null.
   */
  public static final class Builder {
    private ApplyHuaweiModule applyHuaweiModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. If neither was set, the exception message
     * names the module class.
     */
    public ApplyHuaweiComponent build() {
      if (applyHuaweiModule == null) {
        throw new IllegalStateException(
            ApplyHuaweiModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyHuaweiComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException here for null, so build's null check
     * only catches a setter never called.
     */
    public Builder applyHuaweiModule(ApplyHuaweiModule applyHuaweiModule) {
      this.applyHuaweiModule = Preconditions.checkNotNull(applyHuaweiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get forwards to appComponent.application() and throws NullPointerException with the
   * message if it returns null.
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
   * Used only by the model members injector, alongside the Application provider.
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
   * The repository manager reaches the model factory through this adapter, checked for null per
   * call.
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
   * Created first in initialize, since the presenter members injector takes it as its first
   * argument.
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
