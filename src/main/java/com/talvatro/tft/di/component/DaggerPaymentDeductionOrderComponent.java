/*
 * Wires the objects behind the payment deduction order screen and injects them into its activity.
 * The Builder requires an AppComponent and a view. After build() verifies both, initialize creates
 * the providers in dependency order: AppComponent adapters, the presenter and model members
 * injectors, the cached model and presenter providers, and finally the activity injector. Model
 * and presenter are wrapped in DoubleCheck, so each component instance creates at most one of
 * each. inject() fills an activity's fields from this graph, and every adapter asks AppComponent
 * again on each get().
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PaymentDeductionOrderContract;
import com.talvatro.tft.mvp.model.PaymentDeductionOrderModel;
import com.talvatro.tft.mvp.model.PaymentDeductionOrderModel_Factory;
import com.talvatro.tft.mvp.model.PaymentDeductionOrderModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.PaymentDeductionOrderPresenter;
import com.talvatro.tft.mvp.presenter.PaymentDeductionOrderPresenter_Factory;
import com.talvatro.tft.mvp.presenter.PaymentDeductionOrderPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.PaymentDeductionOrderActivity;
import com.talvatro.tft.mvp.ui.activity.PaymentDeductionOrderActivity_MembersInjector;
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

public final class DaggerPaymentDeductionOrderComponent implements PaymentDeductionOrderComponent {
  /**
   * These fields are assigned once, inside the constructor via initialize, and are not changed
   * afterwards.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<PaymentDeductionOrderPresenter> paymentDeductionOrderPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<PaymentDeductionOrderModel> paymentDeductionOrderModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PaymentDeductionOrderModel> paymentDeductionOrderModelProvider;

  /**
   * Points at the same provider as paymentDeductionOrderModelProvider, exposed through the
   * contract's Model type for the presenter factory.
   */
  private Provider<PaymentDeductionOrderContract.Model> bindPaymentDeductionOrderModelProvider;

  private Provider<PaymentDeductionOrderContract.View> viewProvider;

  private Provider<PaymentDeductionOrderPresenter> paymentDeductionOrderPresenterProvider;

  private MembersInjector<PaymentDeductionOrderActivity> paymentDeductionOrderActivityMembersInjector;

  /**
   * Reachable only from Builder.build(), so builder.appComponent and builder.view are non-null
   * here.
   */
  private DaggerPaymentDeductionOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static PaymentDeductionOrderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because later lines read earlier fields. Reordering would pass null
   * providers into create(), for instance the presenter factory before the model provider exists.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.paymentDeductionOrderPresenterMembersInjector = PaymentDeductionOrderPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's injected members use AppComponent's Gson and Application. These are fetched at
    // injection time, not now.
    this.paymentDeductionOrderModelMembersInjector = PaymentDeductionOrderModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck returns the first created model on every later get(), so all consumers in this
    // component share one model.
    this.paymentDeductionOrderModelProvider = DoubleCheck.provider(PaymentDeductionOrderModel_Factory.create(paymentDeductionOrderModelMembersInjector, repositoryManagerProvider));
    // An unchecked raw cast of the same provider to the contract type. No extra object or cache is
    // created.
    this.bindPaymentDeductionOrderModelProvider = (Provider) paymentDeductionOrderModelProvider;
    // InstanceFactory simply returns the given view, which the Builder has already checked is
    // non-null.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory takes the presenter members injector, the shared model and the view.
    // DoubleCheck keeps a single presenter per component.
    this.paymentDeductionOrderPresenterProvider = DoubleCheck.provider(PaymentDeductionOrderPresenter_Factory.create(paymentDeductionOrderPresenterMembersInjector, bindPaymentDeductionOrderModelProvider, viewProvider));
    this.paymentDeductionOrderActivityMembersInjector = PaymentDeductionOrderActivity_MembersInjector.create(paymentDeductionOrderPresenterProvider);
  }

  @Override
  public void inject(PaymentDeductionOrderActivity activity) {
    // Injects the activity's members. Repeated calls on one component hand out the same presenter.
    paymentDeductionOrderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Two-level null handling: setters throw NullPointerException for a null argument, and build()
   * throws IllegalStateException for a setter never called.
   */
  public static final class Builder implements PaymentDeductionOrderComponent.Builder {
    private AppComponent appComponent;

    private PaymentDeductionOrderContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PaymentDeductionOrderContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PaymentDeductionOrderComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      // For example, appComponent(c).build() without view(...) fails here with the view type's
      // canonical name in the message.
      if (view == null) {
        throw new IllegalStateException(PaymentDeductionOrderContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentDeductionOrderComponent(this);
    }
  }

  /**
   * Adapter with no caching: every get() calls appComponent.application() and throws
   * NullPointerException if it returns null.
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
   * Every get() calls appComponent.imageLoader() and rejects null.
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
   * Every get() calls appComponent.rxErrorHandler() and rejects null.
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
   * Every get() calls appComponent.appManager() and rejects null.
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
   * Every get() calls appComponent.gson(). It feeds the model's members injector.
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
   * Every get() calls appComponent.repositoryManager(). Only the model factory uses it.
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
