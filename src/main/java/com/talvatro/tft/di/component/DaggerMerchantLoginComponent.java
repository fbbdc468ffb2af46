/*
 * Wires the merchant login screen's dependencies: a builder takes an AppComponent and the screen's
 * view, and initialize turns them into a chain of providers. App-wide objects (error handler,
 * application, image loader, app manager, Gson, repository manager) are fetched lazily from the
 * AppComponent through small adapter providers, each of which rejects null. These adapters feed
 * the member injectors and factories for the model and presenter. Both the model and the presenter
 * are wrapped in DoubleCheck, so one component instance creates at most one of each. inject then
 * gives that presenter to the activity.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MerchantLoginContract;
import com.talvatro.tft.mvp.model.MerchantLoginModel;
import com.talvatro.tft.mvp.model.MerchantLoginModel_Factory;
import com.talvatro.tft.mvp.model.MerchantLoginModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MerchantLoginPresenter;
import com.talvatro.tft.mvp.presenter.MerchantLoginPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MerchantLoginPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MerchantLoginActivity;
import com.talvatro.tft.mvp.ui.activity.MerchantLoginActivity_MembersInjector;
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

/**
 * The unchecked warning silenced here comes from the raw Provider cast in initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerMerchantLoginComponent implements MerchantLoginComponent {
  /**
   * Points at the same cached provider as merchantLoginModelProvider, typed as the contract's
   * Model so the presenter factory receives the interface rather than the concrete model.
   */
  private Provider<MerchantLoginContract.Model> bindMerchantLoginModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Set up from the Gson and Application providers and applied to a model after its factory
   * constructs it.
   */
  private MembersInjector<MerchantLoginModel> merchantLoginModelMembersInjector;

  private Provider<MerchantLoginModel> merchantLoginModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<MerchantLoginPresenter> merchantLoginPresenterMembersInjector;

  private Provider<MerchantLoginPresenter> merchantLoginPresenterProvider;

  private Provider<MerchantLoginContract.View> viewProvider;

  private MembersInjector<MerchantLoginActivity> merchantLoginActivityMembersInjector;

  /**
   * Private, so build is the only way in, and by then both builder fields are known to be
   * non-null.
   */
  private DaggerMerchantLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static MerchantLoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Field order matters: each provider is passed by value to the next factory, so a field used
   * before it is assigned would be captured as null.
   */
  private void initialize(final Builder builder) {

    // Adapters keep just the AppComponent reference, and nothing is fetched from it until get is
    // called.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Prepared with the four app-wide providers that the presenter's injected members draw from.
    this.merchantLoginPresenterMembersInjector =
        MerchantLoginPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.merchantLoginModelMembersInjector =
        MerchantLoginModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck caches the first model it builds, so construction and member injection happen
    // once per component instance however many times get is called.
    this.merchantLoginModelProvider =
        DoubleCheck.provider(
            MerchantLoginModel_Factory.create(
                merchantLoginModelMembersInjector, repositoryManagerProvider));

    // Raw cast: the same cached instance, retyped from MerchantLoginModel to the Model contract.
    this.bindMerchantLoginModelProvider = (Provider) merchantLoginModelProvider;

    // Wraps the view passed to the builder, so every get returns that one object.
    this.viewProvider = InstanceFactory.create(builder.view);

    // Cached like the model, giving one presenter per component, built with the single model and
    // the supplied view.
    this.merchantLoginPresenterProvider =
        DoubleCheck.provider(
            MerchantLoginPresenter_Factory.create(
                merchantLoginPresenterMembersInjector,
                bindMerchantLoginModelProvider,
                viewProvider));

    this.merchantLoginActivityMembersInjector =
        MerchantLoginActivity_MembersInjector.create(merchantLoginPresenterProvider);
  }

  @Override
  public void inject(MerchantLoginActivity activity) {
    // Sets the activity's presenter from the cached provider; the first call creates the model and
    // presenter, and later calls on this component receive the same ones.
    merchantLoginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs: the setters reject null at once, and build reports whichever
   * one was never set.
   */
  public static final class Builder implements MerchantLoginComponent.Builder {
    private AppComponent appComponent;

    private MerchantLoginContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Fails immediately with NullPointerException rather than deferring the error to build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MerchantLoginContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MerchantLoginComponent build() {
      // Reached only when a setter was skipped, since the setters never store null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            MerchantLoginContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantLoginComponent(this);
    }
  }

  /**
   * Bridges one AppComponent accessor into a Provider; the same pattern repeats for the other five
   * app-wide objects below.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No caching here: each call asks the AppComponent again, and a null result raises
     * NullPointerException with the message below.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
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
   * Gson adapter, used only by the model's member injector.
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

  public static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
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
   * Repository manager adapter, passed to the model factory alongside the model's member injector.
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
   * Error handler adapter, consumed only by the presenter's member injector.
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
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
