/*
 * Wires the Apply Telecom screen's object graph with Dagger. A Builder gathers an
 * ApplyTelecomModule and an AppComponent; build() fails unless both are present, then initialize()
 * links adapters over AppComponent services to the model and presenter members injectors, to
 * factories for the model, the module's Model and View bindings and the presenter, and finally to
 * the fragment injector. inject() gives an ApplyTelecomFragment a presenter created once per
 * component and reused on later calls.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.ApplyTelecomModule;
import com.talvatro.tft.di.module.ApplyTelecomModule_ProvideApplyTelecomModelFactory;
import com.talvatro.tft.di.module.ApplyTelecomModule_ProvideApplyTelecomViewFactory;
import com.talvatro.tft.mvp.contract.ApplyTelecomContract;
import com.talvatro.tft.mvp.model.ApplyTelecomModel;
import com.talvatro.tft.mvp.model.ApplyTelecomModel_Factory;
import com.talvatro.tft.mvp.model.ApplyTelecomModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ApplyTelecomPresenter;
import com.talvatro.tft.mvp.presenter.ApplyTelecomPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ApplyTelecomPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.ApplyTelecomFragment;
import com.talvatro.tft.mvp.ui.fragment.ApplyTelecomFragment_MembersInjector;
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
 * Each provider and injector field is assigned in initialize() only, once, while the component is
 * constructed.
 */
public final class DaggerApplyTelecomComponent implements ApplyTelecomComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Receives the four adapters declared just above it, so the presenter's injected fields are
   * fetched from the AppComponent when this injector runs.
   */
  private MembersInjector<ApplyTelecomPresenter> applyTelecomPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<ApplyTelecomModel> applyTelecomModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * DoubleCheck makes the first get() create the ApplyTelecomModel and keeps it, so the module's
   * Model binding and the presenter share one model per component.
   */
  private Provider<ApplyTelecomModel> applyTelecomModelProvider;

  private Provider<ApplyTelecomContract.Model> provideApplyTelecomModelProvider;

  private Provider<ApplyTelecomContract.View> provideApplyTelecomViewProvider;

  private Provider<ApplyTelecomPresenter> applyTelecomPresenterProvider;

  private MembersInjector<ApplyTelecomFragment> applyTelecomFragmentMembersInjector;

  /**
   * Private and called only from Builder.build(), so initialize() always sees a non-null module
   * and AppComponent.
   */
  private DaggerApplyTelecomComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run top-down because each create call captures the providers already stored at that
   * moment; assigning a field after the line that passes it on would hand a null provider into the
   * chain.
   */
  private void initialize(final Builder builder) {

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.applyTelecomPresenterMembersInjector =
        ApplyTelecomPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applyTelecomModelMembersInjector =
        ApplyTelecomModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model factory combines the members injector (Gson and Application) with the repository
    // manager provider.
    this.applyTelecomModelProvider =
        DoubleCheck.provider(
            ApplyTelecomModel_Factory.create(
                applyTelecomModelMembersInjector, repositoryManagerProvider));
    this.provideApplyTelecomModelProvider =
        DoubleCheck.provider(
            ApplyTelecomModule_ProvideApplyTelecomModelFactory.create(
                builder.applyTelecomModule, applyTelecomModelProvider));
    // The View is supplied by the module, and DoubleCheck keeps the first object it returns for
    // this component's lifetime.
    this.provideApplyTelecomViewProvider =
        DoubleCheck.provider(
            ApplyTelecomModule_ProvideApplyTelecomViewFactory.create(builder.applyTelecomModule));
    // Example: one component injecting two fragments gives both the same presenter, model and
    // view; a second component from a new Builder builds a separate set.
    this.applyTelecomPresenterProvider =
        DoubleCheck.provider(
            ApplyTelecomPresenter_Factory.create(
                applyTelecomPresenterMembersInjector,
                provideApplyTelecomModelProvider,
                provideApplyTelecomViewProvider));
    this.applyTelecomFragmentMembersInjector =
        ApplyTelecomFragment_MembersInjector.create(applyTelecomPresenterProvider);
  }

  @Override
  public void inject(ApplyTelecomFragment fragment) {
    applyTelecomFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Call both setters before build(). Each throws a NullPointerException immediately on null, and
   * the last value set wins.
   */
  public static final class Builder {
    private ApplyTelecomModule applyTelecomModule;

    private AppComponent appComponent;

    private Builder() {}

    public ApplyTelecomComponent build() {
      // The module is checked before the AppComponent, so when both are missing the error names
      // ApplyTelecomModule.
      if (applyTelecomModule == null) {
        throw new IllegalStateException(
            ApplyTelecomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyTelecomComponent(this);
    }

    public Builder applyTelecomModule(ApplyTelecomModule applyTelecomModule) {
      this.applyTelecomModule = Preconditions.checkNotNull(applyTelecomModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent again on every get(), stores nothing itself, and converts a null reply
   * into a NullPointerException with the message below; every other adapter here behaves the same
   * way.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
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

  /**
   * Used only by the model members injector, so Gson is requested whenever that injector runs.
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

  public static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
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
}
