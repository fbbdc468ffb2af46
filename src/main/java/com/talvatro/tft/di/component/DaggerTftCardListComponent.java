/*
 * Builds the object graph that gives the card-list activity its presenter. The Builder needs a
 * TftCardListModule and an AppComponent, and build() rejects either one if it is missing. The
 * model and the view both come from methods on the module, and the concrete model handed to the
 * module is itself built from AppComponent services. The model, view and presenter providers each
 * cache their first result, so one component instance serves one model, one view and one presenter
 * to every inject call.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.TftCardListModule;
import com.talvatro.tft.di.module.TftCardListModule_ProvideTftCardListModelFactory;
import com.talvatro.tft.di.module.TftCardListModule_ProvideTftCardListViewFactory;
import com.talvatro.tft.mvp.contract.TftCardListContract;
import com.talvatro.tft.mvp.model.TftCardListModel;
import com.talvatro.tft.mvp.model.TftCardListModel_Factory;
import com.talvatro.tft.mvp.model.TftCardListModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.TftCardListPresenter;
import com.talvatro.tft.mvp.presenter.TftCardListPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TftCardListPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.TftCardListActivity;
import com.talvatro.tft.mvp.ui.activity.TftCardListActivity_MembersInjector;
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

public final class DaggerTftCardListComponent implements TftCardListComponent {
  /**
   * Holds whatever the module's model method returns for the cached concrete model, cached once
   * more by DoubleCheck.
   */
  private Provider<TftCardListContract.Model> provideTftCardListModelProvider;

  /**
   * The view is supplied by the module, not by the builder, so the module must hold or create it
   * before the presenter is first requested.
   */
  private Provider<TftCardListContract.View> provideTftCardListViewProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the presenter's and the model's members injectors.
   */
  private Provider<Application> application;

  private MembersInjector<TftCardListModel> tftCardListModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TftCardListModel> tftCardListModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<TftCardListPresenter> tftCardListPresenterMembersInjector;

  private Provider<TftCardListPresenter> tftCardListPresenterProvider;

  private MembersInjector<TftCardListActivity> tftCardListActivityMembersInjector;

  /**
   * Reached only through build(), so initialize can rely on both the module and the AppComponent
   * being non-null.
   */
  private DaggerTftCardListComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder; callers must set both tftCardListModule and appComponent before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here as in any chained wiring: each provider must already be assigned when it is
   * passed to a create call, or the receiving factory keeps a null.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.tftCardListPresenterMembersInjector =
        TftCardListPresenter_MembersInjector.create(
            rxErrorHandlerProvider, application, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.tftCardListModelMembersInjector =
        TftCardListModel_MembersInjector.create(gsonProvider, application);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The first get() creates the concrete model through its members injector (Gson, Application)
    // and the repository manager provider, and later calls reuse it.
    this.tftCardListModelProvider =
        DoubleCheck.provider(
            TftCardListModel_Factory.create(tftCardListModelMembersInjector, repositoryManagerProvider));
    // The module's model method receives the cached concrete model provider, and its own result is
    // memoized so the module method runs at most once per component.
    this.provideTftCardListModelProvider =
        DoubleCheck.provider(
            TftCardListModule_ProvideTftCardListModelFactory.create(
                builder.tftCardListModule, tftCardListModelProvider));
    // Memoized, so the module's view method is called at most once even if several objects ask for
    // the view.
    this.provideTftCardListViewProvider =
        DoubleCheck.provider(TftCardListModule_ProvideTftCardListViewFactory.create(builder.tftCardListModule));
    // The first get() combines the cached model and view with the presenter's members injector,
    // and every later activity injection gets the same presenter.
    this.tftCardListPresenterProvider =
        DoubleCheck.provider(
            TftCardListPresenter_Factory.create(
                tftCardListPresenterMembersInjector,
                provideTftCardListModelProvider,
                provideTftCardListViewProvider));
    this.tftCardListActivityMembersInjector =
        TftCardListActivity_MembersInjector.create(tftCardListPresenterProvider);
  }

  @Override
  public void inject(TftCardListActivity activity) {
    // Injecting two activities with one component gives both the same presenter instance.
    tftCardListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * A plain builder that implements no interface: setters fail fast on null and build() fails on
   * any unset input.
   */
  public static final class Builder {
    private TftCardListModule tftCardListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder tftCardListModule(TftCardListModule tftCardListModule) {
      this.tftCardListModule = Preconditions.checkNotNull(tftCardListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TftCardListComponent build() {
      // The module is checked first, so when both inputs are missing the error names the module.
      if (tftCardListModule == null) {
        throw new IllegalStateException(
            TftCardListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTftCardListComponent(this);
    }
  }

  /**
   * Forwards get() to one AppComponent accessor with no caching, so each call reaches the
   * AppComponent again.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from the AppComponent surfaces as a NullPointerException with this message only
      // when the provider is first used.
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
   * Same forwarding pattern, here for the repository manager that the concrete model's factory
   * receives.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The non-null check runs on every get(), since nothing here stores the result.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
