/*
 * Builds the object graph for TripExportHistoryInfoActivity. A Builder collects an AppComponent
 * and a TripExportHistoryInfoModule, build() checks that both are present, and the constructor
 * wires the providers once. Shared services (error handler, application, image loader, app
 * manager, repository manager) are read lazily from the AppComponent through small adapter
 * classes. The repository manager feeds TripExportHistoryInfoModel, which the module exposes as
 * the contract's HistoryInfoModel alongside its HistoryInfoView. Those two bindings build the
 * presenter, which then receives four shared services through a members injector, and inject hands
 * the memoized presenter to the activity.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.TripExportHistoryInfoModule;
import com.talvatro.tft.di.module.TripExportHistoryInfoModule_ProvideTripExportHistoryInfoModelFactory;
import com.talvatro.tft.di.module.TripExportHistoryInfoModule_ProvideTripExportHistoryInfoViewFactory;
import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.TripExportHistoryInfoModel;
import com.talvatro.tft.mvp.model.TripExportHistoryInfoModel_Factory;
import com.talvatro.tft.mvp.presenter.TripExportHistoryInfoPresenter;
import com.talvatro.tft.mvp.presenter.TripExportHistoryInfoPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TripExportHistoryInfoPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.TripExportHistoryInfoActivity;
import com.talvatro.tft.mvp.ui.activity.TripExportHistoryInfoActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerTripExportHistoryInfoComponent implements TripExportHistoryInfoComponent {
  /**
   * Each service provider field holds an adapter that calls into the AppComponent on every get();
   * the adapters do not cache the result.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the presenter and every later get() on this
   * component returns that same instance.
   */
  private Provider<TripExportHistoryInfoPresenter> tripExportHistoryInfoPresenterProvider;

  /**
   * Sets the presenter's injected members after construction, using the error handler,
   * application, image loader and app manager providers.
   */
  private MembersInjector<TripExportHistoryInfoPresenter>
      tripExportHistoryInfoPresenterMembersInjector;

  private MembersInjector<TripExportHistoryInfoActivity>
      tripExportHistoryInfoActivityMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TripExportHistoryInfoModel> tripExportHistoryInfoModelProvider;

  /**
   * Binds the model to the contract type through the module; it is also memoized, so everything
   * that asks this component for the contract model shares one instance.
   */
  private Provider<TripExportContract.HistoryInfoModel>
      provideTripExportHistoryInfoModelProvider;

  private Provider<TripExportContract.HistoryInfoView>
      provideTripExportHistoryInfoViewProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected missing
   * dependencies; initialize can therefore read the builder fields without null checks.
   */
  private DaggerTripExportHistoryInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create(...) call receives the field values current at that
   * moment, so every provider must be assigned before the factory that takes it. Moving a line
   * upward would hand a null provider to that factory.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.tripExportHistoryInfoPresenterMembersInjector =
        TripExportHistoryInfoPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // MembersInjectors.noOp() means nothing is injected into the model after construction; its
    // only input is the repository manager provider.
    this.tripExportHistoryInfoModelProvider =
        DoubleCheck.provider(
            TripExportHistoryInfoModel_Factory.create(
                MembersInjectors.noOp(),
                repositoryManagerProvider));
    this.provideTripExportHistoryInfoModelProvider =
        DoubleCheck.provider(
            TripExportHistoryInfoModule_ProvideTripExportHistoryInfoModelFactory.create(
                builder.tripExportHistoryInfoModule, tripExportHistoryInfoModelProvider));
    // The view binding depends only on the module instance, so the presenter receives whatever
    // view that module was built with.
    this.provideTripExportHistoryInfoViewProvider =
        DoubleCheck.provider(
            TripExportHistoryInfoModule_ProvideTripExportHistoryInfoViewFactory.create(
                builder.tripExportHistoryInfoModule));
    // The presenter factory gets the members injector rather than the raw service providers, so
    // construction and member injection both happen on the first get().
    this.tripExportHistoryInfoPresenterProvider =
        DoubleCheck.provider(
            TripExportHistoryInfoPresenter_Factory.create(
                tripExportHistoryInfoPresenterMembersInjector,
                provideTripExportHistoryInfoModelProvider,
                provideTripExportHistoryInfoViewProvider));
    this.tripExportHistoryInfoActivityMembersInjector =
        TripExportHistoryInfoActivity_MembersInjector.create(tripExportHistoryInfoPresenterProvider);
  }

  @Override
  public void inject(TripExportHistoryInfoActivity activity) {
    // Sets the activity's injected members from the presenter provider. Because that provider is
    // memoized, injecting twice through one component yields the same presenter both times.
    tripExportHistoryInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null at once with a NullPointerException. Calling a setter again replaces
   * the earlier value, and the two setters may be called in any order.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private TripExportHistoryInfoModule tripExportHistoryInfoModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder tripExportHistoryInfoModule(TripExportHistoryInfoModule tripExportHistoryInfoModule) {
      this.tripExportHistoryInfoModule = Preconditions.checkNotNull(tripExportHistoryInfoModule);
      return this;
    }

    /**
     * The module is checked first. With only appComponent set, the exception message is the
     * module's canonical name followed by " must be set". With neither set, the module message is
     * still the one thrown.
     */
    public TripExportHistoryInfoComponent build() {
      if (tripExportHistoryInfoModule == null) {
        throw new IllegalStateException(TripExportHistoryInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTripExportHistoryInfoComponent(this);
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() to a Provider; the other nested classes follow the
   * same shape for their own AppComponent methods.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent method fails here with a NullPointerException carrying this
      // message, so null never reaches a dependent object.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
