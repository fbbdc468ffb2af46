/*
 * Builds the object graph for a DynamicHomeFragment from an app-wide AppComponent plus a view
 * instance given straight to the builder. The Builder implements the DynamicHomeComponent.Builder
 * interface and requires both values before it constructs anything. initialize() wraps the
 * AppComponent's services in lazy provider adapters. It then builds a cached DynamicHomeModel,
 * exposes that same provider under the contract model type, wraps the supplied view, and creates a
 * cached presenter from them. inject() hands that presenter to a fragment, so fragments injected
 * by one component share one model and one presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DynamicHomeContract;
import com.talvatro.tft.mvp.model.DynamicHomeModel;
import com.talvatro.tft.mvp.model.DynamicHomeModel_Factory;
import com.talvatro.tft.mvp.model.DynamicHomeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DynamicHomePresenter;
import com.talvatro.tft.mvp.presenter.DynamicHomePresenter_Factory;
import com.talvatro.tft.mvp.presenter.DynamicHomePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.DynamicHomeFragment;
import com.talvatro.tft.mvp.ui.fragment.DynamicHomeFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Unlike a module-based setup, the view comes from the builder as a ready instance, not from a
 * provide method.
 */
public final class DaggerDynamicHomeComponent implements DynamicHomeComponent {

  private Provider<DynamicHomeModel> dynamicHomeModelProvider;

  private MembersInjector<DynamicHomeModel> dynamicHomeModelMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DynamicHomePresenter> dynamicHomePresenterProvider;

  private MembersInjector<DynamicHomePresenter> dynamicHomePresenterMembersInjector;

  /**
   * Points at the same object as dynamicHomeModelProvider, so the contract model the presenter
   * receives is the cached DynamicHomeModel.
   */
  private Provider<DynamicHomeContract.Model> bindDynamicHomeModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DynamicHomeContract.View> viewProvider;

  private MembersInjector<DynamicHomeFragment> dynamicHomeFragmentMembersInjector;

  /**
   * Only reachable through Builder.build(), after appComponent and view have both been checked as
   * non-null.
   */
  private DaggerDynamicHomeComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Declared to return the interface type, so callers can use only the methods
   * DynamicHomeComponent.Builder declares.
   */
  public static DynamicHomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them, because create() copies the
   * current field values; the unchecked cast below is why warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter defers to the AppComponent on every get(); no service is fetched during
    // initialization.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Member injection on the presenter runs after construction and supplies the error handler,
    // application, image loader and app manager.
    this.dynamicHomePresenterMembersInjector =
        DynamicHomePresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model gets Gson and Application as fields after construction; gsonProvider must already
    // be set.
    this.dynamicHomeModelMembersInjector =
        DynamicHomeModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck makes the model a single instance per component.
    this.dynamicHomeModelProvider =
        DoubleCheck.provider(
            DynamicHomeModel_Factory.create(
                dynamicHomeModelMembersInjector, repositoryManagerProvider));
    // Generic providers are invariant, so a raw cast is needed to reuse the cached model provider
    // under the contract type without adding a second cache.
    this.bindDynamicHomeModelProvider = (Provider) dynamicHomeModelProvider;
    // Wraps the builder's view so every get() returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Cached, so repeated injections on this component share one presenter built from the one
    // model and view.
    this.dynamicHomePresenterProvider =
        DoubleCheck.provider(
            DynamicHomePresenter_Factory.create(
                dynamicHomePresenterMembersInjector, bindDynamicHomeModelProvider, viewProvider));
    // Fragment injection pulls its presenter from the cached provider above.
    this.dynamicHomeFragmentMembersInjector =
        DynamicHomeFragment_MembersInjector.create(dynamicHomePresenterProvider);
  }

  /**
   * Sets the fragment's injected presenter; two fragments injected here get the same presenter.
   */
  @Override
  public void inject(DynamicHomeFragment fragment) {
    dynamicHomeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null at once with a NullPointerException, and build() reports any value left
   * unset.
   */
  public static final class Builder implements DynamicHomeComponent.Builder {

    private AppComponent appComponent;

    private DynamicHomeContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(DynamicHomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks appComponent before view, so a builder with neither set names AppComponent in its
     * message.
     */
    @Override
    public DynamicHomeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            DynamicHomeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicHomeComponent(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() for the model factory, calling it again on each get().
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {

    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent raises a NullPointerException with this message at the point
      // of request.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of AppComponent.gson(), used only by the model's member injection.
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
   * Provider view of AppComponent.appManager(), used by the presenter's member injection.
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
   * Provider view of AppComponent.imageLoader(); nothing is cached between calls.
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
   * Provider view of AppComponent.application(), shared by the presenter and model injectors.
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
   * Provider view of AppComponent.rxErrorHandler(), rejecting null on each request like the other
   * adapters.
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
