/*
 * Builds the object graph for the payment-confirmation screen and injects it into
 * ConfirmPaymentActivity. The Builder collects a ConfirmPaymentModule and an AppComponent.
 * initialize then wires small adapter classes that read app-wide services from the AppComponent
 * into the model and presenter factories. The presenter provider ends up in the activity's members
 * injector. The model, both module bindings and the presenter are wrapped in DoubleCheck, so each
 * is created once per component instance and shared after that. A component can only be obtained
 * through Builder.build, which refuses to run unless both inputs are set.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.ConfirmPaymentModule;
import com.talvatro.tft.di.module.ConfirmPaymentModule_ProvideConfirmPaymentModelFactory;
import com.talvatro.tft.di.module.ConfirmPaymentModule_ProvideConfirmPaymentViewFactory;
import com.talvatro.tft.mvp.contract.ConfirmPaymentContract;
import com.talvatro.tft.mvp.model.ConfirmPaymentModel;
import com.talvatro.tft.mvp.model.ConfirmPaymentModel_Factory;
import com.talvatro.tft.mvp.model.ConfirmPaymentModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ConfirmPaymentPresenter;
import com.talvatro.tft.mvp.presenter.ConfirmPaymentPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ConfirmPaymentPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.ConfirmPaymentActivity;
import com.talvatro.tft.mvp.ui.activity.ConfirmPaymentActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerConfirmPaymentComponent implements ConfirmPaymentComponent {
  /**
   * Each provider or injector field is assigned once in initialize and never changed, so the whole
   * graph is fixed when the constructor returns.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<ConfirmPaymentPresenter> confirmPaymentPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<ConfirmPaymentModel> confirmPaymentModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ConfirmPaymentModel> confirmPaymentModelProvider;

  private Provider<ConfirmPaymentContract.Model> provideConfirmPaymentModelProvider;

  private Provider<ConfirmPaymentContract.View> provideConfirmPaymentViewProvider;

  /**
   * Scoped: the first get() builds the presenter and caches it, and every later get() on this
   * component returns that same instance.
   */
  private Provider<ConfirmPaymentPresenter> confirmPaymentPresenterProvider;

  private MembersInjector<ConfirmPaymentActivity> confirmPaymentActivityMembersInjector;

  /**
   * Private, so only Builder.build reaches it, and only after both inputs have been checked for
   * null.
   */
  private DaggerConfirmPaymentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each field is passed by value into the next factory when that factory is
   * created. A provider must be assigned before any line that uses it, and moving a line above its
   * inputs would hand the factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter factory below receives this injector, which fills the presenter's fields with
    // the error handler, Application, image loader and AppManager taken from the AppComponent
    // adapters.
    this.confirmPaymentPresenterMembersInjector = ConfirmPaymentPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.confirmPaymentModelMembersInjector = ConfirmPaymentModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model is constructed with the repository manager and receives Gson and Application
    // through its members injector. DoubleCheck keeps a single model per component.
    this.confirmPaymentModelProvider = DoubleCheck.provider(ConfirmPaymentModel_Factory.create(confirmPaymentModelMembersInjector, repositoryManagerProvider));
    // The module's model method receives the cached ConfirmPaymentModel and supplies the
    // ConfirmPaymentContract.Model binding. Because it is wrapped in DoubleCheck, that module
    // method runs at most once per component.
    this.provideConfirmPaymentModelProvider = DoubleCheck.provider(ConfirmPaymentModule_ProvideConfirmPaymentModelFactory.create(builder.confirmPaymentModule, confirmPaymentModelProvider));
    // The view binding depends only on the module. Like the model binding, it is computed on first
    // request and reused afterwards.
    this.provideConfirmPaymentViewProvider = DoubleCheck.provider(ConfirmPaymentModule_ProvideConfirmPaymentViewFactory.create(builder.confirmPaymentModule));
    // The presenter is built from the contract model and view bindings above, then its members are
    // injected. The result is cached for the life of this component.
    this.confirmPaymentPresenterProvider = DoubleCheck.provider(ConfirmPaymentPresenter_Factory.create(confirmPaymentPresenterMembersInjector, provideConfirmPaymentModelProvider, provideConfirmPaymentViewProvider));
    this.confirmPaymentActivityMembersInjector = ConfirmPaymentActivity_MembersInjector.create(confirmPaymentPresenterProvider);
  }

  @Override
  public void inject(ConfirmPaymentActivity activity) {
    // Fills the activity's injected fields, including the scoped presenter. Two activities
    // injected through one component would therefore share one presenter.
    confirmPaymentActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build. Each setter rejects null at once with a
   * NullPointerException, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private ConfirmPaymentModule confirmPaymentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder confirmPaymentModule(ConfirmPaymentModule confirmPaymentModule) {
      this.confirmPaymentModule = Preconditions.checkNotNull(confirmPaymentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so when both are missing the message names
     * the module. For example, calling only appComponent(...) and then build() throws
     * IllegalStateException with the module's canonical name followed by " must be set".
     */
    public ConfirmPaymentComponent build() {
      if (confirmPaymentModule == null) {
        throw new IllegalStateException(ConfirmPaymentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmPaymentComponent(this);
    }
  }

  /**
   * Exposes AppComponent.application() as a Provider. It calls the AppComponent on every get()
   * without caching and turns a null result into a NullPointerException carrying the given
   * message, so a missing app-level binding fails at injection time.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
  public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the AppManager. Nothing is cached here, so whatever scope the
   * AppComponent gives the instance is kept.
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
  public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for Gson, which the model's members injector uses. It forwards to the AppComponent on
   * each call.
   */
  public static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
  public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the ImageLoader, which only the presenter's members injector receives.
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
  public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the repository manager, the single constructor input of the model factory.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
  public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the RxErrorHandler, injected into the presenter. It performs the same null check
   * as the other adapters.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
  public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
