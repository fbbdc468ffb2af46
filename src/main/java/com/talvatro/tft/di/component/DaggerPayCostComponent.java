/*
 * Builds the object graph for the payment-code screen. An AppComponent supplies shared services,
 * and a PaymentCodeModule supplies the contract model and view. initialize chains these into
 * providers that end in a presenter, which is placed into a PaymentCodeActivity. Callers must get
 * a Builder from builder(), set both the module and the AppComponent, call build(), and only then
 * call inject. The model, module-supplied model, view and presenter providers are wrapped in
 * DoubleCheck, so each object is made once per component and shared, while the AppComponent
 * adapters ask the AppComponent again on every get.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.PayCostModule;
import com.talvatro.tft.di.module.PayCostModule_ProvidePayCostModelFactory;
import com.talvatro.tft.di.module.PayCostModule_ProvidePayCostViewFactory;
import com.talvatro.tft.mvp.contract.PayCostContract;
import com.talvatro.tft.mvp.model.PayCostModel;
import com.talvatro.tft.mvp.model.PayCostModel_Factory;
import com.talvatro.tft.mvp.model.PayCostModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.PayCostPresenter;
import com.talvatro.tft.mvp.presenter.PayCostPresenter_Factory;
import com.talvatro.tft.mvp.presenter.PayCostPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.PayCostActivity;
import com.talvatro.tft.mvp.ui.activity.PayCostActivity_MembersInjector;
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

public final class DaggerPayCostComponent implements PayCostComponent {
  /**
   * Cached provider of the concrete model, built from its members injector and the repository
   * manager. It is handed to the module, which returns it as the contract model.
   */
  private Provider<PayCostModel> payCostModelProvider;

  private Provider<PayCostContract.Model> providePayCostModelProvider;

  private Provider<PayCostContract.View> providePayCostViewProvider;

  /**
   * Cached presenter provider. The first get builds the presenter from the module's model and
   * view, and every later get returns that same instance.
   */
  private Provider<PayCostPresenter> payCostPresenterProvider;

  /**
   * Fills an activity's fields from payCostPresenterProvider, so it can only be set after that
   * provider exists.
   */
  private MembersInjector<PayCostActivity> payCostActivityMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<PayCostPresenter> payCostPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<PayCostModel> payCostModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Private, so instances only come from Builder.build, which has already checked that the module
   * and the AppComponent are present.
   */
  private DaggerPayCostComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here: each create call below receives the provider fields as they stand at
    // that moment. A provider must therefore be assigned before it is passed on, or null would be
    // passed in its place.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's member fields come from the error handler, application, image loader and app
    // manager providers.
    this.payCostPresenterMembersInjector =
        PayCostPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's member fields come from the Gson and application providers.
    this.payCostModelMembersInjector =
        PayCostModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck makes this lazy and cached: the model is built on the first get and reused for
    // the life of this component.
    this.payCostModelProvider =
        DoubleCheck.provider(
            PayCostModel_Factory.create(payCostModelMembersInjector, repositoryManagerProvider));
    this.providePayCostModelProvider =
        DoubleCheck.provider(
            PayCostModule_ProvidePayCostModelFactory.create(
                builder.payCostModule, payCostModelProvider));
    // The view depends only on the module, and like the model it is fetched once and then reused.
    this.providePayCostViewProvider =
        DoubleCheck.provider(PayCostModule_ProvidePayCostViewFactory.create(builder.payCostModule));
    this.payCostPresenterProvider =
        DoubleCheck.provider(
            PayCostPresenter_Factory.create(
                payCostPresenterMembersInjector,
                providePayCostModelProvider,
                providePayCostViewProvider));
    this.payCostActivityMembersInjector =
        PayCostActivity_MembersInjector.create(payCostPresenterProvider);
  }

  /**
   * The first call triggers building the model, view and presenter. A second activity injected
   * through the same component receives the same presenter object.
   */
  @Override
  public void inject(PayCostActivity activity) {
    payCostActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Setters reject null at once with a NullPointerException, and
   * build rejects any input that was never set.
   */
  public static final class Builder {
    private PayCostModule payCostModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder payCostModule(PayCostModule payCostModule) {
      this.payCostModule = Preconditions.checkNotNull(payCostModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * With only the AppComponent set, build throws IllegalStateException naming PayCostModule. The
     * module is checked first, so if both are missing the message names the module.
     */
    public PayCostComponent build() {
      if (payCostModule == null) {
        throw new IllegalStateException(PayCostModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayCostComponent(this);
    }
  }

  /**
   * Adapts one AppComponent method to a Provider. get does not cache, so each call asks the
   * AppComponent again, and a null answer throws a NullPointerException with the given message.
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
   * The application is shared by both members injectors, the presenter's and the model's.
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
   * The repository manager goes only to the model factory, not to either members injector.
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
