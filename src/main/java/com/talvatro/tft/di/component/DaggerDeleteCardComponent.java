/*
 * Wires the delete-card screen. A Builder collects the app-wide AppComponent and the screen's
 * view, and build() hands both to initialize(). initialize() chains providers so that AppComponent
 * services feed member injectors for the model, the presenter and the user-state helper, and those
 * feed the activity injector. No model, presenter or helper is built during setup; each is first
 * requested when inject() pulls the presenter and helper through their providers. The model and
 * presenter are made once per component and reused, while the helper provider is not cached here.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_Factory;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_MembersInjector;
import com.talvatro.tft.mvp.contract.DeleteCardContract;
import com.talvatro.tft.mvp.model.DeleteCardModel;
import com.talvatro.tft.mvp.model.DeleteCardModel_Factory;
import com.talvatro.tft.mvp.model.DeleteCardModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DeleteCardPresenter;
import com.talvatro.tft.mvp.presenter.DeleteCardPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DeleteCardPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DeleteCardActivity;
import com.talvatro.tft.mvp.ui.activity.DeleteCardActivity_MembersInjector;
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

public final class DaggerDeleteCardComponent implements DeleteCardComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() goes straight to the helper factory rather than
   * returning a cached helper.
   */
  private Provider<UserStateCheckHelper> userStateCheckHelperProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private MembersInjector<DeleteCardPresenter> deleteCardPresenterMembersInjector;

  private MembersInjector<DeleteCardModel> deleteCardModelMembersInjector;

  /**
   * Caching provider: the first get() builds the model, and every later get() on this component
   * returns that same instance.
   */
  private Provider<DeleteCardModel> deleteCardModelProvider;

  private Provider<DeleteCardContract.Model> bindDeleteCardModelProvider;

  private Provider<DeleteCardContract.View> viewProvider;

  /**
   * Also caching, so repeated inject() calls on one component hand out the same presenter; a
   * component built from a new Builder gets a fresh presenter and model.
   */
  private Provider<DeleteCardPresenter> deleteCardPresenterProvider;

  private MembersInjector<DeleteCardActivity> deleteCardActivityMembersInjector;

  private MembersInjector<UserStateCheckHelper> userStateCheckHelperMembersInjector;

  /**
   * Private so instances come only from Builder.build(), which has already checked that both
   * inputs are present before initialize() reads them.
   */
  private DaggerDeleteCardComponent(Builder builder) {
    initialize(builder);
  }

  public static DeleteCardComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. Each create() call receives the field's current
   * value, so a provider used before it is assigned would be passed as null. For example,
   * gsonProvider is set just before the model injector needs it, and repositoryManagerProvider is
   * set before both the model factory and the helper injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters only keep the AppComponent reference; no AppComponent method runs until some
    // get() is called.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.deleteCardPresenterMembersInjector =
        DeleteCardPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.deleteCardModelMembersInjector =
        DeleteCardModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.deleteCardModelProvider =
        DoubleCheck.provider(
            DeleteCardModel_Factory.create(
                deleteCardModelMembersInjector, repositoryManagerProvider));
    // The raw cast reuses the same caching provider under the contract type, so the presenter sees
    // the one model instance rather than a second copy; this is the unchecked conversion the
    // annotation above silences.
    this.bindDeleteCardModelProvider = (Provider) deleteCardModelProvider;
    // Wraps the view passed to the builder, so every get() returns that exact object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.deleteCardPresenterProvider =
        DoubleCheck.provider(
            DeleteCardPresenter_Factory.create(
                deleteCardPresenterMembersInjector, bindDeleteCardModelProvider, viewProvider));
    // The helper shares the repositoryManager, rxErrorHandler and application adapters already
    // built for the model and presenter chains.
    this.userStateCheckHelperMembersInjector =
        UserStateCheckHelper_MembersInjector.create(
            repositoryManagerProvider, rxErrorHandlerProvider, applicationProvider);
    this.userStateCheckHelperProvider =
        UserStateCheckHelper_Factory.create(userStateCheckHelperMembersInjector);
    // Last link: the activity injector needs both the presenter and helper providers, so it must
    // be created after them.
    this.deleteCardActivityMembersInjector =
        DeleteCardActivity_MembersInjector.create(
            deleteCardPresenterProvider, userStateCheckHelperProvider);
  }

  @Override
  public void inject(DeleteCardActivity activity) {
    // Fills the activity's injected members from the providers above; on a component's first call
    // this triggers creation of the model and presenter.
    deleteCardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter replaces any earlier value, so calling one twice keeps the last argument; the two
   * setters may be called in any order before build().
   */
  public static final class Builder implements DeleteCardComponent.Builder {
    private DeleteCardContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder view(DeleteCardContract.View view) {
      // A null view fails here with a NullPointerException, so the view is never null when
      // InstanceFactory later wraps it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DeleteCardComponent build() {
      // Reached when appComponent(...) was never called. This check runs first, so when both
      // inputs are missing the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(DeleteCardContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeleteCardComponent(this);
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider, calling the accessor anew on each get()
   * instead of storing its result.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null from the accessor becomes a NullPointerException with this message, instead of
      // being injected into a field.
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
   * Shared by the presenter, model and helper injectors, so the application is always fetched
   * through this one adapter.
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
