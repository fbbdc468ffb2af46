/*
 * Wires the payment-code screen: services from an AppComponent and the model and view from a
 * PaymentCodeModule are joined into providers whose end product is the presenter injected into a
 * PaymentCodeActivity. Use is fixed in order: builder(), set the module and the AppComponent,
 * build(), then inject. initialize assigns every provider in dependency order, and the graph is
 * fixed once the constructor returns. Presenter, view and both model providers cache their first
 * result, so one component hands out one presenter however many times inject runs.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.PaymentCodeModule;
import com.talvatro.tft.di.module.PaymentCodeModule_ProvidePaymentCodeModelFactory;
import com.talvatro.tft.di.module.PaymentCodeModule_ProvidePaymentCodeViewFactory;
import com.talvatro.tft.mvp.contract.PaymentCodeContract;
import com.talvatro.tft.mvp.model.PaymentCodeModel;
import com.talvatro.tft.mvp.model.PaymentCodeModel_Factory;
import com.talvatro.tft.mvp.model.PaymentCodeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.PaymentCodePresenter;
import com.talvatro.tft.mvp.presenter.PaymentCodePresenter_Factory;
import com.talvatro.tft.mvp.presenter.PaymentCodePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.PaymentCodeActivity;
import com.talvatro.tft.mvp.ui.activity.PaymentCodeActivity_MembersInjector;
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

public final class DaggerPaymentCodeComponent implements PaymentCodeComponent {
  /**
   * Lazily builds the concrete model once, using the model members injector and the repository
   * manager. The result is then given to the module's model factory.
   */
  private Provider<PaymentCodeModel> paymentCodeModelProvider;

  /**
   * The contract-typed model comes from the module, which receives the cached concrete model.
   * DoubleCheck keeps the module's return value too, so the module method runs at most once.
   */
  private Provider<PaymentCodeContract.Model> providePaymentCodeModelProvider;

  private Provider<PaymentCodeContract.View> providePaymentCodeViewProvider;

  /**
   * Presenter made on first request from the contract model and the view, then kept and returned
   * for every later request.
   */
  private Provider<PaymentCodePresenter> paymentCodePresenterProvider;

  /**
   * Needs paymentCodePresenterProvider, which is why it is the last field set in initialize.
   */
  private MembersInjector<PaymentCodeActivity> paymentCodeActivityMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<PaymentCodePresenter> paymentCodePresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<PaymentCodeModel> paymentCodeModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Only reachable through Builder.build, so builder.appComponent and builder.paymentCodeModule
   * are both non-null by the time initialize reads them.
   */
  private DaggerPaymentCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Statement order follows dependencies. The create calls copy in whatever the provider fields
    // hold at that point, so moving a line above the assignment it relies on would hand null to a
    // factory.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's injected fields are supplied from the RxErrorHandler, Application,
    // ImageLoader and AppManager providers.
    this.paymentCodePresenterMembersInjector =
        PaymentCodePresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's injected fields are supplied from the Gson and Application providers.
    this.paymentCodeModelMembersInjector =
        PaymentCodeModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.paymentCodeModelProvider =
        DoubleCheck.provider(
            PaymentCodeModel_Factory.create(paymentCodeModelMembersInjector, repositoryManagerProvider));
    this.providePaymentCodeModelProvider =
        DoubleCheck.provider(
            PaymentCodeModule_ProvidePaymentCodeModelFactory.create(
                builder.paymentCodeModule, paymentCodeModelProvider));
    // The view provider takes only the module as input. The view is obtained on the first get and
    // then reused.
    this.providePaymentCodeViewProvider =
        DoubleCheck.provider(PaymentCodeModule_ProvidePaymentCodeViewFactory.create(builder.paymentCodeModule));
    this.paymentCodePresenterProvider =
        DoubleCheck.provider(
            PaymentCodePresenter_Factory.create(
                paymentCodePresenterMembersInjector,
                providePaymentCodeModelProvider,
                providePaymentCodeViewProvider));
    this.paymentCodeActivityMembersInjector =
        PaymentCodeActivity_MembersInjector.create(paymentCodePresenterProvider);
  }

  /**
   * Fills the activity's fields. Calling this for two activities on one component gives both the
   * same cached presenter, because its provider is wrapped in DoubleCheck.
   */
  @Override
  public void inject(PaymentCodeActivity activity) {
    paymentCodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The module setter and the AppComponent setter each throw NullPointerException on null. Leaving
   * either unset makes build fail instead.
   */
  public static final class Builder {
    private PaymentCodeModule paymentCodeModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder paymentCodeModule(PaymentCodeModule paymentCodeModule) {
      this.paymentCodeModule = Preconditions.checkNotNull(paymentCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent. So if neither was set, the
     * IllegalStateException message names PaymentCodeModule.
     */
    public PaymentCodeComponent build() {
      if (paymentCodeModule == null) {
        throw new IllegalStateException(PaymentCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentCodeComponent(this);
    }
  }

  /**
   * Wraps one AppComponent method as a Provider without caching. Every get calls the AppComponent
   * again, and a null return is turned into a NullPointerException with the message shown.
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
   * The application provider is used by the presenter members injector and by the model members
   * injector alike.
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
   * The Gson instance reaches only the model members injector.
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
   * Used only by the model factory. Neither members injector receives it.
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
}
