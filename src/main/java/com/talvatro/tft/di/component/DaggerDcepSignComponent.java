/*
 * Creates the dependency graph for DcepSignActivity from a caller-supplied view and an
 * AppComponent holding app-wide services. Builder validates both, and the constructor then calls
 * initialize to connect adapter providers, members injectors for model and presenter, and memoized
 * providers for those two. inject(activity) hands the activity its presenter, which is first
 * constructed at that call and then reused for as long as this component lives. Use requires
 * builder(), both setters, build(), and only then inject.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DcepSignContract;
import com.talvatro.tft.mvp.model.DcepSignModel;
import com.talvatro.tft.mvp.model.DcepSignModel_Factory;
import com.talvatro.tft.mvp.model.DcepSignModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DcepSignPresenter;
import com.talvatro.tft.mvp.presenter.DcepSignPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DcepSignPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DcepSignActivity;
import com.talvatro.tft.mvp.ui.activity.DcepSignActivity_MembersInjector;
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
 * @Description: 签约
 */
public final class DaggerDcepSignComponent implements DcepSignComponent {
  /**
   * Fields are written once during initialize and only read afterwards, by the providers and
   * injectors that capture them.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<DcepSignModel> dcepSignModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DcepSignModel> dcepSignModelProvider;

  private MembersInjector<DcepSignPresenter> dcepSignPresenterMembersInjector;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DcepSignContract.Model> bindDcepSignModelProvider;

  private Provider<DcepSignContract.View> viewProvider;

  private Provider<DcepSignPresenter> dcepSignPresenterProvider;

  private MembersInjector<DcepSignActivity> dcepSignActivityMembersInjector;

  /**
   * Only Builder.build calls this, after both required inputs have been checked for null.
   */
  private DaggerDcepSignComponent(Builder builder) {
    initialize(builder);
  }

  public static DcepSignComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures whichever provider objects the fields hold at that moment, so every
   * provider is assigned on an earlier line than its first use.
   */
  private void initialize(final Builder builder) {
    // Constructing the adapters calls nothing on AppComponent; its getters run only when a
    // presenter or model is built.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter gets the error handler, application, image loader and app manager by member
    // injection.
    this.dcepSignPresenterMembersInjector =
        DcepSignPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's members injector is given only the Gson and Application providers.
    this.dcepSignModelMembersInjector =
        DcepSignModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Memoized so the sign model is built once per component, however many times its provider is
    // asked.
    this.dcepSignModelProvider =
        DoubleCheck.provider(
            DcepSignModel_Factory.create(
                dcepSignModelMembersInjector, repositoryManagerProvider));
    // Raw cast exposing the concrete model provider as the contract Model provider, backed by the
    // same cached instance.
    this.bindDcepSignModelProvider = (Provider) dcepSignModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is created from the injector, model provider and view provider, then cached by
    // DoubleCheck for later gets.
    this.dcepSignPresenterProvider =
        DoubleCheck.provider(
            DcepSignPresenter_Factory.create(
                dcepSignPresenterMembersInjector,
                bindDcepSignModelProvider,
                viewProvider));
    this.dcepSignActivityMembersInjector =
        DcepSignActivity_MembersInjector.create(dcepSignPresenterProvider);
  }

  /**
   * The first call builds the presenter and model; a repeated call on this component reuses both.
   */
  @Override
  public void inject(DcepSignActivity activity) {
    dcepSignActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both view() and appComponent() must be called before build(); a null argument is refused by
   * the setter itself.
   */
  public static final class Builder  implements  DcepSignComponent.Builder{
    private DcepSignContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(DcepSignContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DcepSignComponent build() {
      // The AppComponent check comes first, so its message wins when both inputs were left unset.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            DcepSignContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerDcepSignComponent(this);
    }
  }

  /**
   * Adapter that queries AppComponent on each get() and throws NullPointerException on a null
   * result; the other five adapter classes below differ only in which getter they call.
   */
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

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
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

  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Application is shared by both members injectors, so a null here fails whichever of the
      // model or presenter is built first.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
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

  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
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
}
