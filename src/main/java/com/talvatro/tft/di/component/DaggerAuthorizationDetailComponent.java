/*
 * Builds the dependency graph for the authorization detail screen. A Builder collects an
 * AppComponent and a view, and build() checks both and always supplies a default
 * ConnectServiceModule. initialize(), run once from the private constructor, chains providers from
 * those inputs. App-wide services are read lazily from the AppComponent through small adapter
 * providers. The model and presenter are each cached once per component, and inject() runs the
 * activity's members injector, which was built from the presenter provider.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.app.service.ConnectService;
import com.talvatro.tft.di.module.ConnectServiceModule;
import com.talvatro.tft.di.module.ConnectServiceModule_ProvideConnectServiceFactory;
import com.talvatro.tft.mvp.contract.AuthorizationDetailContract;
import com.talvatro.tft.mvp.model.AuthorizationDetailModel;
import com.talvatro.tft.mvp.model.AuthorizationDetailModel_Factory;
import com.talvatro.tft.mvp.model.AuthorizationDetailModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.AuthorizationDetailPresenter;
import com.talvatro.tft.mvp.presenter.AuthorizationDetailPresenter_Factory;
import com.talvatro.tft.mvp.presenter.AuthorizationDetailPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.AuthorizationDetailActivity;
import com.talvatro.tft.mvp.ui.activity.AuthorizationDetailActivity_MembersInjector;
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

public final class DaggerAuthorizationDetailComponent implements AuthorizationDetailComponent {
  /**
   * Holds the same object as authorizationDetailModelProvider, typed as the contract Model, so the
   * presenter receives the cached model instance rather than a new one.
   */
  private Provider<AuthorizationDetailContract.Model> bindAuthorizationDetailModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Caches a single presenter per component instance; every injection through this component
   * shares it.
   */
  private Provider<AuthorizationDetailPresenter> authorizationDetailPresenterProvider;

  private MembersInjector<AuthorizationDetailActivity> authorizationDetailActivityMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<ConnectService> provideConnectServiceProvider;

  private MembersInjector<AuthorizationDetailModel> authorizationDetailModelMembersInjector;

  private Provider<AuthorizationDetailModel> authorizationDetailModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Wraps the one view passed to the Builder; it is never null because build() rejects a missing
   * view.
   */
  private Provider<AuthorizationDetailContract.View> viewProvider;

  private MembersInjector<AuthorizationDetailPresenter> authorizationDetailPresenterMembersInjector;

  /**
   * Only build() calls this, and only after its null checks pass, so initialize() always sees a
   * non-null appComponent and view.
   */
  private DaggerAuthorizationDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static AuthorizationDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call captures the current field value, so order matters. A provider read before
   * its assignment line would be captured as null, and the failure would surface only at injection
   * time.
   */
  private void initialize(final Builder builder) {
    // These adapters store the AppComponent and query it on every get(), not here. A fault in the
    // AppComponent therefore appears when the presenter or model is built.
    rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Supplies the error handler, Application, image loader and app manager that are set on the
    // presenter after it is constructed.
    authorizationDetailPresenterMembersInjector = AuthorizationDetailPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // Not wrapped in DoubleCheck here, so this component adds no caching of its own to the
    // ConnectService.
    provideConnectServiceProvider = ConnectServiceModule_ProvideConnectServiceFactory.create(builder.connectServiceModule);
    // Supplies Gson, Application and ConnectService for the model's injected members;
    // applicationProvider is shared with the presenter injector.
    authorizationDetailModelMembersInjector = AuthorizationDetailModel_MembersInjector.create(gsonProvider, applicationProvider, provideConnectServiceProvider);
    repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck creates the model on the first get() from the members injector and repository
    // manager, then returns that same model afterwards.
    authorizationDetailModelProvider = DoubleCheck.provider(AuthorizationDetailModel_Factory.create(authorizationDetailModelMembersInjector, repositoryManagerProvider));
    // The raw cast only changes the static type; both fields point to one provider, so the model
    // is cached once.
    bindAuthorizationDetailModelProvider = (Provider) authorizationDetailModelProvider;
    viewProvider = InstanceFactory.create(builder.view);
    // The presenter is cached and built from its members injector, the cached model and the fixed
    // view.
    authorizationDetailPresenterProvider = DoubleCheck.provider(AuthorizationDetailPresenter_Factory.create(authorizationDetailPresenterMembersInjector, bindAuthorizationDetailModelProvider, viewProvider));
    authorizationDetailActivityMembersInjector = AuthorizationDetailActivity_MembersInjector.create(authorizationDetailPresenterProvider);
  }

  /**
   * Fills the activity's injected fields; the first call creates the presenter and, through it,
   * the model.
   */
  @Override
  public void inject(AuthorizationDetailActivity activity) {
    authorizationDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The view and appComponent are required; connectServiceModule has no setter, so build() always
   * creates it.
   */
  public static final class Builder implements AuthorizationDetailComponent.Builder {
    private AuthorizationDetailContract.View view;

    private AppComponent appComponent;

    private ConnectServiceModule connectServiceModule;

    private Builder() {
    }

    @Override
    public Builder view(AuthorizationDetailContract.View view) {
      // Rejects null at the setter with a NullPointerException, so a null view fails before
      // build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AuthorizationDetailComponent build() {
      // With no setter for this module, the field is always null here and a new
      // ConnectServiceModule is always used.
      if(connectServiceModule == null) {
            this.connectServiceModule = new ConnectServiceModule();
        }
      // A missing AppComponent throws IllegalStateException naming the type, for example
      // "com.jess.arms.di.component.AppComponent must be set".
      if(appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
      if(view == null) {
            throw new IllegalStateException(AuthorizationDetailContract.View.class.getCanonicalName() + " must be set");
        }
      return new DaggerAuthorizationDetailComponent(this);
    }
  }

  /**
   * Each adapter forwards get() to one AppComponent method and turns a null result into a
   * NullPointerException with the given message.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Called on every get(), so the AppComponent decides whether the same handler is returned
      // each time.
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
   * Used only as the second argument to the model factory.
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
