/*
 * Supplies MyDealingParkDetailActivity with a presenter whose dependencies come from two sources:
 * app-wide services exposed by an AppComponent, and the model and view bindings of a
 * MyDealingParkDetailModule. A caller gets a Builder, sets both inputs and calls build(); the
 * private constructor then calls initialize exactly once, which links the providers in dependency
 * order. The AppComponent bridges feed the model factory and the presenter members injector, and
 * the model passes through the module's model binding. That binding and the view binding then go
 * into the presenter factory. The model, both module bindings and the presenter are memoized with
 * DoubleCheck, so every inject call on one component instance shares them.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.MyDealingParkDetailModule;
import com.talvatro.tft.di.module.MyDealingParkDetailModule_ProvideMyDealingParkDetailModelFactory;
import com.talvatro.tft.di.module.MyDealingParkDetailModule_ProvideMyDealingParkDetailViewFactory;
import com.talvatro.tft.mvp.contract.MyDealingParkDetailContract;
import com.talvatro.tft.mvp.model.MyDealingParkDetailModel;
import com.talvatro.tft.mvp.model.MyDealingParkDetailModel_Factory;
import com.talvatro.tft.mvp.model.MyDealingParkDetailModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MyDealingParkDetailPresenter;
import com.talvatro.tft.mvp.presenter.MyDealingParkDetailPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MyDealingParkDetailPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MyDealingParkDetailActivity;
import com.talvatro.tft.mvp.ui.activity.MyDealingParkDetailActivity_MembersInjector;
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

public final class DaggerMyDealingParkDetailComponent implements MyDealingParkDetailComponent {
  /**
   * Shared by both members injectors: the presenter's and the model's.
   */
  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Carries the error handler, application, image loader and app manager bridges; used only as the
   * first argument of the presenter factory.
   */
  private MembersInjector<MyDealingParkDetailPresenter> myDealingParkDetailPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  /**
   * Built from the gson and application bridges; used only by the model factory.
   */
  private MembersInjector<MyDealingParkDetailModel> myDealingParkDetailModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Memoized model that becomes the input of the module's model binding.
   */
  private Provider<MyDealingParkDetailModel> myDealingParkDetailModelProvider;

  private Provider<MyDealingParkDetailContract.Model> provideMyDealingParkDetailModelProvider;

  /**
   * Depends on nothing but the module instance held by the Builder.
   */
  private Provider<MyDealingParkDetailContract.View> provideMyDealingParkDetailViewProvider;

  private Provider<MyDealingParkDetailPresenter> myDealingParkDetailPresenterProvider;

  /**
   * The only field read outside initialize, by inject.
   */
  private MembersInjector<MyDealingParkDetailActivity> myDealingParkDetailActivityMembersInjector;

  /**
   * Although declared last, it must be assigned before the presenter members injector that
   * consumes it.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Reachable only from Builder.build, after both required inputs have been verified as non-null.
   */
  private DaggerMyDealingParkDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider references it is given at that moment, so the order of
   * the assignments below is the dependency order. For example, repositoryManagerProvider must be
   * set before the model factory line, or the model factory would hold null. The AppComponent
   * bridges come first because everything later is built on them.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The four bridge providers assigned just above must be non-null here, which their earlier
    // assignments guarantee.
    this.myDealingParkDetailPresenterMembersInjector =
        MyDealingParkDetailPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.myDealingParkDetailModelMembersInjector =
        MyDealingParkDetailModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The first get builds the model through its factory and members injector; later gets return
    // that instance, with locking for concurrent first calls.
    this.myDealingParkDetailModelProvider =
        DoubleCheck.provider(
            MyDealingParkDetailModel_Factory.create(
                myDealingParkDetailModelMembersInjector, repositoryManagerProvider));
    // Wraps the module's model binding in its own DoubleCheck, so the binding method runs at most
    // once per component, even if the presenter provider were asked again.
    this.provideMyDealingParkDetailModelProvider =
        DoubleCheck.provider(
            MyDealingParkDetailModule_ProvideMyDealingParkDetailModelFactory.create(
                builder.myDealingParkDetailModule, myDealingParkDetailModelProvider));
    // Needs only the module, so its position relative to the model chain is free, as long as it
    // comes before the presenter factory.
    this.provideMyDealingParkDetailViewProvider =
        DoubleCheck.provider(MyDealingParkDetailModule_ProvideMyDealingParkDetailViewFactory.create(builder.myDealingParkDetailModule));
    // Combines the members injector with the memoized model and view bindings, so one presenter
    // per component is paired with one model and one view.
    this.myDealingParkDetailPresenterProvider =
        DoubleCheck.provider(
            MyDealingParkDetailPresenter_Factory.create(
                myDealingParkDetailPresenterMembersInjector,
                provideMyDealingParkDetailModelProvider,
                provideMyDealingParkDetailViewProvider));
    // Last in the chain because it needs the presenter provider; nothing is created yet at this
    // point, since DoubleCheck defers work until the first get.
    this.myDealingParkDetailActivityMembersInjector =
        MyDealingParkDetailActivity_MembersInjector.create(myDealingParkDetailPresenterProvider);
  }

  /**
   * The first call triggers creation of the presenter, model and view through the memoized
   * providers; later calls reuse them, so two activities injected here share one presenter.
   */
  @Override
  public void inject(MyDealingParkDetailActivity myDealingParkDetailActivity) {
    myDealingParkDetailActivityMembersInjector.injectMembers(myDealingParkDetailActivity);
  }

  /**
   * Private constructor, so instances come only from builder(). Each setter throws
   * NullPointerException on null, and a repeated call overwrites the previous value.
   */
  public static final class Builder {
    private MyDealingParkDetailModule myDealingParkDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myDealingParkDetailModule(MyDealingParkDetailModule myDealingParkDetailModule) {
      this.myDealingParkDetailModule = Preconditions.checkNotNull(myDealingParkDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent; when either was never set, the
     * IllegalStateException message carries that class's canonical name.
     */
    public MyDealingParkDetailComponent build() {
      if (myDealingParkDetailModule == null) {
        throw new IllegalStateException(
            MyDealingParkDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyDealingParkDetailComponent(this);
    }
  }

  /**
   * Like the bridges after it, this calls the AppComponent accessor anew on each get and turns a
   * null result into a NullPointerException, so no null is handed on.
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

  /**
   * Consumed first in initialize, by the presenter members injector; caching of the handler, if
   * any, is left to the AppComponent.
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
}
