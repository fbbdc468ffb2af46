/*
 * Wires the object graph for GestureLockActivityActivityActivity. The presenter is built from a
 * model and a view that come from GestureLockActivityActivityModule, plus app-wide services read
 * from an AppComponent. The required sequence is builder(), both setters, build(), then
 * inject(activity). The private constructor hands the builder to initialize(), which creates every
 * provider and injector in dependency order before any injection can happen. The model, view and
 * presenter are cached per component, so each component instance yields one of each no matter how
 * many activities it injects.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.GestureLockActivityActivityModule;
import com.talvatro.tft.di.module.GestureLockActivityActivityModule_ProvideGestureLockActivityActivityModelFactory;
import com.talvatro.tft.di.module.GestureLockActivityActivityModule_ProvideGestureLockActivityActivityViewFactory;
import com.talvatro.tft.mvp.contract.GestureLockActivityActivityContract;
import com.talvatro.tft.mvp.model.GestureLockActivityActivityModel;
import com.talvatro.tft.mvp.model.GestureLockActivityActivityModel_Factory;
import com.talvatro.tft.mvp.model.GestureLockActivityActivityModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.GestureLockActivityActivityPresenter;
import com.talvatro.tft.mvp.presenter.GestureLockActivityActivityPresenter_Factory;
import com.talvatro.tft.mvp.presenter.GestureLockActivityActivityPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.GestureLockActivityActivityActivity;
import com.talvatro.tft.mvp.ui.activity.GestureLockActivityActivityActivity_MembersInjector;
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

public final class DaggerGestureLockActivityActivityComponent implements GestureLockActivityActivityComponent {
  /**
   * These are set once in initialize() and only read afterwards. inject() uses the first one, and
   * the rest exist to build it.
   */
  private MembersInjector<GestureLockActivityActivityActivity> gestureLockActivityActivityActivityMembersInjector;
  private MembersInjector<GestureLockActivityActivityPresenter> gestureLockActivityActivityPresenterMembersInjector;
  private Provider<GestureLockActivityActivityPresenter> gestureLockActivityActivityPresenterProvider;
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private MembersInjector<GestureLockActivityActivityModel> gestureLockActivityActivityModelMembersInjector;
  private Provider<GestureLockActivityActivityModel> gestureLockActivityActivityModelProvider;
  private Provider<GestureLockActivityActivityContract.Model> provideGestureLockActivityActivityModelProvider;
  private Provider<GestureLockActivityActivityContract.View> provideGestureLockActivityActivityViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;

  /**
   * Reached only through Builder.build(), after both dependencies have been confirmed non-null.
   */
  private DaggerGestureLockActivityActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each create() call captures the provider values it is given, so every provider must be
   * assigned before the line that uses it. If the repositoryManagerProvider assignment came after
   * the model factory, the factory would hold null and fail when the model is first requested.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // This injector fills the presenter's error handler, application, image loader and app manager
    // fields once the presenter has been constructed.
    this.gestureLockActivityActivityPresenterMembersInjector =
        GestureLockActivityActivityPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    // Gson and Application are injected into the model after construction. The same
    // applicationProvider instance is shared with the presenter injector above.
    this.gestureLockActivityActivityModelMembersInjector =
        GestureLockActivityActivityModel_MembersInjector.create(
            gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // The model factory is given the members injector and the repository manager. DoubleCheck
    // turns it into a single lazily created instance for this component.
    this.gestureLockActivityActivityModelProvider =
        DoubleCheck.provider(
            GestureLockActivityActivityModel_Factory.create(
                gestureLockActivityActivityModelMembersInjector, repositoryManagerProvider));
    // This adapts the concrete model to the contract's Model type through the module that the
    // caller supplied. It is cached, so the module method runs at most once.
    this.provideGestureLockActivityActivityModelProvider =
        DoubleCheck.provider(
            GestureLockActivityActivityModule_ProvideGestureLockActivityActivityModelFactory.create(
                builder.gestureLockActivityActivityModule, gestureLockActivityActivityModelProvider));
    // The view depends only on the module instance. This provider is also cached, so the presenter
    // and any later request share one view.
    this.provideGestureLockActivityActivityViewProvider =
        DoubleCheck.provider(
            GestureLockActivityActivityModule_ProvideGestureLockActivityActivityViewFactory.create(
                builder.gestureLockActivityActivityModule));
    // Combines the cached model and view with the presenter's members injector. DoubleCheck makes
    // the presenter a single instance, created on the first inject().
    this.gestureLockActivityActivityPresenterProvider =
        DoubleCheck.provider(
            GestureLockActivityActivityPresenter_Factory.create(
                gestureLockActivityActivityPresenterMembersInjector,
                provideGestureLockActivityActivityModelProvider,
                provideGestureLockActivityActivityViewProvider));
    this.gestureLockActivityActivityActivityMembersInjector =
        GestureLockActivityActivityActivity_MembersInjector.create(
            gestureLockActivityActivityPresenterProvider);
  }

  @Override
  public void inject(GestureLockActivityActivityActivity activity) {
    // Sets the activity's injected fields from the presenter provider. Injecting two activities
    // with one component gives both the same presenter, model and view.
    gestureLockActivityActivityActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the module and the AppComponent. build() refuses to proceed unless both setters have
   * been called.
   */
  public static final class Builder {
    private GestureLockActivityActivityModule gestureLockActivityActivityModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException. Calling a setter again replaces the
     * value stored earlier.
     */
    public Builder gestureLockActivityActivityModule(GestureLockActivityActivityModule gestureLockActivityActivityModule) {
      this.gestureLockActivityActivityModule = Preconditions.checkNotNull(gestureLockActivityActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setters already reject null arguments, but a setter that was never called leaves its
     * field null, which is why both fields are checked here. Example message:
     * "com.talvatro.tft.di.module.GestureLockActivityActivityModule must be set".
     */
    public GestureLockActivityActivityComponent build() {
      if (gestureLockActivityActivityModule == null) {
        throw new IllegalStateException(GestureLockActivityActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGestureLockActivityActivityComponent(this);
    }
  }

  /**
   * Each provider in this group forwards to one AppComponent method on every get() and caches
   * nothing. A null result throws NullPointerException with the fixed message.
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
   * Only the model's members injector uses this provider.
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
   * Both the presenter injector and the model injector use this provider.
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
   * Only the presenter's members injector uses this provider, for its error handler.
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
