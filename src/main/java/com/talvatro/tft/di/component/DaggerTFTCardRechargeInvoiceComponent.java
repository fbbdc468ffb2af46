/*
 * Builds the object graph that gives the recharge-invoice fragment its presenter. The Builder
 * collects an AppComponent and a view, and build() rejects either one if it is missing. The
 * constructor then runs initialize, which chains the providers in order: small adapters read
 * services from the AppComponent, and these feed the members injectors and the factories for the
 * model and the presenter. The model and presenter providers cache their first result, so each
 * component instance holds one model and one presenter, and every inject call reuses them.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TFTCardRechargeInvoiceContract;
import com.talvatro.tft.mvp.model.TFTCardRechargeInvoiceModel;
import com.talvatro.tft.mvp.model.TFTCardRechargeInvoiceModel_Factory;
import com.talvatro.tft.mvp.model.TFTCardRechargeInvoiceModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.TFTCardRechargeInvoicePresenter;
import com.talvatro.tft.mvp.presenter.TFTCardRechargeInvoicePresenter_Factory;
import com.talvatro.tft.mvp.presenter.TFTCardRechargeInvoicePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.TFTCardRechargeInvoiceFragment;
import com.talvatro.tft.mvp.ui.fragment.TFTCardRechargeInvoiceFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class DaggerTFTCardRechargeInvoiceComponent implements TFTCardRechargeInvoiceComponent {
  private Provider<TFTCardRechargeInvoiceContract.Model> bindTFTCardRechargeInvoiceModelProvider;

  private Provider<TFTCardRechargeInvoiceModel> tFTCardRechargeInvoiceModelProvider;

  /**
   * Always yields the exact view object passed to Builder.view.
   */
  private Provider<TFTCardRechargeInvoiceContract.View> viewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<TFTCardRechargeInvoiceModel> tFTCardRechargeInvoiceModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<TFTCardRechargeInvoicePresenter> tFTCardRechargeInvoicePresenterMembersInjector;

  private Provider<TFTCardRechargeInvoicePresenter> tFTCardRechargeInvoicePresenterProvider;

  private MembersInjector<TFTCardRechargeInvoiceFragment> tFTCardRechargeInvoiceFragmentMembersInjector;

  /**
   * Only build() calls this, after it has checked that both builder inputs are non-null, so
   * initialize never reads a null appComponent or view.
   */
  private DaggerTFTCardRechargeInvoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static TFTCardRechargeInvoiceComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The adapter constructors only store the AppComponent and call none of its methods, so
    // building the graph reads nothing from it until some get() runs.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.tFTCardRechargeInvoicePresenterMembersInjector =
        TFTCardRechargeInvoicePresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.tFTCardRechargeInvoiceModelMembersInjector =
        TFTCardRechargeInvoiceModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck memoizes: the first get() builds the model from the members injector (Gson,
    // Application) and the repository manager provider, and later calls return that same instance.
    this.tFTCardRechargeInvoiceModelProvider =
        DoubleCheck.provider(
            TFTCardRechargeInvoiceModel_Factory.create(
                tFTCardRechargeInvoiceModelMembersInjector, repositoryManagerProvider));
    // The raw cast adds no wrapper and no second cache, so both fields share one model instance.
    this.bindTFTCardRechargeInvoiceModelProvider = (Provider) tFTCardRechargeInvoiceModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    // Cached like the model; its first get() pulls the model and the view, together with the
    // presenter's members injector.
    this.tFTCardRechargeInvoicePresenterProvider =
        DoubleCheck.provider(
            TFTCardRechargeInvoicePresenter_Factory.create(
                tFTCardRechargeInvoicePresenterMembersInjector,
                bindTFTCardRechargeInvoiceModelProvider,
                viewProvider));
    this.tFTCardRechargeInvoiceFragmentMembersInjector =
        TFTCardRechargeInvoiceFragment_MembersInjector.create(
            tFTCardRechargeInvoicePresenterProvider);
  }

  @Override
  public void inject(TFTCardRechargeInvoiceFragment fragment) {
    // Every fragment injected through one component instance receives the same cached presenter.
    tFTCardRechargeInvoiceFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null at once through checkNotNull, and build() rejects an input that was never
   * set, so a component is never created with a missing dependency.
   */
  public static final class Builder implements TFTCardRechargeInvoiceComponent.Builder {
    private AppComponent appComponent;

    private TFTCardRechargeInvoiceContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TFTCardRechargeInvoiceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TFTCardRechargeInvoiceComponent build() {
      // Both inputs are required, and the error names the class of the first one found missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            TFTCardRechargeInvoiceContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerTFTCardRechargeInvoiceComponent(this);
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider. It does no caching, so each get() calls the
   * AppComponent again.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from the AppComponent throws NullPointerException with this message at first use,
      // not when build() runs.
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

  /**
   * Same forwarding pattern as the adapters above, here for the repository manager that the model
   * factory receives.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
