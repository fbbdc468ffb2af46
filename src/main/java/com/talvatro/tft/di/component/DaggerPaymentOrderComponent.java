/*
 * Wires everything a PaymentOrderActivity needs by combining a PaymentOrderModule with six shared
 * objects taken from an AppComponent. A caller uses builder(), sets both dependencies and calls
 * build(), and the constructor then links every provider once in initialize. The model, view and
 * presenter providers are cached with DoubleCheck, so one component gives out one presenter, built
 * from one model and one view. inject places that presenter into an activity. The six nested
 * provider classes read the AppComponent again on each get and reject null results.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.PaymentOrderModule;
import com.talvatro.tft.di.module.PaymentOrderModule_ProvidePaymentOrderModelFactory;
import com.talvatro.tft.di.module.PaymentOrderModule_ProvidePaymentOrderViewFactory;
import com.talvatro.tft.mvp.contract.PaymentOrderContract;
import com.talvatro.tft.mvp.model.PaymentOrderModel;
import com.talvatro.tft.mvp.model.PaymentOrderModel_Factory;
import com.talvatro.tft.mvp.model.PaymentOrderModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.PaymentOrderPresenter;
import com.talvatro.tft.mvp.presenter.PaymentOrderPresenter_Factory;
import com.talvatro.tft.mvp.presenter.PaymentOrderPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.PaymentOrderActivity;
import com.talvatro.tft.mvp.ui.activity.PaymentOrderActivity_MembersInjector;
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

public final class DaggerPaymentOrderComponent implements PaymentOrderComponent {
  /**
   * Taken from the AppComponent and passed to both the model's and the presenter's members
   * injectors.
   */
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Fills the model's Gson and Application members on the instance that the model factory creates.
   */
  private MembersInjector<PaymentOrderModel> paymentOrderModelMembersInjector;

  private Provider<PaymentOrderModel> paymentOrderModelProvider;

  /**
   * Built from the module and paymentOrderModelProvider, so the presenter receives the model only
   * through the contract interface.
   */
  private Provider<PaymentOrderContract.Model> providePaymentOrderModelProvider;

  private Provider<PaymentOrderContract.View> providePaymentOrderViewProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<PaymentOrderPresenter> paymentOrderPresenterMembersInjector;

  /**
   * Cached for each component: every inject call on this component receives the same presenter.
   */
  private Provider<PaymentOrderPresenter> paymentOrderPresenterProvider;

  private MembersInjector<PaymentOrderActivity> paymentOrderActivityMembersInjector;

  /**
   * Private, so only Builder.build can create an instance, and build has already checked that both
   * dependencies are set.
   */
  private DaggerPaymentOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each provider is read into a later factory at the
   * moment that factory is created. A provider assigned after the factory that uses it would be
   * captured as null. The bridges and injectors come first, then the model, then the module's
   * model and view bindings, then the presenter. The activity injector, which depends on all of
   * them, comes last.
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
    this.paymentOrderPresenterMembersInjector =
        PaymentOrderPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.paymentOrderModelMembersInjector =
        PaymentOrderModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck creates the model on the first get and returns that same instance afterwards,
    // under a lock, for as long as this component lives.
    this.paymentOrderModelProvider =
        DoubleCheck.provider(
            PaymentOrderModel_Factory.create(
                paymentOrderModelMembersInjector, repositoryManagerProvider));
    this.providePaymentOrderModelProvider =
        DoubleCheck.provider(
            PaymentOrderModule_ProvidePaymentOrderModelFactory.create(
                builder.paymentOrderModule, paymentOrderModelProvider));
    // The view binding depends only on the module and on no AppComponent object. DoubleCheck keeps
    // one view for each component.
    this.providePaymentOrderViewProvider =
        DoubleCheck.provider(
            PaymentOrderModule_ProvidePaymentOrderViewFactory.create(
                builder.paymentOrderModule));
    // The presenter factory receives the cached contract model and view, plus the injector that
    // fills the four AppComponent objects. The presenter is constructed only on the first get.
    this.paymentOrderPresenterProvider =
        DoubleCheck.provider(
            PaymentOrderPresenter_Factory.create(
                paymentOrderPresenterMembersInjector,
                providePaymentOrderModelProvider,
                providePaymentOrderViewProvider));
    this.paymentOrderActivityMembersInjector =
        PaymentOrderActivity_MembersInjector.create(paymentOrderPresenterProvider);
  }

  /**
   * Two activities injected through one component share a presenter, while a newly built component
   * gives a new one.
   */
  @Override
  public void inject(PaymentOrderActivity activity) {
    paymentOrderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required dependencies. A setter called twice keeps the later value.
   */
  public static final class Builder {
    private PaymentOrderModule paymentOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null at once with a NullPointerException instead of waiting for build.
     */
    public Builder paymentOrderModule(PaymentOrderModule paymentOrderModule) {
      this.paymentOrderModule = Preconditions.checkNotNull(paymentOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module first. For example, a builder given only the module throws
     * IllegalStateException with "com.jess.arms.di.component.AppComponent must be set".
     */
    public PaymentOrderComponent build() {
      if (paymentOrderModule == null) {
        throw new IllegalStateException(
            PaymentOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentOrderComponent(this);
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider. The five classes below follow the same
   * pattern for the other shared objects.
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
   * Used only by the model's members injector.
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
   * Used only by the model factory, never by the presenter.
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
