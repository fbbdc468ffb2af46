/*
 * Builds the object graph for the invoice history activity. A Builder takes an AppComponent and
 * the screen's view; build() checks both and passes them to a component whose initialize step
 * links the providers in dependency order. Nested adapters expose the AppComponent's shared
 * objects as Providers that call it on each get(). The model and presenter are cached per
 * component, with the presenter built from the model and view. inject() fills the activity's
 * fields through the presenter provider.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.IssueInvoiceHistoryContract;
import com.talvatro.tft.mvp.model.IssueInvoiceHistoryModel;
import com.talvatro.tft.mvp.model.IssueInvoiceHistoryModel_Factory;
import com.talvatro.tft.mvp.model.IssueInvoiceHistoryModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.IssueInvoiceHistoryPresenter;
import com.talvatro.tft.mvp.presenter.IssueInvoiceHistoryPresenter_Factory;
import com.talvatro.tft.mvp.presenter.IssueInvoiceHistoryPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceHistoryActivity;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceHistoryActivity_MembersInjector;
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

public final class DaggerIssueInvoiceHistoryComponent implements IssueInvoiceHistoryComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Cached model provider; bindIssueInvoiceHistoryModelProvider is this very object under the
   * contract type.
   */
  private Provider<IssueInvoiceHistoryModel> issueInvoiceHistoryModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<IssueInvoiceHistoryContract.Model> bindIssueInvoiceHistoryModelProvider;

  private Provider<IssueInvoiceHistoryContract.View> viewProvider;

  private Provider<IssueInvoiceHistoryPresenter> issueInvoiceHistoryPresenterProvider;

  private MembersInjector<IssueInvoiceHistoryPresenter> issueInvoiceHistoryPresenterMembersInjector;

  private MembersInjector<IssueInvoiceHistoryModel> issueInvoiceHistoryModelMembersInjector;

  private MembersInjector<IssueInvoiceHistoryActivity> issueInvoiceHistoryActivityMembersInjector;

  /**
   * Reached only through Builder.build(), after its checks for a missing AppComponent or view.
   */
  private DaggerIssueInvoiceHistoryComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call gives an independent, empty Builder, so separate screens can build separate
   * components.
   */
  public static IssueInvoiceHistoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: create calls capture the field values present at that moment, so
   * each provider is set before it is handed to a factory or injector, ending with the activity
   * injector.
   */
  private void initialize(final Builder builder) {
    // Creating the adapters only stores the AppComponent; its methods run later, when a get() is
    // called.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter injector is given four AppComponent-backed providers: error handler,
    // application, image loader and app manager.
    this.issueInvoiceHistoryPresenterMembersInjector = IssueInvoiceHistoryPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model injector takes Gson and the Application; gsonProvider has no other user in this
    // component.
    this.issueInvoiceHistoryModelMembersInjector = IssueInvoiceHistoryModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck keeps the first model created, so repeated get() calls on one component return a
    // single instance.
    this.issueInvoiceHistoryModelProvider = DoubleCheck.provider(IssueInvoiceHistoryModel_Factory.create(issueInvoiceHistoryModelMembersInjector, repositoryManagerProvider));
    // The bound model provider shares the same singleton-wrapped instance
    this.bindIssueInvoiceHistoryModelProvider = (Provider) issueInvoiceHistoryModelProvider;
    // Every get() returns the builder's view, which build() has already confirmed was set.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is likewise cached once per component and depends on the shared model provider
    // and the view.
    this.issueInvoiceHistoryPresenterProvider = DoubleCheck.provider(IssueInvoiceHistoryPresenter_Factory.create(issueInvoiceHistoryPresenterMembersInjector, bindIssueInvoiceHistoryModelProvider, viewProvider));
    // Created last because it needs the presenter provider, which in turn needs all the providers
    // above.
    this.issueInvoiceHistoryActivityMembersInjector = IssueInvoiceHistoryActivity_MembersInjector.create(issueInvoiceHistoryPresenterProvider);
  }

  @Override
  public void inject(IssueInvoiceHistoryActivity activity) {
    // Uses the injector assigned at the end of initialize, so the full graph exists before the
    // activity is filled in.
    issueInvoiceHistoryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build(); setters can be repeated, and the last value is
   * kept.
   */
  public static final class Builder implements IssueInvoiceHistoryComponent.Builder {
    private AppComponent appComponent;

    private IssueInvoiceHistoryContract.View view;

    private Builder() {
    }

    @Override
    public DaggerIssueInvoiceHistoryComponent.Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException, so the field is either unset or
      // non-null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerIssueInvoiceHistoryComponent.Builder view(IssueInvoiceHistoryContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IssueInvoiceHistoryComponent build() {
      // Example: builder().appComponent(c).build() without view passes this check, then throws
      // IllegalStateException with the view contract's canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(IssueInvoiceHistoryContract.View.class.getCanonicalName() + " must be set");
      }
      // Fields are read once during initialization, so changing this builder afterwards has no
      // effect on the returned component.
      return new DaggerIssueInvoiceHistoryComponent(this);
    }
  }

  /**
   * Each get() asks appComponent.application() afresh and rejects a null result with
   * NullPointerException; both the presenter and model injectors depend on it.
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
   * Same adapter pattern for Gson, used only by the model's members injector.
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
   * Same adapter pattern for the image loader, used only by the presenter's members injector.
   */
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
   * Same adapter pattern for the app manager, used only by the presenter's members injector.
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

  /**
   * Same adapter pattern for the error handler, used only by the presenter's members injector.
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
   * Same adapter pattern for the repository manager, used only by the model factory.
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
