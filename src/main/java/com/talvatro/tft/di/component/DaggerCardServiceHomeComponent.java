/*
 * Builds the object graph for CardServiceHomeActivity without a module. The Builder implements
 * CardServiceHomeComponent's nested Builder interface, takes the AppComponent and the view itself,
 * and build() insists on both. initialize then chains providers, pulling app-wide objects from the
 * AppComponent through nested adapters that re-query it and reject null. The concrete model is
 * cached by DoubleCheck and reused as the contract's Model, and the view is returned as given. The
 * presenter is cached too, so one component yields one presenter, built on the first inject()
 * call.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceHomeContract;
import com.talvatro.tft.mvp.model.CardServiceHomeModel;
import com.talvatro.tft.mvp.model.CardServiceHomeModel_Factory;
import com.talvatro.tft.mvp.model.CardServiceHomeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardServiceHomePresenter;
import com.talvatro.tft.mvp.presenter.CardServiceHomePresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardServiceHomePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardServiceHomeActivity;
import com.talvatro.tft.mvp.ui.activity.CardServiceHomeActivity_MembersInjector;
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

public final class DaggerCardServiceHomeComponent implements CardServiceHomeComponent {
  private Provider<Gson> gsonProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<CardServiceHomePresenter> cardServiceHomePresenterMembersInjector;

  private MembersInjector<CardServiceHomeModel> cardServiceHomeModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CardServiceHomeModel> cardServiceHomeModelProvider;

  /**
   * Points at the same provider object as cardServiceHomeModelProvider, so the contract-typed and
   * concrete-typed models are one instance.
   */
  private Provider<CardServiceHomeContract.Model> bindCardServiceHomeModelProvider;

  /**
   * Always returns the exact view handed to the Builder; no module method sits between them.
   */
  private Provider<CardServiceHomeContract.View> viewProvider;

  private Provider<CardServiceHomePresenter> cardServiceHomePresenterProvider;

  private MembersInjector<CardServiceHomeActivity> cardServiceHomeActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after confirming appComponent and view are set.
   */
  private DaggerCardServiceHomeComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type, so callers depend on CardServiceHomeComponent.Builder rather than
   * this concrete class.
   */
  public static CardServiceHomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory keeps the provider value it is
   * given; the view and model providers must exist before the presenter factory line.
   */
  private void initialize(final Builder builder) {
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.cardServiceHomePresenterMembersInjector = CardServiceHomePresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.cardServiceHomeModelMembersInjector = CardServiceHomeModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.cardServiceHomeModelProvider = DoubleCheck.provider(CardServiceHomeModel_Factory.create(cardServiceHomeModelMembersInjector, repositoryManagerProvider));
    // The raw cast reuses the cached concrete-model provider as the Model provider without
    // wrapping it again, so no second cache is created.
    this.bindCardServiceHomeModelProvider = (Provider) cardServiceHomeModelProvider;
    // Wraps the builder's view; build() has already rejected null, so this provider never has to
    // handle a missing view.
    this.viewProvider = InstanceFactory.create(builder.view);
    // DoubleCheck makes the presenter one instance per component, created on its first get() with
    // the cached model and the given view.
    this.cardServiceHomePresenterProvider = DoubleCheck.provider(CardServiceHomePresenter_Factory.create(cardServiceHomePresenterMembersInjector, bindCardServiceHomeModelProvider, viewProvider));
    this.cardServiceHomeActivityMembersInjector = CardServiceHomeActivity_MembersInjector.create(cardServiceHomePresenterProvider);
  }

  @Override
  public void inject(CardServiceHomeActivity activity) {
    // Triggers construction of the presenter and model on the first call; later calls on the same
    // component reuse them.
    cardServiceHomeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder implements CardServiceHomeComponent.Builder {
    private CardServiceHomeContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(CardServiceHomeContract.View view) {
      // Null is rejected here at once with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the AppComponent before the view, so if neither is set the IllegalStateException
     * names AppComponent.
     */
    @Override
    public CardServiceHomeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CardServiceHomeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardServiceHomeComponent(this);
    }
  }

  /**
   * Each nested adapter exposes one AppComponent accessor as a Provider and caches nothing, so
   * repeated get() calls ask the AppComponent again.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null from gson() becomes a NullPointerException when the model's member injector first
      // reads it.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only reader is the presenter's member injector.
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

  /**
   * Read by both the presenter's and the model's member injectors.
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
   * Used only by the model factory.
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
}
