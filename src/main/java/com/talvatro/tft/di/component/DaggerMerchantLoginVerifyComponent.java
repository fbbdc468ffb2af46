/*
 * Assembles the object graph behind the merchant login verification screen. The builder must
 * receive an AppComponent and the screen's view; build then calls initialize. initialize wraps
 * each needed AppComponent accessor in a null-checking provider and chains those into the model's
 * and presenter's member injectors and factories. The model and presenter sit behind DoubleCheck,
 * so a single component yields one of each, and inject passes that presenter into the activity.
 * Because providers are captured when each factory is created, initialize assigns them in
 * dependency order.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MerchantLoginVerifyContract;
import com.talvatro.tft.mvp.model.MerchantLoginVerifyModel;
import com.talvatro.tft.mvp.model.MerchantLoginVerifyModel_Factory;
import com.talvatro.tft.mvp.model.MerchantLoginVerifyModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MerchantLoginVerifyPresenter;
import com.talvatro.tft.mvp.presenter.MerchantLoginVerifyPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MerchantLoginVerifyPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MerchantLoginVerifyActivity;
import com.talvatro.tft.mvp.ui.activity.MerchantLoginVerifyActivity_MembersInjector;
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
 * Needed because of the raw-typed Provider assignment further down in initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerMerchantLoginVerifyComponent implements MerchantLoginVerifyComponent {
  /**
   * Alias of merchantLoginVerifyModelProvider under the contract's Model type; the presenter
   * depends on this interface view of the cached model.
   */
  private Provider<MerchantLoginVerifyContract.Model> bindMerchantLoginVerifyModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Built from the Gson and Application providers and applied to each model the factory creates.
   */
  private MembersInjector<MerchantLoginVerifyModel> merchantLoginVerifyModelMembersInjector;

  private Provider<MerchantLoginVerifyModel> merchantLoginVerifyModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<MerchantLoginVerifyPresenter> merchantLoginVerifyPresenterMembersInjector;

  private Provider<MerchantLoginVerifyPresenter> merchantLoginVerifyPresenterProvider;

  private Provider<MerchantLoginVerifyContract.View> viewProvider;

  /**
   * Holds the cached presenter provider and is used by inject.
   */
  private MembersInjector<MerchantLoginVerifyActivity> merchantLoginVerifyActivityMembersInjector;

  /**
   * Runs only from Builder.build, after both required inputs have been checked.
   */
  private DaggerMerchantLoginVerifyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: callers set appComponent and view, then call build.
   */
  public static MerchantLoginVerifyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, because a factory created before one of its providers
   * is assigned would hold null for it.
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

    // Receives the four app-wide providers from which the presenter's members are filled.
    this.merchantLoginVerifyPresenterMembersInjector =
        MerchantLoginVerifyPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.merchantLoginVerifyModelMembersInjector =
        MerchantLoginVerifyModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Caching wrapper: the model is constructed and member-injected at most once per component, on
    // the first get.
    this.merchantLoginVerifyModelProvider =
        DoubleCheck.provider(
            MerchantLoginVerifyModel_Factory.create(
                merchantLoginVerifyModelMembersInjector, repositoryManagerProvider));

    // Unchecked cast that shares the cached provider rather than creating a second model.
    this.bindMerchantLoginVerifyModelProvider = (Provider) merchantLoginVerifyModelProvider;

    // Fixed-instance provider around the builder's view, which build has already ensured is
    // non-null.
    this.viewProvider = InstanceFactory.create(builder.view);

    // Also cached, so repeated injection through this component sees one presenter tied to one
    // model and one view.
    this.merchantLoginVerifyPresenterProvider =
        DoubleCheck.provider(
            MerchantLoginVerifyPresenter_Factory.create(
                merchantLoginVerifyPresenterMembersInjector,
                bindMerchantLoginVerifyModelProvider,
                viewProvider));

    this.merchantLoginVerifyActivityMembersInjector =
        MerchantLoginVerifyActivity_MembersInjector.create(merchantLoginVerifyPresenterProvider);
  }

  @Override
  public void inject(MerchantLoginVerifyActivity activity) {
    // Delegates to the activity injector; the model and presenter are not created until this
    // point.
    merchantLoginVerifyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters fail fast on null via Preconditions, so build's checks catch only setters that were
   * never called; each setter returns the builder for chaining.
   */
  public static final class Builder implements MerchantLoginVerifyComponent.Builder {
    private AppComponent appComponent;

    private MerchantLoginVerifyContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MerchantLoginVerifyContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MerchantLoginVerifyComponent build() {
      // Example: calling view but not appComponent leaves appComponent null and throws here, with
      // AppComponent's name in the message.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            MerchantLoginVerifyContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantLoginVerifyComponent(this);
    }
  }

  /**
   * Forwards to appComponent.appManager on every get; each adapter below follows the same shape
   * for its own accessor.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the AppComponent surfaces as NullPointerException at injection time, not when
      // the component is built.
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
   * Supplies Gson to the model's member injector only.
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
   * Handed to the model factory together with the model injector.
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
   * Feeds the presenter's member injector and is never used by the model.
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
