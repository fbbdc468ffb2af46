/*
 * Wires the payment-code deduction-setting screen from an AppComponent and a view instance given
 * directly to the builder, with no module object. The concrete model provider is reused, by a
 * cast, as the contract model provider, and the view is wrapped as a fixed-instance provider. Both
 * feed the cached presenter that is injected into a PaymentCodeDeductionSettingActivity. builder()
 * returns the component's own Builder interface. Both appComponent and view must be set before
 * build(). After that, inject can run any number of times and always supplies the same presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PaymentCodeDeductionSettingContract;
import com.talvatro.tft.mvp.model.PaymentCodeDeductionSettingModel;
import com.talvatro.tft.mvp.model.PaymentCodeDeductionSettingModel_Factory;
import com.talvatro.tft.mvp.model.PaymentCodeDeductionSettingModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.PaymentCodeDeductionSettingPresenter;
import com.talvatro.tft.mvp.presenter.PaymentCodeDeductionSettingPresenter_Factory;
import com.talvatro.tft.mvp.presenter.PaymentCodeDeductionSettingPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.PaymentCodeDeductionSettingActivity;
import com.talvatro.tft.mvp.ui.activity.PaymentCodeDeductionSettingActivity_MembersInjector;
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

public final class DaggerPaymentCodeDeductionSettingComponent implements PaymentCodeDeductionSettingComponent {
  /**
   * Cached concrete model, built on first get from its members injector and the repository
   * manager, then kept for the component's life.
   */
  private Provider<PaymentCodeDeductionSettingModel> paymentCodeDeductionSettingModelProvider;

  /**
   * Not a separate provider but the same object as paymentCodeDeductionSettingModelProvider.
   * Asking for the contract model therefore returns the very same cached concrete model.
   */
  private Provider<PaymentCodeDeductionSettingContract.Model> bindPaymentCodeDeductionSettingModelProvider;

  /**
   * Holds the view passed to the builder. It hands back that exact instance on every get and never
   * creates a new one.
   */
  private Provider<PaymentCodeDeductionSettingContract.View> viewProvider;

  /**
   * Cached presenter provider. It builds the presenter once from the bound model and the fixed
   * view, then returns that instance on every later get.
   */
  private Provider<PaymentCodeDeductionSettingPresenter> paymentCodeDeductionSettingPresenterProvider;

  /**
   * Fills an activity's fields from the presenter provider, so it is the last field set in
   * initialize.
   */
  private MembersInjector<PaymentCodeDeductionSettingActivity> paymentCodeDeductionSettingActivityMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<PaymentCodeDeductionSettingPresenter> paymentCodeDeductionSettingPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<PaymentCodeDeductionSettingModel> paymentCodeDeductionSettingModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Only Builder.build calls this, after checking that both appComponent and view are non-null.
   */
  private DaggerPaymentCodeDeductionSettingComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Declared to return the component's Builder interface, so callers program against the setters
   * that interface defines.
   */
  public static PaymentCodeDeductionSettingComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Fields are assigned in dependency order. Each create call reads the provider fields at that
    // moment, so a provider used before its own assignment would be passed as null.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's member fields come from the RxErrorHandler, Application, ImageLoader and
    // AppManager providers.
    this.paymentCodeDeductionSettingPresenterMembersInjector =
        PaymentCodeDeductionSettingPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's member fields come from the Gson and Application providers.
    this.paymentCodeDeductionSettingModelMembersInjector =
        PaymentCodeDeductionSettingModel_MembersInjector.create(
            gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck delays building the model until the first get and then caches it. A second get,
    // even from another inject call, returns the same model.
    this.paymentCodeDeductionSettingModelProvider =
        DoubleCheck.provider(
            PaymentCodeDeductionSettingModel_Factory.create(
                paymentCodeDeductionSettingModelMembersInjector, repositoryManagerProvider));
    // A raw cast lets the concrete model provider serve as the contract model provider. The
    // unchecked warning this raises is what the SuppressWarnings on initialize covers.
    this.bindPaymentCodeDeductionSettingModelProvider =
        (Provider) paymentCodeDeductionSettingModelProvider;
    // Wraps the builder's view, already checked non-null in build, so every get returns that one
    // object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.paymentCodeDeductionSettingPresenterProvider =
        DoubleCheck.provider(
            PaymentCodeDeductionSettingPresenter_Factory.create(
                paymentCodeDeductionSettingPresenterMembersInjector,
                bindPaymentCodeDeductionSettingModelProvider,
                viewProvider));
    this.paymentCodeDeductionSettingActivityMembersInjector =
        PaymentCodeDeductionSettingActivity_MembersInjector.create(
            paymentCodeDeductionSettingPresenterProvider);
  }

  /**
   * The first call causes the model and presenter to be built. Later calls on the same component
   * inject that same presenter, which still holds the one view given to the builder.
   */
  @Override
  public void inject(PaymentCodeDeductionSettingActivity activity) {
    paymentCodeDeductionSettingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Implements the component's Builder interface. Each setter throws NullPointerException on null
   * and returns this for chaining, and build throws if a required input was skipped.
   */
  public static final class Builder implements PaymentCodeDeductionSettingComponent.Builder {
    private AppComponent appComponent;

    private PaymentCodeDeductionSettingContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PaymentCodeDeductionSettingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The AppComponent is checked before the view. If both are missing, the IllegalStateException
     * names AppComponent, and with only the AppComponent set it names the view contract type.
     */
    @Override
    public PaymentCodeDeductionSettingComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PaymentCodeDeductionSettingContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentCodeDeductionSettingComponent(this);
    }
  }

  /**
   * Turns one AppComponent method into a Provider. Results are not cached, so each get calls the
   * AppComponent anew, and a null result throws NullPointerException with the message shown.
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
   * Shared by both members injectors, the presenter's and the model's.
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
   * Only the model members injector receives this provider.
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
   * Feeds only the model factory. Neither members injector takes it.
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
