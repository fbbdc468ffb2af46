/*
 * Builds the object graph for ApplyVivoFragment from an AppComponent and a view instance handed to
 * the builder, with no module involved. initialize wires the model from the repository manager
 * plus Gson and Application and exposes that same cached model under the contract Model type. It
 * then wraps the supplied view and builds the presenter from both, plus four app-level services.
 * inject gives the fragment that presenter. The model and presenter are cached per component
 * through DoubleCheck, while the nested adapters call AppComponent afresh on every request.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ApplyVivoContract;
import com.talvatro.tft.mvp.model.ApplyVivoModel;
import com.talvatro.tft.mvp.model.ApplyVivoModel_Factory;
import com.talvatro.tft.mvp.model.ApplyVivoModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ApplyVivoPresenter;
import com.talvatro.tft.mvp.presenter.ApplyVivoPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ApplyVivoPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.ApplyVivoFragment;
import com.talvatro.tft.mvp.ui.fragment.ApplyVivoFragment_MembersInjector;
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

public final class DaggerApplyVivoComponent implements ApplyVivoComponent {
  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Fills the presenter's app-level members after ApplyVivoPresenter_Factory constructs it.
   */
  private MembersInjector<ApplyVivoPresenter> applyVivoPresenterMembersInjector;

  private MembersInjector<ApplyVivoModel> applyVivoModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ApplyVivoModel> applyVivoModelProvider;

  /**
   * Typed as the contract, but it is the very same provider object as applyVivoModelProvider.
   */
  private Provider<ApplyVivoContract.Model> bindApplyVivoModelProvider;

  private Provider<ApplyVivoContract.View> viewProvider;

  private Provider<ApplyVivoPresenter> applyVivoPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private MembersInjector<ApplyVivoFragment> applyVivoFragmentMembersInjector;

  /**
   * Private so that Builder.build is the only entry, and build has already rejected a missing
   * AppComponent or view.
   */
  private DaggerApplyVivoComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder typed as the ApplyVivoComponent.Builder interface, so callers see
   * only the appComponent, view and build steps.
   */
  public static ApplyVivoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create call below captures the provider fields as they are at that moment, so every
   * provider must be assigned before a later line passes it on. Reordering them would hand a
   * factory or injector a null provider.
   */
  private void initialize(final Builder builder) {

    // The adapters keep only the AppComponent reference; nothing is fetched from it until a
    // presenter or model is built.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The argument order must match ApplyVivoPresenter_MembersInjector.create: error handler,
    // application, image loader, app manager.
    this.applyVivoPresenterMembersInjector =
        ApplyVivoPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applyVivoModelMembersInjector =
        ApplyVivoModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck keeps the first model built, so this component never creates a second
    // ApplyVivoModel.
    this.applyVivoModelProvider =
        DoubleCheck.provider(
            ApplyVivoModel_Factory.create(
                applyVivoModelMembersInjector, repositoryManagerProvider));

    // The raw cast reuses the cached concrete provider for the contract type instead of adding a
    // second factory. As a result, the presenter's Model and the ApplyVivoModel are one object.
    this.bindApplyVivoModelProvider = (Provider) applyVivoModelProvider;

    // Every get() returns exactly the view given to the builder, so the presenter drives the
    // caller's own view rather than a new one.
    this.viewProvider = InstanceFactory.create(builder.view);

    // Cached like the model, so repeated inject calls on one component share a single presenter.
    this.applyVivoPresenterProvider =
        DoubleCheck.provider(
            ApplyVivoPresenter_Factory.create(
                applyVivoPresenterMembersInjector,
                bindApplyVivoModelProvider,
                viewProvider));

    this.applyVivoFragmentMembersInjector =
        ApplyVivoFragment_MembersInjector.create(applyVivoPresenterProvider);
  }

  @Override
  public void inject(ApplyVivoFragment fragment) {
    // The first call resolves the presenter, which in turn builds the model and reads
    // AppComponent. Later calls reuse both.
    applyVivoFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder implements ApplyVivoComponent.Builder {
    private AppComponent appComponent;

    private ApplyVivoContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ApplyVivoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ApplyVivoComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ApplyVivoContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyVivoComponent(this);
    }
  }

  /**
   * Adapts AppComponent.rxErrorHandler() to a Provider. Each get() calls through again, and a null
   * result becomes a NullPointerException with this message.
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
   * consume.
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
   * uses.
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
   * Same call-through pattern for the app manager, which only the presenter members injector uses.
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
   * Same pattern for Gson, read only when the model members injector runs.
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
   * Same pattern for the repository manager, which the model factory needs for each model it
   * constructs.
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
