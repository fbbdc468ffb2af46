/*
 * Builds the object graph behind CardInnerAdminActivity, wiring an EntityCardsModel, an
 * EntityCardsContract View and an EntityCardsPresenter from an EntityCardsModule plus the
 * application-wide AppComponent. Builder.build() demands both inputs before the constructor runs
 * initialize once. Shared services come from the AppComponent through forwarding adapters, and the
 * model, view and presenter are each cached per component instance. inject(...) then places that
 * single presenter into the activity's injected fields.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.EntityCardsModule;
import com.talvatro.tft.di.module.EntityCardsModule_ProvideEntityCardsModelFactory;
import com.talvatro.tft.di.module.EntityCardsModule_ProvideEntityCardsViewFactory;
import com.talvatro.tft.mvp.contract.EntityCardsContract;
import com.talvatro.tft.mvp.model.EntityCardsModel;
import com.talvatro.tft.mvp.model.EntityCardsModel_Factory;
import com.talvatro.tft.mvp.model.EntityCardsModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.EntityCardsPresenter;
import com.talvatro.tft.mvp.presenter.EntityCardsPresenter_Factory;
import com.talvatro.tft.mvp.presenter.EntityCardsPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardInnerAdminActivity;
import com.talvatro.tft.mvp.ui.activity.CardInnerAdminActivity_MembersInjector;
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

public final class DaggerCardInnerAdminComponent implements CardInnerAdminComponent {
  /**
   * Concrete model cached by DoubleCheck; it is created on first demand and reused afterwards for
   * this component.
   */
  private Provider<EntityCardsModel> entityCardsModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * View supplied through the module, cached so the module is asked at most once per component.
   */
  private Provider<EntityCardsContract.View> provideEntityCardsViewProvider;

  /**
   * Sets the presenter's RxErrorHandler, Application, ImageLoader and AppManager members after
   * construction, pulling each through the AppComponent adapters.
   */
  private MembersInjector<EntityCardsPresenter> entityCardsPresenterMembersInjector;

  private MembersInjector<EntityCardsModel> entityCardsModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<EntityCardsPresenter> entityCardsPresenterProvider;

  private Provider<EntityCardsContract.Model> provideEntityCardsModelProvider;

  /**
   * Only injector reachable from outside, through inject(CardInnerAdminActivity). It wraps
   * entityCardsPresenterProvider.
   */
  private MembersInjector<CardInnerAdminActivity> cardInnerAdminActivityMembersInjector;

  /**
   * Reached only from Builder.build(), after both required builder fields are confirmed non-null.
   */
  private DaggerCardInnerAdminComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Every provider handed to create(...) or to an adapter constructor is
   * kept by reference, so it must already be set. For example, entityCardsModelProvider is set
   * before provideEntityCardsModelProvider, which in turn comes before the presenter provider that
   * consumes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.entityCardsPresenterMembersInjector =
        EntityCardsPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.entityCardsModelMembersInjector =
        EntityCardsModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // On the first get(), constructs the model with the repository manager, then applies
    // entityCardsModelMembersInjector to fill Gson and Application. The result is reused for later
    // requests.
    this.entityCardsModelProvider =
        DoubleCheck.provider(
            EntityCardsModel_Factory.create(
                entityCardsModelMembersInjector, repositoryManagerProvider));
    // Contract-typed Model is obtained from the module, fed by the cached concrete model provider
    // set just above.
    this.provideEntityCardsModelProvider =
        DoubleCheck.provider(
            EntityCardsModule_ProvideEntityCardsModelFactory.create(
                builder.entityCardsModule, entityCardsModelProvider));
    this.provideEntityCardsViewProvider =
        DoubleCheck.provider(
            EntityCardsModule_ProvideEntityCardsViewFactory.create(builder.entityCardsModule));
    // Presenter built from its members injector, the contract Model and the View. Two inject calls
    // on one component share one presenter, whereas a newly built component yields a fresh one.
    this.entityCardsPresenterProvider =
        DoubleCheck.provider(
            EntityCardsPresenter_Factory.create(
                entityCardsPresenterMembersInjector,
                provideEntityCardsModelProvider,
                provideEntityCardsViewProvider));
    this.cardInnerAdminActivityMembersInjector =
        CardInnerAdminActivity_MembersInjector.create(entityCardsPresenterProvider);
  }

  /**
   * The first call is what actually creates the presenter, model and view. Every later call reuses
   * the cached instances.
   */
  @Override
  public void inject(CardInnerAdminActivity activity) {
    cardInnerAdminActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build(). Each setter fails fast with NullPointerException
   * on null, so the only way to reach build() with a gap is to skip a setter.
   */
  public static final class Builder {
    private EntityCardsModule entityCardsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports the missing EntityCardsModule before the missing AppComponent when both are absent.
     */
    public CardInnerAdminComponent build() {
      if (entityCardsModule == null) {
        throw new IllegalStateException(EntityCardsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardInnerAdminComponent(this);
    }

    public Builder entityCardsModule(EntityCardsModule entityCardsModule) {
      this.entityCardsModule = Preconditions.checkNotNull(entityCardsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.gson() on each get() with no caching. A null return raises
   * NullPointerException carrying the message below.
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
   * Supplies the repository manager to the model factory; it is consulted only when the cached
   * model is first built.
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
   * Forwards RxErrorHandler for the presenter's members injector.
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

  /**
   * Forwards ImageLoader for the presenter's members injector, again without caching.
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
   * Forwards AppManager. Like the other adapters, it rejects a null from the AppComponent.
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
}
