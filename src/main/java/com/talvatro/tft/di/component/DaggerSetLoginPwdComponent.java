/*
 * Assembles the objects behind the login-password screen and injects them into
 * LoginSetPwdActivity. A Builder collects a SetLoginPwdModule and an AppComponent. initialize
 * wraps the AppComponent's accessors as providers and builds the concrete model. It passes that
 * model through the module's model method to get the contract-typed model, takes the view from the
 * module, and combines both into the presenter. The concrete model, the module's model and view
 * results, and the presenter are each produced at most once per component. Both builder inputs
 * must be set before build, or it throws.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.SetLoginPwdModule;
import com.talvatro.tft.di.module.SetLoginPwdModule_ProvideSetLoginPwdModelFactory;
import com.talvatro.tft.di.module.SetLoginPwdModule_ProvideSetLoginPwdViewFactory;
import com.talvatro.tft.mvp.contract.SetLoginPwdContract;
import com.talvatro.tft.mvp.model.SetLoginPwdModel;
import com.talvatro.tft.mvp.model.SetLoginPwdModel_Factory;
import com.talvatro.tft.mvp.model.SetLoginPwdModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.SetLoginPwdPresenter;
import com.talvatro.tft.mvp.presenter.SetLoginPwdPresenter_Factory;
import com.talvatro.tft.mvp.presenter.SetLoginPwdPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.LoginSetPwdActivity;
import com.talvatro.tft.mvp.ui.activity.LoginSetPwdActivity_MembersInjector;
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
public final class DaggerSetLoginPwdComponent implements SetLoginPwdComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Fills the presenter's injected members from the error handler, application, image loader and
  // app manager providers. The presenter factory uses it; nothing here calls it directly.
  private MembersInjector<SetLoginPwdPresenter> setLoginPwdPresenterMembersInjector;

  private Provider<SetLoginPwdPresenter> setLoginPwdPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<SetLoginPwdModel> setLoginPwdModelMembersInjector;

  private Provider<SetLoginPwdModel> setLoginPwdModelProvider;

  // Wraps the module's model method, which receives the concrete model provider. The presenter
  // takes its model from here, not from setLoginPwdModelProvider directly.
  private Provider<SetLoginPwdContract.Model> provideSetLoginPwdModelProvider;

  // Takes no provider input; the view's only source is the SetLoginPwdModule given to the builder.
  private Provider<SetLoginPwdContract.View> provideSetLoginPwdViewProvider;

  private MembersInjector<LoginSetPwdActivity> loginSetPwdActivityMembersInjector;

  // Private, so the only way in is Builder.build, which has already checked that the module and
  // appComponent are non-null.
  private DaggerSetLoginPwdComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each AppComponent-backed provider holds only the component reference. Every get calls the
    // accessor again and throws a NullPointerException on a null result.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Built after its four providers are assigned, because create receives the provider references
    // current at this point.
    this.setLoginPwdPresenterMembersInjector = 
            SetLoginPwdPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.setLoginPwdModelMembersInjector = SetLoginPwdModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The first DoubleCheck layer caches the concrete model, so the module's model method is fed a
    // provider whose get always yields the same instance.
    this.setLoginPwdModelProvider =
        DoubleCheck.provider(SetLoginPwdModel_Factory.create(setLoginPwdModelMembersInjector, repositoryManagerProvider));

    // The second DoubleCheck caches the module method's result, so that method runs at most once
    // per component. Its result, not the concrete model, is what the presenter sees.
    this.provideSetLoginPwdModelProvider =
        DoubleCheck.provider(
            SetLoginPwdModule_ProvideSetLoginPwdModelFactory.create(
                builder.setLoginPwdModule, (setLoginPwdModelProvider)));

    // Also cached, so the module's view method runs at most once per component, on the first get.
    this.provideSetLoginPwdViewProvider =
        DoubleCheck.provider(SetLoginPwdModule_ProvideSetLoginPwdViewFactory.create(builder.setLoginPwdModule));

    // Created on first get and then reused; its model and view both come from the module-backed
    // providers above.
    this.setLoginPwdPresenterProvider =
        DoubleCheck.provider(
            SetLoginPwdPresenter_Factory.create(setLoginPwdPresenterMembersInjector,
                provideSetLoginPwdModelProvider, provideSetLoginPwdViewProvider));

    // The raw Provider cast skips the generic check for this argument; the class-level
    // @SuppressWarnings covers the unchecked warning.
    this.loginSetPwdActivityMembersInjector = LoginSetPwdActivity_MembersInjector.create((Provider) setLoginPwdPresenterProvider);

  }

  @Override
  public void inject(LoginSetPwdActivity activity) {
    // Sets the activity's injected members from the cached presenter provider, so activities
    // injected through this component receive the same presenter.
    loginSetPwdActivityMembersInjector.injectMembers(activity);
  }

  // Collects the module and the AppComponent. Each setter rejects null with a NullPointerException
  // and returns this for chaining; calling a setter twice keeps the last value.
  public static final class Builder {
    private SetLoginPwdModule setLoginPwdModule;

    private AppComponent appComponent;

    private Builder() {
    
    }

    public Builder setLoginPwdModule(SetLoginPwdModule setLoginPwdModule) {
      this.setLoginPwdModule = Preconditions.checkNotNull(setLoginPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SetLoginPwdComponent build() {
      // The module is checked first. For example, builder().appComponent(c).build() throws an
      // IllegalStateException whose message is SetLoginPwdModule's canonical name followed by "
      // must be set". If both inputs are missing, the message still names the module.
      if (setLoginPwdModule == null) {
        throw new IllegalStateException(SetLoginPwdModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerSetLoginPwdComponent(this);
    }
  }

  // Adapts one AppComponent accessor to the Provider interface. The five classes below repeat the
  // pattern for their own accessors.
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

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fetched anew on each get. The concrete model's factory holds this provider, so the manager
      // is read when the model is first created.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
