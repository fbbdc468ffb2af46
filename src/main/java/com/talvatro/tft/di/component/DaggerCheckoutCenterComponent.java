/*
 * Assembles the checkout-center screen from the shared AppComponent and a view object passed in
 * directly, with no module. Builder implements CheckoutCenterComponent.Builder, and builder()
 * returns it as that interface. initialize() links app-service adapters, the memoized concrete
 * model (reused as the contract model), the supplied view and a memoized presenter. inject()
 * places that presenter into a CheckoutCenterFragment.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CheckoutCenterContract;
import com.talvatro.tft.mvp.model.CheckoutCenterModel;
import com.talvatro.tft.mvp.model.CheckoutCenterModel_Factory;
import com.talvatro.tft.mvp.model.CheckoutCenterModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CheckoutCenterPresenter;
import com.talvatro.tft.mvp.presenter.CheckoutCenterPresenter_Factory;
import com.talvatro.tft.mvp.presenter.CheckoutCenterPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.CheckoutCenterFragment;
import com.talvatro.tft.mvp.ui.fragment.CheckoutCenterFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class DaggerCheckoutCenterComponent implements CheckoutCenterComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<CheckoutCenterPresenter> checkoutCenterPresenterMembersInjector;

  private MembersInjector<CheckoutCenterModel> checkoutCenterModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CheckoutCenterModel> checkoutCenterModelProvider;

  /**
   * Holds the same provider object as checkoutCenterModelProvider, typed as the contract model.
   */
  private Provider<CheckoutCenterContract.Model> bindCheckoutCenterModelProvider;

  /**
   * Wraps the view given to the builder rather than one produced by a module.
   */
  private Provider<CheckoutCenterContract.View> viewProvider;

  private Provider<CheckoutCenterPresenter> checkoutCenterPresenterProvider;

  private MembersInjector<CheckoutCenterFragment> checkoutCenterFragmentMembersInjector;

  private DaggerCheckoutCenterComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Declared to return the interface type, so callers can only use the setters and build() that
   * the interface lists.
   */
  public static CheckoutCenterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows dependencies, because each factory captures the provider references it
   * is given at that moment. Later fields must not be read before they are assigned.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.checkoutCenterPresenterMembersInjector = CheckoutCenterPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // gsonProvider is set in the middle of the argument list and passed on together with the
    // application provider.
    this.checkoutCenterModelMembersInjector = CheckoutCenterModel_MembersInjector.create(gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent), applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Memoized: the first get() creates the model from the repository manager and its members
    // injector, and later calls return the same one.
    this.checkoutCenterModelProvider = DoubleCheck.provider(CheckoutCenterModel_Factory.create(checkoutCenterModelMembersInjector, repositoryManagerProvider));
    // The concrete model's memoized provider is reused for the contract type through a raw cast.
    // The contract model and concrete model therefore resolve to one shared instance.
    this.bindCheckoutCenterModelProvider = (Provider) checkoutCenterModelProvider;
    // InstanceFactory returns the exact view object passed to the builder on every get(). build()
    // has already ensured that view is non-null.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Memoized per component: the presenter combines the shared model and the supplied view, and
    // its app-level members are then filled in.
    this.checkoutCenterPresenterProvider = DoubleCheck.provider(CheckoutCenterPresenter_Factory.create(checkoutCenterPresenterMembersInjector, bindCheckoutCenterModelProvider, viewProvider));
    this.checkoutCenterFragmentMembersInjector = CheckoutCenterFragment_MembersInjector.create(checkoutCenterPresenterProvider);
  }

  @Override
  public void inject(CheckoutCenterFragment fragment) {
    // The first call creates the presenter, and every later call on this component reuses it.
    checkoutCenterFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters are declared by the CheckoutCenterComponent.Builder interface. Each rejects null
   * immediately with a NullPointerException.
   */
  public static final class Builder implements CheckoutCenterComponent.Builder {
    private AppComponent appComponent;

    private CheckoutCenterContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CheckoutCenterContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The AppComponent is checked first, then the view. With neither set, the message names
     * AppComponent. Each call yields a new component, so two components built from one builder
     * share the view but not the presenter.
     */
    @Override
    public CheckoutCenterComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CheckoutCenterContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckoutCenterComponent(this);
    }
  }

  /**
   * Looks up the AppComponent on each get() with no caching. A null return becomes a
   * NullPointerException with the given message.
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
   * The one app service shared by the presenter and model members injectors.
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
   * Passed only to the presenter members injector.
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
   * Likewise passed only to the presenter members injector.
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
   * Supplies Gson to the model members injector only.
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
   * Requested only when the memoized model is first created.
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
