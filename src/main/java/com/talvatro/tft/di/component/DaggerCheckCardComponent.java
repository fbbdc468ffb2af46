/*
 * Builds the dependency graph for CheckCardActivity: a CheckCardModule and the shared AppComponent
 * go into the Builder, and build() creates a component whose initialize() links providers from app
 * services up to the presenter. inject() then sets the activity's presenter. App services are
 * fetched from the AppComponent on demand through adapter classes that reject null results. The
 * model, the contract model and view from the module, and the presenter are each memoized per
 * component instance.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.CheckCardModule;
import com.talvatro.tft.di.module.CheckCardModule_ProvideCheckCardModelFactory;
import com.talvatro.tft.di.module.CheckCardModule_ProvideCheckCardViewFactory;
import com.talvatro.tft.mvp.contract.CheckCardContract;
import com.talvatro.tft.mvp.model.CheckCardModel;
import com.talvatro.tft.mvp.model.CheckCardModel_Factory;
import com.talvatro.tft.mvp.model.CheckCardModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CheckCardPresenter;
import com.talvatro.tft.mvp.presenter.CheckCardPresenter_Factory;
import com.talvatro.tft.mvp.presenter.CheckCardPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CheckCardActivity;
import com.talvatro.tft.mvp.ui.activity.CheckCardActivity_MembersInjector;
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

public final class DaggerCheckCardComponent implements CheckCardComponent {
  /**
   * Declared first but assigned near the end of initialize(), since it needs the model and view
   * providers to exist.
   */
  private Provider<CheckCardPresenter> checkCardPresenterProvider;

  private MembersInjector<CheckCardActivity> checkCardActivityMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Receives the error handler, application, image loader and app manager providers, and is given
   * to the presenter factory.
   */
  private MembersInjector<CheckCardPresenter> checkCardPresenterMembersInjector;

  private MembersInjector<CheckCardModel> checkCardModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CheckCardModel> checkCardModelProvider;

  private Provider<CheckCardContract.Model> provideCheckCardModelProvider;

  private Provider<CheckCardContract.View> provideCheckCardViewProvider;

  /**
   * Private, so Builder.build() is the only way in, and it has validated both inputs.
   */
  private DaggerCheckCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line passes already-built provider objects into the next, so statements must stay in
   * dependency order. Using a field before its assignment would hand null to a factory. No service
   * is requested from the AppComponent yet.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.checkCardPresenterMembersInjector = CheckCardPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // The Gson adapter is created and stored in gsonProvider within the same expression, then
    // passed with the shared application provider.
    this.checkCardModelMembersInjector = CheckCardModel_MembersInjector.create(gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent), applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The concrete model is created on first get() using the repository manager and the model
    // members injector, then reused.
    this.checkCardModelProvider = DoubleCheck.provider(CheckCardModel_Factory.create(checkCardModelMembersInjector, repositoryManagerProvider));
    // The contract-level model is obtained from the module, which receives the memoized concrete
    // model. The module result is memoized too.
    this.provideCheckCardModelProvider = DoubleCheck.provider(CheckCardModule_ProvideCheckCardModelFactory.create(builder.checkCardModule, checkCardModelProvider));
    this.provideCheckCardViewProvider = DoubleCheck.provider(CheckCardModule_ProvideCheckCardViewFactory.create(builder.checkCardModule));
    // One presenter per component: it combines the contract model and view and then has its four
    // app-level members filled.
    this.checkCardPresenterProvider = DoubleCheck.provider(CheckCardPresenter_Factory.create(checkCardPresenterMembersInjector, provideCheckCardModelProvider, provideCheckCardViewProvider));
    this.checkCardActivityMembersInjector = CheckCardActivity_MembersInjector.create(checkCardPresenterProvider);
  }

  @Override
  public void inject(CheckCardActivity activity) {
    // Injecting the same activity twice, or two activities through one component, yields the same
    // presenter instance.
    checkCardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters throw NullPointerException on a null argument. build() throws IllegalStateException
   * for an argument that was never supplied.
   */
  public static final class Builder {
    private CheckCardModule checkCardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder checkCardModule(CheckCardModule checkCardModule) {
      this.checkCardModule = Preconditions.checkNotNull(checkCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The checks run module first, then AppComponent, and the message carries the missing class's
     * canonical name. Repeated calls produce independent components that share the builder's
     * inputs.
     */
    public CheckCardComponent build() {
      if (checkCardModule == null) {
        throw new IllegalStateException(CheckCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckCardComponent(this);
    }
  }

  /**
   * Each get() calls the AppComponent again. A null answer is turned into a NullPointerException
   * carrying the given message.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Application is used by both the presenter and the model members injectors.
   */
  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only for the presenter's injected members.
   */
  public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Also used only for the presenter's injected members.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model members injector.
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
   * Used only by the model factory when the memoized model is first built.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
