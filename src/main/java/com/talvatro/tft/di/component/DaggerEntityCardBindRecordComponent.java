/*
 * Provides EntityCardBindRecordFragment with a presenter backed by a model, built from an
 * AppComponent's shared services and a view supplied by the caller. Construction goes builder(),
 * then appComponent and view, then build, which checks both inputs and runs initialize once to
 * wire providers in dependency order. Six provider classes forward to AppComponent on each get,
 * and the model and presenter are each held once per component through DoubleCheck. inject passes
 * the fragment to its members injector, which pulls the presenter from that chain.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.EntityCardBindRecordContract;
import com.talvatro.tft.mvp.model.EntityCardBindRecordModel;
import com.talvatro.tft.mvp.model.EntityCardBindRecordModel_Factory;
import com.talvatro.tft.mvp.model.EntityCardBindRecordModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.EntityCardBindRecordPresenter;
import com.talvatro.tft.mvp.presenter.EntityCardBindRecordPresenter_Factory;
import com.talvatro.tft.mvp.presenter.EntityCardBindRecordPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.EntityCardBindRecordFragment;
import com.talvatro.tft.mvp.ui.fragment.EntityCardBindRecordFragment_MembersInjector;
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
public final class DaggerEntityCardBindRecordComponent implements EntityCardBindRecordComponent {
  // Assigned once in initialize; a fragment injected again through the same component instance
  // sees the same model and presenter.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<EntityCardBindRecordPresenter> entityCardBindRecordPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<EntityCardBindRecordModel> entityCardBindRecordModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<EntityCardBindRecordModel> entityCardBindRecordModelProvider;

  private Provider<EntityCardBindRecordContract.Model> bindEntityCardBindRecordModelProvider;

  private Provider<EntityCardBindRecordContract.View> viewProvider;

  private Provider<EntityCardBindRecordPresenter> entityCardBindRecordPresenterProvider;

  private MembersInjector<EntityCardBindRecordFragment> entityCardBindRecordFragmentMembersInjector;

  // Only build calls this, after checking both inputs, so initialize can use builder fields
  // directly.
  private DaggerEntityCardBindRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static EntityCardBindRecordComponent.Builder builder() {
    // Returns a fresh Builder each call; each built component has its own cached model and
    // presenter.
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each wrapper stores the AppComponent and defers its getter call to get, so building the
    // component asks the parent for nothing.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Captures the error handler, application, image loader and app manager providers for the
    // presenter's field injection; they must be assigned before this line or nulls would be
    // stored.
    this.entityCardBindRecordPresenterMembersInjector = EntityCardBindRecordPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The model's fields come from Gson and the same application wrapper the presenter uses.
    this.entityCardBindRecordModelMembersInjector = EntityCardBindRecordModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The first get runs the factory with the model injector and repository manager; DoubleCheck
    // returns that stored model on every later get.
    this.entityCardBindRecordModelProvider = DoubleCheck.provider(EntityCardBindRecordModel_Factory.create(entityCardBindRecordModelMembersInjector, repositoryManagerProvider));
    // the contract binding shares the same scoped model provider
    this.bindEntityCardBindRecordModelProvider = (Provider) entityCardBindRecordModelProvider;
    // The view given to the builder, returned unchanged on each get.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Must follow the model binding and view provider above; DoubleCheck keeps one presenter per
    // component, so two fragments injected through one component share it.
    this.entityCardBindRecordPresenterProvider = DoubleCheck.provider(EntityCardBindRecordPresenter_Factory.create(entityCardBindRecordPresenterMembersInjector, bindEntityCardBindRecordModelProvider, viewProvider));
    // The fragment injector needs only the presenter provider.
    this.entityCardBindRecordFragmentMembersInjector = EntityCardBindRecordFragment_MembersInjector.create(entityCardBindRecordPresenterProvider);
  }

  @Override
  public void inject(EntityCardBindRecordFragment fragment) {
    // Fills the fragment's injected members from the cached presenter provider built in
    // initialize.
    entityCardBindRecordFragmentMembersInjector.injectMembers(fragment);
  }

  // Gathers the required AppComponent and view; setters reject null at once with
  // NullPointerException, return this for chaining, and keep the last value if called twice.
  public static final class Builder implements EntityCardBindRecordComponent.Builder {
    private AppComponent appComponent;

    private EntityCardBindRecordContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(EntityCardBindRecordContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EntityCardBindRecordComponent build() {
      // Inputs never set are caught here instead: builder().build() throws IllegalStateException
      // naming AppComponent, since that check comes before the view check.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(EntityCardBindRecordContract.View.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerEntityCardBindRecordComponent(this);
    }
  }

  // Asks AppComponent.gson() again on each get, with no caching; a null return throws
  // NullPointerException with the message below.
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

  // Forwards application(); used by both the model and presenter field injectors.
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

  // Forwards appManager(); used only by the presenter field injector.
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

  // Forwards repositoryManager(); passed only to the model factory.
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

  // Forwards imageLoader(); used only by the presenter field injector.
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

  // Forwards rxErrorHandler(); used only by the presenter field injector.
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
