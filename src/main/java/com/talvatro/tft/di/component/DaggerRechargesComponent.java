/*
 * Builds the object graph that fills a RechargesActivity with two presenters, one for recharges
 * and one for a card list. The Builder collects two modules and an AppComponent, build checks that
 * all three are set, and the constructor runs initialize once to wire every provider. App-level
 * services (error handler, application, image loader, app manager, Gson, repository manager) come
 * through small Provider adapters that ask the AppComponent on each get and reject null. Models,
 * module bindings, views and presenters are wrapped in DoubleCheck, so each is created at most
 * once per component instance, and inject hands both presenter providers to the activity's members
 * injector.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.RechargesModule;
import com.talvatro.tft.di.module.RechargesModule_ProvideRechargesModelFactory;
import com.talvatro.tft.di.module.RechargesModule_ProvideRechargesViewFactory;
import com.talvatro.tft.di.module.TftCardListModule;
import com.talvatro.tft.di.module.TftCardListModule_ProvideTftCardListModelFactory;
import com.talvatro.tft.di.module.TftCardListModule_ProvideTftCardListViewFactory;
import com.talvatro.tft.mvp.contract.RechargesContract;
import com.talvatro.tft.mvp.contract.TftCardListContract;
import com.talvatro.tft.mvp.model.RechargesModel;
import com.talvatro.tft.mvp.model.RechargesModel_Factory;
import com.talvatro.tft.mvp.model.RechargesModel_MembersInjector;
import com.talvatro.tft.mvp.model.TftCardListModel;
import com.talvatro.tft.mvp.model.TftCardListModel_Factory;
import com.talvatro.tft.mvp.model.TftCardListModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.RechargesPresenter;
import com.talvatro.tft.mvp.presenter.RechargesPresenter_Factory;
import com.talvatro.tft.mvp.presenter.RechargesPresenter_MembersInjector;
import com.talvatro.tft.mvp.presenter.TftCardListPresenter;
import com.talvatro.tft.mvp.presenter.TftCardListPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TftCardListPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.RechargesActivity;
import com.talvatro.tft.mvp.ui.activity.RechargesActivity_MembersInjector;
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

public final class DaggerRechargesComponent implements RechargesComponent {
  /**
   * Every provider and injector field is assigned once, inside initialize during construction;
   * after that only inject reads one of them.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<TftCardListContract.View> provideTftCardListViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<TftCardListPresenter> tftCardListPresenterMembersInjector;

  private MembersInjector<TftCardListModel> tftCardListModelMembersInjector;

  private Provider<TftCardListModel> tftCardListModelProvider;

  private Provider<TftCardListContract.Model> provideTftCardListModelProvider;

  private Provider<TftCardListPresenter> tftCardListPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RechargesContract.View> provideRechargesViewProvider;

  private MembersInjector<RechargesPresenter> rechargesPresenterMembersInjector;

  private Provider<RechargesContract.Model> provideRechargesModelProvider;

  private Provider<RechargesModel> rechargesModelProvider;

  private MembersInjector<RechargesModel> rechargesModelMembersInjector;

  private Provider<RechargesPresenter> rechargesPresenterProvider;

  private MembersInjector<RechargesActivity> rechargesActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, after its checks have passed.
   */
  private DaggerRechargesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives provider objects, not values, so every field must be assigned before it
   * is passed on; moving a line above the one that sets its input would hand the factory a null
   * provider. Nothing is actually created here; objects are built lazily on the first get.
   */
  private void initialize(final Builder builder) {
    // Each adapter keeps builder.appComponent and defers the real lookup until get is called.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's members injector gets four app-level providers; their values are pulled when
    // the presenter is injected, not now.
    this.rechargesPresenterMembersInjector =
        RechargesPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.rechargesModelMembersInjector =
        RechargesModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck caches the model: the first get runs the factory (repository manager plus member
    // injection of Gson and application), and later gets return that same instance.
    this.rechargesModelProvider =
        DoubleCheck.provider(
            RechargesModel_Factory.create(
                rechargesModelMembersInjector, repositoryManagerProvider));
    // The module method receives the cached model provider and its own result is cached too, so it
    // runs at most once per component.
    this.provideRechargesModelProvider =
        DoubleCheck.provider(
            RechargesModule_ProvideRechargesModelFactory.create(
                builder.rechargesModule, rechargesModelProvider));
    // The view comes from the module alone, with no other inputs, and is cached like the rest.
    this.provideRechargesViewProvider =
        DoubleCheck.provider(
            RechargesModule_ProvideRechargesViewFactory.create(builder.rechargesModule));
    // The presenter factory gets its members injector together with the cached model and view
    // providers, so the presenter always sees the same model and view.
    this.rechargesPresenterProvider =
        DoubleCheck.provider(
            RechargesPresenter_Factory.create(
                rechargesPresenterMembersInjector,
                provideRechargesModelProvider,
                provideRechargesViewProvider));
    // The card-list chain repeats the recharges chain with the other module and reuses the same
    // app-level adapters; those adapters do not cache, so each get asks the AppComponent again.
    this.tftCardListPresenterMembersInjector =
        TftCardListPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.tftCardListModelMembersInjector =
        TftCardListModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.tftCardListModelProvider =
        DoubleCheck.provider(
            TftCardListModel_Factory.create(
                tftCardListModelMembersInjector, repositoryManagerProvider));
    this.provideTftCardListModelProvider =
        DoubleCheck.provider(
            TftCardListModule_ProvideTftCardListModelFactory.create(
                builder.tftCardListModule, tftCardListModelProvider));
    this.provideTftCardListViewProvider =
        DoubleCheck.provider(
            TftCardListModule_ProvideTftCardListViewFactory.create(builder.tftCardListModule));
    this.tftCardListPresenterProvider =
        DoubleCheck.provider(
            TftCardListPresenter_Factory.create(
                tftCardListPresenterMembersInjector,
                provideTftCardListModelProvider,
                provideTftCardListViewProvider));
    // Both presenter providers are DoubleCheck-wrapped, so injecting two activities through one
    // component instance gives both the same two presenters.
    this.rechargesActivityMembersInjector =
        RechargesActivity_MembersInjector.create(
            rechargesPresenterProvider, tftCardListPresenterProvider);
  }

  @Override
  public void inject(RechargesActivity activity) {
    // Fills the activity's injected fields from the providers wired in initialize; the first call
    // is what triggers creation of the presenters, models and views.
    rechargesActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null at once through checkNotNull, and calling one twice keeps the last value.
   */
  public static final class Builder {
    private RechargesModule rechargesModule;

    private TftCardListModule tftCardListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder rechargesModule(RechargesModule rechargesModule) {
      this.rechargesModule = Preconditions.checkNotNull(rechargesModule);
      return this;
    }

    public Builder tftCardListModule(TftCardListModule tftCardListModule) {
      this.tftCardListModule = Preconditions.checkNotNull(tftCardListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks run in a fixed order and the first missing piece is reported; with only appComponent
     * set, the message names RechargesModule, followed by " must be set".
     */
    public RechargesComponent build() {
      if (rechargesModule == null) {
        throw new IllegalStateException(RechargesModule.class.getCanonicalName() + " must be set");
      }
      if (tftCardListModule == null) {
        throw new IllegalStateException(TftCardListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRechargesComponent(this);
    }
  }

  /**
   * Every get calls appManager on the AppComponent again and throws with the given message if it
   * returns null; nothing is cached here.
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
   * Same forwarding pattern; the repository manager feeds both model factories.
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

  /**
   * Same forwarding pattern; used only by the two presenter members injectors.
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

  /**
   * Same forwarding pattern; the application is shared by both presenters and both models.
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

  /**
   * Same forwarding pattern; Gson goes only to the two model members injectors.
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
   * Same forwarding pattern for the error handler given to both presenters.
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
