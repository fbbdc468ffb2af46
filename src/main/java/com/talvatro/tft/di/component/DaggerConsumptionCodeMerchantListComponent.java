/*
 * Builds the object graph for the consumption-code merchant list screen. A Builder collects an
 * AppComponent and the screen's View, and build() rejects either one missing. initialize() wraps
 * the AppComponent's accessors in adapter providers and feeds them to members injectors for the
 * presenter and the model. It then creates a cached model and a cached presenter that combines
 * that model with the View. inject() gives that presenter to a
 * ConsumptionCodeMerchantListActivity. Call order is builder(), both setters in either order,
 * build(), then inject().
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ConsumptionCodeMerchantListContract;
import com.talvatro.tft.mvp.model.ConsumptionCodeMerchantListModel;
import com.talvatro.tft.mvp.model.ConsumptionCodeMerchantListModel_Factory;
import com.talvatro.tft.mvp.model.ConsumptionCodeMerchantListModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ConsumptionCodeMerchantListPresenter;
import com.talvatro.tft.mvp.presenter.ConsumptionCodeMerchantListPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ConsumptionCodeMerchantListPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.ConsumptionCodeMerchantListActivity;
import com.talvatro.tft.mvp.ui.activity.ConsumptionCodeMerchantListActivity_MembersInjector;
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

public final class DaggerConsumptionCodeMerchantListComponent implements ConsumptionCodeMerchantListComponent {
  /**
   * Every provider and injector field is assigned once by initialize() during construction and is
   * read only afterwards.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<ConsumptionCodeMerchantListPresenter> consumptionCodeMerchantListPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<ConsumptionCodeMerchantListModel> consumptionCodeMerchantListModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ConsumptionCodeMerchantListModel> consumptionCodeMerchantListModelProvider;

  /**
   * This holds the contract Model binding for this screen. It is the model's own cached provider
   * seen through the contract type, not a separate instance.
   */
  private Provider<ConsumptionCodeMerchantListContract.Model> bindDcepBusinessMapModelProvider;

  private Provider<ConsumptionCodeMerchantListContract.View> viewProvider;

  private Provider<ConsumptionCodeMerchantListPresenter> consumptionCodeMerchantListPresenterProvider;

  private MembersInjector<ConsumptionCodeMerchantListActivity> consumptionCodeMerchantListActivityMembersInjector;

  /**
   * Reached only from Builder.build(), after both required inputs have been checked.
   */
  private DaggerConsumptionCodeMerchantListComponent(Builder builder) {
    initialize(builder);
  }

  public static ConsumptionCodeMerchantListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Needed for the raw Provider cast below, which reuses the concrete model provider as a
   * contract-typed one.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters must be created before the injectors that take them as arguments. If a field
    // were read before its assignment, null would be captured.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.consumptionCodeMerchantListPresenterMembersInjector = ConsumptionCodeMerchantListPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // After the model is constructed, its members injector fills it with Gson and the Application.
    // The Application adapter is the same one the presenter injector uses.
    this.consumptionCodeMerchantListModelMembersInjector = ConsumptionCodeMerchantListModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck builds the model on the first get(), from the repository manager plus the
    // injector above, and returns that instance on every later get().
    this.consumptionCodeMerchantListModelProvider = DoubleCheck.provider(ConsumptionCodeMerchantListModel_Factory.create(consumptionCodeMerchantListModelMembersInjector, repositoryManagerProvider));
    // The contract binding shares the model's singleton provider
    this.bindDcepBusinessMapModelProvider = (Provider) consumptionCodeMerchantListModelProvider;
    // Each get() returns the exact View passed to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    // One presenter per component. It is built on first use from the shared model and the View,
    // then has the four app-wide objects injected into its fields.
    this.consumptionCodeMerchantListPresenterProvider = DoubleCheck.provider(ConsumptionCodeMerchantListPresenter_Factory.create(consumptionCodeMerchantListPresenterMembersInjector, bindDcepBusinessMapModelProvider, viewProvider));
    this.consumptionCodeMerchantListActivityMembersInjector = ConsumptionCodeMerchantListActivity_MembersInjector.create(consumptionCodeMerchantListPresenterProvider);
  }

  @Override
  public void inject(ConsumptionCodeMerchantListActivity activity) {
    // Fills the activity's injected field from the cached presenter provider. A second call on the
    // same component supplies the same presenter.
    consumptionCodeMerchantListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder implements ConsumptionCodeMerchantListComponent.Builder {
    private AppComponent appComponent;

    private ConsumptionCodeMerchantListContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException right away, so a null fails at the setter and
      // never reaches build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ConsumptionCodeMerchantListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ConsumptionCodeMerchantListComponent build() {
      // The AppComponent check runs first, so when both values are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ConsumptionCodeMerchantListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsumptionCodeMerchantListComponent(this);
    }
  }

  /**
   * The adapter holds only the AppComponent and calls its accessor on each get(), without caching.
   * A null result becomes a NullPointerException with the fixed message at that moment.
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
   * On this path it is first called when the model is created. The model is cached after that, so
   * later presenter lookups do not call it again.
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
   * Read when the presenter's members are injected, which happens once because the presenter
   * provider is cached.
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
