/*
 * Assembles the objects for the elder-card recharge confirmation screen. A Builder collects an
 * AppComponent and the screen's View, build() turns them into a component, and inject() hands the
 * activity its presenter. Shared services (error handler, Application, image loader, app manager,
 * Gson, repository manager) are not created here. Small adapter providers fetch them from the
 * AppComponent each time they are asked. The model and presenter providers are wrapped in
 * DoubleCheck, so one component instance yields at most one model and one presenter, each created
 * on first request.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ElderCardRechargeConfirmActivityContract;
import com.talvatro.tft.mvp.model.ElderCardRechargeConfirmActivityModel;
import com.talvatro.tft.mvp.model.ElderCardRechargeConfirmActivityModel_Factory;
import com.talvatro.tft.mvp.model.ElderCardRechargeConfirmActivityModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ElderCardRechargeConfirmActivityPresenter;
import com.talvatro.tft.mvp.presenter.ElderCardRechargeConfirmActivityPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ElderCardRechargeConfirmActivityPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.ElderCardRechargeConfirmActivity;
import com.talvatro.tft.mvp.ui.activity.ElderCardRechargeConfirmActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerElderCardRechargeConfirmActivityComponent implements ElderCardRechargeConfirmActivityComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<ElderCardRechargeConfirmActivityPresenter>
      elderCardRechargeConfirmActivityPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<ElderCardRechargeConfirmActivityModel>
      elderCardRechargeConfirmActivityModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so every get() on this component returns the same model
   * instance.
   */
  private Provider<ElderCardRechargeConfirmActivityModel> elderCardRechargeConfirmActivityModelProvider;

  /**
   * Holds the very same object as the concrete model provider, only retyped to the contract
   * interface, so the presenter sees the single cached model.
   */
  private Provider<ElderCardRechargeConfirmActivityContract.Model> bindElderCardRechargeConfirmActivityModelProvider;

  /**
   * Always returns the View passed to the Builder.
   */
  private Provider<ElderCardRechargeConfirmActivityContract.View> viewProvider;

  /**
   * Cached like the model, so repeated injections through one component receive one presenter.
   */
  private Provider<ElderCardRechargeConfirmActivityPresenter> elderCardRechargeConfirmActivityPresenterProvider;

  private MembersInjector<ElderCardRechargeConfirmActivity>
      elderCardRechargeConfirmActivityMembersInjector;

  private DaggerElderCardRechargeConfirmActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static ElderCardRechargeConfirmActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order because each create call receives the field's current value.
   * Moving an assignment below its first use would hand that factory null instead of a provider.
   */
  private void initialize(final Builder builder) {
    // Each adapter keeps the AppComponent reference and asks it for the service on every get(), so
    // nothing from the parent is resolved at this point.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // This injector supplies the presenter's injected members from these four parent services, and
    // the presenter factory below receives it.
    this.elderCardRechargeConfirmActivityPresenterMembersInjector =
        ElderCardRechargeConfirmActivityPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.elderCardRechargeConfirmActivityModelMembersInjector =
        ElderCardRechargeConfirmActivityModel_MembersInjector.create(
            gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model factory combines the model's member injector (Gson, Application) with the
    // repository manager. DoubleCheck makes the first get() build the model, and later calls
    // return that same instance.
    this.elderCardRechargeConfirmActivityModelProvider =
        DoubleCheck.provider(
            ElderCardRechargeConfirmActivityModel_Factory.create(
                elderCardRechargeConfirmActivityModelMembersInjector, repositoryManagerProvider));
    // The raw cast lets the concrete model provider stand where a contract Model provider is
    // expected. No new provider is made, so the caching is shared.
    this.bindElderCardRechargeConfirmActivityModelProvider =
        (Provider) elderCardRechargeConfirmActivityModelProvider;
    // InstanceFactory wraps the view that the Builder has already checked for null.
    this.viewProvider =
        InstanceFactory.create(builder.view);
    // The presenter is built from the cached model provider, the fixed view and its member
    // injector, and DoubleCheck limits it to one instance per component.
    this.elderCardRechargeConfirmActivityPresenterProvider =
        DoubleCheck.provider(
            ElderCardRechargeConfirmActivityPresenter_Factory.create(
                elderCardRechargeConfirmActivityPresenterMembersInjector,
                bindElderCardRechargeConfirmActivityModelProvider,
                viewProvider));
    // The activity's injector needs only the presenter provider, so no presenter is built until
    // the first injection.
    this.elderCardRechargeConfirmActivityMembersInjector =
        ElderCardRechargeConfirmActivity_MembersInjector.create(
            elderCardRechargeConfirmActivityPresenterProvider);
  }

  /**
   * Fills the activity's injected members, which here means its presenter. Calling this twice on
   * the same component supplies the same presenter both times.
   */
  @Override
  public void inject(ElderCardRechargeConfirmActivity activity) {
    elderCardRechargeConfirmActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(). A null argument to either setter fails at once,
   * while a missing call fails in build().
   */
  public static final class Builder implements ElderCardRechargeConfirmActivityComponent.Builder {
    private AppComponent appComponent;

    private ElderCardRechargeConfirmActivityContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException on null, so the field is either
      // unset or non-null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ElderCardRechargeConfirmActivityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ElderCardRechargeConfirmActivityComponent build() {
      // Reached only if appComponent(...) was never called. The message names the missing type,
      // e.g. "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ElderCardRechargeConfirmActivityContract.View.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerElderCardRechargeConfirmActivityComponent(this);
    }
  }

  /**
   * This adapter forwards get() to the AppComponent without caching, and the same pattern repeats
   * for each parent service below.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from the parent component is rejected here with a NullPointerException carrying
      // this message, so consumers never receive null.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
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

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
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
}
