/*
 * Assembles the dependencies for the digit-card list activity. Builder.build() checks that the
 * AppComponent and the list view were both supplied, then initialize() connects AppComponent
 * adapters to member injectors and factories for the list model and presenter, finishing with the
 * activity injector. Model and presenter providers cache their first result, so one component
 * yields one model and one presenter. No object beyond the providers themselves is created until
 * inject() is called.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DigitCardListContract;
import com.talvatro.tft.mvp.model.DigitCardListModel;
import com.talvatro.tft.mvp.model.DigitCardListModel_Factory;
import com.talvatro.tft.mvp.model.DigitCardListModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DigitCardListPresenter;
import com.talvatro.tft.mvp.presenter.DigitCardListPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DigitCardListPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DigitCardListActivity;
import com.talvatro.tft.mvp.ui.activity.DigitCardListActivity_MembersInjector;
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

public final class DaggerDigitCardComponent implements DigitCardComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private MembersInjector<DigitCardListPresenter> digitCardListPresenterMembersInjector;

  private MembersInjector<DigitCardListModel> digitCardListModelMembersInjector;

  private Provider<DigitCardListModel> digitCardListModelProvider;

  /**
   * Points to the same object as digitCardListModelProvider, only typed as the contract interface.
   */
  private Provider<DigitCardListContract.Model> bindDigitCardModelProvider;

  private Provider<DigitCardListContract.View> viewProvider;

  /**
   * Caches the presenter after the first get(); a new component is needed to get a new presenter.
   */
  private Provider<DigitCardListPresenter> digitCardListPresenterProvider;

  private MembersInjector<DigitCardListActivity> digitCardListActivityMembersInjector;

  /**
   * Private; only build() creates instances, after its null checks.
   */
  private DaggerDigitCardComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: set the view and AppComponent on the returned builder, then call
   * build().
   */
  public static DigitCardComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is assigned before it is passed to a create() call, because create() takes
   * the field's value at that moment; moving a line earlier than the assignment it depends on
   * would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter injector takes the error handler, application, image loader and app manager
    // adapters, so all four must already be set.
    this.digitCardListPresenterMembersInjector =
        DigitCardListPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // Built just before the model injector, its only user.
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.digitCardListModelMembersInjector =
        DigitCardListModel_MembersInjector.create(gsonProvider, applicationProvider);
    // Needed next by the model factory, so it cannot move below that call.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.digitCardListModelProvider =
        DoubleCheck.provider(
            DigitCardListModel_Factory.create(
                digitCardListModelMembersInjector, repositoryManagerProvider));
    // The unchecked raw cast lets the caching model provider serve where the contract type is
    // expected without creating a second instance.
    this.bindDigitCardModelProvider = (Provider) digitCardListModelProvider;
    // Always returns the exact view instance passed to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.digitCardListPresenterProvider =
        DoubleCheck.provider(
            DigitCardListPresenter_Factory.create(
                digitCardListPresenterMembersInjector, bindDigitCardModelProvider, viewProvider));
    // The activity's injector is built last, because it needs the finished presenter provider.
    this.digitCardListActivityMembersInjector =
        DigitCardListActivity_MembersInjector.create(digitCardListPresenterProvider);
  }

  @Override
  public void inject(DigitCardListActivity activity) {
    // Injects the activity's fields; the first call on a component creates the model and then the
    // presenter.
    digitCardListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters return the builder for chaining, and a repeated setter call overwrites the earlier
   * value.
   */
  public static final class Builder implements DigitCardComponent.Builder {
    private DigitCardListContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder view(DigitCardListContract.View view) {
      // A null argument throws a NullPointerException here rather than failing later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null the same way, so build() only has to detect a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DigitCardComponent build() {
      // This check comes first, so when neither input was set, the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only when the view setter was skipped.
      if (view == null) {
        throw new IllegalStateException(
            DigitCardListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerDigitCardComponent(this);
    }
  }

  /**
   * Each adapter of this kind calls its AppComponent accessor on every get() rather than storing
   * the result.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null Gson from the AppComponent ends in a NullPointerException with this message.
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
   * Shared by the presenter and model injectors; application() is called on every get().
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
