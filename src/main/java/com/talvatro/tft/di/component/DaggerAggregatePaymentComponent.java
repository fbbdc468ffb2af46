/*
 * Wires the aggregate payment screen and fills an AggregatePaymentActivity from the resulting
 * graph. A Builder takes an AggregatePaymentModule and an AppComponent, and initialize builds the
 * provider chain once per component. App-wide services reach the presenter and model through
 * adapter providers over the AppComponent, and the module supplies the contract's Model and View.
 * Model, view and presenter are each memoized by DoubleCheck, so one component yields one of each
 * no matter how many injections it performs.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.AggregatePaymentModule;
import com.talvatro.tft.di.module.AggregatePaymentModule_ProvideAggregatePaymentModelFactory;
import com.talvatro.tft.di.module.AggregatePaymentModule_ProvideAggregatePaymentViewFactory;
import com.talvatro.tft.mvp.contract.AggregatePaymentContract;
import com.talvatro.tft.mvp.model.AggregatePaymentModel;
import com.talvatro.tft.mvp.model.AggregatePaymentModel_Factory;
import com.talvatro.tft.mvp.model.AggregatePaymentModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.AggregatePaymentPresenter;
import com.talvatro.tft.mvp.presenter.AggregatePaymentPresenter_Factory;
import com.talvatro.tft.mvp.presenter.AggregatePaymentPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.AggregatePaymentActivity;
import com.talvatro.tft.mvp.ui.activity.AggregatePaymentActivity_MembersInjector;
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

public final class DaggerAggregatePaymentComponent implements AggregatePaymentComponent {
  /**
   * These fields are set once in initialize, in dependency order, and are never reassigned.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<AggregatePaymentPresenter> aggregatePaymentPresenterMembersInjector;

  private Provider<AggregatePaymentPresenter> aggregatePaymentPresenterProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<AggregatePaymentModel> aggregatePaymentModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AggregatePaymentModel> aggregatePaymentModelProvider;

  private Provider<AggregatePaymentContract.Model> provideAggregatePaymentModelProvider;

  private Provider<AggregatePaymentContract.View> provideAggregatePaymentViewProvider;

  private MembersInjector<AggregatePaymentActivity> aggregatePaymentActivityMembersInjector;

  /**
   * The constructor is reachable only through Builder.build(), which guarantees the module and
   * AppComponent are present before initialize reads them.
   */
  private DaggerAggregatePaymentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each assignment must come before its first use below, because factories and injectors keep
    // whatever provider reference they receive at creation.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Presenter fields come from four AppComponent adapters, which query the AppComponent on every
    // get().
    this.aggregatePaymentPresenterMembersInjector =
        AggregatePaymentPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's fields get Gson and the Application, and the repository manager is passed to the
    // model factory separately.
    this.aggregatePaymentModelMembersInjector =
        AggregatePaymentModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model is memoized, so the module provider below and any later get() all receive the same
    // AggregatePaymentModel object.
    this.aggregatePaymentModelProvider =
        DoubleCheck.provider(
            AggregatePaymentModel_Factory.create(
                aggregatePaymentModelMembersInjector, repositoryManagerProvider));
    // The module exposes the concrete model as AggregatePaymentContract.Model. DoubleCheck keeps
    // the module method from running more than once per component.
    this.provideAggregatePaymentModelProvider =
        DoubleCheck.provider(
            AggregatePaymentModule_ProvideAggregatePaymentModelFactory.create(
                builder.aggregatePaymentModule, aggregatePaymentModelProvider));
    // The view provider depends only on the module, and its result is cached after the first call.
    this.provideAggregatePaymentViewProvider =
        DoubleCheck.provider(
            AggregatePaymentModule_ProvideAggregatePaymentViewFactory.create(
                builder.aggregatePaymentModule));
    // The presenter is assembled from its members injector plus the memoized model and view, so it
    // is created after all three.
    this.aggregatePaymentPresenterProvider =
        DoubleCheck.provider(
            AggregatePaymentPresenter_Factory.create(
                aggregatePaymentPresenterMembersInjector,
                provideAggregatePaymentModelProvider,
                provideAggregatePaymentViewProvider));
    // The activity injector needs only the presenter provider, and it is built last so that
    // provider is already assigned.
    this.aggregatePaymentActivityMembersInjector =
        AggregatePaymentActivity_MembersInjector.create(aggregatePaymentPresenterProvider);
  }

  @Override
  public void inject(AggregatePaymentActivity activity) {
    // Repeated inject calls on the same component hand each activity the same presenter, because
    // the provider is backed by DoubleCheck.
    aggregatePaymentActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds both required inputs until build(), and the setters can be called in either order.
   */
  public static final class Builder {
    private AggregatePaymentModule aggregatePaymentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first. With neither input set the message names
     * AggregatePaymentModule, and with only the module set it names AppComponent.
     */
    public AggregatePaymentComponent build() {
      if (aggregatePaymentModule == null) {
        throw new IllegalStateException(
            AggregatePaymentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAggregatePaymentComponent(this);
    }

    public Builder aggregatePaymentModule(AggregatePaymentModule aggregatePaymentModule) {
      // checkNotNull rejects null here with NullPointerException, so build() only ever sees a
      // missing value, never an explicit null.
      this.aggregatePaymentModule = Preconditions.checkNotNull(aggregatePaymentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.rxErrorHandler() to a Provider without caching. The classes below do the
   * same for the other services.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from the AppComponent surfaces here as a NullPointerException with this message, at
      // injection time rather than at build time.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // In this component the repository manager feeds only the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
