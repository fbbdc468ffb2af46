/*
 * Wires the Apply Mobile screen's object graph with Dagger. A Builder collects an
 * ApplyMobileModule and an AppComponent, and build() refuses to go on without both. initialize()
 * then links a chain of providers: small adapters read shared services from the AppComponent,
 * those feed field injection of the model and the presenter, and the module supplies the contract
 * Model and View. inject() hands an ApplyMobileFragment a presenter that is built once per
 * component instance and reused after that.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.ApplyMobileModule;
import com.talvatro.tft.di.module.ApplyMobileModule_ProvideApplyMobileModelFactory;
import com.talvatro.tft.di.module.ApplyMobileModule_ProvideApplyMobileViewFactory;
import com.talvatro.tft.mvp.contract.ApplyMobileContract;
import com.talvatro.tft.mvp.model.ApplyMobileModel;
import com.talvatro.tft.mvp.model.ApplyMobileModel_Factory;
import com.talvatro.tft.mvp.model.ApplyMobileModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ApplyMobilePresenter;
import com.talvatro.tft.mvp.presenter.ApplyMobilePresenter_Factory;
import com.talvatro.tft.mvp.presenter.ApplyMobilePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.ApplyMobileFragment;
import com.talvatro.tft.mvp.ui.fragment.ApplyMobileFragment_MembersInjector;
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
 * Every provider and injector field below is assigned once, in initialize(), and nothing else in
 * the class writes to them.
 */
public final class DaggerApplyMobileComponent implements ApplyMobileComponent {
  /**
   * These four AppComponent adapters feed the presenter's members injector, so the presenter's
   * injected fields are read from the AppComponent whenever that injector runs.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<ApplyMobilePresenter> applyMobilePresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<ApplyMobileModel> applyMobileModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds one ApplyMobileModel and every later get()
   * on this component returns that same object; the module's Model provider below therefore always
   * works from one shared model.
   */
  private Provider<ApplyMobileModel> applyMobileModelProvider;

  private Provider<ApplyMobileContract.Model> provideApplyMobileModelProvider;

  private Provider<ApplyMobileContract.View> provideApplyMobileViewProvider;

  private Provider<ApplyMobilePresenter> applyMobilePresenterProvider;

  private MembersInjector<ApplyMobileFragment> applyMobileFragmentMembersInjector;

  /**
   * Private: only Builder.build() calls this, and only after checking both inputs, so initialize()
   * never receives a null module or AppComponent.
   */
  private DaggerApplyMobileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider objects already stored in these
   * fields at that moment. A field must be assigned before the line that passes it on; moving
   * gsonProvider below the model members injector, for example, would hand that injector a null
   * provider.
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
    this.applyMobilePresenterMembersInjector =
        ApplyMobilePresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applyMobileModelMembersInjector =
        ApplyMobileModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model factory is given both the members injector (Gson and Application) and the
    // repository manager provider.
    this.applyMobileModelProvider =
        DoubleCheck.provider(
            ApplyMobileModel_Factory.create(applyMobileModelMembersInjector, repositoryManagerProvider));
    this.provideApplyMobileModelProvider =
        DoubleCheck.provider(
            ApplyMobileModule_ProvideApplyMobileModelFactory.create(
                builder.applyMobileModule, applyMobileModelProvider));
    // The View comes from the module rather than the builder, and DoubleCheck keeps whatever
    // object the module first returns for the life of this component.
    this.provideApplyMobileViewProvider =
        DoubleCheck.provider(
            ApplyMobileModule_ProvideApplyMobileViewFactory.create(builder.applyMobileModule));
    // Example: two fragments injected through the same component both receive one presenter,
    // because DoubleCheck caches the first; a second component built from a new Builder creates a
    // separate presenter, model and view.
    this.applyMobilePresenterProvider =
        DoubleCheck.provider(
            ApplyMobilePresenter_Factory.create(
                applyMobilePresenterMembersInjector,
                provideApplyMobileModelProvider,
                provideApplyMobileViewProvider));
    this.applyMobileFragmentMembersInjector =
        ApplyMobileFragment_MembersInjector.create(applyMobilePresenterProvider);
  }

  @Override
  public void inject(ApplyMobileFragment fragment) {
    applyMobileFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters must be called before build(). Each rejects null immediately with a
   * NullPointerException, and calling one twice keeps the last value.
   */
  public static final class Builder {
    private ApplyMobileModule applyMobileModule;

    private AppComponent appComponent;

    private Builder() {}

    public ApplyMobileComponent build() {
      // The module is checked first, so when neither input was set the exception names
      // ApplyMobileModule.
      if (applyMobileModule == null) {
        throw new IllegalStateException(
            ApplyMobileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyMobileComponent(this);
    }

    public Builder applyMobileModule(ApplyMobileModule applyMobileModule) {
      this.applyMobileModule = Preconditions.checkNotNull(applyMobileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the AppComponent again on every get() with no caching of its own, and turns a null
   * result into a NullPointerException carrying the message below; the other adapters in this
   * class follow the same pattern.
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
