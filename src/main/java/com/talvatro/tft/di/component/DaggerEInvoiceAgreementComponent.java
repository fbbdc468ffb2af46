/*
 * Builds the object graph for the e-invoice agreement screen. Builder collects a view and an
 * AppComponent, and build() passes them to initialize(), which chains the providers that end in
 * the activity's presenter. Objects owned by AppComponent enter through small adapter providers
 * that call the matching AppComponent method on each get() and reject a null result. The model and
 * presenter providers are memoized, so one component instance yields at most one of each. Nothing
 * is created until inject() first asks for the presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.EInvoiceAgreementContract;
import com.talvatro.tft.mvp.model.EInvoiceAgreementModel;
import com.talvatro.tft.mvp.model.EInvoiceAgreementModel_Factory;
import com.talvatro.tft.mvp.model.EInvoiceAgreementModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.EInvoiceAgreementPresenter;
import com.talvatro.tft.mvp.presenter.EInvoiceAgreementPresenter_Factory;
import com.talvatro.tft.mvp.presenter.EInvoiceAgreementPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.EInvoiceAgreementActivity;
import com.talvatro.tft.mvp.ui.activity.EInvoiceAgreementActivity_MembersInjector;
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
 * Every provider field is assigned once, in initialize(). Calling build() twice on one Builder
 * gives two components, each with its own model and presenter.
 */
public final class DaggerEInvoiceAgreementComponent implements EInvoiceAgreementComponent {
  /**
   * Handed to the model factory so that a constructed model also receives its Gson and Application
   * members.
   */
  private MembersInjector<EInvoiceAgreementModel> eInvoiceAgreementModelMembersInjector;

  private Provider<EInvoiceAgreementModel> eInvoiceAgreementModelProvider;

  private Provider<EInvoiceAgreementContract.Model> bindEInvoiceAgreementModelProvider;

  /**
   * Always returns the exact view object given to Builder.view(); no new view is made per call.
   */
  private Provider<EInvoiceAgreementContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<EInvoiceAgreementPresenter> eInvoiceAgreementPresenterMembersInjector;

  private Provider<EInvoiceAgreementPresenter> eInvoiceAgreementPresenterProvider;

  private MembersInjector<EInvoiceAgreementActivity> eInvoiceAgreementActivityMembersInjector;

  /**
   * Private, so a component comes only from Builder.build(). That method has already rejected a
   * missing view or AppComponent, so initialize() never reads null builder fields.
   */
  private DaggerEInvoiceAgreementComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder; both view() and appComponent() must be called before
   * build().
   */
  public static EInvoiceAgreementComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory or injector captures the current value of the fields
   * passed to it. If a provider were assigned after the line that reads it, that consumer would
   * hold null. The unchecked suppression covers the raw Provider cast below.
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
    this.eInvoiceAgreementPresenterMembersInjector =
        EInvoiceAgreementPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.eInvoiceAgreementModelMembersInjector =
        EInvoiceAgreementModel_MembersInjector.create(
            gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck makes the first get() create the model; later calls, from any thread, return
    // that same instance. So the contract binding and the presenter see one model per component.
    this.eInvoiceAgreementModelProvider =
        DoubleCheck.provider(
            EInvoiceAgreementModel_Factory.create(
                eInvoiceAgreementModelMembersInjector,
                repositoryManagerProvider));
    // The contract binding shares the scoped model provider.
    this.bindEInvoiceAgreementModelProvider =
        (Provider) eInvoiceAgreementModelProvider;
    this.viewProvider =
        InstanceFactory.create(builder.view);
    // Also memoized: the first request builds the presenter from the shared model, the view and
    // the presenter members injector. For example, two activities injected by one component
    // receive the same presenter object.
    this.eInvoiceAgreementPresenterProvider =
        DoubleCheck.provider(
            EInvoiceAgreementPresenter_Factory.create(
                eInvoiceAgreementPresenterMembersInjector,
                bindEInvoiceAgreementModelProvider,
                viewProvider));
    // Reads the presenter provider, so it must be assigned after it; this is why it comes last.
    this.eInvoiceAgreementActivityMembersInjector =
        EInvoiceAgreementActivity_MembersInjector.create(eInvoiceAgreementPresenterProvider);
  }

  /**
   * The first call on a component is what creates the model and presenter, since initialize() only
   * wires providers and never calls get().
   */
  @Override
  public void inject(EInvoiceAgreementActivity activity) {
    eInvoiceAgreementActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder implements EInvoiceAgreementComponent.Builder {
    private EInvoiceAgreementContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null view fails at once with a NullPointerException rather than at build(). A second call
     * replaces the stored view.
     */
    @Override
    public Builder view(EInvoiceAgreementContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * AppComponent is checked before the view. A Builder with neither set therefore reports
     * AppComponent's canonical name followed by " must be set".
     */
    @Override
    public EInvoiceAgreementComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(EInvoiceAgreementContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerEInvoiceAgreementComponent(this);
    }
  }

  /**
   * Each adapter holds one AppComponent and forwards get() to the matching method on every call
   * without caching, so reuse depends on AppComponent. A null from AppComponent becomes a
   * NullPointerException with the message below.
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
   * Supplies the repository manager that the model factory receives alongside the model members
   * injector.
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
   * Feeds the presenter members injector, as do the image-loader, application and error-handler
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
   * One instance of this adapter is shared by the presenter members injector and the model members
   * injector.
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
   * Assigned first in initialize(); its value reaches the presenter only through the presenter
   * members injector.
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
