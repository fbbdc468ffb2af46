/*
 * Assembles the dependencies for SetTpGetCodeActivity under the SetTpIdentityAuth component. A
 * Builder takes a SetTpIdentityAuthModule and the app-wide AppComponent, build() refuses to
 * proceed without either, and initialize() links all providers once. Both the contract View and
 * the contract Model come from factory methods on the module, and the module's Model method
 * receives the concrete SetTpGetCodeModel provider. The concrete model, both module outputs and
 * the presenter are each wrapped in DoubleCheck, so one component instance yields one of each.
 * App-wide services are fetched lazily from AppComponent through the adapter classes at the
 * bottom, and inject() fills the activity's fields, which first builds the presenter chain.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.SetTpIdentityAuthModule;
import com.talvatro.tft.di.module.SetTpIdentityAuthModule_ProvideSetTpIdentityAuthModelFactory;
import com.talvatro.tft.di.module.SetTpIdentityAuthModule_ProvideSetTpIdentityAuthViewFactory;
import com.talvatro.tft.mvp.contract.SetTpGetCodeContract;
import com.talvatro.tft.mvp.model.SetTpGetCodeModel;
import com.talvatro.tft.mvp.model.SetTpGetCodeModel_Factory;
import com.talvatro.tft.mvp.model.SetTpGetCodeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.SetTpGetCodePresenter;
import com.talvatro.tft.mvp.presenter.SetTpGetCodePresenter_Factory;
import com.talvatro.tft.mvp.presenter.SetTpGetCodePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.SetTpGetCodeActivity;
import com.talvatro.tft.mvp.ui.activity.SetTpGetCodeActivity_MembersInjector;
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

public final class DaggerSetTpIdentityAuthComponent implements SetTpIdentityAuthComponent {
  private Provider<SetTpGetCodeContract.View> provideSetTpIdentityAuthViewProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<SetTpGetCodeModel> setTpGetCodeModelProvider;

  private Provider<SetTpGetCodeContract.Model> provideSetTpIdentityAuthModelProvider;

  private Provider<SetTpGetCodePresenter> setTpGetCodePresenterProvider;

  private MembersInjector<SetTpGetCodePresenter> setTpGetCodePresenterMembersInjector;

  private MembersInjector<SetTpGetCodeModel> setTpGetCodeModelMembersInjector;

  private MembersInjector<SetTpGetCodeActivity> setTpGetCodeActivityMembersInjector;

  /**
   * The constructor only links providers; no module method or AppComponent accessor runs until
   * something calls get().
   */
  private DaggerSetTpIdentityAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both setTpIdentityAuthModule(...) and appComponent(...) must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements run in dependency order because factories keep the provider references they are
   * given. For example, setTpGetCodeModelProvider must exist before the module's model factory,
   * and both module providers must exist before the presenter factory; otherwise a factory would
   * capture null.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's fields for the error handler, Application, image loader and app manager are
    // filled by this injector after the presenter is constructed.
    this.setTpGetCodePresenterMembersInjector =
        SetTpGetCodePresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // Fills Gson and Application into the model's fields after the factory has built the model
    // with the repository manager.
    this.setTpGetCodeModelMembersInjector =
        SetTpGetCodeModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Caches the concrete model, so the module's model method sees one instance per component.
    this.setTpGetCodeModelProvider = DoubleCheck.provider(SetTpGetCodeModel_Factory.create(
            setTpGetCodeModelMembersInjector, repositoryManagerProvider));
    // The module decides which Model object the contract sees. It is handed the cached concrete
    // model provider, and its own result is cached in turn, so the module method runs at most once
    // per component.
    this.provideSetTpIdentityAuthModelProvider = DoubleCheck.provider(SetTpIdentityAuthModule_ProvideSetTpIdentityAuthModelFactory.create(
            builder.setTpIdentityAuthModule, setTpGetCodeModelProvider));
    // The View also comes from the module, not from the builder; DoubleCheck means the module's
    // view method is called at most once per component.
    this.provideSetTpIdentityAuthViewProvider = DoubleCheck.provider(SetTpIdentityAuthModule_ProvideSetTpIdentityAuthViewFactory.create(
            builder.setTpIdentityAuthModule));
    // The presenter is built from the two module-supplied providers and then member-injected;
    // caching it gives one presenter per component instance.
    this.setTpGetCodePresenterProvider = DoubleCheck.provider(SetTpGetCodePresenter_Factory.create(
            setTpGetCodePresenterMembersInjector,
            provideSetTpIdentityAuthModelProvider,
            provideSetTpIdentityAuthViewProvider));
    // The activity injector reads the cached presenter provider, so every activity injected
    // through this component receives the same presenter.
    this.setTpGetCodeActivityMembersInjector =
        SetTpGetCodeActivity_MembersInjector.create(setTpGetCodePresenterProvider);
  }

  @Override
  public void inject(SetTpGetCodeActivity activity) {
    // Fills the activity's injected fields; the first call is what builds the presenter, the model
    // and the module outputs.
    setTpGetCodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Unlike the interface-based builders, this is a plain builder. A null argument fails
   * immediately in a setter through Preconditions, while a setter that is never called is reported
   * by build().
   */
  public static final class Builder {
    private SetTpIdentityAuthModule setTpIdentityAuthModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setTpIdentityAuthModule(SetTpIdentityAuthModule setTpIdentityAuthModule) {
      this.setTpIdentityAuthModule = Preconditions.checkNotNull(setTpIdentityAuthModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SetTpIdentityAuthComponent build() {
      // The module is checked before AppComponent, so when both are missing the exception names
      // the module.
      if (setTpIdentityAuthModule == null) {
        throw new IllegalStateException(SetTpIdentityAuthModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetTpIdentityAuthComponent(this);
    }
  }

  /**
   * Bridges the AppComponent's error-handler accessor into a Provider. get() calls the accessor
   * anew each time and throws NullPointerException if it returns null. The adapters that follow
   * work the same way for Application, image loader, app manager, Gson and repository manager.
   */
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

  /**
   * In this graph, Gson goes only into the model's member injector.
   */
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

  /**
   * Feeds the repository manager into the concrete model factory, which is its only consumer in
   * this graph.
   */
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
