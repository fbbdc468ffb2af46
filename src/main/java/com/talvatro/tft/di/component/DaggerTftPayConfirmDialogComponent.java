/*
 * Builds the object graph that fills a TftPayConfirmDialog's injected fields, drawing shared
 * services from an AppComponent and the dialog's model and view from a TftPayConfirmDialogModule.
 * The Builder collects both inputs, build() refuses to continue without either, and the
 * constructor runs initialize once to create every provider in dependency order. That order runs
 * from the AppComponent adapters, through the model and presenter members injectors, the cached
 * model, the module's model and view, and the presenter, to the dialog's injector. Calls to
 * inject() then pull through that chain, and the DoubleCheck-wrapped providers give one shared
 * instance per component.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.TftPayConfirmDialogModule;
import com.talvatro.tft.di.module.TftPayConfirmDialogModule_ProvideModelFactory;
import com.talvatro.tft.di.module.TftPayConfirmDialogModule_ProvideViewFactory;
import com.talvatro.tft.mvp.contract.TftPayConfirmDialogContract;
import com.talvatro.tft.mvp.model.TftPayConfirmDialogModel;
import com.talvatro.tft.mvp.model.TftPayConfirmDialogModel_Factory;
import com.talvatro.tft.mvp.model.TftPayConfirmDialogModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.TftPayConfirmDialogPresenter;
import com.talvatro.tft.mvp.presenter.TftPayConfirmDialogPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TftPayConfirmDialogPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.widget.dialog.TftPayConfirmDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.TftPayConfirmDialog_MembersInjector;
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

public final class DaggerTftPayConfirmDialogComponent implements TftPayConfirmDialogComponent {
  /**
   * Assigned only inside initialize and never reassigned, so these providers live as long as this
   * component does.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<TftPayConfirmDialogPresenter> tftPayConfirmDialogPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<TftPayConfirmDialogModel> tftPayConfirmDialogModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TftPayConfirmDialogModel> tftPayConfirmDialogModelProvider;

  private Provider<TftPayConfirmDialogContract.Model> provideModelProvider;

  private Provider<TftPayConfirmDialogContract.View> provideViewProvider;

  private MembersInjector<TftPayConfirmDialog> tftPayConfirmDialogMembersInjector;

  private Provider<TftPayConfirmDialogPresenter> tftPayConfirmDialogPresenterProvider;

  /**
   * Reached only from Builder.build, which has already checked that both the module and the
   * AppComponent are set.
   */
  private DaggerTftPayConfirmDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter keeps only the AppComponent reference and calls its accessor on every get(), so
    // nothing is fetched here.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Injects the presenter's fields after construction, using the error handler, Application,
    // image loader and app manager providers.
    this.tftPayConfirmDialogPresenterMembersInjector =
        TftPayConfirmDialogPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // Gson and Application are shared by the model's members injector, and the Application
    // provider is the same object the presenter injector uses.
    this.tftPayConfirmDialogModelMembersInjector =
        TftPayConfirmDialogModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck caches the first model returned by the factory, so every later get() on this
    // component yields that same model.
    this.tftPayConfirmDialogModelProvider =
        DoubleCheck.provider(
            TftPayConfirmDialogModel_Factory.create(
                tftPayConfirmDialogModelMembersInjector, repositoryManagerProvider));
    // The module instance given to the Builder turns the cached model into the contract's Model
    // type, and its result is cached again.
    this.provideModelProvider =
        DoubleCheck.provider(
            TftPayConfirmDialogModule_ProvideModelFactory.create(
                builder.tftPayConfirmDialogModule, tftPayConfirmDialogModelProvider));
    // The view comes from the module alone, with no provider inputs, and is cached once produced.
    this.provideViewProvider =
        DoubleCheck.provider(TftPayConfirmDialogModule_ProvideViewFactory.create(builder.tftPayConfirmDialogModule));
    // The presenter is cached as well, so injecting two dialogs through one component gives both
    // the same presenter, model and view.
    this.tftPayConfirmDialogPresenterProvider =
        DoubleCheck.provider(
            TftPayConfirmDialogPresenter_Factory.create(
                tftPayConfirmDialogPresenterMembersInjector, provideModelProvider, provideViewProvider));
    // Built last because it needs the presenter provider, which sits at the top of the chain.
    this.tftPayConfirmDialogMembersInjector =
        TftPayConfirmDialog_MembersInjector.create(tftPayConfirmDialogPresenterProvider);
  }

  @Override
  public void inject(TftPayConfirmDialog dialog) {
    tftPayConfirmDialogMembersInjector.injectMembers(dialog);
  }

  /**
   * Each setter rejects null at once through checkNotNull, and build() reports any input left
   * unset with an IllegalStateException.
   */
  public static final class Builder {
    private TftPayConfirmDialogModule tftPayConfirmDialogModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().appComponent(c).build() without a module throws an
     * IllegalStateException whose message is the module's canonical class name followed by " must
     * be set".
     */
    public TftPayConfirmDialogComponent build() {
      if (tftPayConfirmDialogModule == null) {
        throw new IllegalStateException(
            TftPayConfirmDialogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTftPayConfirmDialogComponent(this);
    }

    public Builder tftPayConfirmDialogModule(
        TftPayConfirmDialogModule tftPayConfirmDialogModule) {
      this.tftPayConfirmDialogModule = Preconditions.checkNotNull(tftPayConfirmDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider, and a null return from rxErrorHandler() fails
   * with the fixed message rather than passing on null.
   */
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
   * Same lazy lookup for application(), which feeds the presenter injector and the model injector
   * alike.
   */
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

  /**
   * Lazy lookup of imageLoader(), used only by the presenter's members injector.
   */
  public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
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

  /**
   * Lazy lookup of appManager(), used only by the presenter's members injector.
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

  /**
   * Lazy lookup of gson(), used only by the model's members injector.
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
   * Lazy lookup of repositoryManager(), passed to the model factory.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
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
