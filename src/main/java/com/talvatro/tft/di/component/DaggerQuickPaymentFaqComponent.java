package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.QuickPaymentFaqContract;
import com.talvatro.tft.mvp.model.QuickPaymentFaqModel;
import com.talvatro.tft.mvp.model.QuickPaymentFaqModel_Factory;
import com.talvatro.tft.mvp.model.QuickPaymentFaqModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.QuickPaymentFaqPresenter;
import com.talvatro.tft.mvp.presenter.QuickPaymentFaqPresenter_Factory;
import com.talvatro.tft.mvp.presenter.QuickPaymentFaqPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.QuickPaymentFaqActivity;
import com.talvatro.tft.mvp.ui.activity.QuickPaymentFaqActivity_MembersInjector;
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
 * Wires the graph for one QuickPaymentFaqActivity. The AppComponent supplies the shared services and the builder supplies the view. The model and presenter providers are created here, once per component.
 */
public final class DaggerQuickPaymentFaqComponent implements QuickPaymentFaqComponent {
  private Provider<Gson> gsonProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<QuickPaymentFaqModel> quickPaymentFaqModelMembersInjector;

  private Provider<QuickPaymentFaqModel> quickPaymentFaqModelProvider;

  private Provider<QuickPaymentFaqContract.Model> bindQuickPaymentFaqModelProvider;

  private Provider<QuickPaymentFaqContract.View> viewProvider;

  private MembersInjector<QuickPaymentFaqPresenter> quickPaymentFaqPresenterMembersInjector;

  private Provider<QuickPaymentFaqPresenter> quickPaymentFaqPresenterProvider;

  private MembersInjector<QuickPaymentFaqActivity> quickPaymentFaqActivityMembersInjector;

  private DaggerQuickPaymentFaqComponent(Builder builder) {
    initialize(builder);
  }

  public static QuickPaymentFaqComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is dependency order. Each create call captures the provider fields as they
   * are now, so moving a line above the field it reads would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.quickPaymentFaqModelMembersInjector = QuickPaymentFaqModel_MembersInjector.create(gsonProvider, applicationProvider);
    // The model gets its repository manager through the factory.
    this.quickPaymentFaqModelProvider = DoubleCheck.provider(QuickPaymentFaqModel_Factory.create(quickPaymentFaqModelMembersInjector, repositoryManagerProvider));
    // One provider serves both the concrete model type and the contract type.
    this.bindQuickPaymentFaqModelProvider = (Provider) quickPaymentFaqModelProvider;
    // Returns the exact view instance given to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.quickPaymentFaqPresenterMembersInjector = QuickPaymentFaqPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // Must follow the model and view providers, because it reads both.
    this.quickPaymentFaqPresenterProvider = DoubleCheck.provider(QuickPaymentFaqPresenter_Factory.create(quickPaymentFaqPresenterMembersInjector, bindQuickPaymentFaqModelProvider, viewProvider));
    this.quickPaymentFaqActivityMembersInjector = QuickPaymentFaqActivity_MembersInjector.create(quickPaymentFaqPresenterProvider);
  }

  @Override
  public void inject(QuickPaymentFaqActivity quickPaymentFaqActivity) {
    quickPaymentFaqActivityMembersInjector.injectMembers(quickPaymentFaqActivity);
  }

  /**
   * appComponent and view must both be set before build(). A missing one raises
   * IllegalStateException that names its type.
   */
  public static final class Builder implements QuickPaymentFaqComponent.Builder {
    private AppComponent appComponent;

    private QuickPaymentFaqContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(QuickPaymentFaqContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QuickPaymentFaqComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QuickPaymentFaqContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuickPaymentFaqComponent(this);
    }
  }

  /**
   * Looks up appManager from AppComponent on each get() without caching. A null result fails with the
   * given message.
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
   * Looks up application from AppComponent on each get() without caching. A null result fails with the
   * given message.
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
   * Looks up gson from AppComponent on each get() without caching. A null result fails with the
   * given message.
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
   * Looks up imageLoader from AppComponent on each get() without caching. A null result fails with the
   * given message.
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
   * Looks up repositoryManager from AppComponent on each get() without caching. A null result fails with the
   * given message.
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
   * Looks up rxErrorHandler from AppComponent on each get() without caching. A null result fails with the
   * given message.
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
