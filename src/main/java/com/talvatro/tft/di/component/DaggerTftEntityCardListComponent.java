/*
 * Creates a model, a presenter and a supplied view, then places the presenter into a
 * TftEntityCardListFragment. Shared services such as the error handler, Gson and the repository
 * manager are borrowed from an outer AppComponent. Use is strictly builder(), then both setters,
 * then build(), then inject(fragment). build() refuses to proceed without the AppComponent and the
 * view. Both the model and the presenter sit behind DoubleCheck, so every fragment injected
 * through one component instance gets the same presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TftEntityCardListContract;
import com.talvatro.tft.mvp.model.TftEntityCardListModel;
import com.talvatro.tft.mvp.model.TftEntityCardListModel_Factory;
import com.talvatro.tft.mvp.model.TftEntityCardListModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.TftEntityCardListPresenter;
import com.talvatro.tft.mvp.presenter.TftEntityCardListPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TftEntityCardListPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.TftEntityCardListFragment;
import com.talvatro.tft.mvp.ui.fragment.TftEntityCardListFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerTftEntityCardListComponent implements TftEntityCardListComponent {
  /**
   * All of these fields are filled exactly once by initialize() and never change afterwards.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<TftEntityCardListPresenter> tftEntityCardListPresenterMembersInjector;

  private Provider<TftEntityCardListPresenter> tftEntityCardListPresenterProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<TftEntityCardListModel> tftEntityCardListModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached by DoubleCheck: created lazily on first request, then the same model is returned every
   * time.
   */
  private Provider<TftEntityCardListModel> tftEntityCardListModelProvider;

  /**
   * The cached concrete model provider reused as the contract model provider, so the model stays
   * single.
   */
  private Provider<TftEntityCardListContract.Model> bindTftEntityCardListModelProvider;

  /**
   * Always returns the view object the Builder was given.
   */
  private Provider<TftEntityCardListContract.View> viewProvider;

  private MembersInjector<TftEntityCardListFragment> tftEntityCardListFragmentMembersInjector;

  /**
   * Only invoked from Builder.build(), after both required inputs have been checked.
   */
  private DaggerTftEntityCardListComponent(Builder builder) {
    initialize(builder);
  }

  public static TftEntityCardListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory and injector stores the providers given to it when created, so creation must
   * follow dependency order. Building the fragment injector before the presenter provider, for
   * instance, would store a null. The unchecked warning stems from the raw casts.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    com_jess_arms_di_component_AppComponent_appManager appManager =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.appManagerProvider = appManager;
    // The presenter's members are supplied from the error handler, the application, the image
    // loader and the app manager.
    this.tftEntityCardListPresenterMembersInjector =
        TftEntityCardListPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManager);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's members receive Gson and the application. Both are re-read from the AppComponent
    // on every get().
    this.tftEntityCardListModelMembersInjector =
        TftEntityCardListModel_MembersInjector.create(gsonProvider, applicationProvider);
    com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.repositoryManagerProvider = repositoryManager;
    // Combines the model's members injector with the repository manager. DoubleCheck keeps a
    // single model for this component.
    this.tftEntityCardListModelProvider =
        DoubleCheck.provider(
            TftEntityCardListModel_Factory.create(
                tftEntityCardListModelMembersInjector, repositoryManager));
    this.bindTftEntityCardListModelProvider = (Provider) tftEntityCardListModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    // Valid because InstanceFactory is a Factory, which is what the presenter factory receives
    // here.
    Factory viewFactory = (Factory) viewProvider;
    // Created on the first get() from its members injector, the contract model and the view, and
    // returned unchanged afterwards. Fragments injected through the same component therefore share
    // one presenter.
    this.tftEntityCardListPresenterProvider =
        DoubleCheck.provider(
            TftEntityCardListPresenter_Factory.create(
                tftEntityCardListPresenterMembersInjector,
                bindTftEntityCardListModelProvider,
                viewFactory));
    // Depends only on the cached presenter provider.
    this.tftEntityCardListFragmentMembersInjector =
        TftEntityCardListFragment_MembersInjector.create(tftEntityCardListPresenterProvider);
  }

  /**
   * Fills the fragment's injected members. A second fragment injected here receives the same
   * presenter as the first.
   */
  @Override
  public void inject(TftEntityCardListFragment fragment) {
    tftEntityCardListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Stores the AppComponent and the view until build(). Setters return this for chaining.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder implements TftEntityCardListComponent.Builder {
    private AppComponent appComponent;

    private TftEntityCardListContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException immediately, so the error points at the caller
      // of this setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TftEntityCardListContract.View view) {
      // Same immediate null rejection for the view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TftEntityCardListComponent build() {
      // Only triggers when appComponent(...) was skipped entirely, because a null argument already
      // failed in the setter.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            TftEntityCardListContract.View.class.getCanonicalName() + " must be set");
      }
      // Every build() yields an independent component with fresh model and presenter caches.
      return new DaggerTftEntityCardListComponent(this);
    }
  }

  /**
   * Presents rxErrorHandler() as a Provider. There is no caching; each get() queries the
   * AppComponent, and a null result throws NullPointerException carrying the given message.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to application() on every call and turns a null result into NullPointerException.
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

  /**
   * Handed directly to the presenter's members injector. Each get() calls appManager() afresh.
   */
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
   * Source of the repository manager for the model factory. A null result throws
   * NullPointerException before any model is built.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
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
