/*
 * Builds the dependency graph for the delete-account-apply screen and injects a single activity.
 * The Builder must receive a DeleteAccountApplyModule and an AppComponent before build succeeds,
 * because initialize reads both without checking. Services from the AppComponent feed the model
 * and presenter factories, and the resulting presenter goes to the activity's members injector.
 * The model, contract model, contract view and presenter providers are memoized with DoubleCheck,
 * so within one component each is created at most once and only when first requested.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.DeleteAccountApplyModule;
import com.talvatro.tft.di.module.DeleteAccountApplyModule_ProvideDeleteAccountApplyModelFactory;
import com.talvatro.tft.di.module.DeleteAccountApplyModule_ProvideDeleteAccountApplyViewFactory;
import com.talvatro.tft.mvp.contract.DeleteAccountApplyContract;
import com.talvatro.tft.mvp.model.DeleteAccountApplyModel;
import com.talvatro.tft.mvp.model.DeleteAccountApplyModel_Factory;
import com.talvatro.tft.mvp.model.DeleteAccountApplyModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DeleteAccountApplyPresenter;
import com.talvatro.tft.mvp.presenter.DeleteAccountApplyPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DeleteAccountApplyPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountApplyActivity;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountApplyActivity_MembersInjector;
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
 * Every field is a provider or members injector set once in initialize; no method changes them
 * afterwards.
 */
public final class DaggerDeleteAccountApplyComponent implements DeleteAccountApplyComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<DeleteAccountApplyActivity>
      deleteAccountApplyActivityMembersInjector;

  private MembersInjector<DeleteAccountApplyModel> deleteAccountApplyModelMembersInjector;

  private Provider<DeleteAccountApplyModel> deleteAccountApplyModelProvider;

  private MembersInjector<DeleteAccountApplyPresenter>
      deleteAccountApplyPresenterMembersInjector;

  private Provider<DeleteAccountApplyPresenter> deleteAccountApplyPresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Exposes the model as DeleteAccountApplyContract.Model, the type the presenter factory takes;
   * the value comes from the module's provide method.
   */
  private Provider<DeleteAccountApplyContract.Model> provideDeleteAccountApplyModelProvider;

  private Provider<DeleteAccountApplyContract.View> provideDeleteAccountApplyViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private DaggerDeleteAccountApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Adapters are created before the injectors and factories because those create calls store the
    // provider values passed in; an unassigned field would be stored as null.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Supplies the presenter's injected members (error handler, application, image loader, app
    // manager) from the AppComponent at injection time.
    this.deleteAccountApplyPresenterMembersInjector =
        DeleteAccountApplyPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.deleteAccountApplyModelMembersInjector =
        DeleteAccountApplyModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model is built from its members injector, which supplies Gson and Application, and the
    // repository manager provider; DoubleCheck keeps the first instance for all later requests.
    this.deleteAccountApplyModelProvider =
        DoubleCheck.provider(
            DeleteAccountApplyModel_Factory.create(
                deleteAccountApplyModelMembersInjector, repositoryManagerProvider));
    // Passes the cached concrete model through the module to expose it as the contract type,
    // cached again so repeated gets return one object.
    this.provideDeleteAccountApplyModelProvider =
        DoubleCheck.provider(
            DeleteAccountApplyModule_ProvideDeleteAccountApplyModelFactory.create(
                builder.deleteAccountApplyModule, deleteAccountApplyModelProvider));
    // The view comes solely from the module instance held by the Builder.
    this.provideDeleteAccountApplyViewProvider =
        DoubleCheck.provider(
            DeleteAccountApplyModule_ProvideDeleteAccountApplyViewFactory.create(
                builder.deleteAccountApplyModule));
    // Combines the members injector, contract model and contract view into one presenter, cached
    // for the component's lifetime.
    this.deleteAccountApplyPresenterProvider =
        DoubleCheck.provider(
            DeleteAccountApplyPresenter_Factory.create(
                deleteAccountApplyPresenterMembersInjector,
                provideDeleteAccountApplyModelProvider,
                provideDeleteAccountApplyViewProvider));
    // The activity injector reads the presenter provider, so repeated inject calls on one
    // component share one presenter.
    this.deleteAccountApplyActivityMembersInjector =
        DeleteAccountApplyActivity_MembersInjector.create(deleteAccountApplyPresenterProvider);
  }

  @Override
  public void inject(DeleteAccountApplyActivity deleteAccountApplyActivity) {
    // The presenter, model and view are first created here, on the first inject call, rather than
    // when the component is built.
    deleteAccountApplyActivityMembersInjector.injectMembers(deleteAccountApplyActivity);
  }

  /**
   * Null is refused when a setter is called, and build refuses an unset value, so initialize
   * always sees a non-null module and AppComponent.
   */
  public static final class Builder {
    private DeleteAccountApplyModule deleteAccountApplyModule;

    private AppComponent appComponent;

    private Builder() {}

    public DeleteAccountApplyComponent build() {
      // The module check runs first; with both inputs missing, the exception message names
      // DeleteAccountApplyModule.
      if (deleteAccountApplyModule == null) {
        throw new IllegalStateException(
            DeleteAccountApplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeleteAccountApplyComponent(this);
    }

    public Builder deleteAccountApplyModule(DeleteAccountApplyModule deleteAccountApplyModule) {
      this.deleteAccountApplyModule = Preconditions.checkNotNull(deleteAccountApplyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.appManager() as a Provider; it is not cached, and a null result makes
   * checkNotNull throw NullPointerException with the message shown.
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
   * Same wrapper for application(), shared by the model and presenter injectors.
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
   * Same wrapper for gson(), needed only by the model's members injector.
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
   * Same wrapper for imageLoader(), needed only by the presenter's members injector.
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
   * Same wrapper for repositoryManager(), passed to the model factory.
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
   * Same wrapper for rxErrorHandler(), queried whenever the presenter's members are injected.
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
