/*
 * Wires EntityCardBindInputActivity to its presenter and model, taking shared services from an
 * AppComponent and the screen's view from the caller. The builder must receive both appComponent
 * and view before build, which constructs the component and runs initialize once. Thin provider
 * classes pull each service from AppComponent on demand, factories build the model and presenter,
 * and DoubleCheck keeps one of each per component instance. inject is the only public entry after
 * building and fills the activity's fields from that graph.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.EntityCardBindInputContract;
import com.talvatro.tft.mvp.model.EntityCardBindInputModel;
import com.talvatro.tft.mvp.model.EntityCardBindInputModel_Factory;
import com.talvatro.tft.mvp.model.EntityCardBindInputModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.EntityCardBindInputPresenter;
import com.talvatro.tft.mvp.presenter.EntityCardBindInputPresenter_Factory;
import com.talvatro.tft.mvp.presenter.EntityCardBindInputPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindInputActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindInputActivity_MembersInjector;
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
public final class DaggerEntityCardBindInputComponent implements EntityCardBindInputComponent {
  // Fields are declared in a different order from their assignment in initialize; only the
  // assignment order matters, because each create call reads fields already set.
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<EntityCardBindInputModel> entityCardBindInputModelMembersInjector;

  private Provider<EntityCardBindInputModel> entityCardBindInputModelProvider;

  private Provider<EntityCardBindInputContract.Model> bindEntityCardBindInputModelProvider;

  private Provider<EntityCardBindInputContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<EntityCardBindInputPresenter> entityCardBindInputPresenterMembersInjector;

  private Provider<EntityCardBindInputPresenter> entityCardBindInputPresenterProvider;

  private MembersInjector<EntityCardBindInputActivity> entityCardBindInputActivityMembersInjector;

  // Reached only through build, so both builder inputs are non-null by the time initialize reads
  // them.
  private DaggerEntityCardBindInputComponent(Builder builder) {
    initialize(builder);
  }

  public static EntityCardBindInputComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These wrappers hold only the AppComponent reference; the parent's getters are called later,
    // each time a wrapper's get runs.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter's field injector captures four providers here, so they must already be
    // assigned; moving this line above them would store nulls.
    this.entityCardBindInputPresenterMembersInjector = EntityCardBindInputPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The model's field injector takes Gson and Application; applicationProvider is reused here
    // rather than wrapped twice.
    this.entityCardBindInputModelMembersInjector = EntityCardBindInputModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck makes the model a per-component single instance: the first get runs the factory,
    // later gets return the stored model.
    this.entityCardBindInputModelProvider = DoubleCheck.provider(EntityCardBindInputModel_Factory.create(entityCardBindInputModelMembersInjector, repositoryManagerProvider));
    // the contract binding shares the same scoped model provider
    this.bindEntityCardBindInputModelProvider = (Provider) entityCardBindInputModelProvider;
    // Wraps the caller's view so the presenter factory can take it like any other provider; every
    // get returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory reads the model binding and view provider set above, and DoubleCheck
    // again keeps one presenter per component.
    this.entityCardBindInputPresenterProvider = DoubleCheck.provider(EntityCardBindInputPresenter_Factory.create(entityCardBindInputPresenterMembersInjector, bindEntityCardBindInputModelProvider, viewProvider));
    // The activity injector depends only on the presenter provider, the last link in the chain
    // built above.
    this.entityCardBindInputActivityMembersInjector = EntityCardBindInputActivity_MembersInjector.create(entityCardBindInputPresenterProvider);
  }

  @Override
  public void inject(EntityCardBindInputActivity activity) {
    // Injects the activity from this component's cached presenter; two calls on one component
    // share that presenter.
    entityCardBindInputActivityMembersInjector.injectMembers(activity);
  }

  // Holds the two required inputs until build; null passed to either setter fails immediately with
  // NullPointerException rather than at build time.
  public static final class Builder implements EntityCardBindInputComponent.Builder {
    private AppComponent appComponent;

    private EntityCardBindInputContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(EntityCardBindInputContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EntityCardBindInputComponent build() {
      // For example, builder().appComponent(c).build() without a view gets past this check and
      // then throws IllegalStateException naming EntityCardBindInputContract.View.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(EntityCardBindInputContract.View.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerEntityCardBindInputComponent(this);
    }
  }

  // Calls AppComponent.gson() on every get with no caching; a null return becomes a
  // NullPointerException carrying the message below.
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

  // Forwards application(); feeds both the model and presenter field injectors.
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

  // Forwards repositoryManager(); consumed only by the model factory.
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
