/*
 * Connects LoginVerifyCodeActivity to its presenter. The Builder takes a VeryfiedCodeModule and an
 * AppComponent, initialize links the providers for model, view and presenter, and inject passes
 * the activity to its members injector. Both the model and the presenter receive extra fields
 * after construction through members injectors fed by AppComponent services. The model gets Gson
 * and the application; the presenter gets the error handler, application, image loader and app
 * manager. The model, the module's view and the presenter are each cached once per component
 * instance.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.VeryfiedCodeModule;
import com.talvatro.tft.di.module.VeryfiedCodeModule_ProvideVeryfiedCodeModelFactory;
import com.talvatro.tft.di.module.VeryfiedCodeModule_ProvideVeryfiedCodeViewFactory;
import com.talvatro.tft.mvp.contract.VerifyCodeContract;
import com.talvatro.tft.mvp.model.LoginVeryfiedCodeModel;
import com.talvatro.tft.mvp.model.LoginVeryfiedCodeModel_Factory;
import com.talvatro.tft.mvp.model.LoginVeryfiedCodeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.LoginVerifyCodePresenter;
import com.talvatro.tft.mvp.presenter.LoginVerifyCodePresenter_Factory;
import com.talvatro.tft.mvp.presenter.LoginVerifyCodePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.LoginVerifyCodeActivity;
import com.talvatro.tft.mvp.ui.activity.LoginVerifyCodeActivity_MembersInjector;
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

public final class DaggerVeryfiedCodeComponent implements VeryfiedCodeComponent {
  /**
   * The model factory applies this injector to each LoginVeryfiedCodeModel it builds, filling Gson
   * and Application after construction; besides this injector, the factory is given only the
   * repository manager.
   */
  private MembersInjector<LoginVeryfiedCodeModel> loginVeryfiedCodeModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LoginVeryfiedCodeModel> loginVeryfiedCodeModelProvider;

  private Provider<VerifyCodeContract.Model> provideVeryfiedCodeModelProvider;

  private Provider<VerifyCodeContract.View> provideVeryfiedCodeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter factory applies this injector after construction, so the four AppComponent
   * services arrive as fields rather than constructor arguments.
   */
  private MembersInjector<LoginVerifyCodePresenter> loginVerifyCodePresenterMembersInjector;

  private Provider<LoginVerifyCodePresenter> loginVerifyCodePresenterProvider;

  private MembersInjector<LoginVerifyCodeActivity> loginVerifyCodeActivityMembersInjector;

  private DaggerVeryfiedCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The error handler, application, image loader and app manager adapters must exist before the
   * presenter's members injector is created. Likewise gson and application must exist before the
   * model's injector, and the repository manager before the model factory. Each create call
   * captures the provider fields as they are at that moment, so reordering would pass null.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.loginVerifyCodePresenterMembersInjector =
        LoginVerifyCodePresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.loginVeryfiedCodeModelMembersInjector =
        LoginVeryfiedCodeModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck caches the first model built, so its members injection of Gson and Application
    // runs once per component, not once per request.
    this.loginVeryfiedCodeModelProvider =
        DoubleCheck.provider(LoginVeryfiedCodeModel_Factory.create(
            loginVeryfiedCodeModelMembersInjector, repositoryManagerProvider));
    // Caching the module method's result too keeps the contract-typed model identical across
    // calls, even if that method returned a new object each time.
    this.provideVeryfiedCodeModelProvider = DoubleCheck.provider(VeryfiedCodeModule_ProvideVeryfiedCodeModelFactory.create(builder.veryfiedCodeModule, loginVeryfiedCodeModelProvider));
    this.provideVeryfiedCodeViewProvider = DoubleCheck.provider(VeryfiedCodeModule_ProvideVeryfiedCodeViewFactory.create(builder.veryfiedCodeModule));
    // Built from the module's model and view, then filled by
    // loginVerifyCodePresenterMembersInjector; DoubleCheck makes later injections through this
    // component reuse that one presenter.
    this.loginVerifyCodePresenterProvider =
        DoubleCheck.provider(LoginVerifyCodePresenter_Factory.create(
            loginVerifyCodePresenterMembersInjector,
            provideVeryfiedCodeModelProvider,
            provideVeryfiedCodeViewProvider));
    this.loginVerifyCodeActivityMembersInjector =
        LoginVerifyCodeActivity_MembersInjector.create(loginVerifyCodePresenterProvider);
  }

  /**
   * Forwards to the injector built in initialize, which hands the cached presenter to the
   * activity.
   */
  @Override
  public void inject(LoginVerifyCodeActivity loginVerifyCodeActivity) {
    loginVerifyCodeActivityMembersInjector.injectMembers(loginVerifyCodeActivity);
  }

  public static final class Builder {
    private VeryfiedCodeModule veryfiedCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the missing type, such as VeryfiedCodeModule, when
     * its setter was never called; both setters reject null at once.
     */
    public VeryfiedCodeComponent build() {
      if (veryfiedCodeModule == null) {
        throw new IllegalStateException(VeryfiedCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVeryfiedCodeComponent(this);
    }

    public Builder veryfiedCodeModule(VeryfiedCodeModule veryfiedCodeModule) {
      this.veryfiedCodeModule = Preconditions.checkNotNull(veryfiedCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the handler from the AppComponent on each get without caching; a null result becomes a
   * NullPointerException carrying the message below.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached pattern for the image loader, which only the presenter's members injector
   * consumes.
   */
  public static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached pattern for Gson, which only the model's members injector consumes.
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

  /**
   * Same uncached pattern for the repository manager, passed to the model factory as its
   * constructor input.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
