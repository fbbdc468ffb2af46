/*
 * Builds the object graph for one WealthInformationFragment. The Builder collects a
 * WealthInformationFragmentModule and an AppComponent, and build() checks both. The constructor
 * then runs initialize once. It chains adapters over AppComponent into the model, the module's
 * model and view factories and the presenter, and ends in the fragment's members injector. The
 * model, contract model, view and presenter providers are wrapped in DoubleCheck, so each object
 * is created on first request and then reused while this component lives. After construction,
 * inject() is the only entry point.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.WealthInformationFragmentModule;
import com.talvatro.tft.di.module.WealthInformationFragmentModule_ProvideModelFactory;
import com.talvatro.tft.di.module.WealthInformationFragmentModule_ProvideViewFactory;
import com.talvatro.tft.mvp.contract.WealthInformationFragmentContract;
import com.talvatro.tft.mvp.model.WealthInformationFragmentModel;
import com.talvatro.tft.mvp.model.WealthInformationFragmentModel_Factory;
import com.talvatro.tft.mvp.model.WealthInformationFragmentModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.WealthInformationFragmentPresenter;
import com.talvatro.tft.mvp.presenter.WealthInformationFragmentPresenter_Factory;
import com.talvatro.tft.mvp.presenter.WealthInformationFragmentPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.WealthInformationFragment;
import com.talvatro.tft.mvp.ui.fragment.WealthInformationFragment_MembersInjector;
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

/**
 * Wires the graph for one WealthInformationFragment from its module and the AppComponent.
 */
public final class DaggerWealthInformationFragmentComponent implements WealthInformationFragmentComponent {
  /**
   * Adapter over AppComponent.gson(), read on every get(); it feeds only the model's members
   * injector.
   */
  private Provider<Gson> gsonProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Built from the gson and application providers and used only by the model factory inside
   * initialize.
   */
  private MembersInjector<WealthInformationFragmentModel> wealthInformationFragmentModelMembersInjector;

  /**
   * Memoized: the first get() builds the model, and later calls return that same instance.
   */
  private Provider<WealthInformationFragmentModel> wealthInformationFragmentModelProvider;

  /**
   * Holds the module's provideModel result, fed by the memoized model provider and memoized
   * itself, so the module method runs at most once per component.
   */
  private Provider<WealthInformationFragmentContract.Model> provideModelProvider;

  /**
   * Holds the view from the module's provideView, memoized like the model, so the module is asked
   * once.
   */
  private Provider<WealthInformationFragmentContract.View> provideViewProvider;

  private MembersInjector<WealthInformationFragmentPresenter> wealthInformationFragmentPresenterMembersInjector;

  /**
   * Memoized presenter, so every fragment injected through this component receives the same
   * instance.
   */
  private Provider<WealthInformationFragmentPresenter> wealthInformationFragmentPresenterProvider;

  /**
   * Last link of the chain and the only field that inject() reads.
   */
  private MembersInjector<WealthInformationFragment> wealthInformationFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent; initialize therefore never reads null from the builder.
   */
  private DaggerWealthInformationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder, and builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is dependency order. Each create call captures the provider fields as they
   * are now, so moving a line above the field it reads would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapters only keep the AppComponent reference. None of its methods runs until some get()
    // is called, and the first such call comes through inject().
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.wealthInformationFragmentModelMembersInjector = WealthInformationFragmentModel_MembersInjector.create(gsonProvider, applicationProvider);
    // The model gets its repository manager through the factory.
    this.wealthInformationFragmentModelProvider = DoubleCheck.provider(WealthInformationFragmentModel_Factory.create(wealthInformationFragmentModelMembersInjector, repositoryManagerProvider));
    // The builder's module reference is captured here, so calling the module setter again after
    // build() does not change this component.
    this.provideModelProvider = DoubleCheck.provider(WealthInformationFragmentModule_ProvideModelFactory.create(builder.wealthInformationFragmentModule, wealthInformationFragmentModelProvider));
    this.provideViewProvider = DoubleCheck.provider(WealthInformationFragmentModule_ProvideViewFactory.create(builder.wealthInformationFragmentModule));
    // These three adapters, together with applicationProvider, feed only the presenter's members
    // injector.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Shares applicationProvider with the model injector, so both read AppComponent.application()
    // through the same adapter.
    this.wealthInformationFragmentPresenterMembersInjector = WealthInformationFragmentPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // Must follow the model and view providers, because it reads both.
    this.wealthInformationFragmentPresenterProvider = DoubleCheck.provider(WealthInformationFragmentPresenter_Factory.create(wealthInformationFragmentPresenterMembersInjector, provideModelProvider, provideViewProvider));
    // Holds the memoized presenter provider, so a second inject() on this component hands out the
    // presenter created by the first.
    this.wealthInformationFragmentMembersInjector = WealthInformationFragment_MembersInjector.create(wealthInformationFragmentPresenterProvider);
  }

  @Override
  public void inject(WealthInformationFragment wealthInformationFragment) {
    // The first call creates the model, contract model, view and presenter through the DoubleCheck
    // wrappers, and later calls reuse them.
    wealthInformationFragmentMembersInjector.injectMembers(wealthInformationFragment);
  }

  /**
   * Both dependencies are required; build() names the first one missing.
   */
  public static final class Builder {
    /**
     * Null until the setter runs; build() checks it before appComponent.
     */
    private WealthInformationFragmentModule wealthInformationFragmentModule;

    /**
     * Null until the setter runs; build() checks it second.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: if neither setter ran, the exception names WealthInformationFragmentModule, because
     * the module is checked first. Each successful call creates a new component, so one Builder
     * can produce several independent graphs.
     */
    public WealthInformationFragmentComponent build() {
      if (wealthInformationFragmentModule == null) {
        throw new IllegalStateException(WealthInformationFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWealthInformationFragmentComponent(this);
    }

    public Builder wealthInformationFragmentModule(WealthInformationFragmentModule wealthInformationFragmentModule) {
      // A null argument fails here at once with a NullPointerException, so the check in build()
      // only trips when this setter was never called. Calling it twice keeps the last module.
      this.wealthInformationFragmentModule = Preconditions.checkNotNull(wealthInformationFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter; the last AppComponent set wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Looks up appManager from AppComponent on each get() without caching. A null result fails with the
   * given message.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    /**
     * Set once from builder.appComponent, which build() has ensured is not null.
     */
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from appManager() surfaces as a NullPointerException at this get(), not at build().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Looks up application from AppComponent on each get() without caching. A null result fails with the
   * given message.
   */
  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    /**
     * Shared by the model and presenter injectors through the single applicationProvider field.
     */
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
   * Looks up gson from AppComponent on each get() without caching. A null result fails with the
   * given message.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // No DoubleCheck wraps this adapter, so gson() is asked again each time the model injector
      // needs it.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Looks up imageLoader from AppComponent on each get() without caching. A null result fails with the
   * given message.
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
   * Looks up repositoryManager from AppComponent on each get() without caching. A null result fails with the
   * given message.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Read by the model factory; since the model provider is memoized, this normally runs when
      // the first model is built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Looks up rxErrorHandler from AppComponent on each get() without caching. A null result fails with the
   * given message.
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
}
