/*
 * Assembles the dependencies of a PaymentRecordActivity from a PaymentRecordModule and an
 * AppComponent. Use builder(), supply both dependencies, then build(); the private constructor
 * then runs initialize once to link all providers in dependency order. DoubleCheck caches the
 * model, view and presenter per component, so the presenter injected into an activity always has
 * the same model and view. The nested provider classes forward six AppComponent accessors, with no
 * caching and a null check on each result.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.PaymentRecordModule;
import com.talvatro.tft.di.module.PaymentRecordModule_ProvidePaymentRecordModelFactory;
import com.talvatro.tft.di.module.PaymentRecordModule_ProvidePaymentRecordViewFactory;
import com.talvatro.tft.mvp.contract.PaymentRecordContract;
import com.talvatro.tft.mvp.model.PaymentRecordModel;
import com.talvatro.tft.mvp.model.PaymentRecordModel_Factory;
import com.talvatro.tft.mvp.model.PaymentRecordModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.PaymentRecordPresenter;
import com.talvatro.tft.mvp.presenter.PaymentRecordPresenter_Factory;
import com.talvatro.tft.mvp.presenter.PaymentRecordPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.PaymentRecordActivity;
import com.talvatro.tft.mvp.ui.activity.PaymentRecordActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerPaymentRecordComponent implements PaymentRecordComponent {
  /**
   * Shared by the model injector, together with Gson, and by the presenter injector, together with
   * three other objects.
   */
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Injects Gson and Application into each model the model factory builds. With the caching below,
   * that happens once per component.
   */
  private MembersInjector<PaymentRecordModel> paymentRecordModelMembersInjector;

  private Provider<PaymentRecordModel> paymentRecordModelProvider;

  private Provider<PaymentRecordContract.Model> providePaymentRecordModelProvider;

  /**
   * Cached view from the module, paired with the contract model in the presenter factory.
   */
  private Provider<PaymentRecordContract.View> providePaymentRecordViewProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<PaymentRecordPresenter> paymentRecordPresenterMembersInjector;

  /**
   * One presenter per component, handed to every activity this component injects.
   */
  private Provider<PaymentRecordPresenter> paymentRecordPresenterProvider;

  private MembersInjector<PaymentRecordActivity> paymentRecordActivityMembersInjector;

  /**
   * Runs only from Builder.build, once both dependencies are confirmed non-null.
   */
  private DaggerPaymentRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are passed by reference value into factories, so each must be assigned before any
   * factory that uses it. A reordered assignment would leave a factory holding null. Bridges come
   * first, followed by model, contract model, view and presenter, with the activity injector last
   * since it needs the presenter.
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
    this.paymentRecordPresenterMembersInjector =
        PaymentRecordPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.paymentRecordModelMembersInjector =
        PaymentRecordModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The first get builds the model from the repository manager and fills its Gson and
    // Application members. Later calls return that same instance, guarded by DoubleCheck's lock.
    this.paymentRecordModelProvider =
        DoubleCheck.provider(
            PaymentRecordModel_Factory.create(
                paymentRecordModelMembersInjector, repositoryManagerProvider));
    // Module binding that exposes the cached model as Contract.Model. It is cached too, so the
    // contract model stays the same object.
    this.providePaymentRecordModelProvider =
        DoubleCheck.provider(
            PaymentRecordModule_ProvidePaymentRecordModelFactory.create(
                builder.paymentRecordModule, paymentRecordModelProvider));
    // Relies only on the module. DoubleCheck keeps the result constant for this component.
    this.providePaymentRecordViewProvider =
        DoubleCheck.provider(
            PaymentRecordModule_ProvidePaymentRecordViewFactory.create(
                builder.paymentRecordModule));
    // Builds the presenter from the contract model, the view and the four-member injector on the
    // first get only.
    this.paymentRecordPresenterProvider =
        DoubleCheck.provider(
            PaymentRecordPresenter_Factory.create(
                paymentRecordPresenterMembersInjector,
                providePaymentRecordModelProvider,
                providePaymentRecordViewProvider));
    this.paymentRecordActivityMembersInjector =
        PaymentRecordActivity_MembersInjector.create(paymentRecordPresenterProvider);
  }

  /**
   * Injects the cached presenter. Activities injected by one component share it, while each new
   * component brings a new one.
   */
  @Override
  public void inject(PaymentRecordActivity activity) {
    paymentRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Neither dependency has a default. build refuses to continue until both setters have been
   * called.
   */
  public static final class Builder {
    private PaymentRecordModule paymentRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder paymentRecordModule(PaymentRecordModule paymentRecordModule) {
      this.paymentRecordModule = Preconditions.checkNotNull(paymentRecordModule);
      return this;
    }

    /**
     * Rejects null immediately with a NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Reports the module first. For example, a builder with only the module set throws
     * IllegalStateException naming com.jess.arms.di.component.AppComponent.
     */
    public PaymentRecordComponent build() {
      if (paymentRecordModule == null) {
        throw new IllegalStateException(
            PaymentRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentRecordComponent(this);
    }
  }

  /**
   * Forwards one AppComponent accessor. The same AppComponent instance backs all six bridges.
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
   * Read only by the model's members injector.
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
   * Feeds only the model factory, never the presenter.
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
}
