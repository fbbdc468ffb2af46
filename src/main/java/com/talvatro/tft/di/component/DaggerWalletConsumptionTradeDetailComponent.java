/*
 * Builds the object graph for WalletConsumptionTradeDetailActivity. A Builder takes an
 * AppComponent and the screen's contract View, checks both in build(), and passes itself to a
 * private constructor that wires providers once in initialize(). Shared objects such as Gson, the
 * repository manager and the error handler come from the AppComponent through forwarding
 * providers. The model and presenter are each created at most once per component by DoubleCheck.
 * inject() must run on a built component, and it gives the activity that single presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.WalletConsumptionTradeDetailContract;
import com.talvatro.tft.mvp.model.WalletConsumptionTradeDetailModel;
import com.talvatro.tft.mvp.model.WalletConsumptionTradeDetailModel_Factory;
import com.talvatro.tft.mvp.model.WalletConsumptionTradeDetailModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.WalletConsumptionTradeDetailPresenter;
import com.talvatro.tft.mvp.presenter.WalletConsumptionTradeDetailPresenter_Factory;
import com.talvatro.tft.mvp.presenter.WalletConsumptionTradeDetailPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.WalletConsumptionTradeDetailActivity;
import com.talvatro.tft.mvp.ui.activity.WalletConsumptionTradeDetailActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerWalletConsumptionTradeDetailComponent implements WalletConsumptionTradeDetailComponent {
  /**
   * Contract-typed view of the cached concrete model provider, which the presenter factory uses.
   */
  private Provider<WalletConsumptionTradeDetailContract.Model>
      bindWalletConsumptionTradeDetailModelProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Sets the presenter's error handler, application, image loader and app manager fields after
   * construction.
   */
  private MembersInjector<WalletConsumptionTradeDetailPresenter>
      walletConsumptionTradeDetailPresenterMembersInjector;

  /**
   * Caches one presenter per component through DoubleCheck.
   */
  private Provider<WalletConsumptionTradeDetailPresenter> walletConsumptionTradeDetailPresenterProvider;

  private Provider<WalletConsumptionTradeDetailModel> walletConsumptionTradeDetailModelProvider;

  /**
   * Always yields the View instance stored in the Builder.
   */
  private Provider<WalletConsumptionTradeDetailContract.View> viewProvider;

  private MembersInjector<WalletConsumptionTradeDetailModel>
      walletConsumptionTradeDetailModelMembersInjector;

  private MembersInjector<WalletConsumptionTradeDetailActivity>
      walletConsumptionTradeDetailActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after both required inputs have passed their checks.
   */
  private DaggerWalletConsumptionTradeDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static WalletConsumptionTradeDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them, since each create call keeps the
   * references it receives. Reordering could pass a still-null field into a factory.
   */
  private void initialize(final Builder builder) {
    // Each forwarding provider holds only the AppComponent and asks it for a value on every get().
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.walletConsumptionTradeDetailPresenterMembersInjector =
        WalletConsumptionTradeDetailPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.walletConsumptionTradeDetailModelMembersInjector =
        WalletConsumptionTradeDetailModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The first get() creates the model through the factory, using the repository manager provider
    // and the members injector for gson and application. DoubleCheck returns that instance
    // afterwards.
    this.walletConsumptionTradeDetailModelProvider =
        DoubleCheck.provider(
            WalletConsumptionTradeDetailModel_Factory.create(
                walletConsumptionTradeDetailModelMembersInjector, repositoryManagerProvider));
    // The raw, unchecked cast lets the contract provider share the cached concrete model instead
    // of creating another one.
    this.bindWalletConsumptionTradeDetailModelProvider = (Provider) walletConsumptionTradeDetailModelProvider;
    // The view cannot be null here because build() checked it.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.walletConsumptionTradeDetailPresenterProvider =
        DoubleCheck.provider(
            WalletConsumptionTradeDetailPresenter_Factory.create(
                walletConsumptionTradeDetailPresenterMembersInjector,
                bindWalletConsumptionTradeDetailModelProvider,
                viewProvider));
    this.walletConsumptionTradeDetailActivityMembersInjector =
        WalletConsumptionTradeDetailActivity_MembersInjector.create(
            walletConsumptionTradeDetailPresenterProvider);
  }

  /**
   * Injects the activity's fields. Injecting twice from the same component supplies the same
   * presenter both times.
   */
  @Override
  public void inject(WalletConsumptionTradeDetailActivity activity) {
    walletConsumptionTradeDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder implements WalletConsumptionTradeDetailComponent.Builder {
    private AppComponent appComponent;

    private WalletConsumptionTradeDetailContract.View view;

    private Builder() {
    }

    /**
     * A null AppComponent throws NullPointerException immediately rather than surfacing in
     * build().
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null View is rejected the same way at the call.
     */
    @Override
    public Builder view(WalletConsumptionTradeDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException with the missing type's canonical name and " must be set" if
     * either input was never set.
     */
    @Override
    public WalletConsumptionTradeDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            WalletConsumptionTradeDetailContract.View.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerWalletConsumptionTradeDetailComponent(this);
    }
  }

  /**
   * Returns AppComponent.appManager() on each call with no caching. A null result becomes a
   * NullPointerException carrying the message below.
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
   * Same null-checked forwarding, for the Application used by both the model and the presenter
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
   * Same null-checked forwarding, for Gson. Only the model members injector uses it.
   */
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

  /**
   * Same null-checked forwarding, for the ImageLoader given to the presenter.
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
   * Same null-checked forwarding, for the repository manager the model factory receives.
   */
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

  /**
   * Same null-checked forwarding, for the RxErrorHandler injected into the presenter.
   */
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
}
