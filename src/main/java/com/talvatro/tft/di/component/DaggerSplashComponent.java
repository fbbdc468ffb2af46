/*
 * Wires the splash screen. A Builder takes a SplashModule and the app-wide AppComponent, and
 * initialize() builds a chain from the repository manager to SplashModel, through the module's
 * Model and View methods, to SplashPresenter, and finally to the SplashActivity injector.
 * SplashModel, both module outputs and the presenter are cached with DoubleCheck, so each
 * component instance creates one of each. Here the presenter receives the error handler, app
 * manager and Application through its factory rather than by member injection. The model and
 * presenter both get no-op member injectors, and only these services plus the repository manager
 * are pulled from AppComponent.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.AdModule;
import com.talvatro.tft.di.module.SplashModule;
import com.talvatro.tft.di.module.SplashModule_ProvidedSplashModelFactory;
import com.talvatro.tft.di.module.SplashModule_ProvidedSplashViewFactory;
import com.talvatro.tft.mvp.contract.SplashContract;
import com.talvatro.tft.mvp.model.SplashModel;
import com.talvatro.tft.mvp.model.SplashModel_Factory;
import com.talvatro.tft.mvp.presenter.SplashPresenter;
import com.talvatro.tft.mvp.presenter.SplashPresenter_Factory;
import com.talvatro.tft.mvp.ui.activity.SplashActivity;
import com.talvatro.tft.mvp.ui.activity.SplashActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<SplashContract.View> providedSplashViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SplashModel> splashModelProvider;

  private Provider<SplashContract.Model> providedSplashModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Only links providers; SplashModel, the module methods and the presenter are first created when
   * inject() reaches them.
   */
  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows dependencies, so each provider is assigned before the factory that captures
   * it. For example, splashModelProvider comes before the module's model factory, and all six
   * inputs come before the presenter factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // noOp() means no field of SplashModel is injected after construction; only the repository
    // manager is passed in.
    this.splashModelProvider = DoubleCheck.provider(SplashModel_Factory.create(
            MembersInjectors.noOp(), repositoryManagerProvider));
    // The module turns the cached SplashModel into the contract Model; wrapping it in DoubleCheck
    // calls that method at most once per component.
    this.providedSplashModelProvider = DoubleCheck.provider(SplashModule_ProvidedSplashModelFactory.create(
            builder.splashModule, splashModelProvider));
    // The View comes from the module rather than the builder, and it is likewise produced at most
    // once per component.
    this.providedSplashViewProvider = DoubleCheck.provider(SplashModule_ProvidedSplashViewFactory.create(builder.splashModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Every dependency of the presenter arrives through its factory; noOp() means no field of the
    // presenter is set afterwards.
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(
            MembersInjectors.noOp(),
            providedSplashModelProvider,
            providedSplashViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider));
    // The activity receives the cached presenter, one per component instance.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresenterProvider);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // Fills the activity's injected fields; the first call creates the whole chain from repository
    // manager to presenter.
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * Setters reject null at once with NullPointerException, and build() reports any required setter
   * that was never called.
   */
  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder adModule(AdModule adModule) {
      Preconditions.checkNotNull(adModule);
      return this;
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SplashComponent build() {
      // splashModule is checked before appComponent, so when both are missing the exception names
      // SplashModule.
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }
  }

  /**
   * Adapts an AppComponent accessor to a Provider. get() asks again on every call without caching,
   * and a null result becomes a NullPointerException with the given message. The three adapters
   * below follow the same pattern.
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
}
