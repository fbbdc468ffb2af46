/*
 * Assembles the dependencies of ToRealNameAuthActivity from an AppComponent and a
 * ToRealNameAuthContract.View supplied to the Builder. initialize() turns the AppComponent into
 * one adapter provider per object, uses them to fill member injectors for the model and the
 * presenter, and stacks those into DoubleCheck-cached factories, so one component yields one model
 * and one presenter. The model provider also serves as the provider of the contract model type
 * that the presenter factory needs. After build(), inject() is the only entry point, and it routes
 * the activity through a members injector that reads the cached presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ToRealNameAuthContract;
import com.talvatro.tft.mvp.model.ToRealNameAuthModel;
import com.talvatro.tft.mvp.model.ToRealNameAuthModel_Factory;
import com.talvatro.tft.mvp.model.ToRealNameAuthModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ToRealNameAuthPresenter;
import com.talvatro.tft.mvp.presenter.ToRealNameAuthPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ToRealNameAuthPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.ToRealNameAuthActivity;
import com.talvatro.tft.mvp.ui.activity.ToRealNameAuthActivity_MembersInjector;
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
public final class DaggerToRealNameAuthComponent implements ToRealNameAuthComponent {
  // One adapter object serves both the presenter and model injectors.
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  // Carries four AppComponent values into each presenter that the presenter factory creates.
  private MembersInjector<ToRealNameAuthPresenter> toRealNameAuthPresenterMembersInjector;

  // Wrapped in DoubleCheck, so a component creates at most one presenter however often get() is
  // called.
  private Provider<ToRealNameAuthPresenter> toRealNameAuthPresenterProvider;

  private MembersInjector<ToRealNameAuthModel> toRealNameAuthModelMembersInjector;

  // Cached concrete model, also exposed under the contract type by the field below.
  private Provider<ToRealNameAuthModel> toRealNameAuthModelProvider;

  // Refers to the very same provider object as the concrete model provider, so the two can never
  // hold different models.
  private Provider<ToRealNameAuthContract.Model> bindToRealNameAuthModelProvider;

  // Holds the builder's view and hands back that same instance on each get().
  private Provider<ToRealNameAuthContract.View> viewProvider;

  // Depends on the presenter provider, so it is the final assignment in initialize().
  private MembersInjector<ToRealNameAuthActivity> toRealNameAuthActivityMembersInjector;

  // Reached only through build(), after both required inputs have been checked.
  private DaggerToRealNameAuthComponent(Builder builder) {
    initialize(builder);
  }

  // Fresh Builder with neither input set.
  public static ToRealNameAuthComponent.Builder builder() {
    return new Builder();
  }

  // The order is fixed by dependencies: adapters first, then injectors, then the model, then the
  // view, then the presenter, and the activity injector last. A factory created before its input
  // provider would capture null. The AppComponent is not called here; the adapters call it lazily.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter injector takes the error handler, application, image loader and app manager,
    // but not Gson or the repository manager.
    this.toRealNameAuthPresenterMembersInjector = ToRealNameAuthPresenter_MembersInjector.create(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model injector shares applicationProvider with the presenter injector and adds Gson.
    this.toRealNameAuthModelMembersInjector =
        ToRealNameAuthModel_MembersInjector.create(
            gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The first get() runs the factory with the model injector and the repository manager; every
    // later get() returns the cached model.
    this.toRealNameAuthModelProvider =
        DoubleCheck.provider(
            ToRealNameAuthModel_Factory.create(
                toRealNameAuthModelMembersInjector, repositoryManagerProvider));
    // An unchecked raw cast: no second model factory is created, and the presenter gets the cached
    // concrete model.
    this.bindToRealNameAuthModelProvider =
        (Provider) toRealNameAuthModelProvider;
    // builder.view is non-null here, since build() refused a missing view.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory reads the injector, the contract model and the view; DoubleCheck
    // builds the presenter on first use and caches it.
    this.toRealNameAuthPresenterProvider =
        DoubleCheck.provider(
            ToRealNameAuthPresenter_Factory.create(
                toRealNameAuthPresenterMembersInjector,
                bindToRealNameAuthModelProvider,
                viewProvider));
    this.toRealNameAuthActivityMembersInjector =
        ToRealNameAuthActivity_MembersInjector.create(
            toRealNameAuthPresenterProvider);
  }

  // The cached model and presenter are built lazily, when the activity injector first asks for the
  // presenter.
  @Override
  public void inject(ToRealNameAuthActivity activity) {
    toRealNameAuthActivityMembersInjector.injectMembers(activity);
  }

  // Both inputs are mandatory; setters fail fast on null and build() fails on absence.
  public static final class Builder implements ToRealNameAuthComponent.Builder {
    private ToRealNameAuthContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public ToRealNameAuthComponent build() {
      // Checked before the view, so it is the one named when both are missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ToRealNameAuthContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerToRealNameAuthComponent(this);
    }

    /**
     * Chainable; a repeated call keeps only the last view.
     */
    @Override
    public Builder view(ToRealNameAuthContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Chainable; null throws NullPointerException and a repeated call keeps the last value.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Asks the AppComponent again on every get(), with no caching in this adapter or the five
  // similar ones below.
  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Turns a null result into NullPointerException with the message shown.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Only the model factory reads this adapter.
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

  // Feeds only the presenter injector.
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

  // Feeds only the presenter injector.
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

  // Feeds only the presenter injector.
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

  // Feeds only the model injector.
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
