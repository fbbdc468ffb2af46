/*
 * Assembles the dependencies of AuthenticationActivity from an AppComponent, which supplies the
 * repository manager and RxErrorHandler, and an AuthenticationModule, which supplies the
 * contract's Model and View. The concrete model is built with the repository manager, passed
 * through the module's provide method to become the Model, and combined with the module's View to
 * build the presenter that inject places into the activity. Each step from model to presenter is
 * cached with DoubleCheck, so one component instance keeps one of each.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AuthenticationModule;
import com.talvatro.tft.di.module.AuthenticationModule_ProvideAuthenticationModelFactory;
import com.talvatro.tft.di.module.AuthenticationModule_ProvideAuthenticationViewFactory;
import com.talvatro.tft.mvp.contract.AuthenticationContract;
import com.talvatro.tft.mvp.model.AuthenticationModel;
import com.talvatro.tft.mvp.model.AuthenticationModel_Factory;
import com.talvatro.tft.mvp.presenter.AuthenticationPresenter;
import com.talvatro.tft.mvp.presenter.AuthenticationPresenter_Factory;
import com.talvatro.tft.mvp.presenter.AuthenticationPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.AuthenticationActivity;
import com.talvatro.tft.mvp.ui.activity.AuthenticationActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Unlike the other screens here, the view is not handed to the builder directly; it is obtained
 * from the module.
 */
public final class DaggerAuthenticationComponent implements AuthenticationComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private MembersInjector<AuthenticationPresenter> authenticationPresenterMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AuthenticationModel> authenticationModelProvider;

  private Provider<AuthenticationContract.Model> provideAuthenticationModelProvider;

  private Provider<AuthenticationContract.View> provideAuthenticationViewProvider;

  private Provider<AuthenticationPresenter> authenticationPresenterProvider;

  private MembersInjector<AuthenticationActivity> authenticationActivityMembersInjector;

  private DaggerAuthenticationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder type, so callers reach its module and component setters directly.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Only the error handler is injected into the presenter's fields, so the AppComponent is asked
    // for nothing else on the presenter's behalf.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.authenticationPresenterMembersInjector = AuthenticationPresenter_MembersInjector.create(rxErrorHandlerProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // noOp means the model has no fields to fill; the factory only passes the repository manager.
    // Caching ensures the module receives a single model.
    this.authenticationModelProvider = DoubleCheck.provider(AuthenticationModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider));
    // The module turns the concrete model into the contract Model; caching here too means its
    // provide method runs at most once per component.
    this.provideAuthenticationModelProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationModelFactory.create(builder.authenticationModule, authenticationModelProvider));
    // The view comes from the module alone and is cached, so the module is asked for it once.
    this.provideAuthenticationViewProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationViewFactory.create(builder.authenticationModule));
    // The presenter is built from the cached Model and View and is itself cached, so repeated
    // injects share it.
    this.authenticationPresenterProvider = DoubleCheck.provider(AuthenticationPresenter_Factory.create(authenticationPresenterMembersInjector, provideAuthenticationModelProvider, provideAuthenticationViewProvider));
    this.authenticationActivityMembersInjector = AuthenticationActivity_MembersInjector.create(authenticationPresenterProvider);
  }

  @Override
  public void inject(AuthenticationActivity activity) {
    // Sets the activity's presenter; the same component always supplies the same presenter
    // instance.
    authenticationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and the AppComponent are required; a setter called twice keeps the last value.
   */
  public static final class Builder {
    private AuthenticationModule authenticationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder authenticationModule(AuthenticationModule authenticationModule) {
      // A null module fails immediately with a NullPointerException instead of surfacing at build
      // time.
      this.authenticationModule = Preconditions.checkNotNull(authenticationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AuthenticationComponent build() {
      // If both inputs are missing, the module check runs first and its message is the one thrown.
      if (authenticationModule == null) {
        throw new IllegalStateException(AuthenticationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthenticationComponent(this);
    }
  }

  /**
   * Forwards to the AppComponent on every get and stores no value of its own.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager throws a NullPointerException here before the model can be
      // built.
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
      // Feeds only the presenter's members injector, with the same null check.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
