/*
 * Wires the objects behind the student time recharge screen. A Builder collects a
 * StudentTimeRechargeModule and an AppComponent, build() checks both, and initialize() links
 * providers into a chain running from app-level services through the model and view to the
 * presenter. inject(activity) pulls the presenter from that chain and sets it on the activity.
 * Model, view and presenter providers are wrapped in DoubleCheck, so each component instance
 * creates at most one of each and returns that object to every later request. App-level services
 * are read from the AppComponent on each request and are never cached here.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.StudentTimeRechargeModule;
import com.talvatro.tft.di.module.StudentTimeRechargeModule_ProvideStudentTimeRechargeModelFactory;
import com.talvatro.tft.di.module.StudentTimeRechargeModule_ProvideStudentTimeRechargeViewFactory;
import com.talvatro.tft.mvp.contract.StudentTimeRechargeContract;
import com.talvatro.tft.mvp.model.StudentTimeRechargeModel;
import com.talvatro.tft.mvp.model.StudentTimeRechargeModel_Factory;
import com.talvatro.tft.mvp.model.StudentTimeRechargeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.StudentTimeRechargePresenter;
import com.talvatro.tft.mvp.presenter.StudentTimeRechargePresenter_Factory;
import com.talvatro.tft.mvp.presenter.StudentTimeRechargePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.StudentTimeRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.StudentTimeRechargeActivity_MembersInjector;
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

public final class DaggerStudentTimeRechargeComponent implements StudentTimeRechargeComponent {
  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Sets Gson and Application on a model instance after it is constructed.
   */
  private MembersInjector<StudentTimeRechargeModel> studentTimeRechargeModelMembersInjector;

  private Provider<StudentTimeRechargeModel> studentTimeRechargeModelProvider;

  /**
   * Model as returned by the module's provide method, which is fed from
   * studentTimeRechargeModelProvider; the module's result is memoized again by its own
   * DoubleCheck.
   */
  private Provider<StudentTimeRechargeContract.Model> provideStudentTimeRechargeModelProvider;

  private Provider<StudentTimeRechargeContract.View> provideStudentTimeRechargeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Sets RxErrorHandler, Application, ImageLoader and AppManager on a presenter instance.
   */
  private MembersInjector<StudentTimeRechargePresenter> studentTimeRechargePresenterMembersInjector;

  private Provider<StudentTimeRechargePresenter> studentTimeRechargePresenterProvider;

  private MembersInjector<StudentTimeRechargeActivity> studentTimeRechargeActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerStudentTimeRechargeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each field's current value is passed into the next create call;
   * assigning a provider after something that depends on it would pass null into that factory.
   * Nothing is built here, only wired: objects are created on the first get() or inject.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.studentTimeRechargePresenterMembersInjector =
        StudentTimeRechargePresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // Gson is wired here, only after the presenter injector, because only the model needs it.
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // applicationProvider is shared with the presenter injector, and both read the same
    // AppComponent.
    this.studentTimeRechargeModelMembersInjector =
        StudentTimeRechargeModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck locks around the first creation, so concurrent first calls still yield one model
    // per component.
    this.studentTimeRechargeModelProvider =
        DoubleCheck.provider(
            StudentTimeRechargeModel_Factory.create(
                studentTimeRechargeModelMembersInjector, repositoryManagerProvider));
    this.provideStudentTimeRechargeModelProvider =
        DoubleCheck.provider(
            StudentTimeRechargeModule_ProvideStudentTimeRechargeModelFactory.create(
                builder.studentTimeRechargeModule, studentTimeRechargeModelProvider));
    // The view comes only from the module, so the module must already hold the view the presenter
    // will drive.
    this.provideStudentTimeRechargeViewProvider =
        DoubleCheck.provider(
            StudentTimeRechargeModule_ProvideStudentTimeRechargeViewFactory.create(
                builder.studentTimeRechargeModule));
    // Because this provider is memoized, injecting two activities through one component would give
    // both of them the same presenter.
    this.studentTimeRechargePresenterProvider =
        DoubleCheck.provider(
            StudentTimeRechargePresenter_Factory.create(
                studentTimeRechargePresenterMembersInjector,
                provideStudentTimeRechargeModelProvider,
                provideStudentTimeRechargeViewProvider));
    this.studentTimeRechargeActivityMembersInjector =
        StudentTimeRechargeActivity_MembersInjector.create(studentTimeRechargePresenterProvider);
  }

  /**
   * Sets the activity's injected members, here the presenter; a second call on the same component
   * gets the same presenter as the first.
   */
  @Override
  public void inject(StudentTimeRechargeActivity activity) {
    studentTimeRechargeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null right away with NullPointerException, but an input that was never set is
   * reported only by build().
   */
  public static final class Builder {
    private StudentTimeRechargeModule studentTimeRechargeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder studentTimeRechargeModule(StudentTimeRechargeModule studentTimeRechargeModule) {
      this.studentTimeRechargeModule = Preconditions.checkNotNull(studentTimeRechargeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so when both inputs are missing the message names
     * StudentTimeRechargeModule.
     */
    public StudentTimeRechargeComponent build() {
      if (studentTimeRechargeModule == null) {
        throw new IllegalStateException(
            StudentTimeRechargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentTimeRechargeComponent(this);
    }
  }

  /**
   * Calls appComponent.gson() on every get() with no caching; a null result throws
   * NullPointerException with this message instead of passing null into the graph. The providers
   * below follow the same pattern for their own accessor.
   */
  public static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the model factory; the model uses it for data access.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter's injected fields.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter injectors.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter's injected fields.
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter's injected fields.
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
