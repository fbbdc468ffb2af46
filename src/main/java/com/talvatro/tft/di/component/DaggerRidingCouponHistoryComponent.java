/*
 * Assembles the dependency graph for a RidingCouponHistoryActivity from a framework-level
 * AppComponent and the screen's contract View. The Builder collects both inputs, build() rejects a
 * missing one, and the constructor runs initialize(), which chains providers so the activity's
 * presenter gets a cached model, the view and the framework services. Small adapter classes at the
 * end turn AppComponent accessor methods into Providers. The graph is fully wired before the
 * component is returned, so inject() can be called at once and repeatedly.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RidingCouponHistoryContract;
import com.talvatro.tft.mvp.model.RidingCouponHistoryModel;
import com.talvatro.tft.mvp.model.RidingCouponHistoryModel_Factory;
import com.talvatro.tft.mvp.model.RidingCouponHistoryModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.RidingCouponHistoryPresenter;
import com.talvatro.tft.mvp.presenter.RidingCouponHistoryPresenter_Factory;
import com.talvatro.tft.mvp.presenter.RidingCouponHistoryPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.RidingCouponHistoryActivity;
import com.talvatro.tft.mvp.ui.activity.RidingCouponHistoryActivity_MembersInjector;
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

public final class DaggerRidingCouponHistoryComponent implements RidingCouponHistoryComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Points to the same object as ridingCouponHistoryModelProvider, typed as the contract interface
   * that the presenter factory expects.
   */
  private Provider<RidingCouponHistoryContract.Model> bindRidingCouponHistoryModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<RidingCouponHistoryActivity> ridingCouponHistoryActivityMembersInjector;

  private MembersInjector<RidingCouponHistoryModel> ridingCouponHistoryModelMembersInjector;

  /**
   * Wrapped in DoubleCheck, so this component builds at most one model and hands that same
   * instance out on every later get().
   */
  private Provider<RidingCouponHistoryModel> ridingCouponHistoryModelProvider;

  private MembersInjector<RidingCouponHistoryPresenter> ridingCouponHistoryPresenterMembersInjector;

  private Provider<RidingCouponHistoryPresenter> ridingCouponHistoryPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RidingCouponHistoryContract.View> viewProvider;

  /**
   * Only build() reaches this constructor, after it has confirmed that both builder fields are
   * non-null.
   */
  private DaggerRidingCouponHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static RidingCouponHistoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters: each provider or injector is passed to a later create call, so it
   * must be assigned first, or that call receives a null field.
   */
  private void initialize(final Builder builder) {
    // None of these adapters reads AppComponent yet; each one calls its accessor only when get()
    // runs.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // These four framework services are set on the presenter as members after its constructor
    // runs, not passed as constructor arguments.
    this.ridingCouponHistoryPresenterMembersInjector = RidingCouponHistoryPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.ridingCouponHistoryModelMembersInjector = RidingCouponHistoryModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // On the first get(), DoubleCheck runs the factory, which builds the model from the repository
    // manager and injects Gson and Application into it; later calls return that stored instance,
    // with locking for concurrent first calls.
    this.ridingCouponHistoryModelProvider = DoubleCheck.provider(RidingCouponHistoryModel_Factory.create(ridingCouponHistoryModelMembersInjector, repositoryManagerProvider));
    // The raw cast adds no wrapper, so a request for the contract Model gets the same cached
    // concrete model.
    this.bindRidingCouponHistoryModelProvider = (Provider) ridingCouponHistoryModelProvider;
    // InstanceFactory returns the exact view passed to the builder on every get(), with no
    // copying.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Also memoised: every presenter drawn from this provider is one shared instance holding the
    // single model and the builder's view.
    this.ridingCouponHistoryPresenterProvider = DoubleCheck.provider(RidingCouponHistoryPresenter_Factory.create(ridingCouponHistoryPresenterMembersInjector, bindRidingCouponHistoryModelProvider, viewProvider));
    this.ridingCouponHistoryActivityMembersInjector = RidingCouponHistoryActivity_MembersInjector.create(ridingCouponHistoryPresenterProvider);
  }

  @Override
  public void inject(RidingCouponHistoryActivity ridingCouponHistoryActivity) {
    // Fills the activity's injectable members from the presenter provider built above.
    ridingCouponHistoryActivityMembersInjector.injectMembers(ridingCouponHistoryActivity);
  }

  /**
   * Setters can be called in any order and each returns this for chaining; build() checks that
   * both have run.
   */
  public static final class Builder implements RidingCouponHistoryComponent.Builder {
    private AppComponent appComponent;

    private RidingCouponHistoryContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with a NullPointerException, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(RidingCouponHistoryContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RidingCouponHistoryComponent build() {
      // appComponent is checked before view, so with neither one set the error message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RidingCouponHistoryContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerRidingCouponHistoryComponent(this);
    }
  }

  /**
   * Adapter that reads AppManager from AppComponent on every get(); it caches nothing, so any
   * caching is up to AppComponent.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the accessor throws a NullPointerException with this message, so the framework
      // service is never silently missing.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Feeds only the model's members injector; the presenter never receives Gson directly.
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
   * The model factory is the only consumer of the repository manager.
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
