/*
 * Builds the object graph for the invoice-success screen. The caller sets an AppComponent and the
 * screen's View on the Builder and calls build(), which rejects a missing input; initialize() then
 * chains providers so that inject() can populate an activity. Framework services come from the
 * AppComponent through adapter providers, each failing fast on a null result. The model and the
 * presenter are memoized per component instance through DoubleCheck, and the presenter factory
 * takes the model, the view and a members injector for its framework fields.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.IssueInvoiceSuccessContract;
import com.talvatro.tft.mvp.model.IssueInvoiceSuccessModel;
import com.talvatro.tft.mvp.model.IssueInvoiceSuccessModel_Factory;
import com.talvatro.tft.mvp.model.IssueInvoiceSuccessModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.IssueInvoiceSuccessPresenter;
import com.talvatro.tft.mvp.presenter.IssueInvoiceSuccessPresenter_Factory;
import com.talvatro.tft.mvp.presenter.IssueInvoiceSuccessPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceSuccessActivity;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceSuccessActivity_MembersInjector;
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

public final class DaggerIssueInvoiceSuccessComponent implements IssueInvoiceSuccessComponent {
  /**
   * Aliases issueInvoiceSuccessModelProvider under the contract's Model type; both fields yield
   * one and the same model object.
   */
  private Provider<IssueInvoiceSuccessContract.Model> bindIssueInvoiceSuccessModelProvider;

  private Provider<IssueInvoiceSuccessModel> issueInvoiceSuccessModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<IssueInvoiceSuccessPresenter> issueInvoiceSuccessPresenterMembersInjector;

  private Provider<IssueInvoiceSuccessPresenter> issueInvoiceSuccessPresenterProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<IssueInvoiceSuccessModel> issueInvoiceSuccessModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Wraps the view supplied to the Builder, so get() always returns that instance rather than a
   * new one.
   */
  private Provider<IssueInvoiceSuccessContract.View> viewProvider;

  private MembersInjector<IssueInvoiceSuccessActivity> issueInvoiceSuccessActivityMembersInjector;

  private DaggerIssueInvoiceSuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static IssueInvoiceSuccessComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each create call captures the value a field holds
   * at that moment. The adapters must exist before the members injectors use them, and the model
   * provider must exist before the presenter factory. The AppComponent is not queried until some
   * provider's get() runs.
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
    this.issueInvoiceSuccessPresenterMembersInjector =
            IssueInvoiceSuccessPresenter_MembersInjector.create(
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.issueInvoiceSuccessModelMembersInjector =
        IssueInvoiceSuccessModel_MembersInjector.create(
            gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck lets the factory run once, on the first get(), with the members injector and
    // repository-manager provider; every later get() returns the cached model.
    this.issueInvoiceSuccessModelProvider =
        DoubleCheck.provider(
            IssueInvoiceSuccessModel_Factory.create(
                issueInvoiceSuccessModelMembersInjector, repositoryManagerProvider));
    // The unchecked raw cast avoids a second wrapper, so the presenter sees exactly the model
    // instance cached above.
    this.bindIssueInvoiceSuccessModelProvider =
        (Provider) issueInvoiceSuccessModelProvider;
    this.viewProvider =
        InstanceFactory.create(builder.view);
    // One presenter per component: DoubleCheck caches it after the first request, built from the
    // model, the view and the presenter members injector.
    this.issueInvoiceSuccessPresenterProvider =
        DoubleCheck.provider(
            IssueInvoiceSuccessPresenter_Factory.create(
                issueInvoiceSuccessPresenterMembersInjector,
                bindIssueInvoiceSuccessModelProvider,
                viewProvider));
    this.issueInvoiceSuccessActivityMembersInjector =
        IssueInvoiceSuccessActivity_MembersInjector.create(
            issueInvoiceSuccessPresenterProvider);
  }

  /**
   * Passes the activity to its members injector, which holds the memoized presenter provider. The
   * presenter and model are created lazily, not when the component is built.
   */
  @Override
  public void inject(IssueInvoiceSuccessActivity activity) {
    issueInvoiceSuccessActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Set appComponent and view before build(). Null arguments fail immediately in the setter, and a
   * repeated call replaces the earlier value.
   */
  public static final class Builder implements IssueInvoiceSuccessComponent.Builder {
    private AppComponent appComponent;

    private IssueInvoiceSuccessContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(IssueInvoiceSuccessContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * A setter that was never called leaves its field null, which these checks turn into an
     * IllegalStateException naming the missing type, e.g. "com.jess.arms.di.component.AppComponent
     * must be set".
     */
    @Override
    public IssueInvoiceSuccessComponent build() {
      if (appComponent == null) {
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
          throw new IllegalStateException(IssueInvoiceSuccessContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerIssueInvoiceSuccessComponent(this);
    }
  }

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

  /**
   * Reads the Application from the AppComponent on each call; it feeds both the presenter and
   * model members injectors.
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
   * Not cached at this level: each get() calls the AppComponent again. The model factory is
   * reached only through the memoized model provider.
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
