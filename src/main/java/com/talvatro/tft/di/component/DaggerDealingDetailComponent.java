/*
 * Wires the delete-dealing-detail screen's object graph: the Builder collects a
 * DealingDetailModule and an AppComponent, and initialize turns them into a chain of providers.
 * Shared services come from the AppComponent, pass through the model and presenter factories, and
 * end in members injectors for two activities. The model, contract model, contract view and
 * presenter are wrapped in DoubleCheck, so each is created lazily once per component and then
 * reused. Nothing is built until an inject method runs and the injector asks the presenter
 * provider for a value.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.DealingDetailModule;
import com.talvatro.tft.di.module.DealingDetailModule_ProvideDealingDetailModelFactory;
import com.talvatro.tft.di.module.DealingDetailModule_ProvideDealingDetailViewFactory;
import com.talvatro.tft.mvp.contract.DealingDetailContract;
import com.talvatro.tft.mvp.model.DealingDetailModel;
import com.talvatro.tft.mvp.model.DealingDetailModel_Factory;
import com.talvatro.tft.mvp.model.DealingDetailModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DealingDetailPresenter;
import com.talvatro.tft.mvp.presenter.DealingDetailPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DealingDetailPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DealingDetailActivity;
import com.talvatro.tft.mvp.ui.activity.DealingDetailActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DealingRefundDetailActivity;
import com.talvatro.tft.mvp.ui.activity.DealingRefundDetailActivity_MembersInjector;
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

/**
 * Holds only provider and injector fields, each assigned once in initialize and never reassigned,
 * so a component instance is immutable after construction.
 */
public final class DaggerDealingDetailComponent implements DealingDetailComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<DealingDetailActivity> dealingDetailActivityMembersInjector;

  private MembersInjector<DealingDetailModel> dealingDetailModelMembersInjector;

  private Provider<DealingDetailModel> dealingDetailModelProvider;

  private MembersInjector<DealingDetailPresenter> dealingDetailPresenterMembersInjector;

  private Provider<DealingDetailPresenter> dealingDetailPresenterProvider;

  private MembersInjector<DealingRefundDetailActivity>
      dealingRefundDetailActivityMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Typed as the contract interface so the presenter factory sees DealingDetailContract.Model
   * rather than the concrete DealingDetailModel; filled through the module.
   */
  private Provider<DealingDetailContract.Model> provideDealingDetailModelProvider;

  private Provider<DealingDetailContract.View> provideDealingDetailViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private DaggerDealingDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The AppComponent adapters are assigned first because the create calls below copy the current
    // field values; passing a field before it is assigned would hand the factory a null provider.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Gives the presenter's injected members the error handler, application, image loader and app
    // manager, all read from the AppComponent when injection happens.
    this.dealingDetailPresenterMembersInjector =
        DealingDetailPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.dealingDetailModelMembersInjector =
        DealingDetailModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model factory receives the members injector, which supplies Gson and Application, and
    // the repository manager provider; DoubleCheck caches the first result so every later get
    // returns that same model.
    this.dealingDetailModelProvider =
        DoubleCheck.provider(
            DealingDetailModel_Factory.create(
                dealingDetailModelMembersInjector, repositoryManagerProvider));
    // Routes the cached concrete model through the module so it is exposed as the contract type;
    // the second DoubleCheck layer returns the same object on each get.
    this.provideDealingDetailModelProvider =
        DoubleCheck.provider(
            DealingDetailModule_ProvideDealingDetailModelFactory.create(
                builder.dealingDetailModule, dealingDetailModelProvider));
    // The view depends only on the module, so whatever view the module was built with is the one
    // the presenter receives.
    this.provideDealingDetailViewProvider =
        DoubleCheck.provider(
            DealingDetailModule_ProvideDealingDetailViewFactory.create(
                builder.dealingDetailModule));
    // The presenter is built from its members injector plus the contract model and view, then
    // cached, which makes it a per-component singleton.
    this.dealingDetailPresenterProvider =
        DoubleCheck.provider(
            DealingDetailPresenter_Factory.create(
                dealingDetailPresenterMembersInjector,
                provideDealingDetailModelProvider,
                provideDealingDetailViewProvider));
    // Both activity injectors share dealingDetailPresenterProvider, so two activities injected by
    // one component instance receive the same presenter.
    this.dealingDetailActivityMembersInjector =
        DealingDetailActivity_MembersInjector.create(dealingDetailPresenterProvider);
    this.dealingRefundDetailActivityMembersInjector =
        DealingRefundDetailActivity_MembersInjector.create(dealingDetailPresenterProvider);
  }

  @Override
  public void inject(DealingDetailActivity activity) {
    // The first inject call triggers creation of the presenter and, through it, the model and
    // view; later calls reuse them.
    dealingDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DealingRefundDetailActivity dealingRefundDetailActivity) {
    dealingRefundDetailActivityMembersInjector.injectMembers(dealingRefundDetailActivity);
  }

  /**
   * The setters reject null when called and build rejects a missing value, so a component never
   * exists with a null module or AppComponent.
   */
  public static final class Builder {
    private DealingDetailModule dealingDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public DealingDetailComponent build() {
      // The module is checked before the AppComponent, so when both are missing the exception
      // names the module.
      if (dealingDetailModule == null) {
        throw new IllegalStateException(
            DealingDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealingDetailComponent(this);
    }

    public Builder dealingDetailModule(DealingDetailModule dealingDetailModule) {
      this.dealingDetailModule = Preconditions.checkNotNull(dealingDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent accessor to Provider; each get calls the accessor again instead of
   * caching, and checkNotNull throws NullPointerException with the given message if it returns
   * null.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading application() on every get.
   */
  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the shared Gson, used only by the model's members injector.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the image loader, used only by the presenter's members injector.
   */
  public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the repository manager, passed to the model factory.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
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

  /**
   * Same pattern for the RxErrorHandler, read each time the presenter's members are injected.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
