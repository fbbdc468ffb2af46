/*
 * Wires NewTFTQRJourneyDetailsActivity to its presenter. App-wide services come from an
 * AppComponent and the screen's model and view bindings come from NewTFTQRJourneyDetailsModule.
 * The Builder must receive both before build; inject then hands the activity a presenter from a
 * chain set up once in initialize. The chain runs from the repository manager to the concrete
 * model, then through the module's model and view bindings, and on to the presenter, which also
 * gets error handler, application, image loader and app manager members. Every DoubleCheck
 * provider yields a single instance per component, while the AppComponent adapters re-query on
 * each get.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.AdModule;
import com.talvatro.tft.di.module.NewTFTQRJourneyDetailsModule;
import com.talvatro.tft.di.module.NewTFTQRJourneyDetailsModule_ProvideNewTFTQRJourneyDetailsModelFactory;
import com.talvatro.tft.di.module.NewTFTQRJourneyDetailsModule_ProvideNewTFTQRJourneyDetailsViewFactory;
import com.talvatro.tft.mvp.contract.NewTFTQRJourneyDetailsContract;
import com.talvatro.tft.mvp.model.NewTFTQRJourneyDetailsModel;
import com.talvatro.tft.mvp.model.NewTFTQRJourneyDetailsModel_Factory;
import com.talvatro.tft.mvp.model.NewTFTQRJourneyDetailsModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.NewTFTQRJourneyDetailsPresenter;
import com.talvatro.tft.mvp.presenter.NewTFTQRJourneyDetailsPresenter_Factory;
import com.talvatro.tft.mvp.presenter.NewTFTQRJourneyDetailsPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.NewTFTQRJourneyDetailsActivity;
import com.talvatro.tft.mvp.ui.activity.NewTFTQRJourneyDetailsActivity_MembersInjector;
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
 * Nothing is constructed when the component is built; instances appear only when inject pulls the
 * presenter provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewTFTQRJourneyDetailsComponent implements NewTFTQRJourneyDetailsComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Assigned at the end of initialize, since its factory needs the members injector and both
  // contract providers to be non-null already.
  private Provider<NewTFTQRJourneyDetailsPresenter> newTFTQRJourneyDetailsPresenterProvider;

  private MembersInjector<NewTFTQRJourneyDetailsPresenter> newTFTQRJourneyDetailsPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<NewTFTQRJourneyDetailsModel> newTFTQRJourneyDetailsModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<NewTFTQRJourneyDetailsModel> newTFTQRJourneyDetailsModelProvider;

  // Exposes the concrete model under the contract interface by way of the module's model binding.
  private Provider<NewTFTQRJourneyDetailsContract.Model> provideNewTFTQRJourneyDetailsModelProvider;

  private Provider<NewTFTQRJourneyDetailsContract.View> provideNewTFTQRJourneyDetailsViewProvider;

  private MembersInjector<NewTFTQRJourneyDetailsActivity> newTFTQRJourneyDetailsActivityMembersInjector;

  // Private, so the only path in is Builder.build, which guarantees that both required inputs are
  // non-null.
  private DaggerNewTFTQRJourneyDetailsComponent(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each field is handed to a later factory by reference at creation time, so a
  // provider used before its assignment would be captured as null.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapter instances hold the AppComponent reference and do not store the objects they return.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter's members come from these four app-wide providers once the presenter factory
    // has constructed the presenter.
    this.newTFTQRJourneyDetailsPresenterMembersInjector =
        NewTFTQRJourneyDetailsPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.newTFTQRJourneyDetailsModelMembersInjector =
        NewTFTQRJourneyDetailsModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Memoised, so the model is constructed once with the repository manager, receives Gson and
    // the Application as members, and is then shared.
    this.newTFTQRJourneyDetailsModelProvider =
        DoubleCheck.provider(
            NewTFTQRJourneyDetailsModel_Factory.create(
                newTFTQRJourneyDetailsModelMembersInjector, repositoryManagerProvider));

    this.provideNewTFTQRJourneyDetailsModelProvider =
        DoubleCheck.provider(
            NewTFTQRJourneyDetailsModule_ProvideNewTFTQRJourneyDetailsModelFactory.create(
                builder.newTFTQRJourneyDetailsModule, newTFTQRJourneyDetailsModelProvider));

    // Built from the module alone; its first returned view is kept and reused.
    this.provideNewTFTQRJourneyDetailsViewProvider =
        DoubleCheck.provider(
            NewTFTQRJourneyDetailsModule_ProvideNewTFTQRJourneyDetailsViewFactory.create(
                builder.newTFTQRJourneyDetailsModule));

    // One presenter per component: repeated inject calls on the same component instance get the
    // same presenter, model and view.
    this.newTFTQRJourneyDetailsPresenterProvider =
        DoubleCheck.provider(
            NewTFTQRJourneyDetailsPresenter_Factory.create(
                newTFTQRJourneyDetailsPresenterMembersInjector,
                provideNewTFTQRJourneyDetailsModelProvider,
                provideNewTFTQRJourneyDetailsViewProvider));

    this.newTFTQRJourneyDetailsActivityMembersInjector =
        NewTFTQRJourneyDetailsActivity_MembersInjector.create(newTFTQRJourneyDetailsPresenterProvider);
  }

  // The first call resolves the presenter and everything beneath it; later calls reuse the cached
  // objects.
  @Override
  public void inject(NewTFTQRJourneyDetailsActivity activity) {
    newTFTQRJourneyDetailsActivityMembersInjector.injectMembers(activity);
  }

  // Both setters return this for chaining and reject null straight away with a
  // NullPointerException.
  public static final class Builder {
    private NewTFTQRJourneyDetailsModule newTFTQRJourneyDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    public NewTFTQRJourneyDetailsComponent build() {
      // A missing input stops build with an IllegalStateException that names the missing class.
      if (newTFTQRJourneyDetailsModule == null) {
        throw new IllegalStateException(
            NewTFTQRJourneyDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewTFTQRJourneyDetailsComponent(this);
    }

    /**
     * After the null check the AdModule is dropped and never stored, so passing one changes
     * nothing in the graph, though a null still throws NullPointerException.
     */
    @Deprecated
    public Builder adModule(AdModule adModule) {
      Preconditions.checkNotNull(adModule);
      return this;
    }

    public Builder newTFTQRJourneyDetailsModule(
        NewTFTQRJourneyDetailsModule newTFTQRJourneyDetailsModule) {
      this.newTFTQRJourneyDetailsModule =
          Preconditions.checkNotNull(newTFTQRJourneyDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Each get makes a new call to the AppComponent accessor and turns a null result into a
  // NullPointerException carrying the shown message.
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

  // Gson reaches only the model's members injector; like the other adapters it re-queries the
  // AppComponent on every get and rejects null.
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

  // Feeds the model factory, which needs the repository manager when it creates the model.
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
