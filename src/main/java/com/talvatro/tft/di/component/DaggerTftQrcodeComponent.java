/*
 * Builds the object graph that fills a TftQrcodeActivity's injected fields, combining services
 * from an AppComponent with a view instance handed directly to the Builder. The Builder implements
 * TftQrcodeComponent.Builder, takes both inputs with null checks, and build() fails unless both
 * are set. initialize then creates providers in dependency order, from the AppComponent adapters,
 * through the members injectors and the cached model, to the presenter. The last step is the
 * activity injector that inject() calls. Unlike a module-based setup, the model is bound by
 * reusing the cached model provider under the contract type, and the view provider simply hands
 * back the supplied instance.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TftQrcodeContract;
import com.talvatro.tft.mvp.model.TftQrcodeModel;
import com.talvatro.tft.mvp.model.TftQrcodeModel_Factory;
import com.talvatro.tft.mvp.model.TftQrcodeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.TftQrcodePresenter;
import com.talvatro.tft.mvp.presenter.TftQrcodePresenter_Factory;
import com.talvatro.tft.mvp.presenter.TftQrcodePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.TftQrcodeActivity;
import com.talvatro.tft.mvp.ui.activity.TftQrcodeActivity_MembersInjector;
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

public final class DaggerTftQrcodeComponent implements TftQrcodeComponent {
  /**
   * Assigned only inside initialize and kept for the component's lifetime.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<TftQrcodePresenter> tftQrcodePresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<TftQrcodeModel> tftQrcodeModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TftQrcodeModel> tftQrcodeModelProvider;

  private Provider<TftQrcodeContract.Model> bindTftQrcodeModelProvider;

  private Provider<TftQrcodeContract.View> viewProvider;

  private Provider<TftQrcodePresenter> tftQrcodePresenterProvider;

  private MembersInjector<TftQrcodeActivity> tftQrcodeActivityMembersInjector;

  /**
   * Reached only from Builder.build after both the AppComponent and the view have been checked.
   */
  private DaggerTftQrcodeComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type, so callers only see the appComponent, view and build steps
   * declared there.
   */
  public static TftQrcodeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter stores only the AppComponent and queries it on every get().
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Fills the presenter's fields after construction from the four app-level providers.
    this.tftQrcodePresenterMembersInjector =
        TftQrcodePresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.tftQrcodeModelMembersInjector =
        TftQrcodeModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck keeps the first model produced, so every later get() on this component returns
    // that instance.
    this.tftQrcodeModelProvider =
        DoubleCheck.provider(
            TftQrcodeModel_Factory.create(
                tftQrcodeModelMembersInjector, repositoryManagerProvider));
    // The same provider object serves as the contract's Model provider, and the raw cast is needed
    // because Provider<TftQrcodeModel> is not a Provider<TftQrcodeContract.Model> in Java
    // generics.
    this.bindTftQrcodeModelProvider = (Provider) tftQrcodeModelProvider;
    // InstanceFactory returns the view given to the Builder on every get(), so it is not rebuilt
    // or wrapped.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is cached, so repeated inject calls on one component share a single presenter
    // tied to the one supplied view.
    this.tftQrcodePresenterProvider =
        DoubleCheck.provider(
            TftQrcodePresenter_Factory.create(
                tftQrcodePresenterMembersInjector, bindTftQrcodeModelProvider, (Provider) viewProvider));
    // Built last because it wraps the presenter provider.
    this.tftQrcodeActivityMembersInjector =
        TftQrcodeActivity_MembersInjector.create(tftQrcodePresenterProvider);
  }

  @Override
  public void inject(TftQrcodeActivity tftQrcodeActivity) {
    tftQrcodeActivityMembersInjector.injectMembers(tftQrcodeActivity);
  }

  /**
   * Setters reject null immediately, so an unset field at build() means the setter was never
   * called.
   */
  public static final class Builder implements TftQrcodeComponent.Builder {
    private AppComponent appComponent;

    private TftQrcodeContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TftQrcodeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TftQrcodeComponent build() {
      // For example, builder().appComponent(c).build() with no view throws an
      // IllegalStateException ending in " must be set" for the View type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            TftQrcodeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerTftQrcodeComponent(this);
    }
  }

  /**
   * A null return from rxErrorHandler() fails with the fixed message instead of being passed on.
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
   * Lazy lookup of application(), shared by the presenter and model injectors.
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
   * Lazy lookup of imageLoader(), used by the presenter injector.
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
   * Lazy lookup of appManager(), used by the presenter injector.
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
   * Lazy lookup of gson(), used by the model injector.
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
