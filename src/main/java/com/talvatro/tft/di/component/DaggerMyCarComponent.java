/*
 * Assembles the objects MyCarActivity needs, taking app-wide services from an AppComponent and the
 * screen's model and view bindings from a MyCarModule. Callers use builder(), set both inputs,
 * then call build(); the private constructor runs initialize once to link the providers. Values
 * flow from the AppComponent bridges into the model and presenter members injectors, from the
 * model through the module's model binding, and with the view binding into the presenter factory,
 * whose provider feeds the activity injector. The model, both module bindings and the presenter
 * are wrapped in DoubleCheck, so each is made at most once per component instance.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.MyCarModule;
import com.talvatro.tft.di.module.MyCarModule_ProvideMyCarModelFactory;
import com.talvatro.tft.di.module.MyCarModule_ProvideMyCarViewFactory;
import com.talvatro.tft.mvp.contract.MyCarContract;
import com.talvatro.tft.mvp.model.MyCarModel;
import com.talvatro.tft.mvp.model.MyCarModel_Factory;
import com.talvatro.tft.mvp.model.MyCarModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MyCarPresenter;
import com.talvatro.tft.mvp.presenter.MyCarPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MyCarPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MyCarActivity;
import com.talvatro.tft.mvp.ui.activity.MyCarActivity_MembersInjector;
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

public final class DaggerMyCarComponent implements MyCarComponent {
  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Fills presenter fields from the error handler, application, image loader and app manager
   * bridges; it is handed only to the presenter factory.
   */
  private MembersInjector<MyCarPresenter> myCarPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  /**
   * Draws on the gson and application bridges; it is passed only to the model factory, along with
   * the repository manager bridge.
   */
  private MembersInjector<MyCarModel> myCarModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Feeds the module's model binding, so that binding sees the component's single memoized
   * MyCarModel.
   */
  private Provider<MyCarModel> myCarModelProvider;

  private Provider<MyCarContract.Model> provideMyCarModelProvider;

  private Provider<MyCarContract.View> provideMyCarViewProvider;

  private Provider<MyCarPresenter> myCarPresenterProvider;

  private MembersInjector<MyCarActivity> myCarActivityMembersInjector;

  /**
   * Declared last but assigned first in initialize, because the presenter members injector takes
   * it.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Private, so the only entry is Builder.build, which has already checked that both inputs are
   * set; initialize can therefore read them without its own null checks.
   */
  private DaggerMyCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of the fields it is given, so a
   * provider must be assigned before any line that passes it on. Moving the myCarModelProvider
   * assignment below the module's model binding, for example, would give that factory a null
   * provider.
   */
  private void initialize(final Builder builder) {
    // These bridges keep only the AppComponent reference and query it on every get, so nothing is
    // cached at this level.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.myCarPresenterMembersInjector =
        MyCarPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.myCarModelMembersInjector =
        MyCarModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck builds the model on the first get and returns that same instance afterwards,
    // with locking for concurrent first calls.
    this.myCarModelProvider =
        DoubleCheck.provider(MyCarModel_Factory.create(myCarModelMembersInjector, repositoryManagerProvider));
    this.provideMyCarModelProvider =
        DoubleCheck.provider(
            MyCarModule_ProvideMyCarModelFactory.create(
                builder.myCarModule, myCarModelProvider));
    // The view binding depends on the module alone, not on any other provider.
    this.provideMyCarViewProvider =
        DoubleCheck.provider(MyCarModule_ProvideMyCarViewFactory.create(builder.myCarModule));
    this.myCarPresenterProvider =
        DoubleCheck.provider(
            MyCarPresenter_Factory.create(
                myCarPresenterMembersInjector,
                provideMyCarModelProvider,
                provideMyCarViewProvider));
    this.myCarActivityMembersInjector = MyCarActivity_MembersInjector.create(myCarPresenterProvider);
  }

  /**
   * The presenter provider is memoized, so two activities injected through one component receive
   * the same presenter.
   */
  @Override
  public void inject(MyCarActivity myCarActivity) {
    myCarActivityMembersInjector.injectMembers(myCarActivity);
  }

  /**
   * Each setter rejects null at once with a NullPointerException; calling a setter again replaces
   * the earlier value.
   */
  public static final class Builder {
    private MyCarModule myCarModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myCarModule(MyCarModule myCarModule) {
      this.myCarModule = Preconditions.checkNotNull(myCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming the
     * canonical class name of the first one missing.
     */
    public MyCarComponent build() {
      if (myCarModule == null) {
        throw new IllegalStateException(MyCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCarComponent(this);
    }
  }

  /**
   * Each nested provider below forwards get to one AppComponent accessor and turns a null result
   * into a NullPointerException with a fixed message, so no null reaches a consumer.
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
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
