/*
 * Wires together the objects behind the SMS-code card-binding screen. Builder collects an
 * AppComponent and a view, and build() checks that both are set before it constructs the
 * component. initialize() then chains providers from the AppComponent into the model, then the
 * presenter, then the members injector for EntityCardBindSmsCodeActivity. App-wide objects are
 * fetched on demand through small Provider classes that delegate to the AppComponent and reject
 * null. The model and the presenter are wrapped in DoubleCheck, so each component instance creates
 * at most one of each. After build, inject() is the instance method that fills an activity's
 * injected fields.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.EntityCardBindSmsCodeContract;
import com.talvatro.tft.mvp.model.EntityCardBindSmsCodeModel;
import com.talvatro.tft.mvp.model.EntityCardBindSmsCodeModel_Factory;
import com.talvatro.tft.mvp.model.EntityCardBindSmsCodeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.EntityCardBindSmsCodePresenter;
import com.talvatro.tft.mvp.presenter.EntityCardBindSmsCodePresenter_Factory;
import com.talvatro.tft.mvp.presenter.EntityCardBindSmsCodePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindSmsCodeActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindSmsCodeActivity_MembersInjector;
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

public final class DaggerEntityCardBindSmsCodeComponent implements EntityCardBindSmsCodeComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Fills the presenter's injected fields from the four app-wide providers built first in
   * initialize().
   */
  private MembersInjector<EntityCardBindSmsCodePresenter> entityCardBindSmsCodePresenterMembersInjector;

  private Provider<EntityCardBindSmsCodePresenter> entityCardBindSmsCodePresenterProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<EntityCardBindSmsCodeModel> entityCardBindSmsCodeModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<EntityCardBindSmsCodeModel> entityCardBindSmsCodeModelProvider;

  /**
   * The same cached model provider, raw-cast to the contract type, so the presenter gets the
   * identical model instance and not a second one.
   */
  private Provider<EntityCardBindSmsCodeContract.Model> bindEntityCardBindSmsCodeModelProvider;

  private Provider<EntityCardBindSmsCodeContract.View> viewProvider;

  private MembersInjector<EntityCardBindSmsCodeActivity> entityCardBindSmsCodeActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing AppComponent or
   * view.
   */
  private DaggerEntityCardBindSmsCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static EntityCardBindSmsCodeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call receives the current field values, so a provider must be
   * assigned before any line that passes it on. Moving a line earlier would hand null to a
   * factory, and the failure would only surface when that factory is first used.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.entityCardBindSmsCodePresenterMembersInjector =
        EntityCardBindSmsCodePresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.entityCardBindSmsCodeModelMembersInjector =
        EntityCardBindSmsCodeModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck caches the first object the factory returns, so every later get() on this
    // component yields that same model. The factory is given both the model's members injector
    // (Gson, Application) and the repository manager provider.
    this.entityCardBindSmsCodeModelProvider =
        DoubleCheck.provider(
            EntityCardBindSmsCodeModel_Factory.create(entityCardBindSmsCodeModelMembersInjector, repositoryManagerProvider));
    // The raw Provider cast is what the unchecked-warning suppression on initialize() covers.
    this.bindEntityCardBindSmsCodeModelProvider =
        (Provider)
            entityCardBindSmsCodeModelProvider;
    // Wraps the view passed to the builder; every get() returns that exact object.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Also cached, so one presenter per component, built from its members injector, the
    // contract-typed model provider and the view.
    this.entityCardBindSmsCodePresenterProvider =
        DoubleCheck.provider(
            EntityCardBindSmsCodePresenter_Factory.create(
                entityCardBindSmsCodePresenterMembersInjector,
                bindEntityCardBindSmsCodeModelProvider,
                viewProvider));
    // The activity injector pulls from the cached presenter provider, so repeated inject() calls
    // on one component share one presenter.
    this.entityCardBindSmsCodeActivityMembersInjector =
        EntityCardBindSmsCodeActivity_MembersInjector.create(entityCardBindSmsCodePresenterProvider);
  }

  @Override
  public void inject(EntityCardBindSmsCodeActivity entityCardBindSmsCodeActivity) {
    // Sets the activity's fields through the chain above; app-wide objects are first requested
    // from the AppComponent here, not at build time.
    entityCardBindSmsCodeActivityMembersInjector.injectMembers(entityCardBindSmsCodeActivity);
  }

  /**
   * Both setters reject null at once via checkNotNull, so the checks in build() only catch a
   * setter that was never called.
   */
  public static final class Builder implements EntityCardBindSmsCodeComponent.Builder {
    private AppComponent appComponent;

    private EntityCardBindSmsCodeContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(EntityCardBindSmsCodeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EntityCardBindSmsCodeComponent build() {
      // For example, builder().appComponent(c).build() with no view throws IllegalStateException
      // naming the View type, and no component is created.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(EntityCardBindSmsCodeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerEntityCardBindSmsCodeComponent(this);
    }
  }

  /**
   * Asks the AppComponent on every get() without caching, and turns a null result into an
   * exception carrying the message below. The other provider classes in this file follow the same
   * pattern for their own types.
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
   * Used only by the model factory, so the repository manager is fetched when the model is first
   * built.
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
   * Feeds the presenter's members injector; a null handler from the AppComponent fails injection
   * instead of leaving the field empty.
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
