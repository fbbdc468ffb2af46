/*
 * Builds the dependency graph for the authorization dialog fragment. A Builder takes an
 * AppComponent and a view; build() validates them and adds a default ConnectServiceModule. The
 * private constructor runs initialize() once to link the providers. Shared services come from the
 * AppComponent through adapter providers that call it lazily. One model and one presenter are
 * cached per component, and inject() fills the fragment from an injector built on the cached
 * presenter provider.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.app.service.ConnectService;
import com.talvatro.tft.di.module.ConnectServiceModule;
import com.talvatro.tft.di.module.ConnectServiceModule_ProvideConnectServiceFactory;
import com.talvatro.tft.mvp.contract.AuthorizationDialogContract;
import com.talvatro.tft.mvp.model.AuthorizationDialogModel;
import com.talvatro.tft.mvp.model.AuthorizationDialogModel_Factory;
import com.talvatro.tft.mvp.model.AuthorizationDialogModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.AuthorizationDialogPresenter;
import com.talvatro.tft.mvp.presenter.AuthorizationDialogPresenter_Factory;
import com.talvatro.tft.mvp.presenter.AuthorizationDialogPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.AuthorizationDialogFragment;
import com.talvatro.tft.mvp.ui.fragment.AuthorizationDialogFragment_MembersInjector;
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

public final class DaggerAuthorizationDialogComponent implements AuthorizationDialogComponent {
  /**
   * Points to the same cached provider as authorizationDialogModelProvider, under the contract
   * Model type the presenter factory expects.
   */
  private Provider<AuthorizationDialogContract.Model> bindAuthorizationDialogModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds one presenter per component; repeated inject() calls on this component receive the same
   * presenter.
   */
  private Provider<AuthorizationDialogPresenter> authorizationDialogPresenterProvider;

  private MembersInjector<AuthorizationDialogFragment> authorizationDialogFragmentMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<ConnectService> provideConnectServiceProvider;

  private MembersInjector<AuthorizationDialogModel> authorizationDialogModelMembersInjector;

  private Provider<AuthorizationDialogModel> authorizationDialogModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Returns the single view given to the Builder on every get().
   */
  private Provider<AuthorizationDialogContract.View> viewProvider;

  private MembersInjector<AuthorizationDialogPresenter> authorizationDialogPresenterMembersInjector;

  /**
   * Reachable only through build(), which guarantees both required inputs are non-null before
   * initialization.
   */
  private DaggerAuthorizationDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static AuthorizationDialogComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Later create() calls receive the earlier fields by value, so each provider must be assigned
   * before it is passed on. Reordering the lines could hand a null provider to a factory.
   */
  private void initialize(final Builder builder) {
    // Nothing is read from the AppComponent yet; each adapter calls it when its get() is invoked.
    rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Provides the four framework services set on the presenter's injected members.
    authorizationDialogPresenterMembersInjector = AuthorizationDialogPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    provideConnectServiceProvider = ConnectServiceModule_ProvideConnectServiceFactory.create(builder.connectServiceModule);
    // Provides Gson, Application and ConnectService for the model's members.
    authorizationDialogModelMembersInjector = AuthorizationDialogModel_MembersInjector.create(gsonProvider, applicationProvider, provideConnectServiceProvider);
    repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The first get() builds the model from its injector and the repository manager; later calls
    // return the cached model.
    authorizationDialogModelProvider = DoubleCheck.provider(AuthorizationDialogModel_Factory.create(authorizationDialogModelMembersInjector, repositoryManagerProvider));
    // Same provider, different static type, so model caching is shared between both fields.
    bindAuthorizationDialogModelProvider = (Provider) authorizationDialogModelProvider;
    viewProvider = InstanceFactory.create(builder.view);
    // The presenter is created lazily and cached, combining its injector, the cached model and the
    // view.
    authorizationDialogPresenterProvider = DoubleCheck.provider(AuthorizationDialogPresenter_Factory.create(authorizationDialogPresenterMembersInjector, bindAuthorizationDialogModelProvider, viewProvider));
    authorizationDialogFragmentMembersInjector = AuthorizationDialogFragment_MembersInjector.create(authorizationDialogPresenterProvider);
  }

  /**
   * Assigns the fragment's injected fields; the first call triggers creation of the presenter and
   * model.
   */
  @Override
  public void inject(AuthorizationDialogFragment fragment) {
    authorizationDialogFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * There is no setter for connectServiceModule, so only view and appComponent can be supplied.
   */
  public static final class Builder implements AuthorizationDialogComponent.Builder {
    private AuthorizationDialogContract.View view;

    private AppComponent appComponent;

    private ConnectServiceModule connectServiceModule;

    private Builder() {
    }

    @Override
    public Builder view(AuthorizationDialogContract.View view) {
      // A null view throws NullPointerException here, at the setter rather than in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AuthorizationDialogComponent build() {
      // Always true, because nothing else assigns this field, so a fresh default module is always
      // used.
      if(connectServiceModule == null) {
            this.connectServiceModule = new ConnectServiceModule();
        }
      // Missing AppComponent throws IllegalStateException with message
      // "com.jess.arms.di.component.AppComponent must be set".
      if(appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
      // Missing view throws IllegalStateException naming the contract View type.
      if(view == null) {
            throw new IllegalStateException(AuthorizationDialogContract.View.class.getCanonicalName() + " must be set");
        }
      return new DaggerAuthorizationDialogComponent(this);
    }
  }

  /**
   * Adapter forwarding get() to AppComponent.rxErrorHandler(); a null result throws
   * NullPointerException with the given message.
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the model's members injector.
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
   * Its only consumer is the model factory.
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
}
