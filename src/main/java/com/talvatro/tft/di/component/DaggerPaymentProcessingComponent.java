/*
 * Connects a PaymentProcessingModule and an AppComponent into the providers that a
 * PaymentProcessingActivity is injected from. builder() collects both dependencies, build() checks
 * them, and the private constructor links the providers once in initialize. Model, view and
 * presenter are each cached per component through DoubleCheck. The presenter therefore gets a
 * single model and view, and every activity injected by this component shares that presenter. The
 * nested classes turn the six AppComponent accessors into providers that call through on every get
 * and fail on null.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.PaymentProcessingModule;
import com.talvatro.tft.di.module.PaymentProcessingModule_ProvidePaymentProcessingModelFactory;
import com.talvatro.tft.di.module.PaymentProcessingModule_ProvidePaymentProcessingViewFactory;
import com.talvatro.tft.mvp.contract.PaymentProcessingContract;
import com.talvatro.tft.mvp.model.PaymentProcessingModel;
import com.talvatro.tft.mvp.model.PaymentProcessingModel_Factory;
import com.talvatro.tft.mvp.model.PaymentProcessingModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.PaymentProcessingPresenter;
import com.talvatro.tft.mvp.presenter.PaymentProcessingPresenter_Factory;
import com.talvatro.tft.mvp.presenter.PaymentProcessingPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.PaymentProcessingActivity;
import com.talvatro.tft.mvp.ui.activity.PaymentProcessingActivity_MembersInjector;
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

public final class DaggerPaymentProcessingComponent implements PaymentProcessingComponent {
  /**
   * Declared first among the fields but assigned near the end of initialize. Only the order of
   * assignments affects wiring, not the order of declarations.
   */
  private Provider<PaymentProcessingContract.View> providePaymentProcessingViewProvider;

  /**
   * The only AppComponent bridge that feeds both injectors: the model receives it alongside Gson,
   * the presenter alongside three other objects.
   */
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<PaymentProcessingModel> paymentProcessingModelMembersInjector;

  /**
   * Concrete model, cached per component. Only providePaymentProcessingModelProvider reads it.
   */
  private Provider<PaymentProcessingModel> paymentProcessingModelProvider;

  private Provider<PaymentProcessingContract.Model> providePaymentProcessingModelProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Fills the presenter's RxErrorHandler, Application, ImageLoader and AppManager members.
   */
  private MembersInjector<PaymentProcessingPresenter> paymentProcessingPresenterMembersInjector;

  private Provider<PaymentProcessingPresenter> paymentProcessingPresenterProvider;

  private MembersInjector<PaymentProcessingActivity> paymentProcessingActivityMembersInjector;

  /**
   * Reached only through Builder.build, after both the module and the AppComponent have passed
   * their null checks.
   */
  private DaggerPaymentProcessingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures whatever the provider fields hold at the moment it is created, so
   * dependencies must be assigned before their consumers. For example, moving the
   * repositoryManagerProvider assignment below the model factory would give that factory null. The
   * chain ends with the activity injector, which is why it is assigned last.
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
    this.paymentProcessingPresenterMembersInjector =
        PaymentProcessingPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.paymentProcessingModelMembersInjector =
        PaymentProcessingModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model factory takes the repository manager and the Gson/Application injector.
    // DoubleCheck then makes the first get the only construction.
    this.paymentProcessingModelProvider =
        DoubleCheck.provider(
            PaymentProcessingModel_Factory.create(
                paymentProcessingModelMembersInjector, repositoryManagerProvider));
    // Exposes the cached model as Contract.Model through the module. This wrapper is cached as
    // well, so the presenter sees one model per component.
    this.providePaymentProcessingModelProvider =
        DoubleCheck.provider(
            PaymentProcessingModule_ProvidePaymentProcessingModelFactory.create(
                builder.paymentProcessingModule, paymentProcessingModelProvider));
    // Needs nothing but the module. The cached result is the view that the presenter is paired
    // with.
    this.providePaymentProcessingViewProvider =
        DoubleCheck.provider(
            PaymentProcessingModule_ProvidePaymentProcessingViewFactory.create(
                builder.paymentProcessingModule));
    // Uses the contract model, the view and the presenter injector. Because of DoubleCheck, the
    // presenter and its injected members are produced once per component.
    this.paymentProcessingPresenterProvider =
        DoubleCheck.provider(
            PaymentProcessingPresenter_Factory.create(
                paymentProcessingPresenterMembersInjector,
                providePaymentProcessingModelProvider,
                providePaymentProcessingViewProvider));
    this.paymentProcessingActivityMembersInjector =
        PaymentProcessingActivity_MembersInjector.create(paymentProcessingPresenterProvider);
  }

  /**
   * Hands the activity the cached presenter. A second activity injected through the same component
   * receives that same presenter.
   */
  @Override
  public void inject(PaymentProcessingActivity activity) {
    paymentProcessingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both dependencies are required, and a later call to either setter replaces the earlier value.
   */
  public static final class Builder {
    private PaymentProcessingModule paymentProcessingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module fails here with a NullPointerException.
     */
    public Builder paymentProcessingModule(PaymentProcessingModule paymentProcessingModule) {
      this.paymentProcessingModule = Preconditions.checkNotNull(paymentProcessingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An unset module is reported before an unset AppComponent. For example, an empty builder
     * fails with "com.talvatro.tft.di.module.PaymentProcessingModule must be set".
     */
    public PaymentProcessingComponent build() {
      if (paymentProcessingModule == null) {
        throw new IllegalStateException(
            PaymentProcessingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentProcessingComponent(this);
    }
  }

  /**
   * Each bridge holds the AppComponent given to the builder and forwards one accessor. The five
   * that follow differ only in the object returned.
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
   * Passed only to the model factory.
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
