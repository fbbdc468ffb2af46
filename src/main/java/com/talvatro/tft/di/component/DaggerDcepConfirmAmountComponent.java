/*
 * Wires DcepConfirmAmountActivity to its presenter, model and view, using an AppComponent for
 * app-wide objects and a view passed in by the caller. Builder.build refuses to proceed unless
 * both inputs were given, then the constructor's initialize step links the providers. Adapter
 * providers call into AppComponent, members injectors set presenter and model fields, and
 * DoubleCheck providers hold one model and one presenter per component. The intended sequence is
 * builder(), view(), appComponent(), build(), then inject(activity), and the real objects are only
 * constructed inside inject.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DcepConfirmAmountContract;
import com.talvatro.tft.mvp.model.DcepConfirmAmountModel;
import com.talvatro.tft.mvp.model.DcepConfirmAmountModel_Factory;
import com.talvatro.tft.mvp.model.DcepConfirmAmountModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DcepConfirmAmountPresenter;
import com.talvatro.tft.mvp.presenter.DcepConfirmAmountPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DcepConfirmAmountPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DcepConfirmAmountActivity;
import com.talvatro.tft.mvp.ui.activity.DcepConfirmAmountActivity_MembersInjector;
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
 * @Description: 确定金额
 */
public final class DaggerDcepConfirmAmountComponent implements DcepConfirmAmountComponent {
  /**
   * All these fields are set only inside initialize, so a component never exposes a half-wired
   * graph to callers.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<DcepConfirmAmountModel> dcepConfirmAmountModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DcepConfirmAmountModel> dcepConfirmAmountModelProvider;

  private MembersInjector<DcepConfirmAmountPresenter> dcepConfirmAmountPresenterMembersInjector;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DcepConfirmAmountContract.Model> bindDcepConfirmAmountModelProvider;

  private Provider<DcepConfirmAmountContract.View> viewProvider;

  private Provider<DcepConfirmAmountPresenter> dcepConfirmAmountPresenterProvider;

  private MembersInjector<DcepConfirmAmountActivity> dcepConfirmAmountActivityMembersInjector;

  /**
   * Unreachable except through Builder.build, which guarantees builder.view and
   * builder.appComponent are non-null here.
   */
  private DaggerDcepConfirmAmountComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * A new Builder each call, so separate screens can build independent components with their own
   * presenter and model.
   */
  public static DcepConfirmAmountComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: adapters first, then the injectors and factories that take
   * them. Reordering so a field is read before it is assigned would pass null into a create call.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Four AppComponent-backed providers feed presenter member injection, namely the error
    // handler, application, image loader and app manager.
    this.dcepConfirmAmountPresenterMembersInjector =
        DcepConfirmAmountPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // Gson and Application are the only providers given to the model's members injector.
    this.dcepConfirmAmountModelMembersInjector =
        DcepConfirmAmountModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The first get() constructs the model from the repository manager provider and its members
    // injector, and later calls return the cached instance.
    this.dcepConfirmAmountModelProvider =
        DoubleCheck.provider(
            DcepConfirmAmountModel_Factory.create(
                dcepConfirmAmountModelMembersInjector, repositoryManagerProvider));
    // Unchecked cast reusing the memoized provider, so asking for the contract Model and asking
    // for the concrete model return one object.
    this.bindDcepConfirmAmountModelProvider = (Provider) dcepConfirmAmountModelProvider;
    // InstanceFactory hands back the same view on every get() rather than creating anything.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory pulls the model and view through the providers above; DoubleCheck then
    // keeps the first presenter it builds.
    this.dcepConfirmAmountPresenterProvider =
        DoubleCheck.provider(
            DcepConfirmAmountPresenter_Factory.create(
                dcepConfirmAmountPresenterMembersInjector,
                bindDcepConfirmAmountModelProvider,
                viewProvider));
    this.dcepConfirmAmountActivityMembersInjector =
        DcepConfirmAmountActivity_MembersInjector.create(dcepConfirmAmountPresenterProvider);
  }

  /**
   * Setting the activity's injected members calls the presenter provider, which is what triggers
   * creation of the presenter and, through it, the model.
   */
  @Override
  public void inject(DcepConfirmAmountActivity activity) {
    dcepConfirmAmountActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build(); each setter returns this so calls can be chained
   * in any order.
   */
  public static final class Builder  implements  DcepConfirmAmountComponent.Builder{
    private DcepConfirmAmountContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(DcepConfirmAmountContract.View view) {
      // A null view fails here with NullPointerException instead of surfacing later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DcepConfirmAmountComponent build() {
      // If both inputs are missing, only the AppComponent message is thrown, because that check
      // runs first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            DcepConfirmAmountContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerDcepConfirmAmountComponent(this);
    }
  }

  /**
   * Keeps AppComponent and calls its getter fresh on every get(), so any caching is left to
   * AppComponent itself.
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
      // repositoryManager() returning null makes this throw NullPointerException when the model is
      // first requested.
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

    /**
     * As with the other adapters, the null check turns a missing error handler into an immediate
     * NullPointerException with a fixed message.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
