/*
 * Builds the dependencies for the ID-card verification screen with Dagger. A Builder collects the
 * app-wide AppComponent and the screen's View, and build() rejects either one if it is missing.
 * The constructor then links every provider once in initialize(). Shared services (error handler,
 * Application, image loader, app manager, Gson, repository manager) are pulled lazily from
 * AppComponent through the small adapter classes at the bottom. The model and presenter are each
 * cached by DoubleCheck, so one component instance hands out a single model and a single
 * presenter. inject() is the only entry point after construction, and its first call is when the
 * presenter and its model are first created.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.SetTpIdCardVerifyContract;
import com.talvatro.tft.mvp.model.SetTpIdCardVerifyModel;
import com.talvatro.tft.mvp.model.SetTpIdCardVerifyModel_Factory;
import com.talvatro.tft.mvp.model.SetTpIdCardVerifyModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.SetTpIdCardVerifyPresenter;
import com.talvatro.tft.mvp.presenter.SetTpIdCardVerifyPresenter_Factory;
import com.talvatro.tft.mvp.presenter.SetTpIdCardVerifyPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.SetTpIdCardVerifyActivity;
import com.talvatro.tft.mvp.ui.activity.SetTpIdCardVerifyActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerSetTpIdCardVerifyComponent implements SetTpIdCardVerifyComponent {
  private Provider<SetTpIdCardVerifyContract.View> viewProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SetTpIdCardVerifyContract.Model> bindSetTpIdCardVerifyModelProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<SetTpIdCardVerifyModel> setTpIdCardVerifyModelProvider;

  private Provider<SetTpIdCardVerifyPresenter> setTpIdCardVerifyPresenterProvider;

  private MembersInjector<SetTpIdCardVerifyPresenter> setTpIdCardVerifyPresenterMembersInjector;

  private MembersInjector<SetTpIdCardVerifyModel> setTpIdCardVerifyModelMembersInjector;

  private MembersInjector<SetTpIdCardVerifyActivity> setTpIdCardVerifyActivityMembersInjector;

  /**
   * Construction only links providers; no model, presenter or AppComponent service is fetched
   * until inject() asks for one.
   */
  private DaggerSetTpIdCardVerifyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; both view(...) and appComponent(...) must be called before
   * build(), or build() throws IllegalStateException.
   */
  public static SetTpIdCardVerifyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the provider objects passed to it, so every field
   * must be assigned before it is handed on. For example, gsonProvider comes before the model
   * injector, and the model and view providers come before the presenter factory; moving a line
   * above its inputs would pass null into a factory.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's fields for the error handler, Application, image loader and app manager are
    // set by this injector after construction, not through the constructor.
    this.setTpIdCardVerifyPresenterMembersInjector =
        SetTpIdCardVerifyPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // Fills Gson and Application into the model's fields once the factory has built the model with
    // the repository manager.
    this.setTpIdCardVerifyModelMembersInjector =
        SetTpIdCardVerifyModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck caches the first model built, so repeated get() calls on this component return
    // the same instance.
    this.setTpIdCardVerifyModelProvider = DoubleCheck.provider(SetTpIdCardVerifyModel_Factory.create(
            setTpIdCardVerifyModelMembersInjector, repositoryManagerProvider));
    // An unchecked cast exposes the cached concrete model as the contract's Model type, so the
    // presenter receives that very instance rather than a second model.
    this.bindSetTpIdCardVerifyModelProvider = (Provider) setTpIdCardVerifyModelProvider;
    // Wraps the View given to the builder; every get() returns that one object.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is also cached; it receives the contract Model and View through its factory,
    // and the member injector above then fills its remaining fields.
    this.setTpIdCardVerifyPresenterProvider = DoubleCheck.provider(SetTpIdCardVerifyPresenter_Factory.create(
            setTpIdCardVerifyPresenterMembersInjector,
            bindSetTpIdCardVerifyModelProvider,
            viewProvider));
    // Activity injection reads from the cached presenter provider, so two activities injected with
    // this component would share one presenter.
    this.setTpIdCardVerifyActivityMembersInjector =
        SetTpIdCardVerifyActivity_MembersInjector.create(setTpIdCardVerifyPresenterProvider);
  }

  @Override
  public void inject(SetTpIdCardVerifyActivity activity) {
    // Call this once per activity after build(); the presenter is created on the first call and
    // reused afterwards.
    setTpIdCardVerifyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; the setters reject null at once with NullPointerException,
   * while a setter that is never called is caught later by build().
   */
  public static final class Builder implements SetTpIdCardVerifyComponent.Builder {
    private SetTpIdCardVerifyContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(SetTpIdCardVerifyContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SetTpIdCardVerifyComponent build() {
      // appComponent is checked before view, so when both are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SetTpIdCardVerifyContract.View.class.getCanonicalName() + " must be set");
      }
      // initialize() copies the builder's references into providers, so later changes to this
      // builder do not affect the built component.
      return new DaggerSetTpIdCardVerifyComponent(this);
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider. get() calls the accessor every time without
   * caching, and a null result becomes a NullPointerException carrying the given message. The
   * other adapter classes below follow the same pattern for their service.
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
   * Supplies the repository manager that the model factory receives alongside the model's member
   * injector; nothing else in this graph uses it.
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
