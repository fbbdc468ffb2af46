/*
 * Builds the object graph that gives a VerifyPayPwdActivity its presenter. App-wide objects come
 * from an AppComponent and the screen-specific bindings come from NewSetTpInputOldPwdModule. A
 * caller sets both through the Builder, calls build, then calls inject. initialize wires a chain
 * of providers once: the model depends on the repository manager, the module's model and view
 * bindings depend on that model and module, and the presenter depends on those bindings plus four
 * app objects. The model, both contract bindings and the presenter are cached per component
 * instance, while the adapter providers ask the AppComponent again on every get.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.NewSetTpInputOldPwdModule;
import com.talvatro.tft.di.module.NewSetTpInputOldPwdModule_ProvideNewSetTpInputOldPwdModelFactory;
import com.talvatro.tft.di.module.NewSetTpInputOldPwdModule_ProvideNewSetTpInputOldPwdViewFactory;
import com.talvatro.tft.mvp.contract.NewSetTpInputOldPwdContract;
import com.talvatro.tft.mvp.model.NewSetTpInputOldPwdModel;
import com.talvatro.tft.mvp.model.NewSetTpInputOldPwdModel_Factory;
import com.talvatro.tft.mvp.model.NewSetTpInputOldPwdModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.NewSetTpInputOldPwdPresenter;
import com.talvatro.tft.mvp.presenter.NewSetTpInputOldPwdPresenter_Factory;
import com.talvatro.tft.mvp.presenter.NewSetTpInputOldPwdPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.VerifyPayPwdActivity;
import com.talvatro.tft.mvp.ui.activity.VerifyPayPwdActivity_MembersInjector;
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

/**
 * The class holds only providers and injectors, so every object it hands out is created lazily
 * when some provider's get runs, not while the component is being built.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewSetTpInputOldPwdComponent implements NewSetTpInputOldPwdComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Declared ahead of its inputs but assigned last in initialize, because its factory captures the
  // members-injector, model and view providers, which must already exist.
  private Provider<NewSetTpInputOldPwdPresenter> newSetTpInputOldPwdPresenterProvider;

  private MembersInjector<NewSetTpInputOldPwdPresenter> newSetTpInputOldPwdPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<NewSetTpInputOldPwdModel> newSetTpInputOldPwdModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<NewSetTpInputOldPwdModel> newSetTpInputOldPwdModelProvider;

  // Supplies the contract-level model through the module, which receives the concrete model from
  // newSetTpInputOldPwdModelProvider.
  private Provider<NewSetTpInputOldPwdContract.Model> provideNewSetTpInputOldPwdModelProvider;

  private Provider<NewSetTpInputOldPwdContract.View> provideNewSetTpInputOldPwdViewProvider;

  private MembersInjector<VerifyPayPwdActivity> verifyPayPwdActivityMembersInjector;

  // Only reachable through Builder.build, which has already checked that the module and the
  // AppComponent are both set, so initialize reads them without null checks.
  private DaggerNewSetTpInputOldPwdComponent(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Assigns each provider after the providers it is created from; moving a line above one of its
  // inputs would pass a still-null field into a factory.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These adapters forward to the AppComponent on every get, so the app-wide objects keep
    // whatever scope the AppComponent gives them and are not cached here.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Fills the presenter's members from four app-wide providers after the presenter factory has
    // constructed it.
    this.newSetTpInputOldPwdPresenterMembersInjector =
        NewSetTpInputOldPwdPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.newSetTpInputOldPwdModelMembersInjector =
        NewSetTpInputOldPwdModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck keeps the first result, so one model instance, built with the repository manager
    // and then given Gson and the Application, serves this component for its whole lifetime.
    this.newSetTpInputOldPwdModelProvider =
        DoubleCheck.provider(
            NewSetTpInputOldPwdModel_Factory.create(
                newSetTpInputOldPwdModelMembersInjector, repositoryManagerProvider));

    this.provideNewSetTpInputOldPwdModelProvider =
        DoubleCheck.provider(
            NewSetTpInputOldPwdModule_ProvideNewSetTpInputOldPwdModelFactory.create(
                builder.newSetTpInputOldPwdModule, newSetTpInputOldPwdModelProvider));

    // Depends on the module alone; the view it returns on first use is cached and reused for every
    // later presenter request.
    this.provideNewSetTpInputOldPwdViewProvider =
        DoubleCheck.provider(
            NewSetTpInputOldPwdModule_ProvideNewSetTpInputOldPwdViewFactory.create(
                builder.newSetTpInputOldPwdModule));

    // Also cached, so injecting a second activity with the same component instance hands it the
    // very same presenter, model and view.
    this.newSetTpInputOldPwdPresenterProvider =
        DoubleCheck.provider(
            NewSetTpInputOldPwdPresenter_Factory.create(
                newSetTpInputOldPwdPresenterMembersInjector,
                provideNewSetTpInputOldPwdModelProvider,
                provideNewSetTpInputOldPwdViewProvider));

    this.verifyPayPwdActivityMembersInjector =
        VerifyPayPwdActivity_MembersInjector.create(newSetTpInputOldPwdPresenterProvider);
  }

  // Sets the activity's presenter member from newSetTpInputOldPwdPresenterProvider; the first call
  // triggers creation of the whole presenter chain.
  @Override
  public void inject(VerifyPayPwdActivity activity) {
    verifyPayPwdActivityMembersInjector.injectMembers(activity);
  }

  // Collects the two inputs the graph needs; each setter rejects null at once through
  // checkNotNull, and build rejects any input that was never set.
  public static final class Builder {
    private NewSetTpInputOldPwdModule newSetTpInputOldPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public NewSetTpInputOldPwdComponent build() {
      // Fails fast with an IllegalStateException naming the missing class, instead of leaving a
      // null that would only surface later inside a provider.
      if (newSetTpInputOldPwdModule == null) {
        throw new IllegalStateException(
            NewSetTpInputOldPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewSetTpInputOldPwdComponent(this);
    }

    public Builder newSetTpInputOldPwdModule(NewSetTpInputOldPwdModule newSetTpInputOldPwdModule) {
      this.newSetTpInputOldPwdModule =
          Preconditions.checkNotNull(newSetTpInputOldPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts one AppComponent accessor to Provider; each get makes a fresh call to the accessor and
  // throws NullPointerException if it returns null.
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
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

  public static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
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

  // Same adapter pattern, here for the AppManager that goes into the presenter's members.
  public static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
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

  // Supplies the repository manager that the model factory uses when building the model.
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
