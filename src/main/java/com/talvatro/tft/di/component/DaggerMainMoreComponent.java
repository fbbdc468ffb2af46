/*
 * Builds the objects behind the MainMore activity. A Builder collects a MainMoreModule and an
 * AppComponent, build() refuses to continue unless both are set, and the private constructor runs
 * initialize once to chain providers together. App-wide objects (error handler, application, image
 * loader, app manager, Gson, repository manager) are fetched from the AppComponent only when
 * something asks for them, through small adapter providers that reject null. The model, the
 * module's model and view, and the presenter are each wrapped in DoubleCheck, so one component
 * instance creates each of them once and then reuses it. inject(activity) hands the activity the
 * cached presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.MainMoreModule;
import com.talvatro.tft.di.module.MainMoreModule_ProvideMainMoreModelFactory;
import com.talvatro.tft.di.module.MainMoreModule_ProvideMainMoreViewFactory;
import com.talvatro.tft.mvp.contract.MainMoreContract;
import com.talvatro.tft.mvp.model.MainMoreModel;
import com.talvatro.tft.mvp.model.MainMoreModel_Factory;
import com.talvatro.tft.mvp.model.MainMoreModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MainMorePresenter;
import com.talvatro.tft.mvp.presenter.MainMorePresenter_Factory;
import com.talvatro.tft.mvp.presenter.MainMorePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MainMoreActivity;
import com.talvatro.tft.mvp.ui.activity.MainMoreActivity_MembersInjector;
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

public final class DaggerMainMoreComponent implements MainMoreComponent {
  /**
   * Fills a presenter's fields once its factory constructs it, drawing on the four AppComponent
   * providers assigned first in initialize.
   */
  private MembersInjector<MainMorePresenter> mainMorePresenterMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MainMorePresenter> mainMorePresenterProvider;

  private MembersInjector<MainMoreModel> mainMoreModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MainMoreModel> mainMoreModelProvider;

  /**
   * The model as the contract type, produced by the module's provide method from the concrete
   * MainMoreModel provider.
   */
  private Provider<MainMoreContract.Model> provideMainMoreModelProvider;

  /**
   * Comes from the module alone and takes no other dependency here.
   */
  private Provider<MainMoreContract.View> provideMainMoreViewProvider;

  private MembersInjector<MainMoreActivity> mainMoreActivityMembersInjector;

  /**
   * Private, so an instance exists only after Builder.build() has checked both inputs.
   */
  private DaggerMainMoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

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
    this.mainMorePresenterMembersInjector =
        MainMorePresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.mainMoreModelMembersInjector =
        MainMoreModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck caches the first result. The first get() builds the model through a factory that
    // holds the members injector (Gson, Application) and the repository manager provider, and
    // later calls return that same model.
    this.mainMoreModelProvider =
        DoubleCheck.provider(
            MainMoreModel_Factory.create(mainMoreModelMembersInjector, repositoryManagerProvider));
    // Also cached, so the module's provide method runs at most once per component and always wraps
    // the one cached MainMoreModel.
    this.provideMainMoreModelProvider =
        DoubleCheck.provider(
            MainMoreModule_ProvideMainMoreModelFactory.create(
                builder.mainMoreModule, mainMoreModelProvider));
    this.provideMainMoreViewProvider =
        DoubleCheck.provider(
            MainMoreModule_ProvideMainMoreViewFactory.create(builder.mainMoreModule));
    // The presenter receives the shared model and view. Caching means repeated inject calls on
    // this component reuse one presenter.
    this.mainMorePresenterProvider =
        DoubleCheck.provider(
            MainMorePresenter_Factory.create(
                mainMorePresenterMembersInjector,
                provideMainMoreModelProvider,
                provideMainMoreViewProvider));
    this.mainMoreActivityMembersInjector =
        MainMoreActivity_MembersInjector.create(mainMorePresenterProvider);
  }

  @Override
  public void inject(MainMoreActivity activity) {
    // Every call injects again. Because the presenter provider is cached, two activities injected
    // through the same component would get the same presenter.
    mainMoreActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters throw NullPointerException at once on null, and build() throws IllegalStateException
   * naming the first unset input. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private MainMoreModule mainMoreModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the message names
     * the module.
     */
    public MainMoreComponent build() {
      if (mainMoreModule == null) {
        throw new IllegalStateException(MainMoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize reads the builder's fields only here. Setter calls made after build() do not
      // change this component.
      return new DaggerMainMoreComponent(this);
    }

    public Builder mainMoreModule(MainMoreModule mainMoreModule) {
      this.mainMoreModule = Preconditions.checkNotNull(mainMoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that keeps the AppComponent and forwards each get() to it without caching. A null
   * answer becomes a NullPointerException carrying the message below.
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
   * Same forwarding adapter for the Application, which both members injectors use.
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
   * Gson reaches only the model's members injector.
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
   * The repository manager reaches only the model factory.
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
   * The error handler reaches only the presenter's members injector.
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
