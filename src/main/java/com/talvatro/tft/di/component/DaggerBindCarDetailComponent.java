/*
 * Builds the dependencies for the bind-car detail screen and injects them into
 * BindCarDetailActivity. The Builder collects a BindCarDetailModule and an AppComponent, and the
 * constructor calls initialize. initialize links providers from AppComponent services through the
 * model and module to the presenter, and inject gives the activity a presenter from that chain.
 * AppComponent services are looked up on every request by the nested providers, whereas the model,
 * the module's model and view, and the presenter are memoized with DoubleCheck for the life of
 * this component object. Set both Builder inputs before build(), and build before inject.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.BindCarDetailModule;
import com.talvatro.tft.di.module.BindCarDetailModule_ProvideBindCarDetailModelFactory;
import com.talvatro.tft.di.module.BindCarDetailModule_ProvideBindCarDetailViewFactory;
import com.talvatro.tft.mvp.contract.BindCarDetailContract;
import com.talvatro.tft.mvp.model.BindCarDetailModel;
import com.talvatro.tft.mvp.model.BindCarDetailModel_Factory;
import com.talvatro.tft.mvp.model.BindCarDetailModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.BindCarDetailPresenter;
import com.talvatro.tft.mvp.presenter.BindCarDetailPresenter_Factory;
import com.talvatro.tft.mvp.presenter.BindCarDetailPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.BindCarDetailActivity;
import com.talvatro.tft.mvp.ui.activity.BindCarDetailActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerBindCarDetailComponent implements BindCarDetailComponent {
  /**
   * These fields form the graph for one component object, and none is reassigned after initialize.
   */
  private MembersInjector<BindCarDetailModel> bindCarDetailModelMembersInjector;

  private Provider<BindCarDetailModel> bindCarDetailModelProvider;

  private MembersInjector<BindCarDetailPresenter> bindCarDetailPresenterMembersInjector;

  private Provider<BindCarDetailPresenter> bindCarDetailPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BindCarDetailContract.Model> provideBindCarDetailModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BindCarDetailContract.View> provideBindCarDetailViewProvider;

  private MembersInjector<BindCarDetailActivity> bindCarDetailActivityMembersInjector;

  /**
   * Reached only from build() after its null checks, so initialize can read the builder fields
   * without checks of its own.
   */
  private DaggerBindCarDetailComponent(Builder builder) {
    initialize(builder);
  }
  
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Assignment order follows the dependencies: every provider is created before the line that
   * passes it on. A Java argument is the field's value at that moment, so a field not yet assigned
   * would go in as null. For instance, bindCarDetailModelProvider needs the injector and
   * repository manager set above it, and the presenter needs both module providers first.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.bindCarDetailPresenterMembersInjector =
      BindCarDetailPresenter_MembersInjector.create(
          rxErrorHandlerProvider,
          applicationProvider,
          imageLoaderProvider,
          appManagerProvider);
    // Gson and Application are handed to the model's members injector, not to the presenter.
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.bindCarDetailModelMembersInjector =
      BindCarDetailModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Through DoubleCheck, the first get() constructs and injects the model and every later get()
    // returns it. As a result, the module below and the presenter share one BindCarDetailModel.
    this.bindCarDetailModelProvider =
        DoubleCheck.provider(BindCarDetailModel_Factory.create(
            bindCarDetailModelMembersInjector, repositoryManagerProvider));
    // builder.bindCarDetailModule is non-null here because build() checked it. The module turns
    // the concrete model into the contract type, and that result is memoized as well.
    this.provideBindCarDetailModelProvider =
        DoubleCheck.provider(BindCarDetailModule_ProvideBindCarDetailModelFactory.create(
            builder.bindCarDetailModule, bindCarDetailModelProvider));
    this.provideBindCarDetailViewProvider =
        DoubleCheck.provider(BindCarDetailModule_ProvideBindCarDetailViewFactory.create(builder.bindCarDetailModule));
    // Creating the presenter pulls in the module's view and model. The four services set through
    // its members injector are read from AppComponent at that point, but the presenter itself is
    // then cached for this component.
    this.bindCarDetailPresenterProvider =
        DoubleCheck.provider(BindCarDetailPresenter_Factory.create(
            bindCarDetailPresenterMembersInjector,
            provideBindCarDetailModelProvider,
            provideBindCarDetailViewProvider));
    this.bindCarDetailActivityMembersInjector =
      BindCarDetailActivity_MembersInjector.create(
        bindCarDetailPresenterProvider
      );
  }

  @Override
  public void inject(BindCarDetailActivity activity) {
    bindCarDetailActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * Validation happens in two steps. The setters throw NullPointerException at once for a null
   * argument, and build() throws IllegalStateException, naming the class, for an input that was
   * never supplied.
   */
  public static final class Builder {
    private BindCarDetailModule bindCarDetailModule;

    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    public BindCarDetailComponent build() {
      if (bindCarDetailModule == null) {
        throw new IllegalStateException(BindCarDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindCarDetailComponent(this);
    }

    public Builder bindCarDetailModule(BindCarDetailModule bindCarDetailModule) {
      this.bindCarDetailModule = Preconditions.checkNotNull(bindCarDetailModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
  }

  /**
   * Looks up the error handler from AppComponent on each get(), and Preconditions turns a null
   * result into a NullPointerException with the message below. The other nested providers follow
   * the same pattern for their own AppComponent method.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager that BindCarDetailModel_Factory receives alongside the model's
   * members injector. Like its siblings, it neither caches nor lets a null through.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
