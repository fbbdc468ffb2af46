/*
 * Builds the object graph for the card operation records screen and injects a presenter into
 * CardOperationRecordsActivity. Unlike a module-based setup, the View is handed straight to the
 * Builder, and the concrete model serves directly as the contract Model. build() requires both the
 * View and the AppComponent before initialize wires the providers once. The model and presenter
 * are cached per component instance, while shared services are read from the AppComponent on each
 * request through forwarding adapters.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardOperationRecordsContract;
import com.talvatro.tft.mvp.model.CardOperationRecordsModel;
import com.talvatro.tft.mvp.model.CardOperationRecordsModel_Factory;
import com.talvatro.tft.mvp.model.CardOperationRecordsModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardOperationRecordsPresenter;
import com.talvatro.tft.mvp.presenter.CardOperationRecordsPresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardOperationRecordsPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardOperationRecordsActivity;
import com.talvatro.tft.mvp.ui.activity.CardOperationRecordsActivity_MembersInjector;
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

public final class DaggerCardOperationRecordsComponent implements CardOperationRecordsComponent {
  /**
   * Concrete model cached by DoubleCheck; the same provider object also backs
   * bindCardOperationRecordsModelProvider.
   */
  private Provider<CardOperationRecordsModel> cardOperationRecordsModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Always yields the exact View instance given to the Builder, with no module involved.
   */
  private Provider<CardOperationRecordsContract.View> viewProvider;

  private MembersInjector<CardOperationRecordsPresenter> cardOperationRecordsPresenterMembersInjector;

  private MembersInjector<CardOperationRecordsModel> cardOperationRecordsModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CardOperationRecordsPresenter> cardOperationRecordsPresenterProvider;

  /**
   * Same provider object as cardOperationRecordsModelProvider, so the contract Model and the
   * concrete model are one instance per component.
   */
  private Provider<CardOperationRecordsContract.Model> bindCardOperationRecordsModelProvider;

  private MembersInjector<CardOperationRecordsActivity> cardOperationRecordsActivityMembersInjector;

  /**
   * Only reachable through Builder.build(), after appComponent and view are confirmed non-null.
   */
  private DaggerCardOperationRecordsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the builder through the CardOperationRecordsComponent.Builder interface, so callers
   * use the view(...) and appComponent(...) setters it declares.
   */
  public static CardOperationRecordsComponent.Builder builder() {
    return new DaggerCardOperationRecordsComponent.Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider cast below. Fields are assigned in
   * dependency order because each factory keeps the provider references it receives, so an
   * unassigned field would be kept as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.cardOperationRecordsPresenterMembersInjector =
        CardOperationRecordsPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.cardOperationRecordsModelMembersInjector =
        CardOperationRecordsModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // On the first get(), builds the model from the repository manager and then injects Gson and
    // Application into it. Later gets return that instance.
    this.cardOperationRecordsModelProvider =
        DoubleCheck.provider(
            CardOperationRecordsModel_Factory.create(
                cardOperationRecordsModelMembersInjector, repositoryManagerProvider));
    // A raw cast instead of a wrapping provider: the contract Model resolves to the very object
    // cached above, with no extra layer.
    this.bindCardOperationRecordsModelProvider = (Provider) cardOperationRecordsModelProvider;
    // InstanceFactory returns builder.view on every get(), which build() has already checked is
    // non-null.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Presenter built from its members injector, the bound model and the supplied View. With
    // DoubleCheck, repeated inject calls on one component share one presenter.
    this.cardOperationRecordsPresenterProvider =
        DoubleCheck.provider(
            CardOperationRecordsPresenter_Factory.create(
                cardOperationRecordsPresenterMembersInjector,
                bindCardOperationRecordsModelProvider,
                viewProvider));
    this.cardOperationRecordsActivityMembersInjector =
        CardOperationRecordsActivity_MembersInjector.create(cardOperationRecordsPresenterProvider);
  }

  /**
   * The first call triggers creation of the presenter and model. Later calls reuse them.
   */
  @Override
  public void inject(CardOperationRecordsActivity activity) {
    cardOperationRecordsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Implements the component's declared Builder interface. Each setter returns this concrete type
   * for chaining and rejects null with NullPointerException.
   */
  public static final class Builder implements CardOperationRecordsComponent.Builder {
    private CardOperationRecordsContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks appComponent first, so when both inputs are missing the message names AppComponent
     * rather than the View.
     */
    @Override
    public CardOperationRecordsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CardOperationRecordsContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardOperationRecordsComponent(this);
    }

    @Override
    public DaggerCardOperationRecordsComponent.Builder view(CardOperationRecordsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerCardOperationRecordsComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards AppComponent.gson() on every get() without caching. A null result raises
   * NullPointerException with the message below.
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
   * Supplies the repository manager, consulted only when the cached model is first built.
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
   * Each adapter from here on only keeps the AppComponent and forwards to it. Caching happens
   * solely in the DoubleCheck providers that use them.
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
   * Forwards AppManager for the presenter's members injector, rejecting a null result like the
   * other adapters.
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
