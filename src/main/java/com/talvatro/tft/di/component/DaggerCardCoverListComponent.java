/*
 * Builds the object graph for the card cover list screen and injects a presenter into
 * CardCoverListActivity. A caller gets a Builder, supplies a CardCoverListModule and the
 * application-wide AppComponent, and calls build(). The constructor then wires every provider once
 * in initialize. Shared services (Gson, Application, RxErrorHandler, ImageLoader, AppManager,
 * IRepositoryManager) are read from the AppComponent through small adapter providers. The model,
 * view and presenter are each created at most once per component instance, and inject(...) hands
 * that presenter to the activity.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.CardCoverListModule;
import com.talvatro.tft.di.module.CardCoverListModule_ProvideCardCoverListModelFactory;
import com.talvatro.tft.di.module.CardCoverListModule_ProvideCardCoverListViewFactory;
import com.talvatro.tft.mvp.contract.CardCoverListContract;
import com.talvatro.tft.mvp.model.CardCoverListModel;
import com.talvatro.tft.mvp.model.CardCoverListModel_Factory;
import com.talvatro.tft.mvp.model.CardCoverListModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardCoverListPresenter;
import com.talvatro.tft.mvp.presenter.CardCoverListPresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardCoverListPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardCoverListActivity;
import com.talvatro.tft.mvp.ui.activity.CardCoverListActivity_MembersInjector;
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

public final class DaggerCardCoverListComponent implements CardCoverListComponent {
  /**
   * Concrete model cached by DoubleCheck: the first get() builds it, and every later get() on this
   * component returns that same object.
   */
  private Provider<CardCoverListModel> cardCoverListModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * View is obtained through the module and wrapped in DoubleCheck, so the module is asked for it
   * only once per component.
   */
  private Provider<CardCoverListContract.View> provideCardCoverListViewProvider;

  /**
   * Fills the presenter's error handler, Application, image loader and app manager members after
   * the presenter factory constructs it. Each value is read through an AppComponent adapter.
   */
  private MembersInjector<CardCoverListPresenter> cardCoverListPresenterMembersInjector;

  private MembersInjector<CardCoverListModel> cardCoverListModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CardCoverListPresenter> cardCoverListPresenterProvider;

  private Provider<CardCoverListContract.Model> provideCardCoverListModelProvider;

  private MembersInjector<CardCoverListActivity> cardCoverListActivityMembersInjector;

  /**
   * Private, so instances only come from Builder.build(), which has already rejected a missing
   * module or AppComponent. initialize therefore never sees a null builder field.
   */
  private DaggerCardCoverListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers in dependency order. Each field must be assigned before it is passed to a
   * factory, because create(...) keeps the reference it receives; a still-null field would be kept
   * as null and fail on the first get(). Nothing is built here: objects are created lazily when
   * inject pulls the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.cardCoverListPresenterMembersInjector =
        CardCoverListPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.cardCoverListModelMembersInjector =
        CardCoverListModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // On the first get(), builds the model from the repository manager and runs
    // cardCoverListModelMembersInjector on it to set Gson and Application. DoubleCheck keeps that
    // result for this component.
    this.cardCoverListModelProvider =
        DoubleCheck.provider(
            CardCoverListModel_Factory.create(
                cardCoverListModelMembersInjector, repositoryManagerProvider));
    // Contract-typed Model comes from the module and is fed by cardCoverListModelProvider, which
    // is why that field is assigned just above.
    this.provideCardCoverListModelProvider =
        DoubleCheck.provider(
            CardCoverListModule_ProvideCardCoverListModelFactory.create(
                builder.cardCoverListModule, cardCoverListModelProvider));
    this.provideCardCoverListViewProvider =
        DoubleCheck.provider(
            CardCoverListModule_ProvideCardCoverListViewFactory.create(
                builder.cardCoverListModule));
    // Presenter takes its members injector, the contract Model and the View. Because of
    // DoubleCheck, calling inject(a) and then inject(b) on one component gives both activities the
    // same presenter, while a second built component makes a new one.
    this.cardCoverListPresenterProvider =
        DoubleCheck.provider(
            CardCoverListPresenter_Factory.create(
                cardCoverListPresenterMembersInjector,
                provideCardCoverListModelProvider,
                provideCardCoverListViewProvider));
    // Assigned last because it needs cardCoverListPresenterProvider, which is only set on the line
    // above.
    this.cardCoverListActivityMembersInjector =
        CardCoverListActivity_MembersInjector.create(cardCoverListPresenterProvider);
  }

  /**
   * The first call triggers creation of presenter, model and view through the cached providers.
   * Later calls reuse those same objects.
   */
  @Override
  public void inject(CardCoverListActivity activity) {
    cardCoverListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Setters may be called in any order, but each rejects null at
   * once with a NullPointerException from checkNotNull.
   */
  public static final class Builder {
    private CardCoverListModule cardCoverListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the message names
     * CardCoverListModule.
     */
    public CardCoverListComponent build() {
      if (cardCoverListModule == null) {
        throw new IllegalStateException(CardCoverListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardCoverListComponent(this);
    }

    public Builder cardCoverListModule(CardCoverListModule cardCoverListModule) {
      this.cardCoverListModule = Preconditions.checkNotNull(cardCoverListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.gson() on every get() without caching. A null result raises
   * NullPointerException with the message below instead of reaching the model.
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
   * Forwarding adapter for the repository manager, read only by the model factory when the cached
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
   * Each adapter below keeps only the AppComponent reference and calls it on every get(). Caching
   * comes solely from the DoubleCheck providers that consume them.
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
   * Forwarding adapter for AppManager. In this component it is used only by the presenter's
   * members injector.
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
