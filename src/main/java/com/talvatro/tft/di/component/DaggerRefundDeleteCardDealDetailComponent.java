/*
 * Wires a RefundDeleteCardDealDetailActivity with its presenter. The Builder, exposed through the
 * component's Builder interface, takes an AppComponent and a view instance, and build requires
 * both. initialize turns app-level services into forwarding providers, caches the model with
 * DoubleCheck, reuses that same cached provider as the contract Model binding, wraps the supplied
 * view as a constant provider, and caches the presenter built from them. inject then passes the
 * presenter provider to the activity's members injector.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RefundDeleteCardDealDetailContract;
import com.talvatro.tft.mvp.model.RefundDeleteCardDealDetailModel;
import com.talvatro.tft.mvp.model.RefundDeleteCardDealDetailModel_Factory;
import com.talvatro.tft.mvp.model.RefundDeleteCardDealDetailModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.RefundDeleteCardDealDetailPresenter;
import com.talvatro.tft.mvp.presenter.RefundDeleteCardDealDetailPresenter_Factory;
import com.talvatro.tft.mvp.presenter.RefundDeleteCardDealDetailPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.RefundDeleteCardDealDetailActivity;
import com.talvatro.tft.mvp.ui.activity.RefundDeleteCardDealDetailActivity_MembersInjector;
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

public final class DaggerRefundDeleteCardDealDetailComponent implements RefundDeleteCardDealDetailComponent {
  /**
   * All fields are assigned once in initialize during construction, and only inject reads one
   * afterwards.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<RefundDeleteCardDealDetailModel> refundDeleteCardDealDetailModelMembersInjector;

  private Provider<RefundDeleteCardDealDetailModel> refundDeleteCardDealDetailModelProvider;

  private Provider<RefundDeleteCardDealDetailContract.Model> bindRefundDeleteCardDealDetailModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<RefundDeleteCardDealDetailPresenter> refundDeleteCardDealDetailPresenterMembersInjector;

  private Provider<RefundDeleteCardDealDetailPresenter> refundDeleteCardDealDetailPresenterProvider;

  private Provider<RefundDeleteCardDealDetailContract.View> viewProvider;

  private MembersInjector<RefundDeleteCardDealDetailActivity> refundDeleteCardDealDetailActivityMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private DaggerRefundDeleteCardDealDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type so callers depend on RefundDeleteCardDealDetailComponent.Builder
   * rather than on this class.
   */
  public static RefundDeleteCardDealDetailComponent.Builder builder() {
    return new DaggerRefundDeleteCardDealDetailComponent.Builder();
  }

  /**
   * Factories take provider objects, so each field must be set before it is handed on; the view
   * and model providers in particular must exist before the presenter factory is created.
   */
  private void initialize(final DaggerRefundDeleteCardDealDetailComponent.Builder builder) {
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.refundDeleteCardDealDetailPresenterMembersInjector =
        RefundDeleteCardDealDetailPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.refundDeleteCardDealDetailModelMembersInjector =
        RefundDeleteCardDealDetailModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The first get builds the model from the repository manager and injects Gson and application
    // into it; later gets reuse it.
    this.refundDeleteCardDealDetailModelProvider =
        DoubleCheck.provider(
            RefundDeleteCardDealDetailModel_Factory.create(
                refundDeleteCardDealDetailModelMembersInjector, repositoryManagerProvider));
    // The raw cast lets the cached concrete-model provider act as the contract Model provider, so
    // no extra wrapper is added and the presenter gets the same cached model.
    this.bindRefundDeleteCardDealDetailModelProvider = (Provider) refundDeleteCardDealDetailModelProvider;
    // Every get returns the exact view object passed to the Builder, which build has already
    // checked is not null.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Cached, so the presenter is created once per component from the members injector, the model
    // binding and the view.
    this.refundDeleteCardDealDetailPresenterProvider =
        DoubleCheck.provider(
            RefundDeleteCardDealDetailPresenter_Factory.create(
                refundDeleteCardDealDetailPresenterMembersInjector,
                bindRefundDeleteCardDealDetailModelProvider,
                viewProvider));
    // The activity receives only the cached presenter provider; injecting twice through one
    // component yields the same presenter.
    this.refundDeleteCardDealDetailActivityMembersInjector =
        RefundDeleteCardDealDetailActivity_MembersInjector.create(
            refundDeleteCardDealDetailPresenterProvider);
  }

  @Override
  public void inject(RefundDeleteCardDealDetailActivity activity) {
    // The first inject call is what actually creates the model and presenter.
    refundDeleteCardDealDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null immediately, and setting a value twice keeps the last one.
   */
  public static final class Builder implements RefundDeleteCardDealDetailComponent.Builder {
    private AppComponent appComponent;

    private RefundDeleteCardDealDetailContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The view is stored as given and later served unchanged by InstanceFactory.
     */
    @Override
    public Builder view(RefundDeleteCardDealDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * appComponent is checked first, so if both are missing the message names AppComponent.
     */
    @Override
    public RefundDeleteCardDealDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RefundDeleteCardDealDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundDeleteCardDealDetailComponent(this);
    }
  }

  /**
   * Each get calls appManager on the AppComponent again and throws with the message if it returns
   * null; no value is cached.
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
   * Same forwarding pattern; only the model factory uses the repository manager.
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

  /**
   * Same forwarding pattern; only the presenter members injector uses the image loader.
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
   * Same forwarding pattern; the application goes to both the presenter and the model injectors.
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
   * Same forwarding pattern; Gson goes only to the model members injector.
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
   * Same forwarding pattern for the error handler given to the presenter.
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
}
