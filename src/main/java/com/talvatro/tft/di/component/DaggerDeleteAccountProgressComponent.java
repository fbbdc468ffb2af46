/*
 * Assembles the object graph for the delete-account progress screen in the same shape as the
 * confirmation screen's component, but with progress-specific module, model, presenter and
 * activity types. The Builder collects a DeleteAccountProgressModule and an AppComponent and
 * checks both before construction. initialize then links the providers in dependency order. The
 * nested provider classes forward requests to the AppComponent for its shared services. The model,
 * contract bindings and presenter are cached per component instance. The inject method passes the
 * presenter into the activity through its member injector.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.DeleteAccountProgressModule;
import com.talvatro.tft.di.module.DeleteAccountProgressModule_ProvideDeleteAccountProgressModelFactory;
import com.talvatro.tft.di.module.DeleteAccountProgressModule_ProvideDeleteAccountProgressViewFactory;
import com.talvatro.tft.mvp.contract.DeleteAccountProgressContract;
import com.talvatro.tft.mvp.model.DeleteAccountProgressModel;
import com.talvatro.tft.mvp.model.DeleteAccountProgressModel_Factory;
import com.talvatro.tft.mvp.model.DeleteAccountProgressModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DeleteAccountProgressPresenter;
import com.talvatro.tft.mvp.presenter.DeleteAccountProgressPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DeleteAccountProgressPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountProgressActivity;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountProgressActivity_MembersInjector;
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

public final class DaggerDeleteAccountProgressComponent implements DeleteAccountProgressComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Injects the error handler, application, image loader and app manager into the presenter after
   * its factory creates it.
   */
  private MembersInjector<DeleteAccountProgressPresenter>
      deleteAccountProgressPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  /**
   * Sets Gson and the application on the model once the factory has built it with the repository
   * manager.
   */
  private MembersInjector<DeleteAccountProgressModel> deleteAccountProgressModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DeleteAccountProgressModel> deleteAccountProgressModelProvider;

  private Provider<DeleteAccountProgressContract.Model> provideDeleteAccountProgressModelProvider;

  private Provider<DeleteAccountProgressContract.View> provideDeleteAccountProgressViewProvider;

  private Provider<DeleteAccountProgressPresenter> deleteAccountProgressPresenterProvider;

  private MembersInjector<DeleteAccountProgressActivity>
      deleteAccountProgressActivityMembersInjector;

  /**
   * Reached only through build, so both Builder fields are already known to be non-null here.
   */
  private DaggerDeleteAccountProgressComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: AppComponent-backed providers come first, then member
   * injectors, then model, contract bindings, presenter and finally the activity injector. Each
   * factory stores the provider objects it receives at creation, so a later-assigned field would
   * be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.deleteAccountProgressPresenterMembersInjector =
        DeleteAccountProgressPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.deleteAccountProgressModelMembersInjector =
        DeleteAccountProgressModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // Wrapped in DoubleCheck so that repeated requests within this component return one model
    // instance.
    this.deleteAccountProgressModelProvider =
        DoubleCheck.provider(
            DeleteAccountProgressModel_Factory.create(
                deleteAccountProgressModelMembersInjector, repositoryManagerProvider));
    // Binds the contract's Model type through the module, which receives the cached concrete model
    // provider; this binding is cached as well.
    this.provideDeleteAccountProgressModelProvider =
        DoubleCheck.provider(
            DeleteAccountProgressModule_ProvideDeleteAccountProgressModelFactory.create(
                builder.deleteAccountProgressModule, deleteAccountProgressModelProvider));
    // Only the module instance feeds this binding, so the view is whatever that module holds.
    this.provideDeleteAccountProgressViewProvider =
        DoubleCheck.provider(
            DeleteAccountProgressModule_ProvideDeleteAccountProgressViewFactory.create(
                builder.deleteAccountProgressModule));
    // The presenter is created once per component with the cached contract model and view, then
    // has its framework members injected.
    this.deleteAccountProgressPresenterProvider =
        DoubleCheck.provider(
            DeleteAccountProgressPresenter_Factory.create(
                deleteAccountProgressPresenterMembersInjector,
                provideDeleteAccountProgressModelProvider,
                provideDeleteAccountProgressViewProvider));
    this.deleteAccountProgressActivityMembersInjector =
        DeleteAccountProgressActivity_MembersInjector.create(
            deleteAccountProgressPresenterProvider);
  }

  /**
   * Sets the activity's presenter through its member injector. Repeated calls on the same
   * component reuse the one cached presenter.
   */
  @Override
  public void inject(DeleteAccountProgressActivity activity) {
    deleteAccountProgressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DeleteAccountProgressModule deleteAccountProgressModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever dependency is unset; the module is checked
     * first.
     */
    public DeleteAccountProgressComponent build() {
      if (deleteAccountProgressModule == null) {
        throw new IllegalStateException(
            DeleteAccountProgressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeleteAccountProgressComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException and returns the Builder for chaining.
     */
    public Builder deleteAccountProgressModule(
        DeleteAccountProgressModule deleteAccountProgressModule) {
      this.deleteAccountProgressModule =
          Preconditions.checkNotNull(deleteAccountProgressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get call reads through to the AppComponent with no local caching. A null value from the
   * AppComponent surfaces as a NullPointerException with the fixed message.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One instance of this provider is shared by both the presenter and model member injectors.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the model's member injector; the presenter does not receive Gson.
   */
  public static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager as a constructor argument to the model factory.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
