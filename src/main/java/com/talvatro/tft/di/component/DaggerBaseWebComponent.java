/*
 * Wires the object graph for the base web screen in the same way: a Builder takes an AppComponent
 * and a View, and initialize chains Providers and MembersInjectors. The model and the presenter
 * are each cached once per component. A UserStateCheckHelper is also built, but without caching.
 * Calling inject fills an activity with the shared presenter and a freshly created helper. The
 * component has no module, so its only inputs are the AppComponent and the view.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_Factory;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_MembersInjector;
import com.talvatro.tft.mvp.contract.BaseWebContract;
import com.talvatro.tft.mvp.model.BaseWebModel;
import com.talvatro.tft.mvp.model.BaseWebModel_Factory;
import com.talvatro.tft.mvp.model.BaseWebModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.BaseWebPresenter;
import com.talvatro.tft.mvp.presenter.BaseWebPresenter_Factory;
import com.talvatro.tft.mvp.presenter.BaseWebPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.BaseWebActivity;
import com.talvatro.tft.mvp.ui.activity.BaseWebActivity_MembersInjector;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaseWebComponent implements BaseWebComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<BaseWebPresenter> baseWebPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<BaseWebModel> baseWebModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Holds the cached model. The raw-cast contract binding below reuses it, so both types resolve
  // to one object.
  private Provider<BaseWebModel> baseWebModelProvider;

  private Provider<BaseWebContract.Model> bindBaseWebModelProvider;

  private Provider<BaseWebContract.View> viewProvider;

  private Provider<BaseWebPresenter> baseWebPresenterProvider;

  private Provider<UserStateCheckHelper> userStateCheckHelperProvider;

  // Injects two things into the activity: the cached presenter and a new helper from the unscoped
  // helper provider.
  private MembersInjector<BaseWebActivity> baseWebActivityMembersInjector;

  private MembersInjector<UserStateCheckHelper> userStateCheckHelperMembersInjector;

  // Reached only through Builder.build after appComponent and view are checked non-null.
  private DaggerBaseWebComponent(Builder builder) {
    initialize(builder);
  }

  public static BaseWebComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Adapters defer every AppComponent call to get(), so building the component does not touch
    // the application objects.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.baseWebPresenterMembersInjector = BaseWebPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // Unlike the connect-service variant, this model's members are only Gson and the Application.
    this.baseWebModelMembersInjector = BaseWebModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model is created and member-injected on the first get(), and later calls return the same
    // instance.
    this.baseWebModelProvider = DoubleCheck.provider(BaseWebModel_Factory.create(baseWebModelMembersInjector, repositoryManagerProvider));
    // The raw cast lets the concrete-model provider serve the contract's Model binding without a
    // second instance.
    this.bindBaseWebModelProvider = (Provider) baseWebModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is cached per component. Its creation pulls the cached model and the single
    // view instance.
    this.baseWebPresenterProvider = DoubleCheck.provider(BaseWebPresenter_Factory.create(baseWebPresenterMembersInjector, bindBaseWebModelProvider, viewProvider));
    // The helper receives the same application-wide providers as the rest of the graph: repository
    // manager, error handler and Application.
    this.userStateCheckHelperMembersInjector = UserStateCheckHelper_MembersInjector.create(repositoryManagerProvider, rxErrorHandlerProvider, applicationProvider);
    // This provider has no DoubleCheck, so every get() builds a new helper and injects its
    // members. Injecting two activities yields two helpers but one presenter.
    this.userStateCheckHelperProvider = UserStateCheckHelper_Factory.create(userStateCheckHelperMembersInjector);
    this.baseWebActivityMembersInjector = BaseWebActivity_MembersInjector.create(baseWebPresenterProvider, userStateCheckHelperProvider);
  }

  @Override
  public void inject(BaseWebActivity activity) {
    // Injection fills the activity's fields from the presenter provider and the helper provider
    // set up in initialize.
    baseWebActivityMembersInjector.injectMembers(activity);
  }

  // Collects exactly two required inputs. There is no module to default.
  public static final class Builder implements BaseWebComponent.Builder {
    private AppComponent appComponent;

    private BaseWebContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws a NullPointerException here, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BaseWebContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseWebComponent build() {
      // An unset input fails with IllegalStateException naming the missing type, for example
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BaseWebContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseWebComponent(this);
    }
  }

  // Adapts the AppComponent's error-handler accessor into a Provider, without caching. The next
  // five classes adapt the other accessors the same way.
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null returned by the AppComponent becomes a NullPointerException carrying this message.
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

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager flows to both the model factory and the helper's members from this
      // one adapter.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
