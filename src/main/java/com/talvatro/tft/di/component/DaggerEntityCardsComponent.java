/*
 * Builds the object graph for EntityCardsActivity. The Builder collects an EntityCardsModule and
 * an AppComponent, and initialize wires providers so that inject can hand the activity its
 * presenter. Shared services such as the error handler, Application, image loader, app manager,
 * Gson and repository manager are read from the AppComponent through small forwarding providers
 * each time they are requested. The model, the module's model and view bindings and the presenter
 * are wrapped in DoubleCheck, so each is created at most once per component instance and reused by
 * every later inject call on that instance. Callers must go through builder(), set both inputs and
 * call build() before inject.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.EntityCardsModule;
import com.talvatro.tft.di.module.EntityCardsModule_ProvideEntityCardsModelFactory;
import com.talvatro.tft.di.module.EntityCardsModule_ProvideEntityCardsViewFactory;
import com.talvatro.tft.mvp.contract.EntityCardsContract;
import com.talvatro.tft.mvp.model.EntityCardsModel;
import com.talvatro.tft.mvp.model.EntityCardsModel_Factory;
import com.talvatro.tft.mvp.model.EntityCardsModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.EntityCardsPresenter;
import com.talvatro.tft.mvp.presenter.EntityCardsPresenter_Factory;
import com.talvatro.tft.mvp.presenter.EntityCardsPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.EntityCardsActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardsActivity_MembersInjector;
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

/**
 * Every field is assigned once, in initialize, during construction, and is not reassigned
 * afterwards, so inject only reads them.
 */
@SuppressWarnings("unchecked")
public final class DaggerEntityCardsComponent implements EntityCardsComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Sets the presenter's error handler, Application, image loader and app manager after
   * construction, asking the forwarding providers again on each injection.
   */
  private MembersInjector<EntityCardsPresenter> entityCardsPresenterMembersInjector;

  /**
   * Caching provider: the presenter is built on the first get and the same object is returned
   * afterwards.
   */
  private Provider<EntityCardsPresenter> entityCardsPresenterProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Supplies Gson and Application to the model after it is constructed.
   */
  private MembersInjector<EntityCardsModel> entityCardsModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<EntityCardsModel> entityCardsModelProvider;

  /**
   * The model as the contract type, produced by the module from the concrete model provider.
   */
  private Provider<EntityCardsContract.Model> provideEntityCardsModelProvider;

  private Provider<EntityCardsContract.View> provideEntityCardsViewProvider;

  private MembersInjector<EntityCardsActivity> entityCardsActivityMembersInjector;

  /**
   * Only Builder.build calls this, after both inputs are checked, so initialize can rely on a
   * non-null module and AppComponent.
   */
  private DaggerEntityCardsComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider objects it is given when it is created, so a
   * provider field used before its assignment would be captured as null and fail on the first get.
   * No AppComponent method runs here; the forwarding providers call it only when get is invoked.
   */
  private void initialize(final Builder builder) {
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.entityCardsPresenterMembersInjector =
        EntityCardsPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.entityCardsModelMembersInjector =
        EntityCardsModel_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck makes the factory run at most once per component; the factory is given the
    // repository manager and the members injector that adds Gson and Application.
    this.entityCardsModelProvider =
        DoubleCheck.provider(
            EntityCardsModel_Factory.create(
                entityCardsModelMembersInjector, repositoryManagerProvider));
    // Wrapped again so the module's model method runs at most once per component, even though its
    // input provider is already cached.
    this.provideEntityCardsModelProvider =
        DoubleCheck.provider(
            EntityCardsModule_ProvideEntityCardsModelFactory.create(
                builder.entityCardsModule, entityCardsModelProvider));
    // The view comes from the module alone and is likewise cached, so every injection through this
    // component shares one view object.
    this.provideEntityCardsViewProvider =
        DoubleCheck.provider(
            EntityCardsModule_ProvideEntityCardsViewFactory.create(builder.entityCardsModule));
    // Model and view are resolved only when the presenter is first requested. For example, two
    // inject calls on one component give both activities the same presenter, while a second
    // component from builder() builds a new presenter, model and view.
    this.entityCardsPresenterProvider =
        DoubleCheck.provider(
            EntityCardsPresenter_Factory.create(
                entityCardsPresenterMembersInjector,
                provideEntityCardsModelProvider,
                provideEntityCardsViewProvider));
    this.entityCardsActivityMembersInjector =
        EntityCardsActivity_MembersInjector.create(entityCardsPresenterProvider);
  }

  /**
   * Assigns the cached presenter to the activity's injected fields; calling it again on the same
   * activity assigns the same presenter again.
   */
  @Override
  public void inject(EntityCardsActivity activity) {
    entityCardsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * initialize reads the module and AppComponent into its providers during build, so setting new
   * values on the Builder later does not affect an already built component.
   */
  public static final class Builder {
    private EntityCardsModule entityCardsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither input set the exception names
     * EntityCardsModule; a missing input fails here with IllegalStateException rather than later
     * during injection.
     */
    public EntityCardsComponent build() {
      if (entityCardsModule == null) {
        throw new IllegalStateException(EntityCardsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEntityCardsComponent(this);
    }

    /**
     * A null argument is rejected at once with a NullPointerException; a second call replaces the
     * earlier module.
     */
    public Builder entityCardsModule(EntityCardsModule entityCardsModule) {
      this.entityCardsModule = Preconditions.checkNotNull(entityCardsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards every get to the AppComponent without caching, so whatever lifetime the AppComponent
   * gives the object applies; a null result becomes a NullPointerException carrying the message
   * below.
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
   * Same forwarding pattern; the repository manager is requested only when the model factory first
   * runs.
   */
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
}
