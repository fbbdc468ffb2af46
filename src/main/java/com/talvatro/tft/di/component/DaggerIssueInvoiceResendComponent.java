/*
 * Wires the objects behind the invoice-resend screen. A Builder collects a parent AppComponent and
 * the screen's View, build() checks that both are present, and initialize() links providers so
 * that inject() can fill an activity's fields. Shared framework objects (error handler,
 * Application, image loader, app manager, Gson, repository manager) are read from the AppComponent
 * through small adapter providers that reject null. The model and the presenter are each wrapped
 * in DoubleCheck, so one component instance hands out a single model and a single presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.IssueInvoiceResendContract;
import com.talvatro.tft.mvp.model.IssueInvoiceResendModel;
import com.talvatro.tft.mvp.model.IssueInvoiceResendModel_Factory;
import com.talvatro.tft.mvp.model.IssueInvoiceResendModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.IssueInvoiceResendPresenter;
import com.talvatro.tft.mvp.presenter.IssueInvoiceResendPresenter_Factory;
import com.talvatro.tft.mvp.presenter.IssueInvoiceResendPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceResendActivity;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceResendActivity_MembersInjector;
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

public final class DaggerIssueInvoiceResendComponent implements IssueInvoiceResendComponent {
  /**
   * Holds the same memoized provider as issueInvoiceResendModelProvider, typed as the contract's
   * Model so the presenter factory depends on the interface.
   */
  private Provider<IssueInvoiceResendContract.Model> bindIssueInvoiceResendModelProvider;

  private Provider<IssueInvoiceResendModel> issueInvoiceResendModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<IssueInvoiceResendPresenter> issueInvoiceResendPresenterMembersInjector;

  private Provider<IssueInvoiceResendPresenter> issueInvoiceResendPresenterProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<IssueInvoiceResendModel> issueInvoiceResendModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Returns the exact view object passed to the Builder on every get(); InstanceFactory wraps that
   * instance and builds nothing new.
   */
  private Provider<IssueInvoiceResendContract.View> viewProvider;

  private MembersInjector<IssueInvoiceResendActivity> issueInvoiceResendActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), after both inputs have been checked for
   * null.
   */
  private DaggerIssueInvoiceResendComponent(Builder builder) {
    initialize(builder);
  }

  public static IssueInvoiceResendComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives a field's current value, so a provider assigned later
   * would arrive as null. For example, gsonProvider is set before the model members injector, and
   * the model provider is set before the presenter factory. No AppComponent accessor runs here;
   * each adapter calls its accessor only when get() is invoked.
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
    this.issueInvoiceResendPresenterMembersInjector =
            IssueInvoiceResendPresenter_MembersInjector.create(
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.issueInvoiceResendModelMembersInjector =
        IssueInvoiceResendModel_MembersInjector.create(
            gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The first get() runs the model factory with its members injector and repository-manager
    // provider. Later calls return that same instance, guarded by double-checked locking.
    this.issueInvoiceResendModelProvider =
        DoubleCheck.provider(
            IssueInvoiceResendModel_Factory.create(
                issueInvoiceResendModelMembersInjector, repositoryManagerProvider));
    // The raw cast reuses the memoized model provider under the contract type, so the presenter
    // receives the same model instance the concrete provider returns.
    this.bindIssueInvoiceResendModelProvider =
        (Provider) issueInvoiceResendModelProvider;
    this.viewProvider =
        InstanceFactory.create(builder.view);
    // Also memoized, so every activity injected through this component shares one presenter, built
    // with the contract-typed model and the Builder's view.
    this.issueInvoiceResendPresenterProvider =
        DoubleCheck.provider(
            IssueInvoiceResendPresenter_Factory.create(
                issueInvoiceResendPresenterMembersInjector,
                bindIssueInvoiceResendModelProvider,
                viewProvider));
    this.issueInvoiceResendActivityMembersInjector =
        IssueInvoiceResendActivity_MembersInjector.create(
            issueInvoiceResendPresenterProvider);
  }

  /**
   * Delegates to the activity members injector, which was given only the presenter provider.
   * Because DoubleCheck defers creation, the presenter and model are not built during build().
   */
  @Override
  public void inject(IssueInvoiceResendActivity activity) {
    issueInvoiceResendActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(). Each setter rejects null at once, and calling a
   * setter twice keeps the last value.
   */
  public static final class Builder implements IssueInvoiceResendComponent.Builder {
    private AppComponent appComponent;

    private IssueInvoiceResendContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(IssueInvoiceResendContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * These checks catch a setter that was never called, since its field stays null. The message
     * names the missing type, e.g. "com.jess.arms.di.component.AppComponent must be set".
     */
    @Override
    public IssueInvoiceResendComponent build() {
      if (appComponent == null) {
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
          throw new IllegalStateException(IssueInvoiceResendContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerIssueInvoiceResendComponent(this);
    }
  }

  /**
   * Each adapter provider calls its AppComponent accessor on every get() and caches nothing. It
   * throws NullPointerException with the message below if the accessor returns null.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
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
   * Called whenever the model factory asks; the only caching is the DoubleCheck wrapped around the
   * model.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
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
}
