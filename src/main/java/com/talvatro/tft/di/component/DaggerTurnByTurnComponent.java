/*
 * Wires TurnByTurnActivity to its TurnByTurnPresenter with no model layer. The presenter depends
 * only on the view supplied by TurnByTurnModule, plus four shared services (error handler,
 * application, image loader, app manager) that adapter classes read from the AppComponent. The
 * Builder must receive both the module and the AppComponent before build() lets the constructor
 * wire the providers. inject then places the single memoized presenter into the activity.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.TurnByTurnModule;
import com.talvatro.tft.di.module.TurnByTurnModule_ProvideTurnByTurnViewFactory;
import com.talvatro.tft.mvp.contract.TurnByTurnContract;
import com.talvatro.tft.mvp.presenter.TurnByTurnPresenter;
import com.talvatro.tft.mvp.presenter.TurnByTurnPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TurnByTurnPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.TurnByTurnActivity;
import com.talvatro.tft.mvp.ui.activity.TurnByTurnActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerTurnByTurnComponent implements TurnByTurnComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Memoized by DoubleCheck, giving one presenter per component instance, created on the first
   * get().
   */
  private Provider<TurnByTurnPresenter> turnByTurnPresenterProvider;

  /**
   * Fills the presenter's members after construction from the four AppComponent-backed providers.
   */
  private MembersInjector<TurnByTurnPresenter> turnByTurnPresenterMembersInjector;

  /**
   * Also memoized, so the view obtained from the module is fetched once and then reused.
   */
  private Provider<TurnByTurnContract.View> provideTurnByTurnViewProvider;

  private MembersInjector<TurnByTurnActivity> turnByTurnActivityMembersInjector;

  private DaggerTurnByTurnComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The four service providers are assigned first because the presenter members injector captures
   * them. The presenter factory in turn captures both the injector and the view provider, so
   * reordering these steps would pass null into a create call.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.turnByTurnPresenterMembersInjector =
        TurnByTurnPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // Depends only on the module instance given to the Builder, so the returned view is whatever
    // that module supplies.
    this.provideTurnByTurnViewProvider =
        DoubleCheck.provider(TurnByTurnModule_ProvideTurnByTurnViewFactory.create(builder.turnByTurnModule));
    this.turnByTurnPresenterProvider =
        DoubleCheck.provider(
            TurnByTurnPresenter_Factory.create(
                turnByTurnPresenterMembersInjector, provideTurnByTurnViewProvider));
    this.turnByTurnActivityMembersInjector =
        TurnByTurnActivity_MembersInjector.create(turnByTurnPresenterProvider);
  }

  @Override
  public void inject(TurnByTurnActivity activity) {
    // Starts the whole chain on first use: the activity's injector asks for the presenter, which
    // is built and then has its members injected.
    turnByTurnActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters throw NullPointerException on null and return the builder for chaining; a second call
   * to a setter overwrites the first value.
   */
  public static final class Builder {
    private TurnByTurnModule turnByTurnModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder turnByTurnModule(TurnByTurnModule turnByTurnModule) {
      this.turnByTurnModule = Preconditions.checkNotNull(turnByTurnModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If neither dependency was given, the module check fails first, so its name is the one that
     * appears in the exception message.
     */
    public TurnByTurnComponent build() {
      if (turnByTurnModule == null) {
        throw new IllegalStateException(TurnByTurnModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTurnByTurnComponent(this);
    }
  }

  /**
   * Each get() calls AppComponent.appManager() anew without caching the result here; a null result
   * raises a NullPointerException with the message shown.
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
   * Follows the same delegation pattern as the other adapters, for the image loader; in this
   * component only the presenter members injector uses it.
   */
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
   * Read only when the presenter's members are injected, not while this component is being built.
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
