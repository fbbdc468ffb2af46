/*
 * Wires the finger-setting screen's object graph. The activity is injected with a presenter, and
 * that presenter is built from a contract model, a contract view and app-wide services taken from
 * an AppComponent. A caller gets a Builder, supplies both the FingerSettingModule and the
 * AppComponent, and calls build(). The constructor then runs initialize once to chain the
 * providers together. The model, contract model, view and presenter providers are wrapped in
 * DoubleCheck, so each is created at most once per component and shared by later requests. The
 * nested Provider classes forward each app-wide lookup to the AppComponent on every get() and
 * throw NullPointerException if it returns null.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.FingerSettingModule;
import com.talvatro.tft.di.module.FingerSettingModule_ProvideFingerSettingModelFactory;
import com.talvatro.tft.di.module.FingerSettingModule_ProvideFingerSettingViewFactory;
import com.talvatro.tft.mvp.contract.FingerSettingContract;
import com.talvatro.tft.mvp.model.FingerSettingModel;
import com.talvatro.tft.mvp.model.FingerSettingModel_Factory;
import com.talvatro.tft.mvp.model.FingerSettingModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.FingerSettingPresenter;
import com.talvatro.tft.mvp.presenter.FingerSettingPresenter_Factory;
import com.talvatro.tft.mvp.presenter.FingerSettingPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.FingerSettingActivity;
import com.talvatro.tft.mvp.ui.activity.FingerSettingActivity_MembersInjector;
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
 * Keeps one provider or members injector per node of the graph; every field is assigned only
 * inside initialize and is not changed after that.
 */
public final class DaggerFingerSettingComponent implements FingerSettingComponent {
  private Provider<Gson> gsonProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Fills the presenter's injected members from four app-wide providers and is passed to the
   * presenter factory below.
   */
  private MembersInjector<FingerSettingPresenter> fingerSettingPresenterMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<FingerSettingModel> fingerSettingModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FingerSettingModel> fingerSettingModelProvider;

  private Provider<FingerSettingContract.Model> provideFingerSettingModelProvider;

  private Provider<FingerSettingContract.View> provideFingerSettingViewProvider;

  private Provider<FingerSettingPresenter> fingerSettingPresenterProvider;

  private MembersInjector<FingerSettingActivity> fingerSettingActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * module and the AppComponent are non-null before initialize reads them.
   */
  private DaggerFingerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run in dependency order because Java passes each field's current value into a
   * factory, so a provider assigned later would reach that factory as null. For example, the
   * presenter factory takes the members injector from the first block and the two contract
   * providers set just before it.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.fingerSettingPresenterMembersInjector =
        FingerSettingPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    // The model receives Gson and Application through its members, and it receives the repository
    // manager, set next, through its factory.
    this.fingerSettingModelMembersInjector =
        FingerSettingModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck keeps the first FingerSettingModel it produces, so the contract-model provider
    // below reuses one instance for the life of this component.
    this.fingerSettingModelProvider =
        DoubleCheck.provider(
            FingerSettingModel_Factory.create(
                fingerSettingModelMembersInjector, repositoryManagerProvider));

    // Lets the module expose the concrete model as the contract type; builder.fingerSettingModule
    // is non-null here because build() checked it.
    this.provideFingerSettingModelProvider =
        DoubleCheck.provider(
            FingerSettingModule_ProvideFingerSettingModelFactory.create(
                builder.fingerSettingModule, fingerSettingModelProvider));

    // The view comes from the module alone, needs nothing from the AppComponent, and is likewise
    // created once.
    this.provideFingerSettingViewProvider =
        DoubleCheck.provider(
            FingerSettingModule_ProvideFingerSettingViewFactory.create(
                builder.fingerSettingModule));

    // On the first get() the chain runs presenter, contract model, model, then
    // appComponent.repositoryManager(); a second get() returns the cached presenter without
    // touching any of them.
    this.fingerSettingPresenterProvider =
        DoubleCheck.provider(
            FingerSettingPresenter_Factory.create(
                fingerSettingPresenterMembersInjector,
                provideFingerSettingModelProvider,
                provideFingerSettingViewProvider));

    this.fingerSettingActivityMembersInjector =
        FingerSettingActivity_MembersInjector.create(fingerSettingPresenterProvider);
  }

  @Override
  public void inject(FingerSettingActivity activity) {
    // Each activity injected through this component gets the same presenter, because the provider
    // behind this injector is a DoubleCheck.
    fingerSettingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs that build() requires; its private constructor makes
   * DaggerFingerSettingComponent.builder() the only entry point.
   */
  public static final class Builder {
    private FingerSettingModule fingerSettingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fingerSettingModule(FingerSettingModule fingerSettingModule) {
      // A null argument throws NullPointerException at once, so build() sees a null field only
      // when the setter was never called; a second call replaces the earlier value.
      this.fingerSettingModule = Preconditions.checkNotNull(fingerSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so with neither input set the message names it:
     * "com.talvatro.tft.di.module.FingerSettingModule must be set".
     */
    public FingerSettingComponent build() {
      if (fingerSettingModule == null) {
        throw new IllegalStateException(FingerSettingModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFingerSettingComponent(this);
    }
  }

  /**
   * Adapts AppComponent.gson() to a Provider without caching, so each get() asks the AppComponent
   * again.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null from the AppComponent becomes a NullPointerException carrying this message instead
      // of reaching the model.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uses the same forwarding pattern for the app manager, which only the presenter's members
   * injector uses.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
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
   * Forwards application(); this one provider feeds both the presenter's and the model's members
   * injectors.
   */
  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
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
   * Forwards imageLoader() for the presenter's members injector.
   */
  public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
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
   * Forwards repositoryManager(), the only AppComponent value passed to the model factory rather
   * than to a members injector.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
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

  /**
   * Forwards rxErrorHandler(), the first provider that initialize creates.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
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
}
