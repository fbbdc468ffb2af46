/*
 * Wires the card-service agree screen from an application-level AppComponent and a
 * CardServiceAgreeModule instance. The module supplies the view and turns the concrete model into
 * the contract Model. The Builder requires both inputs. initialize() then builds the concrete
 * model from app-wide services, passes it through the module, and feeds the module's model and
 * view into one memoized presenter. inject() lets the activity's members injector take the
 * presenter from that provider, and the nested classes forward each service request to
 * AppComponent.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.CardServiceAgreeModule;
import com.talvatro.tft.di.module.CardServiceAgreeModule_ProvideCardServiceAgreeModelFactory;
import com.talvatro.tft.di.module.CardServiceAgreeModule_ProvideCardServiceAgreeViewFactory;
import com.talvatro.tft.mvp.contract.CardServiceAgreeContract;
import com.talvatro.tft.mvp.model.CardServiceAgreeModel;
import com.talvatro.tft.mvp.model.CardServiceAgreeModel_Factory;
import com.talvatro.tft.mvp.model.CardServiceAgreeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardServiceAgreePresenter;
import com.talvatro.tft.mvp.presenter.CardServiceAgreePresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardServiceAgreePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardServiceAgreeActivity;
import com.talvatro.tft.mvp.ui.activity.CardServiceAgreeActivity_MembersInjector;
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
public final class DaggerCardServiceAgreeComponent implements CardServiceAgreeComponent {
  // Filled from the module, not the Builder. It is memoized, so the presenter sees the one view
  // object the module first returned.
  private Provider<CardServiceAgreeContract.View> provideCardServiceAgreeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<CardServiceAgreePresenter> cardServiceAgreePresenterMembersInjector;

  private Provider<CardServiceAgreePresenter> cardServiceAgreePresenterProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<CardServiceAgreeModel> cardServiceAgreeModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // First of two stacked model providers: this one builds and field-injects the concrete model
  // once per component.
  private Provider<CardServiceAgreeModel> cardServiceAgreeModelProvider;

  // Second stage: takes the concrete model through the module method to obtain the contract-typed
  // Model, which is also cached.
  private Provider<CardServiceAgreeContract.Model> provideCardServiceAgreeModelProvider;

  private MembersInjector<CardServiceAgreeActivity> cardServiceAgreeActivityMembersInjector;

  private DaggerCardServiceAgreeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignments run in dependency order. For example, the module model provider below needs
  // cardServiceAgreeModelProvider to be set first, or its factory would be handed null.
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.cardServiceAgreePresenterMembersInjector =
        CardServiceAgreePresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.cardServiceAgreeModelMembersInjector =
        CardServiceAgreeModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The first get() builds the model with the repository manager and fills its Gson and
    // Application fields. Later calls return the same instance.
    this.cardServiceAgreeModelProvider =
        DoubleCheck.provider(
            CardServiceAgreeModel_Factory.create(
                cardServiceAgreeModelMembersInjector, repositoryManagerProvider));
    // Memoized, so the module's provide method runs at most once per component, whatever the
    // number of presenter lookups.
    this.provideCardServiceAgreeModelProvider =
        DoubleCheck.provider(
            CardServiceAgreeModule_ProvideCardServiceAgreeModelFactory.create(
                builder.cardServiceAgreeModule, cardServiceAgreeModelProvider));
    // The factory takes no other provider, so the view depends on the module alone and is cached
    // after the first call.
    this.provideCardServiceAgreeViewProvider =
        DoubleCheck.provider(
            CardServiceAgreeModule_ProvideCardServiceAgreeViewFactory.create(
                builder.cardServiceAgreeModule));
    // One presenter per component, built from the module's model and view and field-injected with
    // the four app-level services.
    this.cardServiceAgreePresenterProvider =
        DoubleCheck.provider(
            CardServiceAgreePresenter_Factory.create(
                cardServiceAgreePresenterMembersInjector,
                provideCardServiceAgreeModelProvider,
                provideCardServiceAgreeViewProvider));
    this.cardServiceAgreeActivityMembersInjector =
        CardServiceAgreeActivity_MembersInjector.create(cardServiceAgreePresenterProvider);
  }

  // Must run on a component whose Builder supplied both inputs; build() guarantees this for any
  // instance that exists.
  @Override
  public void inject(CardServiceAgreeActivity activity) {
    cardServiceAgreeActivityMembersInjector.injectMembers(activity);
  }

  // Implements no builder interface, so builder() returns this concrete type. Both setters must be
  // called before build().
  public static final class Builder {
    private CardServiceAgreeModule cardServiceAgreeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder cardServiceAgreeModule(CardServiceAgreeModule cardServiceAgreeModule) {
      // Null is rejected here with a NullPointerException rather than being left for build() to
      // report.
      this.cardServiceAgreeModule = Preconditions.checkNotNull(cardServiceAgreeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first. If neither input was set, the exception names
     * CardServiceAgreeModule, and a missing AppComponent is reported only once the module is
     * present.
     */
    public CardServiceAgreeComponent build() {
      if (cardServiceAgreeModule == null) {
        throw new IllegalStateException(
            CardServiceAgreeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardServiceAgreeComponent(this);
    }
  }

  // Each provider below forwards to the matching AppComponent accessor and rejects null results.
  public static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Calls AppComponent on every get() and caches nothing itself. A null result becomes a
      // NullPointerException with the message shown.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Read when the model factory builds the model. Since that model is memoized, this normally
     * happens once per component.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
