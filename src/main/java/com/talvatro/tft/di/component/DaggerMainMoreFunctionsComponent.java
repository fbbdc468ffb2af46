/*
 * Builds the objects behind the MainMoreFunctions fragment with the same provider chain as the
 * MainMore component, but the view is supplied straight to the builder instead of coming from a
 * module. The builder implements MainMoreFunctionsComponent.Builder and needs an AppComponent and
 * a view before build() succeeds. initialize assigns adapter providers over the AppComponent, then
 * the cached model, then the cached presenter. The contract model is the concrete model provider
 * itself, viewed through a cast rather than produced by a module method. inject(fragment) hands
 * the fragment the cached presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MainMoreFunctionsContract;
import com.talvatro.tft.mvp.model.MainMoreFunctionsModel;
import com.talvatro.tft.mvp.model.MainMoreFunctionsModel_Factory;
import com.talvatro.tft.mvp.model.MainMoreFunctionsModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MainMoreFunctionsPresenter;
import com.talvatro.tft.mvp.presenter.MainMoreFunctionsPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MainMoreFunctionsPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.MainMoreFunctionsFragment;
import com.talvatro.tft.mvp.ui.fragment.MainMoreFunctionsFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerMainMoreFunctionsComponent implements MainMoreFunctionsComponent {
  /**
   * Fills presenter fields after construction from the error handler, application, image loader
   * and app manager providers.
   */
  private MembersInjector<MainMoreFunctionsPresenter> mainMoreFunctionsPresenterMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MainMoreFunctionsPresenter> mainMoreFunctionsPresenterProvider;

  private MembersInjector<MainMoreFunctionsModel> mainMoreFunctionsModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MainMoreFunctionsModel> mainMoreFunctionsModelProvider;

  /**
   * The same provider object as mainMoreFunctionsModelProvider under the contract type, so the
   * model and the contract model are one cached instance.
   */
  private Provider<MainMoreFunctionsContract.Model> bindMainMoreFunctionsModelProvider;

  /**
   * Wraps the view given to the builder, so every get() returns that same object.
   */
  private Provider<MainMoreFunctionsContract.View> viewProvider;

  private MembersInjector<MainMoreFunctionsFragment> mainMoreFunctionsFragmentMembersInjector;

  private DaggerMainMoreFunctionsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Declared to return the interface type, so callers depend on MainMoreFunctionsComponent.Builder
   * and not on this class.
   */
  public static MainMoreFunctionsComponent.Builder builder() {
    return new DaggerMainMoreFunctionsComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider is assigned before the factory that consumes it. A factory given a field that
    // is still unassigned would keep null. AppComponent methods run only when an adapter's get()
    // is called.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.mainMoreFunctionsPresenterMembersInjector =
        MainMoreFunctionsPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.mainMoreFunctionsModelMembersInjector =
        MainMoreFunctionsModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck makes the first get() build the model from the members injector and repository
    // manager provider, and every later get() returns that instance.
    this.mainMoreFunctionsModelProvider =
        DoubleCheck.provider(
            MainMoreFunctionsModel_Factory.create(
                mainMoreFunctionsModelMembersInjector, repositoryManagerProvider));
    // The raw cast creates no new provider or cache. The presenter receives exactly the cached
    // model, and @SuppressWarnings on initialize covers the unchecked conversion.
    this.bindMainMoreFunctionsModelProvider = (Provider) mainMoreFunctionsModelProvider;
    // build() has already refused a null view, so this factory always holds a real instance.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Cached, so repeated inject calls through one component reuse a single presenter built with
    // the shared model and the supplied view.
    this.mainMoreFunctionsPresenterProvider =
        DoubleCheck.provider(
            MainMoreFunctionsPresenter_Factory.create(
                mainMoreFunctionsPresenterMembersInjector,
                bindMainMoreFunctionsModelProvider,
                viewProvider));
    // The fragment injector takes only the presenter provider.
    this.mainMoreFunctionsFragmentMembersInjector =
        MainMoreFunctionsFragment_MembersInjector.create(mainMoreFunctionsPresenterProvider);
  }

  @Override
  public void inject(MainMoreFunctionsFragment fragment) {
    // Each call injects again. Two fragments injected through the same component would therefore
    // share the presenter and the view it was built with.
    mainMoreFunctionsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters throw NullPointerException on null at once. build() throws IllegalStateException
   * naming the first missing input, and a repeated setter call keeps the last value.
   */
  public static final class Builder implements MainMoreFunctionsComponent.Builder {
    private AppComponent appComponent;

    private MainMoreFunctionsContract.View view;

    private Builder() {}

    @Override
    public DaggerMainMoreFunctionsComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerMainMoreFunctionsComponent.Builder view(MainMoreFunctionsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainMoreFunctionsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            MainMoreFunctionsContract.View.class.getCanonicalName() + " must be set");
      }
      // initialize reads the builder's fields only during this constructor. Setter calls after
      // build() leave the component unchanged.
      return new DaggerMainMoreFunctionsComponent(this);
    }
  }

  /**
   * Forwards each get() to the AppComponent without caching. A null result becomes a
   * NullPointerException with the message below.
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
   * Same adapter for the Application, used by the presenter and model members injectors.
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
