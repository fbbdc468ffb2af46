/*
 * Builds the object graph for the consumption QR code screen and fills the activity's injected
 * fields from it. A Builder collects an AppComponent and the screen's View, both required, and the
 * private constructor wires every provider once in initialize. Application-wide services (Gson,
 * repository manager, error handler, Application, image loader, app manager) come through small
 * adapter providers that ask the AppComponent on each request. The model and presenter are each
 * cached per component instance, so one component hands out at most one of each, and a newly built
 * component gets its own.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ConsumptionQrcodeContract;
import com.talvatro.tft.mvp.model.ConsumptionQrcodeModel;
import com.talvatro.tft.mvp.model.ConsumptionQrcodeModel_Factory;
import com.talvatro.tft.mvp.model.ConsumptionQrcodeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ConsumptionQrcodePresenter;
import com.talvatro.tft.mvp.presenter.ConsumptionQrcodePresenter_Factory;
import com.talvatro.tft.mvp.presenter.ConsumptionQrcodePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.ConsumptionQrcodeActivity;
import com.talvatro.tft.mvp.ui.activity.ConsumptionQrcodeActivity_MembersInjector;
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

public final class DaggerConsumptionQrcodeComponent implements ConsumptionQrcodeComponent {
  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Holds the single cached model; the same provider object is reused as
   * bindDcepQrcodeModelProvider.
   */
  private Provider<ConsumptionQrcodeModel> consumptionQrcodeModelProvider;

  private MembersInjector<ConsumptionQrcodePresenter> consumptionQrcodePresenterMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ConsumptionQrcodePresenter> consumptionQrcodePresenterProvider;

  private MembersInjector<ConsumptionQrcodeModel> consumptionQrcodeModelMembersInjector;

  private Provider<ConsumptionQrcodeContract.View> viewProvider;

  private Provider<ConsumptionQrcodeContract.Model> bindDcepQrcodeModelProvider;

  private MembersInjector<ConsumptionQrcodeActivity> consumptionQrcodeActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * AppComponent or View.
   */
  private DaggerConsumptionQrcodeComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Declared to return the component's Builder interface, so callers see only that interface's
   * setters and build.
   */
  public static ConsumptionQrcodeComponent.Builder builder() {
    return new DaggerConsumptionQrcodeComponent.Builder();
  }

  /**
   * Order matters: each create or adapter call takes the provider fields passed to it at that
   * moment, so a field must be assigned before it is handed on; a field still null would be passed
   * in place of its provider.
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
    // The presenter's fields are filled from the AppComponent adapters when injection runs, not
    // from values captured here.
    this.consumptionQrcodePresenterMembersInjector =
        ConsumptionQrcodePresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.consumptionQrcodeModelMembersInjector =
        ConsumptionQrcodeModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck makes the first get build the model, with Gson and Application injected into it,
    // and every later get on this component return that same instance.
    this.consumptionQrcodeModelProvider =
        DoubleCheck.provider(
            ConsumptionQrcodeModel_Factory.create(
                consumptionQrcodeModelMembersInjector, repositoryManagerProvider));
    // The raw cast lets the presenter ask for the contract's Model type and receive the same
    // cached ConsumptionQrcodeModel, not a second one.
    this.bindDcepQrcodeModelProvider = (Provider) consumptionQrcodeModelProvider;
    // Returns the View given to the builder on every get; the builder has already ensured it is
    // non-null.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is cached too, built from the cached model and the View and then given its
    // injected members, so repeated inject calls on one component share one presenter.
    this.consumptionQrcodePresenterProvider =
        DoubleCheck.provider(
            ConsumptionQrcodePresenter_Factory.create(
                consumptionQrcodePresenterMembersInjector,
                bindDcepQrcodeModelProvider,
                viewProvider));
    // Assigned last because it needs the finished presenter provider.
    this.consumptionQrcodeActivityMembersInjector =
        ConsumptionQrcodeActivity_MembersInjector.create(consumptionQrcodePresenterProvider);
  }

  /**
   * Fills the activity's injected fields, here only the presenter; two activities injected by the
   * same component receive the same presenter.
   */
  @Override
  public void inject(ConsumptionQrcodeActivity activity) {
    consumptionQrcodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject a null argument at once with a NullPointerException, while build reports a
   * setter that was never called.
   */
  public static final class Builder implements ConsumptionQrcodeComponent.Builder {
    private AppComponent appComponent;

    private ConsumptionQrcodeContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ConsumptionQrcodeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * AppComponent is checked before View, and only the first missing one is reported; with only
     * the View missing the message is
     * "com.talvatro.tft.mvp.contract.ConsumptionQrcodeContract.View must be set".
     */
    @Override
    public ConsumptionQrcodeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ConsumptionQrcodeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsumptionQrcodeComponent(this);
    }
  }

  /**
   * Each adapter keeps the AppComponent and asks it again on every get, caching nothing; a null
   * answer throws a NullPointerException with the given message instead of passing null into the
   * graph.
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
   * Application feeds both the model and the presenter injectors, each of which reaches the
   * AppComponent through this adapter.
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
   * Like the adapters above, forwards to the AppComponent on every get and turns a null result
   * into a NullPointerException.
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
}
