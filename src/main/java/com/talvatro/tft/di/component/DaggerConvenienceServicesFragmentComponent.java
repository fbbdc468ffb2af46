/*
 * Wires the object graph that fills a ConvenienceServicesFragment's injected members. The Builder
 * collects a ConvenienceServicesFragmentModule and an AppComponent, and build rejects a missing
 * one. The private constructor then runs initialize, which creates providers in dependency order:
 * adapters over AppComponent, then the model, the module's contract Model and View, the presenter,
 * and last the fragment's members injector. inject passes a fragment to that injector, which
 * supplies it with the presenter. The model, Model, View and presenter providers are wrapped in
 * DoubleCheck, so each object is built at most once per component instance and shared by every
 * inject call on it.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.ConvenienceServicesFragmentModule;
import com.talvatro.tft.di.module.ConvenienceServicesFragmentModule_ProvideModelFactory;
import com.talvatro.tft.di.module.ConvenienceServicesFragmentModule_ProvideViewFactory;
import com.talvatro.tft.mvp.contract.ConvenienceServicesFragmentContract;
import com.talvatro.tft.mvp.model.ConvenienceServicesFragmentModel;
import com.talvatro.tft.mvp.model.ConvenienceServicesFragmentModel_Factory;
import com.talvatro.tft.mvp.model.ConvenienceServicesFragmentModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ConvenienceServicesFragmentPresenter;
import com.talvatro.tft.mvp.presenter.ConvenienceServicesFragmentPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ConvenienceServicesFragmentPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.ConvenienceServicesFragment;
import com.talvatro.tft.mvp.ui.fragment.ConvenienceServicesFragment_MembersInjector;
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

/**
 * Every provider field below is assigned only inside initialize, which the private constructor
 * runs, so none is null once build has returned.
 */
@SuppressWarnings("unchecked")
public final class DaggerConvenienceServicesFragmentComponent
    implements ConvenienceServicesFragmentComponent {
  /**
   * These six adapters over AppComponent ask it again on each get call, so app-level objects stay
   * owned by AppComponent and are not cached here.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Sets the error handler, application, image loader and app manager on a presenter after it is
   * constructed, rather than through its constructor.
   */
  private MembersInjector<ConvenienceServicesFragmentPresenter>
      convenienceServicesFragmentPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  /**
   * Sets the Gson and Application fields on each model instance that the model factory creates.
   */
  private MembersInjector<ConvenienceServicesFragmentModel>
      convenienceServicesFragmentModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so every consumer of this component receives the same model instance.
   */
  private Provider<ConvenienceServicesFragmentModel> convenienceServicesFragmentModelProvider;

  private Provider<ConvenienceServicesFragmentContract.Model> provideModelProvider;

  private Provider<ConvenienceServicesFragmentContract.View> provideViewProvider;

  private MembersInjector<ConvenienceServicesFragment> convenienceServicesFragmentMembersInjector;

  private Provider<ConvenienceServicesFragmentPresenter> convenienceServicesFragmentPresenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The statements must stay in this order: each create call captures the current value of the
   * fields it is given, so a provider assigned after the step that uses it would be passed as
   * null. For example, provideModelProvider reads convenienceServicesFragmentModelProvider, which
   * must already be set.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.convenienceServicesFragmentPresenterMembersInjector =
        ConvenienceServicesFragmentPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.convenienceServicesFragmentModelMembersInjector =
        ConvenienceServicesFragmentModel_MembersInjector.create(
            gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.convenienceServicesFragmentModelProvider =
        DoubleCheck.provider(ConvenienceServicesFragmentModel_Factory.create(
            convenienceServicesFragmentModelMembersInjector, repositoryManagerProvider));
    // The module maps the concrete model to the contract's Model type, so the presenter depends
    // only on the interface.
    this.provideModelProvider =
        DoubleCheck.provider(ConvenienceServicesFragmentModule_ProvideModelFactory.create(
            builder.convenienceServicesFragmentModule, convenienceServicesFragmentModelProvider));
    // The View comes from the module alone and needs no other provider; the module must therefore
    // hold the view before the first inject.
    this.provideViewProvider =
        DoubleCheck.provider(ConvenienceServicesFragmentModule_ProvideViewFactory.create(
            builder.convenienceServicesFragmentModule));
    // The presenter gets its Model and View through the constructor factory, then its remaining
    // fields through the presenter members injector.
    this.convenienceServicesFragmentPresenterProvider =
        DoubleCheck.provider(ConvenienceServicesFragmentPresenter_Factory.create(
            convenienceServicesFragmentPresenterMembersInjector,
            provideModelProvider,
            provideViewProvider));
    this.convenienceServicesFragmentMembersInjector =
        ConvenienceServicesFragment_MembersInjector.create(
            convenienceServicesFragmentPresenterProvider);
  }

  /**
   * Resolves the presenter on the first call and reuses it on later calls to this component.
   */
  @Override
  public void inject(ConvenienceServicesFragment fragment) {
    convenienceServicesFragmentMembersInjector.injectMembers(fragment);
  }

  private DaggerConvenienceServicesFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private ConvenienceServicesFragmentModule convenienceServicesFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. For example, builder().appComponent(c).build() with no
     * module set throws IllegalStateException whose message is the module's canonical name
     * followed by " must be set".
     */
    public ConvenienceServicesFragmentComponent build() {
      if (convenienceServicesFragmentModule == null) {
        throw new IllegalStateException(ConvenienceServicesFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConvenienceServicesFragmentComponent(this);
    }

    public Builder convenienceServicesFragmentModule(
        ConvenienceServicesFragmentModule convenienceServicesFragmentModule) {
      // checkNotNull throws NullPointerException at once on null, so the null checks in build
      // catch only a setter that was never called.
      this.convenienceServicesFragmentModule = Preconditions.checkNotNull(convenienceServicesFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Throws NullPointerException with the message below if AppComponent returns null.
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
