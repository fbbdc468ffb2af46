/*
 * Assembles the dependencies for the login-password tip screen. A Builder takes a
 * ModifyLoginPwdTipModule and the AppComponent, initialize connects the providers, and inject
 * passes the presenter into a ModifyLoginPwdTipActivity. The contract model and the view both come
 * from methods on the supplied module. The module's model method is fed from a cached concrete
 * model. The concrete model, both module bindings and the presenter are wrapped in DoubleCheck, so
 * each is produced at most once per component instance. App-wide objects are fetched from the
 * AppComponent on every adapter get().
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.ModifyLoginPwdTipModule;
import com.talvatro.tft.di.module.ModifyLoginPwdTipModule_ProvideModifyLoginPwdTipModelFactory;
import com.talvatro.tft.di.module.ModifyLoginPwdTipModule_ProvideModifyLoginPwdTipViewFactory;
import com.talvatro.tft.mvp.contract.ModifyLoginPwdTipContract;
import com.talvatro.tft.mvp.model.ModifyLoginPwdTipModel;
import com.talvatro.tft.mvp.model.ModifyLoginPwdTipModel_Factory;
import com.talvatro.tft.mvp.model.ModifyLoginPwdTipModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ModifyLoginPwdTipPresenter;
import com.talvatro.tft.mvp.presenter.ModifyLoginPwdTipPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ModifyLoginPwdTipPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.ModifyLoginPwdTipActivity;
import com.talvatro.tft.mvp.ui.activity.ModifyLoginPwdTipActivity_MembersInjector;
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
public final class DaggerModifyLoginPwdTipComponent implements ModifyLoginPwdTipComponent {
  // Concrete model; memoized, and passed as a provider to the module's model factory.
  private Provider<ModifyLoginPwdTipModel> modifyLoginPwdTipModelProvider;

  // Contract-typed model returned by the module; DoubleCheck ensures the module method runs at
  // most once per component instance.
  private Provider<ModifyLoginPwdTipContract.Model> provideModifyLoginPwdTipModelProvider;

  // View produced by the module method, which takes no provider arguments.
  private Provider<ModifyLoginPwdTipContract.View> provideModifyLoginPwdTipViewProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Sets the presenter's error handler, application, image loader and app manager fields.
  private MembersInjector<ModifyLoginPwdTipPresenter> modifyLoginPwdTipPresenterMembersInjector;

  // Sets the concrete model's Gson and Application fields.
  private MembersInjector<ModifyLoginPwdTipModel> modifyLoginPwdTipModelMembersInjector;

  // Memoized presenter, shared by every activity injected through this component instance.
  private Provider<ModifyLoginPwdTipPresenter> modifyLoginPwdTipPresenterProvider;

  private MembersInjector<ModifyLoginPwdTipActivity> modifyLoginPwdTipActivityMembersInjector;

  // Private, so a component exists only after Builder.build has confirmed the module and the
  // AppComponent are both present.
  private DaggerModifyLoginPwdTipComponent(Builder builder) {
    initialize(builder);
  }

  // Returns the concrete Builder, which is the only way to obtain a component.
  public static Builder builder() {
    return new Builder();
  }

  // Assignments follow dependency order because each create call reads the provider fields at that
  // moment; moving a line down would hand a null provider to a factory.
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.modifyLoginPwdTipPresenterMembersInjector = ModifyLoginPwdTipPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.modifyLoginPwdTipModelMembersInjector = ModifyLoginPwdTipModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model factory constructs the model with the repository manager and applies the members
    // injector; DoubleCheck keeps the first result.
    this.modifyLoginPwdTipModelProvider = DoubleCheck.provider(ModifyLoginPwdTipModel_Factory.create(modifyLoginPwdTipModelMembersInjector, repositoryManagerProvider));
    // The module factory gets the cached model provider, so the module's model method always
    // receives the same concrete model.
    this.provideModifyLoginPwdTipModelProvider = DoubleCheck.provider(ModifyLoginPwdTipModule_ProvideModifyLoginPwdTipModelFactory.create(builder.modifyLoginPwdTipModule, modifyLoginPwdTipModelProvider));
    // Depends only on the module, so it needs nothing from the AppComponent.
    this.provideModifyLoginPwdTipViewProvider = DoubleCheck.provider(ModifyLoginPwdTipModule_ProvideModifyLoginPwdTipViewFactory.create(builder.modifyLoginPwdTipModule));
    // Combines the presenter's members injector with the module-supplied model and view; both
    // inputs are themselves memoized, so repeated presenter creation would still see the same
    // pair.
    this.modifyLoginPwdTipPresenterProvider = DoubleCheck.provider(ModifyLoginPwdTipPresenter_Factory.create(modifyLoginPwdTipPresenterMembersInjector, provideModifyLoginPwdTipModelProvider, provideModifyLoginPwdTipViewProvider));
    this.modifyLoginPwdTipActivityMembersInjector = ModifyLoginPwdTipActivity_MembersInjector.create(modifyLoginPwdTipPresenterProvider);
  }

  @Override
  public void inject(ModifyLoginPwdTipActivity loginPwdActivity) {
    modifyLoginPwdTipActivityMembersInjector.injectMembers(loginPwdActivity);
  }

  // No view setter exists: the view reaches the graph only through the module, and both module and
  // AppComponent are required.
  public static final class Builder {
    private ModifyLoginPwdTipModule modifyLoginPwdTipModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException; build also fails if this is never called.
     */
    public Builder modifyLoginPwdTipModule(ModifyLoginPwdTipModule modifyLoginPwdTipModule) {
      this.modifyLoginPwdTipModule = Preconditions.checkNotNull(modifyLoginPwdTipModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ModifyLoginPwdTipComponent build() {
      // The module is checked first, so with neither input set the exception names
      // ModifyLoginPwdTipModule.
      if (modifyLoginPwdTipModule == null) {
        throw new IllegalStateException(ModifyLoginPwdTipModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyLoginPwdTipComponent(this);
    }
  }

  // Each get() calls the AppComponent again and throws NullPointerException with the shown message
  // on a null result; no value is kept here.
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager returnedObject = appComponent.appManager();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }

  // The Application is read by both the presenter's and the model's members injectors.
  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application returnedObject = appComponent.application();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Gson goes only to the model's members injector.
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson returnedObject = appComponent.gson();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }

  // The image loader goes only to the presenter's members injector.
  public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader returnedObject = appComponent.imageLoader();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }

  // The repository manager is the model factory's constructor input.
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager returnedObject = appComponent.repositoryManager();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }

  // The error handler is the first argument of the presenter's members injector.
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler returnedObject = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }
}
