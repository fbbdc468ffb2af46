/*
 * Builds the dependency graph for EntityCardBindActivity from a parent AppComponent and a
 * TftEntityCardContract.View. Callers go through builder(), supply both inputs, then call build().
 * The constructor runs initialize once, wiring providers in dependency order so each later
 * provider can take the earlier ones. Six small provider classes forward to AppComponent getters,
 * while the model and presenter are cached per component instance through DoubleCheck and handed
 * to the activity by inject.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TftEntityCardContract;
import com.talvatro.tft.mvp.model.TftEntityCardModel;
import com.talvatro.tft.mvp.model.TftEntityCardModel_Factory;
import com.talvatro.tft.mvp.model.TftEntityCardModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.TftEntityCardPresenter;
import com.talvatro.tft.mvp.presenter.TftEntityCardPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TftEntityCardPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindActivity_MembersInjector;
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
public final class DaggerEntityCardBindComponent implements EntityCardBindComponent {
  // Every field is assigned only in initialize and never reassigned, so one component instance
  // keeps one graph for its whole life.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<TftEntityCardPresenter> tftEntityCardPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<TftEntityCardModel> tftEntityCardModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TftEntityCardModel> tftEntityCardModelProvider;

  private Provider<TftEntityCardContract.Model> bindTftEntityCardModelProvider;

  private Provider<TftEntityCardContract.View> viewProvider;

  private Provider<TftEntityCardPresenter> tftEntityCardPresenterProvider;

  private MembersInjector<EntityCardBindActivity> entityCardBindActivityMembersInjector;

  // Private: only Builder.build reaches it, after both inputs have been checked for null, so
  // initialize reads builder fields without checks of its own.
  private DaggerEntityCardBindComponent(Builder builder) {
    initialize(builder);
  }

  public static EntityCardBindComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each wrapper keeps the AppComponent reference and asks it for the service on every get, so
    // nothing is fetched from the parent here.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter's field injection receives the error handler, application, image loader and
    // app manager; those four wrappers must be assigned above this line, or null providers would
    // be captured.
    this.tftEntityCardPresenterMembersInjector = TftEntityCardPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.tftEntityCardModelMembersInjector = TftEntityCardModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck caches the first model the factory returns, so every later get on this component
    // yields that same model; the factory also gets the model's field injector (Gson, Application)
    // and the repository manager.
    this.tftEntityCardModelProvider = DoubleCheck.provider(TftEntityCardModel_Factory.create(tftEntityCardModelMembersInjector, repositoryManagerProvider));
    // the contract binding shares the same scoped model provider
    this.bindTftEntityCardModelProvider = (Provider) tftEntityCardModelProvider;
    // InstanceFactory returns the very view passed to the builder on each get; build has already
    // rejected a null view.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Needs the model binding and view provider assigned just above; with DoubleCheck, injecting
    // two activities through this one component gives both the same presenter.
    this.tftEntityCardPresenterProvider = DoubleCheck.provider(TftEntityCardPresenter_Factory.create(tftEntityCardPresenterMembersInjector, bindTftEntityCardModelProvider, viewProvider));
    this.entityCardBindActivityMembersInjector = EntityCardBindActivity_MembersInjector.create(tftEntityCardPresenterProvider);
  }

  @Override
  public void inject(EntityCardBindActivity activity) {
    // Fills the activity's injected members from the cached presenter provider, so repeated calls
    // reuse one presenter.
    entityCardBindActivityMembersInjector.injectMembers(activity);
  }

  // Collects the two required inputs; each setter throws NullPointerException at once on null and
  // returns this for chaining, and calling a setter twice keeps the last value.
  public static final class Builder implements EntityCardBindComponent.Builder {
    private AppComponent appComponent;

    private TftEntityCardContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TftEntityCardContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EntityCardBindComponent build() {
      // Unset inputs are caught here: builder().view(v).build() with no appComponent throws
      // IllegalStateException naming AppComponent, and that check runs first when both are
      // missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TftEntityCardContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerEntityCardBindComponent(this);
    }
  }

  // Adapts AppComponent.gson() to a Provider without caching, so each get asks the parent again; a
  // null result raises NullPointerException with the given message.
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

  // Forwards application(); shared by the presenter and model field injectors.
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
