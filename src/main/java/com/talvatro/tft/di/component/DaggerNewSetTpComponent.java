/*
 * Wires the object graph for NewSetTpInputNewPwdActivity. A Builder takes a NewSetTpModule and an
 * AppComponent, build refuses to proceed unless both are set, and the constructor calls initialize
 * once to connect the providers. Shared services come from the AppComponent through adapter
 * providers that throw on null. The concrete model, contract model, view and presenter are each
 * held in DoubleCheck, so one instance of each lives per component. The inject method passes the
 * presenter to the activity, creating the whole chain the first time.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.NewSetTpModule;
import com.talvatro.tft.di.module.NewSetTpModule_ProvideNewSetTpModelFactory;
import com.talvatro.tft.di.module.NewSetTpModule_ProvideNewSetTpViewFactory;
import com.talvatro.tft.mvp.contract.NewSetTpContract;
import com.talvatro.tft.mvp.model.NewSetTpModel;
import com.talvatro.tft.mvp.model.NewSetTpModel_Factory;
import com.talvatro.tft.mvp.model.NewSetTpModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.NewSetTpPresenter;
import com.talvatro.tft.mvp.presenter.NewSetTpPresenter_Factory;
import com.talvatro.tft.mvp.presenter.NewSetTpPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.NewSetTpInputNewPwdActivity;
import com.talvatro.tft.mvp.ui.activity.NewSetTpInputNewPwdActivity_MembersInjector;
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

public final class DaggerNewSetTpComponent implements NewSetTpComponent {

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NewSetTpPresenter> newSetTpPresenterProvider;

  private MembersInjector<NewSetTpPresenter> newSetTpPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<NewSetTpModel> newSetTpModelMembersInjector;

  private Provider<NewSetTpModel> newSetTpModelProvider;

  private Provider<NewSetTpContract.Model> provideNewSetTpModelProvider;

  private Provider<NewSetTpContract.View> provideNewSetTpViewProvider;

  private MembersInjector<NewSetTpInputNewPwdActivity> newSetTpInputNewPwdActivityMembersInjector;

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
    // Bundles the error handler, application, image loader and app manager for the presenter's
    // member injection; the presenter factory below receives it.
    this.newSetTpPresenterMembersInjector =
        NewSetTpPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // Gson and Application are member-injected into the model, apart from the repository manager
    // its factory takes.
    this.newSetTpModelMembersInjector =
        NewSetTpModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The first get() constructs the model and stores it; every later call, from any thread,
    // returns the stored instance while this component lives.
    this.newSetTpModelProvider =
        DoubleCheck.provider(
            NewSetTpModel_Factory.create(newSetTpModelMembersInjector, repositoryManagerProvider));
    // The module's provide method maps the cached concrete model to the contract interface; the
    // mapped value is cached as well.
    this.provideNewSetTpModelProvider =
        DoubleCheck.provider(
            NewSetTpModule_ProvideNewSetTpModelFactory.create(
                builder.newSetTpModule, newSetTpModelProvider));
    // Built from the module alone with no other provider involved, and cached after the first
    // request.
    this.provideNewSetTpViewProvider =
        DoubleCheck.provider(
            NewSetTpModule_ProvideNewSetTpViewFactory.create(builder.newSetTpModule));
    // One presenter per component: a second injection through the same component instance receives
    // the presenter created by the first.
    this.newSetTpPresenterProvider =
        DoubleCheck.provider(
            NewSetTpPresenter_Factory.create(
                newSetTpPresenterMembersInjector,
                provideNewSetTpModelProvider,
                provideNewSetTpViewProvider));
    this.newSetTpInputNewPwdActivityMembersInjector =
        NewSetTpInputNewPwdActivity_MembersInjector.create(newSetTpPresenterProvider);
  }

  /**
   * Reachable only through Builder.build, which has already verified both dependencies.
   */
  private DaggerNewSetTpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NewSetTpInputNewPwdActivity activity) {
    newSetTpInputNewPwdActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Null is rejected in each setter and absence is rejected in build, so initialize always gets
   * both values.
   */
  public static final class Builder {
    private NewSetTpModule newSetTpModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so when both are missing the error message names NewSetTpModule
     * rather than AppComponent.
     */
    public NewSetTpComponent build() {
      if (newSetTpModule == null) {
        throw new IllegalStateException(NewSetTpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewSetTpComponent(this);
    }

    /**
     * A second call overwrites the earlier module; the value present at build time is used.
     */
    public Builder newSetTpModule(NewSetTpModule newSetTpModule) {
      this.newSetTpModule = Preconditions.checkNotNull(newSetTpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The adapters keep only the AppComponent reference and ask it again on every get(). If it
   * returns null, checkNotNull throws a NullPointerException with the message shown.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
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

  /**
   * Application feeds both the presenter and the model member injectors.
   */
  public static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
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

  /**
   * Gson is used only by the model's member injector.
   */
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
   * The image loader is consumed only by the presenter's member injector.
   */
  public static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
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

  /**
   * Read by the model factory; since the model is cached, this is normally read once per
   * component.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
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
   * The error handler is the presenter's first member dependency, in the same position as in the
   * create call in initialize.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
