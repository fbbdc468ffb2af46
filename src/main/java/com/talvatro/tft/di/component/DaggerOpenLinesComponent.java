/*
 * Assembles the objects OpenLinesActivity needs. A Builder collects an OpenLinesModule and the
 * shared AppComponent. initialize then chains providers: app-wide objects come from the
 * AppComponent through small adapter classes, and the model is built with the repository manager
 * and member-injected with Gson and the Application. The module turns that model into the contract
 * model and supplies the contract view. The presenter is built from both and member-injected with
 * four app-wide objects, and inject hands it to the activity. Each factory receives the field
 * values current when it is created, so initialize must keep its order.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.OpenLinesModule;
import com.talvatro.tft.di.module.OpenLinesModule_ProvideOpenLinesModelFactory;
import com.talvatro.tft.di.module.OpenLinesModule_ProvideOpenLinesViewFactory;
import com.talvatro.tft.mvp.contract.OpenLinesContract;
import com.talvatro.tft.mvp.model.OpenLinesModel;
import com.talvatro.tft.mvp.model.OpenLinesModel_Factory;
import com.talvatro.tft.mvp.model.OpenLinesModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.OpenLinesPresenter;
import com.talvatro.tft.mvp.presenter.OpenLinesPresenter_Factory;
import com.talvatro.tft.mvp.presenter.OpenLinesPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.OpenLinesActivity;
import com.talvatro.tft.mvp.ui.activity.OpenLinesActivity_MembersInjector;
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
 * Holds one provider or members injector per dependency. The model, contract model, view and
 * presenter providers are wrapped in DoubleCheck, so each component instance creates at most one
 * of each and returns that one on every later request.
 */
@SuppressWarnings("all")
public final  class DaggerOpenLinesComponent implements OpenLinesComponent {
  /**
   * Memoized concrete model; the contract-model provider draws from this one instead of
   * constructing its own.
   */
  private Provider<OpenLinesModel> openLinesModelProvider;

  private Provider<OpenLinesContract.Model> provideOpenLinesModelProvider;

  private Provider<OpenLinesContract.View> provideOpenLinesViewProvider;

  /**
   * Memoized presenter, so repeated inject calls on one component all receive the same presenter
   * instance.
   */
  private Provider<OpenLinesPresenter> openLinesPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Sets Gson and the Application on a model after construction; it is passed to the model factory
   * rather than called here.
   */
  private MembersInjector<OpenLinesModel> openLinesModelMembersInjector;

  private MembersInjector<OpenLinesPresenter> openLinesPresenterMembersInjector;

  private MembersInjector<OpenLinesActivity> openLinesActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are non-null.
   */
  private DaggerOpenLinesComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {

    return new Builder();
  }

  /**
   * Fills every field in dependency order: adapters first, then members injectors, then memoized
   * factories, and the activity injector last. Moving a step earlier than what it uses would pass
   * a still-null field into a factory, which keeps that null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapters only store the AppComponent reference; nothing is read from it until get is called.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter's members injector needs only app-wide objects, so it can be built before any
    // model or view provider exists.
    this.openLinesPresenterMembersInjector = OpenLinesPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.openLinesModelMembersInjector = OpenLinesModel_MembersInjector.create(gsonProvider, applicationProvider);

    // The factory constructs the model with the repository manager and then runs the members
    // injector on it; DoubleCheck keeps that single result.
    this.openLinesModelProvider = DoubleCheck.provider(OpenLinesModel_Factory.create(openLinesModelMembersInjector, repositoryManagerProvider));

    // The module maps the concrete model onto the contract type, and because its input is memoized
    // it always receives the same model.
    this.provideOpenLinesModelProvider = DoubleCheck.provider(OpenLinesModule_ProvideOpenLinesModelFactory.create(builder.openLinesModule, openLinesModelProvider));

    this.provideOpenLinesViewProvider = DoubleCheck.provider(OpenLinesModule_ProvideOpenLinesViewFactory.create(builder.openLinesModule));

    // The presenter is created from the contract model and view providers, then its members
    // injector runs; the result is kept for later requests.
    this.openLinesPresenterProvider = DoubleCheck.provider(OpenLinesPresenter_Factory.create(openLinesPresenterMembersInjector, provideOpenLinesModelProvider, provideOpenLinesViewProvider));

    this.openLinesActivityMembersInjector = OpenLinesActivity_MembersInjector.create(openLinesPresenterProvider);
  }

  /**
   * Sets the activity's injected members from the presenter provider; two activities injected by
   * one component would share a presenter.
   */
  @Override
  public void inject(OpenLinesActivity activity) {
    openLinesActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null at once, and build rejects any input that was never set.
   */
  public static final class Builder {
    private OpenLinesModule openLinesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder openLinesModule(OpenLinesModule openLinesModule) {

      // Preconditions.checkNotNull throws NullPointerException for a null module, so build never
      // sees a null that was passed in.
      this.openLinesModule = Preconditions.checkNotNull(openLinesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {

      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OpenLinesComponent build() {
      // The module is checked before the AppComponent, so when both are missing the message names
      // the module.
      if (openLinesModule == null) {
        throw new IllegalStateException(OpenLinesModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerOpenLinesComponent(this);
    }
  }

  /**
   * Forwards to AppComponent.appManager on every get, without caching; a null result throws
   * NullPointerException with the given message instead of being passed on.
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

  /**
   * Same forwarding pattern; this provider feeds both the presenter's and the model's members
   * injectors.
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

  /**
   * Used only by the model's members injector in this component.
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

  /**
   * Used only by the presenter's members injector.
   */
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
   * Read by the model factory when it constructs the model, its only consumer here.
   */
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
   * Presenter-only dependency; its null check runs when get is called, not when the component is
   * built.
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
}
