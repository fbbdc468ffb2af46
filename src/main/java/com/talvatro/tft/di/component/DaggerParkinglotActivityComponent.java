/*
 * Assembles the objects ParkinglotActivity needs. The Builder takes a ParkinglotActivityModule and
 * the shared AppComponent. initialize links providers so app-wide objects are read from the
 * AppComponent through adapter classes, and the model is built with the repository manager and
 * then given Gson and the Application. The module adapts that model to the contract model and
 * supplies the contract view, while the presenter is built from both and then given the error
 * handler, Application, image loader and app manager. inject hands the presenter to the activity.
 * Each factory keeps the field values current at its creation, so initialize's step order is
 * required.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.ParkinglotActivityModule;
import com.talvatro.tft.di.module.ParkinglotActivityModule_ProvideParkinglotActivityModelFactory;
import com.talvatro.tft.di.module.ParkinglotActivityModule_ProvideParkinglotActivityViewFactory;
import com.talvatro.tft.mvp.contract.ParkinglotActivityContract;
import com.talvatro.tft.mvp.model.ParkinglotActivityModel;
import com.talvatro.tft.mvp.model.ParkinglotActivityModel_Factory;
import com.talvatro.tft.mvp.model.ParkinglotActivityModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ParkinglotActivityPresenter;
import com.talvatro.tft.mvp.presenter.ParkinglotActivityPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ParkinglotActivityPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.ParkinglotActivity;
import com.talvatro.tft.mvp.ui.activity.ParkinglotActivity_MembersInjector;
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
 * One provider or members injector per dependency. DoubleCheck wraps the model, contract model,
 * view and presenter providers, so one component instance creates each of those at most once and
 * returns it afterwards.
 */
@SuppressWarnings("all")
public final  class DaggerParkinglotActivityComponent implements ParkinglotActivityComponent {
  /**
   * Memoized concrete model that the module's contract-model provider reads from.
   */
  private Provider<ParkinglotActivityModel> parkinglotActivityModelProvider;

  /**
   * Also memoized; because its source is memoized too, the module is always handed the same model.
   */
  private Provider<ParkinglotActivityContract.Model> provideParkinglotActivityModelProvider;

  /**
   * Supplied by the module alone, with no input from the AppComponent.
   */
  private Provider<ParkinglotActivityContract.View> provideParkinglotActivityViewProvider;

  /**
   * Memoized, so every inject call on one component delivers the same presenter.
   */
  private Provider<ParkinglotActivityPresenter> parkinglotActivityPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Applies Gson and the Application to a model after its constructor runs; handed to the model
   * factory rather than called directly.
   */
  private MembersInjector<ParkinglotActivityModel> parkinglotActivityModelMembersInjector;

  /**
   * Applies the error handler, Application, image loader and app manager to the presenter after
   * construction.
   */
  private MembersInjector<ParkinglotActivityPresenter> parkinglotActivityPresenterMembersInjector;

  private MembersInjector<ParkinglotActivity> parkinglotActivityMembersInjector;

  /**
   * Only Builder.build calls this, after it has verified that the module and AppComponent are
   * present.
   */
  private DaggerParkinglotActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {

    return new Builder();
  }

  /**
   * Assigns fields so that every dependency exists before anything that uses it: adapters, members
   * injectors, the model, the module's model and view, the presenter, and the activity injector
   * last. Passing a field before it is assigned would store null in the receiving factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapters hold the AppComponent reference only; nothing is read until get is called.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Needs only app-wide objects, so it is built before any model or view provider.
    this.parkinglotActivityPresenterMembersInjector = ParkinglotActivityPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.parkinglotActivityModelMembersInjector = ParkinglotActivityModel_MembersInjector.create(gsonProvider, applicationProvider);

    // The factory constructs the model with the repository manager, then runs the members injector
    // on it; DoubleCheck stores the result.
    this.parkinglotActivityModelProvider = DoubleCheck.provider(ParkinglotActivityModel_Factory.create(parkinglotActivityModelMembersInjector, repositoryManagerProvider));

    // The module maps the concrete model to the contract type.
    this.provideParkinglotActivityModelProvider = DoubleCheck.provider(ParkinglotActivityModule_ProvideParkinglotActivityModelFactory.create(builder.parkinglotActivityModule, parkinglotActivityModelProvider));

    this.provideParkinglotActivityViewProvider = DoubleCheck.provider(ParkinglotActivityModule_ProvideParkinglotActivityViewFactory.create(builder.parkinglotActivityModule));

    // Creates the presenter from the contract model and view providers and then runs its members
    // injector; memoized for later requests.
    this.parkinglotActivityPresenterProvider = DoubleCheck.provider(ParkinglotActivityPresenter_Factory.create(parkinglotActivityPresenterMembersInjector, provideParkinglotActivityModelProvider, provideParkinglotActivityViewProvider));

    // Built last because it needs the finished presenter provider.
    this.parkinglotActivityMembersInjector = ParkinglotActivity_MembersInjector.create(parkinglotActivityPresenterProvider);
  }

  /**
   * Fills the activity's injected members; two activities injected by the same component would
   * share one presenter.
   */
  @Override
  public void inject(ParkinglotActivity activity) {
    parkinglotActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both inputs are required. Setters throw NullPointerException on null, and build throws
   * IllegalStateException if either was never set.
   */
  public static final class Builder {
    private ParkinglotActivityModule parkinglotActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder parkinglotActivityModule(
        ParkinglotActivityModule parkinglotActivityModule) {

      // Rejects a null module immediately, so build only has to catch a setter that was never
      // called.
      this.parkinglotActivityModule = Preconditions.checkNotNull(parkinglotActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {

      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ParkinglotActivityComponent build() {
      // The module is checked first, so when both inputs are missing the message names the module
      // rather than the AppComponent.
      if (parkinglotActivityModule == null) {
        throw new IllegalStateException(
            ParkinglotActivityModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerParkinglotActivityComponent(this);
    }
  }

  /**
   * Calls AppComponent.appManager on each get without caching; a null result throws
   * NullPointerException with the given message rather than reaching the presenter.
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
   * Feeds both the presenter's and the model's members injectors.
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
   * Consumed only by the model's members injector.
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
   * Consumed only by the presenter's members injector.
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
   * Read by the model factory when it constructs the model, its sole consumer here.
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
   * A presenter-only dependency; its null check runs when get is called, not when build runs.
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
