/*
 * Supplies TripExportHistoryActivity with its presenter, using an AppComponent and a
 * TripExportHistoryModule. A TripExportHistoryModel is exposed through the module as
 * TripExportContract.HistoryModel and paired with a HistoryView from the same module. Both then
 * feed a TripExportHistoryPresenter. build() requires both parts and then runs initialize() once
 * through the private constructor. Model, view and presenter providers are memoized, so each
 * object is made on first injection and shared afterwards within that one component instance.
 */
package com.talvatro.tft.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.talvatro.tft.di.module.TripExportHistoryModule;
import com.talvatro.tft.di.module.TripExportHistoryModule_ProvideTripExportHistoryModelFactory;
import com.talvatro.tft.di.module.TripExportHistoryModule_ProvideTripExportHistoryViewFactory;
import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.TripExportHistoryModel;
import com.talvatro.tft.mvp.model.TripExportHistoryModel_Factory;
import com.talvatro.tft.mvp.presenter.TripExportHistoryPresenter;
import com.talvatro.tft.mvp.presenter.TripExportHistoryPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TripExportHistoryPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.TripExportHistoryActivity;
import com.talvatro.tft.mvp.ui.activity.TripExportHistoryActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;

public final class DaggerTripExportHistoryComponent implements TripExportHistoryComponent {
  /**
   * Declared first but assigned last, since the presenter factory needs the model and view
   * providers set up before it.
   */
  private Provider<TripExportHistoryPresenter> tripExportHistoryPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<TripExportHistoryPresenter> tripExportHistoryPresenterMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TripExportHistoryModel> tripExportHistoryModelProvider;

  private Provider<TripExportContract.HistoryModel> provideTripExportHistoryModelProvider;

  private Provider<TripExportContract.HistoryView> provideTripExportHistoryViewProvider;

  private MembersInjector<TripExportHistoryActivity> tripExportHistoryActivityMembersInjector;

  private DaggerTripExportHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call stores the provider objects given to it, so every provider
   * has to be assigned before the line that passes it on. Moving a dependent line earlier would
   * hand a null provider to its factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Captures the four AppComponent-backed providers. Their values are fetched only when a
    // presenter is actually injected.
    this.tripExportHistoryPresenterMembersInjector =
        TripExportHistoryPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The no-op members injector means TripExportHistoryModel receives nothing by field injection;
    // its one dependency is the repository manager passed to the constructor. DoubleCheck makes it
    // a single instance per component.
    this.tripExportHistoryModelProvider =
        DoubleCheck.provider(
            TripExportHistoryModel_Factory.create(
                MembersInjectors.noOp(), repositoryManagerProvider));
    // The module exposes the concrete history model as the contract's HistoryModel. Wrapping in
    // DoubleCheck means the module method runs at most once here.
    this.provideTripExportHistoryModelProvider =
        DoubleCheck.provider(
            TripExportHistoryModule_ProvideTripExportHistoryModelFactory.create(
                builder.tripExportHistoryModule, tripExportHistoryModelProvider));
    // The view depends only on the module, and the first object the module returns is kept for
    // every later request.
    this.provideTripExportHistoryViewProvider =
        DoubleCheck.provider(
            TripExportHistoryModule_ProvideTripExportHistoryViewFactory.create(
                builder.tripExportHistoryModule));
    // Constructed from the memoized model and view, then field-injected from AppComponent. Later
    // inject() calls on this component get the same presenter.
    this.tripExportHistoryPresenterProvider =
        DoubleCheck.provider(
            TripExportHistoryPresenter_Factory.create(
                tripExportHistoryPresenterMembersInjector,
                provideTripExportHistoryModelProvider,
                provideTripExportHistoryViewProvider));
    this.tripExportHistoryActivityMembersInjector =
        TripExportHistoryActivity_MembersInjector.create(tripExportHistoryPresenterProvider);
  }

  @Override
  public void inject(TripExportHistoryActivity activity) {
    // Sets the activity's injected presenter field; on the first call this is what triggers
    // creation of the model, view and presenter.
    tripExportHistoryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TripExportHistoryModule tripExportHistoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing piece fails with IllegalStateException naming its canonical class name, e.g.
     * "com.talvatro.tft.di.module.TripExportHistoryModule must be set". The module is checked
     * first, so if both are missing only it is reported.
     */
    public TripExportHistoryComponent build() {
      if (tripExportHistoryModule == null) {
        throw new IllegalStateException(
            TripExportHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTripExportHistoryComponent(this);
    }

    /**
     * A null module throws NullPointerException immediately. A second call replaces the first, and
     * build() uses whichever was set last.
     */
    public Builder tripExportHistoryModule(TripExportHistoryModule tripExportHistoryModule) {
      this.tripExportHistoryModule = checkNotNull(tripExportHistoryModule);
      return this;
    }

    /**
     * Null is rejected the same way. The five adapter providers all read from this AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards AppComponent.imageLoader() on every get() without caching. A null return becomes a
   * NullPointerException carrying the message.
   */
  public static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding for AppManager, used by the presenter's field injection.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwarding for the repository manager, the sole constructor argument of
   * TripExportHistoryModel.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwarding for the Application; in this component only the presenter injector reads it.
   */
  public static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwarding for RxErrorHandler, read only by the presenter injector.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
