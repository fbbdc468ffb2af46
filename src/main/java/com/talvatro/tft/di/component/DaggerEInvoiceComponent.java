/*
 * Wires the e-invoice screen: a view and an AppComponent go into Builder, and build() turns them
 * into a component whose inject() fills an EInvoiceActivity. initialize() links
 * AppComponent-backed adapters to the presenter and model members injectors, then to memoized
 * model and presenter providers. The presenter depends on the model through the contract binding
 * and on the view through a fixed-instance provider. Each adapter re-asks AppComponent on every
 * get() and throws if it answers null.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.EInvoiceContract;
import com.talvatro.tft.mvp.model.EInvoiceModel;
import com.talvatro.tft.mvp.model.EInvoiceModel_Factory;
import com.talvatro.tft.mvp.model.EInvoiceModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.EInvoicePresenter;
import com.talvatro.tft.mvp.presenter.EInvoicePresenter_Factory;
import com.talvatro.tft.mvp.presenter.EInvoicePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.EInvoiceActivity;
import com.talvatro.tft.mvp.ui.activity.EInvoiceActivity_MembersInjector;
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

/**
 * All graph state lives in these fields, set in initialize() and not changed afterwards; separate
 * component instances share nothing except the AppComponent they delegate to.
 */
public final class DaggerEInvoiceComponent implements EInvoiceComponent {
  private MembersInjector<EInvoiceModel> eInvoiceModelMembersInjector;

  /**
   * Memoized in initialize(), so at most one model exists per component, created on first demand.
   */
  private Provider<EInvoiceModel> eInvoiceModelProvider;

  private Provider<EInvoiceContract.Model> bindEInvoiceModelProvider;

  private Provider<EInvoiceContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Given the error handler, application, image loader and app manager providers, which supply the
   * presenter's injected members.
   */
  private MembersInjector<EInvoicePresenter> eInvoicePresenterMembersInjector;

  private Provider<EInvoicePresenter> eInvoicePresenterProvider;

  private MembersInjector<EInvoiceActivity> eInvoiceActivityMembersInjector;

  /**
   * Only reachable through Builder.build(), which guarantees both builder fields are non-null
   * before initialize() reads them.
   */
  private DaggerEInvoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static EInvoiceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each line reads only fields assigned on earlier lines. Moving a consumer above its provider
   * would leave it holding null and fail at injection time, not here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.eInvoicePresenterMembersInjector =
        EInvoicePresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.eInvoiceModelMembersInjector =
        EInvoiceModel_MembersInjector.create(
            gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // On first get() the factory constructs the model with the repository manager and applies the
    // Gson and Application members; later calls return that instance.
    this.eInvoiceModelProvider =
        DoubleCheck.provider(
            EInvoiceModel_Factory.create(
                eInvoiceModelMembersInjector, repositoryManagerProvider));
    // The contract binding shares the scoped model provider.
    this.bindEInvoiceModelProvider = (Provider) eInvoiceModelProvider;
    // Wraps the view given to the builder; every get() returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Memoized like the model: the first inject() builds the presenter, and later inject() calls
    // on this component reuse it.
    this.eInvoicePresenterProvider =
        DoubleCheck.provider(
            EInvoicePresenter_Factory.create(
                eInvoicePresenterMembersInjector, bindEInvoiceModelProvider, viewProvider));
    // Captures the presenter provider, so it must be the last assignment.
    this.eInvoiceActivityMembersInjector =
        EInvoiceActivity_MembersInjector.create(eInvoicePresenterProvider);
  }

  @Override
  public void inject(EInvoiceActivity activity) {
    // Injection is lazy: the model and presenter do not exist until this runs for the first time.
    eInvoiceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder implements EInvoiceComponent.Builder {
    private EInvoiceContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws NullPointerException at once on null; calling again overwrites the earlier view.
     */
    @Override
    public Builder view(EInvoiceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException when a setter was skipped, checking AppComponent first. If
     * only the view is missing, the message uses EInvoiceContract.View's canonical name.
     */
    @Override
    public EInvoiceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(EInvoiceContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerEInvoiceComponent(this);
    }
  }

  /**
   * Forwards each get() to appComponent.gson(); the result goes only to the model members
   * injector.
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
   * Its value is a constructor input of the model factory rather than an injected member.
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
   * Calls appComponent.appManager() on every get(); a null answer throws NullPointerException with
   * the message below.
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
   * A single adapter instance feeds both the presenter and the model members injectors.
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
   * The first adapter assigned in initialize(), used only by the presenter members injector.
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
