/*
 * Connects the dependencies of TripExportActivity from an AppComponent and a TripExportModule.
 * They form a TripExportModel, the contract's TripExportModel and TripExportView, and a
 * TripExportPresenter that inject() writes into the activity. Builder must receive both parts
 * before build(), which checks them and calls the private constructor; its initialize() links all
 * providers once. The model, the two contract providers and the presenter are wrapped in
 * DoubleCheck, so each is created on first use and reused for the component's lifetime. A
 * separately built component holds its own set.
 */
package com.talvatro.tft.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.talvatro.tft.di.module.TripExportModule;
import com.talvatro.tft.di.module.TripExportModule_ProvideTripExportModelFactory;
import com.talvatro.tft.di.module.TripExportModule_ProvideTripExportViewFactory;
import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.TripExportModel;
import com.talvatro.tft.mvp.model.TripExportModel_Factory;
import com.talvatro.tft.mvp.presenter.TripExportPresenter;
import com.talvatro.tft.mvp.presenter.TripExportPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TripExportPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.TripExportActivity;
import com.talvatro.tft.mvp.ui.activity.TripExportActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;

public final class DaggerTripExportComponent implements TripExportComponent {
  /**
   * Assigned last in initialize(), after the model and view providers it is built from.
   */
  private Provider<TripExportPresenter> tripExportPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<TripExportPresenter> tripExportPresenterMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TripExportModel> tripExportModelProvider;

  private Provider<TripExportContract.TripExportModel> provideTripExportModelProvider;

  private Provider<TripExportContract.TripExportView> provideTripExportViewProvider;

  private MembersInjector<TripExportActivity> tripExportActivityMembersInjector;

  private DaggerTripExportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lines are ordered by dependency, because each create() keeps the provider references it
   * receives. A provider used as an argument must already be assigned, or a null would be handed
   * to the factory.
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
    // The presenter's four field values come from AppComponent through the adapter providers. They
    // are read when the presenter is created, not during wiring.
    this.tripExportPresenterMembersInjector = TripExportPresenter_MembersInjector.create(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // MembersInjectors.noOp() gives TripExportModel no field injection, so only the repository
    // manager reaches it, through its constructor. DoubleCheck keeps one instance per component.
    this.tripExportModelProvider = DoubleCheck.provider(
        TripExportModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider));
    // The module takes the concrete model and returns it as the contract type. Memoizing means
    // that module method runs at most once per component.
    this.provideTripExportModelProvider = DoubleCheck.provider(
        TripExportModule_ProvideTripExportModelFactory.create(
            builder.tripExportModule, tripExportModelProvider));
    // The module method supplying the view runs at most once per component; later requests get the
    // same object.
    this.provideTripExportViewProvider = DoubleCheck.provider(
        TripExportModule_ProvideTripExportViewFactory.create(builder.tripExportModule));
    // Built from the memoized model and view, then field-injected. Repeated inject() calls on this
    // component reuse the same presenter.
    this.tripExportPresenterProvider = DoubleCheck.provider(
        TripExportPresenter_Factory.create(
            tripExportPresenterMembersInjector,
            provideTripExportModelProvider,
            provideTripExportViewProvider));
    this.tripExportActivityMembersInjector =
        TripExportActivity_MembersInjector.create(tripExportPresenterProvider);
  }

  @Override
  public void inject(TripExportActivity activity) {
    // Fills the activity's injected presenter field; the first call triggers creation of the
    // model, view and presenter.
    tripExportActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TripExportModule tripExportModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing piece fails with IllegalStateException naming the canonical class name, e.g.
     * "com.talvatro.tft.di.module.TripExportModule must be set". The module is checked before
     * appComponent.
     */
    public TripExportComponent build() {
      if (tripExportModule == null) {
        throw new IllegalStateException(
            TripExportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTripExportComponent(this);
    }

    /**
     * Null throws NullPointerException at once; a later call overwrites the stored module.
     */
    public Builder tripExportModule(TripExportModule tripExportModule) {
      this.tripExportModule = checkNotNull(tripExportModule);
      return this;
    }

    /**
     * Null is rejected the same way. All five adapter providers read from the AppComponent set
     * here.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Passes AppComponent.imageLoader() through on every get() and keeps nothing. A null result
   * throws NullPointerException with the message.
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
   * Same pass-through for AppManager, consumed by the presenter's field injection.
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
   * Pass-through for the repository manager, the constructor argument of TripExportModel.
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
   * Pass-through for the Application, read only by the presenter injector in this component.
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
   * Pass-through for RxErrorHandler, also read only by the presenter injector.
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
