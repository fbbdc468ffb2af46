/*
 * Wires FAQ2Activity's presenter from an FAQ2Module and an AppComponent. The presenter receives
 * all of its inputs through its factory: the module's model and view, the error handler, the app
 * manager and the Application. A no-op members injector means nothing is set on it after
 * construction, while the model still gets Gson and Application by member injection. The model,
 * the module's model and view bindings and the presenter are each cached once per component
 * instance. Use builder(), set both inputs, call build(), then inject.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.FAQ2Module;
import com.talvatro.tft.di.module.FAQ2Module_ProvideFAQ2ModelFactory;
import com.talvatro.tft.di.module.FAQ2Module_ProvideFAQ2ViewFactory;
import com.talvatro.tft.mvp.contract.FAQ2Contract;
import com.talvatro.tft.mvp.model.FAQ2Model;
import com.talvatro.tft.mvp.model.FAQ2Model_Factory;
import com.talvatro.tft.mvp.model.FAQ2Model_MembersInjector;
import com.talvatro.tft.mvp.presenter.FAQ2Presenter;
import com.talvatro.tft.mvp.presenter.FAQ2Presenter_Factory;
import com.talvatro.tft.mvp.ui.activity.FAQ2Activity;
import com.talvatro.tft.mvp.ui.activity.FAQ2Activity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Fields are assigned once, in initialize, and inject only reads them afterwards.
 */
@SuppressWarnings("unchecked")
public final class DaggerFAQ2Component implements FAQ2Component {
  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model's members injector and the presenter factory, so both receive the same
   * forwarding provider.
   */
  private Provider<Application> applicationProvider;

  /**
   * Adds Gson and Application to the model after it is constructed.
   */
  private MembersInjector<FAQ2Model> fAQ2ModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FAQ2Model> fAQ2ModelProvider;

  private Provider<FAQ2Contract.Model> provideFAQ2ModelProvider;

  private Provider<FAQ2Contract.View> provideFAQ2ViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Caching provider; the presenter and the model and view behind it are first built when this is
   * first requested.
   */
  private Provider<FAQ2Presenter> fAQ2PresenterProvider;

  private MembersInjector<FAQ2Activity> fAQ2ActivityMembersInjector;

  /**
   * Reached only from Builder.build, after both inputs are confirmed non-null.
   */
  private DaggerFAQ2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture provider references when created, so every provider is assigned before the
   * factory that takes it; the error handler and app manager providers appear just before the
   * presenter factory, their only user, and moving that factory above them would capture nulls.
   */
  private void initialize(final Builder builder) {
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.fAQ2ModelMembersInjector =
        FAQ2Model_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck makes the factory run at most once per component, giving every consumer one
    // model instance.
    this.fAQ2ModelProvider =
        DoubleCheck.provider(
            FAQ2Model_Factory.create(
                fAQ2ModelMembersInjector, repositoryManagerProvider));
    // The module's model method runs at most once per component and receives the cached concrete
    // model.
    this.provideFAQ2ModelProvider =
        DoubleCheck.provider(
            FAQ2Module_ProvideFAQ2ModelFactory.create(
                builder.fAQ2Module, fAQ2ModelProvider));
    // The view depends only on the module and is cached like the model.
    this.provideFAQ2ViewProvider =
        DoubleCheck.provider(
            FAQ2Module_ProvideFAQ2ViewFactory.create(builder.fAQ2Module));
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The no-op injector means the presenter's dependencies all arrive through this factory and
    // none are set as fields afterwards.
    this.fAQ2PresenterProvider =
        DoubleCheck.provider(
            FAQ2Presenter_Factory.create(
                MembersInjectors.noOp(),
                provideFAQ2ModelProvider,
                provideFAQ2ViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));
    // Gives the activity the cached presenter, so repeated inject calls on this component share
    // one presenter.
    this.fAQ2ActivityMembersInjector = FAQ2Activity_MembersInjector.create(fAQ2PresenterProvider);
  }

  @Override
  public void inject(FAQ2Activity activity) {
    fAQ2ActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called, in either order, before build; the values are read into providers
   * during build.
   */
  public static final class Builder {
    private FAQ2Module fAQ2Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither input set the exception names FAQ2Module.
     */
    public FAQ2Component build() {
      if (fAQ2Module == null) {
        throw new IllegalStateException(FAQ2Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFAQ2Component(this);
    }

    /**
     * Null is rejected at once with a NullPointerException; a repeated call replaces the previous
     * module.
     */
    public Builder fAQ2Module(FAQ2Module fAQ2Module) {
      this.fAQ2Module = Preconditions.checkNotNull(fAQ2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the AppComponent on every get without caching; a null return becomes a
   * NullPointerException with the message below.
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

  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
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

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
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

  /**
   * Same forwarding pattern; it is used only by the presenter factory.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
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
}
