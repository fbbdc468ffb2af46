/*
 * Assembles everything RefundForAccountActivity needs from a RefundForAccountModule and an
 * AppComponent, then sets the injected presenter on the activity. Builder gathers the two inputs
 * and build() refuses to continue if either is absent. The constructor then runs initialize, which
 * links providers in the order their dependencies require. RefundForAccountModel, the module's
 * Model and View bindings and RefundPresenter are each made once per component. The nested
 * AppComponent wrappers are asked again on every use.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.RefundForAccountModule;
import com.talvatro.tft.di.module.RefundForAccountModule_ProvideRefundModelFactory;
import com.talvatro.tft.di.module.RefundForAccountModule_ProvideRefundViewFactory;
import com.talvatro.tft.mvp.contract.RefundForAccountContract;
import com.talvatro.tft.mvp.model.RefundForAccountModel;
import com.talvatro.tft.mvp.model.RefundForAccountModel_Factory;
import com.talvatro.tft.mvp.model.RefundForAccountModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.RefundPresenter;
import com.talvatro.tft.mvp.presenter.RefundPresenter_Factory;
import com.talvatro.tft.mvp.presenter.RefundPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.RefundForAccountActivity;
import com.talvatro.tft.mvp.ui.activity.RefundForAccountActivity_MembersInjector;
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

/**
 * The fields form one graph per instance; initialize writes each exactly once and inject only
 * reads them.
 */
public final class DaggerRefundForAccountComponent implements RefundForAccountComponent {
  private MembersInjector<RefundForAccountActivity> refundForAccountActivityMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<RefundPresenter> refundPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<RefundForAccountModel> refundForAccountModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * DoubleCheck-wrapped, so the module's Model binding always receives the same
   * RefundForAccountModel from one component.
   */
  private Provider<RefundForAccountModel> refundForAccountModelProvider;

  private Provider<RefundForAccountContract.Model> provideRefundModelProvider;

  private Provider<RefundForAccountContract.View> provideRefundViewProvider;

  /**
   * One RefundPresenter per component: reusing a component for a second activity gives that
   * activity the same presenter object.
   */
  private Provider<RefundPresenter> refundPresenterProvider;

  /**
   * Reachable only through Builder.build(), so initialize can read builder.refundForAccountModule
   * and builder.appComponent as already checked non-null.
   */
  private DaggerRefundForAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run top to bottom because each create call copies the current field value; moving an
   * assignment below its first use would pass null. Nothing here calls get(), so AppComponent is
   * not queried and no model or presenter exists until the first inject.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Built from the uncached wrappers, so every presenter field injection asks AppComponent again
    // for the error handler, application, image loader and app manager.
    this.refundPresenterMembersInjector =
        RefundPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.refundForAccountModelMembersInjector =
        RefundForAccountModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The factory gets the model's field injector (Gson, Application) and the repository manager.
    // DoubleCheck stores the first result and synchronizes that first creation, so simultaneous
    // first calls yield a single model.
    this.refundForAccountModelProvider =
        DoubleCheck.provider(
            RefundForAccountModel_Factory.create(
                refundForAccountModelMembersInjector, repositoryManagerProvider));
    // The module takes the cached concrete model and exposes it as RefundForAccountContract.Model;
    // as a DoubleCheck provider it hands that same value back on every call.
    this.provideRefundModelProvider =
        DoubleCheck.provider(
            RefundForAccountModule_ProvideRefundModelFactory.create(
                builder.refundForAccountModule, refundForAccountModelProvider));
    // The View binding needs only the module, which build() guaranteed is set.
    this.provideRefundViewProvider =
        DoubleCheck.provider(
            RefundForAccountModule_ProvideRefundViewFactory.create(builder.refundForAccountModule));
    // RefundPresenter depends on the Model and View bindings and its own field injector; its first
    // get() triggers creation of the model and both bindings.
    this.refundPresenterProvider =
        DoubleCheck.provider(
            RefundPresenter_Factory.create(
                refundPresenterMembersInjector,
                provideRefundModelProvider,
                provideRefundViewProvider));
    this.refundForAccountActivityMembersInjector =
        RefundForAccountActivity_MembersInjector.create(refundPresenterProvider);
  }

  /**
   * Looks up the cached presenter and assigns it into the activity; the first call on a component
   * builds the chain, later calls reuse it.
   */
  @Override
  public void inject(RefundForAccountActivity activity) {
    refundForAccountActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Inputs can be given in either order; calling a setter twice keeps the later non-null value.
   */
  public static final class Builder {
    private RefundForAccountModule refundForAccountModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each missing input yields IllegalStateException with the class's canonical name; with
     * neither set, the module check runs first, so the message names RefundForAccountModule.
     */
    public RefundForAccountComponent build() {
      if (refundForAccountModule == null) {
        throw new IllegalStateException(
            RefundForAccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundForAccountComponent(this);
    }

    public Builder refundForAccountModule(RefundForAccountModule refundForAccountModule) {
      // Null is rejected immediately with a NullPointerException rather than deferred to build().
      this.refundForAccountModule = Preconditions.checkNotNull(refundForAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * These wrappers forward every get() to AppComponent with no caching. A null answer is turned
   * into a NullPointerException with the message shown.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the presenter and model field injectors, so AppComponent.application() can be
   * called twice during the first injection.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the model's field injector reads this, so it runs once per component, when the cached
   * model is created.
   */
  public static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the model factory behind DoubleCheck, so one component asks AppComponent for the
   * repository manager only once.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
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
