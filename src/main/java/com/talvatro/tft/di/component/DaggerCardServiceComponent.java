/*
 * Assembles the dependency graph for CardServiceActivity. A Builder takes an AppComponent and a
 * CardServiceModule, and build() refuses to continue without either. The constructor's single call
 * to initialize links providers into a chain that ends at the activity's member injector. Objects
 * owned by the AppComponent are fetched through nested adapters, one per accessor, which re-query
 * it on every get() and throw on null. The model, the module-provided model and view, and the
 * presenter are wrapped by DoubleCheck, giving one instance of each per component, built lazily
 * when inject() first asks for the presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.CardServiceModule;
import com.talvatro.tft.di.module.CardServiceModule_ProvideCardServiceModelFactory;
import com.talvatro.tft.di.module.CardServiceModule_ProvideCardServiceViewFactory;
import com.talvatro.tft.mvp.contract.CardServiceContract;
import com.talvatro.tft.mvp.model.CardServiceModel;
import com.talvatro.tft.mvp.model.CardServiceModel_Factory;
import com.talvatro.tft.mvp.model.CardServiceModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardServicePresenter;
import com.talvatro.tft.mvp.presenter.CardServicePresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardServicePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardServiceActivity;
import com.talvatro.tft.mvp.ui.activity.CardServiceActivity_MembersInjector;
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

public final class DaggerCardServiceComponent implements CardServiceComponent {
  private Provider<Gson> gsonProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Kept only to pass into the presenter factory, which receives it together with the model and
   * view providers.
   */
  private MembersInjector<CardServicePresenter> cardServicePresenterMembersInjector;

  /**
   * Given the gson and application adapters, then passed into the model factory below.
   */
  private MembersInjector<CardServiceModel> cardServiceModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Holds the cached concrete model that the module's model provider receives.
   */
  private Provider<CardServiceModel> cardServiceModelProvider;

  private Provider<CardServiceContract.Model> provideCardServiceModelProvider;

  private Provider<CardServiceContract.View> provideCardServiceViewProvider;

  private Provider<CardServicePresenter> cardServicePresenterProvider;

  private MembersInjector<CardServiceActivity> cardServiceActivityMembersInjector;

  /**
   * Reached only from Builder.build(), after both required inputs have been checked.
   */
  private DaggerCardServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is assigned before any later line passes it on, since the factories take
   * the current value; creating the presenter factory before its model or view provider field
   * would leave it holding null.
   */
  private void initialize(final Builder builder) {
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.cardServicePresenterMembersInjector = CardServicePresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.cardServiceModelMembersInjector = CardServiceModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The concrete model is cached here, so the module binding and any other reader see one model
    // per component.
    this.cardServiceModelProvider = DoubleCheck.provider(CardServiceModel_Factory.create(cardServiceModelMembersInjector, repositoryManagerProvider));
    this.provideCardServiceModelProvider = DoubleCheck.provider(CardServiceModule_ProvideCardServiceModelFactory.create(builder.cardServiceModule, cardServiceModelProvider));
    // The module's view method runs at most once per component, on the first get().
    this.provideCardServiceViewProvider = DoubleCheck.provider(CardServiceModule_ProvideCardServiceViewFactory.create(builder.cardServiceModule));
    // Caches the presenter; the activity member injector below reads this provider, so repeated
    // inject() calls on one component reuse it.
    this.cardServicePresenterProvider = DoubleCheck.provider(CardServicePresenter_Factory.create(cardServicePresenterMembersInjector, provideCardServiceModelProvider, provideCardServiceViewProvider));
    this.cardServiceActivityMembersInjector = CardServiceActivity_MembersInjector.create(cardServicePresenterProvider);
  }

  @Override
  public void inject(CardServiceActivity cardServiceActivity) {
    // Lazily triggers presenter, model and view construction the first time; a second activity
    // injected by the same component receives the same presenter.
    cardServiceActivityMembersInjector.injectMembers(cardServiceActivity);
  }

  public static final class Builder {
    private CardServiceModule cardServiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is refused immediately with a NullPointerException, unlike a missing module, which
     * build() reports.
     */
    public Builder cardServiceModule(CardServiceModule cardServiceModule) {
      this.cardServiceModule = Preconditions.checkNotNull(cardServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module first: if neither input was set, the IllegalStateException names
     * CardServiceModule, and the AppComponent message appears only once the module is present.
     */
    public CardServiceComponent build() {
      if (cardServiceModule == null) {
        throw new IllegalStateException(CardServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardServiceComponent(this);
    }
  }

  /**
   * Adapter from the AppComponent's gson() accessor to a Provider; it keeps no instance, so
   * whether repeated calls share one object depends entirely on the AppComponent.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Throws a NullPointerException with the given message when gson() yields null, at the time
      // the model is first injected.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same check; this adapter feeds only the presenter's member injector.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Read only by the presenter's member injector.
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
   * Supplies the repository manager to the model factory; every get() calls the AppComponent
   * again.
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
