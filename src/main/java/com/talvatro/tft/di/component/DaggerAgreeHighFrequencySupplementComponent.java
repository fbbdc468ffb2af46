/*
 * Wires one MVP screen for AgreeHighFrequencySupplementActivity by turning an AppComponent and a
 * screen module into a chain of providers, and at the end of that chain a presenter is injected
 * into the activity. Callers go through builder(), set both the module and the AppComponent, then
 * call build(); the constructor runs initialize() once to link every provider. Shared services
 * (error handler, application, image loader, app manager, Gson, repository manager) are fetched on
 * demand from the AppComponent through small adapter classes. The model, view and presenter are
 * cached per component by DoubleCheck. inject() is the only method that hands objects out.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.AgreeHighFrequencySupplementModule;
import com.talvatro.tft.di.module.AgreeHighFrequencySupplementModule_ProvideAgreeHighFrequencySupplementModelFactory;
import com.talvatro.tft.di.module.AgreeHighFrequencySupplementModule_ProvideAgreeHighFrequencySupplementViewFactory;
import com.talvatro.tft.mvp.contract.AgreeHighFrequencySupplementContract;
import com.talvatro.tft.mvp.model.AgreeHighFrequencySupplementModel;
import com.talvatro.tft.mvp.model.AgreeHighFrequencySupplementModel_Factory;
import com.talvatro.tft.mvp.model.AgreeHighFrequencySupplementModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.AgreeHighFrequencySupplementPresenter;
import com.talvatro.tft.mvp.presenter.AgreeHighFrequencySupplementPresenter_Factory;
import com.talvatro.tft.mvp.presenter.AgreeHighFrequencySupplementPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.AgreeHighFrequencySupplementActivity;
import com.talvatro.tft.mvp.ui.activity.AgreeHighFrequencySupplementActivity_MembersInjector;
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

public final class DaggerAgreeHighFrequencySupplementComponent implements AgreeHighFrequencySupplementComponent {
  /**
   * Fills the Gson and Application fields of the concrete model; the model factory receives it
   * together with the repository manager provider.
   */
  private MembersInjector<AgreeHighFrequencySupplementModel>
      agreeHighFrequencySupplementModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and later calls on the same
   * component return that one instance.
   */
  private Provider<AgreeHighFrequencySupplementModel> agreeHighFrequencySupplementModelProvider;

  /**
   * The model typed as the contract interface, obtained through the module's provide method; it is
   * also cached, so repeated get() calls return the same object.
   */
  private Provider<AgreeHighFrequencySupplementContract.Model>
      provideAgreeHighFrequencySupplementModelProvider;

  /**
   * Built from the module alone, with no other dependency; it is cached, so the presenter always
   * receives the same view object from this component.
   */
  private Provider<AgreeHighFrequencySupplementContract.View>
      provideAgreeHighFrequencySupplementViewProvider;

  private MembersInjector<AgreeHighFrequencySupplementPresenter>
      agreeHighFrequencySupplementPresenterMembersInjector;

  /**
   * The presenter is cached, so repeated inject() calls on one component give every activity the
   * same presenter instance; a fresh presenter needs a fresh component.
   */
  private Provider<AgreeHighFrequencySupplementPresenter>
      agreeHighFrequencySupplementPresenterProvider;

  /**
   * Sets the activity's presenter field from the cached presenter provider.
   */
  private MembersInjector<AgreeHighFrequencySupplementActivity>
      agreeHighFrequencySupplementActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerAgreeHighFrequencySupplementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each injector or provider is created after the fields it is handed,
   * because they are captured as constructor arguments, and moving a line above its inputs would
   * hand it a still-null field.
   */
  private void initialize(final Builder builder) {
    // The adapters ask the AppComponent again on every get(); nothing is cached at this level, so
    // these instances live as long as the AppComponent keeps them.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's fields get the error handler, application, image loader and app manager;
    // this injector is only stored here and is passed to the presenter factory below.
    this.agreeHighFrequencySupplementPresenterMembersInjector =
        AgreeHighFrequencySupplementPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.agreeHighFrequencySupplementModelMembersInjector =
        AgreeHighFrequencySupplementModel_MembersInjector.create(
            gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Nothing is constructed until the first get(), which in this component arrives through the
    // presenter chain during inject().
    this.agreeHighFrequencySupplementModelProvider =
        DoubleCheck.provider(
            AgreeHighFrequencySupplementModel_Factory.create(
                agreeHighFrequencySupplementModelMembersInjector, repositoryManagerProvider));
    // Feeds the cached concrete model into the module's model provide method.
    this.provideAgreeHighFrequencySupplementModelProvider =
        DoubleCheck.provider(
            AgreeHighFrequencySupplementModule_ProvideAgreeHighFrequencySupplementModelFactory
                .create(
                    builder.agreeHighFrequencySupplementModule,
                    agreeHighFrequencySupplementModelProvider));
    // Depends only on the module, so its position relative to the model chain does not matter,
    // only that it precedes the presenter provider.
    this.provideAgreeHighFrequencySupplementViewProvider =
        DoubleCheck.provider(
            AgreeHighFrequencySupplementModule_ProvideAgreeHighFrequencySupplementViewFactory
                .create(builder.agreeHighFrequencySupplementModule));
    // Combines the presenter field injector, the contract model and the contract view; a get()
    // here pulls the model and view providers first.
    this.agreeHighFrequencySupplementPresenterProvider =
        DoubleCheck.provider(
            AgreeHighFrequencySupplementPresenter_Factory.create(
                agreeHighFrequencySupplementPresenterMembersInjector,
                provideAgreeHighFrequencySupplementModelProvider,
                provideAgreeHighFrequencySupplementViewProvider));
    // Must come last because it captures the presenter provider assigned just above.
    this.agreeHighFrequencySupplementActivityMembersInjector =
        AgreeHighFrequencySupplementActivity_MembersInjector.create(
            agreeHighFrequencySupplementPresenterProvider);
  }

  @Override
  public void inject(AgreeHighFrequencySupplementActivity activity) {
    // Triggers the whole lazy chain: the first call builds the model, view and presenter, and
    // later calls on the same component reuse them.
    agreeHighFrequencySupplementActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Declared after initialize() but still assigned there; the position of a field declaration in
   * Java does not affect this.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Collects the two required inputs; each setter returns this for chaining, and calling it again
   * replaces the earlier value.
   */
  public static final class Builder {
    private AgreeHighFrequencySupplementModule agreeHighFrequencySupplementModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder agreeHighFrequencySupplementModule(
        AgreeHighFrequencySupplementModule agreeHighFrequencySupplementModule) {
      // A null argument fails here with NullPointerException, so build() sees null only when this
      // setter was never called.
      this.agreeHighFrequencySupplementModule =
          Preconditions.checkNotNull(agreeHighFrequencySupplementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AgreeHighFrequencySupplementComponent build() {
      // Example: builder().appComponent(c).build() without the module throws IllegalStateException
      // with the module's canonical class name followed by " must be set".
      if (agreeHighFrequencySupplementModule == null) {
        throw new IllegalStateException(
            AgreeHighFrequencySupplementModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgreeHighFrequencySupplementComponent(this);
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider; each of the five sibling classes below follows
   * the same pattern for its own accessor.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from the AppComponent throws NullPointerException with this message when get()
      // runs, not when build() runs.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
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

  public static class
      com_jess_arms_di_component_AppComponent_repositoryManager
          implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Only the model factory reads this provider, so the repository manager is fetched when the
      // model is first built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
