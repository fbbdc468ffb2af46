/*
 * Builds and wires the object graph for the delete-account confirmation screen by using Dagger to
 * combine app-wide services from an AppComponent with the screen's own module. A caller sets both
 * the module and the AppComponent on the Builder and then calls build, which runs initialize once
 * to chain providers together. Each nested provider class fetches one service from the
 * AppComponent. Member injectors and factories then build the model, view and presenter. The
 * inject method is the only entry point that hands the result to the activity, by filling its
 * presenter from the cached presenter provider.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.DeleteAccountConfirmModule;
import com.talvatro.tft.di.module.DeleteAccountConfirmModule_ProvideDeleteAccountConfirmModelFactory;
import com.talvatro.tft.di.module.DeleteAccountConfirmModule_ProvideDeleteAccountConfirmViewFactory;
import com.talvatro.tft.mvp.contract.DeleteAccountConfirmContract;
import com.talvatro.tft.mvp.model.DeleteAccountConfirmModel;
import com.talvatro.tft.mvp.model.DeleteAccountConfirmModel_Factory;
import com.talvatro.tft.mvp.model.DeleteAccountConfirmModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DeleteAccountConfirmPresenter;
import com.talvatro.tft.mvp.presenter.DeleteAccountConfirmPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DeleteAccountConfirmPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountConfirmActivity;
import com.talvatro.tft.mvp.ui.activity.DeleteAccountConfirmActivity_MembersInjector;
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

public final class DaggerDeleteAccountConfirmComponent implements DeleteAccountConfirmComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Fills the presenter's error handler, application, image loader and app manager members from
   * the four providers passed to it in initialize.
   */
  private MembersInjector<DeleteAccountConfirmPresenter>
      deleteAccountConfirmPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  /**
   * Fills the model's Gson and application members after the model factory constructs it with the
   * repository manager.
   */
  private MembersInjector<DeleteAccountConfirmModel> deleteAccountConfirmModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DeleteAccountConfirmModel> deleteAccountConfirmModelProvider;

  private Provider<DeleteAccountConfirmContract.Model> provideDeleteAccountConfirmModelProvider;

  private Provider<DeleteAccountConfirmContract.View> provideDeleteAccountConfirmViewProvider;

  private Provider<DeleteAccountConfirmPresenter> deleteAccountConfirmPresenterProvider;

  private MembersInjector<DeleteAccountConfirmActivity> deleteAccountConfirmActivityMembersInjector;

  /**
   * Only Builder.build reaches this constructor, and build has already rejected a missing module
   * or AppComponent, so initialize can read both without null checks.
   */
  private DaggerDeleteAccountConfirmComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture provider references when they are created, so each field must be assigned
   * before any factory that uses it. Moving, for example, the presenter factory above the model
   * provider would hand it a null provider.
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
    this.deleteAccountConfirmPresenterMembersInjector =
        DeleteAccountConfirmPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.deleteAccountConfirmModelMembersInjector =
        DeleteAccountConfirmModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck caches the first instance, so this component builds the model at most once. A
    // second component built for another activity gets its own model.
    this.deleteAccountConfirmModelProvider =
        DoubleCheck.provider(
            DeleteAccountConfirmModel_Factory.create(
                deleteAccountConfirmModelMembersInjector, repositoryManagerProvider));
    this.provideDeleteAccountConfirmModelProvider =
        DoubleCheck.provider(
            DeleteAccountConfirmModule_ProvideDeleteAccountConfirmModelFactory.create(
                builder.deleteAccountConfirmModule, deleteAccountConfirmModelProvider));
    // The view comes only from the module instance passed to the Builder; no AppComponent service
    // is involved.
    this.provideDeleteAccountConfirmViewProvider =
        DoubleCheck.provider(
            DeleteAccountConfirmModule_ProvideDeleteAccountConfirmViewFactory.create(
                builder.deleteAccountConfirmModule));
    // The presenter takes the contract-typed model and view providers rather than the concrete
    // model provider, so it depends only on the module's bindings.
    this.deleteAccountConfirmPresenterProvider =
        DoubleCheck.provider(
            DeleteAccountConfirmPresenter_Factory.create(
                deleteAccountConfirmPresenterMembersInjector,
                provideDeleteAccountConfirmModelProvider,
                provideDeleteAccountConfirmViewProvider));
    this.deleteAccountConfirmActivityMembersInjector =
        DeleteAccountConfirmActivity_MembersInjector.create(deleteAccountConfirmPresenterProvider);
  }

  /**
   * Calling inject on two activities with the same component gives both the same cached presenter,
   * because the presenter provider is wrapped in DoubleCheck.
   */
  @Override
  public void inject(DeleteAccountConfirmActivity activity) {
    deleteAccountConfirmActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DeleteAccountConfirmModule deleteAccountConfirmModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type if either setter was not called.
     * Setting both in any order is enough.
     */
    public DeleteAccountConfirmComponent build() {
      if (deleteAccountConfirmModule == null) {
        throw new IllegalStateException(
            DeleteAccountConfirmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeleteAccountConfirmComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build.
     */
    public Builder deleteAccountConfirmModule(
        DeleteAccountConfirmModule deleteAccountConfirmModule) {
      this.deleteAccountConfirmModule =
          Preconditions.checkNotNull(deleteAccountConfirmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get call asks the AppComponent again and does no caching of its own. A null result
   * becomes a NullPointerException that carries the given message.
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
   * Supplies the Application to both the presenter and the model member injectors through one
   * shared instance of this provider.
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
   * Used only by the model factory, which receives the repository manager through its constructor
   * rather than through member injection.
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
