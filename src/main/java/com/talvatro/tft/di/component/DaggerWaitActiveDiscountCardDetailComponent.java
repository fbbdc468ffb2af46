/*
 * Builds the object graph for WaitActiveDiscountCardDetailActivity. The Builder collects an
 * AppComponent and a contract View, build() rejects either one if it is missing, and the private
 * constructor runs initialize() once to wire a chain of providers. App-wide objects are read from
 * the AppComponent through small forwarding providers. One model and one presenter are cached per
 * component instance by DoubleCheck wrappers. A caller must finish build() before calling
 * inject(), which hands the cached presenter to the activity.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.WaitActiveDiscountCardDetailContract;
import com.talvatro.tft.mvp.model.WaitActiveDiscountCardDetailModel;
import com.talvatro.tft.mvp.model.WaitActiveDiscountCardDetailModel_Factory;
import com.talvatro.tft.mvp.model.WaitActiveDiscountCardDetailModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.WaitActiveDiscountCardDetailPresenter;
import com.talvatro.tft.mvp.presenter.WaitActiveDiscountCardDetailPresenter_Factory;
import com.talvatro.tft.mvp.presenter.WaitActiveDiscountCardDetailPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.WaitActiveDiscountCardDetailActivity;
import com.talvatro.tft.mvp.ui.activity.WaitActiveDiscountCardDetailActivity_MembersInjector;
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

public final class DaggerWaitActiveDiscountCardDetailComponent implements WaitActiveDiscountCardDetailComponent {
  /**
   * Model contract provider; it is the same object as the concrete model provider under the
   * interface type, so both fields yield one shared model.
   */
  private Provider<WaitActiveDiscountCardDetailContract.Model>
      bindWaitActiveDiscountCardDetailActivityModelProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Fills the presenter's injected fields from the four app-wide providers after the presenter
   * factory has constructed it.
   */
  private MembersInjector<WaitActiveDiscountCardDetailPresenter>
      waitActiveDiscountCardDetailPresenterMembersInjector;

  /**
   * Wrapped in DoubleCheck, so every get() on one component returns the same presenter.
   */
  private Provider<WaitActiveDiscountCardDetailPresenter> waitActiveDiscountCardDetailPresenterProvider;

  private Provider<WaitActiveDiscountCardDetailModel> waitActiveDiscountCardDetailModelProvider;

  /**
   * Returns exactly the View given to the Builder, never a new one.
   */
  private Provider<WaitActiveDiscountCardDetailContract.View> viewProvider;

  private MembersInjector<WaitActiveDiscountCardDetailModel>
      waitActiveDiscountCardDetailModelMembersInjector;

  private MembersInjector<WaitActiveDiscountCardDetailActivity>
      waitActiveDiscountCardDetailActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerWaitActiveDiscountCardDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static WaitActiveDiscountCardDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures the provider objects it is passed.
   * A field used before its line runs, for example gsonProvider moved below the model members
   * injector, would be handed over as null.
   */
  private void initialize(final Builder builder) {
    // These forwarding providers do not call the AppComponent yet; they query it on each get().
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.waitActiveDiscountCardDetailPresenterMembersInjector =
        WaitActiveDiscountCardDetailPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.waitActiveDiscountCardDetailModelMembersInjector =
        WaitActiveDiscountCardDetailModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck caches the first model built. The factory gets the members injector that fills
    // the gson and application fields and the repository manager provider.
    this.waitActiveDiscountCardDetailModelProvider =
        DoubleCheck.provider(
            WaitActiveDiscountCardDetailModel_Factory.create(
                waitActiveDiscountCardDetailModelMembersInjector, repositoryManagerProvider));
    // An unchecked raw cast reuses the cached model provider as the contract Model provider, so
    // the presenter sees the same single model.
    this.bindWaitActiveDiscountCardDetailActivityModelProvider =
        (Provider) waitActiveDiscountCardDetailModelProvider;
    // builder.view is non-null here because build() rejects a missing view.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.waitActiveDiscountCardDetailPresenterProvider =
        DoubleCheck.provider(
            WaitActiveDiscountCardDetailPresenter_Factory.create(
                waitActiveDiscountCardDetailPresenterMembersInjector,
                bindWaitActiveDiscountCardDetailActivityModelProvider,
                viewProvider));
    this.waitActiveDiscountCardDetailActivityMembersInjector =
        WaitActiveDiscountCardDetailActivity_MembersInjector.create(
            waitActiveDiscountCardDetailPresenterProvider);
  }

  /**
   * Fills the activity's injected fields. Repeated calls on one component give the activity the
   * same cached presenter.
   */
  @Override
  public void inject(WaitActiveDiscountCardDetailActivity activity) {
    waitActiveDiscountCardDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder implements WaitActiveDiscountCardDetailComponent.Builder {
    private AppComponent appComponent;

    private WaitActiveDiscountCardDetailContract.View view;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so a null argument fails here, not
     * later in build().
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(WaitActiveDiscountCardDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * A missing input throws IllegalStateException naming its type, for example the AppComponent
     * canonical name followed by " must be set".
     */
    @Override
    public WaitActiveDiscountCardDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            WaitActiveDiscountCardDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaitActiveDiscountCardDetailComponent(this);
    }
  }

  /**
   * Forwards each get() to AppComponent.appManager() without caching. A null result throws
   * NullPointerException with the message below, so sharing depends on the AppComponent.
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
   * Same forwarding and null check, for the Application.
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
   * Same forwarding and null check, for Gson. Only the model members injector uses it.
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
   * Same forwarding and null check, for the ImageLoader.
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
   * Same forwarding and null check, for the repository manager passed to the model factory.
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
   * Same forwarding and null check, for the RxErrorHandler. The presenter members injector uses
   * it.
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
