/*
 * Assembles the objects OpenPaymentCodeActivity needs from an AppComponent and a view handed
 * straight to the Builder. initialize wraps app-wide objects in adapter providers, then builds the
 * model with the repository manager and member-injects it with Gson and the Application. That same
 * memoized provider is reused as the contract model, and the given view is wrapped in a
 * fixed-instance provider. A memoized presenter is built from model and view, then member-injected
 * with the error handler, Application, image loader and app manager, and inject passes it to the
 * activity. Fields must be set in initialize's order because each factory keeps the values it is
 * created with.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.OpenPaymentCodeContract;
import com.talvatro.tft.mvp.model.OpenPaymentCodeModel;
import com.talvatro.tft.mvp.model.OpenPaymentCodeModel_Factory;
import com.talvatro.tft.mvp.model.OpenPaymentCodeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.OpenPaymentCodePresenter;
import com.talvatro.tft.mvp.presenter.OpenPaymentCodePresenter_Factory;
import com.talvatro.tft.mvp.presenter.OpenPaymentCodePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.OpenPaymentCodeActivity;
import com.talvatro.tft.mvp.ui.activity.OpenPaymentCodeActivity_MembersInjector;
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

/**
 * Implements the component interface and its nested Builder interface; no module is involved, so
 * the view instance and the model binding are handled directly in initialize.
 */
@SuppressWarnings("all")
public final  class DaggerOpenPaymentCodeComponent implements OpenPaymentCodeComponent {
  /**
   * Returns the exact view object given to Builder.view on every call.
   */
  private Provider<OpenPaymentCodeContract.View> viewProvider;

  private Provider<OpenPaymentCodeModel> openPaymentCodeModelProvider;

  /**
   * Refers to the same object as openPaymentCodeModelProvider, only typed as the contract model,
   * so both yield one shared model per component.
   */
  private Provider<OpenPaymentCodeContract.Model> bindOpenPaymentCodeModelProvider;

  private Provider<OpenPaymentCodePresenter> openPaymentCodePresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<OpenPaymentCodeModel> openPaymentCodeModelMembersInjector;

  private MembersInjector<OpenPaymentCodePresenter> openPaymentCodePresenterMembersInjector;

  private MembersInjector<OpenPaymentCodeActivity> openPaymentCodeActivityMembersInjector;

  /**
   * Reached only through Builder.build, after both required inputs have been checked.
   */
  private DaggerOpenPaymentCodeComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Declared to return the interface type, so callers depend only on the
   * OpenPaymentCodeComponent.Builder methods.
   */
  public static OpenPaymentCodeComponent.Builder builder() {

    return new Builder();
  }

  /**
   * Order matters: adapters, then members injectors, then the model, its contract alias and the
   * view, then the presenter, and the activity injector last. Each create call captures the
   * current field values, so using a field before its assignment would store null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Built early because it depends only on app-wide adapters.
    this.openPaymentCodePresenterMembersInjector = OpenPaymentCodePresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.openPaymentCodeModelMembersInjector = OpenPaymentCodeModel_MembersInjector.create(gsonProvider, applicationProvider);

    // The factory constructs the model with the repository manager, then applies the Gson and
    // Application injector; DoubleCheck stores that one instance.
    this.openPaymentCodeModelProvider = DoubleCheck.provider(OpenPaymentCodeModel_Factory.create(openPaymentCodeModelMembersInjector, repositoryManagerProvider));

    // The raw cast adds no wrapper and no check, so a request for the contract model returns the
    // same memoized concrete model.
    this.bindOpenPaymentCodeModelProvider = (Provider) openPaymentCodeModelProvider;

    // InstanceFactory creates nothing and always hands back the builder's view; build has already
    // ensured it is non-null.
    this.viewProvider = InstanceFactory.create(builder.view);

    // The presenter receives the contract model and view providers, then its members injector
    // runs; memoized so later requests reuse it.
    this.openPaymentCodePresenterProvider = DoubleCheck.provider(OpenPaymentCodePresenter_Factory.create(openPaymentCodePresenterMembersInjector, bindOpenPaymentCodeModelProvider, viewProvider));

    this.openPaymentCodeActivityMembersInjector = OpenPaymentCodeActivity_MembersInjector.create(openPaymentCodePresenterProvider);
  }

  /**
   * Injects the activity's members from the memoized presenter provider, so every activity
   * injected by this component gets the same presenter.
   */
  @Override
  public void inject(OpenPaymentCodeActivity activity) {
    openPaymentCodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both inputs are required; each setter throws NullPointerException on a null argument, and
   * build throws IllegalStateException for one never set.
   */
  public static final class Builder implements OpenPaymentCodeComponent.Builder {
    private OpenPaymentCodeContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(OpenPaymentCodeContract.View view) {

      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {

      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OpenPaymentCodeComponent build() {
      // The AppComponent is checked before the view, so when both are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (view == null) {
        throw new IllegalStateException(OpenPaymentCodeContract.View.class.getCanonicalName() + " must be set");
      }

      return new DaggerOpenPaymentCodeComponent(this);
    }
  }

  /**
   * Calls AppComponent.appManager on each get without caching and throws NullPointerException with
   * the given message if it returns null.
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
   * Shared by the presenter's and the model's members injectors.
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
   * Consumed only by the model's members injector.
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
   * The model factory is its only consumer in this component.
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
   * Needed by the presenter's members injector; the null check happens at get time, not during
   * build.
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
