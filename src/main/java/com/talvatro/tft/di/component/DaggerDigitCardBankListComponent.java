/*
 * Builds the object graph for the digit-card bank list screen. A Builder gathers an AppComponent
 * and the screen's view, build() verifies that both were given, and initialize() links adapters
 * over the AppComponent into member injectors and factories for the model and presenter. These end
 * in a single injector for the activity. The model and presenter are cached per component, so each
 * is built on the first inject() and reused afterwards. Here the activity receives only the
 * presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DigitCardBankListContract;
import com.talvatro.tft.mvp.model.DigitCardBankListModel;
import com.talvatro.tft.mvp.model.DigitCardBankListModel_Factory;
import com.talvatro.tft.mvp.model.DigitCardBankListModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DigitCardBankListPresenter;
import com.talvatro.tft.mvp.presenter.DigitCardBankListPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DigitCardBankListPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DigitCardBankListActivity;
import com.talvatro.tft.mvp.ui.activity.DigitCardBankListActivity_MembersInjector;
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
import dagger.internal.InstanceFactory;

public final class DaggerDigitCardBankListComponent implements DigitCardBankListComponent {
  /**
   * Read only by the presenter's member injector; the model chain never uses it.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private MembersInjector<DigitCardBankListPresenter> digitCardBankListPresenterMembersInjector;

  private MembersInjector<DigitCardBankListModel> digitCardBankListModelMembersInjector;

  /**
   * Caching provider: one model per component, created on the first get().
   */
  private Provider<DigitCardBankListModel> digitCardBankListModelProvider;

  private Provider<DigitCardBankListContract.Model> bindDigitCardBankListModelProvider;

  private Provider<DigitCardBankListContract.View> viewProvider;

  /**
   * Caching as well, so a second inject() on the same component reuses the presenter and, through
   * it, the same model.
   */
  private Provider<DigitCardBankListPresenter> digitCardBankListPresenterProvider;

  private MembersInjector<DigitCardBankListActivity> digitCardBankListActivityMembersInjector;

  /**
   * Reachable only from Builder.build(), after both builder fields have been checked.
   */
  private DaggerDigitCardBankListComponent(Builder builder) {
    initialize(builder);
  }

  public static DigitCardBankListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is stored before the create() call that reads it. If a create() ran
   * before its provider field was set, it would capture null and fail only later, inside get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Building an adapter only stores the AppComponent; its accessor is not called until get().
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.digitCardBankListPresenterMembersInjector =
        DigitCardBankListPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // Assigned here, just before the model injector that is its only consumer.
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.digitCardBankListModelMembersInjector =
        DigitCardBankListModel_MembersInjector.create(gsonProvider, applicationProvider);
    // Must exist before the model factory below takes it as an argument.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.digitCardBankListModelProvider =
        DoubleCheck.provider(
            DigitCardBankListModel_Factory.create(
                digitCardBankListModelMembersInjector, repositoryManagerProvider));
    // Exposes the same caching provider under the contract type through an unchecked raw cast, so
    // no second model instance can arise.
    this.bindDigitCardBankListModelProvider = (Provider) digitCardBankListModelProvider;
    // Holds the builder's view and returns that object on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory is given the contract-typed model provider and the view provider, then
    // cached so only one presenter is built per component.
    this.digitCardBankListPresenterProvider =
        DoubleCheck.provider(
            DigitCardBankListPresenter_Factory.create(
                digitCardBankListPresenterMembersInjector,
                bindDigitCardBankListModelProvider,
                viewProvider));
    // The activity's injector depends only on the presenter provider.
    this.digitCardBankListActivityMembersInjector =
        DigitCardBankListActivity_MembersInjector.create(digitCardBankListPresenterProvider);
  }

  @Override
  public void inject(DigitCardBankListActivity activity) {
    // Sets the activity's injected fields; the presenter is built on the first call on this
    // component and reused on later calls.
    digitCardBankListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Obtained through the static builder(); both setters must be called before build() succeeds.
   */
  public static final class Builder implements DigitCardBankListComponent.Builder {
    private DigitCardBankListContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder view(DigitCardBankListContract.View view) {
      // Rejects null immediately with a NullPointerException, so the view is never null when it
      // reaches InstanceFactory.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection, so a missing AppComponent can only come from never calling this
      // setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DigitCardBankListComponent build() {
      // AppComponent is checked before the view, so when both are missing, this is the error
      // reported.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached when view(...) was never called, even if appComponent(...) was.
      if (view == null) {
        throw new IllegalStateException(
            DigitCardBankListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerDigitCardBankListComponent(this);
    }
  }

  /**
   * Calls appComponent.gson() on every get(); any reuse of the Gson instance depends on the
   * AppComponent, not on this adapter.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null return becomes a NullPointerException with this message instead of being injected.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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

  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the presenter and model injectors, so both receive whatever application the
   * AppComponent returns at injection time.
   */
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
}
