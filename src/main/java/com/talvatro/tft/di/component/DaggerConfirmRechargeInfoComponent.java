/*
 * Builds the object graph for the recharge-confirmation screen. A Builder takes an AppComponent
 * and the screen's View, and build() checks that both are set. initialize() then turns them into a
 * chain of providers. App-wide objects are read through small adapter classes that call the
 * AppComponent. These objects feed members injectors and factories for the model and the
 * presenter, each cached for the life of the component. inject() then hands the cached presenter
 * to an OldCardConfirmRechargeInfoActivity. Call order is builder(), both setters in either order,
 * build(), then inject().
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ConfirmRechargeInfoContract;
import com.talvatro.tft.mvp.model.ConfirmRechargeInfoModel;
import com.talvatro.tft.mvp.model.ConfirmRechargeInfoModel_Factory;
import com.talvatro.tft.mvp.model.ConfirmRechargeInfoModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ConfirmRechargeInfoPresenter;
import com.talvatro.tft.mvp.presenter.ConfirmRechargeInfoPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ConfirmRechargeInfoPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.OldCardConfirmRechargeInfoActivity;
import com.talvatro.tft.mvp.ui.activity.OldCardConfirmRechargeInfoActivity_MembersInjector;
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

public final class DaggerConfirmRechargeInfoComponent implements ConfirmRechargeInfoComponent {
  /**
   * initialize() assigns every provider and injector field once, inside the constructor, and
   * nothing reassigns it later.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<ConfirmRechargeInfoPresenter> confirmRechargeInfoPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<ConfirmRechargeInfoModel> confirmRechargeInfoModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * DoubleCheck caches the model. The first get() builds it from the repository manager and runs
   * its Gson/Application members injector, and every later get() on this component returns that
   * same object.
   */
  private Provider<ConfirmRechargeInfoModel> confirmRechargeInfoModelProvider;

  private Provider<ConfirmRechargeInfoContract.Model> bindConfirmRechargeInfoModelProvider;

  private Provider<ConfirmRechargeInfoContract.View> viewProvider;

  private Provider<ConfirmRechargeInfoPresenter> confirmRechargeInfoPresenterProvider;

  private MembersInjector<OldCardConfirmRechargeInfoActivity> oldCardConfirmRechargeInfoActivityMembersInjector;

  /**
   * The constructor is private, so the only way in is Builder.build(), which has already rejected
   * a missing AppComponent or View.
   */
  private DaggerConfirmRechargeInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static ConfirmRechargeInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider cast below that reuses the model provider for the contract type would
   * otherwise raise an unchecked warning.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapters come first because the injectors and factories created below capture these
    // fields as arguments. Moving a creation above the field it reads would hand them null.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // After the presenter is constructed, this injector fills its fields with the error handler,
    // Application, image loader and app manager, in that argument order.
    this.confirmRechargeInfoPresenterMembersInjector = ConfirmRechargeInfoPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.confirmRechargeInfoModelMembersInjector = ConfirmRechargeInfoModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.confirmRechargeInfoModelProvider = DoubleCheck.provider(ConfirmRechargeInfoModel_Factory.create(confirmRechargeInfoModelMembersInjector, repositoryManagerProvider));
    // The contract binding shares the model's singleton provider
    this.bindConfirmRechargeInfoModelProvider = (Provider) confirmRechargeInfoModelProvider;
    // The View given to the builder is wrapped as is, so each get() returns that one instance.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is cached too. Each get() on this component yields one presenter, built with
    // the shared model and the builder's View, so repeated injections see the same object.
    this.confirmRechargeInfoPresenterProvider = DoubleCheck.provider(ConfirmRechargeInfoPresenter_Factory.create(confirmRechargeInfoPresenterMembersInjector, bindConfirmRechargeInfoModelProvider, viewProvider));
    this.oldCardConfirmRechargeInfoActivityMembersInjector = OldCardConfirmRechargeInfoActivity_MembersInjector.create(confirmRechargeInfoPresenterProvider);
  }

  @Override
  public void inject(OldCardConfirmRechargeInfoActivity activity) {
    // Sets the activity's injected field from the cached presenter provider. Injecting a second
    // activity through the same component gives it the same presenter.
    oldCardConfirmRechargeInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter returns the builder for chaining. A later call to the same setter replaces the
   * earlier value.
   */
  public static final class Builder implements ConfirmRechargeInfoComponent.Builder {
    private AppComponent appComponent;

    private ConfirmRechargeInfoContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once, so a null argument fails here rather
      // than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ConfirmRechargeInfoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ConfirmRechargeInfoComponent build() {
      // AppComponent is checked first, so if neither value was set the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ConfirmRechargeInfoContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmRechargeInfoComponent(this);
    }
  }

  /**
   * Each adapter keeps only the AppComponent and calls its accessor on every get(), with no
   * caching of its own. A null from the accessor becomes a NullPointerException at that call, not
   * when the component is built.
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
   * Read once, on the model's first get(). Because the model is cached, later calls never reach
   * this adapter again.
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
