/*
 * Builds the dependencies for the avatar-changing screen. A Builder collects the AppComponent and
 * the view, and initialize wires providers in dependency order. The inject method then gives a
 * ModifyAvatarActivity its presenter. App-wide objects come from the AppComponent through small
 * adapter providers that ask it again on every get(). The model and presenter providers are
 * wrapped in DoubleCheck, so each component instance builds at most one model and one presenter,
 * the first time they are requested, and reuses them for every later injection.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ModifyAvatarContract;
import com.talvatro.tft.mvp.model.ModifyAvatarModel;
import com.talvatro.tft.mvp.model.ModifyAvatarModel_Factory;
import com.talvatro.tft.mvp.model.ModifyAvatarModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ModifyAvatarPresenter;
import com.talvatro.tft.mvp.presenter.ModifyAvatarPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ModifyAvatarPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.ModifyAvatarActivity;
import com.talvatro.tft.mvp.ui.activity.ModifyAvatarActivity_MembersInjector;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerModifyAvatarComponent implements ModifyAvatarComponent {
  // The AppComponent-backed providers declared below hold no value of their own; only the model
  // and presenter providers keep an instance.
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Sets the presenter's injected fields from the error handler, application, image loader and app
  // manager providers, in that argument order.
  private MembersInjector<ModifyAvatarPresenter> modifyAvatarPresenterMembersInjector;

  private MembersInjector<ModifyAvatarModel> modifyAvatarModelMembersInjector;

  // Memoized by DoubleCheck: the first get() builds the model, and every later call on this
  // component returns that same object.
  private Provider<ModifyAvatarModel> modifyAvatarModelProvider;

  private Provider<ModifyAvatarContract.Model> bindModifyAvatarModelProvider;

  // Always yields the exact view object that was handed to the Builder.
  private Provider<ModifyAvatarContract.View> viewProvider;

  private Provider<ModifyAvatarPresenter> modifyAvatarPresenterProvider;

  // Used by inject to set the activity's presenter from the memoized presenter provider.
  private MembersInjector<ModifyAvatarActivity> modifyAvatarActivityMembersInjector;

  // Private, so a component can only come from Builder.build, which has already rejected a missing
  // AppComponent or view.
  private DaggerModifyAvatarComponent(Builder builder) {
    initialize(builder);
  }

  public static ModifyAvatarComponent.Builder builder() {
    return new Builder();
  }

  // Each provider is assigned before the factory or injector that takes it, because the create
  // calls read the field values at that moment; reordering would pass null providers into the
  // graph.
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.modifyAvatarPresenterMembersInjector = ModifyAvatarPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.modifyAvatarModelMembersInjector = ModifyAvatarModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The factory builds the model with the repository manager and fills its Gson and Application
    // fields through the members injector; DoubleCheck then keeps that first result.
    this.modifyAvatarModelProvider = DoubleCheck.provider(ModifyAvatarModel_Factory.create(modifyAvatarModelMembersInjector, repositoryManagerProvider));
    // The contract model binding shares the single cached model instance
    this.bindModifyAvatarModelProvider = (Provider) modifyAvatarModelProvider;
    // No null handling is needed here, since build refuses to run without a view.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter receives the contract model, which is the same memoized object, together with
    // the fixed view; DoubleCheck makes it one presenter per component.
    this.modifyAvatarPresenterProvider = DoubleCheck.provider(ModifyAvatarPresenter_Factory.create(modifyAvatarPresenterMembersInjector, bindModifyAvatarModelProvider, viewProvider));
    this.modifyAvatarActivityMembersInjector = ModifyAvatarActivity_MembersInjector.create(modifyAvatarPresenterProvider);
  }

  @Override
  public void inject(ModifyAvatarActivity modifyAvatarActivity) {
    modifyAvatarActivityMembersInjector.injectMembers(modifyAvatarActivity);
  }

  // Each setter throws NullPointerException on a null argument at once, and build then checks that
  // neither setter was skipped.
  public static final class Builder implements ModifyAvatarComponent.Builder {
    private ModifyAvatarContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(ModifyAvatarContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ModifyAvatarComponent build() {
      // The AppComponent is checked first, so when both inputs are missing the exception names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ModifyAvatarContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyAvatarComponent(this);
    }
  }

  // Each get() calls the AppComponent again and throws NullPointerException with the shown message
  // if the result is null; nothing is cached at this level.
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager returnedObject = appComponent.appManager();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }

  // The Application is shared by two consumers: the presenter's members injector and the model's
  // members injector.
  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application returnedObject = appComponent.application();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Gson is consumed only by the model's members injector.
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson returnedObject = appComponent.gson();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }

  // The image loader is consumed only by the presenter's members injector.
  public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader returnedObject = appComponent.imageLoader();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }

  // The repository manager is the constructor input of the model factory.
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager returnedObject = appComponent.repositoryManager();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }

  // The error handler is the first input of the presenter's members injector.
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler returnedObject = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }
}
