/*
 * Builds the object graph for the About Us screen with Dagger. A Builder takes an AboutUsModule
 * and an AppComponent, initialize links them into a chain of providers, and inject passes the
 * finished presenter into an AboutUsActivity. Framework services are read from the AppComponent
 * through small wrapper providers. The model, the contract model and view, and the presenter are
 * cached, so one component instance makes at most one of each.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.AboutUsModule;
import com.talvatro.tft.di.module.AboutUsModule_ProvideAboutUsModelFactory;
import com.talvatro.tft.di.module.AboutUsModule_ProvideAboutUsViewFactory;
import com.talvatro.tft.mvp.contract.AboutUsContract;
import com.talvatro.tft.mvp.model.AboutUsModel;
import com.talvatro.tft.mvp.model.AboutUsModel_Factory;
import com.talvatro.tft.mvp.model.AboutUsModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.AboutUsPresenter;
import com.talvatro.tft.mvp.presenter.AboutUsPresenter_Factory;
import com.talvatro.tft.mvp.presenter.AboutUsPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.AboutUsActivity;
import com.talvatro.tft.mvp.ui.activity.AboutUsActivity_MembersInjector;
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

public final class DaggerAboutUsComponent implements AboutUsComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector;

  private MembersInjector<AboutUsModel> aboutUsModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AboutUsModel> aboutUsModelProvider;

  private Provider<AboutUsContract.Model> provideAboutUsModelProvider;

  private Provider<AboutUsContract.View> provideAboutUsViewProvider;

  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  /**
   * Reached only from build, after both inputs passed their checks, so no wrapper is ever given a
   * null AppComponent.
   */
  private DaggerAboutUsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create call stores the provider objects it receives, so a
   * provider must be assigned before the line that passes it on. Moving the applicationProvider
   * assignment below the presenter injector, for example, would hand that injector a null.
   */
  private void initialize(final Builder builder) {
    // These wrappers keep no copy of their own, so each get() goes back to the AppComponent.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.aboutUsPresenterMembersInjector = AboutUsPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // gsonProvider is assigned inside the argument list, so the field and the model injector share
    // one wrapper, while applicationProvider is reused rather than built again.
    this.aboutUsModelMembersInjector = AboutUsModel_MembersInjector.create(gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent), applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck makes the first get() build and inject the model and every later get() return
    // that instance; another component instance builds its own.
    this.aboutUsModelProvider = DoubleCheck.provider(AboutUsModel_Factory.create(aboutUsModelMembersInjector, repositoryManagerProvider));
    this.provideAboutUsModelProvider = DoubleCheck.provider(AboutUsModule_ProvideAboutUsModelFactory.create(builder.aboutUsModule, aboutUsModelProvider));
    this.provideAboutUsViewProvider = DoubleCheck.provider(AboutUsModule_ProvideAboutUsViewFactory.create(builder.aboutUsModule));
    // The presenter draws on the cached contract model and view plus an injector for its framework
    // fields, so injecting two activities through one component gives both the same presenter.
    this.aboutUsPresenterProvider = DoubleCheck.provider(AboutUsPresenter_Factory.create(aboutUsPresenterMembersInjector, provideAboutUsModelProvider, provideAboutUsViewProvider));
    this.aboutUsActivityMembersInjector = AboutUsActivity_MembersInjector.create(aboutUsPresenterProvider);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    // Only the fields that AboutUsActivity marks for injection are filled; the presenter comes
    // from the cached provider built in initialize.
    aboutUsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order and more than once; the last value set is the one build
   * uses.
   */
  public static final class Builder {
    private AboutUsModule aboutUsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each missing input raises IllegalStateException naming its type. The module is checked
     * first, so if neither was set only AboutUsModule is reported.
     */
    public AboutUsComponent build() {
      if (aboutUsModule == null) {
        throw new IllegalStateException(AboutUsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutUsComponent(this);
    }

    public Builder aboutUsModule(AboutUsModule aboutUsModule) {
      // A null argument throws NullPointerException at once instead of surfacing later as the
      // unset-input error from build.
      this.aboutUsModule = Preconditions.checkNotNull(aboutUsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's appManager() accessor to a Provider. A null result throws
   * NullPointerException with the shown message, and the accessor is called again on every get().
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
   * Application feeds both the presenter and model injectors through the single
   * applicationProvider.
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
