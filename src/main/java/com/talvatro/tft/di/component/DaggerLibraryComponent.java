/*
 * Assembles a LibraryActivity's dependencies in two layers: a LibraryModel is built from
 * AppComponent services, then passed through LibraryModule to become the contract model the
 * presenter uses. The Builder requires the module and the AppComponent. initialize() creates every
 * provider once in dependency order, and inject() gives the activity a presenter built from the
 * module's model and view. The model, the module outputs and the presenter are all wrapped in
 * DoubleCheck, so each is produced at most once per component instance.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.LibraryModule;
import com.talvatro.tft.di.module.LibraryModule_ProvideModelFactory;
import com.talvatro.tft.di.module.LibraryModule_ProvideViewFactory;
import com.talvatro.tft.mvp.contract.LibraryContract;
import com.talvatro.tft.mvp.model.LibraryModel;
import com.talvatro.tft.mvp.model.LibraryModel_Factory;
import com.talvatro.tft.mvp.model.LibraryModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.LibraryPresenter;
import com.talvatro.tft.mvp.presenter.LibraryPresenter_Factory;
import com.talvatro.tft.mvp.presenter.LibraryPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.LibraryActivity;
import com.talvatro.tft.mvp.ui.activity.LibraryActivity_MembersInjector;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLibraryComponent implements LibraryComponent {
  // Fields are assigned only in initialize(); their creation order there follows dependencies, not
  // this declaration order.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<LibraryPresenter> libraryPresenterMembersInjector;

  private Provider<LibraryPresenter> libraryPresenterProvider;

  private Provider<LibraryContract.View> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<LibraryModel> libraryModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LibraryModel> libraryModelProvider;

  private Provider<LibraryContract.Model> provideModelProvider;

  private MembersInjector<LibraryActivity> libraryActivityMembersInjector;

  private DaggerLibraryComponent(Builder builder) {
    initialize(builder);
  }

  // Callers must set both libraryModule and appComponent before build(), or it throws
  // IllegalStateException.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The four AppComponent-backed providers must exist before the presenter members injector that
    // captures them; moving them later would hand it null references.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.libraryPresenterMembersInjector = LibraryPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model members injector shares applicationProvider with the presenter's, so both read the
    // Application from the same AppComponent method.
    this.libraryModelMembersInjector = LibraryModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The concrete model is cached here; the module's provideModel factory receives this provider,
    // so it must be assigned first.
    this.libraryModelProvider = DoubleCheck.provider((Provider) LibraryModel_Factory.create(libraryModelMembersInjector, repositoryManagerProvider));
    // LibraryModule turns the cached LibraryModel provider into the LibraryContract.Model the
    // presenter sees; DoubleCheck means the module method runs at most once per component.
    this.provideModelProvider = DoubleCheck.provider((Provider) LibraryModule_ProvideModelFactory.create(builder.libraryModule, libraryModelProvider));
    // The view comes only from the module and is cached the same way, so the presenter and any
    // other consumer share one view.
    this.provideViewProvider = DoubleCheck.provider((Provider) LibraryModule_ProvideViewFactory.create(builder.libraryModule));
    // Needs the members injector, the contract model and the view, all assigned above; the cached
    // presenter is then shared by every activity this component injects.
    this.libraryPresenterProvider = DoubleCheck.provider((Provider) LibraryPresenter_Factory.create(libraryPresenterMembersInjector, provideModelProvider, provideViewProvider));
    this.libraryActivityMembersInjector = LibraryActivity_MembersInjector.create(libraryPresenterProvider);
  }

  @Override
  public void inject(LibraryActivity activity) {
    // Injection reads libraryPresenterProvider, so the model and presenter are first created on
    // the first call here, not in initialize().
    libraryActivityMembersInjector.injectMembers(activity);
  }

  // Holds the module and AppComponent until build(); the setters reject null at once with
  // NullPointerException.
  public static final class Builder {
    private LibraryModule libraryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder libraryModule(LibraryModule libraryModule) {
      this.libraryModule = Preconditions.checkNotNull(libraryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LibraryComponent build() {
      // The module is checked before the AppComponent, so with neither set the message names
      // LibraryModule.
      if (libraryModule == null) {
        throw new IllegalStateException(LibraryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLibraryComponent(this);
    }
  }

  // Forwards each get() to appComponent.repositoryManager() without caching and throws
  // NullPointerException if it returns null; the sibling classes below do the same for gson,
  // appManager, imageLoader, application and rxErrorHandler.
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
}
