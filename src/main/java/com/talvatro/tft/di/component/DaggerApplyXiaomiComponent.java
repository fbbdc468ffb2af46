/*
 * Builds the object graph for ApplyXiaomiFragment from an AppComponent and a view instance handed
 * to the builder, without a module. initialize builds the model from the repository manager plus
 * Gson and Application and reuses that cached model as the contract Model. It wraps the supplied
 * view and builds the presenter from the model, the view and four app-level services. inject then
 * gives the fragment that presenter. The model and presenter are cached per component by
 * DoubleCheck, while the nested adapters query AppComponent anew each time.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ApplyXiaomiContract;
import com.talvatro.tft.mvp.model.ApplyXiaomiModel;
import com.talvatro.tft.mvp.model.ApplyXiaomiModel_Factory;
import com.talvatro.tft.mvp.model.ApplyXiaomiModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ApplyXiaomiPresenter;
import com.talvatro.tft.mvp.presenter.ApplyXiaomiPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ApplyXiaomiPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.ApplyXiaomiFragment;
import com.talvatro.tft.mvp.ui.fragment.ApplyXiaomiFragment_MembersInjector;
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

public final class DaggerApplyXiaomiComponent implements ApplyXiaomiComponent {
  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Sets the error handler, application, image loader and app manager on a presenter after
   * ApplyXiaomiPresenter_Factory has created it.
   */
  private MembersInjector<ApplyXiaomiPresenter> applyXiaomiPresenterMembersInjector;

  private MembersInjector<ApplyXiaomiModel> applyXiaomiModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ApplyXiaomiModel> applyXiaomiModelProvider;

  /**
   * Typed as the contract, but it holds the same provider object as applyXiaomiModelProvider.
   */
  private Provider<ApplyXiaomiContract.Model> bindApplyXiaomiModelProvider;

  private Provider<ApplyXiaomiContract.View> viewProvider;

  private Provider<ApplyXiaomiPresenter> applyXiaomiPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private MembersInjector<ApplyXiaomiFragment> applyXiaomiFragmentMembersInjector;

  /**
   * Private so that instances come only from Builder.build, after it has confirmed both
   * AppComponent and view are set.
   */
  private DaggerApplyXiaomiComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Exposes the concrete Builder only through the ApplyXiaomiComponent.Builder interface.
   */
  public static ApplyXiaomiComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they are at that moment, so assignment order
   * is load-bearing. For example, gsonProvider must be set before the model members injector, or
   * that injector would hold null.
   */
  private void initialize(final Builder builder) {

    // The adapters store only the AppComponent reference and do not query it until something is
    // built.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The argument order must match ApplyXiaomiPresenter_MembersInjector.create: error handler,
    // application, image loader, app manager.
    this.applyXiaomiPresenterMembersInjector =
        ApplyXiaomiPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applyXiaomiModelMembersInjector =
        ApplyXiaomiModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The model is built once per component; DoubleCheck returns the first instance on every later
    // get().
    this.applyXiaomiModelProvider =
        DoubleCheck.provider(
            ApplyXiaomiModel_Factory.create(
                applyXiaomiModelMembersInjector, repositoryManagerProvider));

    // The raw cast lets the contract-typed binding share the cached concrete provider, so the
    // presenter's Model and the ApplyXiaomiModel are the same object.
    this.bindApplyXiaomiModelProvider = (Provider) applyXiaomiModelProvider;

    // Always returns the exact view passed to the builder; no new view is ever created here.
    this.viewProvider = InstanceFactory.create(builder.view);

    // The presenter is cached, so repeated inject calls on one component share one presenter,
    // model and view.
    this.applyXiaomiPresenterProvider =
        DoubleCheck.provider(
            ApplyXiaomiPresenter_Factory.create(
                applyXiaomiPresenterMembersInjector,
                bindApplyXiaomiModelProvider,
                viewProvider));

    this.applyXiaomiFragmentMembersInjector =
        ApplyXiaomiFragment_MembersInjector.create(applyXiaomiPresenterProvider);
  }

  @Override
  public void inject(ApplyXiaomiFragment fragment) {
    // The first call triggers presenter construction, which pulls the model and AppComponent
    // services. Later calls reuse the cached presenter.
    applyXiaomiFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder implements ApplyXiaomiComponent.Builder {
    private AppComponent appComponent;

    private ApplyXiaomiContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ApplyXiaomiContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ApplyXiaomiComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ApplyXiaomiContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyXiaomiComponent(this);
    }
  }

  /**
   * Adapts AppComponent.rxErrorHandler() to a Provider. There is no caching, and a null result
   * throws a NullPointerException with this message.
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
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the Application, which both the presenter and the model members injectors
   * use.
   */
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

  /**
   * Same call-through pattern for the image loader, which only the presenter members injector
   * needs.
   */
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

  /**
   * Same call-through pattern for the app manager, which only the presenter members injector
   * needs.
   */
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
   * Same pattern for Gson, fetched only when the model members injector runs.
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

  /**
   * Same pattern for the repository manager, which the model factory requires for each model it
   * creates.
   */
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
