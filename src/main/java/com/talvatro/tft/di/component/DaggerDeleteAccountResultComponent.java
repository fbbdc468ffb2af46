/*
 * Assembles the objects for the delete-account result screen and injects them into
 * DeleteAccountResultActivity. A Builder collects a DeleteAccountResultModule and an AppComponent,
 * and build() hands both to initialize(). initialize() wires the providers in dependency order.
 * Shared app-level objects are read from the AppComponent through small adapter providers, the
 * model is built from the repository manager and exposed through the module, the view comes from
 * the module, and the presenter is built from that model and view. The model, view and presenter
 * providers are cached, so one component yields one instance of each however often inject() runs.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.DeleteAccountResultModule;
import com.talvatro.tft.di.module.DeleteAccountResultModule_ProvideDeleteAccountResultModelFactory;
import com.talvatro.tft.di.module.DeleteAccountResultModule_ProvideDeleteAccountResultViewFactory;
import com.talvatro.tft.mvp.contract.DeleteAccountResultContract;
import com.talvatro.tft.mvp.model.DeleteAccountResultModel;
import com.talvatro.tft.mvp.model.DeleteAccountResultModel_Factory;
import com.talvatro.tft.mvp.model.DeleteAccountResultModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DeleteAccountResultPresenter;
import com.talvatro.tft.mvp.presenter.DeleteAccountResultPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DeleteAccountResultPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountResultActivity;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountResultActivity_MembersInjector;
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

public final class DaggerDeleteAccountResultComponent implements DeleteAccountResultComponent {
  /**
   * Every provider and injector field is assigned once, in initialize(), before the constructor
   * returns, and is never reassigned afterwards.
   */
  private Provider<DeleteAccountResultModel> deleteAccountResultModelProvider;

  private Provider<DeleteAccountResultContract.Model> provideDeleteAccountResultModelProvider;

  private Provider<DeleteAccountResultContract.View> provideDeleteAccountResultViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<DeleteAccountResultPresenter> deleteAccountResultPresenterProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<DeleteAccountResultPresenter> deleteAccountResultPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<DeleteAccountResultModel> deleteAccountResultModelMembersInjector;

  private MembersInjector<DeleteAccountResultActivity> deleteAccountResultActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerDeleteAccountResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider objects passed to it when it is
   * created. Every provider must therefore be assigned before the line that passes it on, or the
   * factory would be handed a null provider.
   */
  private void initialize(final Builder builder) {
    // These adapters do not cache; each get() asks the AppComponent again, so whether the shared
    // objects are reused is up to the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Bundles the presenter's field dependencies (error handler, application, image loader, app
    // manager) for the presenter factory below, apart from its model and view arguments.
    this.deleteAccountResultPresenterMembersInjector =
        DeleteAccountResultPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model receives Gson and the Application through this injector, while its repository
    // manager goes to the model factory separately.
    this.deleteAccountResultModelMembersInjector =
        DeleteAccountResultModel_MembersInjector.create(gsonProvider, applicationProvider);
    // DoubleCheck makes the first get() build the model and every later get() on this component
    // return that same instance, with thread-safe lazy initialisation.
    this.deleteAccountResultModelProvider =
        DoubleCheck.provider(
            DeleteAccountResultModel_Factory.create(
                deleteAccountResultModelMembersInjector, repositoryManagerProvider));
    // The module turns the cached concrete model into the contract's Model type. Caching again
    // means the presenter sees one model per component.
    this.provideDeleteAccountResultModelProvider =
        DoubleCheck.provider(
            DeleteAccountResultModule_ProvideDeleteAccountResultModelFactory.create(
                builder.deleteAccountResultModule, deleteAccountResultModelProvider));
    this.provideDeleteAccountResultViewProvider =
        DoubleCheck.provider(
            DeleteAccountResultModule_ProvideDeleteAccountResultViewFactory.create(
                builder.deleteAccountResultModule));
    // The presenter is built from the cached model and view, so it and its collaborators are
    // single instances per component.
    this.deleteAccountResultPresenterProvider =
        DoubleCheck.provider(
            DeleteAccountResultPresenter_Factory.create(
                deleteAccountResultPresenterMembersInjector,
                provideDeleteAccountResultModelProvider,
                provideDeleteAccountResultViewProvider));
    // The activity gets its presenter from the cached provider, so calling inject() twice on one
    // component gives both activities the same presenter.
    this.deleteAccountResultActivityMembersInjector =
        DeleteAccountResultActivity_MembersInjector.create(deleteAccountResultPresenterProvider);
  }

  @Override
  public void inject(DeleteAccountResultActivity activity) {
    deleteAccountResultActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(). build() leaves the fields set, so calling it again
   * yields a second component with its own cached instances.
   */
  public static final class Builder {
    private DeleteAccountResultModule deleteAccountResultModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder deleteAccountResultModule(DeleteAccountResultModule deleteAccountResultModule) {
      // A null argument fails at once with a NullPointerException rather than later inside
      // build().
      this.deleteAccountResultModule = Preconditions.checkNotNull(deleteAccountResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so when both inputs are missing the exception names the module.
     */
    public DeleteAccountResultComponent build() {
      if (deleteAccountResultModule == null) {
        throw new IllegalStateException(
            DeleteAccountResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeleteAccountResultComponent(this);
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider; the five classes below follow the same pattern
   * for the application, image loader, app manager, Gson and repository manager.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from the AppComponent becomes a NullPointerException with this message, instead of
      // null reaching the presenter or model.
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
      // Read by the model factory when it builds a model; because that model is cached, this
      // happens at most once per component.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
