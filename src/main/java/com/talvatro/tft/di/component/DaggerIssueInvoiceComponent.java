/*
 * Builds the issue-invoice screen's object graph and injects its presenter into an
 * IssueInvoiceActivity. The Builder takes an AppComponent and the screen's View directly.
 * initialize chains adapter Providers over the AppComponent into a cached IssueInvoiceModel. It
 * exposes that same model under the contract Model type and feeds it, together with the View, into
 * a cached presenter. Both Builder inputs must be set before build(), and AppComponent lookups
 * happen lazily when inject first needs the presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.IssueInvoiceContract;
import com.talvatro.tft.mvp.model.IssueInvoiceModel;
import com.talvatro.tft.mvp.model.IssueInvoiceModel_Factory;
import com.talvatro.tft.mvp.model.IssueInvoiceModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.IssueInvoicePresenter;
import com.talvatro.tft.mvp.presenter.IssueInvoicePresenter_Factory;
import com.talvatro.tft.mvp.presenter.IssueInvoicePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceActivity;
import com.talvatro.tft.mvp.ui.activity.IssueInvoiceActivity_MembersInjector;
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

public final class DaggerIssueInvoiceComponent implements IssueInvoiceComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IssueInvoicePresenter> issueInvoicePresenterProvider;

  private MembersInjector<IssueInvoicePresenter> issueInvoicePresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<IssueInvoiceModel> issueInvoiceModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<IssueInvoiceModel> issueInvoiceModelProvider;

  /**
   * Same cached object as issueInvoiceModelProvider, viewed through the contract Model type.
   */
  private Provider<IssueInvoiceContract.Model> bindIssueInvoiceModelProvider;

  /**
   * Returns the exact View handed to the Builder on every get().
   */
  private Provider<IssueInvoiceContract.View> viewProvider;

  private MembersInjector<IssueInvoiceActivity> issueInvoiceActivityMembersInjector;

  private DaggerIssueInvoiceComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Typed as the component's Builder interface, so callers see only appComponent, view and build.
   */
  public static IssueInvoiceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that consumes it. For example, gsonProvider and
   * applicationProvider feed the model injector, and the model and view providers feed the
   * presenter factory. The AppComponent adapters only store the reference here.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.issueInvoicePresenterMembersInjector = IssueInvoicePresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.issueInvoiceModelMembersInjector = IssueInvoiceModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck keeps the first model created, so repeated get() calls on this component return
    // one IssueInvoiceModel.
    this.issueInvoiceModelProvider = DoubleCheck.provider(IssueInvoiceModel_Factory.create(issueInvoiceModelMembersInjector, repositoryManagerProvider));
    // A cast rather than a new provider, so the contract binding shares the concrete provider's
    // cache and never produces a second model.
    this.bindIssueInvoiceModelProvider = (Provider) this.issueInvoiceModelProvider;
    // No caching wrapper is needed because this provider holds a single fixed instance.
    // builder.view is non-null here because build() rejected a missing view.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The cached presenter receives the shared model and the Builder's View. Two activities
    // injected by one component instance get the same presenter.
    this.issueInvoicePresenterProvider = DoubleCheck.provider(IssueInvoicePresenter_Factory.create(issueInvoicePresenterMembersInjector, bindIssueInvoiceModelProvider, viewProvider));
    this.issueInvoiceActivityMembersInjector = IssueInvoiceActivity_MembersInjector.create(issueInvoicePresenterProvider);
  }

  @Override
  public void inject(IssueInvoiceActivity activity) {
    // Triggers presenter creation on first use. A null from any AppComponent method then surfaces
    // here as a NullPointerException from an adapter.
    issueInvoiceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters throw on null immediately. build() checks appComponent before view, so with both
   * unset the IllegalStateException names AppComponent.
   */
  public static final class Builder implements IssueInvoiceComponent.Builder {
    private AppComponent appComponent;

    private IssueInvoiceContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(IssueInvoiceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IssueInvoiceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(IssueInvoiceContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerIssueInvoiceComponent(this);
    }
  }

  /**
   * Fetches the error handler from the AppComponent on each get(), without caching.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Turns a null from the AppComponent into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application lookup shared by the presenter and model injectors.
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
   * Image loader lookup for the presenter's members injector.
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
   * App manager lookup for the presenter's members injector.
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
   * Gson lookup used only by the model's members injector.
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
   * Repository manager lookup passed to the model factory; like the other adapters, it asks the
   * AppComponent again on every call.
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
