/*
 * Wires the objects behind the payment-code pay-result screen and injects them into its activity.
 * The Builder collects an AppComponent and a view. build() checks that both are set and calls
 * initialize, which creates the providers in dependency order: first the AppComponent-backed
 * providers, then the members injectors that read them, then the model and presenter providers,
 * and last the activity injector. Model and presenter are wrapped in DoubleCheck, so one component
 * instance yields at most one of each. inject() then fills an activity from that graph.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PaymentCodePayResultContract;
import com.talvatro.tft.mvp.model.PaymentCodePayResultModel;
import com.talvatro.tft.mvp.model.PaymentCodePayResultModel_Factory;
import com.talvatro.tft.mvp.model.PaymentCodePayResultModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.PaymentCodePayResultPresenter;
import com.talvatro.tft.mvp.presenter.PaymentCodePayResultPresenter_Factory;
import com.talvatro.tft.mvp.presenter.PaymentCodePayResultPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.PaymentCodePayResultActivity;
import com.talvatro.tft.mvp.ui.activity.PaymentCodePayResultActivity_MembersInjector;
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

public final class DaggerPaymentCodePayResultComponent implements PaymentCodePayResultComponent {
  /**
   * All provider and injector fields are set only in initialize, which runs inside the
   * constructor, so they are never null once a component is returned.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<PaymentCodePayResultPresenter> paymentCodePayResultPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<PaymentCodePayResultModel> paymentCodePayResultModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PaymentCodePayResultModel> paymentCodePayResultModelProvider;

  /**
   * Holds the same provider object as paymentCodePayResultModelProvider, typed as the contract
   * interface, so the presenter receives the single cached model.
   */
  private Provider<PaymentCodePayResultContract.Model> bindPaymentCodePayResultModelProvider;

  private Provider<PaymentCodePayResultContract.View> viewProvider;

  private Provider<PaymentCodePayResultPresenter> paymentCodePayResultPresenterProvider;

  private MembersInjector<PaymentCodePayResultActivity> paymentCodePayResultActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing
   * appComponent or view.
   */
  private DaggerPaymentCodePayResultComponent(Builder builder) {
    initialize(builder);
  }

  public static PaymentCodePayResultComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads only fields set on earlier lines. For example, moving the activity
   * injector line above the presenter provider line would hand it a null provider.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.paymentCodePayResultPresenterMembersInjector = PaymentCodePayResultPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's injected members come from AppComponent's Gson and Application. These providers
    // are read lazily, not at wiring time.
    this.paymentCodePayResultModelMembersInjector = PaymentCodePayResultModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck caches the result of the first get(), so every later get() on this component
    // returns that same model.
    this.paymentCodePayResultModelProvider = DoubleCheck.provider(PaymentCodePayResultModel_Factory.create(paymentCodePayResultModelMembersInjector, repositoryManagerProvider));
    // An unchecked raw cast that relabels the existing provider. It adds no new instance and no
    // second cache.
    this.bindPaymentCodePayResultModelProvider = (Provider) paymentCodePayResultModelProvider;
    // Wraps the view already null-checked by the Builder, so get() always returns that exact view.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is built from its members injector, the cached model and the view. Because of
    // DoubleCheck there is one presenter per component.
    this.paymentCodePayResultPresenterProvider = DoubleCheck.provider(PaymentCodePayResultPresenter_Factory.create(paymentCodePayResultPresenterMembersInjector, bindPaymentCodePayResultModelProvider, viewProvider));
    this.paymentCodePayResultActivityMembersInjector = PaymentCodePayResultActivity_MembersInjector.create(paymentCodePayResultPresenterProvider);
  }

  @Override
  public void inject(PaymentCodePayResultActivity activity) {
    // Fills the activity's injected members. Calling inject twice on the same component gives both
    // activities the same cached presenter.
    paymentCodePayResultActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters fail fast on null with checkNotNull. build() separately catches a setter that was
   * never called.
   */
  public static final class Builder implements PaymentCodePayResultComponent.Builder {
    private AppComponent appComponent;

    private PaymentCodePayResultContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PaymentCodePayResultContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PaymentCodePayResultComponent build() {
      // For example, calling only view(v) and then build() throws IllegalStateException naming
      // AppComponent's class, and no component is created.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (view == null) {
        throw new IllegalStateException(PaymentCodePayResultContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentCodePayResultComponent(this);
    }
  }

  /**
   * Adapter that calls appComponent.application() on every get() without caching. A null return
   * becomes a NullPointerException with the given message.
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
   * Same pattern as the application adapter: each get() delegates to appComponent.imageLoader()
   * and rejects null.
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
   * Each get() delegates to appComponent.rxErrorHandler() and rejects a null result.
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
   * Each get() delegates to appComponent.appManager() and rejects a null result.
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
   * Each get() delegates to appComponent.gson(). The model's members injector uses it.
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
   * Each get() delegates to appComponent.repositoryManager(). The model factory is its only
   * consumer.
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
