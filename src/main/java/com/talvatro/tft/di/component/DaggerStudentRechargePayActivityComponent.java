/*
 * Builds the object graph for StudentRechargePayActivity from an AppComponent and a contract view
 * passed through the Builder. After build() confirms both inputs are present, initialize() wraps
 * six AppComponent services in forwarding providers, hands them to the model and presenter
 * injectors and factories, and caches the model and presenter with DoubleCheck. inject() fills the
 * activity's members from the cached presenter provider, so every activity injected by one
 * component instance sees one presenter built with one model and the given view.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.StudentRechargePayActivityContract;
import com.talvatro.tft.mvp.model.StudentRechargePayActivityModel;
import com.talvatro.tft.mvp.model.StudentRechargePayActivityModel_Factory;
import com.talvatro.tft.mvp.model.StudentRechargePayActivityModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.StudentRechargePayActivityPresenter;
import com.talvatro.tft.mvp.presenter.StudentRechargePayActivityPresenter_Factory;
import com.talvatro.tft.mvp.presenter.StudentRechargePayActivityPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.StudentRechargePayActivity;
import com.talvatro.tft.mvp.ui.activity.StudentRechargePayActivity_MembersInjector;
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

/**
 * Fields are private and set only by initialize(), so after construction the wiring never changes.
 */
public final class DaggerStudentRechargePayActivityComponent implements StudentRechargePayActivityComponent {
  /**
   * Contract-typed view of the model; it points at the same provider as
   * studentRechargePayActivityModelProvider, so the presenter gets the cached concrete model.
   */
  private Provider<StudentRechargePayActivityContract.Model> bindStudentRechargePayActivityModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<StudentRechargePayActivityPresenter> studentRechargePayActivityPresenterMembersInjector;

  private Provider<StudentRechargePayActivityPresenter> studentRechargePayActivityPresenterProvider;

  private Provider<StudentRechargePayActivityContract.View> viewProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<StudentRechargePayActivityModel> studentRechargePayActivityModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<StudentRechargePayActivityModel> studentRechargePayActivityModelProvider;

  private MembersInjector<StudentRechargePayActivity> studentRechargePayActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), so builder.appComponent and builder.view are non-null
   * when initialize() runs.
   */
  private DaggerStudentRechargePayActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder each time, with both inputs unset.
   */
  public static StudentRechargePayActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order: a provider must exist before the injector or factory that
   * takes it, e.g. the presenter factory below needs the model binding and viewProvider already
   * assigned. The unchecked suppression covers the raw Provider cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Forwarding providers: each get() asks the AppComponent anew, holding no cached value here.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.studentRechargePayActivityPresenterMembersInjector =
        StudentRechargePayActivityPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);

    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.studentRechargePayActivityModelMembersInjector =
        StudentRechargePayActivityModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // First get() creates the model through its factory, given the model member injector and
    // repository manager provider; DoubleCheck returns that instance on every later get() from
    // this component.
    this.studentRechargePayActivityModelProvider =
        DoubleCheck.provider(
            StudentRechargePayActivityModel_Factory.create(
                studentRechargePayActivityModelMembersInjector, repositoryManagerProvider));

    // Raw cast reuses the concrete-model provider as the contract Model provider without a
    // wrapper, keeping one shared model.
    this.bindStudentRechargePayActivityModelProvider =
        (Provider) studentRechargePayActivityModelProvider;

    // Always yields the exact view object passed to Builder.view; build() guaranteed it is
    // non-null.
    this.viewProvider = InstanceFactory.create(builder.view);

    // Presenter is cached per component, combining the presenter member injector, the shared model
    // and the view.
    this.studentRechargePayActivityPresenterProvider =
        DoubleCheck.provider(
            StudentRechargePayActivityPresenter_Factory.create(
                studentRechargePayActivityPresenterMembersInjector,
                bindStudentRechargePayActivityModelProvider,
                viewProvider));

    this.studentRechargePayActivityMembersInjector =
        StudentRechargePayActivity_MembersInjector.create(
            studentRechargePayActivityPresenterProvider);
  }

  /**
   * Fills the activity's members using the cached presenter provider; repeated calls on one
   * component give the same presenter.
   */
  @Override
  public void inject(StudentRechargePayActivity studentRechargePayActivity) {
    studentRechargePayActivityMembersInjector.injectMembers(studentRechargePayActivity);
  }

  /**
   * Holds the two required inputs; null setters fail immediately and unset inputs fail in build(),
   * so construction never proceeds half-configured.
   */
  public static final class Builder implements StudentRechargePayActivityComponent.Builder {
    private AppComponent appComponent;

    private StudentRechargePayActivityContract.View view;

    private Builder() {}

    @Override
    public StudentRechargePayActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Example: build() after only appComponent(...) throws IllegalStateException naming the
      // contract View's canonical class name plus " must be set".
      if (view == null) {
        throw new IllegalStateException(StudentRechargePayActivityContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentRechargePayActivityComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StudentRechargePayActivityContract.View view) {
      // Null fails here with NullPointerException; the returned this supports chaining setter
      // calls.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each of these six nested adapters turns one AppComponent method into a Provider whose get()
   * throws NullPointerException with the given message if that method returns null.
   */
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

  /**
   * Used only by the model member injector.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the model factory, so the repository manager is fetched from the AppComponent
   * when the model is first created.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
