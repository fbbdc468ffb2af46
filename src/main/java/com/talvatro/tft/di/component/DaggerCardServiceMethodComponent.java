/*
 * Wires the dependencies of CardServiceMethodActivity from an AppComponent and a
 * CardServiceMethodModule. initialize builds a chain of Provider objects, and inject passes the
 * activity to a members injector that holds the presenter provider. The contract Model and the
 * View given to the presenter both come from factories that call into the module, so the module
 * decides which objects the presenter sees. App-wide services arrive through adapter providers
 * that ask the AppComponent on every get. The concrete model, the module's model, the module's
 * view and the presenter are each cached with DoubleCheck, which gives one of each per component
 * instance.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.CardServiceMethodModule;
import com.talvatro.tft.di.module.CardServiceMethodModule_ProvideCardServiceMethodModelFactory;
import com.talvatro.tft.di.module.CardServiceMethodModule_ProvideCardServiceMethodViewFactory;
import com.talvatro.tft.mvp.contract.CardServiceMethodContract;
import com.talvatro.tft.mvp.model.CardServiceMethodModel;
import com.talvatro.tft.mvp.model.CardServiceMethodModel_Factory;
import com.talvatro.tft.mvp.model.CardServiceMethodModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardServiceMethodPresenter;
import com.talvatro.tft.mvp.presenter.CardServiceMethodPresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardServiceMethodPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardServiceMethodActivity;
import com.talvatro.tft.mvp.ui.activity.CardServiceMethodActivity_MembersInjector;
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

public final class DaggerCardServiceMethodComponent implements CardServiceMethodComponent {
  /**
   * The model handed to the presenter. It comes from the module's provide method, which is fed the
   * cached concrete model, rather than straight from the concrete model provider.
   */
  private Provider<CardServiceMethodContract.Model> provideCardServiceMethodModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<CardServiceMethodModel> cardServiceMethodModelMembersInjector;

  /**
   * Cached concrete model. In this component its only consumer is the module's model factory.
   */
  private Provider<CardServiceMethodModel> cardServiceMethodModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<CardServiceMethodPresenter> cardServiceMethodPresenterMembersInjector;

  private Provider<CardServiceMethodPresenter> cardServiceMethodPresenterProvider;

  /**
   * The view is taken from the module, so the builder has no view setter.
   */
  private Provider<CardServiceMethodContract.View> provideCardServiceMethodViewProvider;

  private MembersInjector<CardServiceMethodActivity> cardServiceMethodActivityMembersInjector;

  /**
   * Reached only through Builder.build, after both the module and the AppComponent have been
   * confirmed non-null.
   */
  private DaggerCardServiceMethodComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder, whose public methods are the only way to configure this
   * component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each provider field must hold its value before a later create call reads
   * it, because create receives the current value. Moving the module model factory above
   * cardServiceMethodModelProvider, for example, would pass it null.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.cardServiceMethodPresenterMembersInjector =
        CardServiceMethodPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.cardServiceMethodModelMembersInjector =
        CardServiceMethodModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck keeps the first model the factory builds, so the module's factory below always
    // receives the same concrete model.
    this.cardServiceMethodModelProvider =
        DoubleCheck.provider(
            CardServiceMethodModel_Factory.create(
                cardServiceMethodModelMembersInjector, repositoryManagerProvider));
    // A second layer of caching: whatever the module method returns on the first get is kept, so
    // the presenter sees a single contract model per component even if that method would build a
    // new one on each call.
    this.provideCardServiceMethodModelProvider =
        DoubleCheck.provider(
            CardServiceMethodModule_ProvideCardServiceMethodModelFactory.create(
                builder.cardServiceMethodModule, cardServiceMethodModelProvider));
    // The view factory needs only the module. It is cached too, so every get returns the view
    // obtained on the first call.
    this.provideCardServiceMethodViewProvider =
        DoubleCheck.provider(
            CardServiceMethodModule_ProvideCardServiceMethodViewFactory.create(
                builder.cardServiceMethodModule));
    // The presenter combines the injected app services with the module's model and view, and
    // DoubleCheck keeps one presenter per component.
    this.cardServiceMethodPresenterProvider =
        DoubleCheck.provider(
            CardServiceMethodPresenter_Factory.create(
                cardServiceMethodPresenterMembersInjector,
                provideCardServiceMethodModelProvider,
                provideCardServiceMethodViewProvider));
    this.cardServiceMethodActivityMembersInjector =
        CardServiceMethodActivity_MembersInjector.create(cardServiceMethodPresenterProvider);
  }

  @Override
  public void inject(CardServiceMethodActivity activity) {
    cardServiceMethodActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the module and the AppComponent until build. The setters can run in any order, and a
   * later call replaces the stored value.
   */
  public static final class Builder {
    private CardServiceMethodModule cardServiceMethodModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cardServiceMethodModule(CardServiceMethodModule cardServiceMethodModule) {
      // A null module fails here with NullPointerException instead of at build time.
      this.cardServiceMethodModule = Preconditions.checkNotNull(cardServiceMethodModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so when both inputs are missing the message names
     * CardServiceMethodModule. Each build creates a fresh component with its own cached objects.
     */
    public CardServiceMethodComponent build() {
      if (cardServiceMethodModule == null) {
        throw new IllegalStateException(CardServiceMethodModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardServiceMethodComponent(this);
    }
  }

  /**
   * Adapts AppComponent.gson to a Provider without caching: every get calls the AppComponent
   * again, and a null result throws NullPointerException with the message shown.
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
   * The Application is shared by the presenter and model injectors.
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
   * Used only by the concrete model factory.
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

  /**
   * The error handler goes only to the presenter injector, as do the image loader and app manager
   * below.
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
}
