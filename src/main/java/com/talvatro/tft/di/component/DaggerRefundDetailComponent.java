/*
 * Builds the object graph for RefundDetailActivity from a RefundDetailModule and an AppComponent,
 * then fills the activity's injected members. The Builder collects both inputs, and build() checks
 * them before the constructor runs initialize. initialize wires the providers in dependency order:
 * the AppComponent-backed wrappers, the model, the module's Model and View bindings, the presenter
 * and last the activity injector. The model, both module bindings and the presenter are each
 * created once per component instance. The nested wrapper providers ask AppComponent again on
 * every get().
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.RefundDetailModule;
import com.talvatro.tft.di.module.RefundDetailModule_ProvideRefundDetailModelFactory;
import com.talvatro.tft.di.module.RefundDetailModule_ProvideRefundDetailViewFactory;
import com.talvatro.tft.mvp.contract.RefundDetailContract;
import com.talvatro.tft.mvp.model.RefundDetailModel;
import com.talvatro.tft.mvp.model.RefundDetailModel_Factory;
import com.talvatro.tft.mvp.model.RefundDetailModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.RefundDetailPresenter;
import com.talvatro.tft.mvp.presenter.RefundDetailPresenter_Factory;
import com.talvatro.tft.mvp.presenter.RefundDetailPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.RefundDetailActivity;
import com.talvatro.tft.mvp.ui.activity.RefundDetailActivity_MembersInjector;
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
 * Holds one wired graph. Every field is assigned once in initialize during construction and is
 * afterwards only read, through inject.
 */
public final class DaggerRefundDetailComponent implements RefundDetailComponent {
  private MembersInjector<RefundDetailActivity> refundDetailActivityMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<RefundDetailPresenter> refundDetailPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<RefundDetailModel> refundDetailModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Memoized, so one component hands the same RefundDetailModel to the module's Model binding
   * every time; a second component builds its own.
   */
  private Provider<RefundDetailModel> refundDetailModelProvider;

  private Provider<RefundDetailContract.Model> provideRefundDetailModelProvider;

  private Provider<RefundDetailContract.View> provideRefundDetailViewProvider;

  /**
   * Cached per component: injecting two activities with one component gives both the same
   * presenter instance.
   */
  private Provider<RefundDetailPresenter> refundDetailPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent; initialize reads both straight from the builder.
   */
  private DaggerRefundDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call reads the provider fields as they are at that moment, so a
   * field passed as an argument must be assigned on an earlier line or null would be captured. No
   * get() runs here, so no AppComponent method is called and nothing is built until inject.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter's field injector gets the uncached wrappers, so each injection asks
    // AppComponent again for the error handler, application, image loader and app manager.
    this.refundDetailPresenterMembersInjector =
        RefundDetailPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.refundDetailModelMembersInjector =
        RefundDetailModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The factory receives the model's field injector (Gson and Application) and the repository
    // manager. DoubleCheck keeps the first get() result and locks around that first call, so
    // concurrent callers still end up with one instance.
    this.refundDetailModelProvider =
        DoubleCheck.provider(
            RefundDetailModel_Factory.create(
                refundDetailModelMembersInjector, repositoryManagerProvider));
    // Converts the concrete model into the contract's Model type; both module bindings use
    // builder.refundDetailModule, which build() ensured is non-null.
    this.provideRefundDetailModelProvider =
        DoubleCheck.provider(
            RefundDetailModule_ProvideRefundDetailModelFactory.create(
                builder.refundDetailModule, refundDetailModelProvider));
    this.provideRefundDetailViewProvider =
        DoubleCheck.provider(
            RefundDetailModule_ProvideRefundDetailViewFactory.create(builder.refundDetailModule));
    // Resolving the presenter pulls the cached Model and View bindings, and through them the
    // cached model, so the first get() builds the whole chain.
    this.refundDetailPresenterProvider =
        DoubleCheck.provider(
            RefundDetailPresenter_Factory.create(
                refundDetailPresenterMembersInjector,
                provideRefundDetailModelProvider,
                provideRefundDetailViewProvider));
    this.refundDetailActivityMembersInjector =
        RefundDetailActivity_MembersInjector.create(refundDetailPresenterProvider);
  }

  /**
   * Resolves the presenter, building the chain on first use, and sets it on the activity; a repeat
   * call with the same component reuses the cached presenter.
   */
  @Override
  public void inject(RefundDetailActivity activity) {
    refundDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order and repeated; the last non-null value wins.
   */
  public static final class Builder {
    private RefundDetailModule refundDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing input; for example, calling only
     * appComponent(...) fails with "com.talvatro.tft.di.module.RefundDetailModule must be set".
     */
    public RefundDetailComponent build() {
      if (refundDetailModule == null) {
        throw new IllegalStateException(RefundDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundDetailComponent(this);
    }

    public Builder refundDetailModule(RefundDetailModule refundDetailModule) {
      // A null argument fails here with a NullPointerException, so build() sees null only when
      // this setter was never called.
      this.refundDetailModule = Preconditions.checkNotNull(refundDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each wrapper below calls the matching AppComponent method on every get() without caching. A
   * null result becomes a NullPointerException carrying the message shown.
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
   * Shared by the presenter and model field injectors, so a first injection can call
   * AppComponent.application() twice.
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
   * Read only by the model's field injector, so it runs once per component while the cached model
   * is first built.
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
   * Passed to the model factory, which sits behind DoubleCheck, so this wrapper is called once per
   * component.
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
