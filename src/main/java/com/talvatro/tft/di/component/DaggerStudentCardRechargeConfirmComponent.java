/*
 * Wires a StudentCardRechargeConfirmActivity to its presenter by building an object graph on top
 * of an AppComponent and a view supplied through the Builder. build() rejects a missing input,
 * then initialize() creates providers that forward each shared service (error handler,
 * application, image loader, app manager, Gson, repository manager) to the AppComponent. It feeds
 * these into the model and presenter factories and wraps both in DoubleCheck, so one component
 * instance makes at most one model and one presenter. inject() then passes the cached presenter
 * provider's output to the activity's member injector.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.StudentCardRechargeConfirmContract;
import com.talvatro.tft.mvp.model.StudentCardRechargeConfirmModel;
import com.talvatro.tft.mvp.model.StudentCardRechargeConfirmModel_Factory;
import com.talvatro.tft.mvp.model.StudentCardRechargeConfirmModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.StudentCardRechargeConfirmPresenter;
import com.talvatro.tft.mvp.presenter.StudentCardRechargeConfirmPresenter_Factory;
import com.talvatro.tft.mvp.presenter.StudentCardRechargeConfirmPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.StudentCardRechargeConfirmActivity;
import com.talvatro.tft.mvp.ui.activity.StudentCardRechargeConfirmActivity_MembersInjector;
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
 * Holds one provider or injector per binding; every field is private and assigned only inside
 * initialize(), so the graph is fixed once the constructor returns.
 */
public final class DaggerStudentCardRechargeConfirmComponent implements StudentCardRechargeConfirmComponent {
  /**
   * Model as typed by the contract interface; it is the same provider object as
   * studentCardRechargeConfirmModelProvider, so the presenter receives the single cached concrete
   * model.
   */
  private Provider<StudentCardRechargeConfirmContract.Model> bindStudentCardRechargeConfirmModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<StudentCardRechargeConfirmPresenter> studentCardRechargeConfirmPresenterMembersInjector;

  private Provider<StudentCardRechargeConfirmPresenter> studentCardRechargeConfirmPresenterProvider;

  private Provider<StudentCardRechargeConfirmContract.View> viewProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<StudentCardRechargeConfirmModel> studentCardRechargeConfirmModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<StudentCardRechargeConfirmModel> studentCardRechargeConfirmModelProvider;

  private MembersInjector<StudentCardRechargeConfirmActivity> studentCardRechargeConfirmActivityMembersInjector;

  /**
   * Private so instances come only from Builder.build(), which has already checked that the
   * AppComponent and the view are set.
   */
  private DaggerStudentCardRechargeConfirmComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder; nothing is shared between builders.
   */
  public static StudentCardRechargeConfirmComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters: each field is assigned before a later statement reads it. For
   * example, applicationProvider feeds both the presenter injector and the model injector, and the
   * presenter factory needs the model binding and viewProvider already set. The unchecked warning
   * comes from the raw Provider cast of the model binding.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These AppComponent-backed providers keep no value of their own; each get() calls the
    // AppComponent again, so any caching of these services is the AppComponent's.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.studentCardRechargeConfirmPresenterMembersInjector =
        StudentCardRechargeConfirmPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);

    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.studentCardRechargeConfirmModelMembersInjector =
        StudentCardRechargeConfirmModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck makes the first get() build the model through the factory, which receives the
    // model member injector and the repository manager provider; later get() calls on this
    // component return that same instance.
    this.studentCardRechargeConfirmModelProvider =
        DoubleCheck.provider(
            StudentCardRechargeConfirmModel_Factory.create(
                studentCardRechargeConfirmModelMembersInjector, repositoryManagerProvider));

    // Raw cast lets the concrete-model provider serve as a provider of the contract Model type; it
    // adds no wrapper, so the DoubleCheck caching carries over.
    this.bindStudentCardRechargeConfirmModelProvider =
        (Provider) studentCardRechargeConfirmModelProvider;

    // InstanceFactory returns exactly the view given to the builder on every get(); build() has
    // guaranteed it is non-null.
    this.viewProvider = InstanceFactory.create(builder.view);

    // Cached like the model: activities injected through one component instance share one
    // presenter, which was built with this component's single model and its view.
    this.studentCardRechargeConfirmPresenterProvider =
        DoubleCheck.provider(
            StudentCardRechargeConfirmPresenter_Factory.create(
                studentCardRechargeConfirmPresenterMembersInjector,
                bindStudentCardRechargeConfirmModelProvider,
                viewProvider));

    this.studentCardRechargeConfirmActivityMembersInjector =
        StudentCardRechargeConfirmActivity_MembersInjector.create(
            studentCardRechargeConfirmPresenterProvider);
  }

  /**
   * Sets the activity's injected members from the cached presenter provider; injecting twice with
   * the same component yields the same presenter both times.
   */
  @Override
  public void inject(StudentCardRechargeConfirmActivity studentCardRechargeConfirmActivity) {
    studentCardRechargeConfirmActivityMembersInjector.injectMembers(studentCardRechargeConfirmActivity);
  }

  /**
   * Collects the two required inputs; both setters reject null at once and build() rejects any
   * input left unset, so no component exists with a missing dependency.
   */
  public static final class Builder implements StudentCardRechargeConfirmComponent.Builder {
    private AppComponent appComponent;

    private StudentCardRechargeConfirmContract.View view;

    private Builder() {}

    @Override
    public StudentCardRechargeConfirmComponent build() {
      // Example: build() after only view(...) throws IllegalStateException whose message is
      // AppComponent's canonical class name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StudentCardRechargeConfirmContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentCardRechargeConfirmComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException on null here, before build() is ever reached;
      // returning this allows chained setter calls.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StudentCardRechargeConfirmContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each of these six nested classes adapts one AppComponent method to a Provider; its get()
   * throws NullPointerException with the given message when that method returns null instead of
   * passing the null on.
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
   * Gson reaches only the model member injector through this adapter.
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
   * Only the model factory uses this adapter, so the repository manager is requested from the
   * AppComponent when the model is first built.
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
