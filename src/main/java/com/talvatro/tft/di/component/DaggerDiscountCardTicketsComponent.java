/*
 * Assembles the object graph for a DiscountCardTicketsFragment from an app-wide AppComponent and a
 * DiscountCardTicketsModule, then fills that fragment's injected members. A Builder collects both
 * inputs, and build() refuses to continue unless both are present. initialize() then wires
 * providers in dependency order: it reads shared services from the AppComponent, then builds the
 * model, the contract model and view from the module, then the presenter, and finally the fragment
 * injector. The model, contract bindings and presenter are wrapped in DoubleCheck, so each is
 * created once per component instance and then reused.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.DiscountCardTicketsModule;
import com.talvatro.tft.di.module.DiscountCardTicketsModule_ProvideModelFactory;
import com.talvatro.tft.di.module.DiscountCardTicketsModule_ProvideViewFactory;
import com.talvatro.tft.mvp.contract.DiscountCardTicketsContract;
import com.talvatro.tft.mvp.model.DiscountCardTicketsModel;
import com.talvatro.tft.mvp.model.DiscountCardTicketsModel_Factory;
import com.talvatro.tft.mvp.model.DiscountCardTicketsModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DiscountCardTicketsPresenter;
import com.talvatro.tft.mvp.presenter.DiscountCardTicketsPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DiscountCardTicketsPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.DiscountCardTicketsFragment;
import com.talvatro.tft.mvp.ui.fragment.DiscountCardTicketsFragment_MembersInjector;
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
 * Holds one wired graph; every fragment passed to inject() on the same instance shares the cached
 * model and presenter.
 */
public final class DaggerDiscountCardTicketsComponent implements DiscountCardTicketsComponent {
  private Provider<DiscountCardTicketsModel> discountCardTicketsModelProvider;

  private MembersInjector<DiscountCardTicketsModel> discountCardTicketsModelMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DiscountCardTicketsPresenter> discountCardTicketsPresenterProvider;

  private MembersInjector<DiscountCardTicketsPresenter>
      discountCardTicketsPresenterMembersInjector;

  /**
   * Supplies the contract-typed model by passing the cached DiscountCardTicketsModel through the
   * module's provide method.
   */
  private Provider<DiscountCardTicketsContract.Model> provideModelProvider;

  /**
   * Supplies the view from the module, with no dependencies of its own.
   */
  private Provider<DiscountCardTicketsContract.View> provideViewProvider;

  private MembersInjector<DiscountCardTicketsFragment> discountCardTicketsFragmentMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that both
   * inputs are non-null.
   */
  private DaggerDiscountCardTicketsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call receives provider fields by value, so a provider must be
   * assigned before any factory that uses it, or that factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter keeps only the AppComponent reference and asks it again on every get(), so
    // nothing is read from the AppComponent yet.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Injects fields into the presenter after its constructor runs, using the four app-wide
    // services.
    this.discountCardTicketsPresenterMembersInjector =
        DiscountCardTicketsPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // Gson and Application are set on the model's fields after construction; gsonProvider is
    // assigned just above for that reason.
    this.discountCardTicketsModelMembersInjector =
        DiscountCardTicketsModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck caches the first model built, so the contract binding and presenter get the same
    // model instance.
    this.discountCardTicketsModelProvider =
        DoubleCheck.provider(
            DiscountCardTicketsModel_Factory.create(
                discountCardTicketsModelMembersInjector, repositoryManagerProvider));
    // Also cached, so the module's provide method runs at most once for this component.
    this.provideModelProvider =
        DoubleCheck.provider(
            DiscountCardTicketsModule_ProvideModelFactory.create(
                builder.discountCardTicketsModule, discountCardTicketsModelProvider));
    // Caching means the module supplies the view once, even if the presenter is requested again.
    this.provideViewProvider =
        DoubleCheck.provider(
            DiscountCardTicketsModule_ProvideViewFactory.create(
                builder.discountCardTicketsModule));
    // The presenter takes the contract model and view in its constructor, then receives member
    // injection; caching yields one presenter per component.
    this.discountCardTicketsPresenterProvider =
        DoubleCheck.provider(
            DiscountCardTicketsPresenter_Factory.create(
                discountCardTicketsPresenterMembersInjector, provideModelProvider, provideViewProvider));
    // The fragment's injected members draw from the cached presenter provider.
    this.discountCardTicketsFragmentMembersInjector =
        DiscountCardTicketsFragment_MembersInjector.create(discountCardTicketsPresenterProvider);
  }

  /**
   * Fills the fragment's injected members; calling it on two fragments gives both the same
   * presenter.
   */
  @Override
  public void inject(DiscountCardTicketsFragment fragment) {
    discountCardTicketsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters reject null right away with a NullPointerException; build() catches any setter
   * that was never called.
   */
  public static final class Builder {
    private DiscountCardTicketsModule discountCardTicketsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, so a builder missing both inputs reports the module.
     */
    public DiscountCardTicketsComponent build() {
      if (discountCardTicketsModule == null) {
        throw new IllegalStateException(
            DiscountCardTicketsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscountCardTicketsComponent(this);
    }

    /**
     * Returns this so the setters can be chained before build().
     */
    public Builder discountCardTicketsModule(DiscountCardTicketsModule discountCardTicketsModule) {
      this.discountCardTicketsModule = Preconditions.checkNotNull(discountCardTicketsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.rxErrorHandler() into a Provider without caching; each get() calls the
   * method again.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from the AppComponent fails here with a NullPointerException carrying this message,
      // not later where the value is used.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of AppComponent.gson(); null is rejected on each get().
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
   * Provider view of AppComponent.imageLoader(), used only by the presenter's member injection.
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
   * Provider view of AppComponent.application(), shared by the presenter and model injectors.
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
   * Provider view of AppComponent.repositoryManager(), passed to the model's factory.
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
   * Provider view of AppComponent.appManager(); null is rejected the same way as in the other
   * adapters.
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
}
