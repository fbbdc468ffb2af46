/*
 * Builds and wires the object graph for the authorization-management screen. A Builder collects an
 * AppComponent and the screen's View, adds a default ConnectServiceModule, and hands itself to the
 * private constructor. initialize then chains Providers and MembersInjectors together.
 * Application-wide objects are read from the AppComponent through small adapter Providers, while
 * the model and the presenter are each cached once per component by DoubleCheck. Calling inject on
 * an activity fills its fields; getting the presenter pulls in the model and the view.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.app.service.ConnectService;
import com.talvatro.tft.di.module.ConnectServiceModule;
import com.talvatro.tft.di.module.ConnectServiceModule_ProvideConnectServiceFactory;
import com.talvatro.tft.mvp.contract.AuthorizationManagementContract;
import com.talvatro.tft.mvp.model.AuthorizationManagementModel;
import com.talvatro.tft.mvp.model.AuthorizationManagementModel_Factory;
import com.talvatro.tft.mvp.model.AuthorizationManagementModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.AuthorizationManagementPresenter;
import com.talvatro.tft.mvp.presenter.AuthorizationManagementPresenter_Factory;
import com.talvatro.tft.mvp.presenter.AuthorizationManagementPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.AuthorizationManagementActivity;
import com.talvatro.tft.mvp.ui.activity.AuthorizationManagementActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAuthorizationManagementComponent implements AuthorizationManagementComponent {
  // Last link of the chain. The activity's injector reads this provider, and it yields one shared
  // presenter for this component.
  private Provider<AuthorizationManagementPresenter> authorizationManagementPresenterProvider;

  private MembersInjector<AuthorizationManagementActivity> authorizationManagementActivityMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<AuthorizationManagementPresenter> authorizationManagementPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<ConnectService> provideConnectServiceProvider;

  private MembersInjector<AuthorizationManagementModel> authorizationManagementModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AuthorizationManagementModel> authorizationManagementModelProvider;

  private Provider<AuthorizationManagementContract.Model> bindAuthorizationManagementModelProvider;

  private Provider<AuthorizationManagementContract.View> viewProvider;

  // Only Builder.build reaches this constructor, and only after its checks pass, so initialize can
  // rely on appComponent and view being non-null.
  private DaggerAuthorizationManagementComponent(Builder builder) {
    initialize(builder);
  }

  public static AuthorizationManagementComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters keep only the AppComponent reference and call it again on each get(), so
    // nothing is fetched from the AppComponent while initialize runs.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.authorizationManagementPresenterMembersInjector = AuthorizationManagementPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The connect service comes from the module that build() always supplies, because the Builder
    // offers no setter for connectServiceModule.
    this.provideConnectServiceProvider = ConnectServiceModule_ProvideConnectServiceFactory.create(builder.connectServiceModule);
    // Model members receive Gson, the Application and the connect service, all resolved when the
    // model instance is created.
    this.authorizationManagementModelMembersInjector = AuthorizationManagementModel_MembersInjector.create(gsonProvider, applicationProvider, provideConnectServiceProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck creates the model on the first get() through the factory, which also injects its
    // members, and returns that same instance on every later call.
    this.authorizationManagementModelProvider = DoubleCheck.provider(AuthorizationManagementModel_Factory.create(authorizationManagementModelMembersInjector, repositoryManagerProvider));
    // The raw cast reuses the cached concrete-model provider for the contract's Model type, so
    // both bindings share one instance.
    this.bindAuthorizationManagementModelProvider = (Provider) authorizationManagementModelProvider;
    // InstanceFactory returns the exact View object passed to the Builder on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is cached the same way. Its first creation triggers the model's creation and
    // takes the view instance.
    this.authorizationManagementPresenterProvider = DoubleCheck.provider(AuthorizationManagementPresenter_Factory.create(authorizationManagementPresenterMembersInjector, bindAuthorizationManagementModelProvider, viewProvider));
    this.authorizationManagementActivityMembersInjector = AuthorizationManagementActivity_MembersInjector.create(authorizationManagementPresenterProvider);
  }

  @Override
  public void inject(AuthorizationManagementActivity activity) {
    // Each call injects the given activity. Repeated calls on one component hand out the same
    // cached presenter.
    authorizationManagementActivityMembersInjector.injectMembers(activity);
  }

  // Collects the inputs for one component. The setters can be called in any order, and build()
  // validates them.
  public static final class Builder implements AuthorizationManagementComponent.Builder {
    private ConnectServiceModule connectServiceModule;

    private AppComponent appComponent;

    private AuthorizationManagementContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws a NullPointerException right away, so a null is rejected at the setter
      // rather than surfacing later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AuthorizationManagementContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AuthorizationManagementComponent build() {
      // A module is created here when none was set. With the setters shown, this branch always
      // runs.
      if (connectServiceModule == null) {
        this.connectServiceModule = new ConnectServiceModule();
      }
      // A missing required input fails with IllegalStateException naming the type, for example
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AuthorizationManagementContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorizationManagementComponent(this);
    }
  }

  // Adapts one AppComponent accessor into a Provider. The five classes that follow do the same for
  // Application, ImageLoader, AppManager, Gson and IRepositoryManager.
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from the AppComponent raises a NullPointerException with this message instead of
      // passing null on to the presenter or model.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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

  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // As with the other adapters, this performs no caching: each get() asks the AppComponent
      // again.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager is passed straight to the model factory as a constructor input, not
      // through the members injector.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
