/*
 * Builds the objects for the delete-account verification screen and injects them into
 * DeleteAccountVerifyActivity. The Builder requires a DeleteAccountVerifyModule and an
 * AppComponent. initialize() turns them into a chain of providers: app-wide objects come from the
 * AppComponent, a concrete model is built with the repository manager and passed through the
 * module as the contract Model, the module supplies the View, and the presenter combines both. The
 * model, view and presenter are cached per component, so repeated inject() calls share them.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.DeleteAccountVerifyModule;
import com.talvatro.tft.di.module.DeleteAccountVerifyModule_ProvideDeleteAccountVerifyModelFactory;
import com.talvatro.tft.di.module.DeleteAccountVerifyModule_ProvideDeleteAccountVerifyViewFactory;
import com.talvatro.tft.mvp.contract.DeleteAccountVerifyContract;
import com.talvatro.tft.mvp.model.DeleteAccountVerifyModel;
import com.talvatro.tft.mvp.model.DeleteAccountVerifyModel_Factory;
import com.talvatro.tft.mvp.model.DeleteAccountVerifyModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DeleteAccountVerifyPresenter;
import com.talvatro.tft.mvp.presenter.DeleteAccountVerifyPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DeleteAccountVerifyPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountVerifyActivity;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountVerifyActivity_MembersInjector;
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

public final class DaggerDeleteAccountVerifyComponent implements DeleteAccountVerifyComponent {
  /**
   * These fields are written once, in initialize(), called from the only constructor, and stay
   * fixed for the component's lifetime.
   */
  private Provider<DeleteAccountVerifyModel> deleteAccountVerifyModelProvider;

  private Provider<DeleteAccountVerifyContract.Model> provideDeleteAccountVerifyModelProvider;

  private Provider<DeleteAccountVerifyContract.View> provideDeleteAccountVerifyViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<DeleteAccountVerifyPresenter> deleteAccountVerifyPresenterProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<DeleteAccountVerifyPresenter> deleteAccountVerifyPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<DeleteAccountVerifyModel> deleteAccountVerifyModelMembersInjector;

  private MembersInjector<DeleteAccountVerifyActivity> deleteAccountVerifyActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), so both the module and the AppComponent are known to
   * be non-null here.
   */
  private DaggerDeleteAccountVerifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because each factory keeps the providers it is given at
   * creation. For example, repositoryManagerProvider must exist before the model factory is
   * created, or that factory would hold null.
   */
  private void initialize(final Builder builder) {
    // Each adapter forwards get() to the AppComponent on every call without caching; reuse of
    // these objects depends on the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Collects the four app-level objects the presenter takes as members, and hands them to the
    // presenter factory with the model and view providers.
    this.deleteAccountVerifyPresenterMembersInjector =
        DeleteAccountVerifyPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Gson and the Application reach the model as members; the repository manager is a separate
    // argument to the model factory.
    this.deleteAccountVerifyModelMembersInjector =
        DeleteAccountVerifyModel_MembersInjector.create(gsonProvider, applicationProvider);
    // DoubleCheck builds the model on the first get() and returns the same instance afterwards,
    // guarding that first build against concurrent callers.
    this.deleteAccountVerifyModelProvider =
        DoubleCheck.provider(
            DeleteAccountVerifyModel_Factory.create(
                deleteAccountVerifyModelMembersInjector, repositoryManagerProvider));
    // Wraps the cached model as the contract Model via the module; this second cache keeps one
    // Model per component even if the module created a new object per call.
    this.provideDeleteAccountVerifyModelProvider =
        DoubleCheck.provider(
            DeleteAccountVerifyModule_ProvideDeleteAccountVerifyModelFactory.create(
                builder.deleteAccountVerifyModule, deleteAccountVerifyModelProvider));
    this.provideDeleteAccountVerifyViewProvider =
        DoubleCheck.provider(
            DeleteAccountVerifyModule_ProvideDeleteAccountVerifyViewFactory.create(
                builder.deleteAccountVerifyModule));
    // The presenter factory receives the members injector plus the cached model and view
    // providers, and the result is itself cached.
    this.deleteAccountVerifyPresenterProvider =
        DoubleCheck.provider(
            DeleteAccountVerifyPresenter_Factory.create(
                deleteAccountVerifyPresenterMembersInjector,
                provideDeleteAccountVerifyModelProvider,
                provideDeleteAccountVerifyViewProvider));
    // inject() draws the presenter from the cached provider, so every activity injected by one
    // component shares one presenter.
    this.deleteAccountVerifyActivityMembersInjector =
        DeleteAccountVerifyActivity_MembersInjector.create(this.deleteAccountVerifyPresenterProvider);
  }

  @Override
  public void inject(DeleteAccountVerifyActivity activity) {
    deleteAccountVerifyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build(); neither has a default.
   */
  public static final class Builder {
    private DeleteAccountVerifyModule deleteAccountVerifyModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder deleteAccountVerifyModule(DeleteAccountVerifyModule deleteAccountVerifyModule) {
      // Rejects null immediately with a NullPointerException, so build() can only fail on a setter
      // that was never called.
      this.deleteAccountVerifyModule = Preconditions.checkNotNull(deleteAccountVerifyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input, checked module first, then
     * AppComponent.
     */
    public DeleteAccountVerifyComponent build() {
      if (deleteAccountVerifyModule == null) {
        throw new IllegalStateException(
            DeleteAccountVerifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeleteAccountVerifyComponent(this);
    }
  }

  /**
   * Bridges the AppComponent's rxErrorHandler() to Provider; the other adapter classes below
   * repeat this shape for their own accessors.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Converts a null from the AppComponent into a NullPointerException at lookup time, rather
      // than letting null reach the presenter.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Called when the model factory builds the verification model; since that model is cached,
      // at most once per component.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
