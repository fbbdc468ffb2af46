/*
 * Builds the injection graph for EseRepairRefundActivity from an HwRepairRefundModule and an
 * AppComponent, both given to the nested Builder. Builder.build refuses to proceed without either,
 * then initialize connects adapter providers over AppComponent to the model and presenter
 * injectors and finally to the activity injector. The module supplies the EseRepairRefundContract
 * Model and View bindings, and the model class is EseRepairRefundModel. The model, both bindings
 * and the presenter are each made once per component and reused. inject is the only entry point
 * that uses the graph.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.HwRepairRefundModule;
import com.talvatro.tft.di.module.HwRepairRefundModule_ProvideHwRepairModelFactory;
import com.talvatro.tft.di.module.HwRepairRefundModule_ProvideHwRepairViewFactory;
import com.talvatro.tft.mvp.contract.EseRepairRefundContract;
import com.talvatro.tft.mvp.model.EseRepairRefundModel;
import com.talvatro.tft.mvp.model.EseRepairRefundModel_Factory;
import com.talvatro.tft.mvp.model.EseRepairRefundModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.EseRepairRefundPresenter;
import com.talvatro.tft.mvp.presenter.EseRepairRefundPresenter_Factory;
import com.talvatro.tft.mvp.presenter.EseRepairRefundPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.EseRepairRefundActivity;
import com.talvatro.tft.mvp.ui.activity.EseRepairRefundActivity_MembersInjector;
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

public final class DaggerHwRepairRefundComponent implements HwRepairRefundComponent {
  /**
   * These six provider fields wrap AppComponent accessors; each call to get goes back to
   * AppComponent, so the component itself stores no app-level objects.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<EseRepairRefundPresenter> eseRepairRefundPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<EseRepairRefundModel> eseRepairRefundModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The four scoped providers from here down each keep one instance for as long as this component
   * lives.
   */
  private Provider<EseRepairRefundModel> eseRepairRefundModelProvider;

  private Provider<EseRepairRefundContract.Model> provideHwRepairModelProvider;

  private Provider<EseRepairRefundContract.View> provideHwRepairViewProvider;

  private Provider<EseRepairRefundPresenter> eseRepairRefundPresenterProvider;

  private MembersInjector<EseRepairRefundActivity> eseRepairRefundActivityMembersInjector;

  /**
   * Reached only from Builder.build, after both inputs are known to be non-null.
   */
  private DaggerHwRepairRefundComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order because create reads each field when called: a provider assigned
   * after the line that uses it would be passed as null. The app-level adapters come first, then
   * the injectors that take them, then the cached factories, and the activity injector last.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Supplies the error handler, application, image loader and app manager providers to the
    // presenter injector, which applies them to a presenter after it is constructed.
    this.eseRepairRefundPresenterMembersInjector =
        EseRepairRefundPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model injector takes only Gson and the Application; the Application adapter is the same
    // object handed to the presenter injector.
    this.eseRepairRefundModelMembersInjector =
        EseRepairRefundModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The first get builds the model from the repository manager and its injector; DoubleCheck
    // then returns that instance on every later get, including when several threads ask at once.
    this.eseRepairRefundModelProvider =
        DoubleCheck.provider(
            EseRepairRefundModel_Factory.create(
                eseRepairRefundModelMembersInjector, repositoryManagerProvider));
    // Holds the EseRepairRefundContract.Model binding produced by the module from the cached
    // model; it is cached as well, so every consumer gets one model.
    this.provideHwRepairModelProvider =
        DoubleCheck.provider(
            HwRepairRefundModule_ProvideHwRepairModelFactory.create(
                builder.hwRepairRefundModule, eseRepairRefundModelProvider));
    // Needs nothing but the module instance; cached, so the presenter and any later consumer see
    // the same View.
    this.provideHwRepairViewProvider =
        DoubleCheck.provider(
            HwRepairRefundModule_ProvideHwRepairViewFactory.create(builder.hwRepairRefundModule));
    // Combines the presenter injector with the cached Model and View; as a cached provider it
    // yields one presenter per component, shared by every activity injected through it.
    this.eseRepairRefundPresenterProvider =
        DoubleCheck.provider(
            EseRepairRefundPresenter_Factory.create(
                eseRepairRefundPresenterMembersInjector,
                provideHwRepairModelProvider,
                provideHwRepairViewProvider));
    // Assigned last because it depends on the presenter provider built just above.
    this.eseRepairRefundActivityMembersInjector =
        EseRepairRefundActivity_MembersInjector.create(eseRepairRefundPresenterProvider);
  }

  @Override
  public void inject(EseRepairRefundActivity activity) {
    // Sets the activity's injected fields from the graph; the first such call is what first
    // creates the model, the View binding and the presenter.
    eseRepairRefundActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the module and AppComponent until build; a builder can be reused, and each build yields
   * a separate component with separate cached objects.
   */
  public static final class Builder {
    private HwRepairRefundModule hwRepairRefundModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder hwRepairRefundModule(HwRepairRefundModule hwRepairRefundModule) {
      // Null is refused here with a NullPointerException instead of surfacing later inside a
      // factory.
      this.hwRepairRefundModule = Preconditions.checkNotNull(hwRepairRefundModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HwRepairRefundComponent build() {
      // A missing module is reported before a missing AppComponent, so with neither set only the
      // module appears in the message.
      if (hwRepairRefundModule == null) {
        throw new IllegalStateException(HwRepairRefundModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHwRepairRefundComponent(this);
    }
  }

  /**
   * Provider adapter over AppComponent: get calls the accessor anew each time, keeps nothing, and
   * turns a null result into a NullPointerException carrying the fixed message.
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
      // The repository manager is requested only when the model factory first runs, not when the
      // component is built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
