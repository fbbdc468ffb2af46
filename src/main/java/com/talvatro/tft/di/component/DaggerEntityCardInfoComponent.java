/*
 * Wires the objects for the screen shown by StudentOrOldCardInfoActivity, using the EntityCardInfo
 * model and presenter. Builder collects an AppComponent and a view, while build() supplies its own
 * ConnectServiceModule and checks that the other two are set. initialize() chains providers from
 * the AppComponent and that module into the model, then the presenter, then the activity's members
 * injector. The model and the presenter are cached per component through DoubleCheck. App-wide
 * objects come from Provider classes that call the AppComponent on each get() and reject null.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.app.service.ConnectService;
import com.talvatro.tft.di.module.ConnectServiceModule;
import com.talvatro.tft.di.module.ConnectServiceModule_ProvideConnectServiceFactory;
import com.talvatro.tft.mvp.contract.EntityCardInfoContract;
import com.talvatro.tft.mvp.model.EntityCardInfoModel;
import com.talvatro.tft.mvp.model.EntityCardInfoModel_Factory;
import com.talvatro.tft.mvp.model.EntityCardInfoModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.EntityCardInfoPresenter;
import com.talvatro.tft.mvp.presenter.EntityCardInfoPresenter_Factory;
import com.talvatro.tft.mvp.presenter.EntityCardInfoPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.StudentOrOldCardInfoActivity;
import com.talvatro.tft.mvp.ui.activity.StudentOrOldCardInfoActivity_MembersInjector;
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

public final class DaggerEntityCardInfoComponent implements EntityCardInfoComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<EntityCardInfoPresenter> entityCardInfoPresenterMembersInjector;

  private Provider<EntityCardInfoPresenter> entityCardInfoPresenterProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Supplies ConnectService from the module; it is not wrapped in DoubleCheck here, so each get()
   * goes through the module factory.
   */
  private Provider<ConnectService> provideConnectServiceProvider;

  private MembersInjector<EntityCardInfoModel> entityCardInfoModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<EntityCardInfoModel> entityCardInfoModelProvider;

  /**
   * Holds the same cached EntityCardInfoModel provider, raw-cast to the contract Model type, so
   * the presenter and the model cache share one instance.
   */
  private Provider<EntityCardInfoContract.Model> cardTimeInfoModelProvider;

  private Provider<EntityCardInfoContract.View> viewProvider;

  private MembersInjector<StudentOrOldCardInfoActivity> studentOrOldCardInfoActivityMembersInjector;

  private DaggerEntityCardInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static EntityCardInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * As in the other screens, a provider must be assigned before it is passed to a create() call,
   * or that factory receives null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.entityCardInfoPresenterMembersInjector =
        EntityCardInfoPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.provideConnectServiceProvider =
        ConnectServiceModule_ProvideConnectServiceFactory.create(builder.connectServiceModule);
    // Unlike the bind-SMS model, this model's members injector takes three providers: Gson,
    // Application and ConnectService.
    this.entityCardInfoModelMembersInjector =
        EntityCardInfoModel_MembersInjector.create(
            gsonProvider,
            applicationProvider,
            provideConnectServiceProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The first get() builds the model and runs its members injector; later calls return that
    // cached object.
    this.entityCardInfoModelProvider =
        DoubleCheck.provider(
            EntityCardInfoModel_Factory.create(entityCardInfoModelMembersInjector, repositoryManagerProvider));
    this.cardTimeInfoModelProvider = (Provider) entityCardInfoModelProvider;
    // Every get() returns the exact view object given to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    // One presenter per component, built from its members injector, the contract-typed model
    // provider and the view.
    this.entityCardInfoPresenterProvider =
        DoubleCheck.provider(
            EntityCardInfoPresenter_Factory.create(
                entityCardInfoPresenterMembersInjector,
                cardTimeInfoModelProvider,
                viewProvider));
    // Repeated inject() calls on one component hand each activity the same cached presenter.
    this.studentOrOldCardInfoActivityMembersInjector =
        StudentOrOldCardInfoActivity_MembersInjector.create(entityCardInfoPresenterProvider);
  }

  @Override
  public void inject(StudentOrOldCardInfoActivity studentOrOldCardInfoActivity) {
    // The model and the presenter are created lazily here on first injection, not during build().
    studentOrOldCardInfoActivityMembersInjector.injectMembers(studentOrOldCardInfoActivity);
  }

  public static final class Builder implements EntityCardInfoComponent.Builder {
    /**
     * Private and with no setter in this Builder, so it is only ever assigned inside build().
     */
    private ConnectServiceModule connectServiceModule;

    private AppComponent appComponent;

    private EntityCardInfoContract.View view;

    private Builder() {}

    /**
     * checkNotNull throws immediately on null, so build() only sees null when this setter was
     * never called.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(EntityCardInfoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EntityCardInfoComponent build() {
      // With no setter for the module, this branch always runs, creating a fresh
      // ConnectServiceModule for each built component. It runs before the checks below, so a
      // build() that then throws has already created the module.
      if (connectServiceModule == null) {
        this.connectServiceModule = new ConnectServiceModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // For example, builder().appComponent(c).build() throws IllegalStateException naming the
      // View type.
      if (view == null) {
        throw new IllegalStateException(EntityCardInfoContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerEntityCardInfoComponent(this);
    }
  }

  /**
   * Fetches from the AppComponent on each get() without caching. A null result becomes an
   * exception with the message below, and the other provider classes here follow the same pattern
   * for their own types.
   */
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

  /**
   * Used only by the model's members injector, so Gson is requested when the model is first
   * created.
   */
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

  /**
   * Passed to the model factory alongside the model's members injector.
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

  /**
   * Feeds the presenter's members injector; a null handler makes injection fail instead of leaving
   * the field unset.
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
}
