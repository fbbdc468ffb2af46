/*
 * Wires the object graph for FirstCardSetActivity. The presenter is built from a card-set model
 * and a view that come from FirstCardSetModule, plus app-wide services read from an AppComponent.
 * Callers get a Builder from builder(), set both the module and the AppComponent, call build(),
 * then call inject(activity). The constructor runs initialize() once, and initialize() chains
 * providers in dependency order: AppComponent-backed providers feed member injectors and
 * factories, and those feed the model, view and presenter providers. The model, view and presenter
 * are each created at most once per component instance.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.FirstCardSetModule;
import com.talvatro.tft.di.module.FirstCardSetModule_ProvideFirstCardSetModelFactory;
import com.talvatro.tft.di.module.FirstCardSetModule_ProvideFirstCardSetViewFactory;
import com.talvatro.tft.mvp.contract.FirstCardSetContract;
import com.talvatro.tft.mvp.model.FirstCardSetModel;
import com.talvatro.tft.mvp.model.FirstCardSetModel_Factory;
import com.talvatro.tft.mvp.model.FirstCardSetModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.FirstCardSetPresenter;
import com.talvatro.tft.mvp.presenter.FirstCardSetPresenter_Factory;
import com.talvatro.tft.mvp.presenter.FirstCardSetPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.FirstCardSetActivity;
import com.talvatro.tft.mvp.ui.activity.FirstCardSetActivity_MembersInjector;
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

public final class DaggerFirstCardSetComponent implements FirstCardSetComponent {
  /**
   * Only initialize() assigns these fields, once each, while the constructor runs.
   */
  private MembersInjector<FirstCardSetActivity> firstCardSetActivityMembersInjector;
  private MembersInjector<FirstCardSetPresenter> firstCardSetPresenterMembersInjector;
  private Provider<FirstCardSetPresenter> firstCardSetPresenterProvider;
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private MembersInjector<FirstCardSetModel> firstCardSetModelMembersInjector;
  private Provider<FirstCardSetModel> firstCardSetModelProvider;
  private Provider<FirstCardSetContract.Model> provideFirstCardSetModelProvider;
  private Provider<FirstCardSetContract.View> provideFirstCardSetViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;

  /**
   * Instances come only from Builder.build(), which has already checked that both the module and
   * the AppComponent are non-null before initialize() reads them.
   */
  private DaggerFirstCardSetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * The order of assignments matters. Each provider is stored before it is passed to a later
   * create() call, because create() captures the field's value at that moment. Moving the
   * gsonProvider assignment below the model injector line would pass null into that injector.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    this.firstCardSetPresenterMembersInjector =
        FirstCardSetPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.firstCardSetModelMembersInjector =
        FirstCardSetModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the result of the first get() and returns it afterwards, so this component
    // builds one FirstCardSetModel. The factory is given the model's members injector, which
    // supplies Gson and Application, and the repository manager.
    this.firstCardSetModelProvider =
        DoubleCheck.provider(
            FirstCardSetModel_Factory.create(
                firstCardSetModelMembersInjector, repositoryManagerProvider));
    // The module method exposes the concrete model as the contract's Model type. The DoubleCheck
    // wrapper means the module is asked for it at most once.
    this.provideFirstCardSetModelProvider =
        DoubleCheck.provider(
            FirstCardSetModule_ProvideFirstCardSetModelFactory.create(
                builder.firstCardSetModule, firstCardSetModelProvider));
    // The view comes from the module alone, with no other dependencies. It is cached like the
    // model.
    this.provideFirstCardSetViewProvider =
        DoubleCheck.provider(FirstCardSetModule_ProvideFirstCardSetViewFactory.create(builder.firstCardSetModule));
    // The presenter gets the cached model and view, and its members injector supplies the error
    // handler, application, image loader and app manager. Because of DoubleCheck, a second
    // activity injected through the same component receives this same presenter.
    this.firstCardSetPresenterProvider =
        DoubleCheck.provider(
            FirstCardSetPresenter_Factory.create(
                firstCardSetPresenterMembersInjector,
                provideFirstCardSetModelProvider,
                provideFirstCardSetViewProvider));
    this.firstCardSetActivityMembersInjector =
        FirstCardSetActivity_MembersInjector.create(firstCardSetPresenterProvider);
  }

  /**
   * Fills the activity's injected members from the cached presenter provider. The first call is
   * what actually creates the model, view and presenter.
   */
  @Override
  public void inject(FirstCardSetActivity activity) {
    firstCardSetActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required dependencies. Its constructor is private, so a Builder is only reached
   * through builder().
   */
  public static final class Builder {
    private FirstCardSetModule firstCardSetModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, immediately, rather than later in build().
     */
    public Builder firstCardSetModule(FirstCardSetModule firstCardSetModule) {
      this.firstCardSetModule = Preconditions.checkNotNull(firstCardSetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setters reject null arguments, but a setter that was never called leaves its field null,
     * so both are checked here. Example message:
     * "com.talvatro.tft.di.module.FirstCardSetModule must be set".
     */
    public FirstCardSetComponent build() {
      if (firstCardSetModule == null) {
        throw new IllegalStateException(FirstCardSetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFirstCardSetComponent(this);
    }
  }

  /**
   * The providers below all delegate to the AppComponent on every get() and cache nothing, so the
   * AppComponent's own instance policy applies. A null result becomes a NullPointerException with
   * the message shown.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * In this component, both the presenter injector and the model injector read from this provider.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is the first provider that initialize() creates. Only the presenter's members injector
   * uses it.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
