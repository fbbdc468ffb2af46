/*
 * Wires the objects RefundForDeleteCardActivity needs, combining a RefundForDeleteCardModule with
 * shared services from an AppComponent, and injects the resulting presenter into the activity.
 * Builder holds both inputs and build() fails fast when either is missing. The private constructor
 * runs initialize, which creates providers in dependency order, ending with the activity's members
 * injector. The model, the module's Model and View bindings and the presenter are cached per
 * component instance. The nested provider wrappers call AppComponent on every request.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.RefundForDeleteCardModule;
import com.talvatro.tft.di.module.RefundForDeleteCardModule_ProvideRefundModelFactory;
import com.talvatro.tft.di.module.RefundForDeleteCardModule_ProvideRefundViewFactory;
import com.talvatro.tft.mvp.contract.RefundForDeleteCardContract;
import com.talvatro.tft.mvp.model.RefundForDeleteCardModel;
import com.talvatro.tft.mvp.model.RefundForDeleteCardModel_Factory;
import com.talvatro.tft.mvp.model.RefundForDeleteCardModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.RefundForDeleteCardPresenter;
import com.talvatro.tft.mvp.presenter.RefundForDeleteCardPresenter_Factory;
import com.talvatro.tft.mvp.presenter.RefundForDeleteCardPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.RefundForDeleteCardActivity;
import com.talvatro.tft.mvp.ui.activity.RefundForDeleteCardActivity_MembersInjector;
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
 * Each field is assigned exactly once inside initialize while the object is being constructed;
 * afterwards the only reader is inject.
 */
public final class DaggerRefundForDeleteCardComponent implements RefundForDeleteCardComponent {
  private MembersInjector<RefundForDeleteCardActivity> refundForDeleteCardActivityMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<RefundForDeleteCardPresenter> refundForDeleteCardPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<RefundForDeleteCardModel> refundForDeleteCardModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached, so one component always passes the same RefundForDeleteCardModel to the module's Model
   * binding; a separate component makes a separate model.
   */
  private Provider<RefundForDeleteCardModel> refundForDeleteCardModelProvider;

  private Provider<RefundForDeleteCardContract.Model> provideRefundModelProvider;

  private Provider<RefundForDeleteCardContract.View> provideRefundViewProvider;

  /**
   * Scoped to this component: two activities injected through the same instance receive the
   * identical presenter.
   */
  private Provider<RefundForDeleteCardPresenter> refundForDeleteCardPresenterProvider;

  /**
   * Construction goes only through Builder.build(), which has checked both inputs, so initialize
   * uses the builder's fields without further null tests.
   */
  private DaggerRefundForDeleteCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider field values at the time it runs, so a provider must be
   * assigned before any line that passes it on; otherwise null would be stored. No get() occurs
   * here, which means AppComponent is not queried and no model, view binding or presenter is built
   * until inject runs.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Receives the uncached wrappers, so each presenter field injection fetches the error handler,
    // application, image loader and app manager from AppComponent again.
    this.refundForDeleteCardPresenterMembersInjector =
        RefundForDeleteCardPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.refundForDeleteCardModelMembersInjector =
        RefundForDeleteCardModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The factory combines the model's field injector (Gson and Application) with the repository
    // manager. DoubleCheck keeps the first instance it creates and locks during that creation, so
    // racing first calls still share one model.
    this.refundForDeleteCardModelProvider =
        DoubleCheck.provider(
            RefundForDeleteCardModel_Factory.create(
                refundForDeleteCardModelMembersInjector, repositoryManagerProvider));
    // The module adapts the cached concrete model to RefundForDeleteCardContract.Model; wrapping
    // in DoubleCheck keeps that binding stable across calls.
    this.provideRefundModelProvider =
        DoubleCheck.provider(
            RefundForDeleteCardModule_ProvideRefundModelFactory.create(
                builder.refundForDeleteCardModule, refundForDeleteCardModelProvider));
    // Needs only the module instance, whose presence build() enforced.
    this.provideRefundViewProvider =
        DoubleCheck.provider(
            RefundForDeleteCardModule_ProvideRefundViewFactory.create(
                builder.refundForDeleteCardModule));
    // The presenter takes its field injector and the Model and View bindings; its first get()
    // cascades into creating the model and both bindings.
    this.refundForDeleteCardPresenterProvider =
        DoubleCheck.provider(
            RefundForDeleteCardPresenter_Factory.create(
                refundForDeleteCardPresenterMembersInjector,
                provideRefundModelProvider,
                provideRefundViewProvider));
    this.refundForDeleteCardActivityMembersInjector =
        RefundForDeleteCardActivity_MembersInjector.create(refundForDeleteCardPresenterProvider);
  }

  /**
   * Obtains the cached presenter and sets it on the activity; only the first call on a component
   * does the construction work, and later calls share the result.
   */
  @Override
  public void inject(RefundForDeleteCardActivity activity) {
    refundForDeleteCardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters are required but order-free; repeating one replaces the earlier value, and null
   * is never accepted.
   */
  public static final class Builder {
    private RefundForDeleteCardModule refundForDeleteCardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then AppComponent. For example, an empty builder fails with
     * "com.talvatro.tft.di.module.RefundForDeleteCardModule must be set" as an
     * IllegalStateException.
     */
    public RefundForDeleteCardComponent build() {
      if (refundForDeleteCardModule == null) {
        throw new IllegalStateException(
            RefundForDeleteCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundForDeleteCardComponent(this);
    }

    public Builder refundForDeleteCardModule(RefundForDeleteCardModule refundForDeleteCardModule) {
      // Passing null throws a NullPointerException right here, so an unset field at build() can
      // only mean the setter was skipped.
      this.refundForDeleteCardModule = Preconditions.checkNotNull(refundForDeleteCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every wrapper in this group forwards each get() to the matching AppComponent method, keeps
   * nothing, and converts a null return into a NullPointerException with the message shown.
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
   * Handed to both the presenter and model field injectors, so AppComponent.application() may be
   * called twice during one first injection.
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
   * Consumed only through the model's field injector, so within one component it is called once,
   * when the cached model is first created.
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
   * Supplies the model factory, which is behind DoubleCheck, so AppComponent.repositoryManager()
   * runs at most once per component.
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
