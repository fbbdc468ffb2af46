/*
 * Wires the time-recharge card-photo screen: a Builder collects an AppComponent and a view,
 * build() checks that both are present, and the constructor runs initialize() to chain providers
 * together. Application-wide objects (error handler, application, image loader, app manager, Gson,
 * repository manager) come from the AppComponent through small adapter providers that query it
 * again on every get(). Those adapters feed member injectors for the model and the presenter, and
 * then DoubleCheck-scoped factories that create one model and one presenter per component.
 * inject() hands the cached presenter to an activity through its members injector, so the
 * component must be built before inject() is called.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TimeRechargeTakeCardPhotoContract;
import com.talvatro.tft.mvp.model.TimeRechargeTakeCardPhotoModel;
import com.talvatro.tft.mvp.model.TimeRechargeTakeCardPhotoModel_Factory;
import com.talvatro.tft.mvp.model.TimeRechargeTakeCardPhotoModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.TimeRechargeTakeCardPhotoPresenter;
import com.talvatro.tft.mvp.presenter.TimeRechargeTakeCardPhotoPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TimeRechargeTakeCardPhotoPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.TimeRechargeTakeCardPhotoActivity;
import com.talvatro.tft.mvp.ui.activity.TimeRechargeTakeCardPhotoActivity_MembersInjector;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTimeRechargeTakeCardPhotoComponent implements TimeRechargeTakeCardPhotoComponent {
  // Shared by the presenter injector and the model injector, so both read the application through
  // this one adapter object.
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  // Passed into the presenter factory so that a new presenter also receives the error handler,
  // application, image loader and app manager.
  private MembersInjector<TimeRechargeTakeCardPhotoPresenter> timeRechargeTakeCardPhotoPresenterMembersInjector;

  // Scoped through DoubleCheck, so every get() on one component returns the same presenter.
  private Provider<TimeRechargeTakeCardPhotoPresenter> timeRechargeTakeCardPhotoPresenterProvider;

  private MembersInjector<TimeRechargeTakeCardPhotoModel> timeRechargeTakeCardPhotoModelMembersInjector;

  // Cached model; the contract-typed provider below points at this same provider object.
  private Provider<TimeRechargeTakeCardPhotoModel> timeRechargeTakeCardPhotoModelProvider;

  // The same provider as the concrete model provider, seen through the contract type that the
  // presenter factory asks for.
  private Provider<TimeRechargeTakeCardPhotoContract.Model> bindTimeRechargeTakeCardPhotoModelProvider;

  // Returns the view given to the Builder on every get() and never creates a new one.
  private Provider<TimeRechargeTakeCardPhotoContract.View> viewProvider;

  // Assigned last in initialize() because it needs the finished presenter provider; only inject()
  // reads it.
  private MembersInjector<TimeRechargeTakeCardPhotoActivity> timeRechargeTakeCardPhotoActivityMembersInjector;

  // Private: instances come only from Builder.build(), which has already rejected a missing
  // AppComponent or view, so initialize() reads both builder fields without further checks.
  private DaggerTimeRechargeTakeCardPhotoComponent(Builder builder) {
    initialize(builder);
  }

  // Returns an empty Builder; callers must set appComponent and view before build().
  public static TimeRechargeTakeCardPhotoComponent.Builder builder() {
    return new Builder();
  }

  // Each provider is created before any factory that takes it, because the factories keep the
  // references they are handed; moving a line above its inputs would pass a field that is still
  // null. Nothing is fetched from the AppComponent here, because the adapters query it only when
  // get() is later called.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Only these four adapters go to the presenter; Gson and the repository manager are not among
    // them.
    this.timeRechargeTakeCardPhotoPresenterMembersInjector = TimeRechargeTakeCardPhotoPresenter_MembersInjector.create(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model gets Gson and the application, reusing the application adapter that the presenter
    // injector already holds.
    this.timeRechargeTakeCardPhotoModelMembersInjector =
        TimeRechargeTakeCardPhotoModel_MembersInjector.create(
            gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck runs the factory at most once per component: the first get() builds the model
    // with this injector and the repository manager, and later calls return that same instance.
    this.timeRechargeTakeCardPhotoModelProvider =
        DoubleCheck.provider(
            TimeRechargeTakeCardPhotoModel_Factory.create(
                timeRechargeTakeCardPhotoModelMembersInjector, repositoryManagerProvider));
    // The raw cast reuses the cached model provider for the contract type instead of building a
    // second model, so the presenter receives the object this component caches.
    this.bindTimeRechargeTakeCardPhotoModelProvider =
        (Provider) timeRechargeTakeCardPhotoModelProvider;
    // Wraps builder.view, which build() has already checked is non-null.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Combines the presenter injector, the contract-typed model and the view; DoubleCheck keeps
    // the first presenter built and returns it on every later get().
    this.timeRechargeTakeCardPhotoPresenterProvider =
        DoubleCheck.provider(
            TimeRechargeTakeCardPhotoPresenter_Factory.create(
                timeRechargeTakeCardPhotoPresenterMembersInjector,
                bindTimeRechargeTakeCardPhotoModelProvider,
                viewProvider));
    this.timeRechargeTakeCardPhotoActivityMembersInjector =
        TimeRechargeTakeCardPhotoActivity_MembersInjector.create(
            timeRechargeTakeCardPhotoPresenterProvider);
  }

  // Delegates to the activity members injector; because the scoped providers build lazily, the
  // model and presenter are first created through this path.
  @Override
  public void inject(TimeRechargeTakeCardPhotoActivity activity) {
    timeRechargeTakeCardPhotoActivityMembersInjector.injectMembers(activity);
  }

  // Each setter rejects null at once, and build() rejects any input that was never set.
  public static final class Builder implements TimeRechargeTakeCardPhotoComponent.Builder {
    private TimeRechargeTakeCardPhotoContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public TimeRechargeTakeCardPhotoComponent build() {
      // AppComponent is checked first, so when both inputs are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TimeRechargeTakeCardPhotoContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerTimeRechargeTakeCardPhotoComponent(this);
    }

    /**
     * Returns this builder for chaining; calling it again replaces the earlier view.
     */
    @Override
    public Builder view(TimeRechargeTakeCardPhotoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * A second call overwrites the earlier AppComponent; null throws NullPointerException from
     * checkNotNull.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Forwards to AppComponent.application() on each get() with no caching; this class and the five
  // that follow use the same pattern.
  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent raises NullPointerException with the message below instead of
     * reaching an injected field.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Read only by the model factory, not by either members injector.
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

  // Used only by the presenter injector.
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

  // Used only by the presenter injector.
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

  // Used only by the presenter injector.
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

  // Used only by the model injector.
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
}
