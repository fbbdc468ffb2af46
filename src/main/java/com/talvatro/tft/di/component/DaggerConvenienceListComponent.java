/*
 * Builds the object graph for the convenience list screen and injects the activity from it.
 * Builder.build requires a ConvenienceListModule and an AppComponent, after which the constructor
 * wires providers once in initialize. Application-wide services reach the model and presenter
 * through adapter providers that call the AppComponent on every request. The View and the
 * contract's Model both come from the module's provide methods, and those results, the concrete
 * model and the presenter are each cached per component instance.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.ConvenienceListModule;
import com.talvatro.tft.di.module.ConvenienceListModule_ProvideConvenienceListModelFactory;
import com.talvatro.tft.di.module.ConvenienceListModule_ProvideConvenienceListViewFactory;
import com.talvatro.tft.mvp.contract.ConvenienceListContract;
import com.talvatro.tft.mvp.model.ConvenienceListModel;
import com.talvatro.tft.mvp.model.ConvenienceListModel_Factory;
import com.talvatro.tft.mvp.model.ConvenienceListModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ConvenienceListPresenter;
import com.talvatro.tft.mvp.presenter.ConvenienceListPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ConvenienceListPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.ConvenienceListActivity;
import com.talvatro.tft.mvp.ui.activity.ConvenienceListActivity_MembersInjector;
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

public final class DaggerConvenienceListComponent implements ConvenienceListComponent {
  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Caches the concrete model; the module's model provide method is fed from this provider.
   */
  private Provider<ConvenienceListModel> convenienceListModelProvider;

  private MembersInjector<ConvenienceListPresenter> convenienceListPresenterMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ConvenienceListPresenter> convenienceListPresenterProvider;

  private MembersInjector<ConvenienceListModel> convenienceListModelMembersInjector;

  /**
   * Filled from the module, not from the builder; the first View the module's provide method
   * returns is kept.
   */
  private Provider<ConvenienceListContract.View> provideConvenienceListViewProvider;

  /**
   * Cached result of the module's provide method, which is given the cached concrete model.
   */
  private Provider<ConvenienceListContract.Model> provideConvenienceListModelProvider;

  private MembersInjector<ConvenienceListActivity> convenienceListActivityMembersInjector;

  /**
   * Reached only through build, so both the module and the AppComponent are known to be non-null
   * here.
   */
  private DaggerConvenienceListComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder, which implements no interface; convenienceListModule and
   * appComponent must both be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, since each create or adapter takes the provider
   * values current at that call; a field handed on while still null would leave null in place of
   * its provider.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's error handler, Application, image loader and app manager are read from the
    // AppComponent adapters when injection runs.
    this.convenienceListPresenterMembersInjector =
        ConvenienceListPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.convenienceListModelMembersInjector =
        ConvenienceListModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The first get builds the model with Gson and Application injected, then returns that one
    // instance for the life of this component.
    this.convenienceListModelProvider =
        DoubleCheck.provider(
            ConvenienceListModel_Factory.create(
                convenienceListModelMembersInjector, repositoryManagerProvider));
    // Two caches stack here: the inner model is built once, and the module's result is also kept,
    // so the module's provide method runs at most once per component.
    this.provideConvenienceListModelProvider =
        DoubleCheck.provider(
            ConvenienceListModule_ProvideConvenienceListModelFactory.create(
                builder.convenienceListModule, convenienceListModelProvider));
    // Takes only the module, so the View depends on nothing else in the graph; the first View
    // returned is reused.
    this.provideConvenienceListViewProvider =
        DoubleCheck.provider(
            ConvenienceListModule_ProvideConvenienceListViewFactory.create(
                builder.convenienceListModule));
    // The presenter is built from the two module-provided values, then gets its members injected,
    // and is cached so every inject on this component shares it.
    this.convenienceListPresenterProvider =
        DoubleCheck.provider(
            ConvenienceListPresenter_Factory.create(
                convenienceListPresenterMembersInjector,
                provideConvenienceListModelProvider,
                provideConvenienceListViewProvider));
    // Assigned last because it needs the finished presenter provider.
    this.convenienceListActivityMembersInjector =
        ConvenienceListActivity_MembersInjector.create(convenienceListPresenterProvider);
  }

  /**
   * Sets the activity's injected presenter; two activities injected by one component receive the
   * same presenter.
   */
  @Override
  public void inject(ConvenienceListActivity activity) {
    convenienceListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters throw a NullPointerException on a null argument right away; a setter never called is
   * reported by build as an IllegalStateException.
   */
  public static final class Builder {
    private ConvenienceListModule convenienceListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder convenienceListModule(ConvenienceListModule convenienceListModule) {
      this.convenienceListModule = Preconditions.checkNotNull(convenienceListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before AppComponent, and only the first missing one is reported. With
     * neither set, the message is "com.talvatro.tft.di.module.ConvenienceListModule must be
     * set".
     */
    public ConvenienceListComponent build() {
      if (convenienceListModule == null) {
        throw new IllegalStateException(
            ConvenienceListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConvenienceListComponent(this);
    }
  }

  /**
   * Calls the AppComponent on every get and caches nothing; a null result becomes a
   * NullPointerException carrying the message shown, so no null enters the graph.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The error handler is fetched through this adapter when the cached presenter is first built and
   * injected.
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

  /**
   * Application feeds both the model and the presenter injectors, each asking the AppComponent
   * anew through this adapter.
   */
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
   * Forwards to the AppComponent's appManager with the same null check as the other adapters.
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
}
