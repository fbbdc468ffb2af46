/*
 * Wires the metro info screen so that the activity receives a presenter holding a model and a
 * view, both supplied through a MetroInfoModule. A Builder takes the module and an AppComponent,
 * and build() rejects either one if it is missing. initialize() caches a MetroInfoModel built from
 * the repository manager, runs it through the module's model method, takes the view from the
 * module, and caches a presenter from the two. Adapter classes read app-wide objects from the
 * AppComponent only when a provider is asked for them.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.MetroInfoModule;
import com.talvatro.tft.di.module.MetroInfoModule_ProvideMetroInfoModelFactory;
import com.talvatro.tft.di.module.MetroInfoModule_ProvideMetroInfoViewFactory;
import com.talvatro.tft.mvp.contract.MetroInfoContract;
import com.talvatro.tft.mvp.model.MetroInfoModel;
import com.talvatro.tft.mvp.model.MetroInfoModel_Factory;
import com.talvatro.tft.mvp.model.MetroInfoModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MetroInfoPresenter;
import com.talvatro.tft.mvp.presenter.MetroInfoPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MetroInfoPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MetroInfoActivity;
import com.talvatro.tft.mvp.ui.activity.MetroInfoActivity_MembersInjector;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMetroInfoComponent implements MetroInfoComponent {
  // These two fields are declared first but assigned late in initialize(); declaration order has
  // no effect, and only assignment order matters.
  private Provider<MetroInfoContract.Model> provideMetroInfoModelProvider;

  // The view comes from the module rather than the Builder, so the module must already hold the
  // activity's view.
  private Provider<MetroInfoContract.View> provideMetroInfoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MetroInfoPresenter> metroInfoPresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MetroInfoModel> metroInfoModelProvider;

  private MembersInjector<MetroInfoPresenter> metroInfoPresenterMembersInjector;

  private MembersInjector<MetroInfoModel> metroInfoModelMembersInjector;

  // Each provider and injector here is set once in initialize(), which runs from the constructor,
  // so none is null after build().
  private MembersInjector<MetroInfoActivity> metroInfoActivityMembersInjector;

  // Private, so it is reached only through Builder.build() once both inputs have been checked.
  private DaggerMetroInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's injected fields are the error handler, application, image loader and app
    // manager.
    this.metroInfoPresenterMembersInjector = MetroInfoPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's injected fields take Gson and the Application; the application provider is
    // shared with the presenter injector.
    this.metroInfoModelMembersInjector = MetroInfoModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck keeps the first MetroInfoModel built from the repository manager, so this
    // component creates a single model.
    this.metroInfoModelProvider = DoubleCheck.provider(MetroInfoModel_Factory.create(metroInfoModelMembersInjector, repositoryManagerProvider));
    // The module from the Builder is bound into this factory, and the cached concrete model is
    // passed to the module's model method, whose result is cached in turn.
    this.provideMetroInfoModelProvider = DoubleCheck.provider(MetroInfoModule_ProvideMetroInfoModelFactory.create(builder.metroInfoModule, metroInfoModelProvider));
    // Depends only on the module, and the first view it returns is kept.
    this.provideMetroInfoViewProvider = DoubleCheck.provider(MetroInfoModule_ProvideMetroInfoViewFactory.create(builder.metroInfoModule));
    // The first get() builds the presenter from the module's model and view, and later calls
    // return the same presenter.
    this.metroInfoPresenterProvider = DoubleCheck.provider(MetroInfoPresenter_Factory.create(metroInfoPresenterMembersInjector, provideMetroInfoModelProvider, provideMetroInfoViewProvider));
    // The activity depends only on the presenter, which reaches the rest of the graph.
    this.metroInfoActivityMembersInjector = MetroInfoActivity_MembersInjector.create(metroInfoPresenterProvider);
  }

  @Override
  public void inject(MetroInfoActivity activity) {
    metroInfoActivityMembersInjector.injectMembers(activity);
  }

  // builder() returns this class itself, and both setters are required before build(), in any
  // order.
  public static final class Builder {
    private MetroInfoModule metroInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder metroInfoModule(MetroInfoModule metroInfoModule) {
      // A null argument is rejected at once with a NullPointerException rather than at build time.
      this.metroInfoModule = Preconditions.checkNotNull(metroInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MetroInfoComponent build() {
      // MetroInfoModule is checked before AppComponent, so with both missing, the message names
      // MetroInfoModule.
      if (metroInfoModule == null) {
        throw new IllegalStateException(MetroInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMetroInfoComponent(this);
    }
  }

  // Each adapter holds the AppComponent and queries it on every get(), leaving any caching to the
  // AppComponent. A null answer throws a NullPointerException with the given message. The error
  // handler is used only by the presenter injector.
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

  // Gson feeds only the model's members injector.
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

  // The repository manager is used only by the MetroInfoModel factory.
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
